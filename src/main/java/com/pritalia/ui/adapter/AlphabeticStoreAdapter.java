/*
 * Feeds retailers into an alphabetic, sectioned list and narrows them with a text filter. The hook
 * methods give the base adapter each retailer's name, priority and section data. They build a
 * StoreItemView for primary rows and a TouchPointView for secondary rows and the sign-in block.
 * baseList keeps the unfiltered data and mFilter the last term, so data passed to updateDatas is
 * filtered again with the same term before display.
 */
package com.pritalia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.common.genericlistadapter.AlphabeticListAdapter;
import com.pritalia.ui.component.GenericStoreItemView;
import com.pritalia.ui.component.StoreItemView;
import com.pritalia.ui.component.TouchPointView;
import com.prinedor.proxyclient.model.remote.CenterRetailer;
import com.prinedor.proxyclient.model.remote.TouchPoints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlphabeticStoreAdapter extends AlphabeticListAdapter<GenericStoreItemView, CenterRetailer> {

    private List<CenterRetailer> baseList;
    private String mFilter;
    private ContainerActivity activity;

    public interface OnActivityStartResultCall {
        void onActivityStartResultCall(int requestCode, Intent data);
    }

    /**
     * Handed to every StoreItemView built by buildElementView.
     */
    private OnActivityStartResultCall onActivityStartResultCall;

    public AlphabeticStoreAdapter(Context context, ContainerActivity activity, List<CenterRetailer> list, OnActivityStartResultCall onActivityStartResultCall) {
        super(context, list);

        this.baseList = list;
        this.activity = activity;
        this.onActivityStartResultCall = onActivityStartResultCall;
    }

    @Override
    protected String getText(CenterRetailer item) {
        return item.getName();
    }

    @Override
    protected int getPriority(CenterRetailer obj) {
        return obj.getPriority();
    }

    @Override
    protected String getSectionScrolling(CenterRetailer item) {
        return item.getSectionScrolled();
    }

    @Override
    protected boolean isPlaceHolderForSignInBlock(CenterRetailer item) {
        return item.isPlaceHolderForSignInBlock();
    }

    @Override
    protected boolean isSectionCustom(CenterRetailer obj) {
        return obj.isCustom();
    }

    @Override
    protected int getViewTypeCountChild() {
        // getItemViewTypeChild returns 0 for ordinary items and 2 for TouchPoints.
        return 2;
    }

    @Override
    protected int getItemViewTypeChild(Object obj) {
        if (obj instanceof TouchPoints) {
            return 2;
        }
        return 0;
    }

    @Override
    protected String getSectionName(CenterRetailer item) {
        return item.getSectionName();
    }

    @Override
    public GenericStoreItemView buildElementView(Context context, Object obj) {
        // obj is not consulted: every primary row gets a new StoreItemView wired to the activity
        // and the callback.
        return new StoreItemView(context, activity, onActivityStartResultCall);
    }

    @Override
    public GenericStoreItemView buildSecondaryElementView(Context context, Object obj) {
        return new TouchPointView(context);
    }

    @Override
    public GenericStoreItemView signInBlockView(Context context) {
        return new TouchPointView(context);
    }

    @Override
    public void updateDatas(List<CenterRetailer> datas) {
        baseList = new ArrayList<>(datas);
        filter(mFilter);
    }

    /**
     * Behaves exactly like updateDatas: it copies the list and applies the current filter again.
     */
    public void updateDatasWithCat(List<CenterRetailer> datas) {
        baseList = new ArrayList<>(datas);
        filter(mFilter);
    }

    public void filter(String term) {
        mFilter = term;
        // A null or empty term shows baseList unfiltered. Otherwise the term is lowercased and
        // matched as a substring of each lowercased name, skipping null retailers and null names.
        // For example, "BAK" becomes "bak" and keeps "Bakery Nord".
        if (!TextUtils.isEmpty(mFilter)) {
            mFilter = mFilter.toLowerCase();
            List<CenterRetailer> filteredList = new ArrayList<>();

            if (baseList != null) {
                for (CenterRetailer retailer : baseList) {
                    if (retailer != null && retailer.getName() != null && retailer.getName().toLowerCase().contains(mFilter)) {
                        filteredList.add(retailer);
                    }
                }
            }
            filterDoublon(filteredList);

            // Only the filtered branch passes false to the base update; the unfiltered branch uses
            // the one-argument form.
            super.updateDatas(filteredList, false);
        } else {
            super.updateDatas(baseList);
        }
    }


    /**
     * Removes each copy of an element that appears again later in the list, so only its last
     * occurrence stays; i-- makes the loop recheck the element that slides into the freed slot.
     * Equality is whatever CenterRetailer.equals defines. Example: for [A, B, A], index 0 is
     * removed, which leaves [B, A].
     */
    private void filterDoublon(List<CenterRetailer> filteredList) {
        for (int i = 0; i < filteredList.size(); i++) {
            if (Collections.frequency(filteredList, filteredList.get(i)) > 1)
                filteredList.remove(i--);
        }
    }


}
