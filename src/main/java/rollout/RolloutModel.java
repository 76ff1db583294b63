package rollout;

import encoding.EncoderConfig;
import encoding.registry.ProtoRegistry;

/**
 * Abstract base of the rollout model types. Its static initialiser registers the value encoder for
 * both types, and it runs once, before any subclass such as RolloutAssignment is first
 * initialised.
 */
public abstract class RolloutModel
{
    public static final int VERSION;

    // Registers the encoder for the rollout model types.
    static {
        VERSION = 0;
        // A new registry is created locally and is not stored in a field.
        EncoderConfig registry = new ProtoRegistry();
        registry.register(RolloutModel.class,     ValueEncoder.INSTANCE);
        registry.register(RolloutAssignment.class, ValueEncoder.INSTANCE);
    }
}
