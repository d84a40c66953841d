/*
 * Drives an expandable two-level list of map filters. Sections are the parent rows, each section's
 * items are the child rows, and each item lays out its sub-items as tappable tiles in a flex
 * container. Section expansion is limited to one open section at a time. Item expansion is limited
 * to one open item across all sections, both by flipping flags and rebinding. Tile taps update the
 * selected flag on the sub-item beans, the public selection sets, and the RedirectionListener,
 * which is given the tapped sub-item's locations. saveCurrentSubItems and retrieveOldSubItems hand
 * the whole selection state to the listener and read it back by sub-item id.
 */
package com.pritalia.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayout;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.databinding.MapLandingSectionBinding;
import com.pritalia.datas.bean.MapLandingItem;
import com.pritalia.datas.bean.MapLandingSection;
import com.pritalia.datas.bean.MapLandingSubItem;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.map.RedirectionListener;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.ui.widget.expandablerecyclerview.ChildViewHolder;
import com.pritalia.ui.widget.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.pritalia.ui.widget.expandablerecyclerview.ParentListItem;
import com.pritalia.ui.widget.expandablerecyclerview.ParentViewHolder;
import com.pritalia.ui.widget.expandablerecyclerview.ParentWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MapLandingAdapter
        extends ExpandableRecyclerAdapter<MapLandingAdapter.MapLandingSectionViewHolder, MapLandingAdapter.MapLandingItemViewHolder>
{
    // VIEW
    private LayoutInflater mInflator;
    // ACTIVITY
    private ContainerActivity mActivity;
    // CONTEXT
    private Context mContext;
    // LISTENER
    private RedirectionListener redirectionListener;
    // DATA
    private String previouslyExtended = "";

    /**
     * Rebuilt by saveCurrentSubItems from every item name and every sub-item generic name,
     * selected or not; being sets, they keep one copy of a repeated name.
     */
    public HashSet<String> listCategories = new HashSet<>();
    public HashSet<String> listSubCategories = new HashSet<>();
    /**
     * Track the current picks: clickOnSubItem adds the generic name, item name and origin of each
     * newly selected tile, and clears or removes entries when picks are dropped.
     */
    public HashSet<String> listCategoriesSelected = new HashSet<>();
    public HashSet<String> listSubCategoriesSelected = new HashSet<>();

    public HashSet<String> listType = new HashSet<>();

    /**
     * itemList must be non-empty and its first element a MapLandingSection, because get(0) and the
     * cast run unguarded; an empty list throws IndexOutOfBoundsException.
     */
    public MapLandingAdapter(Context context, ContainerActivity activity, List<? extends ParentListItem> itemList)
    {
        super(itemList);
        mActivity = activity;
        mContext = context;
        mInflator = LayoutInflater.from(context);

        previouslyExtended = ((MapLandingSection) (itemList.get(0))).getGenericName();
    }

    /**
     * Without a listener, saveCurrentSubItems, retrieveOldSubItems and clickOnSubItem change no
     * state, and bind skips initFilterButton.
     */
    public void setRedirectionListener(RedirectionListener listener)
    {
        redirectionListener = listener;
    }

    @Override
    public MapLandingSectionViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup)
    {
        // The layout is inflated through data binding, but only its root is kept and the holder
        // finds its views by id; attachToRoot is false because RecyclerView adds the row itself.
        MapLandingSectionBinding binding = DataBindingUtil.inflate(mInflator,
                                                                   R.layout.map_landing_section,
                                                                   parentViewGroup,
                                                                   false);

        return new MapLandingSectionViewHolder(binding.getRoot());
    }

    @Override
    public MapLandingItemViewHolder onCreateChildViewHolder(ViewGroup viewGroup)
    {
        View view = mInflator.inflate(R.layout.map_landing_item, viewGroup, false);
        return new MapLandingItemViewHolder(view);
    }

    @Override
    public void onBindParentViewHolder(MapLandingSectionViewHolder sectionViewHolder, int i, ParentListItem parentListItem)
    {
        // Every parent row is cast to MapLandingSection, and every child row to MapLandingItem;
        // any other bean type throws ClassCastException.
        MapLandingSection categorie = (MapLandingSection)parentListItem;
        sectionViewHolder.bind(categorie);
    }

    @Override
    public void onBindChildViewHolder(MapLandingItemViewHolder itemViewHolder, int i, Object o)
    {
        MapLandingItem item = (MapLandingItem) o;
        itemViewHolder.bind(item);
    }

    @Override
    public void onParentListItemExpanded(int position)
    {
        super.onParentListItemExpanded(position);

        // Only one section stays expanded at a time
        Object currentParentItem = getListItem(position);
        // getListItem gives a ParentWrapper for parent rows. The wrapped bean is compared by
        // reference, so only the section just expanded is spared, and every other section is
        // passed to collapseParent, including ones already collapsed.
        if (currentParentItem != null && (currentParentItem instanceof ParentWrapper))
        {
            List<? extends ParentListItem> plist = getParentItemList();
            for (ParentListItem pitem : plist)
            {
                if (pitem != ((ParentWrapper)currentParentItem).getParentListItem())
                {
                    collapseParent(pitem);
                }
            }
        }
        // HIDE KEYBOARD
        if (mActivity != null)
        {
            // Expanding or collapsing a section dismisses the soft keyboard, as item and tile taps
            // also do.
            mActivity.hideSoftKeyboard();
        }
    }

    @Override
    public void onParentListItemCollapsed(int position)
    {
        super.onParentListItemCollapsed(position);

        // HIDE KEYBOARD
        if (mActivity != null)
        {
            mActivity.hideSoftKeyboard();
        }
    }

    @Override
    public void collapseAllParents()
    {
        // After the base class closes every section, the first one is reopened, so this never
        // leaves the list fully collapsed; it needs at least one section.
        super.collapseAllParents();
        expandParent(getParentItemList().get(0));
    }

    /**
     * Reopens only the first section, clears the selected flag on every sub-item of every section,
     * and hides the filter button. The public selection sets are left untouched, and no
     * notifyDataSetChanged is issued here.
     */
    public void collapseAllParentsAndReset()
    {
        collapseAllParents();

        for (ParentListItem parent : getParentItemList())
        {
            for (MapLandingItem child : ((MapLandingSection)parent).getChildItemList())
            {
                for (MapLandingSubItem subItem : child.getSubItems())
                {
                    subItem.setSelected(false);
                }
            }
        }

        if (this.redirectionListener != null)
        {
            redirectionListener.hideFilterButton();
        }
    }

    /**
     * Replaces the listener's stored sub-items with every sub-item bean, selected or not, so
     * retrieveOldSubItems can later restore each one's flag by id.
     */
    public void saveCurrentSubItems()
    {
        if (this.redirectionListener != null)
        {
            redirectionListener.resetFilterSubItems();

            listCategories.clear();
            listSubCategories.clear();

            for (ParentListItem parent : getParentItemList())
            {
                for (MapLandingItem child : ((MapLandingSection)parent).getChildItemList())
                {
                    listCategories.add(child.getName());

                    for (MapLandingSubItem subItem : child.getSubItems())
                    {
                        listSubCategories.add(subItem.getGenericName());
                        this.redirectionListener.saveFilterSubItems(subItem);
                    }
                }
            }
        }
    }

    /**
     * Restores selection from the listener's stored list. Each current sub-item takes the selected
     * flag of any stored sub-item with the same id, and sub-items with no stored match keep their
     * flag. E.g. stored id 7 selected and current id 7 unselected gives current id 7 selected. The
     * scan is nested, so cost grows with current times stored sub-items.
     */
    public void retrieveOldSubItems()
    {
        if (this.redirectionListener != null)
        {
            for (ParentListItem parent : getParentItemList())
            {
                for (MapLandingItem child : ((MapLandingSection)parent).getChildItemList())
                {
                    for (MapLandingSubItem subItem : child.getSubItems())
                    {
                        // An empty stored list leaves every flag as it is.
                        if (Utils.isNotEmptyList(redirectionListener.getFilterSubItems()))
                        {
                            for (MapLandingSubItem oldSubItem : redirectionListener.getFilterSubItems())
                            {
                                if (oldSubItem.getId().equals(subItem.getId()))
                                {
                                    subItem.setSelected(oldSubItem.isSelected());
                                }
                            }
                        }
                    }
                }
            }
            // Rebinds every row so the tiles are redrawn with the restored flags.
            notifyDataSetChanged();
        }
    }

    /**
     * Child row for one MapLandingItem: a title that toggles the item open or shut, and a flex
     * container of sub-item tiles rebuilt on each bind.
     */
    class MapLandingItemViewHolder extends ChildViewHolder
    {
        // Views
        FlexboxLayout mFlexContainer;
        TextView mItemTitle;

        MapLandingItemViewHolder(View itemView)
        {
            super(itemView);
            mFlexContainer = (FlexboxLayout) itemView.findViewById(R.id.landing_item_layout);
            mItemTitle = (TextView) itemView.findViewById(R.id.landing_item_title);
        }

        /**
         * With a title, tile visibility and bold or normal weight follow the item's
         * isInitiallyExpanded flag, which clickOnItem changes. Without a title the tiles are
         * always shown, since there is nothing to tap to open them.
         */
        public void bind(MapLandingItem item)
        {
            if (StringUtils.isNotEmpty(item.getName()))
            {
                mItemTitle.setVisibility(View.VISIBLE);
                mItemTitle.setText(item.getName());
                // The lambda captures this bound item, so a recycled holder gets the new item's
                // handler on each bind.
                mItemTitle.setOnClickListener(v -> clickOnItem(item));

                if (item.isInitiallyExpanded())
                {
                    mFlexContainer.setVisibility(View.VISIBLE);
                    // Passing the current typeface with a style changes only the weight, not the
                    // font family.
                    mItemTitle.setTypeface(mItemTitle.getTypeface(), Typeface.BOLD);
                }
                else
                {
                    mFlexContainer.setVisibility(View.GONE);
                    mItemTitle.setTypeface(mItemTitle.getTypeface(), Typeface.NORMAL);
                }
            }
            else
            {
                mItemTitle.setVisibility(View.GONE);
                mFlexContainer.setVisibility(View.VISIBLE);
            }

            // Holders are recycled, so the tiles of an earlier bind must be removed first, or they
            // would pile up next to this item's tiles.
            mFlexContainer.removeAllViews();

            for (MapLandingSubItem subItem : item.getSubItems())
            {
                // A fresh tile is inflated for each sub-item on every bind, so colors and
                // visibility set below never carry over from another sub-item.
                final View itemsLayout = mActivity.getLayoutInflater().inflate(R.layout.map_landing_subitem, mFlexContainer, false);
                TextView itemText = (TextView) itemsLayout.findViewById(R.id.landing_subitem_text);
                ImageView itemIcon = (ImageView) itemsLayout.findViewById(R.id.landing_subitem_icon);
                RelativeLayout itemLayout = (RelativeLayout) itemsLayout.findViewById(R.id.landing_subitem_item);
                LinearLayout tileLayout = (LinearLayout) itemsLayout.findViewById(R.id.landing_subitem_tile);

                // setElevation exists only from API 21, so older devices get flat tiles.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    itemLayout.setElevation(6);
                }

                LinearLayout.LayoutParams iconlayoutParams;

                // With an icon a tile is 95 by 95 dp and its text stops at 2 lines; without one it
                // shrinks to 95 by 65 dp and allows 3 lines. The dp sizes are converted to pixels
                // for the display.
                if (StringUtils.isNotEmpty(subItem.getIcon()))
                {
                    iconlayoutParams = new LinearLayout.LayoutParams(
                            ImageUtils.convertDiptoPix(95, mContext),
                            ImageUtils.convertDiptoPix(95, mContext));
                    itemIcon.setVisibility(View.VISIBLE);

                    ImageUtils.loadImageIntoView(mContext, itemIcon, subItem.getIcon());

                    itemText.setMaxLines(2);
                }
                else
                {
                    iconlayoutParams = new LinearLayout.LayoutParams(
                            ImageUtils.convertDiptoPix(95, mContext),
                            ImageUtils.convertDiptoPix(65, mContext));
                    itemIcon.setVisibility(View.GONE);

                    itemText.setMaxLines(3);
                }

                // Margins in dp, in left, top, right, bottom order: 3, 2, 4, 3.
                iconlayoutParams.setMargins(
                        ImageUtils.convertDiptoPix(3, mContext),
                        ImageUtils.convertDiptoPix(2, mContext),
                        ImageUtils.convertDiptoPix(4, mContext),
                        ImageUtils.convertDiptoPix(3, mContext));

                itemLayout.setLayoutParams(iconlayoutParams);

                itemText.setGravity(Gravity.CENTER);

                itemText.setText(subItem.getName());

                // Unselected tiles get a white background and black text. Selected tiles get
                // either a black background with white text or a green background with the
                // layout's text color, depending on a Utils flag.
                if (subItem.isSelected() == false)
                {
                    tileLayout.setBackground(mContext.getResources().getDrawable(R.drawable.white_rounded_button));
                    itemText.setTextColor(mContext.getResources().getColor(R.color.BLACK));
                }
                else
                {
                    if (Utils.isWestfield())
                    {
                        tileLayout.setBackground(mContext.getResources().getDrawable(R.drawable.black_rounded_button));
                        itemText.setTextColor(mContext.getResources().getColor(R.color.WHITE));
                    }
                    else
                    {
                        tileLayout.setBackground(mContext.getResources().getDrawable(R.drawable.green_rounded_button));
                    }
                }

                if (redirectionListener != null)
                {
                    // initFilterButton is called once for every tile bound, not once per row.
                    redirectionListener.initFilterButton();
                }

                // A sub-item without an id gets no click handler and is made INVISIBLE rather than
                // GONE, so it still fills its slot in the flex layout.
                if (StringUtils.isNotEmpty(subItem.getId()))
                {
                    itemLayout.setOnClickListener(v -> clickOnSubItem(item, subItem));
                }
                else
                {
                    itemLayout.setOnClickListener(null);
                    itemLayout.setVisibility(View.INVISIBLE);
                }

                mFlexContainer.addView(itemsLayout);
            }
        }

        /**
         * Works as an accordion over items in every section. Each other item's flag is cleared,
         * then the tapped item's flag is set to the opposite of what isInitiallyExpanded reports.
         * notifyDataSetChanged is needed because bind reads that flag to show or hide tiles.
         */
        void clickOnItem(MapLandingItem selectedItem)
        {
            for (ParentListItem parent : getParentItemList())
            {
                for (MapLandingItem child : ((MapLandingSection)parent).getChildItemList())
                {
                    if (!child.equals(selectedItem))
                    {
                        child.setDefaultExpanded(false);
                    }
                }
            }

            if (selectedItem.isInitiallyExpanded())
            {
                selectedItem.setDefaultExpanded(false);
            }
            else
            {
                selectedItem.setDefaultExpanded(true);
            }

            // RELOAD
            notifyDataSetChanged();

            // HIDE KEYBOARD
            if (mActivity != null)
            {
                mActivity.hideSoftKeyboard();
            }
        }

        /**
         * Four cases, chosen by whether the tile was already selected and whether its origin
         * equals the activity's "menu.stores" string. Store tiles allow several picks inside the
         * tapped item's section, with the "label.filter.all" tile exclusive of the others. Any
         * other origin is single-select across all sections. Without a listener nothing changes,
         * but the keyboard is still hidden.
         */
        void clickOnSubItem(MapLandingItem selectedItem, MapLandingSubItem selectedSubItem)
        {
            if (redirectionListener != null)
            {
                if(!selectedSubItem.isSelected() == true)
                {
                    if(selectedSubItem.getOrigin().equals(mActivity.getString("menu.stores")))
                    {
                        // True when the tapped tile's name equals the activity's
                        // "label.filter.all" string.
                        final boolean isAllItemSelected =  selectedSubItem.getName().equals(mActivity.getString("label.filter.all")) ? true : false;

                        for (ParentListItem parent : getParentItemList())
                        {
                            // Sections not holding the tapped item lose all their picks, so store
                            // picks never span two sections.
                            if(parent.getChildItemList().contains(selectedItem) == false)
                            {
                                // CLEAN ANOTHER PARTENT MENU ITEMS
                                for (MapLandingItem child : ((MapLandingSection)parent).getChildItemList())
                                {
                                    for (MapLandingSubItem subItem : child.getSubItems())
                                    {
                                        subItem.setSelected(false);
                                    }
                                }
                            }
                            else
                            {
                                // CLEAN SIBLING
                                for (MapLandingItem child : ((MapLandingSection)parent).getChildItemList())
                                {
                                    for (MapLandingSubItem subItem : child.getSubItems())
                                    {
                                        // Within the tapped item's section, tapping the all tile
                                        // clears every other tile, including any other all tile.
                                        // Tapping a regular tile clears only all tiles, so regular
                                        // picks accumulate. E.g. with tiles all, A and B and A
                                        // selected, tapping B leaves A and B selected; tapping all
                                        // then leaves only all selected.
                                        if((isAllItemSelected == true && subItem.getName().equals(mActivity.getString("label.filter.all")) == false)
                                                || (isAllItemSelected == false && subItem.getName().equals(mActivity.getString("label.filter.all")) == true)
                                                || (isAllItemSelected == true && subItem.getName().equals(mActivity.getString("label.filter.all")) == true && subItem.equals(selectedSubItem) == false))
                                        {
                                            subItem.setSelected(false);
                                        }
                                    }
                                }
                            }
                        }

                        listSubCategoriesSelected.add(selectedSubItem.getGenericName());
                        listCategoriesSelected.add(selectedItem.getName());
                        listType.add(selectedSubItem.getOrigin());
                        selectedSubItem.setSelected(true);

                        // The all tile hides the filter button, sends its places straight to the
                        // listener and logs a map search; a regular tile shows the filter button
                        // and adds its places to the filter.
                        if (isAllItemSelected == true)
                        {
                            redirectionListener.hideFilterButton();
                            redirectionListener.redirectToPlaces(selectedSubItem.getLocations());
                            Analytics.getInstance(mContext).searchMap(selectedItem.getName(), "all", "map");
                        }
                        else
                        {
                            redirectionListener.displayFilterButton();
                            redirectionListener.addPlacesToFilter(selectedSubItem.getLocations());
                        }
                    }
                    else
                    {
                        // CLEAN ALL MENU ITEMS
                        for (ParentListItem parent : getParentItemList())
                        {
                            for (MapLandingItem child : ((MapLandingSection)parent).getChildItemList())
                            {
                                for (MapLandingSubItem subItem : child.getSubItems())
                                {
                                    subItem.setSelected(false);
                                }
                            }
                        }

                        // Non-store origin: the sets are emptied before this single pick is
                        // recorded, so afterwards each set holds just this tile's entry.
                        listSubCategoriesSelected.clear();
                        listCategoriesSelected.clear();
                        listType.clear();

                        redirectionListener.hideFilterButton();
                        redirectionListener.redirectToPlaces(selectedSubItem.getLocations());

                        selectedSubItem.setSelected(true);
                        listSubCategoriesSelected.add(selectedSubItem.getGenericName());
                        listCategoriesSelected.add(selectedItem.getName());
                        listType.add(selectedSubItem.getOrigin());
                    }
                }
                else
                {
                    // Tapping a selected store tile: the all tile empties every set and has the
                    // listener reset the filter with its places. A regular tile removes only its
                    // own names from two sets, leaving listType as is, and its places from the
                    // filter.
                    if(selectedSubItem.getOrigin().equals(mActivity.getString("menu.stores")))
                    {
                        if(selectedSubItem.getName().equals(mActivity.getString("label.filter.all")))
                        {
                            listSubCategoriesSelected.clear();
                            listCategoriesSelected.clear();
                            listType.clear();
                            redirectionListener.removeAndResetPlacesToFilter(selectedSubItem.getLocations());
                        }
                        else
                        {
                            listSubCategoriesSelected.remove(selectedSubItem.getGenericName());
                            listCategoriesSelected.remove(selectedItem.getName());
                            redirectionListener.removePlacesToFilter(selectedSubItem.getLocations());
                        }

                        selectedSubItem.setSelected(false);
                    }
                    else
                    {
                        // Tapping a selected non-store tile clears every set and redirects with an
                        // empty location list.
                        listSubCategoriesSelected.clear();
                        listCategoriesSelected.clear();
                        listType.clear();
                        redirectionListener.hideFilterButton();
                        redirectionListener.redirectToPlaces(new ArrayList<>());
                        selectedSubItem.setSelected(false);
                    }
                }

                // RELOAD
                notifyDataSetChanged();
            }

            // HIDE KEYBOARD
            if (mActivity != null)
            {
                mActivity.hideSoftKeyboard();
            }
        }
    }

    /**
     * Parent row for a section: shows its name, swaps a plus or minus icon with the expansion
     * state, and spins that icon when toggled.
     */
    class MapLandingSectionViewHolder extends ParentViewHolder
    {
        /**
         * Rotation angles in degrees; both animations end at INITIAL_POSITION.
         */
        private static final float INITIAL_POSITION = 0.0f;
        private static final float ROTATED_POSITION = 180f;
        private String name;

        private TextView mSectionTextView;
        private final ImageView mArrowExpandImageView;

        MapLandingSectionViewHolder(View itemView)
        {
            super(itemView);
            mSectionTextView = (TextView) itemView.findViewById(R.id.landing_section_text);
            mArrowExpandImageView = (ImageView) itemView.findViewById(R.id.landing_section_arrow);
        }

        public void bind(MapLandingSection landingSection)
        {
            // The generic name is kept for previouslyExtended, while getName is what the row
            // displays.
            this.name = landingSection.getGenericName();
            mSectionTextView.setText(landingSection.getName());
        }

        @Override
        public void setExpanded(boolean expanded)
        {
            // The icon is swapped directly here, with no animation.
            super.setExpanded(expanded);
            if (expanded)
            {
                mArrowExpandImageView.setImageResource(R.drawable.minus_24px);
            }
            else
            {
                mArrowExpandImageView.setImageResource(R.drawable.plus_24px);
            }
        }

        @Override
        public void onExpansionToggled(boolean expanded)
        {
            // The icon spins half a turn into place over 200 ms, around its own center: from 180
            // degrees when expanded is true and from -180 degrees otherwise. setFillAfter keeps
            // the final 0 degree state once the animation ends.
            super.onExpansionToggled(expanded);
            RotateAnimation rotateAnimation;
            if (expanded)
            {
                rotateAnimation = new RotateAnimation(ROTATED_POSITION, INITIAL_POSITION, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            }
            else
            {
                previouslyExtended = this.name;
                rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION, INITIAL_POSITION, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            }

            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
            mArrowExpandImageView.startAnimation(rotateAnimation);
        }
    }
}
