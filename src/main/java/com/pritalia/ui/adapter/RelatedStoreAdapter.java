/*
 * Fills a RecyclerView with related retailer cards, for stores or restaurants depending on
 * mTarget. When no user is connected, the centre has fid and store-detail personalization is on,
 * it also shows a registration invitation card at position 1. setData puts a placeholder retailer
 * into the list at that index so that counts and positions line up, and getItemViewType checks the
 * same conditions again to map that index to the invitation view type. Tapping a store card opens
 * StoreDetailFragment; tapping its heart toggles the bookmark through DataManager, or hands a
 * login intent to the OnActivityStartResultCall callback.
 */
package com.pritalia.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pritalia.R;
import com.pritalia.databinding.HomepageCarouselStoresRegistrationInviteBinding;
import com.pritalia.databinding.HomepageTopbrandBinding;
import com.pritalia.datas.Centre;
import com.pritalia.datas.DataManager;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.event.NavEvent;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.stores.StoreDetailFragment;
import com.pritalia.ui.fragment.stores.StoreListFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterRelatedRetailer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class RelatedStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnActivityStartResultCall {
        void onActivityStartResultCall(int requestCode, Intent data);
    }

    /**
     * Injected in the constructor; used only by the bookmark click on store cards.
     */
    @Inject
    DataManager mDataManager;

    private ContainerActivity mActivity;
    /**
     * Replaced by the constructor argument. "restaurants" switches the detail target and the
     * bookmark type; any other value is treated as stores.
     */
    private String mTarget = "stores";

    /**
     * Never null; setData empties and refills this same list.
     */
    private List<CenterRelatedRetailer> stores = new ArrayList<>();
    private OnActivityStartResultCall onActivityStartResultCall;

    /**
     * View type of the invitation card; every other position gets the default type from super.
     */
    private static int VIEW_TYPE_INVITATION = 9999;
    /**
     * The list index where the placeholder is inserted and where the invitation card appears.
     */
    private static int INVITATION_POSITION = 1;

    public RelatedStoreAdapter(ContainerActivity activity, String target, OnActivityStartResultCall onActivityStartResultCall) {
        this.mActivity = activity;
        this.mTarget = target;
        activity.activityComponent().inject(this);
        this.onActivityStartResultCall = onActivityStartResultCall;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_INVITATION) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.homepage_carousel_stores_registration_invite, parent, false);
            // If DataBindingUtil.bind returns null, the invitation card is still returned, but
            // with no click listener.
            final HomepageCarouselStoresRegistrationInviteBinding binding = DataBindingUtil.bind(v);
            if (binding != null) {
                // Login is requested through an EventBus NavEvent instead of the activity-result
                // callback the store cards use.
                binding.getRoot().setOnClickListener(inviteView -> EventBus.getDefault().post(new NavEvent.GoLogin("fromStoreDetail")));
            }
            return new InvitationBlockViewHolder(v);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homepage_topbrand, parent, false);
            HomepageTopbrandBinding.bind(view);
            return new RelatedStoreViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The invitation card has nothing to bind, so the placeholder retailer at that index is
        // never displayed.
        if (getItemViewType(position) != VIEW_TYPE_INVITATION) {
            RelatedStoreViewHolder storeViewHolder = (RelatedStoreViewHolder) holder;
            storeViewHolder.bind(stores.get(position));
            // A lone store is stretched to full width; a list with a placeholder never has size 1.
            if (stores.size() == 1) {
                storeViewHolder.setStoreFullsize();
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        //for valid position and user not connected
        if (position == INVITATION_POSITION &&
                !ContainerActivity.isUserConnected() &&
                Centre.getInstance().hasFid() &&
                ProxyClient.INSTANCE.getAppConfiguration() != null &&
                ProxyClient.INSTANCE.getAppConfiguration().getPersonalization().getStoresDetail()) {
            return VIEW_TYPE_INVITATION;
        } else {
            // The default implementation returns 0 for every position, which onCreateViewHolder
            // treats as a store card.
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder when one was inserted.
        return stores.size();
    }

    public void setData(List<CenterRelatedRetailer> centerRelatedRetailers) {
        stores.clear();


        // With 2 retailers, 1 <= 2, so the result is A, placeholder, B: 3 items. With 1 retailer
        // the placeholder is appended, giving 2 items. With 0 retailers nothing is inserted. The
        // caller's list is changed in place.
        if (INVITATION_POSITION <= centerRelatedRetailers.size() &&
                !ContainerActivity.isUserConnected() &&
                Centre.getInstance().hasFid() &&
                ProxyClient.INSTANCE.getAppConfiguration() != null &&
                ProxyClient.INSTANCE.getAppConfiguration().getPersonalization().getStoresDetail()) {
            // All fields are empty or false because only its position matters; it is never bound.
            CenterRelatedRetailer retailer = new CenterRelatedRetailer("dummy id to display invitation block",
                    "",
                    "",
                    "",
                    false,
                    false,
                    false);
            centerRelatedRetailers.add(INVITATION_POSITION, retailer);
        }

        stores.addAll(centerRelatedRetailers);
        notifyDataSetChanged();
    }

    class RelatedStoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.topbrand_visual)
        ImageView storeImage;

        @BindView(R.id.topbrand_new)
        TextView storeNew;

        @BindView(R.id.topbrand_title)
        TextView storeName;

        @BindView(R.id.store_bookmark)
        ImageView bookmarkIcon;

        @BindView(R.id.topbrand_view)
        View view;

        @BindView(R.id.topbrand_view_container)
        LinearLayout viewContainer;

        /**
         * Data binding for the card's status text, attached to the topbrand_view child.
         */
        HomepageTopbrandBinding homepageTopbrandBinding;

        public RelatedStoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Uses this.view, the field ButterKnife just filled, so ButterKnife.bind has to run
            // first.
            homepageTopbrandBinding = DataBindingUtil.bind(this.view);
        }

        void bind(CenterRelatedRetailer store) {

            if (!ContainerActivity.isUserConnected())
                store.setFavorite(false);

            // The heart reflects the connected user's bookmarks, not the flag on the retailer, and
            // the flag is reset to match on every bind.
            boolean isBookmarked = ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isBookmarked(store.getId());

            bookmarkIcon.setImageResource(isBookmarked ? R.drawable.heart_36px : R.drawable.heart_empty_36px);
            store.setFavorite(isBookmarked);

            ImageUtils.loadImageIntoView(storeImage.getContext(), storeImage, store.getLogo(), 0, R.drawable.menu_ico_boutiques_off);

            storeName.setText(store.getName());
            if (store.getNewStore() || store.getComingSoonStore()) {
                // When a store is both new and coming soon, "coming_soon" wins.
                homepageTopbrandBinding.setStatusStore(store.getComingSoonStore() ? "coming_soon" : store.getNewStore() ? "new" : null);
                storeNew.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE hides the badge but keeps the space it takes in the layout.
                storeNew.setVisibility(View.INVISIBLE);
            }
            // A card tap opens the store detail with the matching target and the store id; the
            // listener is replaced on every bind.
            view.setOnClickListener(v -> {
                URContainerFragment fragment = new StoreDetailFragment();
                Bundle bundle = new Bundle();
                if (mTarget.equals("restaurants")) {
                    bundle.putString(StoreListFragment.TARGET, "restaurants");
                } else {
                    bundle.putString(StoreListFragment.TARGET, "stores");
                }
                bundle.putSerializable("STORE_ID", store.getId());
                fragment.setArguments(bundle);
                mActivity.changeMainFragment(fragment, true, true);
            });

            // Singular bookmark type, used both for the Bookmark and for the banner after a
            // successful add.
            String target = mTarget.equals("restaurants") ? "restaurant" : "store";
            itemView.findViewById(R.id.store_bookmark).setOnClickListener(view -> {
                String mBookmarkExternalId = ContainerActivity.getConnectedUser() != null ? ContainerActivity.getConnectedUser().getBookmarkExternalId(store.getId()) : null;

                Bookmark bookmark = new Bookmark(mBookmarkExternalId, target, store.getId(),
                        store.getGenericName(), UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());

                // The bookmark is toggled remotely only for a connected user; every other case
                // goes through the login intent.
                if (ContainerActivity.isUserConnected() && StringUtils.isNotEmpty(target)) {

                    mDataManager.switchBookmark(bookmark, store.isFavorite(), mActivity)
                            .subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(Response<VisitorResponse<Bookmark>> responseBean) {
                                    // Same codes as the offer cards: 201 with a body adds the
                                    // bookmark, 204 removes it, and any other code or an error
                                    // changes nothing.
                                    if (responseBean.code() == 201 && responseBean.body() != null) {
                                        store.setFavorite(true);
                                        bookmarkIcon.setImageResource(R.drawable.heart_36px);
                                        mActivity.showBookmarkedBanner(target);
                                        ContainerActivity.getConnectedUser().addBookmark(responseBean.body().getData());
                                    } else if (responseBean.code() == 204) {
                                        store.setFavorite(false);
                                        bookmarkIcon.setImageResource(R.drawable.heart_empty_36px);
                                        ContainerActivity.getConnectedUser().removeBookmark(store.getId());
                                    }
                                }
                            });
                } else {
                    if (mActivity != null) {
                        Intent intent = new Intent(mActivity, LoyaltyActivity.class);
                        intent.putExtra("prehomeReason", "prehomeLogin");
                        intent.putExtra("ORIGIN", "fromDiscover");
                        intent.putExtra("bookmarkToSave", new Gson().toJson(bookmark));
                        // The heart is filled before login, and the pending bookmark travels as
                        // JSON in bookmarkToSave.
                        bookmarkIcon.setImageResource(R.drawable.heart_36px);
                        store.setFavorite(true);
                        onActivityStartResultCall.onActivityStartResultCall(128, intent);
                        mActivity.overridePendingTransition(R.anim.slide_up,
                                R.anim.hold);
                    }
                }
            });
        }

        /**
         * Replaces the card's layout params so that one store fills the row: full width, wrap
         * height and 8dp margins, with the inner container set to a fixed 124dp height.
         */
        void setStoreFullsize() {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);

            // Each margin converts 8dp to pixels with the view's resources, so the margin scales
            // with screen density.
            params.setMargins(Utils.convertDpToPixels(8, view.getResources()),
                    Utils.convertDpToPixels(8, view.getResources()),
                    Utils.convertDpToPixels(8, view.getResources()),
                    Utils.convertDpToPixels(8, view.getResources()));

            view.setLayoutParams(params);

            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Utils.convertDpToPixels(124, view.getResources()));
            viewContainer.setLayoutParams(params2);
        }
    }

    /**
     * Its click handling is set up in onCreateViewHolder, so this holder carries no state and has
     * nothing to bind.
     */
    class InvitationBlockViewHolder extends RecyclerView.ViewHolder {

        public InvitationBlockViewHolder(View v) {
            super(v);
        }
    }
}
