/*
 * Shows a user's bookmarked deals in a sticky-header list, with one section per
 * CentersBookmarksOffers entry, a header row and one item row per deal. setDatas replaces the
 * contents of mOffers and reports the total deal count to the current BookmarkFragment, and the
 * SectioningAdapter callbacks then read sections and items from mOffers by index. Each item holder
 * draws its deal and, on a tap, opens its detail or a center-switch dialog. A heart tap either
 * removes the bookmark through DataManager and drops the row from mOffers, or, with no connected
 * user, hands a login Intent carrying the bookmark as JSON to OnActivityStartResultCall.
 */
package com.pritalia.ui.adapter.bookmark;

import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenrato.model.remote.CentersBookmarksOffer;
import com.fenrato.model.remote.CentersBookmarksOffers;
import com.pritalia.R;
import com.pritalia.datas.DataManager;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.EligibilityType;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.helper.Logger;
import com.pritalia.helper.OneUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.fragment.account.bookmark.BookmarkFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.offers.OffersDetailFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.webservice.service.ServiceProxy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.zakariya.stickyheaders.SectioningAdapter;

import retrofit2.Response;

import rx.Subscriber;

public class BookmarkOffersAdapter extends SectioningAdapter {

    private final static Logger LOGGER = Logger.getLogger(BookmarkOffersAdapter.class);

    /**
     * Shared by the adapter and its inner holders; switchBookmark's callback removes entries from
     * it, so section and item indexes can shift between a bind and a later click.
     */
    private List<CentersBookmarksOffers>    mOffers;
    private final ContainerActivity         mActivity;
    private Context                         mContext;
    private OnActivityStartResultCall       onActivityStartResultCall;

    /**
     * Both injected fields are null until activity.activityComponent().inject(this) returns in the
     * constructor.
     */
    @Inject
    protected ServiceProxy                  mServiceProxy;
    @Inject
    DataManager                             mDataManager;

    public BookmarkOffersAdapter(ContainerActivity activity, Context pContext, OnActivityStartResultCall pOnActivityStartResultCall) {
        mActivity                   =   activity;
        mContext                    =   pContext;
        mOffers                     =   new ArrayList<>();
        onActivityStartResultCall   =   pOnActivityStartResultCall;
        // Injection is the last step, after mOffers exists, so the click handlers and callbacks
        // find mDataManager and mServiceProxy set.
        activity.activityComponent().inject(this);
    }

    /**
     * Lets the owner start an activity for a result on the adapter's behalf; switchBookmark passes
     * request code 128 with the login Intent.
     */
    public interface OnActivityStartResultCall {
        void onActivityStartResultCall(int requestCode, Intent data);
    }

    @Override
    public int getNumberOfSections() {
        return mOffers.size();
    }

    @Override
    public synchronized int getNumberOfItemsInSection(int i) {
        // Valid only for i below getNumberOfSections(); any other index makes mOffers.get throw.
        return mOffers.get(i).getDeals().size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // A section is given a header only when it holds at least one deal, e.g. a section with 0
        // deals shows no header row.
        return mOffers != null && mOffers.get(sectionIndex).getDeals().size() > 0;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        // Every item uses the same cell layout, whatever itemUserType is.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_offers, parent, false);
        return new FavoriteViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
        CentersBookmarksOffers offer = mOffers.get(sectionIndex);

        FavoriteViewHolder holder = (FavoriteViewHolder) viewHolder;
        holder.bind(offer.getDeals().get(itemIndex), itemIndex, sectionIndex, onActivityStartResultCall);
    }

    @Override
    public SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_offers_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
        CentersBookmarksOffers offers = mOffers.get(sectionIndex);
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        holder.bind(offers, sectionIndex);
    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        // The ghost header is an empty view, full width with wrapping height.
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GhostHeaderViewHolder(view);
    }

    /**
     * Sums the deals over all sections, e.g. sections holding 2 and 3 deals give 5.
     */
    private int numberOfDeals(List<CentersBookmarksOffers> pList) {
        int number = 0;
        for (CentersBookmarksOffers offer : pList) {
            number = number + offer.getDeals().size();
        }
        return number;
    }

    public void setDatas(List<CentersBookmarksOffers> pList) {
        if (mOffers == null) mOffers = new ArrayList<>();
        // Clearing and refilling keeps the same list object that the holders read through the
        // outer adapter.
        mOffers.clear();
        mOffers.addAll(pList);
        notifyAllSectionsDataSetChanged();

        // The activity's current fragment must be a BookmarkFragment, or this cast throws
        // ClassCastException; the count comes from pList, which now matches mOffers.
        BookmarkFragment activeFragment = (BookmarkFragment) mActivity.getCurrentFragment();
        activeFragment.updateNumberElementTab(numberOfDeals(pList), "deal");
    }

    class FavoriteViewHolder extends ItemViewHolder {

        /**
         * The deal most recently bound, which both click handlers act on; it is null until bind
         * has run once.
         */
        private CentersBookmarksOffer mOffer;

        @BindView(R.id.offer) View view;
        @BindView(R.id.offer_logo) ImageView visual;
        @BindView(R.id.offer_store) TextView title;
        @BindView(R.id.offer_sticker) TextView sticker;
        @BindView(R.id.offer_teaser) TextView description;
        @BindView(R.id.offer_bookmark) ImageView bookmark;
        @BindView(R.id.offer_fid) LinearLayout eligibilityLayout;
        @BindView(R.id.offer_fid_picto) ImageView eligibilityPicto;
        @BindView(R.id.offer_fid_text) TextView eligibilityText;
        private OnActivityStartResultCall onActivityStartResultCall;

        /**
         * Section of the bound deal; switchBookmark can overwrite it with the section in which the
         * deal's id is found.
         */
        private int sectionIndex;

        FavoriteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Draws one deal into a recycled cell and records it, with its section and the result
         * callback, for the click handlers.
         */
        public void bind(CentersBookmarksOffer pOffer, int positionInSection, int sectionIndex, OnActivityStartResultCall pOnActivityStartResultCall) {
            this.sectionIndex = sectionIndex;
            onActivityStartResultCall = pOnActivityStartResultCall;

            // A row at position 0 gets 8dp above and 2dp below, a row whose position equals
            // getItemCount() - 1 gets 2dp above and 8dp below, both with 16dp on each side; other
            // rows keep the params the recycled view already has.
            if (positionInSection == 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(ImageUtils.convertDiptoPix(16, mActivity), ImageUtils.convertDiptoPix(8, mActivity), ImageUtils.convertDiptoPix(16, mActivity), ImageUtils.convertDiptoPix(2, mActivity));
                view.setLayoutParams(params);
            } else if (positionInSection == (getItemCount() - 1)) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(ImageUtils.convertDiptoPix(16, mActivity), ImageUtils.convertDiptoPix(2, mActivity), ImageUtils.convertDiptoPix(16, mActivity), ImageUtils.convertDiptoPix(8, mActivity));
                view.setLayoutParams(params);
            }

            ImageUtils.loadImageIntoView(mActivity, visual, pOffer.getVisual());
            title.setText(pOffer.getTitle());
            sticker.setText(pOffer.getSticker());
            description.setText(Utils.fromHtml(pOffer.getTeaser()));
            // The favorite flag is recomputed on every bind from the connected user's bookmarks,
            // so with no connected user the empty heart is shown.
            pOffer.setFavorite(ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isBookmarked(pOffer.getId()));
            bookmark.setImageResource(pOffer.isFavorite() ? R.drawable.heart_36px : R.drawable.heart_empty_36px);

            // GESTION DE L'AFFICHAGE FID
            // AFFICHAGE EN FONCTION DE L'ELIGIBILITE DE L'OFFRE (Loyauté ou salarié)
            if (pOffer.getEligibility() != null && pOffer.getEligibility().getCode() != EligibilityType.ALL.getCode()) {
                // A null eligibility or the ALL code hides the badge; LOYALTY and WORKER show it,
                // tinted with the eligibility's own color string.
                if ((pOffer.getEligibility().getCode() == EligibilityType.LOYALTY.getCode()) || (pOffer.getEligibility().getCode() == EligibilityType.WORKER.getCode()) ) {

                    eligibilityLayout.setVisibility(View.VISIBLE);

                     // Color.parseColor throws IllegalArgumentException when the string is not in
                     // a form it accepts, such as "#RRGGBB".
                     int color = Color.parseColor(pOffer.getEligibility().getColor());
                     eligibilityPicto.setColorFilter(color);
                     eligibilityText.setTextColor(color);
                     eligibilityText.setText(pOffer.getEligibility().getName());
                     // The badge's content description is WORKER's toString for a worker deal and
                     // LOYALTY's toString otherwise.
                     eligibilityLayout.setContentDescription(pOffer.getEligibility().getCode() == EligibilityType.WORKER.getCode() ? EligibilityType.WORKER.toString() : EligibilityType.LOYALTY.toString());

                }
            } else {
                eligibilityLayout.setVisibility(View.GONE);
            }

            mOffer = pOffer;
        }

        @OnClick(R.id.offer)
        void showDetails() {
            // A deal of the currently selected center opens OffersDetailFragment with the deal id
            // under OFFERS_ID_KEY; a deal of another center shows the switch-center dialog with a
            // menu link that names the favorites target, type deal and the deal id.
            if (mOffer.getPcCode().equals(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode())) {
                URContainerFragment fragment = new OffersDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("OFFERS_ID_KEY", mOffer.getId());
                fragment.setArguments(bundle);
                mActivity.changeMainFragment(fragment, true, true);
            } else {
                OneUtils.displayDialogSwitchCenter(mActivity, mContext, mOffer.getPcCode(), "://menu?target=favorites&type=deal&id=" + mOffer.getId(), mDataManager);
            }
        }

        @OnClick(R.id.offer_bookmark)
        void switchBookmark() {

            // Positions can shift after earlier removals, so the row is found again by id instead
            // of trusting the bound index. The break leaves only the inner loop, so if the id is
            // in several sections, the last one wins. If no id matches, the index stays -1 and
            // sectionIndex keeps its bound value.
            int positionToRemove    =   -1;

            // get position of bookmarks list to delete
            for (int i = 0; i < mOffers.size() ; i++) {
                for (int j = 0; j < mOffers.get(i).getDeals().size() ; j++) {
                    if (mOffers.get(i).getDeals().get(j).getId().equals(mOffer.getId())) {
                        sectionIndex        =   i;
                        positionToRemove    =   j;
                        break;
                    }
                }
            }

            // The external bookmark id comes from the connected user and is null when no user is
            // connected.
            String id = ContainerActivity.getConnectedUser() != null ? ContainerActivity.getConnectedUser().getBookmarkExternalId(mOffer.getId()) : null;
            // The Bookmark carries the selected center's code, taken from preferences, and the
            // type "deal".
            final Bookmark bookmark = new Bookmark(id, "deal", mOffer.getId(), mOffer.getGenericName(), UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());

            // Save Bookmarks for connected user
            if (ContainerActivity.isUserConnected()) {
                // A deal whose id is no longer in mOffers sends no request and leaves the list
                // unchanged.
                if (positionToRemove > -1) {

                    // Captured now because sectionIndex and mOffer are holder fields that a later
                    // bind of this recycled holder can overwrite before the response arrives.
                    final int finalOperationIndex       = positionToRemove;
                    final int finalSectionIndex         = sectionIndex;
                    final CentersBookmarksOffer finalOffer = mOffer;

                    // The current favorite state is passed along with the bookmark; the response
                    // or error is handled by the subscriber below.
                    mDataManager.switchBookmark(bookmark, mOffer.isFavorite(), mActivity).subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
                        @Override
                        public void onCompleted() { }
                        @Override
                        public void onError(Throwable e) {
                            // On failure the user sees a toast, a technical log is sent when the
                            // connected user has an email, and mOffers and the heart icon stay
                            // unchanged.
                            if (mActivity != null) {
                                Toast.makeText(mActivity, mActivity.getString("share_error"), Toast.LENGTH_LONG).show();
                            }
                            if (ContainerActivity.getConnectedUser()  != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser().getEmail())) {
                                mServiceProxy.sendTechnicalErrorLogs("BookmarkOffers", ContainerActivity.getConnectedUser().getEmail());
                            }
                            LOGGER.e("BookmarkOffersAdapter: " + e.toString());
                        }
                        @Override
                        public void onNext(Response<VisitorResponse<Bookmark>> response) {
                            // Only a 204 response changes the list, and only while the deal still stands at that place.
                            if (response.code() == 204 && finalSectionIndex < mOffers.size()
                                    && finalOperationIndex < mOffers.get(finalSectionIndex).getDeals().size()
                                    && mOffers.get(finalSectionIndex).getDeals().get(finalOperationIndex).getId().equals(finalOffer.getId())) {

                                // remove section or bookmarks if no longer present in list
                                if (mOffers.get(finalSectionIndex).getDeals().size() == 1) {
                                    // A deal that is its section's only one takes the whole
                                    // section with it, e.g. a section with 1 deal disappears while
                                    // one with 3 keeps 2.
                                    mOffers.remove(finalSectionIndex);
                                    notifySectionRemoved(finalSectionIndex);
                                } else {
                                    mOffers.get(finalSectionIndex).getDeals().remove(finalOperationIndex);
                                    notifySectionItemRemoved(finalSectionIndex, finalOperationIndex);
                                }

                                // Keeps the connected user's bookmark ids in step with the list,
                                // so later binds draw the right heart.
                                ContainerActivity.getConnectedUser().removeBookmark(finalOffer.getId());

                                // The tab refresh runs 100 ms later on the Looper of the thread
                                // that handles the response, and again needs the current fragment
                                // to be a BookmarkFragment.
                                new Handler().postDelayed(() -> {
                                    BookmarkFragment activeFragment = (BookmarkFragment) mActivity.getCurrentFragment();
                                    activeFragment.updateTab();
                                }, 100);

                            }
                        }
                    });
                }
            }
            // Save Bookmarks for NOT connected user
            else {
                if (mActivity != null) {
                    Intent bookmarkToSaveIntent = new Intent(mActivity, LoyaltyActivity.class);
                    bookmarkToSaveIntent.putExtra("prehomeReason", "prehomeLogin");
                    bookmarkToSaveIntent.putExtra("ORIGIN", "fromDiscover");

                    Gson gson = new Gson();
                    // Gson turns the bookmark into a JSON string so it can travel as the
                    // bookmarkToSave extra.
                    bookmarkToSaveIntent.putExtra("bookmarkToSave", gson.toJson(bookmark));

                    // The heart is filled and the deal flagged favorite at once, before any login
                    // result comes back.
                    this.bookmark.setImageResource(R.drawable.heart_36px);
                    mOffer.setFavorite(true);

                    // The owner starts the Intent with request code 128, and the slide_up and hold
                    // transition is applied right after.
                    onActivityStartResultCall.onActivityStartResultCall(128, bookmarkToSaveIntent);
                    mActivity.overridePendingTransition(R.anim.slide_up, R.anim.hold);
                }
            }
        }
    }

    class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder
    {
        @BindView(R.id.header_offers) View view;
        @BindView(R.id.header_textview) TextView title;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CentersBookmarksOffers pOffers, int sectionIndex) {
            title.setText(pOffers.getName());
            // Each header gets the light grey color as its background drawable; sectionIndex is
            // not used.
            view.setBackground(mActivity.getResources().getDrawable(R.color.LIGHT_GREY));
        }
    }

}
