/*
 * Shows a "how it works" screen and embeds an IlogsActionsFragment child with "from" set to
 * "ilogsPage", so the child takes this screen's title and shows its account-details layout. Texts
 * are loaded by key once the content view is set. The header and information blocks are hidden for
 * a connected user. This check runs in afterSetContentView, not on resume.
 */
package com.pritalia.ui.fragment.ilogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;

public class IlogsDetailsFragment extends URContainerFragment {

    @BindView(R.id.title_hw_ilogs)
    TextView titleHWSection;

    @BindView(R.id.subtitle_hw_ilogs)
    TextView subTitleHWSection;

    @BindView(R.id.title_ilogs_details_section_1)
    TextView titleSection1;

    @BindView(R.id.title_ilogs_details_section_2)
    TextView titleSection2;

    @BindView(R.id.title_ilogs_details_section_3)
    TextView titleSection3;

    @BindView(R.id.description_ilogs_details_section_1)
    TextView descriptionSection1;

    @BindView(R.id.description_ilogs_details_section_2)
    TextView descriptionSection2;

    @BindView(R.id.description_ilogs_details_section_3)
    TextView descriptionSection3;

    @BindView(R.id.ilogs_header)
    LinearLayout header;

    @BindView(R.id.ilogs_how_work_fragment_container)
    LinearLayout informationSmartparking;

    /**
     * Captured in onCreate so it is ready when afterSetContentView adds the child fragment.
     */
    FragmentManager childFragmentManager;

    public IlogsDetailsFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        childFragmentManager = getChildFragmentManager();
    }

    @Override
    protected void afterSetContentView(){
        ButterKnife.bind(this, getMainLayout());
        initView();
    }

    @Override
    public String getTitle(Context context) {
        // A parent that is not a URContainerFragment, or that returns a null title, gives an empty
        // string; otherwise the parent's title is fetched a second time and returned.
        if(getParentFragment()!=null && getParentFragment() instanceof URContainerFragment && ((URContainerFragment) getParentFragment()).getTitle(context)!=null)
            return ((URContainerFragment) getParentFragment()).getTitle(context);
        else
            return "";
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void initView(){

        Bundle bundle = new Bundle();
        bundle.putString("from","ilogsPage");
        IlogsActionsFragment ilogsActionsFragment = new IlogsActionsFragment();
        ilogsActionsFragment.setArguments(bundle);
        // Skips the commit once the child manager is destroyed; replace keeps a single actions
        // fragment in the container if initView runs again.
        if(!childFragmentManager.isDestroyed())
            childFragmentManager.beginTransaction().replace(R.id.ilogs_action_fragment_container,ilogsActionsFragment).commit();

        titleHWSection.setText(getString("smartparker.ilogs.how.works.title"));
        subTitleHWSection.setText(getString("smartparker.ilogs.how.works.subtitle"));

        titleSection1.setText(getString("smartparker.ilogs.how.works.section.one.title"));
        titleSection2.setText(getString("smartparker.ilogs.how.works.section.two.title"));
        titleSection3.setText(getString("smartparker.ilogs.how.works.section.three.title"));

        descriptionSection1.setText(getString("smartparker.ilogs.how.works.section.one.description"));
        descriptionSection2.setText(getString("smartparker.ilogs.how.works.section.two.description"));
        descriptionSection3.setText(getString("smartparker.ilogs.how.works.section.three.description"));

        // Connected users see only the actions part, with the explanatory header and sections
        // hidden.
        if (ContainerActivity.isUserConnected()) {
            header.setVisibility(View.GONE);
            informationSmartparking.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
            informationSmartparking.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.ilogs_details_fragment;
    }
}
