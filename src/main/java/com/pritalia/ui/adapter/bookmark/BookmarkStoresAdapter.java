/*
 * Shows the user's bookmarked retailers as a sectioned list with sticky headers: each
 * CentersBookmarksRetailers in mStores is one section, headed by its name, with one cell per
 * retailer. setStoreDatas or setRestaurantDatas replaces the whole list, sets isRestaurantList,
 * refreshes every section and reports the retailer count to the current BookmarkFragment. Tapping
 * a cell's heart deletes the bookmark remotely and, on a 204 reply, removes that row or its whole
 * section. Tapping the cell opens the store's details, or offers to switch centre when the store
 * belongs to another one. The activity's current fragment must be a BookmarkFragment whenever data
 * is set or a bookmark is removed.
 */
package com.pritalia.ui.adapter.bookmark;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenrato.model.remote.CentersBookmarksRetailers;
import com.pritalia.R;
import com.pritalia.databinding.CellStoreBinding;
import com.pritalia.datas.Centre;
import com.pritalia.datas.DataManager;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.helper.Logger;
import com.pritalia.helper.OneUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.account.bookmark.BookmarkFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.stores.StoreDetailFragment;
import com.pritalia.ui.fragment.stores.StoreListFragment;
import com.pritalia.ui.utils.AppInfosUtils;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.MapUtils;
import com.pritalia.webservice.service.ServiceProxy;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterRetailer;
import com.prinedor.proxyclient.model.remote.Visit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.zakariya.stickyheaders.SectioningAdapter;

import retrofit2.Response;

import rx.Subscriber;

public class BookmarkStoresAdapter extends SectioningAdapter {

    private static final Logger LOGGER = Logger.getLogger(BookmarkStoresAdapter.class);
    /**
     * Filled by activity.activityComponent().inject in the constructor.
     */
    @Inject
    DataManager mDataManager;
    @Inject
    ServiceProxy mServiceProxy;
    private Context mContext;
    private ContainerActivity mActivity;
    /**
     * One element per section, and each element's retailers are that section's items; every index
     * the library passes in is resolved against this list.
     */
    private List<CentersBookmarksRetailers> mStores;
    /**
     * Set by whichever setter ran last; showDetails reads it to choose the TARGET argument and the
     * deep-link type.
     */
    private boolean isRestaurantList = false;

    public BookmarkStoresAdapter(ContainerActivity activity, Context context) {
        this.mActivity = activity;
        this.mContext = context;
        this.mStores = new ArrayList<>();
        activity.activityComponent().inject(this);

    }

    @Override
    public int getNumberOfSections() {
        return mStores.size();
    }

    @Override
    public synchronized int getNumberOfItemsInSection(int sectionIndex) {
        // A section's item count is the size of its retailer list.
        return mStores.get(sectionIndex).getRetailers().size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // A section with no retailers has no header; it still counts in getNumberOfSections but
        // shows nothing.
        return mStores != null && mStores.get(sectionIndex).getRetailers().size() > 0;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_store, parent, false);
        // This result is not kept; FavoriteViewHolder calls DataBindingUtil.bind on the same view
        // and keeps the binding it gets there.
        CellStoreBinding.bind(v);

        return new FavoriteViewHolder(v);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        // itemIndex is the position inside the section, so it indexes that section's retailer list
        // directly.
        CentersBookmarksRetailers centersBookmarksRetailers = mStores.get(sectionIndex);
        ((FavoriteViewHolder) viewHolder).bind(centersBookmarksRetailers.getRetailers().get(itemIndex), itemIndex, sectionIndex);
    }

    @Override
    public SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_offers_header, parent, false);

        return new BookmarkStoresAdapter.HeaderViewHolder(v);
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int headerIndex, int headerType) {
        CentersBookmarksRetailers centersBookmarksRetailers = mStores.get(headerIndex);
        ((BookmarkStoresAdapter.HeaderViewHolder) viewHolder).bind(centersBookmarksRetailers, headerIndex);

    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        // Empty full-width view with wrap-content height, given to the sticky-header library in
        // place of a header.
        View v = new View(parent.getContext());
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GhostHeaderViewHolder(v);
    }

    /**
     * Adds up the retailers across all sections; for example, sections of 3 and 2 retailers give
     * 5, the count shown on the tab.
     */
    private int numberOfRetailers(List<CentersBookmarksRetailers> mStores) {
        int size = 0;
        for (CentersBookmarksRetailers centersBookmarksRetailers : mStores) {
            size += centersBookmarksRetailers.getRetailers().size();
        }
        return size;
    }

    /**
     * Replaces the list rather than appending, and stores must not be null because addAll would
     * throw. The cast to BookmarkFragment throws ClassCastException if any other fragment is
     * current.
     */
    public void setStoreDatas(List<CentersBookmarksRetailers> stores) {
        isRestaurantList = false;
        if (mStores == null) {
            mStores = new ArrayList<>();
        }
        mStores.clear();
        mStores.addAll(stores);
        notifyAllSectionsDataSetChanged();

        ((BookmarkFragment) mActivity.getCurrentFragment()).updateNumberElementTab(numberOfRetailers(stores), "store");

    }

    /**
     * Same steps as setStoreDatas, except that it marks the list as restaurants and reports the
     * count under "restaurant".
     */
    public void setRestaurantDatas(List<CentersBookmarksRetailers> stores) {
        isRestaurantList = true;
        if (mStores == null) {
            mStores = new ArrayList<>();
        }
        mStores.clear();
        mStores.addAll(stores);
        notifyAllSectionsDataSetChanged();
        ((BookmarkFragment) mActivity.getCurrentFragment()).updateNumberElementTab(numberOfRetailers(stores), "restaurant");

    }

    /**
     * Inner class, so it reads the adapter's mStores, mActivity, mDataManager, mServiceProxy and
     * isRestaurantList.
     */
    class FavoriteViewHolder extends SectioningAdapter.ItemViewHolder {

        @BindView(R.id.store_visits_number)
        TextView visits;

        @BindView(R.id.store_visits)
        LinearLayout visitsLayout;
        @BindView(R.id.boutique_item_txtTitle)
        TextView title;
        @BindView(R.id.boutique_item_iv)
        ImageView image;
        @BindView(R.id.boutique_item_txtLevel)
        TextView areaLevel;
        @BindView(R.id.boutique_item_offers)
        View offersLayout;
        @BindView(R.id.boutique_item_offers_picto)
        ImageView offersPicto;
        @BindView(R.id.boutique_item_offers_count)
        TextView offersText;
        @BindView(R.id.boutique_item_statusStore)
        TextView statusStore;
        @BindView(R.id.store_bookmark)
        ImageView bookmarkIcon;
        /**
         * Data-binding object for the same cell view, used here only to set the status key.
         */
        CellStoreBinding cellStoreBinding;
        private CenterRetailer mStore;
        /**
         * Set from the bind arguments; switchBookmark overwrites it after searching mStores for
         * the store's id.
         */
        private int sectionIndex;

        FavoriteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            cellStoreBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(CenterRetailer store, int itemIndex, int sectionIndex) {
            this.sectionIndex = sectionIndex;
            mStore = store;
            // Margins are reset to zero and the icon is made visible on every bind, so a recycled
            // row starts from the same icon layout.
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mParams.setMargins(0, 0, 0, 0);
            bookmarkIcon.setLayoutParams(mParams);
            bookmarkIcon.setVisibility(View.VISIBLE);
            // The favourite flag is recomputed from the signed-in user on every bind. It is false
            // when nobody is signed in, and getConnectedUser() is then not called.
            store.setFavorite(ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isBookmarked(store.getId()));
            bookmarkIcon.setImageResource(store.isFavorite() ? R.drawable.heart_36px : R.drawable.heart_empty_36px);
            title.setText(store.getName());
            areaLevel.setText(store.getLevel());
            // When both flags are set, coming-soon wins: a store that is both new and coming soon
            // gets "coming_soon".
            if (store != null && (store.getNewStore() || store.getComingSoonStore())) {
                statusStore.setVisibility(View.VISIBLE);
                String status = store.getComingSoonStore() ? "coming_soon" : (store.getNewStore() ? "new" : null);
                cellStoreBinding.setStatusStore(status);
            } else {
                statusStore.setVisibility(View.GONE);
            }

            // Without a logo, any pending Glide load into this view is cancelled and the image is
            // cleared, so a recycled row does not keep the previous store's logo.
            if (!TextUtils.isEmpty(store.getLogo())) {

                ImageUtils.loadImageIntoView(mActivity, image, store.getLogo(), 0, R.drawable.menu_ico_boutiques_off);
            } else {
                Glide.with(mActivity).clear(image);
                image.setImageDrawable(null);
            }
            // The offers line is shown when any of the three counts is positive; which counts are
            // added depends on the branch below.
            if (store.getNbOffersForAll() > 0 || store.getNbOffersForRegularCustomers() > 0 || store.getNbOffersForWorkerCustomers() > 0) {
                offersLayout.setVisibility(View.VISIBLE);
                offersPicto.setVisibility(View.VISIBLE);
                // This colour is used only in the branch for offers open to everyone.
                int color;
                if (Utils.isWestfield()) {
                    color = mActivity.getResources().getColor(R.color.westfield_secondary);
                } else {
                    color = mActivity.getResources().getColor(R.color.pritalia_secondary);
                }
                // total starts from the offers for everyone, and each branch adds to it. For
                // example, a signed-in worker with 2 offers for everyone, 1 for workers and 1 for
                // regulars sees 4, while a non-worker in a centre where hasFid() is true, with 2
                // offers for everyone and 1 for regulars, sees 3.
                int total = store.getNbOffersForAll();

                // The worker branch also adds regular-customer offers, whether or not the centre
                // has hasFid().
                if (store.getNbOffersForWorkerCustomers() > 0 && ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isWorker()) {
                    total += store.getNbOffersForWorkerCustomers() + store.getNbOffersForRegularCustomers();
                    // The singular label is used only when the total is exactly 1.
                    if (total == 1) {
                        offersText.setText(total + " " + mActivity.getString("stores.list.offers.singular"));
                    } else {
                        offersText.setText(total + " " + mActivity.getString("stores.list.offers"));
                    }
                    offersText.setTextColor(Color.parseColor("#000000"));
                    offersPicto.setColorFilter(Color.parseColor("#000000"));
                } else if (store.getNbOffersForRegularCustomers() > 0 && Centre.getInstance().hasFid()) {
                    total += store.getNbOffersForRegularCustomers();
                    if (total == 1) {
                        offersText.setText(total + " " + mActivity.getString("stores.list.offers.singular"));
                    } else {
                        offersText.setText(total + " " + mActivity.getString("stores.list.offers"));
                    }
                    // Without a loyalty config, the text and icon keep whatever colour they
                    // already had, which in a recycled row may come from an earlier bind.
                    if (ProxyClient.INSTANCE.getLoyaltyConfig() != null) {
                        offersText.setTextColor(Color.parseColor(ProxyClient.INSTANCE.getLoyaltyConfig().getColor()));
                        offersPicto.setColorFilter(Color.parseColor(ProxyClient.INSTANCE.getLoyaltyConfig().getColor()));
                    }
                } else if (store.getNbOffersForAll() > 0) {
                    // In this branch total still equals getNbOffersForAll(), so this check matches
                    // the total-based checks above.
                    if (store.getNbOffersForAll() == 1) {
                        offersText.setText(total + " " + mActivity.getString("stores.list.offers.singular"));
                    } else {
                        offersText.setText(total + " " + mActivity.getString("stores.list.offers"));
                    }
                    offersText.setTextColor(color);
                    offersPicto.setColorFilter(color);
                } else {
                    // Reached when the only offers are for workers or regular customers and
                    // neither the worker condition nor the hasFid() condition holds.
                    offersLayout.setVisibility(View.GONE);
                }
            } else {
                offersLayout.setVisibility(View.GONE);
                offersPicto.setVisibility(View.GONE);
            }
            // When the feature is off, visitsLayout's visibility is left as it was. When it is on,
            // the layout is shown only if MapUtils finds a visit record for this store with a
            // current count.
            if (AppInfosUtils.isFeatureActivated("storesOccupations")) {
                Visit center = MapUtils.findOneStoreVisitsById(mActivity, mStore.getId());
                if (center != null && center.getCurrentVisits() != null) {

                    visits.setText(center.getCurrentVisits().toString());
                    visitsLayout.setVisibility(View.VISIBLE);
                    // Tapping opens the "map" tutorial on the current fragment, which must be a
                    // URContainerFragment, and sends a usage log.
                    visitsLayout.setOnClickListener(view -> {
                        URContainerFragment urContainerFragment = (URContainerFragment) mActivity.getCurrentFragment();
                        urContainerFragment.showTutorialsByClick("map");
                        mServiceProxy.sendLogs("store_visits_from_bookmark_store_list", "Display visits tutorial from bookmark stores list");
                    });
                } else {
                    visitsLayout.setVisibility(View.GONE);
                }
            }
        }

        @OnClick(R.id.store_bookmark)
        void switchBookmark() {
            // Finds the row again by store id rather than using the bound position, because
            // earlier removals shift indexes. break leaves only the inner loop, so the outer loop
            // keeps scanning. If the id is not found, itemPosition stays 0 and sectionIndex keeps
            // its bound value.
            int itemPosition = 0;
            for (int itemsection = 0; itemsection < mStores.size(); itemsection++) {
                for (int item = 0; item < mStores.get(itemsection).getRetailers().size(); item++) {
                    if (mStores.get(itemsection).getRetailers().get(item).getId().equals(mStore.getId())) {
                        sectionIndex = itemsection;
                        itemPosition = item;
                        break;
                    }
                }
            }
            // Final copies taken before the request starts, so a later rebind of this holder does
            // not change which row the reply removes.
            final int finalItemPosition = itemPosition;
            final int finalSectionIndex = sectionIndex;
            final CenterRetailer finalStore = mStore;
            // Needs a signed-in user, because getConnectedUser() is dereferenced here without a
            // check.
            mDataManager.deleteBookmark(ContainerActivity.getConnectedUser().getBookmarkExternalId(mStore.getId()))
                    .subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
                        @Override
                        public void onError(Throwable e) {
                            // On failure the row stays in place; the user sees a toast, and a
                            // technical-error log is sent only when the signed-in user has an
                            // email.
                            if (mActivity != null) {
                                Toast.makeText(mActivity, mActivity.getString("share_error"), Toast.LENGTH_LONG).show();
                            }
                            if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser().getEmail())) {
                                mServiceProxy.sendTechnicalErrorLogs("BookmarkStores", ContainerActivity.getConnectedUser().getEmail());
                            }
                            LOGGER.e("BookmarkStoresAdapter: " + e.toString());
                        }

                        @Override
                        public void onNext(Response<VisitorResponse<Bookmark>> result) {
                            // Only a 204 reply counts as a deletion; any other code leaves the
                            // list and the user's bookmarks as they were.
                            if (result.code() == 204) {
                                // Removing the last retailer of a section removes the whole
                                // section, so no empty header remains. For example, a section with
                                // 1 retailer is dropped, while in a section with 3 retailers only
                                // that item goes.
                                if (mStores.get(finalSectionIndex).getRetailers().size() == 1) {
                                    mStores.remove(finalSectionIndex);
                                    notifySectionRemoved(finalSectionIndex);
                                } else {
                                    mStores.get(finalSectionIndex).getRetailers().remove(finalItemPosition);
                                    notifySectionItemRemoved(finalSectionIndex, finalItemPosition);
                                }
                                ContainerActivity.getConnectedUser().removeBookmark(finalStore.getId());
                                // The tab refresh runs 100 ms later through a Handler on the
                                // current thread's looper, and it casts the fragment that is
                                // current at that moment to BookmarkFragment.
                                new Handler().postDelayed(() -> ((BookmarkFragment) mActivity.getCurrentFragment()).updateTab(), 100);
                            }
                        }

                        @Override
                        public void onCompleted() {
                        }
                    });
        }

        @OnClick(R.id.cell_store_container)
        void showDetails() {
            // If the store is in the selected centre, its details open in place. Otherwise a
            // dialog offers to switch centre, with a deep link back to this favourite. getPcCode()
            // must not be null, because equals is called on it.
            if (mStore.getPcCode().equals(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode())) {
                URContainerFragment fragment = new StoreDetailFragment();
                Bundle args = new Bundle();
                args.putString("STORE_ID", mStore.getId());
                if (isRestaurantList) {
                    args.putString(StoreListFragment.TARGET, "restaurants");
                } else {
                    args.putString(StoreListFragment.TARGET, "stores");
                }
                fragment.setArguments(args);
                mActivity.changeMainFragment(fragment, true, true);
            } else {
                if (isRestaurantList) {
                    OneUtils.displayDialogSwitchCenter(mActivity, mContext, mStore.getPcCode(), "://menu?target=favorites&type=restaurant&id=" + mStore.getId(), mDataManager);
                } else {
                    OneUtils.displayDialogSwitchCenter(mActivity, mContext, mStore.getPcCode(), "://menu?target=favorites&type=store&id=" + mStore.getId(), mDataManager);
                }
            }
        }
    }

    class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        @BindView(R.id.header_textview)
        TextView title;
        @BindView(R.id.header_offers)
        View view;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CentersBookmarksRetailers header, int sectionIndex) {
            title.setText(header.getName());
            // The header background is set to light grey on every bind.
            view.setBackground(mActivity.getResources().getDrawable(R.color.LIGHT_GREY));
        }

    }
}
