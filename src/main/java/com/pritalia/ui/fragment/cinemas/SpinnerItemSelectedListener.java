/*
 * Handles a day choice in the schedule dialog's spinner by showing that day's sessions in the
 * dialog and mirroring them in the movie detail screen underneath.
 */
package com.pritalia.ui.fragment.cinemas;

import android.view.View;
import android.widget.AdapterView;

import com.pritalia.ui.activity.ContainerActivity;
import com.prinedor.proxyclient.model.remote.ScheduleMovie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final ScheduleDialogFragment fragment;
    final HashMap schedulesMap;

    SpinnerItemSelectedListener(ScheduleDialogFragment fragment, HashMap schedulesMap) {
        this.fragment = fragment;
        this.schedulesMap = schedulesMap;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Spinner items must be Dates that are keys of schedulesMap; a date not in the map yields
        // a null list.
        Date selectedDate = (Date) fragment.spinner.getAdapter().getItem(i);
        fragment.fillSchedulesListView((List<ScheduleMovie>) schedulesMap.get(selectedDate));

        // Assumes the host is a ContainerActivity whose current fragment is a MovieDetailFragment;
        // otherwise the cast throws.
        MovieDetailFragment movieFragment = (MovieDetailFragment) ((ContainerActivity) fragment.getActivity()).getCurrentFragment();
        if (movieFragment != null)
            movieFragment.updateScheduleList((List<ScheduleMovie>) schedulesMap.get(selectedDate));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
