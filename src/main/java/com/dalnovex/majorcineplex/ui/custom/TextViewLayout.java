/*
 * Vertical LinearLayout that shows a title view above a text view, both created lazily from the
 * context through ViewFactoryLambda. The constructor reads the title from the first entry of
 * AttributeIds.singleAttrExtra, using an empty string when absent, then adds the title and text
 * views. setText later changes only the lower view.
 */
package com.dalnovex.majorcineplex.ui.custom;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Lazy;

import app.resources.AttributeIds;



import app.ui.cinema2.ViewFactoryLambda;
import app.ui.text.ViewExtensionsKt;

public final class TextViewLayout extends LinearLayout {
    public final Lazy titleView;
    public final Lazy textView;

    public TextViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        ViewExtensionsKt.checkParameterNotNull(context, "context");
        titleView = LazyKt.lazy(new ViewFactoryLambda(context, 10));
        textView = LazyKt.lazy(new ViewFactoryLambda(context, 9));
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttributeIds.singleAttrExtra, 0, 0);
        ViewExtensionsKt.checkExpressionValue(attributes, "obtainStyledAttributes(...)");
        String titleAttr = attributes.getString(0);
        if (titleAttr == null) {
            titleAttr = "";
        }

        String title = titleAttr;
        attributes.recycle();
        this.setOrientation(LinearLayout.VERTICAL);
        // Clearing first leaves these two views as the only children, in title-then-text order.
        this.removeAllViews();
        this.getTvTitle().setText(title);
        this.addView(this.getTvTitle());
        this.addView(this.getTvText());
    }

    private final TextView getTvTitle() {
        return (TextView)titleView.getValue();
    }

    private final TextView getTvText() {
        return (TextView)textView.getValue();
    }

    public final void setText(String text) {
        this.getTvText().setText((CharSequence)text);
    }
}
