/*
 * Shows one movie's details and its upcoming screening times. Once the layout is inflated,
 * afterSetContentView reads the movie id and the release flag from the arguments. It then asks
 * MovieDetailViewModel to load the movie and the theater. Observers on its LiveData call
 * showMovie, which fills the views and groups future sessions by day into listFutureSessions, and
 * showMapButton and showPhoneButton, which fill the footer. listFutureSessions is handed to the
 * schedule dialog opened from the calendar row, and that dialog's day spinner calls the public
 * updateScheduleList to redraw the inline session list here.
 */
package com.pritalia.ui.fragment.cinemas;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.databinding.FragmentFilmDetailBinding;
import com.pritalia.extensions.ViewExtensionKt;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.VideoFullscreenActivity;
import com.pritalia.ui.common.State;
import com.pritalia.ui.component.OptionFooterView;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.DateUtils;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.ui.viewmodel.MovieDetailViewModel;
import com.prinedor.proxyclient.model.remote.CenterMovieDetailInformation;
import com.prinedor.proxyclient.model.remote.CenterTheaterInformation;
import com.prinedor.proxyclient.model.remote.ScheduleMovie;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The annotated view fields are bound by ButterKnife in afterSetContentView, so they are null
 * before that call.
 */
public class MovieDetailFragment extends URContainerFragment {

    @BindView(R.id.videoWebViewContainer)
    RelativeLayout videoContainer;

    @BindView(R.id.videoWebView)
    WebView videoWebview;

    @BindView(R.id.movie_img)
    ImageView movieImg;

    @BindView(R.id.movie_language)
    TextView movieLanguage;

    @BindView(R.id.titleTextView)
    TextView title;

    @BindView(R.id.releaseDateTextView)
    TextView releaseDate;

    @BindView(R.id.authorTextView)
    TextView directors;

    @BindView(R.id.actorsTextView)
    TextView actors;

    @BindView(R.id.descriTextView)
    TextView description;

    @BindView(R.id.nextTextView)
    TextView nextSession;

    @BindView(R.id.calendarToday)
    TextView calendarDate;

    @BindView(R.id.movie_plot)
    TextView moviePlot;

    @BindView(R.id.summaryTextView)
    TextView summary;


    @BindView(R.id.optionfooter)
    OptionFooterView footer;

    @BindView(R.id.schedulesLayout)
    LinearLayout schedulesLayout;

    @BindView(R.id.schedulesContainer)
    LinearLayout schedulesScrollViewContainer;

    @BindView(R.id.calendarLayout)
    RelativeLayout calendarLayout;

    private MovieDetailViewModel movieDetailViewModel;


    /**
     * Latest movie emitted by the view model; null until the first emission, so each handler
     * checks it before use.
     */
    private CenterMovieDetailInformation movie;
    /**
     * Theater info from the view model, read only by the footer button methods.
     */
    private CenterTheaterInformation cinema;
    /**
     * Set from the MOVIE_NEW argument and only used to pick the screen title.
     */
    private boolean isNew = false;

    /**
     * Future sessions keyed by day, each day's list sorted by start time; rebuilt on every
     * showMovie and passed whole to the schedule dialog.
     */
    private HashMap<Date, List<ScheduleMovie>> listFutureSessions = new HashMap<>();

    /**
     * Returns the release label when the movie was opened as new, otherwise the now-showing label.
     */
    @Override
    public String getTitle(Context context) {
        return isNew ? getString("movies_release") : getString("movies_shown");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Obtained with this fragment as owner, so the same view model and its LiveData survive
        // view recreation for this fragment.
        movieDetailViewModel = new ViewModelProvider(this).get(MovieDetailViewModel.class);
    }

    /**
     * Binds the views, then starts loading only when a MOVIE_ID argument is present; without one
     * the screen stays as inflated.
     */
    @Override
    protected void afterSetContentView() {

        View view = getMainLayout();
        ButterKnife.bind(this, view);

        FragmentFilmDetailBinding binding = FragmentFilmDetailBinding.bind(view);
        binding.setMovie(movie);

        Bundle intentFilmDetail = getArguments();
        String movieId = null;
        if (intentFilmDetail != null) {
            if (intentFilmDetail.containsKey("MOVIE_ID")) {
                movieId = intentFilmDetail.getString("MOVIE_ID");
            }
            if (intentFilmDetail.containsKey("MOVIE_NEW")) {
                isNew = intentFilmDetail.getBoolean("MOVIE_NEW", false);
            }
        }

        if (movieId != null) {
            movieDetailViewModel.loadMovieDetail(movieId);
            movieDetailViewModel.loadTheaterInfo();
            // Clearing this fragment's observers first keeps a repeated call from registering a
            // second set and running showMovie twice per emission.
            movieDetailViewModel.movieDetailLiveData.removeObservers(this);
            movieDetailViewModel.status.removeObservers(this);
            movieDetailViewModel.cinemaLiveData.removeObservers(this);

            final Observer<CenterMovieDetailInformation> movieInformationObserver = movie -> {
                // Update the UI.
                this.movie = movie;
                showMovie();
            };
            movieDetailViewModel.movieDetailLiveData.observe(this, movieInformationObserver);

            final Observer<State> stateObserver = state -> {
                if (State.ERROR.equals(state)) {
                    showErrorView();
                }
            };
            movieDetailViewModel.status.observe(this, stateObserver);

            // Each theater emission stores the info and may reveal the directions and phone
            // buttons; nothing here hides them again.
            final Observer<CenterTheaterInformation> centerTheaterInformationObserver = infos -> {
                this.cinema = infos;
                showMapButton();
                showPhoneButton();
            };
            movieDetailViewModel.cinemaLiveData.observe(this, centerTheaterInformationObserver);

            moviePlot.setText(getString("movies.plot"));
        }
    }

    /**
     * Removes the loader before the null check, so the loader goes away even when a null movie is
     * emitted.
     */
    private void showMovie() {
        removeLoader();

        if (movie != null) {

            Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_CINEMA_DETAIL, "cinema", movie.getTitle());

            // A trailer URL is loaded into the inline WebView with JavaScript enabled; without one
            // the whole video block is hidden.
            if (!Utils.isStringEmpty(movie.getVideo())) {
                videoWebview.setWebViewClient(new WebViewClient());
                videoWebview.setWebChromeClient(new WebChromeClient());
                WebSettings settings = videoWebview.getSettings();
                settings.setJavaScriptEnabled(true);
                videoWebview.loadUrl(movie.getVideo());
            } else {
                videoContainer.setVisibility(View.GONE);
            }

            // Without a visual the default drawable is set directly; otherwise it is also handed
            // to ImageUtils as the fallback.
            if (StringUtils.isNotEmpty(movie.getVisual())) {
                ImageUtils.loadImageIntoView(getActivity(), movieImg, movie.getVisual(), R.drawable.film_image_default);
            } else {
                movieImg.setImageResource(R.drawable.film_image_default);
            }

            if (StringUtils.isNotEmpty(movie.getVersion())) {
                movieLanguage.setText(movie.getVersion());
                movieLanguage.setVisibility(View.VISIBLE);
            } else {
                movieLanguage.setVisibility(View.GONE);
            }

            title.setText(movie.getTitle());

            // The release date row stays in place but blank when the date is empty.
            String movieReleaseDate = "";
            if (StringUtils.isNotEmpty(movie.getReleaseDate())) {
                movieReleaseDate = getString("movies_release_date_with_param", movie.getReleaseDate());
            }
            releaseDate.setText(movieReleaseDate);

            // Director and actor rows carry a label prefix and are hidden when the value is empty.
            addInDescriptionValue(directors, getString("movies_from"), movie.getDirectors());
            addInDescriptionValue(actors, getString("movies_with"), movie.getActors());

            // Minutes to text: 135 gives "2h 15min" and 45 gives "45min".
            int duration = movie.getDuration();
            String durationHumanReadable;
            if (duration >= 60) {
                durationHumanReadable = duration / 60 + "h " + duration % 60 + "min";
            } else {
                durationHumanReadable = duration % 60 + "min";
            }

            // Missing country, year (0) or category each become a single space, so the
            // concatenated line never shows "null" or "0".
            String productionCountry;
            if (StringUtils.isNotEmpty(movie.getProductionCountry())) {
                productionCountry = " - " + movie.getProductionCountry();
            } else {
                productionCountry = " ";
            }

            String productionYear;
            if (movie.getReleaseYear() != 0) {
                productionYear = movie.getReleaseYear() + "";
            } else {
                productionYear = " ";
            }

            String category;
            if (StringUtils.isNotEmpty(movie.getCategory())) {
                category = " - " + movie.getCategory();
            } else {
                category = " ";
            }
            description.setText(durationHumanReadable + category + productionYear + productionCountry);

            // Today's sessions drive both the next-screening text and the inline list; when there
            // are none today, the list shows the earliest future day instead.
            listFutureSessions = regroupFutureSchedulesByDay(movie.getAdvancedSchedules());
            if (!listFutureSessions.isEmpty()) {
                // The lookup only matches if getDateWithoutTime returns equal Dates for any time
                // on the same day, as it did when the keys were built.
                Date dateKey = DateUtils.getDateWithoutTime(new Date());

                List<ScheduleMovie> listSession = listFutureSessions.get(dateKey);

                // Entry 0 is today's earliest remaining session because every day's list is kept
                // sorted.
                if (listFutureSessions.get(dateKey) != null && !listFutureSessions.get(dateKey).isEmpty()) {
                    String nextSessionText = getString("movies_next_screening_with_param",
                            DateUtils.getTimeInTheFuture(getActivity(), listSession.get(0).getSchedule()));
                    nextSession.setText(nextSessionText);
                }
                schedulesLayout.setVisibility(View.VISIBLE);

                if (listSession != null && !listSession.isEmpty()) {
                    updateScheduleList(listSession);
                } else {

                    // Date keys sort chronologically, so index 0 is the nearest future day; the
                    // map is non-empty in this branch, so index 0 exists.
                    List sortedKeys = new ArrayList(listFutureSessions.keySet());
                    Collections.sort(sortedKeys);
                    updateScheduleList(listFutureSessions.get(sortedKeys.get(0)));
                }

            } else {
                // With no future sessions the calendar row, which opens the schedule dialog, is
                // hidden.
                calendarLayout.setVisibility(View.GONE);
            }
            summary.setText(movie.getContent());
        }
    }

    /**
     * Sets "prefix value" on the view, or hides it when the value is empty; it never makes a
     * hidden view visible again.
     */
    private static void addInDescriptionValue(TextView textView, String prefix, String value) {
        if (StringUtils.isNotEmpty(value)) {
            textView.setText(prefix + " " + value);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the directions button only when the theater has at least one location, and uses the
     * first one.
     */
    private void showMapButton() {

        if (cinema != null) {
            if (cinema.getLocations() != null && !cinema.getLocations().isEmpty()) {
                footer.showDirectionsButton();
                footer.setDirectionClickInfos(cinema.getLocations().get(0), null, null);
            }
        }
    }

    /**
     * Shows the call button only for a non-empty phone number.
     */
    private void showPhoneButton() {

        if (cinema != null) {

            if (StringUtils.isNotEmpty(cinema.getPhone())) {
                footer.showPhoneButton();
                footer.setPhoneClickInfos(cinema.getPhone(), null);
            }
        }
    }

    /**
     * Drops past sessions and those whose day key is null, groups the rest by day and keeps each
     * day's list in start order. For example, sessions at 20:30 and 14:00 on the same future day
     * give one key holding [14:00, 20:30].
     */
    private HashMap<Date, List<ScheduleMovie>> regroupFutureSchedulesByDay(List<ScheduleMovie> schedules) {

        HashMap<Date, List<ScheduleMovie>> scheduleFutures = new HashMap<>();

        if (schedules != null) {
            for (ScheduleMovie sche : schedules) {

                if (DateUtils.isDateInTheFuture(sche.getSchedule())) {

                    Date dateKey = DateUtils.getDateWithoutTime(sche.getSchedule());
                    if (dateKey != null) {

                        if (!scheduleFutures.containsKey(dateKey)) {
                            List<ScheduleMovie> listSchedule = new ArrayList<>();
                            listSchedule.add(sche);
                            scheduleFutures.put(dateKey, listSchedule);
                        } else {
                            scheduleFutures.get(dateKey).add(sche);
                            // Re-sorting after each add keeps the list ordered whatever order the
                            // sessions arrive in.
                            Collections.sort(scheduleFutures.get(dateKey), new Comparator<ScheduleMovie>() {
                                @Override
                                public int compare(ScheduleMovie s0, ScheduleMovie s1) {
                                    return s0.getSchedule().compareTo(s1.getSchedule());
                                }
                            });
                        }
                    }
                }
            }
        }
        return scheduleFutures;
    }

    /**
     * Heads the list with the first session's weekday, day number and month name in the default
     * locale, then adds one tappable hour row per session.
     */
    public void updateScheduleList(List<ScheduleMovie> schedules) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault());

        // A null or empty list leaves the header blank.
        String today = "";
        if (schedules != null && !schedules.isEmpty()) {
            today = simpleDateFormat.format(schedules.get(0).getSchedule());
        }

        calendarDate.setText(ViewExtensionKt.capitalize(today));

        // Each row stores its ScheduleMovie as its tag, so this one shared listener knows which
        // session was tapped.
        View.OnClickListener listener = view -> launchAgendaDialog((ScheduleMovie) view.getTag());
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());

        // Clearing first makes repeated calls from the dialog's spinner replace the rows rather
        // than append to them.
        schedulesScrollViewContainer.removeAllViews();
        if (schedules != null) {
            for (int i = 0; i < schedules.size(); i++) {
                ViewGroup view = (ViewGroup) View.inflate(getActivity(), R.layout.film_schedule, null);
                view.setTag(schedules.get(i));

                TextView schedule = view.findViewById(R.id.hourTxt);
                schedule.setText(sdf.format(schedules.get(i).getSchedule()));
                // The underline marks hours that have a booking URL, but every row still gets the
                // click listener.
                if (schedules.get(i) != null && StringUtils.isNotEmpty(schedules.get(i).getBookingUrl()))
                    schedule.setPaintFlags(schedule.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                view.setOnClickListener(listener);
                schedulesScrollViewContainer.addView(view);
            }
        }
    }

    /**
     * Opens the session's booking URL through the host activity, so this fragment must be hosted
     * by a ContainerActivity.
     */
    private void launchAgendaDialog(ScheduleMovie schedule) {
        ContainerActivity activity = (ContainerActivity) getActivity();
        activity.goToURL(schedule.getBookingUrl(), true);
    }

    /**
     * Links containing "youtu" are sent to an external viewer through ACTION_VIEW; any other URL
     * opens in VideoFullscreenActivity under the "videoURL" extra.
     */
    @OnClick(R.id.videoWebViewOverlay)
    public void videoOverlayClicked() {
        if (movie != null && movie.getVideo() != null) {
            if (movie.getVideo().contains("youtu")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(movie.getVideo()));
                startActivity(browserIntent);
            } else {
                Intent intent = new Intent(getActivity(), VideoFullscreenActivity.class);
                intent.putExtra("videoURL", movie.getVideo());
                startActivity(intent);
            }
        }
    }

    /**
     * Passes the movie's title, its duration and the whole day-keyed session map to the dialog;
     * the HashMap travels as a Serializable.
     */
    @OnClick(R.id.calendarLayout)
    public void launchScheduleDialog() {

        if (movie != null) {

            ScheduleDialogFragment dialog = new ScheduleDialogFragment();
            Bundle args = new Bundle();

            args.putString("MOVIE_ID", movie.getTitle());
            args.putInt("MOVIE_DURATION", movie.getDuration());

            args.putSerializable("SCHEDULE_KEY", listFutureSessions);

            dialog.setArguments(args);

            dialog.show(getFragmentManager(), "");
        }
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_film_detail;
    }
}
