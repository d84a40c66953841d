/*
 * Feeds offers into a sticky-header sectioned list in which each section is one Operation and each
 * item is an Offer shown in a carousel cell. setCarousels replaces all data with a single section
 * built from the given list, and clear empties it; both notify every section so the list redraws.
 * Each cell's holder fills its views in bind and keeps that offer for its click handlers.
 * showDetails opens the offer's detail screen. switchBookmark asks the injected DataManager to
 * delete the bookmark and, on a 204 reply, removes the offer from its section, or removes the
 * whole section if it becomes empty.
 */
package com.pritalia.ui.adapter;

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

import com.pritalia.R;
import com.pritalia.datas.DataManager;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.EligibilityType;
import com.pritalia.datas.bean.Offer;
import com.pritalia.datas.bean.Operation;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.helper.Logger;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.offers.OffersDetailFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.zakariya.stickyheaders.SectioningAdapter;

import retrofit2.Response;

import rx.Subscriber;

public class CarouselAdapter extends SectioningAdapter {

    private static final Logger LOGGER = Logger.getLogger(CarouselAdapter.class);
    /**
     * The activity is used for injection, image loading, colour resources and fragment navigation.
     */
    private ContainerActivity mActivity;
    /**
     * Each entry is one section, and section and item counts are read straight from this list, so
     * it must change only together with a notify call.
     */
    private List<Operation> mOperations;
    /**
     * Starts false and setCarousels sets it false again, so doesSectionHaveHeader answers false
     * for every section.
     */
    private boolean mShowHeaders;
    /**
     * Defaults to true, so cells get alternating grey backgrounds until disableBackgroundColor is
     * called.
     */
    private boolean mBackgroundColorEnabled = true;
    @Inject
    DataManager mDataManager;

    public CarouselAdapter(ContainerActivity activity) {
        mActivity = activity;
        mOperations = new ArrayList<>();

        // Injection runs in the constructor so mDataManager is set before any bookmark click can
        // reach it.
        mActivity.activityComponent().inject(this);
    }

    public void enableBackgroundColor() {
        mBackgroundColorEnabled = true;
    }

    public void disableBackgroundColor() {
        mBackgroundColorEnabled = false;
    }

    @Override
    public int getNumberOfSections() {
        return mOperations.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // The sectioning adapter asks only for indices below getNumberOfSections, so this lookup
        // stays in range.
        return mOperations.get(sectionIndex).getItems().size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return mShowHeaders;
    }


    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.cell_carousel, parent, false);

        // setElevation exists only from API 21, so cells on older devices are drawn flat.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // setElevation takes pixels, so this is 8 raw pixels, not density-scaled units.
            view.setElevation(8);
        }

        return new CarouselViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        // Items are cast to Offer, so any other item type in a section would throw
        // ClassCastException here.
        Offer item = (Offer) mOperations.get(sectionIndex).getItems().get(itemIndex);
        CarouselViewHolder holder = (CarouselViewHolder) viewHolder;
        // The section index, not the item index, is passed as position. After setCarousels there
        // is only section 0, so every cell gets LIGHT_GREY.
        holder.bind(item,sectionIndex);
    }


    public void setCarousels(List<Offer> list) {
        if (mOperations == null) {
            mOperations = new ArrayList<>();
        }
        mOperations.clear();
        // The whole list becomes one section; an empty list gives a section with zero items.
        mOperations.add(new Operation(list));

        mShowHeaders = false;
        // A full refresh is used because the number of sections may change.
        notifyAllSectionsDataSetChanged();
    }

    public void clear() {
        mOperations.clear();

        notifyAllSectionsDataSetChanged();
    }

    class CarouselViewHolder extends ItemViewHolder {

        @BindView(R.id.carousel_container)
        View view;
        @BindView(R.id.carousel_visual)
        ImageView visual;
        @BindView(R.id.carousel_title)
        TextView title;
        @BindView(R.id.carousel_sticker)
        TextView sticker;
        @BindView(R.id.carousel_description)
        TextView description;
        @BindView(R.id.carousel_bookmark)
        ImageView bookmark;
        @BindView(R.id.carousel_fid)
        LinearLayout eligibilityLayout;
        @BindView(R.id.carousel_fid_picto)
        ImageView eligibilityPicto;
        @BindView(R.id.carousel_fid_text)
        TextView eligibilityText;
        private Offer mOffer;

        CarouselViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields and hooks the @OnClick methods through the matching
            // binding class.
            ButterKnife.bind(this, itemView);
        }


        public void bind(Offer item, int position) {
            // Falls back to the store logo when the offer has no visual; the title falls back from
            // store name to offer name in the same way.
            ImageUtils.loadImageIntoView(mActivity,visual, StringUtils.isNotEmpty(item.getVisual())? item.getVisual(): item.getStoreLogo());
            title.setText(StringUtils.isNotEmpty(item.getStoreName())? item.getStoreName(): item.getName());
            sticker.setText(item.getSticker());
            description.setText(Utils.fromHtml(item.getTeaser()));

            bookmark.setImageResource(item.isFavorite() ? R.drawable.heart_36px : R.drawable.heart_empty_36px);

            // The eligibility strip is hidden when there is no eligibility or when the code
            // matches ALL. It is shown, tinted with the eligibility's own colour string, only for
            // LOYALTY or WORKER codes. For any other code its visibility is left untouched.
            if (item.getEligibility() == null || item.getEligibility().getCode() == EligibilityType.ALL.getCode()) {
                eligibilityLayout.setVisibility(View.GONE);
            } else if (item.getEligibility().getCode() == EligibilityType.LOYALTY.getCode() || item.getEligibility().getCode() == EligibilityType.WORKER.getCode()) {
                eligibilityLayout.setVisibility(View.VISIBLE);
                int color = Color.parseColor(item.getEligibility().getColor());
                eligibilityPicto.setColorFilter(color);
                eligibilityText.setTextColor(color);
                eligibilityText.setText(item.getEligibility().getName());
                // The content description is WORKER's toString for worker codes and LOYALTY's for
                // every other code reaching this branch.
                eligibilityLayout.setContentDescription((item.getEligibility().getCode() == EligibilityType.WORKER.getCode() ? EligibilityType.WORKER : EligibilityType.LOYALTY).toString());
            }
            if (mBackgroundColorEnabled) {
                // Even positions get LIGHT_GREY and odd ones MEDIUM_GREY; for example, position 3
                // gets MEDIUM_GREY.
                if (position % 2 == 0) {
                    view.setBackground(mActivity.getResources().getDrawable(R.color.LIGHT_GREY));
                } else {
                    view.setBackground(mActivity.getResources().getDrawable(R.color.MEDIUM_GREY));
                }
            }

            // Both click handlers act on this field, so a recycled cell always refers to the offer
            // it was most recently bound to.
            mOffer = item;
        }

        @OnClick(R.id.carousel_bookmark)
        void switchBookmark() {
            // Finds the section whose Operation id equals the offer's commercial operation id;
            // when none matches, the index stays 0.
            int operationIndex = 0;
            for (int i = 0; i < mOperations.size(); i++) {
                if (mOperations.get(i).getId().equals(mOffer.getCommercialOperation().getId())) {
                    operationIndex = i;
                    break;
                }
            }
            // indexOf uses Offer equality; -1 means the offer is not in that section, and then no
            // request is sent.
            int offerIndex = mOperations.get(operationIndex).getItems().indexOf(mOffer);

            if (operationIndex >= 0 && offerIndex >= 0) {
                final int finalOperationIndex = operationIndex;
                // The request goes out whatever the current favourite state is; only the response
                // decides what changes. onCompleted and onError do nothing, so a failed call
                // leaves the cell as it was.
                mDataManager.deleteBookmark(mOffer.getId()).subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Response<VisitorResponse<Bookmark>> visitorResponseResponse) {
                        // Only HTTP 204 counts as success; any other code leaves the UI, the data
                        // and the user's bookmarks as they were.
                        if (visitorResponseResponse.code() == 204) {
                            bookmark.setImageResource(R.drawable.heart_empty_36px);
                            mOffer.setIsFavorite(false);
                            // offerIndex is an int, so remove works by position, using the index
                            // found before the request was sent.
                            mOperations.get(finalOperationIndex).getItems().remove(offerIndex);
                            // A section of 1 offer disappears and is notified as a removed
                            // section; a section of 3 shrinks to 2 and only that item is notified.
                            if (mOperations.get(finalOperationIndex).getItems().size() == 0) {
                                mOperations.remove(finalOperationIndex);
                                notifySectionRemoved(finalOperationIndex);
                            } else  {
                                notifySectionItemRemoved(finalOperationIndex, offerIndex);
                            }
                            // Keeps the connected user's bookmark list in step with the deletion
                            // just confirmed by the 204.
                            ContainerActivity.getConnectedUser().removeBookmark(mOffer.getId());
                        }
                    }
                });
            }
        }

        @OnClick(R.id.carousel)
        void showDetails() {
            URContainerFragment detailFragment = new OffersDetailFragment();
            Bundle bundle = new Bundle();
            // The offer id travels in the fragment arguments under the key OFFERS_ID_KEY.
            bundle.putString("OFFERS_ID_KEY", mOffer.getId());
            detailFragment.setArguments(bundle);
            mActivity.changeMainFragment(detailFragment, true, true);
        }
    }
}
