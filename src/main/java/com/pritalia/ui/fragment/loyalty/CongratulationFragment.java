/*
 * Shows the confirmation screen after a loyalty signup. onCreate resolves the center name, using
 * the cached homepage or else the app name resource, and reads the arguments: an origin for
 * analytics, whether the premium flow is editing bank credentials, and a bank name.
 * afterSetContentView binds the views and the data binding, logs the screen, picks premium or
 * basic texts from the "source" argument, and sets the button's action and label from the host
 * activity type and the activity intent's "ORIGIN" extra. Back presses are overridden to return
 * true.
 */
package com.pritalia.ui.fragment.loyalty;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.databinding.FragmentCongratulationLoyaltyBinding;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.activity.LoyaltyPremiumActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.ProxyClient;

public class CongratulationFragment extends URContainerFragment {

	@BindView(R.id.signup_title)
	TextView signupTitle;
	@BindView(R.id.signup_description)
	TextView signupDescription;
	@BindView(R.id.signup_form_bigbutton)
	Button bigButton;
	@BindView(R.id.image_congratulation_card)
	ImageView signupConfirmationCardImg;

	public static final String SOURCE_CONGRATULATION = "source";
	public static final String PREMIUM_CONGRATULATION = "premium_congratulation";
	public static final String BASIC_CONGRATULATION = "basic_congratulation";
	/**
	 * Kept as "Account" when the ORIGIN argument is missing or empty.
	 */
	private String origin 						= "Account";
	private String centerName;
	private String mbankName;
	/**
	 * In LoyaltyPremiumActivity, true makes the button finish with RESULT_OK instead of going back
	 * to the container activity.
	 */
	private boolean editBankCredentials = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		if (getActivity() instanceof LoyaltyPremiumActivity) {
			// hide actionBar
			((LoyaltyPremiumActivity)getActivity()).showActionBar(false, false, false);
		}
		if (ProxyClient.INSTANCE.getAppHomepage() != null){
			centerName = ProxyClient.INSTANCE.getAppHomepage().getCenter().getName();
		} else{
			centerName = getResources().getString(R.string.pritalia_app_name);
		}

		if (getArguments() != null){
			if (StringUtils.isNotEmpty(getArguments().getString("ORIGIN"))) {
				origin = getArguments().getString("ORIGIN");
			}
			// getBoolean gives false when the key is absent.
			editBankCredentials = getArguments().getBoolean("loyalty_premium_source");
			mbankName = getArguments().getString("premiumBank");
		}
	}

	private void loadPremiumCongratulation() {
		// The title is formatted with the homepage center name, read again here, with the
		// "pritalia_app_name" string as fallback.
		signupTitle.setText(getString("premium.subscription.new.member.premium.title",
				ProxyClient.INSTANCE.getAppHomepage() != null?ProxyClient.INSTANCE.getAppHomepage().getCenter().getName():getString("pritalia_app_name")));
		String formatWelcome = getString("premium.subscription.new.member.premium");
		signupDescription.setText(formatWelcome);
	}

	private void loadBasicCongratulation() {
		// Only the basic variant shows the card image.
		signupConfirmationCardImg.setVisibility(View.VISIBLE);
		signupTitle.setText(getString("premium.subscription.new.member.basic.title", centerName));
		String formatWelcome = getString("premium.subscription.new.member");
		signupDescription.setText(formatWelcome);
	}

	private void sendAnalytics() {
		Bundle args = new Bundle();
		// The origin is sent both as contentGrouping2 and as a separate parameter.
		args.putString("contentGrouping2", origin);
		Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_SIGNUP_CONFIRMATION, "sign up",args, origin);
	}

	@Override
	protected void afterSetContentView() {
		View view = getMainLayout();
		ButterKnife.bind(this, view);
		FragmentCongratulationLoyaltyBinding binding = FragmentCongratulationLoyaltyBinding.bind(view);
		binding.setIsWestfield(Utils.isWestfield());


		// Both load methods below overwrite this title.
		signupTitle.setText(getString("label.congratulations"));

		if(getActivity() instanceof LoyaltyActivity){
			((LoyaltyActivity) getActivity()).hideActionBar();
		}

		sendAnalytics();

		String source = getArguments().getString(SOURCE_CONGRATULATION);
		// Any source other than PREMIUM_CONGRATULATION, including a missing one, selects the basic
		// texts.
		if (source != null && source.equals(PREMIUM_CONGRATULATION)) {
			loadPremiumCongratulation();
		} else {
			loadBasicCongratulation();
		}

		final String intentOrigin;
		// This reads the host activity's intent extra, not the fragment argument of the same name
		// used for analytics; it is final so the click lambda can capture it.
		if(getActivity()!=null && getActivity().getIntent()!=null) {
			intentOrigin = getActivity().getIntent().getStringExtra("ORIGIN");
		}else{
			intentOrigin = null;
		}

		// Checks run in order: a premium activity either finishes with OK when editing credentials
		// or returns to its container; a LoyaltyActivity opened "fromLoyaltyPage" returns to its
		// container; anything else just finishes.
		bigButton.setOnClickListener(cbutton -> {
			if (getActivity() instanceof LoyaltyPremiumActivity) {
				if (editBankCredentials) {
					// To edit credentials, so no access to container activity
					getActivity().setResult(Activity.RESULT_OK);
					getActivity().finish();
				} else {
					((LoyaltyPremiumActivity) getActivity()).backToContainerActivity();
				}
			} else if("fromLoyaltyPage".equals(intentOrigin) && getActivity() instanceof LoyaltyActivity ){
                ((LoyaltyActivity)getActivity()).backToContainerActivity();
            } else {
				getActivity().finish();
			}
		});

		// The label follows the intent origin, offers or events, with the account label as
		// default.
		if("fromOffer".equals(intentOrigin)){
			bigButton.setText(getString("discover_goto_offers"));
		}else if("fromNews".equals(intentOrigin)){
			bigButton.setText(getString("discover_goto_events"));
		} else {
			bigButton.setText(getString("premium_access_account"));
		}
		// Runs last, so a pending bookmark replaces whichever label was set above.
		if(getActivity()!=null && getActivity().getIntent() !=null && getActivity().getIntent().hasExtra("bookmarkToSave")) {
			bigButton.setText(getString("redirection.bookmark.message"));
		}
	}

	@Override
	public int getMainLayoutId() {
		return R.layout.fragment_congratulation_loyalty;
	}

	/**
	 * Override to catch onBackPressed
	 */
	@Override
	public boolean overrideBackPressed() {
		return true;
	}

}
