/*
 * Lays out a real horizontal RecyclerView under Robolectric and checks the offsets that
 * ItemSpacingDecoration(8, 16) gives each of three items. The first item gets 16 on its left, each
 * later item gets 8 on its left, and only the last also gets 16 on its right. Gaps between items
 * are therefore 8 and the row's two ends are 16.
 */
package app.checkout.state;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemSpacingDecorationTest {

    @Test
    public void edgeSpacingOnTheOuterItemsAndInnerSpacingBetween() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                // Fixed 10-pixel items keep all three children on screen: 3 × 10 plus offsets 16 +
                // 8 + 8 + 16 is 78, well within the 500-pixel width, so getChildAt reaches each
                // one.
                view.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        ItemSpacingDecoration decoration = new ItemSpacingDecoration(8, 16);
        list.addItemDecoration(decoration);
        // measure and layout must run before the checks; without a layout pass the list has no
        // child views to hand to getItemOffsets.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 50);

        assertEquals(3, list.getChildCount());
        // Each row is {left, right} for items 0, 1 and 2. The middle item shows the inner gap is
        // added on one side only, giving 8 between neighbours rather than 16.
        int[][] expected = {{16, 0}, {8, 0}, {8, 16}};
        for (int i = 0; i < 3; i++) {
            Rect offsets = new Rect();
            decoration.getItemOffsets(offsets, list.getChildAt(i), list, new RecyclerView.State());
            assertEquals("left of item " + i, expected[i][0], offsets.left);
            assertEquals("right of item " + i, expected[i][1], offsets.right);
        }
    }
}
