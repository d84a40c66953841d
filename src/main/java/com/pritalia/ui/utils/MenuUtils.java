package com.pritalia.ui.utils;

import android.content.Context;

import com.URApplication;
import com.prinedor.proxyclient.model.remote.MainMenuItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The centre's menu items by target (their url once the container has reduced it to the target),
 * and the fixed items that a link can open even when the centre's menu lacks them.
 */
public class MenuUtils {

    private static final String[] STATIC_TARGETS = {
            "news", "stores", "restaurants", "map", "movies", "offers", "services", "practicalInformation",
            "smartArt", "queues", "loyaltyCard", "homepage"
    };

    /**
     * A LinkedHashMap keeps the items in the menu's order.
     */
    private static final Map<String, MainMenuItem> mapMenuItem = new LinkedHashMap<>();

    public static void setMapMenuItem(List<MainMenuItem> items) {
        // Each call replaces the whole map; a null list leaves it empty.
        mapMenuItem.clear();
        if (items != null) {
            for (MainMenuItem item : items) {
                // Items are keyed by url: of two items with the same url, the last one is kept, at
                // the first one's position.
                mapMenuItem.put(item.getUrl(), item);
            }
        }
    }

    public static Map<String, MainMenuItem> getMapMenuItem(Context context) {
        return mapMenuItem;
    }

    /**
     * One item per fixed target, named by the centre's text "menu_<target>".
     */
    public static Map<String, MainMenuItem> getStaticMapMenuItem(Context context) {
        Map<String, MainMenuItem> items = new LinkedHashMap<>();
        URApplication application = URApplication.Companion.get(context);
        for (String target : STATIC_TARGETS) {
            // The items follow the order of STATIC_TARGETS, and each call builds new ones.
            items.put(target, new MainMenuItem(target, application.getString("menu_" + target)));
        }
        return items;
    }
}
