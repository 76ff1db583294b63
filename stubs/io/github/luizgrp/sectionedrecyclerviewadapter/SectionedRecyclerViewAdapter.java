// Stand-in for the sectionedrecyclerviewadapter library's SectionedRecyclerViewAdapter: shows its sections one
// after another, each as its header row then its item rows, inflated from the section's layouts.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM_LOADED = 2;
    private static final int VIEW_TYPE_QTY = 6;

    private final List<StatelessSection> sections = new ArrayList<>();

    /** Adds the section at the end; returns its tag. */
    public String addSection(StatelessSection section) {
        sections.add(section);
        // The tag here is the section's index as text; the library returns a random UUID string
        // instead.
        return String.valueOf(sections.size() - 1);
    }

    /** VIEW_TYPE_HEADER or VIEW_TYPE_ITEM_LOADED for the row at the position. */
    public int getSectionItemViewType(int position) {
        return getItemViewType(position) % VIEW_TYPE_QTY;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections) count += section.getSectionItemsTotal();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            StatelessSection section = sections.get(i);
            int end = start + section.getSectionItemsTotal();
            if (position < end) {
                // This stub knows only header and loaded item rows; the library also has footer
                // rows, sections that can be hidden, and loading, failed and empty section states.
                int type = section.hasHeader() && position == start ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM_LOADED;
                return i * VIEW_TYPE_QTY + type;
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StatelessSection section = sections.get(viewType / VIEW_TYPE_QTY);
        boolean header = viewType % VIEW_TYPE_QTY == VIEW_TYPE_HEADER;
        int layout = header ? section.parameters.headerResourceId : section.parameters.itemResourceId;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (StatelessSection section : sections) {
            int end = start + section.getSectionItemsTotal();
            if (position < end) {
                if (section.hasHeader()) {
                    if (position == start) {
                        section.onBindHeaderViewHolder(holder);
                        return;
                    }
                    start++;
                }
                section.onBindItemViewHolder(holder, position - start);
                return;
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }
}
