/*
 * Picks the configured center closest to the device and shows it, or falls back to a manual
 * choice. afterSetContentView binds the views, creates the fused location client and starts
 * getLastLocation. That method uses the cached fix or, if there is none, subscribes to updates
 * through requestNewLocationData; either path ends in fetchNearestCenterBasesOnLocation. The
 * result of getNearestCenter is stored in centerGlobalInformation, which both button handlers read
 * later to save the center or to open the center or country list. Missing permission, disabled
 * location or a failed subscription go to redirectToManualSelectCenter instead.
 */
package com.pritalia.ui.fragment.one;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.helper.OneUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.ui.activity.SplashActivity;
import com.pritalia.ui.fragment.common.URFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.LocaleUtils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterConfiguration;
import com.prinedor.proxyclient.model.remote.Country;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SelectCenterWithGeolocFragment extends URFragment {
    @BindView(R.id.name_center)
    TextView nameCenter;

    @BindView(R.id.location_center)
    TextView locationCenter;

    @BindView(R.id.distance_center)
    TextView distance;

    @BindView(R.id.btn_select_center)
    Button btnSelectCenter;

    @BindView(R.id.btn_display_list_center)
    Button btnOtherCenter;

    @BindView(R.id.logo_center)
    ImageView logoCenter;

    @BindView(R.id.cardview_logo_center)
    CardView containerLogoCenter;

    @BindView(R.id.loader)
    ProgressBar loader;

    FusedLocationProviderClient mFusedLocationClient;

    /**
     * Result of the latest getNearestCenter call, keyed by the three constants below; null until a
     * location arrives, and an empty map when the configuration has no countries.
     */
    Map<String, Object> centerGlobalInformation;

    /**
     * Set only when requestNewLocationData subscribes to updates, and kept so onDestroyView can
     * unsubscribe that same instance.
     */
    private LocationCallback mLocationCallback;

    private final static String NEAREST_CENTER = "nearestCenter";
    private final static String DISTANCE = "distance";
    private final static String NEAREST_COUNTRY = "nearestCountry";

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_one_with_geoloc;
    }

    @Override
    protected void afterSetContentView() {
        View mRootView = getMainLayout();
        ButterKnife.bind(this, mRootView);
        DataBindingUtil.bind(mRootView);
        // Must exist before getLastLocation runs, since that method uses it right away.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext());
        getLastLocation();
        btnSelectCenter.setOnClickListener(v -> {
            // A nearest country is required before anything happens; with no location yet, or an
            // empty map, the tap is ignored.
            if (centerGlobalInformation != null && centerGlobalInformation.get(NEAREST_COUNTRY) != null) {
                CenterConfiguration center = (CenterConfiguration) centerGlobalInformation.get(NEAREST_CENTER);
                if (center != null) {
                    Analytics.getInstance(getContext()).selectCenter(center.getName());
                    UBOneSharedPreferencesHelper.setSelectedCenter(center);
                }
                // Starting the splash screen and finishing every activity of the task restarts the
                // app flow with the stored center.
                startActivity(new Intent(requireActivity(), SplashActivity.class));
                requireActivity().finishAffinity();
            }
        });
        btnOtherCenter.setOnClickListener(v -> {
            Analytics.getInstance(getContext()).findCenter(AnalyticsEnum.NAME_SELECT_GEOLOC_CENTER);
            // With a nearest country known, opens the center list filtered by its code under the
            // "countrySelected" argument; otherwise shows the country list.
            if (centerGlobalInformation != null && centerGlobalInformation.get(NEAREST_COUNTRY) != null) {
                Bundle listCenterArguments = new Bundle();
                Country country = (Country) centerGlobalInformation.get(NEAREST_COUNTRY);
                if (country != null) {
                    listCenterArguments.putString("countrySelected", country.getCountryCode());
                }
                ListCenterFragment listCenterFragment = new ListCenterFragment();
                listCenterFragment.setArguments(listCenterArguments);
                FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.one_fragment_container, listCenterFragment);
                fragmentTransaction.commit();
            } else {
                FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.one_fragment_container, new ListCountryFragment());
                fragmentTransaction.commit();
            }

        });
        Analytics.getInstance(requireContext()).screenView(AnalyticsEnum.NAME_SELECT_GEOLOC_CENTER, "selection center with geolocation");
    }

    /**
     * Scans every center of every country, keeping only those whose getWestfield is true. It
     * returns the closest one with its country and its distance in meters from
     * Location.distanceTo. Returns an empty map if the configuration, its data or its countries
     * are null.
     */
    private Map<String, Object> getNearestCenter(Location mLastLocation) {
        if (ProxyClient.INSTANCE.getOneConfiguration() != null && ProxyClient.INSTANCE.getOneConfiguration().getData() != null && ProxyClient.INSTANCE.getOneConfiguration().getData().getCountries() != null) {
            float calculatedDistance;
            // -1 marks that nothing has been found yet; it stays -1, with both nearest values
            // null, when no center qualifies.
            float shortestDistance = -1;
            CenterConfiguration nearestCenter = null;
            Country nearestCountry = null;
            for (Country country : ProxyClient.INSTANCE.getOneConfiguration().getData().getCountries()) {
                for (CenterConfiguration center : country.getCenters()) {
                    if (center.getWestfield()) {
                        Location location = new Location("");
                        location.setLatitude(center.getLatitude());
                        location.setLongitude(center.getLongitude());
                        calculatedDistance = mLastLocation.distanceTo(location);
                        // The strict comparison keeps the first center seen on a tie; e.g. with
                        // distances 5200, 3100, 3100 the second center wins.
                        if (shortestDistance < 0 || calculatedDistance < shortestDistance) {
                            nearestCountry = country;
                            nearestCenter = center;
                            shortestDistance = calculatedDistance;
                        }
                    }
                }
            }
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put(NEAREST_CENTER, nearestCenter);
            hashMap.put(DISTANCE, shortestDistance);
            hashMap.put(NEAREST_COUNTRY, nearestCountry);
            return hashMap;
        }
        return new HashMap<>();
    }

    private boolean checkPermissions() {
        // Only the coarse location permission is checked.
        return ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }

    @Override
    public void showLoader() {
        loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeLoader() {
        loader.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Stops the periodic updates started by requestNewLocationData, so no callback reaches the
        // views after they are gone.
        if (mLocationCallback != null && mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        mLocationCallback = null;
        super.onDestroyView();
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        // Init Loader
        new Handler(Looper.getMainLooper()).post(this::showLoader);
        // The cached fix is tried first; a null one means no recent location, so a fresh request
        // is made. The listener is tied to the activity and is removed when the activity stops.
        if (checkPermissions() && isLocationEnabled()) {
            mFusedLocationClient.getLastLocation().addOnSuccessListener(requireActivity(), location -> {
                if (location == null) {
                    requestNewLocationData();
                } else {
                    fetchNearestCenterBasesOnLocation(location);
                }
            });
        } else {
            redirectToManualSelectCenter();
        }
    }

    // Fetch the nearest center based on the user's location
    private void fetchNearestCenterBasesOnLocation(Location mLastLocation) {
        // Location results can arrive after the fragment is hidden or its view is destroyed;
        // returning early avoids touching the views. Each later update repeats this whole method
        // and refreshes the shown center.
        if (!isVisible()) return;
        // Remove Loader
        removeLoader();
        // Get nearest center
        centerGlobalInformation = getNearestCenter(mLastLocation);
        // An empty map, meaning no configuration, leaves the card unchanged.
        if (centerGlobalInformation.size() > 0) {
            CenterConfiguration center = (CenterConfiguration) centerGlobalInformation.get(NEAREST_CENTER);
            Country country = (Country) centerGlobalInformation.get(NEAREST_COUNTRY);

            // set nearest center on UI
            if (center != null) {
                containerLogoCenter.setElevation(center.getWestfield() ? 0 : 10);
                nameCenter.setText(center.getName());
                ImageUtils.loadImageIntoView(requireActivity(), logoCenter, center.getSquareLogo());
                if (country != null)
                    locationCenter.setText(center.getCity() + ", " + country.getName());
            }
            // Distance falls back to 0 when it is absent or not a float; the outer catch logs any
            // failure from formatting or setting the text.
            try {
                float distance = 0;
                if (centerGlobalInformation != null && centerGlobalInformation.containsKey(DISTANCE) && centerGlobalInformation.get(DISTANCE) != null) {
                    try {
                        distance = (float) centerGlobalInformation.get(DISTANCE);
                    } catch (Exception ignored) {
                    }
                }
                this.distance.setText(formatDistance(distance));
            } catch (Exception e) {
                Log.d("ERROR - PARSING FLOAT", e.getMessage());
            }
        }
    }

    // Creating a location request
    private LocationRequest createLocationRequest() {
        // Asks for high-accuracy fixes every 60 s, accepting them as often as every 30 s, with
        // batched results delivered no later than 60 s.
        return LocationRequest.create().setInterval(TimeUnit.SECONDS.toMillis(60)).setFastestInterval(TimeUnit.SECONDS.toMillis(30)).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setMaxWaitTime(TimeUnit.SECONDS.toMillis(60));
    }

    // Update new location data and Call the fetch function
    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {
        if (checkPermissions() && isLocationEnabled()) {
            try {
                // Recreated from the activity before subscribing; the callback is kept in
                // mLocationCallback so onDestroyView can remove it.
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
                mLocationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        super.onLocationResult(locationResult);
                        Location mLastLocation = new Location("");
                        // Only latitude and longitude are copied into a new Location, which is all
                        // that distanceTo in getNearestCenter reads.
                        mLastLocation.setLatitude(locationResult.getLastLocation().getLatitude());
                        mLastLocation.setLongitude(locationResult.getLastLocation().getLongitude());
                        // Fetch nearest center
                        fetchNearestCenterBasesOnLocation(mLastLocation);
                    }
                };
                // Looper.myLooper() delivers results on the calling thread's looper; this call
                // comes from the last-location success listener, which runs on the main thread.
                mFusedLocationClient.requestLocationUpdates(createLocationRequest(), mLocationCallback, Looper.myLooper());
            } catch (Exception e) {
                // Any failure while subscribing falls back to manual selection.
                redirectToManualSelectCenter();
            }
        } else {
            redirectToManualSelectCenter();
        }
    }

    /**
     * Below 1000 m the distance is rounded to whole meters, e.g. 850.6 gives "851 m". Otherwise it
     * is shown in km with one decimal, e.g. 12345 gives "12.3 km". String.format uses the default
     * locale, so the decimal separator may be a comma.
     */
    private String formatDistance(float meters) {
        if (meters < 1000) {
            return String.format("%d m", Math.round(meters));
        } else {
            return String.format("%.1f km", meters / 1000);
        }
    }

    private void redirectToManualSelectCenter() {
        // Uses the device's country code: if OneUtils.isOneCountry accepts it, that country's
        // center list opens, else the full country list. The loader is hidden first because no
        // location result will follow.
        String deviceOS = LocaleUtils.getCurrentDeviceCountry();
        removeLoader();
        if (OneUtils.isOneCountry(deviceOS)) {
            Bundle listCenterArguments = new Bundle();
            listCenterArguments.putString("countrySelected", deviceOS);
            ListCenterFragment listCenterFragment = new ListCenterFragment();
            listCenterFragment.setArguments(listCenterArguments);
            FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.one_fragment_container, listCenterFragment);
            fragmentTransaction.commit();
        } else {
            FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.one_fragment_container, new ListCountryFragment());
            fragmentTransaction.commit();
        }
    }
}
