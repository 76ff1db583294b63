// Stand-in for the segmentedbutton library's SegmentedButtonGroup: a horizontal row of SegmentedButtons, one
// selected at a time; a tap selects the segment and reports its position to the OnClickedButtonListener,
// setPosition selects without reporting.
package co.ceryle.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SegmentedButtonGroup extends LinearLayout {

    public interface OnClickedButtonListener {
        void onClickedButton(int position);
    }

    private final List<SegmentedButton> buttons = new ArrayList<>();
    private OnClickedButtonListener onClickedButtonListener;
    private int position;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof SegmentedButton) {
            SegmentedButton button = (SegmentedButton) child;
            buttons.clear();
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof SegmentedButton) buttons.add((SegmentedButton) getChildAt(i));
            }
            button.setOnClickListener(v -> {
                int clicked = buttons.indexOf(v);
                setPosition(clicked, true);
                if (onClickedButtonListener != null) onClickedButtonListener.onClickedButton(clicked);
            });
            updateSelection();
        }
    }

    public void setOnClickedButtonListener(OnClickedButtonListener listener) {
        this.onClickedButtonListener = listener;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        setPosition(position, true);
    }

    /**
     * The animate flag is ignored in this stub, which jumps straight to the new segment, unlike
     * the library's group, which slides its selector to the new position when the flag is true.
     */
    public void setPosition(int position, boolean animate) {
        if (position < 0 || position >= buttons.size()) return;
        this.position = position;
        updateSelection();
    }

    private void updateSelection() {
        for (int i = 0; i < buttons.size(); i++) buttons.get(i).setSelected(i == position);
    }
}
