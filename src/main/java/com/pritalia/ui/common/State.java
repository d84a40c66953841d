package com.pritalia.ui.common;

/**
 * Loading state of a screen or a list that fetches remote data.
 */
public enum State {
    /**
     * Set while a request is under way; DONE or ERROR follows.
     */
    LOADING,
    DONE,
    ERROR
}
