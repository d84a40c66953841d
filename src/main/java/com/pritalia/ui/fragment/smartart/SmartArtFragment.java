/*
 * Shows a list of artworks and opens a detail screen for the tapped one. onCreate gets the
 * SmartArtViewModel and registers an observer on its artworks LiveData. Each list the LiveData
 * emits replaces the ListView adapter and the item click listener. The observer writes to mlist,
 * which afterSetContentView binds before it calls loadSmartArts. Tapping an item passes the
 * artwork id to a new SmartArtDetailsFragment under the key "id" and swaps that fragment in
 * through ContainerActivity.
 */
package com.pritalia.ui.fragment.smartart;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.viewmodel.SmartArtViewModel;
import com.prinedor.proxyclient.model.remote.Artwork;

import java.util.List;

public class SmartArtFragment extends URContainerFragment {
    /**
     * Set by ButterKnife in afterSetContentView and null before then.
     */
    @BindView(R.id.smartart_list)
    ListView mlist;

    private SmartArtViewModel smartArtViewModel;


    @Override
    public String getTitle(Context context) {
        return getString("menu_smartArt");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes while the fragment is alive.
        smartArtViewModel = new ViewModelProvider(this).get(SmartArtViewModel.class);

        initArtwork();

    }

    private void initArtwork() {

        // Each emitted list gets a fresh adapter over that exact list. The positions used in
        // getView and in the click listener therefore index the same data.
        Observer<List<Artwork>> arts = list -> {
            mlist.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return list.size();
                }

                @Override
                public Object getItem(int position) {
                    return null;
                }

                @Override
                public long getItemId(int position) {
                    return 0;
                }

                @Override
                public View getView(int position,  View convertView, ViewGroup parent) {
                    // Rows are recycled. A new smartart_item layout is inflated only when ListView
                    // offers no view to reuse, and every field is set again below so a reused row
                    // shows nothing from its previous artwork.
                    if (convertView == null){
                        LayoutInflater inflater = (LayoutInflater) getActivity().getLayoutInflater();
                        convertView = inflater.inflate(R.layout.smartart_item, null);
                    }
                    Artwork e = list.get(position);
                    LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.smartart_item_layout);
                    ImageView cover = (ImageView) convertView.findViewById(R.id.smartart_item_img);
                    TextView title = (TextView) convertView.findViewById(R.id.smartart_item_title);
                    TextView artist = (TextView) convertView.findViewById(R.id.smartart_item_artist);
                    ImageView number = (ImageView) convertView.findViewById((R.id.smartart_item_art_number));

                    // The cover is sized through ImageUtils with 640 and 440, then loaded from the
                    // artwork header with R.drawable.blank passed alongside.
                    ImageUtils.resizeImageViewHeight(cover, 640, 440);
                    ImageUtils.loadImageIntoView(getActivity(), cover, e.getHeader(), R.drawable.blank);
                    Log.d("SmartArtFragment", e.getHeader());
                    title.setText(e.getTitle());
                    artist.setText(e.getArtistName());
                    // The badge comes from ImageUtils.cutStringFromBitmap, which gets the
                    // artwork_number_bg bitmap, decoded again on every getView call, and the order
                    // as text. For example, order 3 becomes "3".
                    number.setImageBitmap(ImageUtils.cutStringFromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.drawable.artwork_number_bg),
                            String.valueOf(e.getOrder())));

                    return convertView;
                }
            });

            // A click looks up the artwork by position in the list the adapter shows; the detail
            // fragment receives only its id.
            mlist.setOnItemClickListener((parent, view, position, id) -> {
                Artwork e = list.get(position);
                SmartArtDetailsFragment nextFrag= new SmartArtDetailsFragment();
                Bundle args = new Bundle();
                args.putString("id", e.getId());
                nextFrag.setArguments(args);
                ((ContainerActivity)getActivity()).changeMainFragment(nextFrag, true);
            });
        };

        // With this fragment as lifecycle owner, the observer gets data only while the fragment is
        // at least started and is removed when the fragment is destroyed.
        smartArtViewModel.artworksListLiveData.observe(this, arts);
    }

    @Override
    protected void afterSetContentView() {
        ((ContainerActivity) getActivity()).setToolbarTransparency(255);
        // Binding has to come before loadSmartArts so mlist is already set when the observer runs.
        ButterKnife.bind(this, getMainLayout());
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_ARTWALK, "art walk");
        setHasOptionsMenu(true);

        // Results come back through artworksListLiveData to the observer registered in onCreate.
        smartArtViewModel.loadSmartArts();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only the search action is touched; this fragment inflates no menu of its own.
        if (menu != null) {
            MenuItem item = menu.findItem(R.id.actionbar_search);
            item.setVisible(false);
        }
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_smartart;
    }

}
