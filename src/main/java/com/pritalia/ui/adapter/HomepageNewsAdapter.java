/*
 * Binds a list of news items to carousel cards. setData replaces the whole list and redraws every
 * card. For each card, onBindViewHolder works out the bookmark heart from the connected user at
 * bind time, sets the eligibility badge and the date label, and adds a click that swaps the main
 * fragment for the news detail.
 */
package com.pritalia.ui.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;
import com.pritalia.databinding.HomepageNewsBinding;
import com.pritalia.datas.bean.EligibilityType;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.news.NewsDetailFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.model.remote.CenterNews;

import java.util.ArrayList;
import java.util.List;

/**
 * News cards as the homepage carousel shows them (visual, title, dates, loyalty badge, bookmark
 * state), in a horizontal list; a card opens the news page.
 */
public class HomepageNewsAdapter extends RecyclerView.Adapter<HomepageNewsAdapter.NewsViewHolder> {

    private final ContainerActivity mActivity;
    private List<CenterNews> mNews = new ArrayList<>();
    private String mTarget;

    public HomepageNewsAdapter(ContainerActivity activity) {
        this.mActivity = activity;
    }

    public void setData(List<CenterNews> news) {
        // A null list becomes an empty one, so getItemCount returns 0 and binding needs no null
        // check.
        this.mNews = news != null ? news : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setTarget(String target) {
        this.mTarget = target;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsViewHolder(HomepageNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        CenterNews news = mNews.get(position);
        HomepageNewsBinding binding = holder.binding;
        // Recomputed on every bind, so a bookmark changed elsewhere shows up once the card is
        // rebound. The value is written into the CenterNews object itself and is false when nobody
        // is connected.
        news.setFavorite(ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isBookmarked(news.getId()));

        binding.newsTitle.setText(news.getTitle());
        ImageUtils.loadImageIntoView(mActivity, binding.newsVisual, news.getVisual(), R.drawable.placeholder_offer_visual);
        binding.newsBookmark.setImageResource(news.isFavorite() ? R.drawable.heart_36px : R.drawable.heart_empty_36px);

        // No eligibility, or code ALL, hides the badge; LOYALTY or WORKER shows it in the
        // eligibility's colour.
        if (news.getEligibility() == null || news.getEligibility().getCode() == EligibilityType.ALL.getCode()) {
            binding.newsFid.setVisibility(View.GONE);
        } else if (news.getEligibility().getCode() == EligibilityType.LOYALTY.getCode() || news.getEligibility().getCode() == EligibilityType.WORKER.getCode()) {
            binding.newsFid.setVisibility(View.VISIBLE);
            // Color.parseColor needs a colour string such as "#RRGGBB"; the same colour tints both
            // the picto and the text.
            int pictoColor = Color.parseColor(news.getEligibility().getColor());
            binding.newsFidPicto.setColorFilter(pictoColor);
            binding.newsFidText.setTextColor(pictoColor);
            binding.newsFidText.setText(news.getEligibility().getName());
        }

        if (news.getValidity() != null && StringUtils.isNotEmpty(news.getValidity().getLabelDates())) {
            binding.eventDate.setText(news.getValidity().getLabelDates());
        } else {
            // Cleared explicitly because card views are recycled; without this, a card would keep
            // the dates of the item it showed before.
            binding.eventDate.setText("");
        }

        holder.itemView.setOnClickListener(v -> {
            URContainerFragment newsDetailFragment = new NewsDetailFragment();
            Bundle newsBundle = new Bundle();
            // The detail fragment receives only the news id, under the key "NEWS_ID_KEY".
            newsBundle.putSerializable("NEWS_ID_KEY", news.getId());
            newsDetailFragment.setArguments(newsBundle);
            mActivity.changeMainFragment(newsDetailFragment, true, false);
        });
    }

    @Override
    public int getItemCount() {
        return mNews.size();
    }

    static class NewsViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps the binding so each bind reaches its views directly.
         */
        final HomepageNewsBinding binding;

        NewsViewHolder(HomepageNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
