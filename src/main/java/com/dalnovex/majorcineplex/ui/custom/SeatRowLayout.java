/*
 * Rebuilds its children from a list of ticket groups, turning each group into one horizontal row.
 * One text lists every ticket in the group joined by commas; the other shows the seat name from
 * the group's first ticket. The alignment attribute decides which side each text occupies and how
 * it is aligned, and the styles for both texts come from attributes. Row margins and text padding
 * come from two lazily computed values. setGroupSeats forwards non-null lists to populateRows,
 * which replaces all rows on each call.
 */
package com.dalnovex.majorcineplex.ui.custom;

import kotlin.LazyKt;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.AttributeIds;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.seatmap.SeatManager;


import kotlin.Lazy;

import app.ui.cinema2.ViewFactoryLambda;

import app.seatmap.TicketNameExtractor;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SeatRowLayout extends LinearLayout {

    public final int seatNameStyle;
    public final int seatRowStyle;
    public final int alignment;
    /**
     * Resolved from the context on first use in populateRows, then cached for every later row.
     */
    public final Lazy horizontalMargin;
    public final Lazy verticalMargin;

    public SeatRowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        this.horizontalMargin = LazyKt.lazy(new ViewFactoryLambda(context, 3));
        this.verticalMargin = LazyKt.lazy(new ViewFactoryLambda(context, 4));
        setOrientation(LinearLayout.VERTICAL);
        // Text appearances come from indices 0 and 2, falling back to SeatRowSeatName and
        // SeatRowName; alignment comes from index 1 and defaults to 1.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttributeIds.tripleAttrs, 0, 0);
        this.seatNameStyle = obtainStyledAttributes.getResourceId(0, R.style.SeatRowSeatName);
        this.seatRowStyle = obtainStyledAttributes.getResourceId(2, R.style.SeatRowName);
        this.alignment = obtainStyledAttributes.getInt(1, 1);
        obtainStyledAttributes.recycle();
    }

    private final int getHorizontalMargin() {
        return ((Number) this.horizontalMargin.getValue()).intValue();
    }

    private final int getVerticalMargin() {
        return ((Number) this.verticalMargin.getValue()).intValue();
    }

    /** Shows the ticket groups, one row each, as populateRows does; null leaves the rows as they are. */
    public final void setGroupSeats(List<List<SeatManager.TicketModel>> groups) {
        if (groups != null) {
            populateRows(groups);
        }
    }

    /**
     * Removes all existing rows first, so a repeated call replaces rows rather than appending
     * them; an empty list leaves the layout empty.
     */
    public final void populateRows(List list) {
        int rowGravity;
        removeAllViews();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            List tickets = (List) it.next();
            LinearLayout linearLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The horizontal value insets each row on both sides, while the vertical value becomes
            // the top and bottom padding of both texts.
            layoutParams.setMargins(getHorizontalMargin(), 0, getHorizontalMargin(), 0);
            linearLayout.setLayoutParams(layoutParams);
            // A weight sum of 2, with weight 1 on each text, splits the row into two equal halves.
            linearLayout.setWeightSum(2.0f);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // The limit of -1 joins every ticket without truncation; three tickets whose extracted
            // strings are A, B and C give "A, B, C".
            String join = CollectionsKt.joinToString(tickets, ", ", "", "", -1, "...", TicketNameExtractor.INSTANCE);
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.weight = 1.0f;
            textView.setPadding(0, getVerticalMargin(), 0, getVerticalMargin());
            textView.setLayoutParams(layoutParams2);
            textView.setTextAppearance(this.seatRowStyle);
            int align = this.alignment;
            // With alignment 1 the names sit at the start and
            // the seat name at the end; any other value mirrors this.
            if (align != 1) {
                rowGravity = Gravity.END;
            } else {
                rowGravity = Gravity.START;
            }
            textView.setGravity(rowGravity | Gravity.CENTER_VERTICAL);
            textView.setText(join);
            // first throws NoSuchElementException on an empty group, so every group must hold at
            // least one ticket; a null first element yields an empty seat name.
            SeatManager.TicketModel ticketModel = (SeatManager.TicketModel) CollectionsKt.first(tickets);
            String seatName = "";
            if (ticketModel != null) {
                seatName = ticketModel.getSeatName();
            }
            // A null seat name also becomes empty text.
            if (seatName == null) {
                seatName = "";
            }
            TextView textView2 = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams3.weight = 1.0f;
            textView2.setPadding(0, getVerticalMargin(), 0, getVerticalMargin());
            textView2.setLayoutParams(layoutParams3);
            // The seat name stays on one line and is cut with an ellipsis at its end, while the
            // joined names may wrap.
            textView2.setSingleLine();
            textView2.setEllipsize(TextUtils.TruncateAt.END);
            textView2.setTextAppearance(this.seatNameStyle);
            // Its gravity is the opposite of the names text, so each text hugs the outer edge of
            // its own half.
            textView2.setGravity((align != 1 ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL);
            textView2.setText(seatName);
            if (align == 1) {
                linearLayout.addView(textView);
                linearLayout.addView(textView2);
            } else {
                linearLayout.addView(textView2);
                linearLayout.addView(textView);
            }
            addView(linearLayout);
        }
        // Asks for a new layout pass once the rows have been replaced.
        requestLayout();
    }
}
