package app.consent;

import android.view.View;

import app.common2.BackNavigator;

import com.dalnovex.majorcineplex.ui.consent.ConsentFragment;

/**
 * The consent screen's two buttons: kind 0 is continue (the screen goes on as after a sign-in),
 * any other kind is back.
 */
public final class ConsentClickListener implements View.OnClickListener {
    public final ConsentFragment fragment;
    public final int kind;

    public ConsentClickListener(ConsentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            this.fragment.navigateAfterLogin(null);
        } else {
            BackNavigator.navigateBack(this.fragment);
        }
    }
}
