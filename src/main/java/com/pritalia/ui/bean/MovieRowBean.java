package com.pritalia.ui.bean;

import com.pritalia.datas.bean.Movie;

/**
 * One row of the movie list: type 0 is a section header, any other type a movie row.
 */
public class MovieRowBean {

    private final Movie movie;
    /**
     * Only 0 marks a section header; any other value is a movie row.
     */
    private final int type;

    public MovieRowBean(Movie movie, int type) {
        this.movie = movie;
        this.type = type;
    }

    public Movie getMovie() {
        return movie;
    }

    public int getType() {
        return type;
    }
}
