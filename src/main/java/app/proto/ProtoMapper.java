package app.proto;

import app.contract.ContractNode;
import app.contract.DisplayContract;
import app.contract.DisplayEnvelope;
import app.contract.EnvelopeEntry;
import app.contract.NodeRole;
import app.contract.NodeStatus;

import com.google.crypto.tink.shaded.protobuf.y_2;

import java.nio.charset.Charset;
import java.util.List;

/**
 * Holds only static members and is never instantiated. DEFAULT_VALUE is always 0, and the Charset
 * lookup's result is discarded.
 */
public abstract class ProtoMapper {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Charset.forName("UTF-8");
    }

    /**
     * Converts a display contract into its generated protobuf envelope.
     */
    public static DisplayEnvelope toProto(DisplayContract displayContract) {
        y_2 builder =
                DisplayEnvelope.newBuilder();

        // The version goes onto the envelope before any entry is added.
        int version = displayContract.getVersion();
        builder.e();
        DisplayEnvelope.setVersion((DisplayEnvelope) builder.b, version);

        // One envelope entry per contract node
        List<ContractNode> nodes = displayContract.getNodes();
        // Entries are appended in list order, so the envelope order follows the node order. An
        // empty list gives an envelope with only the version set.
        for (Object obj : nodes) {
        ContractNode node = (ContractNode) obj;
            // A fresh entry builder per node keeps fields from one node out of the next.
            y_2 entryBuilder =
                    EnvelopeEntry.newBuilder();

            entryBuilder.e();
            // A node whose getInfo() returns null fails here with a NullPointerException.
            EnvelopeEntry.setName((EnvelopeEntry) entryBuilder.b, node.getInfo().getName());

            NodeRole role = node.getRole();
            entryBuilder.e();
            EnvelopeEntry.setRole((EnvelopeEntry) entryBuilder.b, role);

            NodeStatus status = node.getStatus();
            entryBuilder.e();
            EnvelopeEntry.setStatus((EnvelopeEntry) entryBuilder.b, status);

            int index = node.getIndex();
            entryBuilder.e();
            EnvelopeEntry.setIndex((EnvelopeEntry) entryBuilder.b, index);

            EnvelopeEntry builtEntry = (EnvelopeEntry) entryBuilder.b();
            builder.e();
            DisplayEnvelope.addEntry((DisplayEnvelope) builder.b, builtEntry);
        }

        DisplayEnvelope built = (DisplayEnvelope) builder.b();
        return built;
    }
}
