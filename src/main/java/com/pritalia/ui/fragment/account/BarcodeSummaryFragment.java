/*
 * Shows a compact loyalty card for the connected user: their first and last name, and their
 * barcode drawn as a 300 by 100 bitmap. The screen is at full brightness while the fragment is
 * resumed. The enlarge button replaces this fragment in the ContainerActivity with a
 * BarcodeFragment built without arguments, which therefore shows the loyalty-card kind.
 */
package com.pritalia.ui.fragment.account;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pritalia.R;
import com.pritalia.helper.Logger;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;

public class BarcodeSummaryFragment extends URContainerFragment {

    private static final Logger LOGGER = Logger.getLogger(BarcodeSummaryFragment.class);

    @BindView(R.id.fragment_barcode_barcode_text_view)
    TextView mBarcode;
    @BindView(R.id.barcode_summary)
    ImageView mConiqBarcode;
    @BindView(R.id.firstname_lastname_barcode_fragment)
    TextView mVisitorInformation;
    /**
     * Window brightness saved in onResume and restored in onPause.
     */
    private float currentBrightness;

    public BarcodeSummaryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_barcode_summary;
    }

    @Override
    protected void afterSetContentView() {
        View view = getMainLayout();
        ButterKnife.bind(this, view);
        DataBindingUtil.bind(view);

        // Show the visitor's name
        if(ContainerActivity.getConnectedUser() != null){
            mVisitorInformation.setText(ContainerActivity.getConnectedUser().getFirstName()+ " " + ContainerActivity.getConnectedUser().getLastName());
        }
        showBarcode();
    }

    @Override
    public String getTitle(Context context) {
        return getString("menu_loyaltyCard");
    }

    @Override
    public boolean showSearchIcon() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireActivity throws if the fragment is not attached, rather than returning null.
        WindowManager.LayoutParams layout = requireActivity().getWindow().getAttributes();
        currentBrightness = layout.screenBrightness;
        layout.screenBrightness = 1F;
        requireActivity().getWindow().setAttributes(layout);
    }

    @Override
    public void onPause() {
        super.onPause();
        WindowManager.LayoutParams layout = requireActivity().getWindow().getAttributes();
        layout.screenBrightness = currentBrightness;
        requireActivity().getWindow().setAttributes(layout);
    }

    private void showBarcode() {
        Bitmap bmp;

        // Only the connected user's card code is used here; without a user, nothing is encoded.
        String barcode = ContainerActivity.getConnectedUser() != null ? ContainerActivity.getConnectedUser().getBarCode() : null;

        // An encoding failure is only logged, which leaves the image and the text as they were.
        if (barcode != null) {
            try {
                bmp = mBarcodeHelper.encodeCodeBarAsBitmap(getResources(), barcode,
                        300, 100);
                mConiqBarcode.setImageBitmap(bmp);
                mConiqBarcode.setVisibility(View.VISIBLE);

                mBarcode.setText(barcode);
                mBarcode.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                Log.d("ERROR - BARCODE", String.valueOf(ex.getMessage()));
            }
        } else {
            // With no barcode, the image view is still made visible, with no bitmap set here.
            mConiqBarcode.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.enlarge_button)
    public void enlargeBarcode(){
        // Requires a ContainerActivity host; any other host makes this cast throw.
        ContainerActivity containerActivity = (ContainerActivity) getActivity();
        BarcodeFragment barcodeFragment = new BarcodeFragment();
        containerActivity.changeMainFragment(barcodeFragment, true, false);
    }
}
