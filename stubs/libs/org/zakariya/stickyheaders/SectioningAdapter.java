/* Stand-in for StickyHeaders' SectioningAdapter (org.zakariya.stickyheaders), which no registry serves: a
 * RecyclerView adapter that lays each section out as header (if any), ghost header (with the header), then its
 * items, maps adapter positions to them and back, and turns section-level notifications into item-level ones.
 * Footers are not drawn (no caller has one). */
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a cached list of each section's start, header rows and item count from the overridable
 * count methods, and finds a position's section by scanning that list. A removal notice edits the
 * cache and shifts the starts of later sections instead of rebuilding it, while any
 * notifyDataSetChanged clears it. For example, a section with a header and three items, then one
 * with two items and no header, start at 0 and 5 of 7 rows, and position 6 is item 1 of section 1.
 */
public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_GHOST_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GhostHeaderViewHolder extends ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Where a section starts in the adapter, whether it has a header (and ghost header), and its item count. */
    private static class SectionLayout {
        int start;
        int headers;
        int items;

        int length() {
            return headers + items;
        }
    }

    private List<SectionLayout> sections;
    private int total;

    public SectioningAdapter() {
        // a plain notifyDataSetChanged() also makes the layout be read again from the counts
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                sections = null;
            }
        });
    }

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return null;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return null;
    }

    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        return new GhostHeaderViewHolder(new View(parent.getContext()));
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void notifyAllSectionsDataSetChanged() {
        sections = null;
        notifyDataSetChanged();
    }

    /** Call after the section is gone from the data: its rows leave the list. */
    public void notifySectionRemoved(int sectionIndex) {
        List<SectionLayout> layout = layout();
        SectionLayout removed = layout.remove(sectionIndex);
        shift(sectionIndex, -removed.length());
        notifyItemRangeRemoved(removed.start, removed.length());
    }

    /** Call after the item is gone from the section's data: its row leaves the list. */
    public void notifySectionItemRemoved(int sectionIndex, int itemIndex) {
        SectionLayout section = layout().get(sectionIndex);
        section.items--;
        shift(sectionIndex + 1, -1);
        notifyItemRemoved(section.start + section.headers + itemIndex);
    }

    @Override
    public int getItemCount() {
        layout();
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        SectionLayout section = layout().get(sectionAt(position));
        int offset = position - section.start;
        if (offset < section.headers) {
            return offset == 0 ? TYPE_HEADER : TYPE_GHOST_HEADER;
        }
        return TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // User types are always 0 here, whereas the library takes them from
        // getSectionHeaderUserType and getSectionItemUserType.
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, 0);
            case TYPE_GHOST_HEADER:
                return onCreateGhostHeaderViewHolder(parent);
            default:
                return onCreateItemViewHolder(parent, 0);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int sectionIndex = sectionAt(position);
        SectionLayout section = layout().get(sectionIndex);
        int offset = position - section.start;
        if (offset >= section.headers) {
            onBindItemViewHolder((ItemViewHolder) holder, sectionIndex, offset - section.headers, 0);
        } else if (offset == 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, sectionIndex, 0);
        }
    }

    private List<SectionLayout> layout() {
        if (sections == null) {
            sections = new ArrayList<>();
            total = 0;
            for (int s = 0; s < getNumberOfSections(); s++) {
                SectionLayout section = new SectionLayout();
                section.start = total;
                section.headers = doesSectionHaveHeader(s) ? 2 : 0;
                section.items = getNumberOfItemsInSection(s);
                sections.add(section);
                total += section.length();
            }
        }
        return sections;
    }

    private void shift(int fromSection, int delta) {
        for (int s = fromSection; s < sections.size(); s++) {
            sections.get(s).start += delta;
        }
        total += delta;
    }

    private int sectionAt(int position) {
        List<SectionLayout> layout = layout();
        for (int s = 0; s < layout.size(); s++) {
            SectionLayout section = layout.get(s);
            if (position < section.start + section.length()) {
                return s;
            }
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + total);
    }
}
