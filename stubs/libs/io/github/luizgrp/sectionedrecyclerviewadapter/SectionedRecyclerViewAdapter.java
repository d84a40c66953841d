/* Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter), which no registry
 * serves: a RecyclerView adapter over a list of sections; each adapter position is a section's header or one of
 * its items, inflated from the section's layouts. */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** view type = the section's number * TYPES + kind; each added section gets a new number, so that a
     *  recycled view of a removed section is never handed to a new one */
    private static final int TYPES = 2;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final List<Section> sections = new ArrayList<>();
    private final List<Integer> numbers = new ArrayList<>();
    private int nextNumber = 0;

    /**
     * Returns nothing here; the library's addSection returns the key it files the section under.
     */
    public void addSection(Section section) {
        sections.add(section);
        numbers.add(nextNumber++);
    }

    public void removeAllSections() {
        sections.clear();
        numbers.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int s = 0; s < sections.size(); s++) {
            Section section = sections.get(s);
            int end = start + section.getSectionItemsTotal();
            if (position < end) {
                boolean header = section.hasHeader() && position == start;
                return numbers.get(s) * TYPES + (header ? TYPE_HEADER : TYPE_ITEM);
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + getItemCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = sections.get(numbers.indexOf(viewType / TYPES));
        boolean header = viewType % TYPES == TYPE_HEADER;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? section.headerResourceId : section.itemResourceId, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position past the last section binds nothing here; the library throws
        // IndexOutOfBoundsException.
        int start = 0;
        for (Section section : sections) {
            int end = start + section.getSectionItemsTotal();
            if (position < end) {
                int offset = position - start;
                if (section.hasHeader()) {
                    if (offset == 0) {
                        section.onBindHeaderViewHolder(holder);
                        return;
                    }
                    offset--;
                }
                section.onBindItemViewHolder(holder, offset);
                return;
            }
            start = end;
        }
    }
}
