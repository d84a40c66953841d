/*
 * Builds a small card for the map screen, either for a center offer or for a news item. The offer
 * form inflates the offer cell, gets DataManager injected, and shows the store, sticker, teaser
 * and an eligibility badge. Its heart icon toggles a bookmark through DataManager when a user is
 * signed in, or opens the login screen otherwise. The offer's favorite flag is shared between the
 * initial render and each click, and it decides which way the next toggle goes. Tapping either
 * card replaces the main fragment with the matching detail screen.
 */
package com.pritalia.ui.component;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pritalia.R;
import com.pritalia.datas.DataManager;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.EligibilityType;
import com.pritalia.datas.bean.News;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.map.VMEPlanFragment;
import com.pritalia.ui.fragment.news.NewsDetailFragment;
import com.pritalia.ui.fragment.offers.OffersDetailFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.model.remote.CenterOffer;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscriber;

public class SmartMapOfferView extends LinearLayout {
    private SharedPreferences settings;
    /**
     * Filled by the injection in the offer constructor; the other two constructors leave it null.
     */
    @Inject
    DataManager mDataManager;

    /**
     * Inflates no layout and sets no listeners, so this view starts empty.
     */
    public SmartMapOfferView(Context context) {
        super(context);
    }

    public SmartMapOfferView(final ContainerActivity activity, final VMEPlanFragment fragment, final CenterOffer offer) {
        super(activity);
        inflate(activity, R.layout.cell_offers, this);
        // Must come before any heart tap, because the click handler calls mDataManager.
        activity.activityComponent().inject(this);
        boolean isOfferBookmarked = false;
        findViewById(R.id.offer_logo).setVisibility(GONE);
        TextView offerStore = (TextView) findViewById(R.id.offer_store);
        TextView offerTitle = (TextView) findViewById(R.id.offer_sticker);
        TextView offerTeaser = (TextView) findViewById(R.id.offer_teaser);
        LinearLayout offerFid = (LinearLayout) findViewById(R.id.offer_fid);
        ImageView offerFidPicto = (ImageView) findViewById(R.id.offer_fid_picto);
        TextView offerFidText = (TextView) findViewById(R.id.offer_fid_text);
        ImageView offerBookmark = (ImageView) findViewById(R.id.offer_bookmark);

        // When the fragment is detached, the bookmark state stays false and the empty heart is
        // shown.
        if (fragment.getActivity() != null) {
            settings = fragment.getActivity().getSharedPreferences("offersPreferences", Context.MODE_PRIVATE);

            if (ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isBookmarked(offer.getId())) {
                isOfferBookmarked = true;
            }
        }
        // Saved on the offer because the click handler passes offer.isFavorite() to switchBookmark
        // as the current state.
        offer.setFavorite(isOfferBookmarked);
        offerBookmark.setImageResource((isOfferBookmarked ? R.drawable.heart_36px : R.drawable.heart_empty_36px));

        offerBookmark.setOnClickListener(v -> {
            // Stays null when nobody is signed in; the Bookmark is then built without an external
            // id but with type "deal" and the selected center's code.
            String bookmarkExternalId = null;
            if (ContainerActivity.getConnectedUser() != null) {
                bookmarkExternalId = ContainerActivity.getConnectedUser().getBookmarkExternalId(offer.getId());
            }
            Bookmark bookmark = new Bookmark(bookmarkExternalId, "deal", offer.getId(), offer.getGenericName(), UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());

            if (ContainerActivity.isUserConnected()) {
                // The response status picks the outcome; any status other than 201 or 204 leaves
                // icon, flag and user bookmarks unchanged.
                mDataManager.switchBookmark(bookmark, offer.isFavorite(), activity).subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Response<VisitorResponse<Bookmark>> response) {
                        // 201 means the bookmark was created: the heart fills, a banner shows, and
                        // the returned bookmark is added to the user's list; 204 means it was
                        // removed.
                        if (response.code() == 201) {
                            offer.setFavorite(true);
                            offerBookmark.setImageResource(R.drawable.heart_36px);
                            activity.showBookmarkedBanner("deal");
                            ContainerActivity.getConnectedUser().addBookmark(response.body().getData());
                        } else if (response.code() == 204) {
                            offer.setFavorite(false);
                            offerBookmark.setImageResource(R.drawable.heart_empty_36px);
                            ContainerActivity.getConnectedUser().removeBookmark(offer.getId());
                        }
                    }
                });
            } else {
                // not signed in: open the login screen with the bookmark to save afterwards
                if (fragment.getActivity() != null) {
                    Intent intentLogin = new Intent(fragment.getActivity(), LoyaltyActivity.class);
                    intentLogin.putExtra("prehomeReason", "prehomeLogin");
                    intentLogin.putExtra("ORIGIN", "fromDiscover");
                    intentLogin.putExtra("bookmarkToSave", new Gson().toJson(bookmark));
                    // Heart and flag are set before the login result is known; the bookmark
                    // travels to the login screen as JSON under "bookmarkToSave".
                    offerBookmark.setImageResource(R.drawable.heart_36px);
                    offer.setFavorite(true);
                    fragment.signinActivityResultLauncher.launch(intentLogin);
                    // Applied after launching so the login screen slides up over the held current
                    // screen.
                    fragment.getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
                }
            }
        });

        offerStore.setText(offer.getStore().getName());
        String stickerTitle = offer.getSticker();

        // An empty or missing sticker falls back to the search_offer string.
        offerTitle.setText(StringUtils.isEmpty(stickerTitle) ? activity.getString(R.string.search_offer) : stickerTitle);
        offerTeaser.setText(Utils.fromHtml(offer.getTeaser()));


        // The badge is hidden for a null eligibility or the ALL code, and shown only for LOYALTY
        // or WORKER; any other code keeps the layout's default visibility.
        if ((offer.getEligibility() != null) && (offer.getEligibility().getCode() != EligibilityType.ALL.getCode())) {

            if ((offer.getEligibility().getCode() == EligibilityType.LOYALTY.getCode()) || (offer.getEligibility().getCode() == EligibilityType.WORKER.getCode())) {
                offerFid.setVisibility(VISIBLE);
                offerFid.setVisibility(VISIBLE);
                // Color.parseColor throws IllegalArgumentException on an unparseable string; for
                // "#FF0000" the picto, badge text and sticker title all turn red.
                int color = Color.parseColor(offer.getEligibility().getColor());

                offerFidPicto.setColorFilter(color);
                offerFidText.setTextColor(color);
                offerFidText.setText(offer.getEligibility().getName());
                offerTitle.setTextColor(color);


                // Set to WORKER's text for worker offers and to LOYALTY's text otherwise, which
                // here can only be loyalty.
                offerFid.setContentDescription(offer.getEligibility().getCode() == EligibilityType.WORKER.getCode() ? EligibilityType.WORKER.toString() : EligibilityType.LOYALTY.toString());
            }
        } else
            offerFid.setVisibility(GONE);

        setOnClickListener(view -> {
            // Clears the map fragment's navigation and marks it hidden before it is replaced by
            // the detail screen.
            fragment.deleteNavigation();
            fragment.setFragmentDisplayed(false);

            URContainerFragment fragmentOffer = new OffersDetailFragment();

            Bundle arguments = new Bundle();
            arguments.putString("OFFERS_ID_KEY", offer.getId());

            // Asks the offer detail screen to hide its location, since the user is already on the
            // map.
            arguments.putBoolean("OFFER_HIDE_LOCATION", true);
            fragmentOffer.setArguments(arguments);

            activity.changeMainFragment(fragmentOffer, true, true);
        });
    }

    /**
     * The news form uses its own layout, gets nothing injected and has no bookmark handling; it
     * only shows the visual.
     */
    public SmartMapOfferView(final ContainerActivity activity, final News news) {
        super(activity);
        inflate(activity, R.layout.smartmap_offer, this);
        ImageView imageView = ((ImageView) findViewById(R.id.offer_img));
        ImageUtils.loadImageIntoView(activity, imageView, news.getVisual());

        setOnClickListener(view -> {
            NewsDetailFragment fragmentNews = new NewsDetailFragment();

            Bundle arguments = new Bundle();
            // The detail screen receives only the news id under NEWS_ID_KEY.
            arguments.putSerializable("NEWS_ID_KEY", news.getId());
            fragmentNews.setArguments(arguments);
            activity.changeMainFragment(fragmentNews, true, true);
        });
    }
}
