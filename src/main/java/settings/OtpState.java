package settings;

/** Base of the OTP screen's inputs. */
public abstract class OtpState {
}
