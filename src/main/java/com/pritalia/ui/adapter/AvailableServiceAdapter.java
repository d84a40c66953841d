/*
 * Builds a flat list of rows from a restaurant's dining source and a list of extra services. Each
 * row shows its name, an icon when it has an image, and opens its link through the container
 * activity when tapped. setDiningSourceRetailer replaces every row and refreshes the list, so
 * nothing appears until it has been called. Rows keep insertion order: menus first, then
 * online-ordering sources, then services.
 */
package com.pritalia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.model.remote.DiningSourceRetailer;
import com.prinedor.proxyclient.model.remote.MenuRetailer;
import com.prinedor.proxyclient.model.remote.OnlineOrderingRetailer;
import com.prinedor.proxyclient.model.remote.ServiceRetailer;

import java.util.ArrayList;
import java.util.List;

/**
 * The services a restaurant offers: its menus, its online-ordering sources and its other services.
 * A row with a link opens it.
 */
public class AvailableServiceAdapter extends RecyclerView.Adapter<AvailableServiceAdapter.ServiceViewHolder> {

    private final ContainerActivity mActivity;
    /**
     * Only setDiningSourceRetailer writes this list, and it rebuilds it in full on each call.
     */
    private final List<Row> rows = new ArrayList<>();

    /**
     * One displayed line. Its image is null for menus and services, so only online-ordering rows
     * can show an icon.
     */
    private static class Row {
        final String name;
        final String url;
        final String image;

        Row(String name, String url, String image) {
            this.name = name;
            this.url = url;
            this.image = image;
        }
    }

    public AvailableServiceAdapter(ContainerActivity activity) {
        this.mActivity = activity;
    }

    public void setDiningSourceRetailer(DiningSourceRetailer diningSource, List<ServiceRetailer> services) {
        // Clearing first makes a second call replace the rows rather than append to them. A null
        // dining source together with null services leaves the list empty.
        rows.clear();
        if (diningSource != null) {
            if (diningSource.getMenus() != null) {
                for (MenuRetailer menu : diningSource.getMenus()) {
                    rows.add(new Row(menu.getUrlDescription(), menu.getUrl(), null));
                }
            }
            if (diningSource.getOnlineOrdering() != null) {
                for (OnlineOrderingRetailer ordering : diningSource.getOnlineOrdering()) {
                    rows.add(new Row(ordering.getSource(), ordering.getUrl(), ordering.getSourceImage()));
                }
            }
        }
        if (services != null) {
            for (ServiceRetailer service : services) {
                rows.add(new Row(service.getName(), service.getUrl(), null));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_available_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        Row row = rows.get(position);
        holder.name.setText(StringUtils.filterHtml(row.name));
        // Both branches set visibility because holders are recycled; a holder that showed an icon
        // must hide it for a row without one.
        if (StringUtils.isNotEmpty(row.image)) {
            holder.icon.setVisibility(View.VISIBLE);
            ImageUtils.loadImageIntoView(mActivity, holder.icon, row.image);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(row.url)) {
            // A null or empty link clears the listener, so a reused holder does not open the link
            // of the row it showed before.
            holder.itemView.setOnClickListener(v -> mActivity.goToURL(row.url, true));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ServiceViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView icon;

        ServiceViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.available_service_name);
            icon = view.findViewById(R.id.available_service_icon);
        }
    }
}
