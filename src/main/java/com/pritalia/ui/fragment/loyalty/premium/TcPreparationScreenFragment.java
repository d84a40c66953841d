/*
 * Shows an information screen inside LoyaltyActivity before premium registration. After binding
 * the layout it hides the activity's close button and uses one flag to choose between branded and
 * non-branded string keys for every text. The quit X opens a confirmation dialog whose "yes"
 * returns to ContainerActivity. The CTA starts LoyaltyPremiumActivity with the host intent's
 * extras plus registration markers, and a successful result that returns data is replayed on
 * ContainerActivity with request code 128.
 */
package com.pritalia.ui.fragment.loyalty.premium;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.TouchDelegate;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.pritalia.R;
import com.pritalia.databinding.FragmentTcPreparationScreenBinding;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.activity.LoyaltyPremiumActivity;
import com.pritalia.ui.fragment.common.URFragment;
import com.prinedor.proxyclient.ProxyClient;

public class TcPreparationScreenFragment extends URFragment {

    private FragmentTcPreparationScreenBinding binding;

    public TcPreparationScreenFragment() { }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_tc_preparation_screen;
    }

    @Override
    protected void afterSetContentView() {
        binding = DataBindingUtil.bind(getMainLayout());
        // Without an activity or a binding the screen stays unpopulated, and the casts to
        // LoyaltyActivity below assume this host.
        if (getActivity() == null || binding == null) return;
        ((LoyaltyActivity) getActivity()).hideCloseButton();

        binding.tcPreparationScreenCta.setOnClickListener(view -> goToPremiumRegistration());

        // The flag defaults to true (branded) when the app configuration or its details are
        // missing; only when both exist is Utils.isWestfield() consulted.
        boolean isWestfield = ProxyClient.INSTANCE.getAppConfiguration() != null &&
                ProxyClient.INSTANCE.getAppConfiguration().getDetails() != null ?
                Utils.isWestfield() : true;
        // The flag is passed into the layout's binding variable so the XML can react to it as well
        // as the texts set here.
        binding.setIsWestfield(isWestfield);

        // The dialog is built once and shown on each tap of the X; "no" only cancels it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getString(isWestfield ?
                "premium.popin.additional.branded.title" :
                "premium.popin.additional.not.branded.title"));
        builder.setPositiveButton(getString("label.yes"),
                (dialog, which) -> displayCongratulationRegister());
        builder.setNegativeButton(getString("label.no"), (dialog, which) -> dialog.cancel());

        final View parent = (View) binding.tcPreparationScreenQuit.getParent();
        // Posted so the hit rect is read after layout has given the X its bounds. The rect grows
        // by 125 raw pixels on each side, so a 40x40 box at (100,100)–(140,140) becomes
        // (-25,-25)–(265,265). The parent holds only this one touch delegate.
        parent.post(() -> {
            // expand the hot area of the X
            final Rect rect = new Rect();
            binding.tcPreparationScreenQuit.getHitRect(rect);
            rect.top -= 125;
            rect.left -= 125;
            rect.bottom += 125;
            rect.right += 125;
            parent.setTouchDelegate(new TouchDelegate(rect, binding.tcPreparationScreenQuit));
        });
        binding.tcPreparationScreenQuit.setOnClickListener(view -> builder.show());

        binding.tcPreparationScreenTitle.setText(
                getString(isWestfield ?
                        "premium.popin.tc.branded.title" :
                        "premium.popin.tc.not.branded.title"));

        binding.tcPreparationScreenDescription.setText(
                getString(isWestfield ?
                        "premium.popin.tc.branded.description" :
                        "premium.popin.tc.not.branded.description"));

        binding.tcPreparationScreenBlock1.setText(
                getString(isWestfield ?
                        "premium.popin.tc.branded.block1.title" :
                        "premium.popin.tc.not.branded.block1.title"));

        binding.tcPreparationScreenBlock2.setText(
                getString(isWestfield ?
                        "premium.popin.tc.branded.block2.title" :
                        "premium.popin.tc.not.branded.block2.title"));

        binding.tcPreparationScreenBlock3.setText(
                getString(isWestfield ?
                        "premium.popin.tc.branded.block3.title" :
                        "premium.popin.tc.not.branded.block3.title"));


        // The CTA label is the same in both variants.
        binding.tcPreparationScreenCta.setText(getString("label.next"));
    }

    /**
     * Answering yes in the quit dialog leaves through LoyaltyActivity.backToContainerActivity.
     */
    private void displayCongratulationRegister() {
        if (getActivity() == null) return;
        ((LoyaltyActivity) getActivity()).backToContainerActivity();
    }

    private void goToPremiumRegistration() {
        if (getActivity() == null) return;
        Intent loyaltyPremiumIntent = new Intent(getActivity(), LoyaltyPremiumActivity.class);

        // The host intent's extras are changed in place and then copied; when the host has no
        // extras, the premium intent carries neither ORIGIN nor registration.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            extras.putString("ORIGIN", "Account");
            extras.putBoolean("registration", true);
            loyaltyPremiumIntent.putExtras(extras);
        }

        // The premium activity is launched and the host is then sent back to ContainerActivity in
        // the same call.
        signinActivityResultLauncher.launch(loyaltyPremiumIntent);
        ((LoyaltyActivity) getActivity()).backToContainerActivity();
    }

    /**
     * Registered as a field initialiser, which meets registerForActivityResult's requirement that
     * it run while the fragment is being constructed.
     */
    final ActivityResultLauncher<Intent> signinActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null && requireActivity() instanceof ContainerActivity)
                        ((ContainerActivity) requireActivity()).onActivityResult(
                                128, Activity.RESULT_OK, data
                        );
                }
            }
    );

}
