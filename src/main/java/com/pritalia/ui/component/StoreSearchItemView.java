/*
 * Renders one store row in search results: name, offer count, logo, an optional live visitor count
 * and a directions button. Each constructor inflates the layout and binds views; one sets whether
 * the directions button is hidden, and the other keeps the activity that the visits lookup
 * receives. A directions tap builds a map fragment holding the store's first location under
 * MAP_PLACE_KEY and hands it to the ContainerActivity that the view's context is cast to.
 */
package com.pritalia.ui.component;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.datas.bean.Store;
import com.pritalia.helper.Logger;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.common.genericlistadapter.generic.GenericListElementView;
import com.pritalia.ui.fragment.offers.OffersDetailFragment;
import com.pritalia.ui.utils.AppInfosUtils;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.MapUtils;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.model.remote.Visit;

public class StoreSearchItemView extends LinearLayout implements GenericListElementView<Store> {
    private static final Logger LOGGER = Logger.getLogger(OffersDetailFragment.class);

    @BindView(R.id.boutique_item_txtTitle)
    TextView title;

    @BindView(R.id.boutique_item_offerCount)
    TextView offerCount;

    @BindView(R.id.redirection_btn)
    LinearLayout redirection;

    /**
     * Set only by the first constructor; when true, the directions button is never shown.
     */
    private boolean hideLocationButton = false;
    @BindView(R.id.boutique_item_iv)
    ImageView image;

    @BindView(R.id.boutique_visits_number)
    TextView visits;

    @BindView(R.id.boutique_visits)
    LinearLayout visitsLayout;

    private Context mContext;
    private Activity mActivity;

    /**
     * This constructor leaves mActivity null, and the visits lookup is then called with null.
     */
    public StoreSearchItemView(Context context,boolean hideLocation) {
        super(context);
        hideLocationButton = hideLocation;
        inflate(context, R.layout.cell_search, this);
        ButterKnife.bind(this, this);
    }


    /**
     * Here hideLocationButton stays false, so the button depends only on the store's locations.
     */
    public StoreSearchItemView(Context context, Activity activity) {
        super(context);
        inflate(context, R.layout.cell_search, this);
        ButterKnife.bind(this, this);
        mActivity = activity;
    }

    @Override
    public void bind(Store store, int position, int viewType) {

        title.setText(store.getName());


        // A null or empty offer list gives empty text; e.g. 3 offers give "3 " followed by the
        // offers string.
        offerCount.setText(Utils.isNotEmptyList(store.getOffers()) ? store.getOffers().size() + " " +getResources().getString(R.string.stores_details_offers) : ""  );

        if (StringUtils.isNotEmpty(store.getLogo())) {
            ImageUtils.loadImageIntoView(getContext(), image, store.getLogo(), 0, R.drawable.menu_ico_boutiques_off);
        } else {
            Glide.with(getContext()).clear(image);
            image.setImageDrawable(null);
        }

        // With the occupation feature off, the visits row's visibility is left as it was.
        if(AppInfosUtils.isFeatureActivated("storesOccupations")){
            Visit edge = MapUtils.findOneStoreVisitsById(mActivity,store.getId());
            if(edge!=null && edge.getCurrentVisits() != null) {
                visits.setText(edge.getCurrentVisits().toString());
                visitsLayout.setVisibility(View.VISIBLE);

            }else{
                visitsLayout.setVisibility(View.GONE);

            }
        }
        
        // INVISIBLE rather than GONE keeps the button's space, so titles line up across rows.
        if(Utils.isNotEmptyList(store.getLocations() ) &&  !hideLocationButton) {
            redirection.setVisibility(View.VISIBLE);
            redirection.setOnClickListener(view -> {
                // Locations are checked again at tap time, before the first entry is read.
                if (Utils.isNotEmptyList(store.getLocations() )) {
                    Analytics.getInstance(getContext()).geolocate("search", store.getRetailerName(), null);
                    setDirectionClickInfos( store.getLocations().get(0), store.getName());
                }
            });
        }else {
            redirection.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null or empty place does nothing; otherwise the fragment replaces the main fragment
     * through changeMainFragment, after a cast that requires the context to be a
     * ContainerActivity.
     */
    public void setDirectionClickInfos(String mapPlace, String placeName) {
        if (!Utils.isStringEmpty(mapPlace)) {
            com.pritalia.ui.fragment.map.VMEContainerFragment fragment = new com.pritalia.ui.fragment.map.VMEContainerFragment();
            LOGGER.d(mapPlace + " " + placeName);
            Bundle args = new Bundle();
            args.putString("MAP_PLACE_KEY", mapPlace);
            fragment.setArguments(args);
            ContainerActivity activity = (ContainerActivity) getContext();
            if (activity != null)
                activity.changeMainFragment(fragment, true,false);
        }
    }

}
