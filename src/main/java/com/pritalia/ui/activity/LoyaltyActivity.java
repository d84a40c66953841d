/*
 * Runs the visitor's sign-in or registration step and turns its outcome into an activity result.
 * onCreate reads the reason and the origin from the intent and shows the connect fragment. That
 * fragment calls onUserConnected, which saves a pending bookmark, moves on to a registration
 * follow-up screen, or ends the flow. Every exit, including back and close, goes through
 * backToContainerActivity. resultData is kept in a field so extras written by the asynchronous
 * bookmark save are still there when the result is set.
 */
package com.pritalia.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.pritalia.Const;
import com.pritalia.R;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.ui.activity.common.URActivity;
import com.pritalia.ui.fragment.common.URFragment;
import com.pritalia.ui.fragment.loyalty.CongratulationFragment;
import com.pritalia.ui.fragment.loyalty.ConnectLoyaltyFragment;
import com.pritalia.ui.fragment.loyalty.premium.TcPreparationScreenFragment;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.ProxyClient;

import retrofit2.Response;
import rx.Subscriber;

/**
 * The sign-in / registration flow, started for a result. Extras: prehomeReason (prehomeLogin,
 * prehomeRegister), ORIGIN (the screen that asked), bookmarkToSave (JSON of a Bookmark to save once
 * signed in), barcodeRedirection, ilogsPage, baemingoRedirection. It shows ConnectLoyaltyFragment;
 * once the visitor is signed in it saves the bookmark, or shows the registration's next screen, then
 * returns to ContainerActivity with what to open (RESULT_OK while a visitor is signed in).
 */
public class LoyaltyActivity extends URActivity {

    private View toolbar;
    private View closeButton;
    private String prehomeReason;
    private String origin;
    /**
     * Filled in several places: saveBookmark adds the bookmark outcome and backToContainerActivity
     * adds the redirection. It is sent once, with setResult.
     */
    private final Intent resultData = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty);
        toolbar = findViewById(R.id.loyalty_toolbar);
        closeButton = findViewById(R.id.loyalty_close);
        closeButton.setOnClickListener(view -> onBackPressed());

        prehomeReason = getIntent().getStringExtra(Const.PREHOME_REASON);
        // A missing extra is treated as a plain login, so onUserConnected never takes the
        // registration branch for it.
        if (prehomeReason == null) {
            prehomeReason = Const.PREHOME_LOGIN;
        }
        origin = getIntent().getStringExtra(Const.ORIGIN);

        // Only on a fresh start; after recreation the existing fragment is restored, and adding
        // another here would stack a duplicate.
        if (savedInstanceState == null) {
            ConnectLoyaltyFragment fragment = new ConnectLoyaltyFragment();
            Bundle arguments = new Bundle();
            arguments.putString(Const.PREHOME_REASON, prehomeReason);
            fragment.setArguments(arguments);
            changeMainFragment(fragment, false, false);
        }
    }

    /**
     * Called by ConnectLoyaltyFragment once the visitor's profile is loaded and set on
     * ContainerActivity.
     */
    public void onUserConnected() {
        String bookmarkJson = getIntent().getStringExtra(Const.BOOKMARK_TO_SAVE);
        // A pending bookmark takes priority, so a visitor who registers with a bookmark to save
        // skips both follow-up screens.
        if (StringUtils.isNotEmpty(bookmarkJson)) {
            saveBookmark(new Gson().fromJson(bookmarkJson, Bookmark.class));
        } else if (Const.PREHOME_REGISTER.equals(prehomeReason)) {
            URFragment next;
            // The preparation screen needs origin "fromLoyaltyPage" and the premium flag set; a
            // null anywhere in the configuration chain falls back to the congratulations screen.
            if ("fromLoyaltyPage".equals(origin) && ProxyClient.INSTANCE.getLoyaltyConfig() != null
                    && ProxyClient.INSTANCE.getLoyaltyConfig().getPremium() != null
                    && ProxyClient.INSTANCE.getLoyaltyConfig().getPremium().getHasTCPreparationScreen()) {
                next = new TcPreparationScreenFragment();
            } else {
                next = new CongratulationFragment();
                Bundle arguments = new Bundle();
                arguments.putString(CongratulationFragment.SOURCE_CONGRATULATION, CongratulationFragment.BASIC_CONGRATULATION);
                arguments.putString(Const.ORIGIN, origin);
                next.setArguments(arguments);
            }
            changeMainFragment(next, false);
        } else {
            backToContainerActivity();
        }
    }

    private void saveBookmark(Bookmark bookmark) {
        showLoader();
        // Every outcome ends in backToContainerActivity, so the loader stays up until the activity
        // finishes. An error still returns RESULT_OK while the visitor is connected, just without
        // BOOKMARK_SAVED.
        mDataManager.switchBookmark(bookmark, false, this).subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                backToContainerActivity();
            }

            @Override
            public void onNext(Response<VisitorResponse<Bookmark>> response) {
                // Only a 201 with a body counts as saved; a 200, for example, returns without the
                // bookmark extras.
                if (response.code() == 201 && response.body() != null) {
                    // Updates the in-memory connected user so the caller sees the new bookmark
                    // without reloading the profile.
                    ContainerActivity.getConnectedUser().addBookmark(response.body().getData());
                    resultData.putExtra(Const.BOOKMARK_SAVED, true);
                    resultData.putExtra(Const.BOOKMARK_TAB_TYPE, bookmark.getBookmarkType());
                }
                backToContainerActivity();
            }
        });
    }

    /**
     * Ends the flow: ContainerActivity gets what to open next (the barcode, the iLogs or Baemingo
     * page, or the account when the visitor signed in from the account's entry points).
     */
    public void backToContainerActivity() {
        if (ContainerActivity.isUserConnected()) {
            // The redirections are exclusive and checked in this order, so barcodeRedirection wins
            // when ilogsPage is also passed.
            if (getIntent().getBooleanExtra("barcodeRedirection", false)) {
                resultData.putExtra("barcodeRedirection", true);
            } else if (getIntent().hasExtra("ilogsPage")) {
                resultData.putExtra("urlIlogs", getIntent().getStringExtra("ilogsPage"));
            } else if (getIntent().hasExtra("baemingoRedirection")) {
                resultData.putExtra("urlBaemingo", getIntent().getStringExtra("baemingoRedirection"));
            } else if ("fromDiscover".equals(origin) && !getIntent().hasExtra(Const.BOOKMARK_TO_SAVE)
                    && UBSharedPreferencesHelper.getAuthRedirectInAppUrl() == null
                    && UBOneSharedPreferencesHelper.getSelectedCenter() != null) {
                resultData.setData(Uri.parse(UBOneSharedPreferencesHelper.getSelectedCenter().getProtocol() + "://menu?target=account"));
                resultData.putExtra("fromLoyalty", true);
            }
            // RESULT_OK carries whatever extras were added, even when none of the redirections
            // matched.
            setResult(RESULT_OK, resultData);
        } else {
            setResult(RESULT_CANCELED, resultData);
        }
        finish();
        // Called after finish so the screen closes with the slide-down animation instead of the
        // default one.
        overridePendingTransition(R.anim.hold, R.anim.slide_down);
    }

    public void hideActionBar() {
        toolbar.setVisibility(View.GONE);
    }

    public void hideCloseButton() {
        closeButton.setVisibility(View.GONE);
    }

    /**
     * Never hidden again here, because every save path ends by finishing the activity.
     */
    private void showLoader() {
        findViewById(R.id.loader).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The current fragment gets the first chance to handle back; otherwise back ends the whole
        // flow with a result.
        if (getCurrentFragment() != null && getCurrentFragment().overrideBackPressed()) {
            return;
        }
        backToContainerActivity();
    }
}
