/*
 * Shows the details of one centre offer and lets the user bookmark it, locate it on the map, or
 * use it. afterSetContentView hides the toolbar search view, starts loading the offer by id
 * through OfferDetailViewModel and observes the result; each loaded offer goes through loadOffer,
 * which fills the views and calls updateButton. Click handlers read the stored offer to open a
 * barcode screen, an external link, the map or LoyaltyActivity. Sign-in and sign-up results return
 * through two launchers that forward them to ContainerActivity. onDestroyView puts the toolbar
 * back the way it was found.
 */
package com.pritalia.ui.fragment.offers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.databinding.FragmentOffersDetailBinding;
import com.pritalia.datas.Centre;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.EligibilityType;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.helper.Logger;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.common.State;
import com.pritalia.ui.fragment.account.BarcodeFragment;
import com.pritalia.ui.fragment.account.bookmark.BookmarkFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.map.VMEContainerFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.ui.viewmodel.OfferDetailViewModel;
import com.pritalia.ui.widget.CustomSearchView;
import com.pritalia.webservice.WebserviceUrlBuilder;
import com.prinedor.proxyclient.model.remote.CenterOffer;
import com.prinedor.proxyclient.model.remote.CenterOfferParcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit2.Response;

import rx.Subscriber;

public class OffersDetailFragment extends URContainerFragment {

	private static final Logger LOGGER = Logger.getLogger(OffersDetailFragment.class);


	@BindView(R.id.offer_logo) ImageView logo;
	@BindView(R.id.offer_eligibility_logo) ImageView eligibilityLogo;
	@BindView(R.id.offer_bookmark) ImageView bookmark;
	@BindView(R.id.offer_geoloc) ImageView geoloc;
	@BindView(R.id.offer_store) TextView storeName;
	@BindView(R.id.offer_validity) TextView validity;
	@BindView(R.id.offer_sticker) TextView sticker;
    @BindView(R.id.loyalty_button) TextView button;
	@BindView(R.id.offer_eligibility) TextView eligibility;
	@BindView(R.id.offer_commercial) TextView commercial;
    @BindView(R.id.offer_commercial_logo) ImageView commercialLogo;
    @BindView(R.id.offer_content) TextView content;
	@BindView(R.id.offer_teaser) TextView teaser;
	@BindView(R.id.fragment_offers_detail_sign_up_button) TextView mSignUpButton;
	@BindView(R.id.fragment_offers_detail_sign_in_button) TextView mSignInButton;

	private SharedPreferences settings;
	/**
	 * Recomputed from the connected user in each loadOffer call and copied onto the offer, which
	 * switchBookmark then reads to decide between adding and removing.
	 */
	private boolean isFavorite;
	private CustomSearchView customSearchView;
    /**
     * Kept on the fragment instance, so the "offer" tutorial is shown at most once even if the
     * view is rebuilt.
     */
    private boolean tutoShown = false;
	/**
	 * Read by onCreateAnimation; displayBarcodeFragment sets it to false only around its immediate
	 * back-stack pop.
	 */
	private boolean mTransitionAnimation = true;
	/**
	 * Filled from the OFFER_HIDE_LOCATION argument; when true it keeps the geolocation icon hidden
	 * even if the offer has locations.
	 */
	private boolean hideLocationButton = false;
	/**
	 * True only if the toolbar search view was visible when this fragment hid it, so onDestroyView
	 * restores the search view and back icon only in that case.
	 */
	private boolean searchBarDisplayed = false;
    private OfferDetailViewModel offerDetailViewModel;

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires. A RESULT_OK with data is handed to
     * ContainerActivity under request code 128.
     */
    final ActivityResultLauncher<Intent> signinActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null && (requireActivity() instanceof ContainerActivity)) {
                ((ContainerActivity) requireActivity()).onActivityResult(128, Activity.RESULT_OK, data);
            }
        }
    });

    /**
     * Same forwarding as the sign-in launcher, but under request code 256, so the activity
     * receives the two flows under different codes.
     */
    final ActivityResultLauncher<Intent> signupActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null && (requireActivity() instanceof ContainerActivity)) {
                ((ContainerActivity) requireActivity()).onActivityResult(256, Activity.RESULT_OK, data);
            }
        }
    });

	/*************************************************************************
	 *
	 * ACTIVITY LIFE CYCLE
	 *
	 *
	 *************************************************************************/

	Boolean backToBookmark;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		// True only when arguments exist and carry backToBookmark = true; it changes how
		// overrideBackPressed behaves.
		backToBookmark = getArguments()!= null && getArguments().getBoolean("backToBookmark",false);
        offerDetailViewModel = new ViewModelProvider(this).get(OfferDetailViewModel.class);
	}

	public String getTitle(Context context) {
		return getString("menu_offers_detail");

	}

	/**
	 * Runs on each resume, so the label follows the login state after returning from
	 * LoyaltyActivity. When the user is still logged out, it also clears the heart that
	 * switchBookmark filled before launching sign-in.
	 */
	@Override public void onResume(){
		super.onResume();
		if (ContainerActivity.isUserConnected()) {
			button.setText(getString("offers_button_show_loyaltycard"));
		} else {
			button.setText(getString("offers_button_subscribe_to_see"));
			bookmark.setImageResource(R.drawable.heart_empty_36px);
		}
	}


    // -------------
	// Init view
	// -------------
	private CenterOffer offer;
    private FragmentOffersDetailBinding binding;

	@Override protected void afterSetContentView() {
		View rootView = getMainLayout();
		ButterKnife.bind(this, rootView);
        binding = FragmentOffersDetailBinding.bind(rootView);


        // The toolbar's custom view is cast to CustomSearchView, and its visibility is recorded
        // before it is hidden, so it is restored only if it had been shown.
        if (getActivity() != null) {
			ActionBar toolbar = ((ContainerActivity)getActivity()).getSupportActionBar();
			View customView = toolbar.getCustomView();
			customSearchView = (CustomSearchView) customView;
			if(customSearchView.getVisibility() == View.VISIBLE){
				searchBarDisplayed = true;
			}
			customSearchView.setVisibility(View.GONE);

		}

		Bundle arguments = getArguments();
		String offerId = null;

		mSignUpButton.setText(getString("offers.button.sign.up"));
		mSignInButton.setText(getString("offers.button.sign.in"));
        button.setText(getString("offers.button.subscribe.to.see"));

		if (arguments!= null) {
		    hideLocationButton = arguments.getBoolean("OFFER_HIDE_LOCATION");
			if (arguments.containsKey("OFFERS_ID_KEY")) {
				offerId  = arguments.getString("OFFERS_ID_KEY");
                if(offerId != null) {
                    offerDetailViewModel.loadOfferDetail(offerId);
                    // The observers use the fragment, not the view, as lifecycle owner, so they
                    // outlive a rebuilt view. Removing them first stops duplicates when this
                    // method runs again. Adding the observer after the load request is fine,
                    // because LiveData delivers its latest value on observe.
                    offerDetailViewModel.offerDetailLiveData.removeObservers(this);
                    offerDetailViewModel.status.removeObservers(this);

                    // Stores whatever arrives and always hides the loader; a null offer leaves the
                    // views unfilled.
                    final Observer<CenterOffer> offerObserver = entity -> {
                        this.offer = entity;
                        removeLoader();
                        if (offer != null) {
                            loadOffer(offer);
                        }
                    };

                    offerDetailViewModel.offerDetailLiveData.observe(this, offerObserver);

                    // Only State.ERROR is acted on, by hiding the loader and logging; any other
                    // state is ignored here.
                    final Observer<State> stateObserver = entity -> {
                        if (State.ERROR.equals(entity)) {
                            removeLoader();
                            LOGGER.e("getOfferById - Retrofit error");
                        }
                    };

                    offerDetailViewModel.status.observe(this, stateObserver);

                }
				// The loader is shown whenever the id key exists; the offer or error observer
				// later removes it.
				showLoader();
			}
		}
		// With the search bar hidden, the navigation icon is cleared; onDestroyView sets the back
		// icon again.
		if(searchBarDisplayed) {
			if(getActivity() instanceof ContainerActivity) {
				((ContainerActivity) getActivity()).getToolbar().setNavigationIcon(null);
			}
		}
        if (!tutoShown) {
            tutoShown = true;
            showTutorials("offer");
        }
	}

	@Override public void onDestroyView() {
		super.onDestroyView();

		// Undoes what afterSetContentView did, under the same searchBarDisplayed condition.
		if (searchBarDisplayed && getActivity() instanceof ContainerActivity) {
			((ContainerActivity)getActivity()).getToolbar().setNavigationIcon(R.drawable.ic_action_back);
		}

		// Reset actionBar state
		if (customSearchView != null && searchBarDisplayed)
			customSearchView.setVisibility(View.VISIBLE);
	}

	/**
	 * The search icon is offered only when the search bar was not already in use before this
	 * screen.
	 */
	@Override public boolean showSearchIcon() {
		return !searchBarDisplayed;
	}

	/**
	 * offer is usually still null at start, so this has an effect only when the view was rebuilt
	 * with an offer already loaded.
	 */
	@Override public void onStart() {
		super.onStart();
		updateButton();
	}

	/**
	 * With animations disabled, an empty zero-duration animation makes the transition instant
	 * instead of using the default.
	 */
	@Override public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

		Animation ret;
		if (!mTransitionAnimation) {
			ret = new Animation() {};
			ret.setDuration(0);
		} else {
			ret = super.onCreateAnimation(transit, enter, nextAnim);
		}
		return ret;
	}

	/**
	 * When opened from bookmarks, Back goes to BookmarkFragment on its "deal" tab and returns true
	 * to consume the event; otherwise the parent decides.
	 */
	@Override public boolean overrideBackPressed() {

		if(backToBookmark){
			if (getActivity() != null) {
				URContainerFragment fragment = new BookmarkFragment();
				Bundle args = new Bundle();
				args.putString("BOOKMARK_TAB_TYPE", "deal");
				fragment.setArguments(args);
				((ContainerActivity) getActivity()).changeMainFragment(fragment, false);
			}

			return true;
		}else{
			return super.overrideBackPressed();
		}


	}

	/**
	 * Acts only when an offer is loaded and the centre hasFid; otherwise visibility is left as it
	 * is. It first hides all three buttons, then shows the loyalty button again if eligibility
	 * allows.
	 */
	private void updateButton() {
		if (offer != null && Centre.getInstance().hasFid()) {
			button.setVisibility(View.GONE);
			mSignInButton.setVisibility(View.GONE);
			mSignUpButton.setVisibility(View.GONE);
			if (offer.getEligibility() == null) {
				return;
			}

			// Taken with the else-if, LOYALTY and WORKER offers always show the button, whatever
			// the login state, while ALL offers show it only with a barcode. For example, an ALL
			// offer without a barcode keeps all three buttons hidden.
			if (((offer.getEligibility().getCode() == EligibilityType.LOYALTY.getCode() || offer.getEligibility().getCode() == EligibilityType.WORKER.getCode()) && ContainerActivity.isUserConnected()) || ((offer.getEligibility().getCode() == EligibilityType.ALL.getCode())  && offer.getBarcode() != null)) {
				button.setVisibility(View.VISIBLE);
			} else if (offer.getEligibility().getCode() == EligibilityType.LOYALTY.getCode() || offer.getEligibility().getCode() == EligibilityType.WORKER.getCode()){
				button.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Called by the offer observer. It stores the offer again so that direct callers also update
	 * the state used by the click handlers.
	 */
	public void loadOffer(CenterOffer offer){
		this.offer = offer;
		bookmark.setVisibility(View.VISIBLE);

		// The geolocation icon needs a non-empty location list and no OFFER_HIDE_LOCATION flag.
		if(!Utils.isEmptyList(offer.getLocations()) && !hideLocationButton) {
			geoloc.setVisibility(View.VISIBLE);
		} else {
			geoloc.setVisibility(View.GONE);
		}

		/* ANALYTICS */
		Bundle bundle = new Bundle();
        bundle.putString("shop_id", offer.getStore().getId());
        bundle.putString("retailer_id", offer.getStore() != null ? offer.getStore().getRetailerId() : "");
        bundle.putString("retailer_name", offer.getStore().getRetailerName());
		Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_OFFERS_DETAILS, "offers", bundle, offer.getStore().getRetailerName(), offer.getSticker());
		/* END ANALYTICS */

		SimpleDateFormat dateInFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault());
		// Validity strings are parsed with the compact pattern yyyyMMdd'T'HHmmss and shown as
		// dd/MM/yyyy. A parse failure is only printed, leaving the validity view visible with its
		// previous text.
		SimpleDateFormat dateOutFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

		settings = getActivity().getSharedPreferences("offersPreferences", 0);

		// Favorite needs both a connected user and that user's bookmark for this offer id; logged
		// out always yields false.
		isFavorite = ((ContainerActivity.isUserConnected()) && (ContainerActivity.getConnectedUser().isBookmarked(offer.getId())));
		offer.setFavorite(isFavorite);

		// Falls back to the offer visual when the store has no logo.
		String urlLogo = StringUtils.isNotEmpty(offer.getStore().getLogo()) ? offer.getStore().getLogo() : offer.getVisual();
		ImageUtils.loadImageIntoView(getContext(), logo, urlLogo);
		bookmark.setImageResource(isFavorite ? R.drawable.heart_36px : R.drawable.heart_empty_36px);
		if (offer.getValidityFrom() != null && offer.getValidityTo() != null) {
			try {
				validity.setText(getString("offers_validity", dateOutFormat.format(dateInFormat.parse(offer.getValidityFrom())), dateOutFormat.format(dateInFormat.parse(offer.getValidityTo()))));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else{
			validity.setVisibility(View.GONE);
		}
		// Falls back to the offer title when the store name is empty.
		storeName.setText(StringUtils.isNotEmpty(offer.getStore().getName())?offer.getStore().getName():offer.getTitle());
		sticker.setText(offer.getSticker());
        if (StringUtils.isNotEmpty(offer.getTeaser())) {
            teaser.setText(Utils.fromHtml(offer.getTeaser()));
        }
        if (StringUtils.isNotEmpty(offer.getContent())) {

            // The HTML is flattened to a plain String so the terms can be joined with a blank
            // line. Terms are appended only when content itself is non-empty.
            String complet_content = String.valueOf(Utils.fromHtml(offer.getContent()));
            if (StringUtils.isNotEmpty(offer.getTermsAndConditions())) {
                complet_content += "\n\n" + Utils.fromHtml(offer.getTermsAndConditions());
            }

            content.setText(complet_content);
        }

        // display commercial operation
        if (offer.getCommercialOperation() != null && offer.getCommercialOperation().getDisplay()) {
            commercial.setText(offer.getCommercialOperation().getName());
            ImageUtils.loadImageIntoView(getContext(), commercialLogo, offer.getCommercialOperation().getUrlIcon());
        } else {
            commercial.setVisibility(View.GONE);
            commercialLogo.setVisibility(View.GONE);
        }

        // display eligibility
        if (offer.getEligibility() != null && offer.getEligibility().getDisplay()) {
            eligibility.setText(offer.getEligibility().getName());

            // The eligibility color string goes to Color.parseColor, so it must be in a form that
            // method accepts, such as #RRGGBB. The same color tints the icon below.
            if (StringUtils.isNotEmpty(offer.getEligibility().getColor())) {
                eligibility.setTextColor(Color.parseColor(offer.getEligibility().getColor()));
            }

            // WORKER and LOYALTY get the loyalty-bar icon, while ALL and UNKNOWN get the price
            // icon.
            switch(EligibilityType.getByCode(offer.getEligibility().getCode())){
                case WORKER:
                case LOYALTY:
                    eligibilityLogo.setImageResource(R.drawable.ico_fid_bar);
                    break;
                case ALL:
                case UNKNOWN:
                    eligibilityLogo.setImageResource(R.drawable.ico_price);
                    break;
            }
            if (StringUtils.isNotEmpty(offer.getEligibility().getColor())) {
                eligibilityLogo.setColorFilter(Color.parseColor(offer.getEligibility().getColor()));
            }


        } else {
            eligibility.setVisibility(View.GONE);
        }

		// Runs again now that offer is set, since an earlier onStart call found it null.
		updateButton();
	}

	/**
	 * The barcode screen receives a parcelable wrapper of the current offer.
	 */
	private void displayBarcodeFragment(boolean addToBackStack) {
		BarcodeFragment barcodeFragment = new BarcodeFragment();

		Bundle args = new Bundle();
		args.putParcelable("arg_offer", new CenterOfferParcelable(offer));
		barcodeFragment.setArguments(args);

		if (getActivity() != null) {

			// Without back stack, the top entry is popped immediately with transitions switched
			// off, so the barcode screen takes its place and Back from it skips this detail. The
			// flag is switched back on at once.
			if (!addToBackStack) {
				mTransitionAnimation = false;
				getActivity().getSupportFragmentManager().popBackStackImmediate();
				mTransitionAnimation = true;
			}

			((ContainerActivity)getActivity()).changeMainFragment(barcodeFragment, true);
		}
	}

	private void displayExternalOfferLink(String link, boolean addParameters) {
		// Parameters are added only when requested and a user is connected; otherwise the raw link
		// is opened.
		if (addParameters && ContainerActivity.getConnectedUser() != null) {
			WebserviceUrlBuilder webserviceUrlBuilder = WebserviceUrlBuilder.getInstance(getContext());
			Uri uri = webserviceUrlBuilder.getExternalOfferWithParametersUri(link, ContainerActivity.getConnectedUser());
			link = uri.toString();
		}

		if (getActivity() != null) {
			((ContainerActivity)getActivity()).goToURL(link, true);
		}
	}

	/**
	 * An empty destination does nothing; otherwise the map fragment opens on that place, through
	 * the context cast to ContainerActivity.
	 */
	public void setDirectionClickInfos(String destination, String destinationName){
		if(!Utils.isStringEmpty(destination)){
			VMEContainerFragment detailFragment = new VMEContainerFragment();
			LOGGER.d(destination + " " + destinationName);
			Bundle args = new Bundle();
			args.putString("MAP_PLACE_KEY", destination);
			detailFragment.setArguments(args);
			ContainerActivity m = (ContainerActivity) getContext();
			if (m != null) {
				m.changeMainFragment(detailFragment, true, false);
			}
		}
	}

	/*************************************************************************
	 *
	 * EVENT HANDLING
	 *
	 *************************************************************************/

	@OnClick(R.id.offer_geoloc) public void goToPlan() {
		// Only the first location is used for the map, and it is cast to String.
		if (Utils.isNotEmptyList(offer.getLocations())) {

            Analytics.getInstance(getContext()).geolocate("offer",offer.getStore().getName(), null);

			setDirectionClickInfos((String) offer.getLocations().get(0), offer.getStore().getName());
		}
	}

	/**
	 * The bookmark carries the user's external id when one exists (null when logged out), the
	 * "deal" type, the offer id and name, and the selected centre's pc code.
	 */
	@OnClick(R.id.offer_bookmark) public void switchBookmark() {
        String bookmarkExternalId = null;
        if (ContainerActivity.getConnectedUser() != null) {
            bookmarkExternalId = ContainerActivity.getConnectedUser().getBookmarkExternalId(offer.getId());
        }
		final Bookmark bookmark = new Bookmark(bookmarkExternalId, "deal", offer.getId(), offer.getGenericName(), UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());
		if (ContainerActivity.isUserConnected()) {
			// Whether to add or remove is taken from offer.isFavorite. A 201 response means added
			// and a 204 means removed; any other code or an error leaves the heart and user data
			// unchanged.
			mDataManager.switchBookmark(bookmark, offer.isFavorite(), getActivity()).subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
				@Override public void onCompleted() {
				}

				@Override public void onError(Throwable e) {
					Log.d("Error", "errror");
				}

				@Override public void onNext(Response<VisitorResponse<Bookmark>> bookmarkResponse) {
					if (bookmarkResponse.code()==201) {
						offer.setFavorite(true);
						// Qualified with OffersDetailFragment.this because the local Bookmark
						// variable shadows the ImageView field.
						OffersDetailFragment.this.bookmark.setImageResource(R.drawable.heart_36px);
						if (getActivity() != null && (getActivity() instanceof ContainerActivity)) {
							((ContainerActivity)getActivity()).showBookmarkedBanner("deal");
						}
						// The server-returned bookmark is stored on the user, so later
						// isBookmarked and getBookmarkExternalId calls see it.
						ContainerActivity.getConnectedUser().addBookmark(bookmarkResponse.body().getData());
						Analytics.getInstance(getContext()).addFavorite("offers",StringUtils.isNotEmpty(offer.getStore().getRetailerName())?offer.getStore().getRetailerName():offer.getGenericName());
					}else if(bookmarkResponse.code()==204){
						offer.setFavorite(false);
						OffersDetailFragment.this.bookmark.setImageResource(R.drawable.heart_empty_36px);
						ContainerActivity.getConnectedUser().removeBookmark(offer.getId());
					}
				}
			});
		} else {

			// Logged out: the bookmark is sent to LoyaltyActivity as JSON under bookmarkToSave,
			// and the heart is filled ahead of time. onResume empties the heart again if login
			// does not complete.
			Intent i = new Intent(getActivity(), LoyaltyActivity.class);
			i.putExtra("prehomeReason", "prehomeLogin");
			i.putExtra("ORIGIN", "fromDiscover");
            Gson gson = new Gson();
            String jsonBookmark;
            if (gson instanceof Gson) {
                jsonBookmark = GsonInstrumentation.toJson(gson ,bookmark);
            } else {
                jsonBookmark = gson.toJson(bookmark);
            }
			i.putExtra("bookmarkToSave", jsonBookmark);
			this.bookmark.setImageResource(R.drawable.heart_36px);
			offer.setFavorite(true);

			if (getActivity() != null) {
				signinActivityResultLauncher.launch(i);
				getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
			}
		}
	}

	/**
	 * Opens registration with cardRegistration set; its result comes back through the sign-up
	 * launcher.
	 */
	@OnClick(R.id.fragment_offers_detail_sign_up_button) public void signUp() {

		Intent i = new Intent(getActivity(), LoyaltyActivity.class);
		i.putExtra("prehomeReason", "prehomeRegister");
		i.putExtra("cardRegistration", true);
        i.putExtra("ORIGIN", "fromOffer");
		signupActivityResultLauncher.launch(i);
		requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
	}

	/**
	 * Opens login; its result comes back through the sign-in launcher.
	 */
	@OnClick(R.id.fragment_offers_detail_sign_in_button) public void signIn() {

		Intent i = new Intent(getActivity(), LoyaltyActivity.class);
		i.putExtra("prehomeReason", "prehomeLogin");
		i.putExtra("ORIGIN", "fromOffer");
		if (getActivity() != null) {
			signinActivityResultLauncher.launch(i);
			getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
		}
	}

	/**
	 * Eligible means LOYALTY or WORKER with a connected user, or ALL with a barcode. With burning
	 * active and no external link, a confirmation dialog shows the timer, and OK replaces this
	 * screen with the barcode. With burning inactive, the barcode is pushed on the back stack. A
	 * LOYALTY or WORKER offer seen while logged out swaps the button for sign-in and sign-up, and
	 * an ALL offer without a barcode does nothing.
	 */
	@OnClick(R.id.loyalty_button) public void useOffer() {
        if(offer == null ) {
            return;
        }

		if (((offer.getEligibility().getCode() == EligibilityType.LOYALTY.getCode() || offer.getEligibility().getCode() == EligibilityType.WORKER.getCode()) && ContainerActivity.isUserConnected()) || ((offer.getEligibility().getCode() == EligibilityType.ALL.getCode())  && offer.getBarcode() != null)) {

			if (offer.getBurning().getActive()) {
				// An external link is used only when the commercial operation has a generic name
				// and the offer has an external URL; otherwise the barcode flow applies.
				if (offer.getCommercialOperation() != null && StringUtils.isNotEmpty(offer.getCommercialOperation().getGenericName()) && StringUtils.isNotEmpty(offer.getExternalUrl())) {
					displayExternalOfferLink(offer.getExternalUrl(), offer.getExternalUrlAddParameters());
				} else {
					/* ANALYTICS */
					Bundle bundle = new Bundle();
                    bundle.putString("shop_id", offer.getStore().getId());
                    bundle.putString("retailer_id", offer.getStore() != null ? offer.getStore().getRetailerId() : "");
                    bundle.putString("retailer_name", offer.getStore().getRetailerName());
					Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_OFFERS_DETAILS_TIMER, "offers", bundle, offer.getStore().getRetailerName(), offer.getSticker());
					/* END ANALYTICS */

					if (getActivity() != null) {
						new AlertDialog.Builder(getActivity()).setTitle(getString("offers_burn_dialog_title"))
								.setMessage(getString("offers_burn_dialog_desc",offer.getBurning().getTimerBeforeBurning()))
								.setNegativeButton(getString("label_cancel"), null)
								.setPositiveButton(getString("label_ok"), (dialog, which) -> displayBarcodeFragment(false))
								.show();
					}
				}
			} else {
				if (offer.getCommercialOperation() != null && StringUtils.isNotEmpty(offer.getCommercialOperation().getGenericName()) && StringUtils.isNotEmpty(offer.getExternalUrl())) {
					displayExternalOfferLink(offer.getExternalUrl(), offer.getExternalUrlAddParameters());
				} else {
					displayBarcodeFragment(true);
				}
			}
		} else if(offer.getEligibility().getCode() == EligibilityType.LOYALTY.getCode() || offer.getEligibility().getCode() == EligibilityType.WORKER.getCode()) {
			button.setVisibility(View.GONE);
			mSignInButton.setVisibility(View.VISIBLE);
			mSignUpButton.setVisibility(View.VISIBLE);
		}
	}

	@Override public int getMainLayoutId() {
		return R.layout.fragment_offers_detail;
	}
}
