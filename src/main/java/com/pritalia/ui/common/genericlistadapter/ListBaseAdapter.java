package com.pritalia.ui.common.genericlistadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pritalia.ui.common.genericlistadapter.generic.GenericListElementView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are views that bind themselves. View type 0 rows are built by
 * buildElementView, the others by buildSecondaryElementView; a recycled row is bound again.
 */
public abstract class ListBaseAdapter<V extends View & GenericListElementView<T>, T> extends BaseAdapter {

    /**
     * Never null after the constructor or setDatas. The given list is kept, not copied.
     */
    protected List<T> mDatas;

    public ListBaseAdapter(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<>();
    }

    public abstract V buildElementView(Context context, Object obj);

    public abstract V buildSecondaryElementView(Context context, Object obj);

    public abstract V signInBlockView(Context context);

    /**
     * A null list becomes empty.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void updateDatas(List<T> datas) {
        updateDatas(datas, true);
    }

    /**
     * Replaces the rows and refreshes the list. withSections matters only to adapters that group
     * their rows under section headers.
     */
    public void updateDatas(List<T> datas, boolean withSections) {
        setDatas(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * The position serves as the id, so ids do not follow items across updates.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        int viewType = getItemViewType(position);
        View view = convertView;
        // Only new views are built. A recycled view is bound again as it is, since ListView passes
        // back a view of the same type.
        if (view == null) {
            view = viewType == 0 ? buildElementView(parent.getContext(), item) : buildSecondaryElementView(parent.getContext(), item);
        }
        ((GenericListElementView<Object>) view).bind(item, position, viewType);
        return view;
    }
}
