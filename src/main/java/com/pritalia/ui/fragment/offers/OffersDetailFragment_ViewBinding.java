/*
 * Connects an offer-detail screen's views to the fields of its fragment and sends taps on five of
 * those views to fragment methods. The constructor looks up every view by resource id in the given
 * root. It casts each one to the field's type, and five views also get a click listener. Those
 * five views are kept in this object so that unbind can later remove their listeners. Unbind
 * clears the fragment's fields and its own references, and it may run only once.
 */
package com.pritalia.ui.fragment.offers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;

public class OffersDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; nulled by unbind, which uses null to detect a second
   * call.
   */
  private OffersDetailFragment target;

  /**
   * Views that received click listeners, held only so unbind can detach those listeners.
   */
  private View bookmarkClickView;

  private View geolocClickView;

  private View signUpClickView;

  private View signInClickView;

  private View useOfferClickView;

  public OffersDetailFragment_ViewBinding(final OffersDetailFragment target, View view) {
    this.target = target;

    // A required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view has the wrong type, so layout and fragment must stay in step.
    target.logo = Utils.findRequiredViewAsType(view, R.id.offer_logo, "field 'logo'", ImageView.class);
    // One lookup serves both the field and the click binding, so the same view instance is cast,
    // stored for unbind and given a listener.
    View view1 = Utils.findRequiredView(view, R.id.offer_bookmark, "field 'bookmark' and method 'switchBookmark'");
    target.bookmark = Utils.castView(view1, R.id.offer_bookmark, "field 'bookmark'", ImageView.class);
    bookmarkClickView = view1;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so a double tap toggles the
    // bookmark once instead of twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchBookmark();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.offer_geoloc, "field 'geoloc' and method 'goToPlan'");
    target.geoloc = Utils.castView(view1, R.id.offer_geoloc, "field 'geoloc'", ImageView.class);
    geolocClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPlan();
      }
    });
    target.validity = Utils.findRequiredViewAsType(view, R.id.offer_validity, "field 'validity'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(view, R.id.offer_store, "field 'storeName'", TextView.class);
    target.sticker = Utils.findRequiredViewAsType(view, R.id.offer_sticker, "field 'sticker'", TextView.class);
    target.teaser = Utils.findRequiredViewAsType(view, R.id.offer_teaser, "field 'teaser'", TextView.class);
    target.content = Utils.findRequiredViewAsType(view, R.id.offer_content, "field 'content'", TextView.class);
    target.commercialLogo = Utils.findRequiredViewAsType(view, R.id.offer_commercial_logo, "field 'commercialLogo'", ImageView.class);
    target.commercial = Utils.findRequiredViewAsType(view, R.id.offer_commercial, "field 'commercial'", TextView.class);
    target.eligibilityLogo = Utils.findRequiredViewAsType(view, R.id.offer_eligibility_logo, "field 'eligibilityLogo'", ImageView.class);
    target.eligibility = Utils.findRequiredViewAsType(view, R.id.offer_eligibility, "field 'eligibility'", TextView.class);
    view1 = Utils.findRequiredView(view, R.id.fragment_offers_detail_sign_up_button, "field 'mSignUpButton' and method 'signUp'");
    target.mSignUpButton = Utils.castView(view1, R.id.fragment_offers_detail_sign_up_button, "field 'mSignUpButton'", TextView.class);
    signUpClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.fragment_offers_detail_sign_in_button, "field 'mSignInButton' and method 'signIn'");
    target.mSignInButton = Utils.castView(view1, R.id.fragment_offers_detail_sign_in_button, "field 'mSignInButton'", TextView.class);
    signInClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.loyalty_button, "field 'button' and method 'useOffer'");
    target.button = Utils.castView(view1, R.id.loyalty_button, "field 'button'", TextView.class);
    useOfferClickView = view1;
    // The loyalty button is stored in the fragment as button but calls useOffer when tapped.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useOffer();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated unbind sees
    // null and throws instead of nulling twice.
    OffersDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.bookmark = null;
    target.geoloc = null;
    target.validity = null;
    target.storeName = null;
    target.sticker = null;
    target.teaser = null;
    target.content = null;
    target.commercialLogo = null;
    target.commercial = null;
    target.eligibilityLogo = null;
    target.eligibility = null;
    target.mSignUpButton = null;
    target.mSignInButton = null;
    target.button = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // anonymous classes that refer to the fragment.
    bookmarkClickView.setOnClickListener(null);
    bookmarkClickView = null;
    geolocClickView.setOnClickListener(null);
    geolocClickView = null;
    signUpClickView.setOnClickListener(null);
    signUpClickView = null;
    signInClickView.setOnClickListener(null);
    signInClickView = null;
    useOfferClickView.setOnClickListener(null);
    useOfferClickView = null;
  }
}
