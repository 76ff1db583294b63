// Stand-in for the expandable RecyclerView library's ChildViewHolder (not served): a child row of the old
// support RecyclerView.
package expandablerecyclerview.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
