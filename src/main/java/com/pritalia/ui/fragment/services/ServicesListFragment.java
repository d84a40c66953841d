/*
 * Shows the service categories as a paged list. A DataSource.Factory creates ServicesDataSource
 * instances, LivePagedListBuilder turns them into LiveData of PagedList, and each new list is
 * submitted to a PagedListAdapter with ServiceCategoryViewHolder rows. Each data source the
 * factory creates has its state observed, so the loader shows while the state is LOADING and is
 * removed otherwise. All requests share one CompositeDisposable, which onDestroy disposes. While
 * the fragment is started, a GoServiceDetailsEvent from the default EventBus opens a
 * ServiceDetailsFragment with the event's bundle as arguments.
 */
package com.pritalia.ui.fragment.services;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.analytics.GAConst;
import com.pritalia.datas.datasource.service.ServicesDataSource;
import com.pritalia.event.NavEvent;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.common.State;
import com.pritalia.ui.common.viewholder.ServiceCategoryViewHolder;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.ServiceCategory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The centre's services by category (ServicesDataSource pages the categories, one
 * ServiceCategoryViewHolder section each); a service opens ServiceDetailsFragment
 * (NavEvent.GoServiceDetailsEvent).
 */
public class ServicesListFragment extends URContainerFragment {

    /**
     * Passed to every ServicesDataSource the factory creates, so disposing it in onDestroy ends
     * all of their requests. A disposed CompositeDisposable also disposes anything added to it
     * afterwards.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_services_list;
    }

    @Override
    public String getTitle(Context context) {
        return getString("menu_services");
    }

    @Override
    protected void afterSetContentView() {
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_SERVICE_LIST, GAConst.TYPE_SERVICES);

        PagedListAdapter<ServiceCategory, ServiceCategoryViewHolder> adapter =
                new PagedListAdapter<ServiceCategory, ServiceCategoryViewHolder>(new DiffUtil.ItemCallback<ServiceCategory>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull ServiceCategory oldItem, @NonNull ServiceCategory newItem) {
                        // The old item's id must be non-null, since equals is called on it.
                        return oldItem.getId().equals(newItem.getId());
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull ServiceCategory oldItem, @NonNull ServiceCategory newItem) {
                        return oldItem.equals(newItem);
                    }
                }) {
                    @NonNull
                    @Override
                    public ServiceCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        return ServiceCategoryViewHolder.Companion.create(parent);
                    }

                    @Override
                    public void onBindViewHolder(@NonNull ServiceCategoryViewHolder holder, int position) {
                        // With placeholders disabled in the config below, getItem returns only
                        // loaded categories, not null slots.
                        holder.bind(getItem(position));
                    }
                };

        RecyclerView recyclerView = getMainLayout().findViewById(R.id.services_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        DataSource.Factory<Integer, ServiceCategory> factory = new DataSource.Factory<Integer, ServiceCategory>() {
            @NonNull
            @Override
            public DataSource<Integer, ServiceCategory> create() {
                ServicesDataSource dataSource = new ServicesDataSource(ProxyClient.INSTANCE.getApiEndpoint(), compositeDisposable);
                runOnUiThread(() -> dataSource.getState().observe(ServicesListFragment.this, state -> {
                    if (State.LOADING.equals(state)) {
                        showLoader();
                    } else {
                        removeLoader();
                    }
                }));
                return dataSource;
            }
        };
        // Each load asks for two categories, the first load too, and without placeholders the list
        // holds only items that have been loaded.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(2).setInitialLoadSizeHint(2).setEnablePlaceholders(false).build();
        LiveData<PagedList<ServiceCategory>> categories = new LivePagedListBuilder<>(factory, config).build();
        // Bound to the fragment's lifecycle, so new lists stop reaching the adapter once the
        // fragment is destroyed.
        categories.observe(this, adapter::submitList);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skips register when the fragment is already subscribed, since the default EventBus
        // throws on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // After onStop, GoServiceDetailsEvent no longer reaches this fragment.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceDetails(NavEvent.GoServiceDetailsEvent event) {
        ServiceDetailsFragment fragment = new ServiceDetailsFragment();
        fragment.setArguments(event.getBundle());
        ((ContainerActivity) requireActivity()).changeMainFragment(fragment, true);
    }
}
