/*
 * Lists countries, one cell per entry, showing the name, a center count and an image. Tapping a
 * cell records the choice in Analytics and tries to send a COUNTRY_SELECTION log through
 * ServiceProxy. It then replaces the content of one_fragment_container with a ListCenterFragment
 * that carries the country code. The activity passed in must host that container and supply the
 * localized strings used for the count.
 */
package com.pritalia.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.ui.activity.common.URActivity;
import com.pritalia.ui.fragment.one.ListCenterFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.webservice.service.ServiceProxy;
import com.prinedor.proxyclient.model.remote.Country;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * The caller's list by reference; positions and item count come straight from it.
     */
    private List<Country> mData;
    private Context mContext;
    private URActivity mActivity;
    private ServiceProxy mServiceProxy;


    // data is passed into the constructor
    public CountryAdapter(Context context, URActivity activity, List<Country> data, ServiceProxy serviceProxy) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mActivity = activity;
        this.mContext = context;
        this.mServiceProxy = serviceProxy;
    }

    // inflates the cell layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the cell itself.
        View view = mInflater.inflate(R.layout.cell_country, parent, false);
        return new CountryViewHolder(view);
    }

    // binds the data to the views in each cell
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because onCreateViewHolder creates only CountryViewHolder.
        Country country = mData.get(position);
        ((CountryViewHolder) holder).bind(country);
    }


    // total number of cells
    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class CountryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_country)
        TextView nameCountry;
        @BindView(R.id.number_center)
        TextView numberCenter;
        @BindView(R.id.logo_country)
        ImageView imageCountry;
        View container;

        CountryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.container = itemView;

        }

        public void bind(Country country) {
            nameCountry.setText(country.getName());
            // A count of exactly 1 uses the singular key, and any other value, 0 included, uses
            // the plural key; for example, 3 resolves countries.label.centers.count.plural with 3
            // as the argument.
            numberCenter.setText(country.getNbCenters() == 1
                    ? mActivity.getString("countries.label.centers.count", country.getNbCenters()) :
                    mActivity.getString("countries.label.centers.count.plural", country.getNbCenters()));
            ImageUtils.loadImageIntoView(mContext, imageCountry, country.getImage());

            // A new listener on every bind captures this country, so a recycled cell opens the
            // country it was last bound to.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Analytics.getInstance(mContext).selectCountry(country.getName());
                    // Any exception from sending the log is swallowed, so navigation still happens
                    // if logging fails.
                    try {
                        mServiceProxy.sendLogs("COUNTRY_SELECTION", country.getCountryCode());
                    } catch (Exception e) {
                    }

                    Bundle bundle = new Bundle();
                    // ListCenterFragment receives the chosen country code under the key
                    // countrySelected.
                    bundle.putString("countrySelected", country.getCountryCode());

                    ListCenterFragment fragmentCenter = new ListCenterFragment();
                    fragmentCenter.setArguments(bundle);
                    FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
                    // replace removes whatever fragments the container holds. The transaction is
                    // not added to the back stack, so Back does not undo it.
                    transaction.replace(R.id.one_fragment_container, fragmentCenter);
                    // commit schedules the transaction to run later on the main thread rather than
                    // at once.
                    transaction.commit();

                }
            });

        }
    }
}
