/*
 * Shows the booking, payment and account action sections of a screen hosted inside a parent
 * fragment, choosing which sections and texts to display from IlogsUtils flags, the "from"
 * argument and the user's status. On each resume, a connected user goes through getUser, which
 * fetches the visitor record for the selected center, copies its smart-parker flag into the
 * connected user's matching center, sets isUserIlogs and isUserLogged, and only then calls
 * initView. A signed-out user goes straight to initView. Button taps go through launchWebview,
 * which opens the page directly for a logged user or starts a sign-in activity whose OK result is
 * forwarded to ContainerActivity.
 */
package com.pritalia.ui.fragment.ilogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.databinding.IlogsActionsFragmentBinding;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.datas.bean.VisitorCenter;
import com.pritalia.helper.OneUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.fragment.account.AccountFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.common.URFragment;
import com.pritalia.ui.utils.IlogsUtils;
import com.prinedor.proxyclient.ProxyClient;

import java.util.Objects;
import java.util.stream.IntStream;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;

public class IlogsActionsFragment extends URContainerFragment {

    /**
     * Data-binding object over the same root view that ButterKnife binds; initView pushes texts
     * and backgrounds through it, and onResume sets this fragment as its handler so layout clicks
     * reach onClickButton.
     */
    private IlogsActionsFragmentBinding bindingParent;

    @BindView(R.id.ilogs_detail_manage_account_button)
    Button buttonManageAccount;

    @BindView(R.id.ilogs_detail_edit_account_pre_button)
    TextView textViewPreButtonAlreadyRegister;

    @BindView(R.id.ilogs_detail_edit_account_button)
    TextView buttonEditAccount;

    @BindView(R.id.ilogs_details_description_account_section)
    TextView textViewDescriptionAccount;

    @BindView(R.id.section_ilogs_account_details)
    RelativeLayout sectionAccountDetails;


    /**
     * Becomes true only when a 200 visitor response says the user is a smart parker for the
     * selected center; initView then swaps in edit-account texts and hides payment. It stays false
     * for signed-out users because only getUser assigns it.
     */
    private Boolean isUserIlogs = false;

    @BindView(R.id.section_ilogs_account)
    View sectionAccount;

    @BindView(R.id.section_ilogs_payment)
    View sectionPayment;

    @BindView(R.id.section_ilogs_book_place)
    View sectionBookPlace;

    private String parent = "";
    /**
     * Assigned only in getUser's onNext, so it stays false when no request has completed, and
     * launchWebview then always goes through sign-in.
     */
    private Boolean isUserLogged = false;

    /**
     * Kept so onPause can cancel a visitor request still in flight and remove the loader it
     * showed.
     */
    private Subscription visitorSubscription;

    @Override
    public String getTitle(Context context) {
        // The title comes from the parent, and the cast is chosen by the "from" argument, so the
        // parent's type must match that value; any other value, or no parent, gives an empty
        // title.
        if (parent.equals("Account") && getParentFragment() != null)
            return ((AccountFragment) getParentFragment()).getTitle(context);
        else if (parent.equals("ilogsPage") && getParentFragment() != null)
            return ((IlogsDetailsFragment) getParentFragment()).getTitle(context);
        else
            return "";
    }

    /**
     * Registered during field initialization because the Activity Result API accepts registrations
     * only before the fragment is started.
     */
    final ActivityResultLauncher<Intent> signinActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // Only a non-null data intent is forwarded, and only when hosted by
                    // ContainerActivity, using the fixed request code 128 with that activity's own
                    // result handling.
                    if (data != null && requireActivity() instanceof ContainerActivity)
                        ((ContainerActivity) requireActivity()).onActivityResult(128, Activity.RESULT_OK, data);
                }
            }
    );


    @Override
    protected void afterSetContentView() {
        View rootView = getMainLayout();
        // ButterKnife and data binding both attach to the same root view, so the @BindView fields
        // and bindingParent refer to the same widgets.
        ButterKnife.bind(this, rootView);
        bindingParent = DataBindingUtil.bind(rootView);
        // Reads the required "from" argument; "Account" and "ilogsPage" steer both getTitle and
        // initView.
        parent = getArguments().getString("from");
    }

    @Override
    public void onResume() {
        bindingParent.setHandler(this);

        // For a connected user the view is built later, in onNext; if the request fails, initView
        // is not called on this resume.
        if (ContainerActivity.isUserConnected()) {
            getUser();
        } else {
            initView();
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        // The loader is removed only when a request was still pending, matching the showLoader
        // call in getUser.
        if (visitorSubscription != null && !visitorSubscription.isUnsubscribed()) {
            visitorSubscription.unsubscribe();
            if (getParentFragment() != null)
                ((URFragment) getParentFragment()).removeLoader();
        }
        super.onPause();
    }


    /**
     * Sets default texts first, then reveals sections; sections are only ever made visible here,
     * apart from payment being hidden for a smart parker, so each call on resume keeps what
     * earlier calls showed.
     */
    private void initView() {
        bindingParent.setTextButtonBookPlace(getString("smartparker.ilogs.button.book.place"));
        bindingParent.setTextButtonPayment(getString("smartparker.ilogs.button.payment"));
        bindingParent.setTextButtonAccount(getString("smartparker.ilogs.button.create.account"));
        bindingParent.setTextDescriptionAccount(getString("smartparker.ilogs.description.create.account"));
        // The book-place description has the app configuration's name formatted into it.
        bindingParent.setTextDescriptionBookPlace(getString("smartparker.ilogs.description.book.place", ProxyClient.INSTANCE.getAppConfiguration().getDetails().getName()));
        bindingParent.setColorBackground(getResources().getDrawable(R.color.white));
        bindingParent.setTextDescriptionPayment(getString("smartparker.ilogs.description.payment"));
        bindingParent.setColorBackgroundAccount(getResources().getDrawable(R.drawable.background_car));
        if (IlogsUtils.checkIsPayment()) {
            sectionPayment.setVisibility(View.VISIBLE);
        }

        if (IlogsUtils.checkIsBookPlace()) {
            sectionBookPlace.setVisibility(View.VISIBLE);
        }

        if (IlogsUtils.checkIsAccount()) {
            // Example: opened from the details page by a non-smart-parker, the account-details
            // block is shown with create-account texts; a smart parker, or any user coming from
            // "Account", gets the plain account section.
            if (parent.equals("ilogsPage")) {
                if (!isUserIlogs) {
                    sectionAccountDetails.setVisibility(View.VISIBLE);
                    initAccountDetailsPage();
                } else {
                    sectionAccount.setVisibility(View.VISIBLE);
                }
                bindingParent.setColorBackground(getResources().getDrawable(R.color.white));
            } else {
                sectionAccount.setVisibility(View.VISIBLE);
            }
        }


        // Overrides the create-account defaults set at the top, so this block must stay after
        // them.
        if (isUserIlogs) {
            bindingParent.setTextButtonAccount(getString("smartparker.ilogs.button.edit.account"));
            bindingParent.setTextDescriptionAccount(getString("smartparker.ilogs.description.edit.account"));
            bindingParent.setColorBackgroundAccount(getResources().getDrawable(R.color.white));
            sectionPayment.setVisibility(View.GONE);
        }
    }

    /**
     * The "already registered" prompt and the edit link appear only for signed-out users, and both
     * buttons open the same "from_account" page.
     */
    private void initAccountDetailsPage() {
        textViewPreButtonAlreadyRegister.setText(getString("smartparker.ilogs.already.subscribe"));
        buttonEditAccount.setText(getString("smartparker.ilogs.button.edit.account"));
        // OR-ing the flag adds the underline while keeping the text's existing paint flags.
        buttonEditAccount.setPaintFlags(buttonEditAccount.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textViewDescriptionAccount.setText(getString("smartparker.ilogs.description.create.account"));
        buttonManageAccount.setText(getString("smartparker.ilogs.button.create.account"));
        if (ContainerActivity.isUserConnected()) {
            buttonEditAccount.setVisibility(View.GONE);
            textViewPreButtonAlreadyRegister.setVisibility(View.GONE);
        } else {
            buttonEditAccount.setVisibility(View.VISIBLE);
            textViewPreButtonAlreadyRegister.setVisibility(View.VISIBLE);
        }
        buttonManageAccount.setOnClickListener(view -> {
            launchWebview("from_account");
        });

        buttonEditAccount.setOnClickListener(view -> {
            launchWebview("from_account");
        });
    }

    /**
     * Any view wired to this handler must carry a tag, since its string form becomes the page
     * passed to launchWebview.
     */
    public void onClickButton(View v) {
        launchWebview(v.getTag().toString());
    }


    private void launchWebview(String page) {
        // A logged user goes straight to the page; otherwise LoyaltyActivity is opened for login
        // with the requested page as an extra, and its result comes back through
        // signinActivityResultLauncher.
        if (isUserLogged) {
            IlogsUtils.launchWebview(page, getActivity());
        } else {
            Intent myIntent = new Intent(getActivity(), LoyaltyActivity.class);
            myIntent.putExtra("prehomeReason", "prehomeLogin");
            myIntent.putExtra("ilogsPage", page);
            // The launch and slide-up transition happen only while the fragment is attached to an
            // activity.
            if (getActivity() != null) {
                signinActivityResultLauncher.launch(myIntent);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
            }

        }

    }

    @Override
    public int getMainLayoutId() {
        return R.layout.ilogs_actions_fragment;
    }

    /**
     * Requires a URFragment parent for the loader. The request uses the pc code of the selected
     * center's configuration.
     */
    private void getUser() {
        ((URFragment) getParentFragment()).showLoader();
        // Stored so that onPause can unsubscribe; the parent must be a URFragment because the
        // loader is shown on it before the request starts.
        visitorSubscription = mDataManager.getVisitorCenter(
                OneUtils.getCenterConfig(
                        UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode()
                ).getPcCode()
        ).subscribe(new Observer<Response<VisitorResponse<VisitorCenter>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ((URFragment) getParentFragment()).removeLoader();
                Log.d("error", e.getLocalizedMessage());
            }

            @Override
            public void onNext(Response<VisitorResponse<VisitorCenter>> response) {
                // Only a 200 response updates the smart-parker state; other codes keep the
                // previous isUserIlogs but still refresh isUserLogged and rebuild the view.
                if (response.code() == 200) {
                    VisitorCenter visitorCenter = response.body().getData();
                    // Finds the connected user's center with the same pc code: with stored codes
                    // [A, B] and a response for B, position is 1; null data or no match gives -1.
                    int position = visitorCenter == null ? -1 : IntStream.range(0, ContainerActivity.getConnectedUser().getVisitorCenters().size())
                            .filter(i -> Objects.equals(ContainerActivity.getConnectedUser().getVisitorCenters().get(i).getPcCode(), visitorCenter.getPcCode()))
                            .findFirst()
                            .orElse(-1);
                    if (position != -1) {
                        VisitorCenter currentCenter = ContainerActivity.getConnectedUser().getVisitorCenters().get(position);
                        // Only the smart-parker flag is copied onto the stored center, keeping the
                        // rest of the user's local center data.
                        currentCenter.setSmartParker(visitorCenter.isSmartParker());
                        ContainerActivity.getConnectedUser().getVisitorCenters().set(position, currentCenter);
                    }
                    // A null data payload counts as not a smart parker.
                    isUserIlogs = visitorCenter != null && visitorCenter.isSmartParker();
                }
                isUserLogged = ContainerActivity.isUserConnected();

                // Checked for null here, unlike in onError.
                if ((URFragment) getParentFragment() != null)
                    ((URFragment) getParentFragment()).removeLoader();

                initView();
            }
        });

    }

}
