package app.binding.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Text adapter that hides the view when there is no text to show. */
public final class TextBindingAdapters {

    private TextBindingAdapters() {
    }

    public static void setTextOrHide(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** For a text view held in a View-typed binding field (it must be a TextView). */
    public static void setTextOrHide(View view, CharSequence text) {
        setTextOrHide((TextView) view, text);
    }
    /** The plain text setter (TextViewBindingAdapter.setText) under the names the bindings call. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTitle(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setHiddenLabel(TextView view, CharSequence text) {
        setTextOrHide(view, text);
    }

    public static void setHiddenLabel(View view, CharSequence text) {
        setTextOrHide(view, text);
    }
}
