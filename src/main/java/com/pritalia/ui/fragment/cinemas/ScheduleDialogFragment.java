/*
 * Builds a dialog from its arguments. It shows the title and duration text, a spinner of the days
 * taken from the serialized day-to-sessions map in date order, and below it one row per session of
 * the selected day. The first day's sessions are filled in at creation. After that,
 * SpinnerItemSelectedListener, which is given this fragment and the map, can call
 * fillSchedulesListView with another day's list. Tapping a session closes the dialog and asks the
 * host ContainerActivity to open that session's booking link; the dialog's only button is Cancel.
 */
package com.pritalia.ui.fragment.cinemas;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pritalia.R;
import com.pritalia.extensions.ViewExtensionKt;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.model.remote.ScheduleMovie;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The sessions of one movie, day by day: a spinner of the days (args SCHEDULE_KEY, a map of day
 * to sessions), the movie's title (MOVIE_ID) and duration (MOVIE_DURATION, minutes), and the
 * sessions of the chosen day; a session opens its booking link.
 */
public class ScheduleDialogFragment extends DialogFragment {

    public Spinner spinner;

    /**
     * The rows of the current day are added here and removed at each refill.
     */
    private LinearLayout schedulesContainer;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.dialog_film_schedules, null);
        spinner = view.findViewById(R.id.schedule_day_spinner);
        schedulesContainer = view.findViewById(R.id.schedule_list);

        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.schedule_movie_title)).setText(args.getString("MOVIE_ID"));
        // A missing key reads as 0. Example: 135 minutes shows as 2h15 and 90 as 1h30, while 0 or
        // a negative value leaves the text empty.
        int duration = args.getInt("MOVIE_DURATION");
        ((TextView) view.findViewById(R.id.schedule_movie_duration))
                .setText(duration > 0 ? String.format(Locale.getDefault(), "%dh%02d", duration / 60, duration % 60) : "");

        // The argument is cast to a HashMap of Date to session lists. A missing one becomes an
        // empty map, which gives an empty spinner and no rows.
        HashMap<Date, List<ScheduleMovie>> schedules = (HashMap<Date, List<ScheduleMovie>>) args.getSerializable("SCHEDULE_KEY");
        if (schedules == null) {
            schedules = new HashMap<>();
        }
        List<Date> days = new ArrayList<>(schedules.keySet());
        // Dates sort chronologically, so the spinner's first entry is the earliest day.
        Collections.sort(days);

        // One formatter is shared by both views of the adapter. It gives the day name, two-digit
        // day and full month name in the device language, and the result is then capitalized.
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault());
        spinner.setAdapter(new ArrayAdapter<Date>(requireContext(), android.R.layout.simple_spinner_item, days) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // The view from the superclass shows the Date's toString, so its text is replaced
                // with the formatted day.
                TextView textView = (TextView) super.getView(position, convertView, parent);
                textView.setText(ViewExtensionKt.capitalize(dayFormat.format(getItem(position))));
                return textView;
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                // The open drop-down list shows the same text as the closed spinner.
                TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
                textView.setText(ViewExtensionKt.capitalize(dayFormat.format(getItem(position))));
                return textView;
            }
        });
        spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, schedules));
        if (!days.isEmpty()) {
            // Fills the earliest day at once; other days arrive through the selection listener.
            fillSchedulesListView(schedules.get(days.get(0)));
        }

        return new AlertDialog.Builder(requireContext())
                .setView(view)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }

    /**
     * One row per session of the chosen day; a null list empties the list.
     */
    public void fillSchedulesListView(List<ScheduleMovie> schedules) {
        // The container is cleared first, so a refill never keeps the previous day's rows, even
        // when the new list is null.
        schedulesContainer.removeAllViews();
        if (schedules == null) {
            return;
        }
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        for (ScheduleMovie schedule : schedules) {
            ViewGroup row = (ViewGroup) View.inflate(getActivity(), R.layout.film_schedule, null);
            TextView hour = row.findViewById(R.id.hourTxt);
            // Each row shows the session time as 24-hour hours and minutes.
            hour.setText(hourFormat.format(schedule.getSchedule()));
            // The underline marks sessions that have a booking link.
            if (StringUtils.isNotEmpty(schedule.getBookingUrl())) {
                hour.setPaintFlags(hour.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            row.setOnClickListener(v -> {
                // The dialog is dismissed before the link opens. requireActivity must return a
                // ContainerActivity, or the cast throws.
                dismiss();
                ((ContainerActivity) requireActivity()).goToURL(schedule.getBookingUrl(), true);
            });
            schedulesContainer.addView(row);
        }
    }
}
