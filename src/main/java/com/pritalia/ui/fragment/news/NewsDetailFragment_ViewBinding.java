/*
 * Connects a NewsDetailFragment to the views of its layout. The constructor looks up each view by
 * resource id and stores it in the fragment's fields. On seven of those views it also sets a
 * debounced click listener that calls a handler method on the fragment. Each view that got a
 * listener is also kept in a field of this binding, so unbind can detach the listener later.
 * unbind nulls the fragment's view fields and those listener views, and works only once: a second
 * call finds target already null and throws IllegalStateException.
 */
package com.pritalia.ui.fragment.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;

public class NewsDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private NewsDetailFragment target;

  /**
   * The view found by the literal id at the end of the constructor, whose click calls
   * goToOffersList; kept only so unbind can clear its listener.
   */
  private View view2131363490;

  /**
   * Each ...ClickView field holds the view a click listener was set on, only so unbind can remove
   * that listener; nothing else here reads them.
   */
  private View signUpClickView;

  private View signInClickView;

  private View addToCalendarClickView;

  private View switchBookmarkClickView;

  private View toggleDescriptionClickView;

  private View sendToBookingBugClickView;

  /**
   * Every lookup goes through findRequiredView or findRequiredViewAsType, which throw if the id is
   * absent under view or the view has another type. So a layout missing one of these ids fails
   * here instead of leaving a null field. The quoted strings only name the field or method in that
   * error message.
   */
  public NewsDetailFragment_ViewBinding(final NewsDetailFragment target, View view) {
    this.target = target;

    // view1 is reused for each view that needs both a field and a listener. findRequiredView
    // returns a plain View, castView checks and casts it for the fragment field, and the same
    // reference is kept for unbind.
    View view1;
    target.visual = Utils.findRequiredViewAsType(view, R.id.visual_news, "field 'visual'", ImageView.class);
    target.video = Utils.findRequiredViewAsType(view, R.id.video_news, "field 'video'", WebView.class);
    target.title = Utils.findRequiredViewAsType(view, R.id.title_news, "field 'title'", TextView.class);
    target.actuType = Utils.findRequiredViewAsType(view, R.id.actu_detail_item_txtType, "field 'actuType'", TextView.class);
    target.mOfferLabel = Utils.findRequiredViewAsType(view, R.id.news_detail_promotions, "field 'mOfferLabel'", TextView.class);
    view1 = Utils.findRequiredView(view, R.id.fragment_news_detail_description_text_view, "field 'content' and method 'toggleDescription'");
    target.content = Utils.castView(view1, R.id.fragment_news_detail_description_text_view, "field 'content'", TextView.class);
    toggleDescriptionClickView = view1;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been handled and reset, so a quick double tap reaches toggleDescription only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleDescription();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.calendar_button, "field 'calendarButton' and method 'addToCalendar'");
    target.calendarButton = Utils.castView(view1, R.id.calendar_button, "field 'calendarButton'", TextView.class);
    addToCalendarClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCalendar();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.bookingbug_button, "field 'bookingBugButton' and method 'sendToBookingBug'");
    target.bookingBugButton = Utils.castView(view1, R.id.bookingbug_button, "field 'bookingBugButton'", TextView.class);
    sendToBookingBugClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendToBookingBug();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.fragment_news_detail_sign_in_button, "field 'signInButton' and method 'signIn'");
    target.signInButton = Utils.castView(view1, R.id.fragment_news_detail_sign_in_button, "field 'signInButton'", TextView.class);
    signInClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.fragment_news_detail_sign_up_button, "field 'signUpButton' and method 'signUp'");
    target.signUpButton = Utils.castView(view1, R.id.fragment_news_detail_sign_up_button, "field 'signUpButton'", TextView.class);
    signUpClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.news_bookmark, "field 'bookmark' and method 'switchBookmark'");
    target.bookmark = Utils.castView(view1, R.id.news_bookmark, "field 'bookmark'", ImageView.class);
    switchBookmarkClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchBookmark();
      }
    });
    // The views from here to scheduleText are bound as fields only; none of them gets a click
    // handler.
    target.mGradientView = Utils.findRequiredViewAsType(view, R.id.fragment_store_detail_description_gradient_view_bis, "field 'mGradientView'", View.class);
    target.mOffersRecyclerView = Utils.findRequiredViewAsType(view, R.id.related_offers_recycler_view, "field 'mOffersRecyclerView'", RecyclerView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(view, R.id.fragment_news_detail_button_layout, "field 'buttonLayout'", LinearLayout.class);
    target.mOfferLayout = Utils.findRequiredViewAsType(view, R.id.related_offer_layout, "field 'mOfferLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(view, R.id.news_scrollview, "field 'scrollView'", ScrollView.class);
    target.loyaltyLayout = Utils.findRequiredViewAsType(view, R.id.loyalty_layout, "field 'loyaltyLayout'", LinearLayout.class);
    target.loyaltyImage = Utils.findRequiredViewAsType(view, R.id.event_loyalty_worker_image, "field 'loyaltyImage'", ImageView.class);
    target.loyaltyText = Utils.findRequiredViewAsType(view, R.id.event_loyalty_worker_text, "field 'loyaltyText'", TextView.class);
    target.eventDateLayout = Utils.findRequiredViewAsType(view, R.id.event_date_layout, "field 'eventDateLayout'", RelativeLayout.class);
    target.eventStartDateLayout = Utils.findRequiredViewAsType(view, R.id.event_start_date_layout, "field 'eventStartDateLayout'", LinearLayout.class);
    target.eventEndDateLayout = Utils.findRequiredViewAsType(view, R.id.event_end_date_layout, "field 'eventEndDateLayout'", LinearLayout.class);
    target.eventDateFromNumDay = Utils.findRequiredViewAsType(view, R.id.event_date_from_num_day, "field 'eventDateFromNumDay'", TextView.class);
    target.eventDateFromMonth = Utils.findRequiredViewAsType(view, R.id.event_date_from_month, "field 'eventDateFromMonth'", TextView.class);
    target.eventDateFromDay = Utils.findRequiredViewAsType(view, R.id.event_date_from_day, "field 'eventDateFromDay'", TextView.class);
    target.eventDateToNumDay = Utils.findRequiredViewAsType(view, R.id.event_date_to_num_day, "field 'eventDateToNumDay'", TextView.class);
    target.eventDateToMonth = Utils.findRequiredViewAsType(view, R.id.event_date_to_month, "field 'eventDateToMonth'", TextView.class);
    target.eventDateToDay = Utils.findRequiredViewAsType(view, R.id.event_date_to_day, "field 'eventDateToDay'", TextView.class);
    target.eventChevron = Utils.findRequiredViewAsType(view, R.id.event_chevron, "field 'eventChevron'", ImageView.class);
    target.scheduleLayout = Utils.findRequiredViewAsType(view, R.id.scheduleLayout, "field 'scheduleLayout'", LinearLayout.class);
    target.scheduleText = Utils.findRequiredViewAsType(view, R.id.scheduleText, "field 'scheduleText'", TextView.class);
    // This view has a click handler but no field in the fragment, so it is found with
    // findRequiredView alone and held only in view2131363490.
    view1 = Utils.findRequiredView(view, 2131363490, "method 'goToOffersList'");
    view2131363490 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToOffersList();
      }
    });
  }

  /**
   * Reverses the constructor: it clears the fragment's view fields first, then removes every click
   * listener set there.
   */
  @Override
  public void unbind() {
    NewsDetailFragment target = this.target;
    // Without this guard, a second unbind would call setOnClickListener on the listener-view
    // fields, which the first call already nulled; with it, the second call throws a clear
    // IllegalStateException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // After this, the fragment no longer references the old view hierarchy, and any of its code
    // that reads these fields gets null.
    target.visual = null;
    target.video = null;
    target.title = null;
    target.actuType = null;
    target.mOfferLabel = null;
    target.content = null;
    target.calendarButton = null;
    target.bookingBugButton = null;
    target.signInButton = null;
    target.signUpButton = null;
    target.bookmark = null;
    target.mGradientView = null;
    target.mOffersRecyclerView = null;
    target.buttonLayout = null;
    target.mOfferLayout = null;
    target.scrollView = null;
    target.loyaltyLayout = null;
    target.loyaltyImage = null;
    target.loyaltyText = null;
    target.eventDateLayout = null;
    target.eventStartDateLayout = null;
    target.eventEndDateLayout = null;
    target.eventDateFromNumDay = null;
    target.eventDateFromMonth = null;
    target.eventDateFromDay = null;
    target.eventDateToNumDay = null;
    target.eventDateToMonth = null;
    target.eventDateToDay = null;
    target.eventChevron = null;
    target.scheduleLayout = null;
    target.scheduleText = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds a
    // listener that refers back to the fragment.
    view2131363490.setOnClickListener(null);
    view2131363490 = null;
    signUpClickView.setOnClickListener(null);
    signUpClickView = null;
    signInClickView.setOnClickListener(null);
    signInClickView = null;
    addToCalendarClickView.setOnClickListener(null);
    addToCalendarClickView = null;
    switchBookmarkClickView.setOnClickListener(null);
    switchBookmarkClickView = null;
    toggleDescriptionClickView.setOnClickListener(null);
    toggleDescriptionClickView = null;
    sendToBookingBugClickView.setOnClickListener(null);
    sendToBookingBugClickView = null;
  }
}
