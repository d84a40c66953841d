/*
 * Connects MovieDetailFragment's annotated fields and click handlers to views in its inflated
 * layout. The constructor looks up each view by id and assigns it to the fragment. If a required
 * view is absent or of the wrong type, it fails with an exception that names the field. Two views
 * also get debounced click listeners that call back into the fragment. unbind reverses all of this
 * and may be called only once.
 */
package com.pritalia.ui.fragment.cinemas;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;
import com.pritalia.ui.component.OptionFooterView;

public class MovieDetailFragment_ViewBinding implements Unbinder {
  private MovieDetailFragment target;

  /**
   * Kept so that unbind can detach the listener; the fragment also holds this same view as
   * calendarLayout.
   */
  private View viewCalendarLayout;

  /**
   * Kept only for unbind, since the overlay has no field in the fragment.
   */
  private View viewVideoWebViewOverlay;

  public MovieDetailFragment_ViewBinding(final MovieDetailFragment target, View source) {
    this.target = target;

    View view;
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoWebViewContainer, "field 'videoContainer'", RelativeLayout.class);
    target.videoWebview = Utils.findRequiredViewAsType(source, R.id.videoWebView, "field 'videoWebview'", WebView.class);
    target.movieImg = Utils.findRequiredViewAsType(source, R.id.movie_img, "field 'movieImg'", ImageView.class);
    target.movieLanguage = Utils.findRequiredViewAsType(source, R.id.movie_language, "field 'movieLanguage'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'title'", TextView.class);
    target.releaseDate = Utils.findRequiredViewAsType(source, R.id.releaseDateTextView, "field 'releaseDate'", TextView.class);
    target.directors = Utils.findRequiredViewAsType(source, R.id.authorTextView, "field 'directors'", TextView.class);
    target.actors = Utils.findRequiredViewAsType(source, R.id.actorsTextView, "field 'actors'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.descriTextView, "field 'description'", TextView.class);
    target.nextSession = Utils.findRequiredViewAsType(source, R.id.nextTextView, "field 'nextSession'", TextView.class);
    target.calendarDate = Utils.findRequiredViewAsType(source, R.id.calendarToday, "field 'calendarDate'", TextView.class);
    target.moviePlot = Utils.findRequiredViewAsType(source, R.id.movie_plot, "field 'moviePlot'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summaryTextView, "field 'summary'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.optionfooter, "field 'footer'", OptionFooterView.class);
    target.schedulesLayout = Utils.findRequiredViewAsType(source, R.id.schedulesLayout, "field 'schedulesLayout'", LinearLayout.class);
    target.schedulesScrollViewContainer = Utils.findRequiredViewAsType(source, R.id.schedulesContainer, "field 'schedulesScrollViewContainer'", LinearLayout.class);
    // The calendar row is both a bound field and a click target, so it is found once, cast for the
    // field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.calendarLayout, "field 'calendarLayout' and method 'launchScheduleDialog'");
    target.calendarLayout = Utils.castView(view, R.id.calendarLayout, "field 'calendarLayout'", RelativeLayout.class);
    viewCalendarLayout = view;
    // Extra clicks in quick succession are dropped, so a double tap opens the schedule dialog
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchScheduleDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.videoWebViewOverlay, "method 'videoOverlayClicked'");
    viewVideoWebViewOverlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoOverlayClicked();
      }
    });
  }

  /**
   * Clears target first so that a second call fails with IllegalStateException, then nulls every
   * bound field and removes both listeners so the views stop referencing the fragment.
   */
  @Override
  public void unbind() {
    MovieDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoContainer = null;
    target.videoWebview = null;
    target.movieImg = null;
    target.movieLanguage = null;
    target.title = null;
    target.releaseDate = null;
    target.directors = null;
    target.actors = null;
    target.description = null;
    target.nextSession = null;
    target.calendarDate = null;
    target.moviePlot = null;
    target.summary = null;
    target.footer = null;
    target.schedulesLayout = null;
    target.schedulesScrollViewContainer = null;
    target.calendarLayout = null;

    viewCalendarLayout.setOnClickListener(null);
    viewCalendarLayout = null;
    viewVideoWebViewOverlay.setOnClickListener(null);
    viewVideoWebViewOverlay = null;
  }
}
