/*
 * Handles clicks on the next-ticket screen; the actionId given at construction picks the branch in
 * onClick. Action 0 reads the fragment's urlConfig pair and sends its URL either to the in-app web
 * view or to a BackNavigator method, depending on the link target. Action 1 asks for confirmation
 * through a two-button dialog, and any other id pops the navigation back stack. The listener keeps
 * no state beyond the fragment and id it was built with.
 */
package app.nextticket.handlers;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;


import kotlin.Pair;

import com.dalnovex.majorcineplex.ui.nextticket.fragment.NextTicketFragment;

import app.base.fragment.BaseFragment;

import app.model.LinkTarget;

import app.common2.BackNavigator;

import androidx.navigation.fragment.NavHostFragment;
import app.ui.text.ViewExtensionsKt;

public final class NextTicketClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Ids 0 and 1 have their own actions, and every other value,
     * including negative ones, falls through to the back-stack pop.
     */
    public final int actionId;
    public final NextTicketFragment fragment;

    public NextTicketClickListener(NextTicketFragment nextTicketFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = nextTicketFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        NextTicketFragment nextTicketFragment = this.fragment;
        switch (actionId) {
            case 0:
                ViewExtensionsKt.checkNotNullParameter(nextTicketFragment, "this$0");
                // The first element is cast to String and the second to LinkTarget, so a pair
                // built with other types fails here with ClassCastException.
                Pair urlConfig = nextTicketFragment.urlConfig;
                String url = (String) urlConfig.getFirst();
                // Route the link according to its target type
                int ordinal = ((LinkTarget) urlConfig.getSecond()).ordinal();
                // Routing depends on enum ordinals: 0 opens the in-app web view, 1 and 2 go through
                // BackNavigator.openUrl (an ACTION_VIEW intent), and any other target
                // does nothing. Reordering the LinkTarget constants changes where links go.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            BackNavigator.openUrl(nextTicketFragment, url);
                            return;
                        }
                        return;
                    }
                    // Ordinal 1 reaches this line and calls BackNavigator.openLink with the URL;
                    // only ordinal 2 reaches openUrl above.
                    BackNavigator.openLink(nextTicketFragment, url);
                    return;
                }
                // The web view destination gets a null title and the URL under the arg_url key,
                // with no navigation options.
                NavHostFragment.findNavController(nextTicketFragment).navigate(com.dalnovex.majorcineplex.R.id.webViewFragment, BundleKt.bundleOf(new Pair("arg_title", null), new Pair("arg_url", url)), null);
                return;
            case 1:
                ViewExtensionsKt.checkNotNullParameter(nextTicketFragment, "this$0");
                String message = nextTicketFragment.getString(com.dalnovex.majorcineplex.R.string.my_ticket_dialog_cancel_text_message);
                String title = nextTicketFragment.getString(com.dalnovex.majorcineplex.R.string.my_ticket_dialog_cancel_text_title);
                String positiveText = nextTicketFragment.getString(com.dalnovex.majorcineplex.R.string.my_ticket_dialog_cancel_btn_yes);
                String negativeText = nextTicketFragment.getString(com.dalnovex.majorcineplex.R.string.my_ticket_dialog_cancel_btn_no);
                // A NextTicketActionLambda bound to the fragment is passed as one of the dialog
                // callbacks, so the follow-up to the dialog is handled there rather than in this
                // listener.
                BaseFragment.showTwoButtonErrorDialog(nextTicketFragment, message, title, positiveText, negativeText, null, new NextTicketActionLambda(nextTicketFragment, 0), null, 176);
                return;
            default:
                ViewExtensionsKt.checkNotNullParameter(nextTicketFragment, "this$0");
                NavHostFragment.findNavController(nextTicketFragment).popBackStack();
                return;
        }
    }
}
