/*
 * Binds one MovieRowBean into a horizontal row. The views are looked up once in the constructor,
 * and every bind call sets both of them, so a recycled row shows nothing left over from a previous
 * movie.
 */
package com.pritalia.ui.component;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritalia.R;
import com.pritalia.datas.bean.Movie;
import com.pritalia.ui.bean.MovieRowBean;
import com.pritalia.ui.common.genericlistadapter.generic.GenericListElementView;
import com.pritalia.ui.utils.ImageUtils;

/**
 * Row of the movie list: the poster and the title.
 */
public class MovieItemView extends LinearLayout implements GenericListElementView<MovieRowBean> {

    private final ImageView poster;
    private final TextView title;

    public MovieItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_movie_item, this);
        poster = findViewById(R.id.movie_item_poster);
        title = findViewById(R.id.movie_item_title);
    }

    @Override
    public void bind(MovieRowBean data, int position, int viewType) {
        Movie movie = data.getMovie();
        // A row without a movie clears both the title and the poster and stops there, so the image
        // of a previously bound movie does not stay visible.
        if (movie == null) {
            title.setText("");
            poster.setImageDrawable(null);
            return;
        }
        title.setText(movie.getTitle());
        // The poster is loaded through ImageUtils, passing film_image_default as the drawable
        // argument.
        ImageUtils.loadImageIntoView(getContext(), poster, movie.getPoster(), 0, R.drawable.film_image_default);
    }
}
