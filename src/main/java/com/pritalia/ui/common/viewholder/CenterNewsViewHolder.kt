/*
 * Renders one news card in a timeline list and handles its two taps. Tapping the card posts an
 * EventBus event that opens the news details; tapping the heart toggles a bookmark. For a
 * signed-in user the toggle goes through DataManager.switchBookmark, and the reply's HTTP status
 * (201 or 204) sets the icon and the user's local bookmarks. A guest's bookmark is serialized to
 * JSON and sent with a login navigation event. ButterKnife binds the views in init, before bind
 * can run.
 */
package com.pritalia.ui.common.viewholder

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.gson.Gson
import com.pritalia.R
import com.pritalia.analytics.Analytics
import com.pritalia.databinding.TimelineItemEventBinding
import com.pritalia.datas.DataManager
import com.pritalia.datas.bean.Bookmark
import com.pritalia.datas.bean.EligibilityType
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.event.NavEvent
import com.pritalia.helper.UBOneSharedPreferencesHelper
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.utils.ImageUtils
import com.pritalia.ui.utils.StringUtils
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterNews

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

import rx.Subscriber

class CenterNewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.actu_item)
    lateinit var layout: View

    @BindView(R.id.news_fid_text)
    lateinit var fidBannerText: TextView

    @BindView(R.id.news_fid_picto)
    lateinit var fidBannerPicto: ImageView

    @BindView(R.id.news_fid)
    lateinit var fidBanner: View

    @BindView(R.id.actu_item_txtType)
    lateinit var title: TextView

    @BindView(R.id.actu_item_txtTitle)
    lateinit var text: TextView

    @BindView(R.id.actu_item_iv)
    lateinit var img: ImageView

    @BindView(R.id.news_bookmark)
    lateinit var bookmarkIcon: ImageView

    @BindView(R.id.actu_item_button_1)
    lateinit var actionButton: TextView

    @BindView(R.id.actu_item_button_2)
    lateinit var actionButton2: TextView

    @BindView(R.id.actu_item_buttons_separator)
    lateinit var buttonsSeparator: View

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Recomputes isFavorite from the connected user's bookmarks on every bind, overwriting the
     * model's value; a guest always gets false here.
     */
    fun bind(news: CenterNews, dataManager: DataManager) {

        news.isFavorite = if (ContainerActivity.isUserConnected())
            ContainerActivity.getConnectedUser().isBookmarked(news.id)
        else false

        title.text = news.typeName

        text.text = news.title

        bookmarkIcon.setImageResource(
                if (news.isFavorite)
                    R.drawable.heart_36px
                else R.drawable.heart_empty_36px)

        // Westfield specifics
        if (ProxyClient.appConfiguration?.details?.isWestfield == true) {

            // textSize is set after the appearance so that 20 sp wins over any size the style
            // sets.
            TextViewCompat.setTextAppearance(title, R.style.WFFlama)
            title.textSize = 20f
            TextViewCompat.setTextAppearance(text, R.style.WFOpenSansBold)
            TextViewCompat.setTextAppearance(fidBannerText, R.style.WFOpenSans)

        }

        // isNullOrEmpty treats null and "" alike; either case skips loading, resizes the view and
        // shows the blank drawable.
        if (!news.visual.isNullOrEmpty())
            ImageUtils.loadImageIntoView(img.context, img, news.visual, 0, R.drawable.blank)
        else {
            ImageUtils.resizeImageViewHeight(img, 300, 190)
            img.setImageResource(R.drawable.blank)
        }

        // Both action buttons and their separator are hidden on every bind, and nothing below
        // shows them again.
        actionButton.visibility = View.GONE
        actionButton2.visibility = View.GONE
        buttonsSeparator.visibility = View.GONE

        itemView.tag = news

        // ALL hides the banner. LOYALTY or WORKER shows it, tinting the picto and text with the
        // eligibility color string parsed by Color.parseColor (e.g. "#FF0000"). Any other code
        // leaves the banner's visibility as the recycled view had it.
        when {
            news.eligibility.code == EligibilityType.ALL.code
            -> fidBanner.visibility = View.GONE

            news.eligibility.code == EligibilityType.LOYALTY.code ||
                    news.eligibility.code == EligibilityType.WORKER.code -> {

                fidBanner.visibility = View.VISIBLE

                val color = Color.parseColor(news.eligibility.color)
                fidBannerPicto.setColorFilter(color)
                fidBannerText.setTextColor(color)
                fidBannerText.text = news.eligibility.name
            }
        }

        itemView.setOnClickListener { launchNewsDetailFragment(news.id) }

        itemView.findViewById<View>(R.id.news_bookmark).setOnClickListener {

            // externalId is null when no user is connected; otherwise it comes from the user's
            // stored bookmark for this news id.
            val externalId = if (ContainerActivity.getConnectedUser() != null)
                ContainerActivity.getConnectedUser().getBookmarkExternalId(news.id) else null

            val bookmark = Bookmark(
                    externalId,
                    "news",
                    news.id,
                    news.genericName,
                    UBOneSharedPreferencesHelper.getSelectedCenter().pcCode)

            if (ContainerActivity.isUserConnected()) {
                // Passes the pre-click isFavorite. The flag and icon change only in onNext once
                // the reply arrives, so an error only logs and leaves the card unchanged.
                dataManager.switchBookmark(bookmark, news.isFavorite, itemView.context)
                        .subscribe(object : Subscriber<Response<VisitorResponse<Bookmark>>>() {
                            override fun onCompleted() {}

                            override fun onError(throwable: Throwable?) {
                                Log.e("", throwable?.localizedMessage ?: "No message")
                            }

                            override fun onNext(response: Response<VisitorResponse<Bookmark>>) {

                                // 201 marks the news as bookmarked, posts ShowBookmark, stores the
                                // returned bookmark and logs an analytics favorite named by the
                                // title, or by genericName when the title is empty. 204 clears the
                                // flag, icon and stored bookmark. Any other status changes
                                // nothing.
                                if (response.code() == 201) {
                                    news.isFavorite = true
                                    bookmarkIcon.setImageResource(R.drawable.heart_36px)
                                    EventBus.getDefault().post(NavEvent.ShowBookmark("news"))
                                    ContainerActivity.getConnectedUser().addBookmark(response.body()?.data)
                                    Analytics.getInstance(itemView.context).addFavorite(
                                            "news", if (StringUtils.isNotEmpty(news.title)) news.title else news.genericName)
                                } else if (response.code() == 204) {
                                    news.isFavorite = false
                                    bookmarkIcon.setImageResource(R.drawable.heart_empty_36px)
                                    ContainerActivity.getConnectedUser().removeBookmark(news.id)
                                }
                            }
                        })
            } else {
                // For a guest, the heart is filled and isFavorite set to true at once, before any
                // login, while the bookmark travels as JSON inside the GoAuthForBookmarkWithResult
                // event.
                val json = Gson().toJson(bookmark)
                EventBus.getDefault().post(NavEvent.GoAuthForBookmarkWithResult("prehomeLogin", "prehomeLogin", json))
                bookmarkIcon.setImageResource(R.drawable.heart_36px)
                news.isFavorite = true
            }
        }
    }

    /**
     * Puts the id under the NEWS_ID_KEY key and hands the bundle to whatever handles
     * GoNewsDetailsEvent on the default EventBus.
     */
    private fun launchNewsDetailFragment(newsId: String) {
        val bundle = Bundle()
        bundle.putSerializable("NEWS_ID_KEY", newsId)
        EventBus.getDefault().post(NavEvent.GoNewsDetailsEvent(bundle))
    }

    companion object {
        /**
         * Inflates the layout through its generated binding without attaching it to parent, then
         * passes the root view to the constructor, where ButterKnife binds the fields.
         */
        fun create(parent: ViewGroup) = CenterNewsViewHolder(
                TimelineItemEventBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false).root)
    }

}
