/*
 * A TextWatcher that forwards the full text after each edit to a single callback and ignores the
 * before and after hooks.
 */
package app.seatmap;

import android.text.Editable;
import android.text.TextWatcher;

import app.payment2.TicketSummaryHandler;

import kotlin.jvm.functions.Function1;

public final class TextChangeWatcher implements TextWatcher {
    public final Function1 onTextChange;

    public TextChangeWatcher(TicketSummaryHandler handler) {
        // TicketSummaryHandler is stored as the Function1 callback, so it must implement
        // Function1.
        this.onTextChange = handler;
    }

    /** A watcher that hands each new text to [onTextChange]. */
    public TextChangeWatcher(Function1 onTextChange) {
        this.onTextChange = onTextChange;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // String.valueOf turns a null CharSequence into the text "null".
        onTextChange.invoke(String.valueOf(s));
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
