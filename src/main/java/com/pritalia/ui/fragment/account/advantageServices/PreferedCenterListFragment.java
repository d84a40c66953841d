/*
 * Lists every center that has advantages and services as a one-column grid. Each center is turned
 * into a PreferedCenter and handed to PreferedCenterAdapter, and the screen view is reported to
 * analytics once the layout is bound.
 */
package com.pritalia.ui.fragment.account.advantageServices;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.datas.bean.VisitorCenter;
import com.pritalia.helper.OneUtils;
import com.pritalia.ui.adapter.PreferedCenterAdapter;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.model.PreferedCenter;

import java.util.ArrayList;
import java.util.List;

/**
 * List of prefered Center
 */

public class PreferedCenterListFragment extends URContainerFragment {

    @BindView(R.id.rv_prefered_center)
    RecyclerView recyclerView;
    private List<PreferedCenter> centerList = new ArrayList<>();
    private PreferedCenterAdapter adapter;

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_list_center_prefered_as;
    }

    @Override
    protected void setTitle(String title) {
        // The incoming title is ignored, so the advantages menu label is always shown.
        super.setTitle(getString("one.profile.menu.advantages"));
    }

    @Override
    protected void afterSetContentView() {
        View view = getMainLayout();
        ButterKnife.bind(this, view);
        DataBindingUtil.bind(view);
        // initList replaces centerList with a new list, so it must run before the adapter is
        // built. Otherwise the adapter would hold the old empty list.
        initList();
        // A grid with a span of one lays out the items like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter = new PreferedCenterAdapter(this.getContext(), this.getActivity(), centerList);
        recyclerView.setAdapter(adapter);

        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_ACCOUNT_ADVANTAGES_AND_SERVICES_CENTER, "advanatges and services center");

    }

    private void initList() {
        // Rebuilding from scratch means repeated calls produce no duplicate entries.
        centerList = new ArrayList<>();
        for (VisitorCenter visitorCenter : OneUtils.getListCenterWithAdvantagesAndServices()) {
            // Entries keep the order of the helper's center list.
            centerList.add(OneUtils.generatePreferredCenter(visitorCenter));
        }
    }
}
