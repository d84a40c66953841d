/*
 * Builds the rows of a menu screen from the centre's main menu, held by ProxyClient's app
 * homepage. onCreate finds the parent entry, either by the id in the menuParentId argument or,
 * without it, as the first entry whose URL contains "target=yourCenter" or "target=haschildren".
 * afterSetContentView then adds one row for each entry whose parent id matches. The parent entry
 * also gives the screen title and the analytics screen name.
 */
package com.pritalia.ui.fragment.yourMall;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.MainMenuItem;

/**
 * "Your centre": the entries of the centre's menu whose parent is the menu entry menuParentId
 * (without it, the entry that links to this screen). A tap opens the entry's link.
 */
public class YourMallFragment extends URContainerFragment {

    private String menuParentId;
    private MainMenuItem parentItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            menuParentId = getArguments().getString("menuParentId");
        }
        // Without a homepage, parentItem stays null and the screen later shows no rows.
        if (ProxyClient.INSTANCE.getAppHomepage() != null) {
            for (MainMenuItem item : ProxyClient.INSTANCE.getAppHomepage().getMainMenuItems()) {
                boolean isParent = StringUtils.isNotEmpty(menuParentId)
                        ? menuParentId.equals(item.getId())
                        : item.getUrl().contains("target=yourCenter") || item.getUrl().contains("target=haschildren");
                // Only the first match is kept; later matches in the list are ignored.
                if (isParent && parentItem == null) {
                    parentItem = item;
                }
            }
        }
        if (parentItem != null) {
            // Replaces the id with the found entry's, so when no argument was given the child rows
            // are looked up under that entry's id; with no match the argument value is kept as it
            // was.
            menuParentId = parentItem.getId();
        }
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_your_mall;
    }

    @Override
    protected void afterSetContentView() {
        DataBindingUtil.bind(getMainLayout());
        LinearLayout container = (LinearLayout) getMainLayout();
        // With no homepage or no parent id the layout stays empty.
        if (ProxyClient.INSTANCE.getAppHomepage() == null || StringUtils.isEmpty(menuParentId)) {
            return;
        }
        for (MainMenuItem item : ProxyClient.INSTANCE.getAppHomepage().getMainMenuItems()) {
            if (menuParentId.equals(item.getParentId())) {
                // Inflating with attachToRoot false lets addView below append the row, so rows
                // appear in menu order.
                View row = LayoutInflater.from(getContext()).inflate(R.layout.cell_menu, container, false);
                ((TextView) row.findViewById(R.id.name_menu)).setText(item.getName());
                ImageUtils.loadImageIntoView(getContext(), (ImageView) row.findViewById(R.id.icon_menu), item.getImage());
                row.setContentDescription(item.getGenericName());
                // The tap logs the entry's generic name before opening its link.
                row.setOnClickListener(v -> {
                    Analytics.getInstance(getContext()).menuClick(item.getGenericName());
                    ((ContainerActivity) requireActivity()).goToURL(item.getUrl(), true);
                });
                container.addView(row);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty name is sent when no parent entry was found.
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_MENU, "menu", parentItem != null ? parentItem.getName() : "");
    }

    @Override
    public String getTitle(Context pContext) {
        return parentItem != null ? parentItem.getName() : super.getTitle(pContext);
    }
}
