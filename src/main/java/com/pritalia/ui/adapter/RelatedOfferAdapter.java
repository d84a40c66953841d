/*
 * Fills a RecyclerView with one card per CenterOffer, followed by one extra "all offers" card.
 * getItemViewType uses layout ids as view types and gives the position just past the list to the
 * trailing card. onCreateViewHolder inflates that layout and picks the matching holder. Offer
 * cards show the visual, title, sticker, teaser, a favorite heart and an eligibility badge.
 * Tapping a card opens its details; tapping the heart toggles the bookmark through DataManager
 * when a user is connected, or otherwise hands a login intent that carries the pending bookmark to
 * the OnActivityStartResultCall callback.
 */
package com.pritalia.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pritalia.R;
import com.pritalia.datas.DataManager;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.EligibilityType;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.offers.OffersDetailFragment;
import com.pritalia.ui.fragment.offers.OffersListFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.prinedor.proxyclient.model.remote.CenterOffer;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscriber;

public class RelatedOfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Implemented by the host, which receives the request code and intent and starts the activity;
     * the adapter only builds the intent.
     */
    public interface OnActivityStartResultCall {
        void onActivityStartResultCall(int requestCode, Intent data);
    }

    /**
     * Set by the activity component injection in the constructor; used only for bookmark toggles.
     */
    @Inject
    DataManager mDataManager;

    /**
     * Passed to setElevation, which takes pixels, on every card of both kinds.
     */
    private static final int CARROUSEL_ELEVATION = 8;
    private ContainerActivity mActivity;

    /**
     * Null until setOffers is called; getItemCount then returns 0, so no other method reads the
     * list before it is set.
     */
    private List<CenterOffer> offers;
    private OnActivityStartResultCall onActivityStartResultCall;

    public RelatedOfferAdapter(ContainerActivity activity, OnActivityStartResultCall onActivityStartResultCall) {
        this.mActivity = activity;
        // Injection has to happen here so that mDataManager is ready before the first heart tap.
        activity.activityComponent().inject(this);
        this.onActivityStartResultCall = onActivityStartResultCall;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 offers, positions 0 to 2 use homepage_offer and position 3 uses
        // homepage_offer_all.
        return position == offers.size() ? R.layout.homepage_offer_all : R.layout.homepage_offer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.homepage_offer_all) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new RelatedOfferAllViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new RelatedOfferViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no user connected, every offer's favorite flag is reset before each bind, so all
        // hearts show empty; this walks the whole list on each call.
        if (!ContainerActivity.isUserConnected()) {
            for (CenterOffer offer : offers)
                offer.setFavorite(false);
        }
        // Only offer holders receive data; the trailing card is static, and its position would be
        // out of range for offers.get.
        if (holder instanceof RelatedOfferViewHolder) {
            ((RelatedOfferViewHolder) holder).bind(offers.get(position));
        }
    }


    @Override
    public int getItemCount() {
        // The +1 is the trailing card, so a non-null empty list still shows one "all offers" card.
        return offers != null ? offers.size() + 1 : 0;
    }

    public void setOffers(List<CenterOffer> offers) {
        this.offers = offers;
        notifyDataSetChanged();
    }

    class RelatedOfferAllViewHolder extends RecyclerView.ViewHolder {

        View mainView;

        public RelatedOfferAllViewHolder(View view) {
            super(view);
            mainView = view;
            // setElevation exists only from API 21 onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mainView.setElevation(CARROUSEL_ELEVATION);
            }
            TextView titleAll = mainView.findViewById(R.id.text_all_offers);
            titleAll.setText(mActivity.getString("home.offers.all"));
            // The trailing card opens the full offers list as the new main fragment.
            mainView.setOnClickListener(view1 -> mActivity.changeMainFragment(new OffersListFragment(), true));
            ButterKnife.bind(this, view);
        }

        public void bind() {
        }
    }

    class RelatedOfferViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.offer_visual)
        ImageView visual;

        @BindView(R.id.offer_bookmark)
        ImageView bookmark;

        @BindView(R.id.offer_title)
        TextView title;

        @BindView(R.id.offer_sticker)
        TextView sticker;

        @BindView(R.id.offer_description)
        TextView description;

        @BindView(R.id.offer_fid_text)
        TextView eligibilityText;

        @BindView(R.id.offer_fid_picto)
        ImageView eligibilityPicto;

        @BindView(R.id.offer_fid)
        LinearLayout eligibilityLayout;

        /**
         * The offer most recently bound; switchBookmark and showDetails read it, so after
         * recycling they act on the offer currently shown.
         */
        private CenterOffer mOffer;
        View mainView;

        public RelatedOfferViewHolder(View view) {
            super(view);
            mainView = view;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mainView.setElevation(CARROUSEL_ELEVATION);
            }
            ButterKnife.bind(this, view);
        }

        public void bind(CenterOffer offer) {
            ImageUtils.loadImageIntoView(mActivity, visual, offer.getVisual());
            title.setText(offer.getTitle());
            sticker.setText(offer.getSticker());
            description.setText(Utils.fromHtml(offer.getTeaser()));
            // The heart follows the offer's favorite flag, which onBindViewHolder has already
            // cleared when no user is connected.
            bookmark.setImageResource(offer.isFavorite() ? R.drawable.heart_36px : R.drawable.heart_empty_36px);
            // A missing eligibility, or one whose code is ALL, hides the badge; the badge is
            // filled in only for the LOYALTY and WORKER codes.
            if (offer.getEligibility() != null && offer.getEligibility().getCode() != EligibilityType.ALL.getCode()) {
                // Fields Loyalty and Employee
                if (offer.getEligibility().getCode() == EligibilityType.LOYALTY.getCode() ||
                        offer.getEligibility().getCode() == EligibilityType.WORKER.getCode()) {
                    eligibilityLayout.setVisibility(View.VISIBLE);
                    // Color.parseColor throws IllegalArgumentException if the eligibility colour
                    // string cannot be parsed.
                    int color = Color.parseColor(offer.getEligibility().getColor());
                    eligibilityPicto.setColorFilter(color);
                    eligibilityText.setTextColor(color);
                    eligibilityText.setText(offer.getEligibility().getName());
                    // The accessibility description is the enum name: WORKER for worker offers,
                    // LOYALTY for all others here.
                    eligibilityLayout.setContentDescription(offer.getEligibility().getCode() == EligibilityType.WORKER.getCode() ?
                            EligibilityType.WORKER.toString() : EligibilityType.LOYALTY.toString());
                }
            } else {
                eligibilityLayout.setVisibility(View.GONE);
            }
            // The listener is set again on every bind because the holder is reused for other
            // offers.
            mainView.setOnClickListener(view -> showDetails());
            mOffer = offer;
        }

        @OnClick(R.id.offer_bookmark)
        void switchBookmark() {
            // Null when no user is connected; otherwise this is the connected user's external id
            // for this offer's bookmark.
            String mBookmarkExternalId = ContainerActivity.getConnectedUser()!= null ? ContainerActivity.getConnectedUser().getBookmarkExternalId(mOffer.getId()) : null;
            // Offer bookmarks use the type "deal" together with the pc code of the selected
            // centre.
            Bookmark bookmark = new Bookmark(mBookmarkExternalId, "deal", mOffer.getId(),
                    mOffer.getGenericName(), UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());

            if (ContainerActivity.isUserConnected()) {
                // The current favorite flag is passed with the request; the outcome is read only
                // from the HTTP code in onNext.
                mDataManager.switchBookmark(bookmark, mOffer.isFavorite(), mActivity)
                        .subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Response<VisitorResponse<Bookmark>> responseBean) {
                                // 201 with a body means the bookmark was added, and 204 means it
                                // was removed. Any other code, or an error, leaves the heart and
                                // the user's bookmarks as they are.
                                if (responseBean.code() == 201 && responseBean.body() != null) {
                                    mOffer.setFavorite(true);
                                    // Qualified with the holder class so that it names the
                                    // ImageView field, not the local Bookmark variable of the same
                                    // name.
                                    RelatedOfferViewHolder.this.bookmark.setImageResource(R.drawable.heart_36px);
                                    mActivity.showBookmarkedBanner("deal");
                                    // Keeps the connected user's bookmark list in step, so later
                                    // getBookmarkExternalId calls see the new bookmark.
                                    ContainerActivity.getConnectedUser().addBookmark(responseBean.body().getData());
                                } else if (responseBean.code() == 204) {
                                    mOffer.setFavorite(false);
                                    RelatedOfferViewHolder.this.bookmark.setImageResource(R.drawable.heart_empty_36px);
                                    ContainerActivity.getConnectedUser().removeBookmark(mOffer.getId());
                                }
                            }
                        });
            } else {
                if (mActivity != null) {
                    Intent intent = new Intent(mActivity, LoyaltyActivity.class);
                    // These extras tell LoyaltyActivity to show login, and bookmarkToSave carries
                    // the bookmark as JSON so it can be saved once the user logs in.
                    intent.putExtra("prehomeReason", "prehomeLogin");
                    intent.putExtra("ORIGIN", "fromDiscover");
                    intent.putExtra("bookmarkToSave", new Gson().toJson(bookmark));
                    // The heart is filled and the flag set before login happens, so the card
                    // already shows the bookmark the user asked for.
                    this.bookmark.setImageResource(R.drawable.heart_36px);
                    mOffer.setFavorite(true);
                    // The host starts the activity with request code 128 and this intent.
                    onActivityStartResultCall.onActivityStartResultCall(128, intent);
                    mActivity.overridePendingTransition(R.anim.slide_up,
                            R.anim.hold);
                }
            }
        }

        void showDetails() {
            URContainerFragment fragment = new OffersDetailFragment();
            Bundle bundle = new Bundle();
            // The detail fragment finds its offer through the id stored under OFFERS_ID_KEY.
            bundle.putString("OFFERS_ID_KEY", mOffer.getId());
            fragment.setArguments(bundle);
            mActivity.changeMainFragment(fragment,true, true);
        }
    }
}
