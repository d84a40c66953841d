/*
 * Shows a settings screen as a RecyclerView list of typed rows: headers, clickable settings,
 * spacers, lines and a delete row. Callers fill the list through addItem before it is displayed.
 * Each item's Type code becomes its view type, which onCreateViewHolder maps back to a layout and
 * holder, and onBindViewHolder pushes the label and click listener into that holder. Setting rows
 * also pick an accessibility description by matching their label text.
 */
package com.pritalia.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pritalia.R;
import com.pritalia.datas.DataManager;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.common.URActivity;
import com.pritalia.webservice.service.ServiceProxy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SettingsAdapterItem> listItems = new ArrayList<>();
    private URActivity mactivity;

    @Inject
    protected ServiceProxy mServiceProxy;

    @Inject
    DataManager mDataManager;

    private SharedPreferences fingerprintPreferences;

    /**
     * Without an activity, no injection happens and mactivity stays null; SettingViewHolder.bind
     * checks mactivity before its last label match because of this case.
     */
    public AccountSettingsAdapter(ContainerActivity activity) {
        if (activity != null) {
            mactivity = activity;
            activity.activityComponent().inject(this);
            fingerprintPreferences = activity.getSharedPreferences("fingerprintPreferences", Context.MODE_PRIVATE);
        }
    }

    /**
     * None of the addItem overloads notifies the adapter, so rows added after display appear only
     * after a notify call. This overload gives an empty label and no listener, which suits rows
     * that bind no text, such as SPACE and LINE.
     */
    public void addItem(Type type) {
        SettingsAdapterItem item = new SettingsAdapterItem(type, "");
        listItems.add(item);
    }

    public void addItem(Type type, String label) {
        SettingsAdapterItem item = new SettingsAdapterItem(type, label);
        listItems.add(item);
    }

    public void addItem(Type type, String label, SettingsListener listener) {
        SettingsAdapterItem item = new SettingsAdapterItem(type, label, listener);
        listItems.add(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only the five types listed get a holder; SWITCH_SETTING and codes with no Type reach the
        // null return below.
        Type type = Type.getByCode(viewType);
        if (type != null) {
            switch (type) {
                case CATEGORY:
                    return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_header, parent, false));
                case SETTING:
                    return new SettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_content, parent, false));
                case SPACE:
                    return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_space, parent, false));
                case LINE:
                    // LINE reuses the plain SpaceViewHolder and differs only in layout, since
                    // neither holder binds data.
                    return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_line, parent, false));
                case DELETE_LPV2:
                    return new DeletePremiumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_delete_lpv2, parent, false));

            }
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, so each cast below matches the holder
        // that onCreateViewHolder built for the same code. SPACE and LINE have no case and bind
        // nothing.
        Type type = Type.getByCode(getItemViewType(position));
        SettingsAdapterItem item = listItems.get(position);

        if (type != null) {
            switch (type) {
                case CATEGORY: {
                    CategoryViewHolder catHolder = (CategoryViewHolder) holder;
                    catHolder.bind(item.label);
                }

                break;
                case SETTING: {
                    SettingViewHolder settingHolder = (SettingViewHolder) holder;
                    settingHolder.bind(item.label, item.listener);
                }
                break;
                case DELETE_LPV2: {
                    DeletePremiumViewHolder deleteLpv2Holder = (DeletePremiumViewHolder) holder;
                    deleteLpv2Holder.bind(item.label, item.listener);
                }
                break;

            }

        }
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item added as DELETE_LPV2 reports view type 7, and getByCode maps 7 back to
        // DELETE_LPV2 in onCreateViewHolder.
        return listItems.get(position).type.toInteger();
    }

    public enum Type {
        CATEGORY(0),
        SETTING(1),
        SWITCH_SETTING(2),
        SPACE(3),
        LINE(4),
        /**
         * No constant uses codes 5 and 6, so codes are not indexes into values(); every lookup
         * goes through getByCode.
         */
        DELETE_LPV2(7);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Does a linear search over the constants and returns null for a code that no constant
         * carries, such as 5.
         */
        public static Type getByCode(int code) {
            for (Type v : values()) {
                if (v.toInteger() == code) {
                    return v;
                }
            }
            return null;
        }

        public int toInteger() {
            return value;
        }
    }

    /**
     * Holds one row; listener stays null when the two-argument constructor is used.
     */
    private class SettingsAdapterItem {
        public Type type;
        public String label;
        public SettingsListener listener;


        SettingsAdapterItem(Type type, String label) {
            this.type = type;
            this.label = label;
        }

        SettingsAdapterItem(Type type, String label, SettingsListener listener) {
            this.type = type;
            this.label = label;
            this.listener = listener;
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label)
        TextView twLabel;

        CategoryViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(String title) {
            twLabel.setText(title);
        }
    }

    class SettingViewHolder extends RecyclerView.ViewHolder {

        private SettingsListener listener;
        @BindView(R.id.label)
        TextView twLabel;

        SettingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(String title, SettingsListener listener) {
            this.listener = listener;
            twLabel.setText(title);

            // The description is chosen by comparing the shown text with localized strings. A
            // label that matches none of them sets nothing, so a recycled itemView keeps its
            // previous description. The last check gets its text from the activity by key and is
            // skipped when there is no activity.
            if (twLabel.getText().equals(itemView.getContext().getString(R.string.profile_edit_details)))
                itemView.setContentDescription(itemView.getContext().getString(R.string.content_description_edit_profile));
            else if (twLabel.getText().equals(itemView.getContext().getString(R.string.profile_workers)))
                itemView.setContentDescription(itemView.getContext().getString(R.string.content_description_edit_company));
            else if (twLabel.getText().equals(itemView.getContext().getString(R.string.profile_unlink_bank)))
                itemView.setContentDescription(itemView.getContext().getString(R.string.content_description_downgrade_account));
            else if (mactivity != null && twLabel.getText().equals(mactivity.getString("profile.manage.bank")))
                itemView.setContentDescription(itemView.getContext().getString(R.string.content_description_edit_bank));

        }

        @OnClick(R.id.label)
        public void onClick() {
            // Rows added without a listener ignore clicks.
            if (listener != null)
                listener.onClick();
        }
    }

    private class SpaceViewHolder extends RecyclerView.ViewHolder {
        SpaceViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only the layout differs: bind just delegates, so delete rows get the same label, description
     * and click handling as setting rows.
     */
    private class DeletePremiumViewHolder extends SettingViewHolder {
        DeletePremiumViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(String title, SettingsListener listener) {
            super.bind(title, listener);
        }
    }

    public interface SettingsListener {
        void onClick();
    }
}
