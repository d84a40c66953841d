/*
 * Shows a premium-loyalty presentation page: a WebView loads the discover URL from a
 * CenterLoyaltyConfig, and call-to-action buttons appear according to whether a user is signed in
 * and whether they are premium at the selected centre. The config comes from ProxyClient when the
 * fragment is built, but JSON passed in the arguments replaces it. Buttons are restyled and their
 * visibility is re-evaluated on every resume, so returning from a login or registration activity
 * updates them. Each button starts an activity through its own result launcher, and a successful
 * result is either handed to ContainerActivity or turned into a deep link to the account menu.
 */
package com.pritalia.ui.fragment.loyalty.premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.datas.Centre;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.activity.LoyaltyPremiumActivity;
import com.pritalia.ui.activity.common.URActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.homepage.HomePageFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.ScreenUtils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterLoyaltyConfig;

public class DiscoverPremiumFragment extends URContainerFragment {

    /**
     * Starts as the proxy's config and may be replaced from arguments in afterSetContentView. When
     * it is null, the web page is not loaded and the buttons keep their layout colours.
     */
    private CenterLoyaltyConfig loyaltyConfig;

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.buttons_layout)
    View buttons;

    @BindView(R.id.button_login)
    TextView buttonLogin;

    @BindView(R.id.button_subscribe)
    TextView buttonSubscribe;

    @BindView(R.id.button_layout)
    View button;

    @BindView(R.id.button_connected)
    TextView buttonConnected;

    public DiscoverPremiumFragment() {
        loyaltyConfig = ProxyClient.INSTANCE.getLoyaltyConfig();
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_discover_premium;
    }

    @Override
    public String getTitle(Context context) {
        // Signed-in users get the "profile_advantages" title and everyone else gets the discover
        // menu title.
        return (ContainerActivity.isUserConnected())
                ? getString("profile_advantages")
                : getString("discover_menu_title");
    }

    @Override
    protected void afterSetContentView() {
        // Must run before any bound view is touched, because webView and the buttons stay null
        // until this call.
        ButterKnife.bind(this, getMainLayout());

        // An explicit config in the arguments, stored as Gson JSON under CENTER_LOYALTY_CONFIG,
        // takes precedence over the proxy config.
        if (getArguments() != null && getArguments().containsKey("CENTER_LOYALTY_CONFIG")) {
            loyaltyConfig = new Gson().fromJson(requireArguments().getString("CENTER_LOYALTY_CONFIG"), CenterLoyaltyConfig.class);
        }
        if (loyaltyConfig != null) {
            // Expects a non-null config to carry a premium section, because the discover URL is
            // read from it.
            loadWebView(loyaltyConfig.getPremium().getUrlDiscover());
        }
        // Also runs in onResume, so the button state shown here may be recomputed once the user
        // returns from another activity.
        loadButtons();
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_LOYALTY, "loyalty presentation");

    }

    public void onResume() {
        super.onResume();
        loadButtons();
    }

    @Override
    public boolean overrideBackPressed() {
        // Back presses are intercepted only when ORIGIN_IN_APP is true; returning false leaves the
        // host activity's default handling in place.
        boolean fromApp = getArguments() != null && getArguments().getBoolean("ORIGIN_IN_APP", false);
        if (!fromApp) return false;
        if (getActivity() != null) {

            // With OVERRIDE_BACK_BUTTON the home page replaces the current content instead of the
            // back stack being popped.
            if (getArguments().getBoolean("OVERRIDE_BACK_BUTTON", false)) {
                ((ContainerActivity) getActivity()).changeMainFragment(new HomePageFragment(), false);
            } else {
                getParentFragmentManager().popBackStackImmediate();
                // Keeps the shared URActivity.fragmentStack in step with the pop, and the size
                // check skips the pop when that stack is already empty.
                if (URActivity.fragmentStack.size() > 0) URActivity.fragmentStack.pop();
            }
        }

        // Reports the press as handled whenever the page was opened from the app, even if no
        // activity was attached.
        return true;
    }
    /**
     * Chooses one of three states. When the flag is missing it defaults to true, and a signed-out
     * user sees the login and subscribe row. A signed-in user who is not premium at the selected
     * centre sees the single connected button. In every other case, such as a premium user, both
     * are hidden.
     */
    private void displayButtons() {
        boolean displayButtons = getArguments() != null ? getArguments().getBoolean("Show Discover Buttons", true) : true;
        if (displayButtons && !ContainerActivity.isUserConnected()) {
            buttons.setVisibility(View.VISIBLE);
            button.setVisibility(View.GONE);
            return;
        }
        // Premium status is checked against the pcCode of the centre stored in shared preferences,
        // not against a global flag.
        if (ContainerActivity.getConnectedUser() != null && !ContainerActivity.getConnectedUser().isPremium(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode())) {
            buttons.setVisibility(View.GONE);
            button.setVisibility(View.VISIBLE);
        } else {
            buttons.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
        }
    }
    private void loadWebView(final String discoverPremiumUrl) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, String url) {
                // The visibility check stops the loader removal and the scroll from acting on a
                // fragment that is no longer shown.
                if (DiscoverPremiumFragment.this.isVisible()) {
                    removeLoader();
                    // Waits 100 ms after the page finishes before scrolling back to the top, so
                    // the scroll happens once rendering has settled.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            view.scrollTo(0, 0);
                        }
                    }, 100);
                }
            }
        });

        webView.loadUrl(discoverPremiumUrl);
        // Posting to the main looper queues showLoader behind the current work instead of running
        // it inside this call.
        new Handler(Looper.getMainLooper()).post(this::showLoader);
    }

    private void loadButtons() {
        // The labels are always set; only the colouring below depends on the context, Centre and
        // config being present.
        buttonSubscribe.setText(getString("discover_premium_signup"));
        buttonLogin.setText(getString("discover_premium_signin"));
        buttonConnected.setText(getString("associate_bank_account"));

        if (getContext() != null && Centre.getInstance() != null && loyaltyConfig != null) {
            String mainColor = loyaltyConfig.getCtaColor();
            String subColor = loyaltyConfig.getCtaColorText();
            // Falls back to fixed colours when the config leaves a colour out; a non-null string
            // that Color.parseColor cannot read throws IllegalArgumentException.
            int main = (mainColor != null) ? Color.parseColor(mainColor) : Color.parseColor("#F5EC48");
            int sub = (subColor != null) ? Color.parseColor(subColor) : Color.parseColor("#393939");
            int full_black = getResources().getColor(R.color.FULL_BLACK);

            // The login button keeps its layout background shape, which must be a
            // GradientDrawable, and only its 2 dp stroke takes the main colour.
            GradientDrawable gd = (GradientDrawable) buttonLogin.getBackground();
            gd.setStroke(ImageUtils.convertDiptoPix(2, getContext()), main);
            buttonLogin.setTextColor(full_black);

            // The subscribe and connected buttons each get a new filled shape in the main colour
            // with 3 dp corners, and the secondary colour is used for their text.
            GradientDrawable gdSignUp = new GradientDrawable();
            gdSignUp.setColor(main);
            gdSignUp.setCornerRadius(ScreenUtils.dpToPx(getContext(), 3));
            buttonSubscribe.setBackground(gdSignUp);
            buttonSubscribe.setTextColor(sub);

            GradientDrawable gdConnected = new GradientDrawable();
            gdConnected.setColor(main);
            gdConnected.setCornerRadius(ScreenUtils.dpToPx(getContext(), 3));
            buttonConnected.setBackground(gdConnected);
            buttonConnected.setTextColor(sub);

        }

        displayButtons();
    }

    @OnClick(R.id.button_subscribe)
    public void signUp() {
        // Uses requireActivity, which throws if the fragment is detached, whereas signIn and
        // signInPremium use getActivity.
        Intent intent = new Intent(requireActivity(), LoyaltyActivity.class);
        intent.putExtra("prehomeReason", "prehomeRegister");
        intent.putExtra("ORIGIN", "fromLoyaltyPage");
        signupActivityResultLauncher.launch(intent);
    }

    @OnClick(R.id.button_login)
    public void signIn() {
        Intent intent = new Intent(getActivity(), LoyaltyActivity.class);
        intent.putExtra("prehomeReason", "prehomeLogin");
        intent.putExtra("ORIGIN", "fromLoyaltyPage");
        signinActivityResultLauncher.launch(intent);
    }

    @OnClick(R.id.button_connected)
    public void signInPremium() {
        Intent intent = new Intent(getActivity(), LoyaltyPremiumActivity.class);
        intent.putExtra("loyalty_premium_source", "edition");
        intent.putExtra("ORIGIN", "fromDiscover");
        premiumFromDiscoverActivityResultLauncher.launch(intent);
    }

    /**
     * The launchers are registered as field initialisers so registration happens while the
     * fragment is being constructed, which registerForActivityResult requires. A successful
     * sign-in that returns data is replayed on ContainerActivity as request code 128.
     */
    final ActivityResultLauncher<Intent> signinActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result_signin -> {
                if (result_signin.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result_signin.getData();
                    if (data != null && requireActivity() instanceof ContainerActivity)
                        ((ContainerActivity) requireActivity()).onActivityResult(128, Activity.RESULT_OK, data);
                }
            }
    );
    /**
     * The sign-up counterpart replays a successful result that returns data on ContainerActivity
     * with request code 256.
     */
    final ActivityResultLauncher<Intent> signupActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result_signup -> {
                if (result_signup.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result_signup.getData();
                    if (data != null && requireActivity() instanceof ContainerActivity)
                        ((ContainerActivity) requireActivity()).onActivityResult(256, Activity.RESULT_OK, data);
                }
            }
    );

    final ActivityResultLauncher<Intent> premiumFromDiscoverActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result_discover -> {
                if (result_discover.getResultCode() == Activity.RESULT_OK) {
                    String urlAccount = getString("app_scheme") + "://menu?target=account";
                    ((ContainerActivity) requireActivity()).goToURL(urlAccount, false);
                }
            }
    );

}
