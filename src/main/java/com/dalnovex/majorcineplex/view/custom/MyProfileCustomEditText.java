package com.dalnovex.majorcineplex.view.custom;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/** A field of the old profile form: an EditText (mSearchSrcTextView) whose text the form sets and reads. */
public class MyProfileCustomEditText extends FrameLayout {
    public final EditText mSearchSrcTextView;

    public MyProfileCustomEditText(Context context) {
        this(context, null);
    }

    public MyProfileCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSearchSrcTextView = new EditText(context, attrs);
        addView(mSearchSrcTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        mSearchSrcTextView.setText(text);
    }

    public Editable getText() {
        return mSearchSrcTextView.getText();
    }

    /** Makes the field read-only (a passport number, once given, cannot be changed here). */
    public void setUnable() {
        mSearchSrcTextView.setEnabled(false);
    }
}
