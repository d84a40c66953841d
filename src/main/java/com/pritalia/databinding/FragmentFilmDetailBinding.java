/*
 * Gives typed access to the eighteen id-bearing views of the fragment_film_detail layout and to a
 * nullable CenterMovieDetailInformation variable. The views include text fields, a poster image, a
 * WebView with its container and overlay, two schedule layouts and an OptionFooterView. Static
 * factories inflate the layout or bind an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones, which pass the layout id
 * to ViewDataBinding. The constructor stores whatever views a subclass passes in. The subclass
 * must implement setMovie so that it writes mMovie, which getMovie returns.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinedor.proxyclient.model.remote.CenterMovieDetailInformation;
import com.pritalia.R;
import com.pritalia.ui.component.OptionFooterView;

/**
 * Base type for the fragment_film_detail layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentFilmDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actorsTextView;

  @NonNull
  public final TextView authorTextView;

  @NonNull
  public final RelativeLayout calendarLayout;

  @NonNull
  public final TextView calendarToday;

  @NonNull
  public final TextView descriTextView;

  @NonNull
  public final ImageView movieImg;

  @NonNull
  public final TextView movieLanguage;

  @NonNull
  public final TextView moviePlot;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final OptionFooterView optionfooter;

  @NonNull
  public final TextView releaseDateTextView;

  @NonNull
  public final LinearLayout schedulesContainer;

  @NonNull
  public final LinearLayout schedulesLayout;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * videoWebViewContainer and videoWebViewOverlay are separate views with their own ids; none of
   * the three is derived from another.
   */
  @NonNull
  public final WebView videoWebView;

  @NonNull
  public final RelativeLayout videoWebViewContainer;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View videoWebViewOverlay;

  /**
   * Holds the last value given to setMovie. It is null until then, and getMovie returns it as is.
   */
  @Nullable
  protected CenterMovieDetailInformation mMovie;

  /**
   * Parameters are ordered alphabetically by field name, not by layout position, and many share a
   * type. Swapping two TextView or LinearLayout arguments still compiles but wires the wrong view,
   * so a subclass must match this order exactly.
   */
  protected FragmentFilmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actorsTextView,
      TextView authorTextView,
      RelativeLayout calendarLayout,
      TextView calendarToday,
      TextView descriTextView,
      ImageView movieImg,
      TextView movieLanguage,
      TextView moviePlot,
      TextView nextTextView,
      OptionFooterView optionfooter,
      TextView releaseDateTextView,
      LinearLayout schedulesContainer,
      LinearLayout schedulesLayout,
      TextView summaryTextView,
      TextView titleTextView,
      WebView videoWebView,
      RelativeLayout videoWebViewContainer,
      View videoWebViewOverlay) {
    // _localFieldCount goes to ViewDataBinding unchanged; the views that follow are stored with no
    // null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.actorsTextView = actorsTextView;
    this.authorTextView = authorTextView;
    this.calendarLayout = calendarLayout;
    this.calendarToday = calendarToday;
    this.descriTextView = descriTextView;
    this.movieImg = movieImg;
    this.movieLanguage = movieLanguage;
    this.moviePlot = moviePlot;
    this.nextTextView = nextTextView;
    this.optionfooter = optionfooter;
    this.releaseDateTextView = releaseDateTextView;
    this.schedulesContainer = schedulesContainer;
    this.schedulesLayout = schedulesLayout;
    this.summaryTextView = summaryTextView;
    this.titleTextView = titleTextView;
    this.videoWebView = videoWebView;
    this.videoWebViewContainer = videoWebViewContainer;
    this.videoWebViewOverlay = videoWebViewOverlay;
  }

  /**
   * The subclass implementation is what writes mMovie; getMovie only reads it back.
   */
  public abstract void setMovie(@Nullable CenterMovieDetailInformation movie);

  @Nullable
  public CenterMovieDetailInformation getMovie() {
    return mMovie;
  }

  @NonNull
  public static FragmentFilmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id. If attachToRoot is true and root is non-null,
    // the tree is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentFilmDetailBinding>inflateInternal(inflater, R.layout.fragment_film_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the returned root where needed.
    return ViewDataBinding.<FragmentFilmDetailBinding>inflateInternal(inflater, R.layout.fragment_film_detail, null, false, component);
  }

  public static FragmentFilmDetailBinding bind(@NonNull View view) {
    // Forwards with the default binding component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilmDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_film_detail.
    return (FragmentFilmDetailBinding)bind(component, view, R.layout.fragment_film_detail);
  }
}
