/*
 * Keeps a floating month-year header in step with a scrolling date list by checking the first two
 * attached children on every draw. onDrawOver calls updateHeader for child indexes 0 and 1. Each
 * call takes a baseline x from the first usable child, once only. It then compares the current
 * child's x to that baseline and chooses whether the child's own month-year view or the shared
 * header text is shown.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderDateView;
import app.ui.text.ViewExtensionsKt;


public final class DateHeaderDecoration extends RecyclerView.ItemDecoration {
    public final TextView headerView;
    /**
     * Baseline x of the first usable child. It is null until updateHeader first gets past its
     * checks, and nothing here resets it.
     */
    public Float initialX;

    public DateHeaderDecoration(TextView headerView) {
        this.headerView = headerView;
    }

    /**
     * index is a position among the currently attached children, not an adapter position.
     */
    public final void updateHeader(RecyclerView recyclerView, int index) {
        View childAt = recyclerView.getChildAt(index);
        // A missing child, or one with adapter position -1, leaves everything unchanged and cannot
        // set the baseline.
        if (childAt == null || recyclerView.getChildAdapterPosition(childAt) == -1) {
            return;
        }
        if (this.initialX == null) {
            this.initialX = Float.valueOf(childAt.getX());
        }
        View findViewById = childAt.findViewById(R.id.cvDate);
        if (findViewById == null) {
            return;
        }
        CalenderDateView calenderDateView = (CalenderDateView) findViewById;
        int type = calenderDateView.getType();
        TextView textView = this.headerView;
        // Types 1 and -1 apply opposite rules. For type 1, a child left of the baseline hands its
        // label to the header. For -1, a child left of the baseline shows its own label. Any other
        // type changes nothing.
        if (type == 1) {
            if (childAt.getX() < this.initialX.floatValue()) {

                calenderDateView.monthYearView.setVisibility(View.INVISIBLE);
                textView.setText(calenderDateView.getMonthYear());
                textView.setVisibility(View.VISIBLE);
                return;
            }

            calenderDateView.monthYearView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.INVISIBLE);
            return;
        }
        if (calenderDateView.getType() == -1) {
            if (childAt.getX() < this.initialX.floatValue()) {

                calenderDateView.monthYearView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.INVISIBLE);
                return;
            }
            calenderDateView.monthYearView.setVisibility(View.INVISIBLE);
            textView.setText(calenderDateView.getMonthYear());
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        ViewExtensionsKt.checkNotNullParameter(canvas, "c");
        ViewExtensionsKt.checkNotNullParameter(recyclerView, "parent");
        ViewExtensionsKt.checkNotNullParameter(state, "state");
        super.onDrawOver(canvas, recyclerView, state);

        // Index 0 runs before index 1, so when both children qualify, the second call's header
        // text and visibility are the ones left in place.
        updateHeader(recyclerView, 0);

        updateHeader(recyclerView, 1);
    }
}
