/*
 * Offers two ways to find a center: by device location or from a list. The location path first
 * asks for fine location permission with request code 44. It then asks Google Play services
 * whether the device settings meet a high-accuracy location request. If they do, or if the user
 * accepts the system dialog that resolves them, SelectCenterWithGeolocFragment replaces this one.
 * The list path takes the device country, turns GB into UK, and opens ListCenterFragment when
 * OneUtils accepts the code, or ListCountryFragment otherwise.
 */
package com.pritalia.ui.fragment.one;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.helper.OneUtils;
import com.pritalia.ui.fragment.common.URFragment;
import com.pritalia.ui.utils.LocaleUtils;
import com.pritalia.ui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OneGeolocPermissionFragment extends URFragment {
    /**
     * Read and reset in onResume. When true and location is on, returning to the screen re-runs
     * the permission flow.
     */
    private boolean isSettingIntentFired = false;

    @BindView(R.id.button_find_by_geoloc)
    Button btnfindByGeoloc;
    @BindView(R.id.button_find_by_list)
    Button btnFindByList;

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. It receives the outcome of the location-settings dialog; only
     * RESULT_OK moves on, and a cancel leaves the user here.
     */
    public final ActivityResultLauncher<IntentSenderRequest> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.one_fragment_container, new SelectCenterWithGeolocFragment());
                    fragmentTransaction.commit();
                }
            });

    @Override
    protected void afterSetContentView() {
        View view = this.getMainLayout();
        ButterKnife.bind(this, view);
        DataBindingUtil.bind(view);

        btnfindByGeoloc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If doesn't have permission call dialog with others instructions.
                detectLocationPermissionAndRedirectToFlow();
            }
        });
        btnFindByList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance(getContext()).findCenter(AnalyticsEnum.NAME_FIRST_PAGE);

                //Get Device Country
                String deviceCountry = LocaleUtils.getCurrentDeviceCountry();
                FragmentTransaction fragmentTransaction;
                // The code passed on is UK wherever the device locale reports GB.
                if (deviceCountry.equalsIgnoreCase("GB")) {
                    deviceCountry = "UK";
                }

                //Display the list of centers for the given country if it exists.
                if (deviceCountry != null && OneUtils.isOneCountry(deviceCountry)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("countrySelected", deviceCountry);

                    ListCenterFragment listCenterFragment = new ListCenterFragment();
                    listCenterFragment.setArguments(bundle);
                    fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    //Replace fragment
                    fragmentTransaction.replace(R.id.one_fragment_container, listCenterFragment);
                } else {
                    //Go to the country selection page
                    fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    //Replace fragment
                    fragmentTransaction.replace(R.id.one_fragment_container, new ListCountryFragment());
                }
                // Neither branch adds to the back stack; the new fragment just replaces this one.
                fragmentTransaction.commit();
            }
        });

        // Send screen view to Analytics
        Analytics.getInstance(requireContext()).screenView(
                AnalyticsEnum.NAME_FIRST_PAGE,
                "first connection"
        );

    }


    @Override
    public void onResume() {
        super.onResume();

        // Reacts only when the flag was set and location is now on. The flag is cleared on every
        // resume, so later resumes do not repeat the check.
        if (isSettingIntentFired) {
            if (this.isLocationEnabled()) {
                // Check location permission in case we come back of settings
                this.detectLocationPermissionAndRedirectToFlow();
            }
        }
        // Everytime we go on the screen permission are not requested
        this.isSettingIntentFired = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 44 matches requestLocationPermissions, and only the first result is read because
        // one permission is requested. On denial nothing happens and the user stays here.
        if (requestCode == 44 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.enableLocation();
        }
    }

    public void detectLocationPermissionAndRedirectToFlow() {
        // Check for android 6.x
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.requestLocationPermissions();
        } else {
            this.enableLocation();
        }
    }


    public void requestLocationPermissions() {
        // If permission is already granted, the settings check runs now; otherwise it runs from
        // onRequestPermissionsResult once the user grants it.
        if (this.hasPermissions(44, getString("geolocation.label.activate"))) {
            this.enableLocation();
        }
    }

    /**
     * Returns true only when every needed permission is granted. Otherwise it starts the request
     * and returns false, and the answer arrives in onRequestPermissionsResult with
     * permissionCodeRequest.
     */
    public boolean hasPermissions(int permissionCodeRequest, String message) {
        boolean isItOkPermissions = true;

        List<String> permissionsListAll = new ArrayList<>();
        permissionsListAll.add(Manifest.permission.ACCESS_FINE_LOCATION);

        List<String> permissionsList = new ArrayList<>();
        if (!permissionsListAll.isEmpty()) {
            boolean displayMessage = false;
            for (String neededPermission : permissionsListAll) {
                // If permission is not granted yet
                if (ContextCompat.checkSelfPermission(requireContext(), neededPermission) != PackageManager.PERMISSION_GRANTED) {
                    if (shouldShowRequestPermissionRationale(neededPermission)) displayMessage = true;
                    // Put in list permission to request
                    permissionsList.add(neededPermission);
                    isItOkPermissions = false;
                }
            }
            if (!isItOkPermissions) {
                // Request permission send attributes to activity see onRequestPermissionsResult
                String[] permissionsListArray = permissionsList.toArray(new String[permissionsList.size()]);
                // When a rationale is due and the message is non-empty, the request runs only if
                // the user confirms. Cancel has no listener, so cancelling requests nothing.
                if (displayMessage && !TextUtils.isEmpty(message)) {
                    ScreenUtils.displayConfirm(requireActivity(), getString(R.string.pritalia_app_name), message,
                            (dialog, which) -> requestPermissions(permissionsListArray, permissionCodeRequest),
                            null,
                            getString(R.string.label_ok), getString(R.string.label_cancel));
                } else {
                    requestPermissions(permissionsListArray, permissionCodeRequest);
                }
            }
        }
        return isItOkPermissions;
    }


    /**
     * Describes the location needs: updates every 60 s, no faster than 30 s, high accuracy, with
     * at most 60 s of batching. Here it only feeds the settings check.
     */
    private LocationRequest createLocationRequest() {
        return LocationRequest.create()
                .setInterval(TimeUnit.SECONDS.toMillis(60))
                .setFastestInterval(TimeUnit.SECONDS.toMillis(30))
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(TimeUnit.SECONDS.toMillis(60));
    }

    public void enableLocation() {
        // Create the location request to start receiving updates
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(createLocationRequest());

        // Asks Play services to always show the resolution dialog rather than let the user
        // suppress it.
        builder.setAlwaysShow(true);

        SettingsClient client = LocationServices.getSettingsClient(requireActivity());
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        // The listeners are tied to the activity, so they are dropped if it stops before the task
        // completes.
        task.addOnSuccessListener(requireActivity(), locationSettingsResponse -> {
            // All location settings are satisfied
            FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.one_fragment_container, new SelectCenterWithGeolocFragment());
            fragmentTransaction.commit();
        });


        task.addOnFailureListener(requireActivity(), e -> {

            // Only resolvable failures open the system dialog; other failures are ignored and the
            // user stays here.
            if (e instanceof ResolvableApiException) {

                ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(resolvableApiException.getResolution()).build();

                activityResultLauncher.launch(intentSenderRequest);

            }

        });
    }

    private boolean isLocationEnabled() {
        // LocationManagerCompat gives the on/off answer on older API levels too.
        LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_one_permission_geoloc;
    }
}
