// Stand-in for the expandable RecyclerView library's adapter (not served): lays the groups and the children of
// the expanded groups out as one flat list of the old support RecyclerView; a click on a group row toggles it.
package expandablerecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import expandablerecyclerview.models.ExpandableGroup;
import expandablerecyclerview.viewholders.ChildViewHolder;
import expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupViewHolder.OnGroupClickListener {

    public static final int CHILD = 1;
    public static final int GROUP = 2;

    private final List<? extends ExpandableGroup> groups;
    /**
     * Expanded flags live only in this array in this stub, whereas the library can also save and
     * restore them through onSaveInstanceState and onRestoreInstanceState.
     */
    private boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups == null ? 0 : groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    private boolean[] state() {
        if (expanded.length != groups.size()) {
            boolean[] grown = new boolean[groups.size()];
            System.arraycopy(expanded, 0, grown, 0, Math.min(expanded.length, grown.length));
            expanded = grown;
        }
        return expanded;
    }

    /** {group index, child index or -1 for the group row} of a flat position. */
    private int[] unflatten(int flatPos) {
        boolean[] open = state();
        int pos = flatPos;
        for (int g = 0; g < groups.size(); g++) {
            if (pos == 0) {
                return new int[]{g, -1};
            }
            pos--;
            int children = open[g] ? groups.get(g).getItemCount() : 0;
            if (pos < children) {
                return new int[]{g, pos};
            }
            pos -= children;
        }
        return new int[]{-1, -1};
    }

    private int flatPositionOf(int groupIndex) {
        boolean[] open = state();
        int pos = 0;
        for (int g = 0; g < groupIndex; g++) {
            pos += 1 + (open[g] ? groups.get(g).getItemCount() : 0);
        }
        return pos;
    }

    @Override
    public int getItemCount() {
        boolean[] open = state();
        int count = 0;
        for (int g = 0; g < groups.size(); g++) {
            count += 1 + (open[g] ? groups.get(g).getItemCount() : 0);
        }
        return count;
    }

    /** The view type of a flat position as the library sees it: a group row or a child row. */
    public int getSuperItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public int getItemViewType(int position) {
        return getSuperItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than CHILD gets a group holder in this stub, unlike the library,
        // which throws IllegalArgumentException for a view type that is neither GROUP nor CHILD.
        if (viewType == CHILD) {
            return onCreateChildViewHolder(parent, viewType);
        }
        GVH holder = onCreateGroupViewHolder(parent, viewType);
        holder.setOnGroupClickListener(this);
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = unflatten(position);
        if (at[0] < 0) {
            return;
        }
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (state()[at[0]]) {
                groupHolder.expand();
            } else {
                groupHolder.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        return toggleGroup(flatPos);
    }

    public boolean isGroupExpanded(int flatPos) {
        int g = unflatten(flatPos)[0];
        return g >= 0 && state()[g];
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        int g = groups.indexOf(group);
        return g >= 0 && state()[g];
    }

    /** Expands a collapsed group or collapses an expanded one; answers whether it is expanded now. */
    public boolean toggleGroup(int flatPos) {
        int g = unflatten(flatPos)[0];
        return g >= 0 && toggle(g);
    }

    public boolean toggleGroup(ExpandableGroup group) {
        int g = groups.indexOf(group);
        return g >= 0 && toggle(g);
    }

    private boolean toggle(int g) {
        boolean[] open = state();
        int at = flatPositionOf(g);
        int children = groups.get(g).getItemCount();
        open[g] = !open[g];
        notifyItemChanged(at);
        if (children > 0) {
            if (open[g]) {
                notifyItemRangeInserted(at + 1, children);
            } else {
                notifyItemRangeRemoved(at + 1, children);
            }
        }
        return open[g];
    }
}
