package com.pritalia.ui.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A spinner that lets the user tick several items in a dialog. It shows the ticked items, and
 * tells its listener the item -> ticked map when the dialog closes.
 */
public class MultiSpinner extends AppCompatSpinner {

    /** Told when the dialog opens and closes (with the names of the ticked items). */
    public interface StatusListener {
        void onSpinnerOpened();

        void onSpinnerClosed(List<String> selectedFilters);
    }

    /** Told the item -> ticked map when the dialog closes. */
    public interface MultiSpinnerListener {
        void onItemsSelected(Map<String, Boolean> selected);
    }

    protected final List<String> items = new ArrayList<>();
    /**
     * Kept the same length as items: checked[i] is whether items.get(i) is ticked.
     */
    protected boolean[] checked = new boolean[0];
    private StatusListener statusListener;
    private MultiSpinnerListener listener;

    public MultiSpinner(Context context) {
        super(context);
    }

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setListener(MultiSpinnerListener listener) {
        this.listener = listener;
    }

    /**
     * The items and which of them are ticked (an item missing from the map is not ticked).
     */
    public void setItems(List<String> names, Map<String, Boolean> selected) {
        items.clear();
        // Duplicate names share one map entry, so they get the same tick, and getSelected keeps
        // the value of the last one.
        items.addAll(names);
        // A new array, so ticks from an earlier item list never carry over.
        checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            Boolean value = selected != null ? selected.get(items.get(i)) : null;
            checked[i] = value != null && value;
        }
        refreshText();
    }

    /**
     * Every item with whether it is ticked, in the items' order.
     */
    public Map<String, Boolean> getSelected() {
        Map<String, Boolean> selected = new LinkedHashMap<>();
        for (int i = 0; i < items.size(); i++) {
            selected.put(items.get(i), checked[i]);
        }
        return selected;
    }

    @Override
    public boolean performClick() {
        // With no items no dialog opens and neither listener is told, yet the click still counts
        // as handled.
        if (items.isEmpty()) {
            return true;
        }
        if (statusListener != null) {
            statusListener.onSpinnerOpened();
        }
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items.toArray(new String[0]), checked, (d, which, isChecked) -> {
                    // The ticks change checked at once, and there is no cancel. All rows are then
                    // re-ticked from checked, because a subclass may change rows other than the
                    // one tapped.
                    onItemChecked(which, isChecked);
                    for (int i = 0; i < checked.length; i++) {
                        ((AlertDialog) d).getListView().setItemChecked(i, checked[i]);
                    }
                })
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // Every way of closing, OK, back or a tap outside, goes through onClosed.
        dialog.setOnDismissListener(d -> onClosed());
        dialog.show();
        return true;
    }

    /**
     * Records a tick or an untick; subclasses may adjust the other items.
     */
    protected void onItemChecked(int index, boolean isChecked) {
        checked[index] = isChecked;
    }

    /**
     * The name reported to the status listener for a ticked item.
     */
    protected String statusName(int index) {
        return items.get(index);
    }

    private void onClosed() {
        refreshText();
        if (statusListener != null) {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (checked[i]) {
                    // May be null, depending on the subclass.
                    names.add(statusName(i));
                }
            }
            statusListener.onSpinnerClosed(names);
        }
        if (listener != null) {
            listener.onItemsSelected(getSelected());
        }
    }

    private void refreshText() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (checked[i]) {
                names.add(items.get(i));
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                new String[]{TextUtils.join(", ", names)});
        setAdapter(adapter);
    }
}
