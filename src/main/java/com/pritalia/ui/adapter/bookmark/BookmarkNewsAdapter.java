/*
 * Shows the signed-in user's bookmarked news in a sticky-header list, with one section per center
 * headed by its name and one row per news item. setDatas replaces the whole list and reports the
 * total count to the current BookmarkFragment. Each row is bound with the news picture,
 * eligibility banner and bookmark heart, and a tap on it opens the news or offers a switch of
 * center. Tapping the heart deletes the bookmark through DataManager and, on a 204 reply, removes
 * the row or its whole section and refreshes the fragment's tab.
 */
package com.pritalia.ui.adapter.bookmark;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenrato.model.remote.CentersBookmarksNews;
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
import com.pritalia.ui.fragment.account.bookmark.BookmarkFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.news.NewsDetailFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.webservice.service.ServiceProxy;
import com.prinedor.proxyclient.model.remote.CenterNews;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.zakariya.stickyheaders.SectioningAdapter;

import retrofit2.Response;

import rx.Subscriber;

public class BookmarkNewsAdapter extends SectioningAdapter {

  private static final Logger LOGGER = Logger.getLogger(BookmarkOffersAdapter.class);

  /**
   * Both fields are filled by the activity component's inject call in the constructor and stay
   * null until then.
   */
  @Inject
  protected ServiceProxy mServiceProxy;
  @Inject
  protected DataManager mDataManager;

  private Context mContext;
  private List<CentersBookmarksNews> listItems = new ArrayList<>();
  /**
   * Remembers intrinsic picture sizes by item index within a section, so a rebound row can size
   * its image view before the picture loads.
   */
  private final SparseArray<Point> pictureSize = new SparseArray<>();
  private final ContainerActivity mActivity;

  /**
   * The activity must expose a component able to inject this adapter; injection runs here, before
   * any binding uses mDataManager.
   */
  public BookmarkNewsAdapter(ContainerActivity activity, Context context) {
    super();
    mActivity = activity;
    mContext = context;
    activity.activityComponent().inject(this);
  }

  @Override
  public int getNumberOfSections() {
    return listItems.size();
  }

  @Override
  public synchronized int getNumberOfItemsInSection(int i) {
    // Counts the news of section i, so i must be below getNumberOfSections.
    return listItems.get(i).getNews().size();
  }

  @Override
  public boolean doesSectionHaveHeader(int sectionIndex) {
    // A section with an empty news list gets no header, so a center left without news shows
    // nothing.
    return listItems != null && listItems.get(sectionIndex).getNews().size() > 0;
  }

  @Override
  public boolean doesSectionHaveFooter(int i) {
    return false;
  }

  @Override
  public ItemViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.timeline_item_event, viewGroup, false);
    return new FavoriteViewHolder(view);
  }

  @Override
  public void onBindItemViewHolder(final ItemViewHolder viewHolder, final int sectionIndex, final int itemIndex, int i1) {
    // Rows are created only as FavoriteViewHolder, so the cast holds; itemIndex picks the news
    // within the section and also keys the stored picture size.
    CentersBookmarksNews section = listItems.get(sectionIndex);
    ((FavoriteViewHolder) viewHolder).bind(section.getNews().get(itemIndex), itemIndex, sectionIndex, pictureSize);
  }

  @Override
  public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.cell_offers_header, viewGroup, false);
    return new HeaderViewHolder(view);
  }

  @Override
  public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int i1) {
    CentersBookmarksNews section = listItems.get(sectionIndex);
    ((HeaderViewHolder) viewHolder).bind(section, sectionIndex);
  }

  @Override
  public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup viewGroup) {
    // The ghost header is a plain full-width view with no content that stands in the list where
    // the section header sits.
    View view = new View(viewGroup.getContext());
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return new SectioningAdapter.GhostHeaderViewHolder(view);
  }

  class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {

    @BindView(R.id.header_textview)
    TextView title;

    @BindView(R.id.header_offers)
    View view;

    HeaderViewHolder(final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(CentersBookmarksNews section, int sectionIndex) {
      String name = section.getName();
      title.setText(name);
      // Every header gets the same light-grey background, whatever the section.
      view.setBackground(mActivity.getResources().getDrawable(R.color.LIGHT_GREY));
    }
  }

  class FavoriteViewHolder extends SectioningAdapter.ItemViewHolder {

    @BindView(R.id.news_bookmark)
    ImageView bookmarkIcon;

    @BindView(R.id.actu_item)
    View layout;
    @BindView(R.id.actu_item_iv)
    ImageView img;

    @BindView(R.id.actu_item_txtType)
    TextView title;

    @BindView(R.id.actu_item_txtTitle)
    TextView text;

    @BindView(R.id.actu_item_button_1)
    TextView actionButton;

    @BindView(R.id.actu_item_buttons_separator)
    View buttonsSeparator;

    @BindView(R.id.actu_item_button_2)
    TextView actionButton2;

    @BindView(R.id.news_fid)
    View fidBanner;

    @BindView(R.id.news_fid_picto)
    ImageView fidBannerPicto;

    @BindView(R.id.news_fid_text)
    TextView fidBannerText;

    /**
     * Kept from the last bind so that switchBookmark knows which news to remove.
     */
    private CenterNews news;
    /**
     * Set at bind time, then replaced in switchBookmark by the section found through an id search,
     * because positions shift after deletions.
     */
    private int sectionIndex;

    FavoriteViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    void bind(final CenterNews news, int element, int sectionIndex, final SparseArray<Point> pictureSize) {
      this.sectionIndex = sectionIndex;
      bookmarkIcon.setVisibility(View.VISIBLE);
      // The heart reflects the connected user's bookmarks at bind time; with no user connected,
      // every row shows the empty heart.
      news.setFavorite(ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isBookmarked(news.getId()));
      bookmarkIcon.setImageResource(news.isFavorite() ? R.drawable.heart_36px : R.drawable.heart_empty_36px);
      this.news = news;

      title.setText(news.getTypeName());
      text.setText(Utils.fromHtml(news.getTitle()));

      if (news.getVisual() != null) {
        // A size stored by an earlier load lets the view be sized before the request starts;
        // without one, the size is captured when Glide delivers the picture.
        Point p = pictureSize.get(element);
        if (p != null) {
          ImageUtils.resizeImageViewHeight(img, p.x, p.y);
          ImageUtils.loadImageIntoView(img.getContext(), img, news.getVisual(), 0, R.drawable.blank);
        } else {
          // remember the picture size once loaded so the view can be sized directly next time
          ImageUtils.loadImageIntoViewCallBack(img.getContext(), img, news.getVisual(), 0, R.drawable.blank, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
              // Removing the entry makes the next bind load through this callback again; returning
              // false leaves Glide's normal failure handling in place.
              pictureSize.delete(element);
              return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
              // Example: a 600 by 380 picture stores Point(600, 380) under this item index for
              // later binds.
              pictureSize.put(element, new Point(resource.getIntrinsicWidth(), resource.getIntrinsicHeight()));
              return false;
            }
          });
        }
      } else {
        // With no visual, 300 and 190 are passed to ImageUtils as the size and a blank drawable is
        // shown, so the row keeps an image area.
        ImageUtils.resizeImageViewHeight(img, 300, 190);
        img.setImageResource(R.drawable.blank);
      }

      // Both action buttons and their separator are always hidden in this list.
      actionButton.setVisibility(View.GONE);
      actionButton2.setVisibility(View.GONE);
      buttonsSeparator.setVisibility(View.GONE);

      itemView.setTag(news);
      // Null eligibility or the ALL code hides the banner; LOYALTY or WORKER shows it tinted with
      // the eligibility's colour string, which Color.parseColor must accept (for example
      // "#FF0000") or it throws.
      if (news.getEligibility() == null || news.getEligibility().getCode() == EligibilityType.ALL.getCode()) {
        fidBanner.setVisibility(View.GONE);
      } else if (news.getEligibility().getCode() == EligibilityType.LOYALTY.getCode() || news.getEligibility().getCode() == EligibilityType.WORKER.getCode()) {
        fidBanner.setVisibility(View.VISIBLE);
        int color = Color.parseColor(news.getEligibility().getColor());
        fidBannerPicto.setColorFilter(color);
        fidBannerText.setTextColor(color);
        fidBannerText.setText(news.getEligibility().getName());
      }

      // A tap opens the news only if it belongs to the currently selected center; otherwise it
      // offers to switch to the news' center and passes a link that leads back to this news in the
      // favourites.
      itemView.setOnClickListener(view -> {
        if(news.getPcCode().equals(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode()))
          launchNewsDetailFragment(news);
        else
          OneUtils.displayDialogSwitchCenter(mActivity, mContext, news.getPcCode(), "://menu?target=favorites&type=news&id=" + news.getId(), mDataManager);
      });
    }

    // function to launch news detail
    private void launchNewsDetailFragment(CenterNews news) {
      // The detail screen receives only the news id under NEWS_ID_KEY, and changeMainFragment is
      // called with both flags true.
      URContainerFragment fragment = new NewsDetailFragment();
      Bundle bundle = new Bundle();
      bundle.putString("NEWS_ID_KEY", news.getId());
      fragment.setArguments(bundle);
      mActivity.changeMainFragment(fragment, true, true);
    }

    @OnClick(R.id.news_bookmark)
    void switchBookmark() {
      // Finds the news' current section and position by id, because earlier deletions may have
      // shifted them since bind; for example, after the first item of a section is deleted, the
      // second moves from index 1 to 0.
      int sizeSection = listItems.size();
      int operationIndex = 0;
      for (int k = 0; k < sizeSection; k++) {
        int sizeNews = listItems.get(k).getNews().size();
        for (int j = 0; j < sizeNews; j++) {
          if (listItems.get(k).getNews().get(j).getId().equals(news.getId())) {
            sectionIndex = k;
            operationIndex = j;
            break;
          }
        }
      }

      // Effectively final copies so the callback can read them.
      final int finalOperationIndex = operationIndex;
      final int finalSectionIndex = sectionIndex;
      final CenterNews finalNews = news;
      // Requires a connected user, whose stored external bookmark id for this news is what the
      // delete call sends.
      mDataManager.deleteBookmark(ContainerActivity.getConnectedUser().getBookmarkExternalId(news.getId()))
          .subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

              // A failure leaves the list and the user's bookmarks unchanged: it shows a toast,
              // sends a technical-error log when the user has an email, and writes the error to
              // the log.
              if (mActivity != null) {
                Toast.makeText(mActivity, mActivity.getString("share_error"), Toast.LENGTH_LONG).show();
              }
              if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser().getEmail()))
                mServiceProxy.sendTechnicalErrorLogs("BookmarkNews", ContainerActivity.getConnectedUser().getEmail());
              LOGGER.e("BookmarkNewsAdapter: " + e.toString());
            }

            @Override
            public void onNext(Response<VisitorResponse<Bookmark>> visitorResponseResponse) {
              // Only a 204 reply counts as a deletion, and other codes change nothing. Example: a
              // section holding one news is removed whole so that no empty header remains, while
              // from a section of three only the tapped item goes.
              if (visitorResponseResponse.code() == 204) {
                if (listItems.get(finalSectionIndex).getNews().size() == 1) {
                  listItems.remove(finalSectionIndex);
                  notifySectionRemoved(finalSectionIndex);
                } else {
                  listItems.get(finalSectionIndex).getNews().remove(finalOperationIndex);
                  notifySectionItemRemoved(finalSectionIndex, finalOperationIndex);
                }
                // The local bookmark record is dropped too, so later binds show the empty heart
                // for this id.
                ContainerActivity.getConnectedUser().removeBookmark(finalNews.getId());
                // After 100 ms the current fragment refreshes its tab; that fragment must be a
                // BookmarkFragment for the cast to hold.
                new Handler().postDelayed(() -> ((BookmarkFragment) mActivity.getCurrentFragment()).updateTab(),
                    100);
              }
            }
          });
    }
  }

  /**
   * Sums the news over all centers; for example, centers holding 2 and 3 news give 5.
   */
  private int numberOfNews(List<CentersBookmarksNews> centersBookmarksNews) {
    int size = 0;
    for (CentersBookmarksNews center : centersBookmarksNews) {
      size += center.getNews().size();
    }
    return size;
  }

  /**
   * Replaces all sections in place, redraws every section, then reports the news total to the
   * current fragment under the "news" key, so that fragment must be a BookmarkFragment.
   */
  public void setDatas(List<CentersBookmarksNews> centers) {
    if (listItems == null) listItems = new ArrayList<>();
    listItems.clear();
    listItems.addAll(centers);
    notifyAllSectionsDataSetChanged();
    ((BookmarkFragment) mActivity.getCurrentFragment()).updateNumberElementTab(numberOfNews(centers), "news");
  }

}
