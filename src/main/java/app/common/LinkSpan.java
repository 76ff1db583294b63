/*
 * Clickable text span that opens its URL with an ACTION_VIEW intent, started through the context
 * of the TextView it was built with.
 */
package app.common;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;


public final class LinkSpan extends ClickableSpan {
    public final String url;
    public final TextView textView;

    public LinkSpan(TextView textView, String url) {
        this.url = url;
        this.textView = textView;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // Exceptions are swallowed, so a tap does nothing when, for example, no installed app
        // handles the URI.
        try {
            this.textView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        } catch (Exception unused) {
        }
    }
}
