/*
 * Shows a flat list of preferred centers with one cell per entry of the list given to the
 * constructor. Each cell shows the center label and its "city, country" line. A tap serializes
 * that center to JSON and opens AdvantagesServicesCenterFragment with it under "centerSelected".
 * getItemCount reads the stored list each time, so changes made through the caller's reference
 * appear after a notify.
 */
package com.pritalia.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pritalia.R;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.account.advantageServices.AdvantagesServicesCenterFragment;
import com.pritalia.ui.model.PreferedCenter;

import java.util.List;

public class PreferedCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FragmentActivity mActivity;

    private LayoutInflater mInflater;
    /**
     * Kept by reference, not copied.
     */
    private List<PreferedCenter> mData;

    private Context mContext;

    public PreferedCenterAdapter(Context context, FragmentActivity activity, List<PreferedCenter> data) {
        // The inflater comes from the context given here rather than from each parent view.
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mActivity = activity;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.cell_prefered_center, parent, false);
        return new PreferedCenterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The position is trusted to be within mData; an index outside it throws.
        final PreferedCenter preferedCenter = mData.get(position);
        final PreferedCenterViewHolder holder = (PreferedCenterViewHolder) viewHolder;

        holder.bind(preferedCenter);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class PreferedCenterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_center)
        TextView nameCenter;

        @BindView(R.id.name_city_country)
        TextView nameCityCountry;

        /**
         * The whole item view, which serves as the click target of the cell.
         */
        View container;

        PreferedCenterViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.container = itemView;
        }

        public void bind(final PreferedCenter preferedCenter) {
            nameCenter.setText(preferedCenter.getVisitorCenter().getCenter().getLabel());
            // A city of Lyon and a country name of France give "Lyon, France"; null parts would
            // appear as "null".
            nameCityCountry.setText(preferedCenter.getCenterConfiguration().getCity() + ", " + preferedCenter.getCenterConfiguration().getCountryName());

            final Gson gson = new Gson();
            // A new listener replaces the old one on every bind, so a recycled cell opens the
            // center it currently shows.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //create a bundle and add the center serialize in JSON
                    Bundle bundle = new Bundle();
                    String prefMensual = gson.toJson(preferedCenter);
                    bundle.putString("centerSelected", prefMensual);

                    // Resets the fragment's static position to 0 before the new fragment is
                    // created, so it does not carry over a value from an earlier instance.
                    AdvantagesServicesCenterFragment.currentPosition = 0;

                    //change the fragment and set the bundle
                    AdvantagesServicesCenterFragment fragment = new AdvantagesServicesCenterFragment();
                    // The arguments must be set before the fragment is shown; the cast that
                    // follows requires the activity passed to the constructor to be a
                    // ContainerActivity.
                    fragment.setArguments(bundle);
                    ((ContainerActivity)mActivity).changeMainFragment(fragment, true, false);
                }
            });
        }
    }
}
