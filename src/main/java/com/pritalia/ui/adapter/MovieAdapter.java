/*
 * Shows a cinema's movies as a RecyclerView of mixed rows: film_header layout rows and
 * MovieItemView rows built from MovieRowBean entries. The list and the selected cinema arrive
 * together through setData, and getItemViewType picks each row's kind from its position and the
 * entry's type. Tapping a movie row opens MovieDetailFragment through the activity, with the Movie
 * serialized into its arguments under "MOVIE_KEY".
 */
package com.pritalia.ui.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;
import com.pritalia.datas.bean.Movie;
import com.pritalia.datas.bean.Store;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.bean.MovieRowBean;
import com.pritalia.ui.component.MovieItemView;
import com.pritalia.ui.fragment.cinemas.MovieDetailFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids. getItemViewType returns only ITEM_MOVIE or ITEM_MOVIE_HEADER, and
     * onBindViewHolder binds nothing for either header type.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_MOVIE_HEADER = 2;
    private static final int ITEM_MOVIE = 1;
    /**
     * Mixed list; each entry past position 0 is cast to MovieRowBean in getItemViewType.
     */
    private List<Object> mData = new ArrayList<>();
    Store selectedCinema;
    // ACTIVITY
    private ContainerActivity mActivity;

    public MovieAdapter(ContainerActivity activity){
        super();
        // ACTIVITY
        mActivity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header is inflated with a null parent, so its root layout params are not applied.
        // Explicit MATCH_PARENT by WRAP_CONTENT params make it span the list width. Both row kinds
        // share MyMovieViewHolder.
        if (viewType == ITEM_MOVIE_HEADER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.film_header, null);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            return new MyMovieViewHolder(view);
        }
        else {
            MovieItemView view = new MovieItemView(parent.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            return new MyMovieViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows stay as inflated; only movie rows are bound, with their adapter position.
        int type = getItemViewType(position);
        switch (type){
            case ITEM_HEADER:
                return;
            case ITEM_MOVIE_HEADER:
                return;
            case ITEM_MOVIE:
                MovieRowBean movieRowBean = (MovieRowBean)mData.get(position);
                ((MyMovieViewHolder)holder).bind(movieRowBean, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a header and is never cast. A later entry whose type is 0 is also a
        // header, and any other type is a movie row. E.g. types [x, 0, 3] give header, header,
        // movie.
        if (position != 0 && ((MovieRowBean)mData.get(position)).getType() != 0){
            return ITEM_MOVIE;
        }
        return ITEM_MOVIE_HEADER;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps the list and cinema references only; no notify call is made here.
     */
    public void setData(Store cinema, List<Object> data){
        mData = data;
        selectedCinema = cinema;
    }

    /**
     * Holds either row kind. mView is set only for MovieItemView rows, and those are the only rows
     * bind is called on.
     */
    public class MyMovieViewHolder extends RecyclerView.ViewHolder {
        MovieItemView mView;
        private MyMovieViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView instanceof MovieItemView) {
                mView = (MovieItemView) itemView;
                // Movie rows get a light grey background when the activity and its resources are
                // available.
                if (mActivity != null && mActivity.getResources() != null) {
                    int resourceColor = mActivity.getResources().getColor(R.color.LIGHT_GREY);
                    mView.setBackgroundColor(resourceColor);
                }
            }
        }

        public void bind(final MovieRowBean movieRowBean, int pos){
            mView.bind(movieRowBean, pos, pos);

            mView.setOnClickListener(v -> {
                Movie movie = movieRowBean.getMovie();

                // A row whose bean has no movie does nothing on tap.
                if (movie != null) {
                    URContainerFragment movieDetailFragment = new MovieDetailFragment();
                    Bundle extra = new Bundle();
                    extra.putSerializable("MOVIE_KEY", movie);
                    movieDetailFragment.setArguments(extra);
                    mActivity.changeMainFragment(movieDetailFragment, true, true);
                }
            });
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder{
        View myView;
        TextView cinemaLocation;
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            myView = itemView;
            cinemaLocation = (TextView) itemView.findViewById(com.pritalia.riemarcaden.R.id.zoneTextView);
        }
        /**
         * A null cinema hides the whole row, while an empty area level hides only its text view.
         */
        public void bind(Store cinema){
            if (cinema == null) {
                myView.setVisibility(View.GONE);
                return;
            }
            if (StringUtils.isNotEmpty(cinema.getAreaLevel())) {
                cinemaLocation.setText(cinema.getAreaLevel());
            }
            else {
                cinemaLocation.setVisibility(View.GONE);
            }
        }
    }

}
