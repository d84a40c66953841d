package com.visioglobe.standin;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the mall map's drawing engine (the Visioglobe plan view), which the first commit
 * does not contain and no registry serves. It draws no plan: it shows, as text, what the app hands
 * over (the places shown, the category, the route's start and destination) and lists the places a
 * visitor may pick, each as a tappable row.
 */
public class PlanView extends LinearLayout {

    public interface OnPlaceClickListener {
        void onPlaceClick(String placeId);
    }

    private final TextView summary;
    private final LinearLayout selectable;
    private final Map<String, String> names = new HashMap<>();
    private List<String> places = new ArrayList<>();
    private String category;
    private String start;
    private String destination;

    public PlanView(Context context) {
        this(context, null);
    }

    public PlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        summary = new TextView(context);
        summary.setId(View.generateViewId());
        addView(summary, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        selectable = new LinearLayout(context);
        selectable.setOrientation(VERTICAL);
        addView(selectable, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The names shown for place ids (a place without a name shows its id). */
    public void setPlaceNames(Map<String, String> placeNames) {
        names.clear();
        names.putAll(placeNames);
        render();
    }

    public void showPlaces(List<String> placeIds) {
        places = placeIds != null ? new ArrayList<>(placeIds) : new ArrayList<>();
        render();
    }

    public void showCategory(String categoryName) {
        category = categoryName;
        render();
    }

    public void showRoute(String startPlace, String destinationPlace) {
        start = startPlace;
        destination = destinationPlace;
        render();
    }

    public void clearRoute() {
        showRoute(null, null);
    }

    /** One tappable row per place; an empty list removes them. */
    public void setSelectablePlaces(List<String> placeIds, OnPlaceClickListener listener) {
        selectable.removeAllViews();
        if (placeIds == null) {
            return;
        }
        for (String placeId : placeIds) {
            TextView row = new TextView(getContext());
            row.setText(nameOf(placeId));
            row.setPadding(0, 16, 0, 16);
            row.setOnClickListener(v -> listener.onPlaceClick(placeId));
            selectable.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public List<String> getShownPlaces() {
        return places;
    }

    public CharSequence getSummary() {
        return summary.getText();
    }

    private String nameOf(String placeId) {
        if (placeId == null) {
            return "";
        }
        String name = names.get(placeId);
        return TextUtils.isEmpty(name) ? placeId : name + " (" + placeId + ")";
    }

    private void render() {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(category)) {
            text.append(category).append('\n');
        }
        for (String place : places) {
            text.append(nameOf(place)).append('\n');
        }
        if (!TextUtils.isEmpty(start) || !TextUtils.isEmpty(destination)) {
            text.append(nameOf(start)).append(" \u2192 ").append(nameOf(destination)).append('\n');
        }
        summary.setText(text.toString().trim());
    }
}
