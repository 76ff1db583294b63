package app.dispatch;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click listener of a binding's link button; kind names the button. Kind 25 (the maintenance
 * banner's website button): first is the web address, second the button, whose context opens the
 * address in the browser.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        String url = (String) this.first;
        if (url == null || url.isEmpty()) {
            return;
        }
        ((View) this.second).getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
