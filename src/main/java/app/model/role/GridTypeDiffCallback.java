package app.model.role;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.model.items.SectionItem;

public final class GridTypeDiffCallback extends DiffUtil.ItemCallback {
    public static final GridTypeDiffCallback INSTANCE = new GridTypeDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        SectionItem oldSection = (SectionItem) oldItem;
        SectionItem newSection = (SectionItem) newItem;
        // Grid type is checked on top of equals(), so equal sections with different grid types
        // still fail this check.
        return Objects.equals(oldSection, newSection) && oldSection.getGridType() == newSection.getGridType();
    }
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        SectionItem oldSection = (SectionItem) oldItem;
        SectionItem newSection = (SectionItem) newItem;
        // Sections match here by type and priority alone; their other content is not compared.
        return oldSection.getType() == newSection.getType() && oldSection.getPriority() == newSection.getPriority();
    }
}
