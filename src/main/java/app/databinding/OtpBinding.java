/*
 * Abstract data-binding base for an OTP entry screen, holding the submit button, OTP field, back
 * icon, an included loading overlay binding and three texts. Resend state, error and countdown are
 * set through abstract setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.custom.OtpInputField;
import signin.OtpViewModel;

public abstract class OtpBinding extends ViewDataBinding {

    public final Button submitButton;
    public final OtpInputField otpField;
    public final ImageView backIcon;
    public final LoadingOverlayBinding loadingOverlay;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView resendView;

    public Boolean isResendEnabled;
    public OtpViewModel otpError;
    public Integer remainingSeconds;

    public OtpBinding(Object obj, View view, Button button, OtpInputField otpInputField, ImageView imageView, LoadingOverlayBinding overlay, TextView textView, TextView textView2, TextView textView3) {
        // Reserves two local field observer slots for the subclass.
        super(obj, view, 2);
        this.submitButton = button;
        this.otpField = otpInputField;
        this.backIcon = imageView;
        this.loadingOverlay = overlay;
        this.titleView = textView;
        this.descriptionView = textView2;
        this.resendView = textView3;
    }

    /**
     * Each of these setters is left to the concrete binding; nothing here stores the value.
     */
    public abstract void setIsResendEnabled(Boolean bool);

    public abstract void setOtpError(OtpViewModel otpViewModel);

    public abstract void setRemainingSeconds(Integer num);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        // The loading flag is forwarded unchanged to setIsResendEnabled(), so it is stored and
        // bound as the resend-enabled value.
        setIsResendEnabled(isLoading);
    }
}
