/*
 * Shows a dialog built from a NewsAgenda and, on the positive button, starts the calendar app's
 * insert screen with the agenda's fields. The agenda goes through the fragment's arguments as a
 * Serializable, so it is still there when the system recreates the dialog. A begin time of 0 marks
 * a missing date: the dialog then shows no date line and the calendar intent gets no times.
 */
package com.pritalia.ui.widget;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pritalia.R;

/**
 * Offers to add a news item or event to the visitor's calendar: "add" opens the calendar app's
 * new-event screen filled with the event's title, text, place and dates.
 */
public class AgendaDialogFragment extends DialogFragment {

    private static final String ARG_AGENDA = "agenda";

    /**
     * The way to create this dialog: onCreateDialog reads the agenda back with requireArguments,
     * which throws if the arguments were never set.
     */
    public static AgendaDialogFragment newInstance(NewsAgenda agenda) {
        AgendaDialogFragment fragment = new AgendaDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_AGENDA, agenda);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read back from the arguments rather than a field, so the agenda survives a configuration
        // change.
        final NewsAgenda agenda = (NewsAgenda) requireArguments().getSerializable(ARG_AGENDA);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(agenda.getTitle())
                .setPositiveButton(R.string.agenda_add_to_calendar, (dialog, which) -> addToCalendar(agenda))
                .setNegativeButton(R.string.agenda_cancel, (dialog, which) -> dialog.dismiss());
        // Only a known begin time is shown.
        if (agenda.getBeginTime() > 0) {
            // A missing end falls back to the begin time, so formatDateRange shows a single date
            // and time instead of a range ending at 0.
            long end = agenda.getEndTime() > 0 ? agenda.getEndTime() : agenda.getBeginTime();
            builder.setMessage(DateUtils.formatDateRange(requireContext(), agenda.getBeginTime(), end,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        }
        return builder.create();
    }

    private void addToCalendar(NewsAgenda agenda) {
        // Title, description and location go in even when null; the calendar app then leaves those
        // fields empty.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, agenda.getTitle())
                .putExtra(CalendarContract.Events.DESCRIPTION, agenda.getDescription())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, agenda.getLocation());
        // Times are added only when known, so a missing date leaves the calendar app to choose its
        // own default.
        if (agenda.getBeginTime() > 0) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, agenda.getBeginTime());
        }
        if (agenda.getEndTime() > 0) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, agenda.getEndTime());
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no calendar app: nothing to add to
        }
    }
}
