/*
 * One click listener class serves both buttons of NotifyUpdateDialog, and the action number picks
 * the behaviour. Action 0 dismisses the dialog and opens storeUrl with ACTION_VIEW from the splash
 * fragment. Any other action dismisses the dialog, then either finishes the activity when
 * forceUpdate is true or sends the splash checks so startup carries on. Both paths cast the
 * dialog's presenter to SplashNavigation.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.auth.SplashNavigation;

import com.dalnovex.majorcineplex.ui.splash.SplashFragment;

import startup.SplashEvent;
import timber.log.Timber;
import app.ui.text.ViewExtensionsKt;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final int action;
    public final NotifyUpdateDialog dialog;

    public DialogButtonClickListener(NotifyUpdateDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 has its own branch, and every other value, including 1, takes the default
        // branch.
        switch(this.action){
            case 0: {
                ViewExtensionsKt.checkParameterNotNull(dialog, "this$0");
                this.dialog.dismissAllowingStateLoss();
                // Reading the Lazy here computes storeUrl on first use. The cast fails if the
                // value isn't a String.
                String storeUrl = (String)this.dialog.storeUrl.getValue();
                // The presenter must be an SplashNavigation, otherwise this cast throws.
                SplashNavigation authPresenter = (SplashNavigation)this.dialog.presenter;
                ViewExtensionsKt.checkParameterNotNull(storeUrl, "storeUrl");
                Intent intent = new Intent("android.intent.action.VIEW");
                Fragment fragment = authPresenter.fragment;
                try {
                    intent.setData(Uri.parse(storeUrl));
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Timber.d("Intent store url : " + e);
                }
                return;
            }
            default: {
                ViewExtensionsKt.checkParameterNotNull(dialog, "this$0");
                this.dialog.dismissAllowingStateLoss();
                // The value is unboxed here, so a null forceUpdate would throw
                // NullPointerException.
                boolean forceUpdate = (Boolean)this.dialog.forceUpdate.getValue();
                UpdatePresenter presenter = this.dialog.presenter;
                if (forceUpdate) {
                    // getActivity() can return null when the fragment is not attached, and in that
                    // case nothing is finished.
                    Activity activity = ((SplashNavigation)presenter).fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    SplashNavigation authPresenter = (SplashNavigation)presenter;
                    // Sends the checks in a fixed order: login, first run, network, then deep
                    // link.
                    SplashEvent firstEvent = SplashEvent.CHECK_LOGIN;
                    SplashFragment fragment = authPresenter.fragment;
                    fragment.sendEvent(firstEvent);
                    fragment.sendEvent(SplashEvent.CHECK_FIRST_RUN);
                    fragment.sendEvent(SplashEvent.CHECK_NETWORK);
                    fragment.sendEvent(SplashEvent.CHECK_DEEPLINK);
                }
                return;
            }
        }
    }
}
