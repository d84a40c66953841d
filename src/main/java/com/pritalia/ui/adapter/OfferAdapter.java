/*
 * Supplies a list with sticky section headers, in which each section is one commercial operation
 * and each row is one of its offers. Data comes in through setOperations, which makes one section
 * per operation and decides whether to show headers, or through setOffers, which makes a single
 * section without a header. Either call replaces mOperations and refreshes every section. The bind
 * methods read mOperations by section and item index. The inner holders also read adapter state
 * such as mActivity, mBackgroundColorEnabled and mFromMap when they bind or handle a click. A
 * bookmark tap goes through DataManager when a user is connected; otherwise a login intent is
 * passed to the OnActivityStartResultCall callback.
 */
package com.pritalia.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.datas.DataManager;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.EligibilityType;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.helper.Logger;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.offers.OffersDetailFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.model.remote.CenterOffer;
import com.prinedor.proxyclient.model.remote.CenterOffersOperation;
import com.prinedor.proxyclient.model.remote.CommercialOperation;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.zakariya.stickyheaders.SectioningAdapter;

import retrofit2.Response;

import rx.Subscriber;

public class OfferAdapter extends SectioningAdapter {

    /**
     * Lets the host start an activity for a result; switchBookmark uses it with request code 128
     * to open the login screen.
     */
    public interface OnActivityStartResultCall {
        void onActivityStartResultCall(int requestCode, Intent intent);
    }

    private static final Logger LOGGER = Logger.getLogger(OfferAdapter.class);

    /**
     * Read by showDetails at click time, so changing it affects clicks on rows that are already
     * bound.
     */
    private boolean mFromMap;
    private OnActivityStartResultCall onActivityStartResultCall;

    /**
     * An inner class so it can read the adapter's mActivity and mBackgroundColorEnabled.
     */
    class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {

        @BindView(R.id.header_textview)
        TextView title;

        @BindView(R.id.header_offers)
        View view;

        HeaderViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CenterOffersOperation operation, int position) {
            title.setText(operation.getName());

            // When coloring is enabled, custom operations get the squirrel_light background and
            // all others get LIGHT_GREY; when it is disabled, the background is not touched.
            if (mBackgroundColorEnabled) {
                if (operation.isCustom()) {
                    view.setBackground(mActivity.getResources().getDrawable(R.color.squirrel_light));
                } else {
                    view.setBackground(mActivity.getResources().getDrawable(R.color.LIGHT_GREY));
                }
            }
        }

    }

    /**
     * Holds one offer row. bind copies the offer's data into the views and stores the offer in
     * mOffer, which both click handlers then rely on.
     */
    class OfferViewHolder extends SectioningAdapter.ItemViewHolder {

        @BindView(R.id.offer_container)
        View view;

        @BindView(R.id.offer_margin_top)
        View marginTop;

        @BindView(R.id.offer_margin_bottom)
        View marginBottom;

        @BindView(R.id.offer_bookmark)
        ImageView bookmark;

        @BindView(R.id.offer_logo)
        ImageView logo;

        @BindView(R.id.offer_store)
        TextView storeName;

        @BindView(R.id.offer_sticker)
        TextView sticker;

        @BindView(R.id.offer_teaser)
        TextView teaser;

        @BindView(R.id.offer_fid)
        LinearLayout eligibilityLayout;
        @BindView(R.id.offer_fid_picto)
        ImageView eligibilityPicto;
        @BindView(R.id.offer_fid_text)
        TextView eligibilityText;

        /**
         * Replaced on every bind with the adapter's callback and used by switchBookmark when no
         * user is connected.
         */
        private OnActivityStartResultCall onActivityStartResultCall;

        private CenterOffer mOffer;

        private int positionIndex;

        OfferViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * onBindItemViewHolder calls these four methods so that only the first and last rows of a
         * section show spacer views.
         */
        void addMarginTop() {
            this.marginTop.setVisibility(View.VISIBLE);
        }

        void removeMarginTop() {
            this.marginTop.setVisibility(View.GONE);
        }

        void addMarginBottom() {
            this.marginBottom.setVisibility(View.VISIBLE);
        }

        void removeMarginBottom() {
            this.marginBottom.setVisibility(View.GONE);
        }

        public void bind(CenterOffer offer, int position, OnActivityStartResultCall onActivityStartResultCall) {

            this.onActivityStartResultCall = onActivityStartResultCall;

            // Uses the store logo when it is not empty and falls back to the offer visual; the
            // name on the next line falls back in the same way, from store name to offer title.
            ImageUtils.loadImageIntoView(mActivity,
                    logo,
                    StringUtils.isNotEmpty(offer.getStore().getLogo()) ? offer.getStore().getLogo() : offer.getVisual());

            storeName.setText(StringUtils.isNotEmpty(offer.getStore().getName()) ? offer.getStore().getName() : offer.getTitle());

            sticker.setText(offer.getSticker());
            teaser.setText(Utils.fromHtml(offer.getTeaser()));

            // The favorite flag is worked out again on every bind from the connected user's
            // bookmarks, overriding any earlier value on the offer.
            offer.setFavorite(ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isBookmarked(offer.getId()));
            bookmark.setImageResource(offer.isFavorite() ? R.drawable.heart_36px : R.drawable.heart_empty_36px);

            String contentDescription = "";
            // An eligibility that is neither null nor ALL shows a badge only for LOYALTY and
            // WORKER; any other code leaves the badge visibility unchanged and the content
            // description empty.
            if (offer.getEligibility() != null && offer.getEligibility().getCode() != (EligibilityType.ALL.getCode())) {
                if (offer.getEligibility().getCode() == EligibilityType.LOYALTY.getCode() || offer.getEligibility().getCode() == EligibilityType.WORKER.getCode()) {
                    eligibilityLayout.setVisibility(View.VISIBLE);
                    // Color.parseColor throws IllegalArgumentException if the eligibility color is
                    // not a parsable color string such as "#FF8800".
                    int color = Color.parseColor(offer.getEligibility().getColor());
                    eligibilityPicto.setColorFilter(color);
                    eligibilityText.setTextColor(color);
                    eligibilityText.setText(offer.getEligibility().getName());

                    // WORKER offers get the professional loyalty description, and LOYALTY offers
                    // get the plain loyalty description.
                    contentDescription = offer.getEligibility().getCode() == EligibilityType.WORKER.getCode() ? mActivity.getString(R.string.content_description_pro_loyalty_offer) : mActivity.getString(R.string.content_description_loyalty_offer);
                }
            } else {
                // With no eligibility or with ALL, the badge is hidden, and the description
                // depends on whether the offer has a barcode.
                eligibilityLayout.setVisibility(View.GONE);
                contentDescription = StringUtils.isNotEmpty(offer.getBarcode()) ? mActivity.getString(R.string.content_description_classic_barcode_offer) : mActivity.getString(R.string.content_description_classic_offer);
            }
            view.setContentDescription(contentDescription);

            if (mBackgroundColorEnabled) {
                if (offer.isCustom()) {
                    view.setBackground(mActivity.getResources().getDrawable(R.color.squirrel_light));
                } else {
                    view.setBackground(mActivity.getResources().getDrawable(R.color.LIGHT_GREY));
                }
            }

            // The caller passes the section index as position, so the third section (index 2)
            // gives a positionIndex of 3.
            this.positionIndex = position + 1;
            this.mOffer = offer;
        }

        /**
         * Toggles the bookmark. A connected user gets a server request; otherwise the login screen
         * opens with the pending bookmark attached.
         */
        @OnClick(R.id.offer_bookmark)
        void switchBookmark() {

            // Pour tous les cas, il faut identier l'index dans la section
            int sectionIndex = 0;
            // Finds the section whose operation id matches the offer's commercial operation id; if
            // none matches, sectionIndex stays 0.
            for (int i = 0; i < mOperations.size(); i++) {
                if (mOperations.get(i).getId().equals(mOffer.getCommercialOperation().getId())) {
                    sectionIndex = i;
                    break;
                }
            }

            // With no connected user the external id is null; the bookmark also carries the type
            // "deal", the offer id and name, and the selected center's pc code.
            String extId = ContainerActivity.getConnectedUser() != null ? ContainerActivity.getConnectedUser().getBookmarkExternalId(mOffer.getId()) : null;
            Bookmark bookmark = new Bookmark(extId, "deal", mOffer.getId(), mOffer.getGenericName(), UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());

            if (ContainerActivity.isUserConnected()) {

                // indexOf compares with equals, so a request is sent only when the offer is
                // present in the matched section.
                int indexOffer = mOperations.get(sectionIndex).getItems().indexOf(mOffer);
                if (sectionIndex >= 0 && indexOffer >= 0) {

                    // The current favorite state tells DataManager which way to switch. Errors and
                    // response codes other than 201 and 204 are ignored, so the icon keeps its
                    // current state.
                    mDataManager.switchBookmark(bookmark, mOffer.isFavorite(), mActivity).subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Response<VisitorResponse<Bookmark>> response) {
                            // 201 Created means the bookmark was added: the heart is filled, a
                            // banner is shown, the returned bookmark is added to the user and the
                            // favorite is tracked in analytics.
                            if (response.code() == HttpURLConnection.HTTP_CREATED) {
                                mOffer.setFavorite(true);
                                OfferViewHolder.this.bookmark.setImageResource(R.drawable.heart_36px);
                                mActivity.showBookmarkedBanner("deal");
                                // récupérer le ApiBookmark
                                ContainerActivity.getConnectedUser().addBookmark(response.body().getData());
                                // tag on analytics

                                Analytics.getInstance(mActivity).addFavorite("offers", StringUtils.isNotEmpty(mOffer.getStore().getRetailerName()) ? mOffer.getStore().getRetailerName() : mOffer.getGenericName());
                            } else if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                                // 204 No Content means the bookmark was removed, so the heart is
                                // emptied and the bookmark is dropped from the user.
                                mOffer.setFavorite(false);
                                OfferViewHolder.this.bookmark.setImageResource(R.drawable.heart_empty_36px);
                                // Suppression ApiBookmark
                                ContainerActivity.getConnectedUser().removeBookmark(mOffer.getId());
                            }
                        }
                    });
                }
            } else {
                if (mActivity != null) {
                    Intent intent = new Intent(mActivity, LoyaltyActivity.class);
                    intent.putExtra("prehomeReason", "prehomeLogin");
                    intent.putExtra("ORIGIN", "fromDiscover");
                    Gson gson = new Gson();
                    intent.putExtra("bookmarkToSave", gson.toJson(bookmark));
                    // The heart is filled and the offer marked as a favorite before login, and the
                    // bookmark goes to LoyaltyActivity as JSON under "bookmarkToSave".
                    this.bookmark.setImageResource(R.drawable.heart_36px);
                    mOffer.setFavorite(true);
                    onActivityStartResultCall.onActivityStartResultCall(128, intent);
                    // transition user to the login context this time
                    mActivity.overridePendingTransition(R.anim.slide_up, R.anim.hold);
                }
            }
        }

        /**
         * Opens the details fragment for the bound offer and passes its id; when the list is shown
         * from the map, it also asks the details fragment to hide the location.
         */
        @OnClick(R.id.offer)
        void showDetails() {
            URContainerFragment fragment = new OffersDetailFragment();
            Bundle data = new Bundle();
            data.putString("OFFERS_ID_KEY", mOffer.getId());
            if (isFromMap()) data.putBoolean("OFFER_HIDE_LOCATION", true);
            fragment.setArguments(data);
            mActivity.changeMainFragment(fragment, true, true);
        }

    }

    /**
     * Set only by setOperations and setOffers and applied to every section alike.
     */
    private boolean mShowHeaders;

    /**
     * Starts true, so rows and headers are colored unless disableBackgroundColor is called.
     */
    private boolean mBackgroundColorEnabled = true;

    private String mTarget;

    /**
     * Filled by the inject call in the constructor, so it is null until that call has run.
     */
    @Inject
    DataManager mDataManager;

    private ContainerActivity mActivity;

    /**
     * Indexed by section. setOperations stores the caller's list itself, so a later setOffers or
     * clear empties that same list.
     */
    private List<CenterOffersOperation> mOperations;

    public OfferAdapter(ContainerActivity activity, OnActivityStartResultCall onActivityStartResultCall) {
        this.mActivity = activity;
        this.mOperations = new ArrayList<>();
        // Needs a ContainerActivity that provides activityComponent; injection sets mDataManager
        // before any bookmark click can use it.
        this.mActivity.activityComponent().inject(this);

        this.onActivityStartResultCall = onActivityStartResultCall;
    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        // An empty full-width view that the sticky header library uses as a placeholder where a
        // header sits.
        View view = new View(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);

        return new GhostHeaderViewHolder(view);
    }

    public void enableBackgroundColor() {
        mBackgroundColorEnabled = true;
    }

    public void disableBackgroundColor() {
        mBackgroundColorEnabled = false;
    }

    public void setTarget(String target) {
        this.mTarget = target;
    }

    @Override
    public int getNumberOfSections() {
        return mOperations.size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return mShowHeaders;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    /**
     * Throws if sectionIndex is beyond the current operations list.
     */
    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        return mOperations.get(sectionIndex).getItems().size();
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(R.layout.cell_offers, parent, false);
        return new OfferAdapter.OfferViewHolder(itemView);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        CenterOffer offer = mOperations.get(sectionIndex).getItems().get(itemIndex);

        OfferViewHolder offerViewHolder = (OfferViewHolder) viewHolder;
        // In a section of 3 offers, index 0 gets the top margin, index 2 the bottom margin and
        // index 1 neither; a single offer gets both.
        if (itemIndex == 0) {
            offerViewHolder.addMarginTop();
        } else {
            offerViewHolder.removeMarginTop();
        }

        if (itemIndex == getNumberOfItemsInSection(sectionIndex) - 1) {
            offerViewHolder.addMarginBottom();
        } else {
            offerViewHolder.removeMarginBottom();
        }

        // Clears the favorite flag for logged-out users; bind sets it again from the connected
        // user's bookmarks.
        if (!ContainerActivity.isUserConnected()) {
            offer.setFavorite(false);
        }

        // The section index is passed as the holder's position.
        offerViewHolder.bind(offer, sectionIndex, this.onActivityStartResultCall);
    }

    @Override
    public SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View headerView = inflater.inflate(R.layout.cell_offers_header, parent, false);
        return new OfferAdapter.HeaderViewHolder(headerView);
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        CenterOffersOperation header = mOperations.get(sectionIndex);
        ((OfferAdapter.HeaderViewHolder) viewHolder).bind(header, sectionIndex);
    }

    public void setOperations(List<CenterOffersOperation> operations) {
        this.mOperations = operations;
        // Two or more operations show headers, an empty list shows none, and a single operation
        // shows a header unless its generic name is exactly "Offer".
        this.mShowHeaders = this.mOperations.size() > 1
                || (this.mOperations.size() == 1 && !"Offer".equals(this.mOperations.get(0).getGenericName()));
        notifyAllSectionsDataSetChanged();
    }

    /**
     * Replaces everything with a single section built from the given offers, or with no section
     * when there are none, always without headers.
     */
    public void setOffers(List<CenterOffer> offers) {
        // mOperations can be null only if setOperations was given null.
        if (mOperations == null) {
            mOperations = new ArrayList<>();
        }
        mOperations.clear();
        CenterOffersOperation operation = getOperationFromOffers(offers);
        if (operation != null) {
            mOperations.add(operation);
        }
        mShowHeaders = false;
        notifyAllSectionsDataSetChanged();
    }

    /**
     * Builds one section from the first offer's commercial operation and assumes all offers share
     * it; a null icon url becomes "". It returns null for a null or empty list.
     */
    private CenterOffersOperation getOperationFromOffers(List<CenterOffer> offers) {
        if (offers != null && !offers.isEmpty()) {
            CommercialOperation operation = offers.get(0).getCommercialOperation();
            return new CenterOffersOperation(operation.getId(), operation.getName(), operation.getGenericName(),
                    operation.getUrlIcon() != null ? operation.getUrlIcon() : "", offers);
        } else {
            return null;
        }

    }

    /**
     * Removes every section but leaves mShowHeaders as it was.
     */
    public void clear() {
        mOperations.clear();
        notifyAllSectionsDataSetChanged();
    }

    public boolean isFromMap() {
        return mFromMap;
    }

    public void setFromMap(boolean fromMap) {
        this.mFromMap = fromMap;
    }
}
