/*
 * Shows the about-screen rows as text labels in a list, with section titles in bold and all other
 * rows in normal weight. The list passed in is held as given, not copied, so later changes the
 * caller makes to it are what getCount and getItem read. Each row's position doubles as its id.
 */
package com.pritalia.ui.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritalia.R;
import com.pritalia.ui.bean.AccountSettingsRowBean;

import java.util.List;

/**
 * The rows of the about screen: section titles (type 0, in bold) and entries (type 1).
 */
public class AboutSettingsAdapter extends BaseAdapter {

    /**
     * The type value that marks a section title; any other type, or none at all, is drawn in
     * normal weight.
     */
    private static final int TYPE_TITLE = 0;

    private final LayoutInflater mInflater;
    private final List<AccountSettingsRowBean> mItems;

    public AboutSettingsAdapter(Activity activity, List<AccountSettingsRowBean> items) {
        this.mInflater = LayoutInflater.from(activity);
        this.mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public AccountSettingsRowBean getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every row reports itself as disabled, so the list draws no pressed state and sends no item
     * clicks.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused when one is given, so the typeface must be set on every
        // bind; otherwise a reused title row would stay bold.
        View view = convertView != null ? convertView : mInflater.inflate(R.layout.cell_about_settings, parent, false);
        AccountSettingsRowBean item = getItem(position);
        TextView label = view.findViewById(R.id.about_settings_label);
        label.setText(item.getLabel());
        // The null check comes first because comparing a null boxed type to an int would unbox it
        // and throw.
        boolean title = item.getType() != null && item.getType() == TYPE_TITLE;
        label.setTypeface(null, title ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }
}
