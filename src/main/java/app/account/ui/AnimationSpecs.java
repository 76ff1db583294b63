package app.account.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AnimationSpecs {
    public static final ComposableLambdaImpl fastSpec;
    public static final ComposableLambdaImpl slowSpec;

    static {
        PackageCardContent modeZero = PackageCardContent.ModeZero;
        // Reads the lambda holder so its class is initialised first.
        // The static block runs once, so both specs are built on first access and then shared.
        // fastSpec uses ModeZero and slowSpec uses ModeOne.
        fastSpec = new ComposableLambdaImpl(-520758295, false, modeZero);
        PackageCardContent modeOne = PackageCardContent.ModeOne;
        slowSpec = new ComposableLambdaImpl(244753631, false, modeOne);
    }
}
