package settings;

/**
 * Input of the OTP view model: request an OTP for a number (TextState) or verify the typed code
 * (VerifyOtpAction).
 */
public abstract class OtpState {
}
