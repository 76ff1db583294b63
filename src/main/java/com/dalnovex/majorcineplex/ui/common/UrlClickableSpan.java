/*
 * A text span that, when tapped, opens the URL held in its message dialog's display model through
 * a VIEW intent, so any installed app that handles the link can take it.
 */
package com.dalnovex.majorcineplex.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;


public final class UrlClickableSpan extends ClickableSpan {

    public final MessageDialog messageDialog;

    public UrlClickableSpan(final MessageDialog messageDialog) {
        super();
        this.messageDialog = messageDialog;
    }

    @Override
    public void onClick(final View view) {
        final MessageDialog messageDialog = this.messageDialog;
        Intrinsics.checkNotNullParameter(view, "widget");
        // Any failure, such as unset dialog data or no app able to open the link, is swallowed, so
        // the tap does nothing.
        try {
            final MessageDialog.DisplayModel urlLink = messageDialog.data;
            if (urlLink == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            final Uri data = Uri.parse(urlLink.getUrlLink());
            messageDialog.startActivity(new Intent("android.intent.action.VIEW", data));
        }
        catch (Exception ex) {}
    }
}
