package app.consent;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.common2.BackNavigator;

import com.dalnovex.majorcineplex.ui.consent.ConsentFragment;

import events.TokenAction;

/**
 * The consent screen's two buttons: kind 0 is continue, any other kind is back. Continue marks
 * each required purpose left unticked as in error; with none, it registers the OTP session's phone
 * number as a member with the ticked purposes (TokenAction), and the screen goes on once that
 * sign-in is done.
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
        if (this.kind != 0) {
            BackNavigator.navigateBack(this.fragment);
            return;
        }
        boolean missing = false;
        ArrayList<String> agreed = new ArrayList<>();
        for (ConsentPurpose purpose : this.fragment.adapter.getCurrentList()) {
            purpose.setError(purpose.isRequired() && !purpose.checked);
            missing |= purpose.isError();
            if (purpose.checked) {
                agreed.add(purpose.getPurposeId());
            }
        }
        if (missing) {
            return;
        }
        Bundle arguments = this.fragment.getArguments();
        String token = arguments != null ? arguments.getString("key_otp_token") : null;
        this.fragment.getViewModel2().viewEvent.setValue(new TokenAction(token != null ? token : "", agreed));
    }
}
