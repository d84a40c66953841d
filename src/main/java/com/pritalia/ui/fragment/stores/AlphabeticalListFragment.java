/*
 * Lists a centre's retailers of one type, taken from the TARGET argument (restaurants, stores or
 * establishment), with a text filter, pull-to-refresh, and taps that open either a store detail or
 * a touch point link. onCreate picks the RetailerListViewModel and observes its LiveData. loadData
 * runs from afterSetContentView and on refresh, and decides which load to request from the
 * category, the category id or the personalization settings. Each emitted list gets loyalty touch
 * points spliced in and is pushed to AlphabeticStoreAdapter. When the queue service is enabled,
 * queue status and visits are then attached to each retailer and the adapter is updated again.
 */
package com.pritalia.ui.fragment.stores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.databinding.FragmentListAlphaBinding;
import com.pritalia.datas.Centre;
import com.pritalia.datas.bean.queue.LocationList;
import com.pritalia.datas.bean.queue.LocationsAndVisits;
import com.pritalia.datas.bean.queue.VisitResponseBody;
import com.pritalia.factory.JViewModelFactoryKt;
import com.pritalia.helper.Logger;
import com.pritalia.helper.QueueUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.adapter.AlphabeticStoreAdapter;
import com.pritalia.ui.fragment.common.PagerFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.ui.viewmodel.RetailerListViewModel;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterRetailer;
import com.prinedor.proxyclient.model.remote.QueueStatus;
import com.prinedor.proxyclient.model.remote.RetailerCategory;
import com.prinedor.proxyclient.model.remote.RetailerCategoryParcelable;
import com.prinedor.proxyclient.model.remote.TouchPoints;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlphabeticalListFragment extends PagerFragment {

    private static Logger LOGGER = Logger.getLogger(AlphabeticalListFragment.class);

    @BindView(R.id.boutiques_list_lv)
    ListView listView;
    @BindView(R.id.list_filter)
    EditText listFilter;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Created once in onCreate with an empty list. The list observer and the queue callbacks
     * refill it through updateDatas.
     */
    private AlphabeticStoreAdapter mAdapter;

    /**
     * Read from the CATEGORY_KEY argument at the end of onCreate. When it is non-null, loadData
     * requests retailers of that category only.
     */
    private RetailerCategory mCategory;
    /**
     * Category id read from CATEGORY_ID. loadData asks the view model for that category, and the
     * category observer then loads its retailers.
     */
    private String categoryId = null;
    /**
     * Retailer type shown by this list: restaurants, stores or establishment, with stores as the
     * default.
     */
    private String mTarget = "stores";

    /**
     * Section header label passed to every load call; it stays empty until onCreate picks one for
     * the target.
     */
    private String specialSection = "";
    private String sectionTitlePersonalizedRetailers = "";
    /**
     * Latest queue locations and visits received by loadQueues; each retailer is matched against
     * them by getWaitWhileId.
     */
    private List<LocationList> queueLocations = new ArrayList<>();
    private List<VisitResponseBody> queueVisits = new ArrayList<>();
    FragmentListAlphaBinding fragmentBinding;

    private RetailerListViewModel viewModel;
    /**
     * Stays true until the filter first gains focus, so the screen name is reported once per
     * afterSetContentView.
     */
    private Boolean filterFirstClick;

    // Forwards a successful sign-in result to the container activity
    final ActivityResultLauncher<Intent> signinActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A result is forwarded only when it is OK, carries data and the host is a
        // ContainerActivity. The value 128 matches the request code that the adapter callback
        // checks in onCreate.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null && requireActivity() instanceof ContainerActivity) {
                ((ContainerActivity) requireActivity()).onActivityResult(128, Activity.RESULT_OK, data);
            }
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the TARGET key is missing, the target falls back to stores.
            mTarget = getArguments().getString(StoreListFragment.TARGET, "stores");
        }

        // The adapter hands sign-in intents back through this callback. Only request code 128 is
        // launched, using the launcher registered above.
        mAdapter = new AlphabeticStoreAdapter(getActivity(), (ContainerActivity) getActivity(), new ArrayList<CenterRetailer>(), (requestCode, intent) -> {
            if (requestCode == 128)
                signinActivityResultLauncher.launch(intent);
        });

        // On a first onCreate, mCategory is still null here because it is read from the arguments
        // further down. The view model and section titles are therefore chosen from mTarget.
        if (mCategory==null) {
            if(mTarget.equals("restaurants")) {
                specialSection = getString("restaurants_header_list_new");
                viewModel = JViewModelFactoryKt.getRetailerViewModel(this, RetailerTypeEnum.RESTAURANT.getLabel());
                // Opening the restaurant list clears new_restaurants_flag, and the stores branch
                // clears new_stores_flag. The establishment branch clears no flag.
                UBSharedPreferencesHelper.putBoolean("new_restaurants_flag",false);
            } else if(mTarget.equals("stores")) {
                specialSection = getString("stores_header_list_new");
                viewModel = JViewModelFactoryKt.getRetailerViewModel(this, RetailerTypeEnum.STORE.getLabel());
                UBSharedPreferencesHelper.putBoolean("new_stores_flag",false);
            }else if (mTarget.equals("establishment")) {
                specialSection = getString("establishments_header_list_new");
                viewModel = JViewModelFactoryKt.getRetailerViewModel(this,RetailerTypeEnum.ESTABLISHMENT.getLabel() );
            }
            sectionTitlePersonalizedRetailers = getString("stores.personalized.title");
        }

        // For each emitted list, touch points are inserted first so the adapter sees them. Queue
        // data is then fetched for the same list object, and finally both loading indicators are
        // cleared.
        viewModel.getRetailerAllListLiveData().observe(AlphabeticalListFragment.this, list -> {
                addTouchPointSection( list, viewModel.getTouchPointsOffset());
                mAdapter.updateDatas((List<CenterRetailer>) list);
                loadQueues((List)list);
                removeLoader();
                refreshLayout.setRefreshing(false);
        });

        // Fires after getRetailerCategoryById. The title is set from the category and its
        // retailers are loaded; those retailers arrive through the list observer above.
        viewModel.getRetailerCategoryLiveData().observe(AlphabeticalListFragment.this, category -> {
            ((ContainerActivity)getActivity()).setActionBarTitle(StringUtils.filterHtml(category.getName()));
            viewModel.loadAllRetailers(specialSection,category.getId(),false);

        });

        // Whatever status the view model reports, both loading indicators are stopped.
        viewModel.getStatus().observe(AlphabeticalListFragment.this, status -> {

            removeLoader();
            refreshLayout.setRefreshing(false);
        });

        if (getArguments() != null) {
            if (getArguments().get("CATEGORY_KEY") != null) {
                mCategory = ((RetailerCategoryParcelable) getArguments().getParcelable("CATEGORY_KEY")).getRetailerCategory();
                // Each argument is removed once it is read, so a later onCreate on this fragment
                // no longer finds it.
                getArguments().remove("CATEGORY_KEY");
                ((ContainerActivity) getActivity()).setActionBarTitle(StringUtils.filterHtml(mCategory.getName()));

            }
            if (getArguments().get("CATEGORY_ID") != null) {
                categoryId = getArguments().getString("CATEGORY_ID");
                getArguments().remove("CATEGORY_ID");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public String getPagerTitle(final Context context) {
        // The establishment target and any unknown target share the stores title.
        switch (mTarget) {
            case "restaurants":
                return getString("restaurant_menu_restaurants");
            case "stores":
            case "establishment":
            default:
                return getString("stores_menu_stores");
        }
    }

    @Override
    protected void afterSetContentView() {
        View mainLayout = getMainLayout();
        // ButterKnife and data binding both bind the same main layout. The ButterKnife fields must
        // be set before the adapter and the listeners below use them.
        ButterKnife.bind(this, mainLayout);

        fragmentBinding = DataBindingUtil.bind(mainLayout);
        refreshLayout.setColorSchemeResources(Utils.isWestfield() ? R.color.westfield_secondary : R.color.pritalia_secondary);

        listView.setAdapter(mAdapter);
        filterFirstClick =true;
        // The first load shows the loader; pull-to-refresh passes true and relies on the refresh
        // spinner instead.
        loadData(false);

        refreshLayout.setOnRefreshListener(() -> loadData(true));

        listFilter.setHint(getString("stores.menu.search.placeholder"));

        // The screen name is sent only on the filter's first focus after the view is set up.
        listFilter.setOnFocusChangeListener((newfocus, hasFocus)->{
            if(hasFocus && filterFirstClick){
                    filterFirstClick=false;
                    setScreenName();
            }
        });

        listFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit filters the adapter again and reports the query together with the
                // resulting row count, so typing two letters sends two events.
                mAdapter.filter(s.toString());
                Analytics.getInstance(requireActivity()).searchFilter(s.toString(), mAdapter.getCount());                }
        });

        // Rows are resolved by position through ListView, which lets openItemPage tell touch point
        // rows from retailer rows.
        listView.setOnItemClickListener((parent, view, position, id) -> openItemPage(position));

    }

    private void setScreenName(){
        switch (mTarget) {
            case "restaurants":
                Analytics.getInstance(getContext()).setScreenName(AnalyticsEnum.NAME_RESTAURANTS);
                break;
            case "stores":
            case "establishment":
                Analytics.getInstance(getContext()).setScreenName(AnalyticsEnum.NAME_STORES);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Visible rows are redrawn every time the fragment resumes.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * ptr is true for pull-to-refresh, where the SwipeRefreshLayout spinner is already showing, so
     * no loader is added.
     */
    private void loadData(boolean ptr) {
        if (!ptr)
            showLoader();


        // The load is chosen in this order: a category object first, then a category id, then the
        // whole list.
        if (mCategory!=null) {
            viewModel.loadAllRetailers(specialSection, mCategory.getId(), false);
        } else if (categoryId != null){
            viewModel.getRetailerCategoryById(categoryId);
        }else {


            // The personalized path needs the centre to have a fid and an app configuration that
            // enables personalization of the stores list. Connected users get an extra section
            // titled sectionTitlePersonalizedRetailers, while other users get loadAllRetailers
            // with true as the last argument.
            if(Centre.getInstance().hasFid() && ProxyClient.INSTANCE.getAppConfiguration()!=null && ProxyClient.INSTANCE.getAppConfiguration().getPersonalization().getStoresList()) {
                if (ContainerActivity.isUserConnected()) {
                    viewModel.loadAllRetailersWithCustom(specialSection, sectionTitlePersonalizedRetailers, null, false);
                } else {
                    viewModel.loadAllRetailers(specialSection, null, true);
                }
            }
            else{
                viewModel.loadAllRetailers(specialSection, null, false);

            }
        }

    }
    /**
     * Attaches queue data to the retailers in list, changing the same objects the adapter already
     * holds, then updates the adapter.
     */
    private void loadQueues(final List<CenterRetailer> list) {
        // When the queue service is off, this returns at once and leaves the retailers without
        // queue data.
        if (!QueueUtils.isQueueServiceEnabled())
            return;

        Observable<List<LocationList>> ob_locations = mDataManager.getAllQueueLocations();

        // A connected user also needs their own visits, so the visits and locations requests are
        // combined.
        if (ContainerActivity.isUserConnected()) {
            // A failed visits request is logged and replaced by an empty list, so zip still emits
            // and the locations are still applied.
            Observable<List<VisitResponseBody>> ob_visits = mDataManager.getCustomerVisits(ContainerActivity.getConnectedUser().getVisitorId(), null)
                    .onErrorReturn(throwable -> {
                        // handle errors
                        mServiceProxy.sendLogs("queue_visits_customer", QueueUtils.getErrorResponse(throwable).getMessage());
                        return new ArrayList<>();
                    });

            // The same empty-list fallback for locations applies only on this branch; the
            // anonymous branch logs the error in onError instead.
            ob_locations = ob_locations.onErrorReturn(throwable -> {
                // handle errors
                mServiceProxy.sendLogs("queue_locations_list", QueueUtils.getErrorResponse(throwable).getMessage());
                return new ArrayList<>();
            });

            // zip pairs one emission from each source. The work runs on a new thread and results
            // are delivered on the main thread, where the adapter is updated.
            Observable.zip(ob_visits, ob_locations, (visits, locations) -> new LocationsAndVisits(visits, locations))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<LocationsAndVisits>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            System.err.println(e.getLocalizedMessage());
                        }

                        @Override
                        public void onNext(LocationsAndVisits result) {
                            queueLocations = result.getLocations();
                            queueVisits = result.getVisits();

                            // Each retailer is looked up by getWaitWhileId in both lists, and
                            // QueueUtils decides what is returned when nothing matches.
                            for (CenterRetailer store : list) {
                                QueueStatus location = QueueUtils.getQueueFromList(queueLocations, store.getWaitWhileId());
                                store.setQueueStatus(location);
                                store.setQueueVisit(QueueUtils.getVisitFromList(queueVisits, store.getWaitWhileId()));
                            }

                            mAdapter.updateDatas(list);
                        }
                    });

        } else {
            // Queue visits not needed here
            ob_locations.subscribe(new Subscriber<List<LocationList>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable error) {
                    // Errors are only logged, and the retailers are left unchanged.
                    mServiceProxy.sendLogs("queue_locations_list", QueueUtils.getErrorResponse(error).getMessage());
                }

                @Override
                public void onNext(List<LocationList> result) {
                    queueLocations = result;

                    for (CenterRetailer store : list) {
                        QueueStatus location = QueueUtils.getQueueFromList(queueLocations, store.getWaitWhileId());
                        store.setQueueStatus(location);
                    }

                    mAdapter.updateDatas(list);
                }
            });
        }
    }

    /**
     * Inserts loyalty touch points into the list in place, each at its 1-based position shifted by
     * offset.
     */
    private void addTouchPointSection(List<CenterRetailer> centerRetailerList, int offset) {
        if(ProxyClient.INSTANCE.getLoyaltyConfig() == null || ProxyClient.INSTANCE.getLoyaltyConfig().getTouchPoints() == null){ return;}

        for (TouchPoints touchPoint : ProxyClient.INSTANCE.getLoyaltyConfig().getTouchPoints()) {
            // For example, position 3 with offset 2 gives index 4. The touch point copies the
            // section name and scroll flag from the row at index 3 and is inserted at index 4.
            int offsetNBLine = touchPoint.getPosition()-1;

            offsetNBLine+=offset;
            // An index past the end of the list stops the loop, so later touch points are not
            // inserted either. An index below 1 is skipped because there is no row before it to
            // copy the section from. Each insert grows the list, so later positions count the
            // touch points already inserted.
            if(offsetNBLine>centerRetailerList.size()){return;}
            if(offsetNBLine<1){continue;}
            touchPoint.setSectionName(centerRetailerList.get(offsetNBLine -1).getSectionName());
            touchPoint.setSectionScrolled(centerRetailerList.get(offsetNBLine -1).getSectionScrolled());
            centerRetailerList.add(offsetNBLine, touchPoint);
        }
    }

    private void openItemPage(int position) {
        Object obj = listView.getItemAtPosition(position);
        // A touch point row opens a web link; a retailer row opens StoreDetailFragment.
        if (obj != null && obj instanceof TouchPoints) {
            setScreenName();
            TouchPoints chosen_cardTouchPoint = (TouchPoints) obj;
            Bundle arguments = new Bundle();

            arguments.putBoolean("ORIGIN_IN_APP", false);

            if (ContainerActivity.isUserConnected()) {
                // A premium member of the selected centre gets the premium link when one is set,
                // and other connected users get the connected link. Users who are not connected
                // get the not-connected link only when the centre has a fid.
                if(ContainerActivity.getConnectedUser().isPremium(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode()) && chosen_cardTouchPoint.getLinkConnectedPremium()!=null) {
                    ((ContainerActivity) getActivity()).goToURL(chosen_cardTouchPoint.getLinkConnectedPremium(), true, arguments);
                }
                else{
                    ((ContainerActivity) getActivity()).goToURL(chosen_cardTouchPoint.getLinkConnected(), true, arguments);
                }
            }
            else if (Centre.getInstance().hasFid()){
                ((ContainerActivity) getActivity()).goToURL(chosen_cardTouchPoint.getLinkNotConnected(), true, arguments);
            }

        } else {

            if (obj != null && obj instanceof CenterRetailer) {
                CenterRetailer store = (CenterRetailer) obj;
                URContainerFragment fragment = new StoreDetailFragment();

                Bundle arguments = new Bundle();
                // The detail screen receives the store id and the current target.
                arguments.putString("STORE_ID", store.getId());
                arguments.putString(StoreListFragment.TARGET, mTarget);
                fragment.setArguments(arguments);

                ((ContainerActivity) getActivity()).changeMainFragment(fragment, true, true);
            }
        }
    }


    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_list_alpha;
    }

}
