/*
 * Shows a scannable barcode of one of two kinds: the connected user's loyalty card, or an offer
 * passed in the arguments under ARG_OFFER, which also changes the title, the help text and the
 * analytics screen. onCreate picks the kind from the arguments. afterSetContentView binds the
 * views, restores the saved orientation and calls showBarcode, which encodes the chosen code into
 * a bitmap and, for an offer whose burning is active, starts a timer. Screen brightness is forced
 * to full while the fragment is resumed and restored on pause. When the view of an actively
 * burning offer is destroyed, the timer is stopped and the offer id is recorded as burned through
 * mDataManager.
 */
package com.pritalia.ui.fragment.account;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.databinding.FragmentBarcodeBinding;
import com.pritalia.datas.Centre;
import com.pritalia.datas.bean.User;
import com.pritalia.helper.Logger;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.BarcodeActivity;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterOffer;
import com.prinedor.proxyclient.model.remote.CenterOfferParcelable;

public class BarcodeFragment extends URContainerFragment {

    public static final String ARG_OFFER = "arg_offer";

    private static final String BARCODE_FID = "barcode_fid";
    private static final String BARCODE_OFFER = "barcode_offer";

    private static final Logger LOGGER = Logger.getLogger(BarcodeFragment.class);
    // Defined In View
    @BindView(R.id.fragment_barcode_barcode_text_view)
    TextView mBarcode;
    @BindView(R.id.fragment_barcode_data_matrix_image_view)
    ImageView mConiqBarcode;
    @BindView(R.id.barcode_container)
    LinearLayout mBarcodeContainer;
    /**
     * Holds either BARCODE_FID or BARCODE_OFFER. It switches to BARCODE_OFFER only when onCreate
     * finds an offer.
     */
    private String mKind = BARCODE_FID;
    /**
     * 0 shows the barcode upright and 1 turns it a quarter turn. The value is overwritten by the
     * one saved in mDataManager once the view is set.
     */
    private int mBarcodeOrientation = 1;

    @BindView(R.id.fragment_barcode_help_text_view)
    TextView mHelpTextView;

    @BindView(R.id.fragment_barcode_turn_button)
    ImageView mRotationImageView;

    // Handling of offer
    private CenterOffer mOffer;
    /**
     * mHandler and mRunnable are only assigned once showBarcode has started the burn timer for an
     * offer with active burning.
     */
    private Handler mHandler;
    private Runnable mRunnable;
    private AlertDialog mAlertDialog;
    /**
     * Set by burnAndExit so that the next back press passes through overrideBackPressed without
     * asking again.
     */
    private boolean mBurnOfferConfirmation;

    /**
     * Window brightness saved in onResume and put back in onPause.
     */
    private float currentBrightness;


    /**
     * When non-empty, this value takes precedence over both the offer's barcode and the user's
     * barcode in showBarcode.
     */
    private String barcodeForSmartParking = "";

    public BarcodeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        if (getArguments() != null) {
            if (getArguments().containsKey(BarcodeActivity.BUNDLE_KEY_BARCODE_FOR_SMART_PARKING)) {
                barcodeForSmartParking = getArguments().getString(BarcodeActivity.BUNDLE_KEY_BARCODE_FOR_SMART_PARKING);
            }
            // The offer is read and then removed from the arguments. A later onCreate with the
            // same arguments therefore sees no offer and falls back to the loyalty-card kind.
            CenterOfferParcelable centerOfferParcelable = getArguments().getParcelable(ARG_OFFER);
            getArguments().remove(ARG_OFFER);
            if (centerOfferParcelable != null) {
                mOffer = centerOfferParcelable.getOffer();
            }

            // Check the kind of barcode
            if (mOffer != null) {
                mKind = BARCODE_OFFER;
            }
        }
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_barcode;
    }

    @Override
    protected void afterSetContentView() {
        View view = getMainLayout();
        ButterKnife.bind(this, view);
        FragmentBarcodeBinding binding = FragmentBarcodeBinding.bind(view);
        binding.setIsWestfield(Utils.isWestfield());

        // Highlight the barcode tab when the tab bar is enabled
        if (getActivity() != null && Centre.getInstance() != null && ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasTabBar()) {
            currentTabItem = R.id.tab_bar_barcode;
        }
        // Restores the orientation the user last chose with turnBarcode; showBarcode applies it
        // when a barcode is shown.
        mBarcodeOrientation = mDataManager.getBarcodeOrientation();

        mHelpTextView.setVisibility(BARCODE_FID.equals(mKind) ? View.GONE : View.VISIBLE);

        showBarcode(mOffer != null ? mOffer.getBarcode() : null);
    }

    @Override
    public String getTitle(Context context) {
        // Any unknown kind falls through to the loyalty-card title.
        switch (mKind) {
            case BARCODE_FID:
            default:
                return getString("menu_loyaltyCard");

            case BARCODE_OFFER:
                return getString("offers_details_barcode_title");
        }
    }

    @Override
    public boolean showSearchIcon() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A brightness of 1F means full brightness. The previous value, which may be the window's
        // negative "no override" value, is kept so onPause can restore it.
        WindowManager.LayoutParams layout = getActivity().getWindow().getAttributes();
        currentBrightness = layout.screenBrightness;
        layout.screenBrightness = 1F;
        getActivity().getWindow().setAttributes(layout);
    }

    @Override
    public void onPause() {
        super.onPause();
        WindowManager.LayoutParams layout = getActivity().getWindow().getAttributes();
        layout.screenBrightness = currentBrightness;
        getActivity().getWindow().setAttributes(layout);
    }

    @Override
    public void onDestroyView() {
        // A pending burn timer is cancelled and the offer is recorded as burned whenever the view
        // of an offer with active burning goes away, whether through the back press, the timer or
        // other navigation.
        if (mOffer != null && mOffer.getBurning().getActive()) {
            // Stop the timer
            mHandler.removeCallbacks(mRunnable);
            mDataManager.addBurnedOfferId(mOffer.getId());
        }

        super.onDestroyView();
    }

    // Ask for confirmation before leaving a burnable offer
    @Override
    public boolean overrideBackPressed() {

        // Returning true consumes the back press and shows the dialog instead; Cancel changes
        // nothing, while OK goes through burnAndExit. Once mBurnOfferConfirmation is set, or for a
        // loyalty card or an offer without active burning, returning false lets normal back
        // handling run.
        if (mOffer != null && mOffer.getBurning().getActive()
                && !mBurnOfferConfirmation) {
            mAlertDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(getString("offers_burn_dialog_title"))
                    .setMessage(getString("offers_burn_back_dialog_desc"))
                    .setNegativeButton(getString("label_cancel"), null)
                    .setPositiveButton(getString("label_ok"),
                            (dialogInterface, i) -> burnAndExit())
                    .show();

            return true;
        } else {
            return false;
        }
    }

    /**
     * Called both by the dialog's OK button and by the burn timer. The flag is set first so that
     * the back press triggered here passes through overrideBackPressed instead of opening the
     * dialog again.
     */
    private void burnAndExit() {
        mBurnOfferConfirmation = true;
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.hide();
        }
        getActivity().onBackPressed();
    }

    @OnClick(R.id.fragment_barcode_turn_button)
    public void turnBarcode() {
        // Toggles between 0 and 1 and saves the choice, so the next visit starts in the same
        // orientation.
        mBarcodeOrientation = mBarcodeOrientation == 0 ? 1 : 0;
        mDataManager.setBarcodeOrientation(mBarcodeOrientation);
        updateBarcodeRotation();
    }

    private void updateBarcodeRotation() {
        // For 1, the container turns -90 degrees, the turn icon turns +90 degrees and the content
        // is centered. For 0, all rotation is undone and the content sits at the top.
        mBarcodeContainer.setRotation(mBarcodeOrientation == 0 ?
                0.0F : -90.0F);

        mRotationImageView.setRotation(mBarcodeOrientation == 0 ?
                0.0F : 90.0F);

        mBarcodeContainer.setVerticalGravity(mBarcodeOrientation == 0 ?
                Gravity.TOP : Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
    }

    /**
     * Chooses the code by precedence: the offer's own barcode first, then the connected user's
     * card barcode when the first is empty, while a non-empty smart-parking code overrides both.
     * For example, an offer without a barcode and a user with a card code shows the card code,
     * unless smart parking supplied one.
     */
    private void showBarcode(String barcodeFromHome) {
        Bitmap bmp;
        User user = ContainerActivity.getConnectedUser();
        String barcode = barcodeFromHome;

        if (StringUtils.isEmpty(barcode) && user != null) {
            barcode = user.getBarCode();
        }

        if (!StringUtils.isEmpty(barcodeForSmartParking)) {
            barcode = barcodeForSmartParking;
        }

        // 250 and 165 are the size arguments passed to mBarcodeHelper. If encoding throws, the
        // error is only logged and the image and text views are left unchanged, yet the turn
        // button is still shown and the rotation is applied.
        if (barcode != null) {
            try {
                bmp = mBarcodeHelper.encodeCodeBarAsBitmap(getResources(), barcode,
                        250, 165);
                mConiqBarcode.setImageBitmap(bmp);
                mConiqBarcode.setVisibility(View.VISIBLE);

                mBarcode.setText(barcode);
                mBarcode.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                Log.d("ERROR - BARCODE", String.valueOf(ex.getMessage()));
            }
            mRotationImageView.setVisibility(View.VISIBLE);

            // Update rotation
            updateBarcodeRotation();

        } else {
            // Hide rotate barcode button when there is no barcode
            mRotationImageView.setVisibility(View.GONE);
            // Without any barcode, the turn button is hidden but the image view is still made
            // visible, with no bitmap set here.
            mConiqBarcode.setVisibility(View.VISIBLE);
        }

        // Handle the burning offer
        if (mOffer != null && mOffer.getBurning().getActive()) {
            mHandler = new Handler();
            mRunnable = () -> burnAndExit();

            // The timer value is multiplied by 60 * 1000 to give the milliseconds that postDelayed
            // expects, so it counts minutes: 5 gives a delay of 300000 ms before burnAndExit runs.
            mHandler.postDelayed(mRunnable, mOffer.getBurning().getTimerBeforeBurning() * 60 * 1000);
        }

        // mOffer is non-null in this branch, since the offer kind is only chosen when onCreate
        // found an offer.
        if (mKind.equals(BARCODE_OFFER)) {
            Bundle bundleCustomDimension = new Bundle();
            bundleCustomDimension.putString("contentGrouping2", mOffer.getEligibility().getGenericName());
            bundleCustomDimension.putString("contentGrouping3", mOffer.getCommercialOperation() != null ? mOffer.getCommercialOperation().getGenericName() : null);
            bundleCustomDimension.putString("shopId", mOffer.getStore().getId());
            bundleCustomDimension.putString("retailerName", mOffer.getStore().getRetailerName());
            bundleCustomDimension.putInt("offerEngagedUsageCount", Analytics.getInstance(getContext()).getOfferEngagedUsageCount());

            // Barcode Specific
            if (mOffer.getBarcode() != null) {
                // An offer with its own barcode is reported as the offer-barcode screen. Otherwise
                // it is reported as the card-barcode screen, which is the case where showBarcode
                // falls back to the user's card code.
                Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_OFFERS_DETAILS_OFFERBARCODE,
                        "offers",
                        bundleCustomDimension,
                        mOffer.getStore().getRetailerName(),
                        mOffer.getSticker());
            } else {
                Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_OFFERS_DETAILS_CARDBARCODE,
                        "offers",
                        bundleCustomDimension,
                        mOffer.getStore().getRetailerName(),
                        mOffer.getSticker());
            }

        } else {
            // FID Barcode
            Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_ACCOUNT_BARCODE, "account");
        }
    }
}
