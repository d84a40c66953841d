/*
 * Shows a list of center configurations, one cell per entry, with name, city and square logo.
 * onBindViewHolder hands each entry to its holder's bind. bind fills the views and sets a click
 * listener on the whole cell that reports the entry to the listener given at construction. The
 * list is stored by reference, so the caller's later changes appear only after the caller notifies
 * the adapter.
 */
package com.pritalia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.ui.utils.ImageUtils;
import com.prinedor.proxyclient.model.remote.CenterConfiguration;

import java.util.List;

public class CenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mInflater;
    /**
     * The caller's list itself, not a copy; item count and positions are read from it on every
     * call.
     */
    private final List<CenterConfiguration> mData;
    Context mContext;
    Activity mActivity;
    /**
     * May be null; clicks are then ignored.
     */
    private final CenterItemClickListener itemClickListener;


    // data is passed into the constructor
    public CenterAdapter(Context context, Activity activity, List<CenterConfiguration> data, CenterItemClickListener centerItemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
        this.mActivity = activity;
        this.itemClickListener = centerItemClickListener;

    }

    // inflates the cell layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the view itself while the layout params
        // still come from the parent.
        View view = mInflater.inflate(R.layout.cell_center, parent, false);
        return new CenterViewHolder(view);
    }

    // binds the data to the views in each cell
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CenterViewHolder.
        CenterConfiguration center = mData.get(position);
        ((CenterViewHolder) holder).bind(center);
    }

    // total number of cells
    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class CenterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_center)
        TextView nameCenter;
        @BindView(R.id.name_city)
        TextView nameCity;
        @BindView(R.id.logo_center)
        ImageView logoCenter;
        @BindView(R.id.container_logo_center)
        LinearLayout containerLogoCenter;
        @BindView(R.id.cardview_logo_center)
        CardView cardviewLogoCenter;
        /**
         * The whole cell, kept so the click listener can cover all of it.
         */
        View container;

        CenterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.container = itemView;
        }

        public void bind(CenterConfiguration center) {
            nameCenter.setText(center.getName());
            // A null city shows empty text, so a recycled cell does not keep the previous center's
            // city.
            nameCity.setText(center.getCity() != null ? center.getCity() : "");
            // The configuration's boolean flag picks the logo background: a black circle when
            // true, a rounded shadow otherwise.
            if (center.getWestfield()) {
                this.containerLogoCenter.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_black));
            } else {
                this.containerLogoCenter.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shadow_round));
            }
            ImageUtils.loadImageIntoView(mContext, logoCenter, center.getSquareLogo());

            // The listener is replaced on every bind and captures this center, so a recycled cell
            // reports the center it was last bound to.
            container.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onClick(center);
                }
            });
        }
    }

    /**
     * Receives the center configuration of the tapped cell.
     */
    public interface CenterItemClickListener {
        void onClick(CenterConfiguration center);

    }

}
