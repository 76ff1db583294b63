package settings;

/**
 * Fieldless OtpState case: verify the typed OTP; distinct from TextState and shared through INSTANCE.
 */
public final class VerifyOtpAction extends OtpState {
    public static final VerifyOtpAction INSTANCE = new VerifyOtpAction();
}
