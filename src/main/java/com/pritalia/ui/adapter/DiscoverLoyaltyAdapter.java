/*
 * Shows the loyalty pillars, each with a picture, title and text, and a single loader row until
 * pillars arrive. The loading flag starts true, so a new adapter shows one loader row. addAll
 * appends pillars, clears the flag and refreshes the list. getItemCount and getItemViewType use
 * the same test, which keeps the row count and the loader type in step.
 */
package com.pritalia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;
import com.pritalia.ui.utils.ImageUtils;
import com.prinedor.proxyclient.model.remote.Pillars;

import java.util.ArrayList;
import java.util.List;

/**
 * The pillars of the centre's loyalty programme (picto, title, text); while they are loading, a
 * single loader row.
 */
public class DiscoverLoyaltyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PILLAR = 0;
    private static final int TYPE_LOADING = 1;

    private final List<Pillars> mPillars = new ArrayList<>();
    /**
     * The loader row shows only while this flag is true and no pillar is held; once any pillar is
     * held, the flag no longer matters.
     */
    private boolean mIsLoading = true;

    /**
     * Appends rather than replaces, so passing the same list twice shows each pillar twice. An
     * empty list still ends loading and leaves zero rows.
     */
    public void addAll(List<Pillars> pillars) {
        mPillars.addAll(pillars);
        mIsLoading = false;
        notifyDataSetChanged();
    }

    /**
     * Only records the flag; the rows that are drawn follow it the next time the list is
     * refreshed.
     */
    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
    }

    @Override
    public int getItemViewType(int position) {
        return mIsLoading && mPillars.isEmpty() ? TYPE_LOADING : TYPE_PILLAR;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.cell_discover_loyalty_loading, parent, false)) {
            };
        }
        return new PillarViewHolder(inflater.inflate(R.layout.cell_discover_loyalty_pillar, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type test skips the loader row, because its position 0 has no pillar behind it.
        if (holder instanceof PillarViewHolder) {
            ((PillarViewHolder) holder).bind(mPillars.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mIsLoading && mPillars.isEmpty() ? 1 : mPillars.size();
    }

    static class PillarViewHolder extends RecyclerView.ViewHolder {

        private final ImageView picto;
        private final TextView title;
        private final TextView content;

        PillarViewHolder(View itemView) {
            super(itemView);
            picto = itemView.findViewById(R.id.pillar_picto);
            title = itemView.findViewById(R.id.pillar_title);
            content = itemView.findViewById(R.id.pillar_content);
        }

        void bind(Pillars pillar) {
            title.setText(pillar.getTitle());
            content.setText(pillar.getContent());
            ImageUtils.loadImageIntoView(itemView.getContext(), picto, pillar.getPicto());
        }
    }
}
