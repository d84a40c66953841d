package com.pritalia.ui.component;

import android.content.Context;
import android.util.AttributeSet;

import com.prinedor.proxyclient.model.remote.GenericCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The offers' category filter. Its first item is "all": ticking it unticks the categories,
 * ticking a category unticks "all", and unticking everything ticks "all" again.
 */
public class OfferMultiSpinner extends MultiSpinner {

    public OfferMultiSpinner(Context context) {
        super(context);
    }

    public OfferMultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateItems(List<GenericCategory> categories, Map<String, Boolean> selected) {
        List<String> names = new ArrayList<>();
        // Null categories give no items, so the spinner then opens no dialog.
        if (categories != null) {
            for (GenericCategory category : categories) {
                names.add(category.getName());
            }
        }
        setItems(names, selected);
    }

    @Override
    protected void onItemChecked(int index, boolean isChecked) {
        super.onItemChecked(index, isChecked);
        // Example: with "all", A and B where only "all" is ticked, ticking A leaves A alone
        // ticked, and unticking A then ticks "all" again.
        if (index == 0 && isChecked) {
            for (int i = 1; i < checked.length; i++) {
                checked[i] = false;
            }
        } else if (index > 0 && isChecked) {
            checked[0] = false;
        }
        boolean any = false;
        for (boolean value : checked) {
            any |= value;
        }
        // The length check keeps an empty list from failing at index 0.
        if (!any && checked.length > 0) {
            checked[0] = true;
        }
    }

    /**
     * The "all" item is reported as null (its label depends on the language).
     */
    @Override
    protected String statusName(int index) {
        // The list given to the status listener can therefore hold null.
        return index == 0 ? null : super.statusName(index);
    }
}
