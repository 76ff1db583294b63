/*
 * Abstract binding for a contact form screen with a toolbar, five input layouts, an error text and
 * an included loading overlay. The contact and user info setters store the model and invalidate
 * the whole binding, while the loading flag goes through the abstract setTermsAccepted that a
 * concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.domain.models.ContactModel;
import com.dalnovex.majorcineplex.domain.models.UserInfoModel;
import com.dalnovex.majorcineplex.ui.custom.TextViewLayout;

public abstract class ContactFormBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final ConstraintLayout formContainer;
    public final LoadingOverlayBinding loadingOverlay;
    public final Toolbar toolbar;
    public final TextView errorText;
    public final TextViewLayout nameLayout;
    public final TextViewLayout emailLayout;
    public final TextViewLayout phoneLayout;
    public final TextViewLayout subjectLayout;
    public final TextViewLayout messageLayout;
    public ContactModel contact;
    public UserInfoModel userInfo;
    public Boolean loading;

    public ContactFormBinding(@Nullable Object _bindingComponent
              , @NonNull View root
              , TextView titleText
              , TextView subtitleText
              , TextView descriptionText
              , ConstraintLayout formContainer
              , LoadingOverlayBinding loadingOverlay
              , Toolbar toolbar
              , TextView errorText
              , TextViewLayout nameLayout
              , TextViewLayout emailLayout
              , TextViewLayout phoneLayout
              , TextViewLayout subjectLayout
              , TextViewLayout messageLayout
              ) {
        // One observable field slot is reserved for the concrete binding to register.
        super(_bindingComponent, root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.formContainer = formContainer;
        this.loadingOverlay = loadingOverlay;
        this.toolbar = toolbar;
        this.errorText = errorText;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.subjectLayout = subjectLayout;
        this.messageLayout = messageLayout;
    }

    /**
     * Receives the value passed to setIsLoading; the concrete binding decides what it changes.
     */
    public abstract void setTermsAccepted(@Nullable Boolean loading);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        // Delegates to the abstract setter; the loading field is not written here.
        setTermsAccepted(isLoading);
    }

    public void setContact(ContactModel contact) {
        this.contact = contact;
        // invalidateAll is used rather than a single bit, so the concrete binding's full rebind
        // runs after each change of the contact.
        invalidateAll();
    }

    public void setUserInfo(UserInfoModel userInfo) {
        this.userInfo = userInfo;
        // The model is stored before invalidateAll, so the rebind it requests reads the new value.
        invalidateAll();
    }
}
