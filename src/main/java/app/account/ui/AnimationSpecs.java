package app.account.ui;

public abstract class AnimationSpecs {
    public static final v0.b_2 fastSpec;
    public static final v0.b_2 slowSpec;

    static {
        PackageCardContent modeZero = PackageCardContent.ModeZero;
        // Reads the lambda holder so its class is initialised first.
        Object lambdaHolder = v0.c_2.a;
        // The static block runs once, so both specs are built on first access and then shared.
        // fastSpec uses ModeZero and slowSpec uses ModeOne.
        fastSpec = new v0.b_2(false, -520758295, modeZero);
        PackageCardContent modeOne = PackageCardContent.ModeOne;
        slowSpec = new v0.b_2(false, 244753631, modeOne);
    }
}
