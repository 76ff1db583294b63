package com.dalnovex.majorcineplex.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The dashed divider of a ticket card (item_ticket_history layout, id dView). */
public class DashedDividerView extends View {

    public DashedDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
