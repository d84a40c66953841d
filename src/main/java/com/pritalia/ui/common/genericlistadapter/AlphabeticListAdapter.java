/*
 * Turns the flat item list into a row list that mixes ScrollSection headers with items, plus a
 * fast-scroll index of labels with the row where each label's items start. buildRows fills both
 * from mDatas, in the constructor and again in updateDatas. getCount, getItem, getItemViewType,
 * isEnabled and getView read the row list, so their positions count header rows and differ from
 * positions in mDatas. The SectionIndexer methods read only the index. Because the constructor
 * calls buildRows, the abstract hooks run before any subclass constructor body.
 */
package com.pritalia.ui.common.genericlistadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.pritalia.ui.bean.ScrollSection;
import com.pritalia.ui.common.genericlistadapter.generic.GenericListElementView;
import com.pritalia.ui.component.StringSectionScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A-Z list: the items, in the order given, under a header row each time their section changes.
 * The section is getSectionName, else the first letter of getText ("#" for anything but a
 * letter). An item that is a sign-in placeholder shows as a header carrying the sign-in block.
 * Header rows are view type 1; item rows take getItemViewTypeChild (0 builds the main view, any
 * other the secondary one). The fast-scroll index uses getSectionScrolling.
 */
public abstract class AlphabeticListAdapter<V extends View & GenericListElementView<T>, T> extends ListBaseAdapter<V, T> implements SectionIndexer {

    private static final int VIEW_TYPE_SECTION = 1;

    private final Context mContext;
    /**
     * Holds ScrollSection headers and T items side by side; instanceof ScrollSection is what tells
     * them apart below.
     */
    private final List<Object> mRows = new ArrayList<>();
    /**
     * Parallel to mScrollSectionPositions: entry i here is a label, and entry i there is the row
     * that label jumps to.
     */
    private final List<String> mScrollSections = new ArrayList<>();
    private final List<Integer> mScrollSectionPositions = new ArrayList<>();

    public AlphabeticListAdapter(Context context, List<T> datas) {
        super(datas);
        mContext = context;
        buildRows(true);
    }

    protected abstract String getText(T item);

    protected abstract int getPriority(T item);

    protected abstract String getSectionScrolling(T item);

    protected abstract boolean isPlaceHolderForSignInBlock(T item);

    protected abstract boolean isSectionCustom(T item);

    protected abstract int getViewTypeCountChild();

    protected abstract int getItemViewTypeChild(Object obj);

    protected abstract String getSectionName(T item);

    @Override
    public void updateDatas(List<T> datas, boolean withSections) {
        setDatas(datas);
        buildRows(withSections);
        notifyDataSetChanged();
    }

    private void buildRows(boolean withSections) {
        mRows.clear();
        mScrollSections.clear();
        mScrollSectionPositions.clear();
        String lastSection = null;
        for (T item : mDatas) {
            boolean placeHolder = isPlaceHolderForSignInBlock(item);
            String section = sectionOf(item);
            // Example with no section names and the items apple, avocado and Banana: the rows
            // become [A, apple, avocado, B, Banana]. A sign-in placeholder always opens a new
            // header, even inside the same section. With withSections false, no header is added
            // and lastSection stays null.
            if (withSections && (placeHolder || !section.equals(lastSection))) {
                mRows.add(new ScrollSection(section, isSectionCustom(item), placeHolder));
                lastSection = section;
            }
            String scrolling = getSectionScrolling(item);
            if (TextUtils.isEmpty(scrolling)) {
                scrolling = section;
            }
            if (mScrollSections.isEmpty() || !scrolling.equals(mScrollSections.get(mScrollSections.size() - 1))) {
                mScrollSections.add(scrolling);
                // The position is taken after any header is added, so it points to the row after
                // the header: in the example above, A maps to 1 and B to 4. Only the previous
                // label is compared, so labels A, B, A give three entries.
                mScrollSectionPositions.add(mRows.size());
            }
            // The placeholder shows only through its header and adds no row of its own.
            if (!placeHolder) {
                mRows.add(item);
            }
        }
    }

    private String sectionOf(T item) {
        String name = getSectionName(item);
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        String text = getText(item);
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // For example, " 3M" and all-blank text give "#" and "zebra" gives "Z"; empty text gives
        // an empty section name.
        char first = text.trim().isEmpty() ? ' ' : text.trim().charAt(0);
        return Character.isLetter(first) ? String.valueOf(first).toUpperCase(Locale.getDefault()) : "#";
    }

    @Override
    public int getCount() {
        return mRows.size();
    }

    @Override
    public Object getItem(int position) {
        return mRows.get(position);
    }

    @Override
    public int getViewTypeCount() {
        // The extra type is for header rows. getItemViewTypeChild must therefore never return 1
        // and must stay below this count, as Android requires of every view type.
        return getViewTypeCountChild() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        Object row = mRows.get(position);
        return row instanceof ScrollSection ? VIEW_TYPE_SECTION : getItemViewTypeChild(row);
    }

    @Override
    public boolean isEnabled(int position) {
        return !(mRows.get(position) instanceof ScrollSection);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        Object row = mRows.get(position);
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_SECTION) {
            // ListView passes back a view recycled from the same type, so the cast branch is the
            // usual one.
            StringSectionScrollView sectionView = convertView instanceof StringSectionScrollView
                    ? (StringSectionScrollView) convertView : new StringSectionScrollView(mContext);
            sectionView.bind((ScrollSection) row, position, viewType);
            return sectionView;
        }
        View view = convertView;
        if (view == null) {
            view = viewType == 0 ? buildElementView(mContext, row) : buildSecondaryElementView(mContext, row);
        }
        ((GenericListElementView<Object>) view).bind(row, position, viewType);
        return view;
    }

    @Override
    public Object[] getSections() {
        return mScrollSections.toArray();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (mScrollSectionPositions.isEmpty()) {
            return 0;
        }
        // Out-of-range indexes are clamped: -1 gives the first label's row, and a too-large index
        // gives the last one's.
        int index = Math.max(0, Math.min(sectionIndex, mScrollSectionPositions.size() - 1));
        return mScrollSectionPositions.get(index);
    }

    @Override
    public int getSectionForPosition(int position) {
        int section = 0;
        // Picks the last label that starts at or before position. With starts [1, 4], rows 0 to 3
        // give 0 and row 4 gives 1, so header B at row 3 still reports label A.
        for (int i = 0; i < mScrollSectionPositions.size(); i++) {
            if (mScrollSectionPositions.get(i) <= position) {
                section = i;
            }
        }
        return section;
    }
}
