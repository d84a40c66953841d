/*
 * Builds the news list in code. afterSetContentView adds an empty-state TextView and a
 * RecyclerView to the main layout; the RecyclerView's adapter reads directly from the news list.
 * loadNews then requests up to 100 items on an io thread and refills that list on the main thread.
 * The loader is shown before the request and removed on both success and error. While the fragment
 * is started, a GoNewsDetailsEvent on the default EventBus replaces the main fragment with a
 * NewsDetailFragment whose arguments are the event's bundle.
 */
package com.pritalia.ui.fragment.news;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.analytics.GAConst;
import com.pritalia.event.NavEvent;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.common.viewholder.CenterNewsViewHolder;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterNews;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The centre's news and events, one CenterNewsViewHolder row each; a row opens NewsDetailFragment
 * (NavEvent.GoNewsDetailsEvent).
 */
public class NewsFragment extends URContainerFragment {

    /**
     * Limit passed to getCenterNews. Only page 1 is requested, so at most this many items are
     * listed.
     */
    private static final int NEWS_LIMIT = 100;

    /**
     * Backing list of the adapter. It changes only in the main-thread success callback of
     * loadNews, and notifyDataSetChanged follows each change.
     */
    private final List<CenterNews> news = new ArrayList<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private RecyclerView.Adapter<CenterNewsViewHolder> adapter;
    private TextView emptyView;

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_actus;
    }

    @Override
    public String getTitle(Context context) {
        return getString("menu_news");
    }

    @Override
    protected void afterSetContentView() {
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_NEWS, GAConst.TYPE_NEWS);

        // The cast requires the main layout of fragment_actus to be a LinearLayout. The empty text
        // is added first, so it sits above the list.
        LinearLayout root = (LinearLayout) getMainLayout();
        emptyView = new TextView(requireContext());
        emptyView.setId(R.id.news_empty_text);
        emptyView.setVisibility(ViewGroup.GONE);
        root.addView(emptyView);

        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setId(R.id.news_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<CenterNewsViewHolder>() {
            @NonNull
            @Override
            public CenterNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return CenterNewsViewHolder.Companion.create(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull CenterNewsViewHolder holder, int position) {
                holder.bind(news.get(position), mDataManager);
            }

            @Override
            public int getItemCount() {
                return news.size();
            }
        };
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        loadNews();
    }

    private void loadNews() {
        showLoader();
        // The request is added to compositeDisposable, so onDestroy disposes it and a response
        // arriving after that is not handled.
        compositeDisposable.add(ProxyClient.INSTANCE.getApiEndpoint().getCenterNews(NEWS_LIMIT, 1, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    removeLoader();
                    // Clearing first makes a new response replace the list rather than add to it.
                    news.clear();
                    news.addAll(res.getData());
                    adapter.notifyDataSetChanged();
                    // An empty result logs its own screen view and shows the message. Otherwise
                    // the empty text is hidden, in case an earlier load had shown it.
                    if (news.isEmpty()) {
                        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_NEWS_EMPTY, GAConst.TYPE_NEWS);
                        emptyView.setText(getString("news.empty"));
                        emptyView.setVisibility(ViewGroup.VISIBLE);
                    } else {
                        emptyView.setVisibility(ViewGroup.GONE);
                    }
                }, e -> {
                    removeLoader();
                    showErrorView();
                }));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids a second register, which the default EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistered on stop, so a GoNewsDetailsEvent posted while the fragment is stopped is
        // not handled here.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsDetails(NavEvent.GoNewsDetailsEvent event) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.setArguments(event.getBundle());
        ((ContainerActivity) requireActivity()).changeMainFragment(fragment, true);
    }
}
