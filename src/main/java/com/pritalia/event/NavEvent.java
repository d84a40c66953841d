package com.pritalia.event;

import android.os.Bundle;

/**
 * Navigation requests posted on the EventBus by views and view holders, handled by the screens
 * and the container activity that subscribe to them.
 */
public class NavEvent {

    /** Open the loyalty programme. */
    public static class GoFID {
    }

    /** Open the loyalty programme's introduction. */
    public static class GoFIDprogramIntroduction {
    }

    /** Open the sign-in screen, telling it where the request comes from. */
    public static class GoLogin {
        /**
         * Taken as given; null is not rejected.
         */
        private final String origin;

        public GoLogin(String origin) {
            this.origin = origin;
        }

        public String getOrigin() {
            return origin;
        }
    }

    /** Open the registration screen. */
    public static class GoRegister {
    }

    /** Sign in first, then save the bookmark given as JSON. */
    public static class GoAuthForBookmarkWithResult {
        private final String prehomeReason;
        private final String origin;
        /**
         * Kept as JSON text; the subscriber has to parse it back into a bookmark.
         */
        private final String bookmarkJsonStr;

        public GoAuthForBookmarkWithResult(String prehomeReason, String origin, String bookmarkJsonStr) {
            this.prehomeReason = prehomeReason;
            this.origin = origin;
            this.bookmarkJsonStr = bookmarkJsonStr;
        }

        public String getPrehomeReason() {
            return prehomeReason;
        }

        public String getOrigin() {
            return origin;
        }

        public String getBookmarkJsonStr() {
            return bookmarkJsonStr;
        }
    }

    /** Show the "bookmarked" banner for a bookmark type (store, restaurant, deal, news). */
    public static class ShowBookmark {
        /**
         * Free text; nothing checks it against the four bookmark types.
         */
        private final String bookmarkOriginType;

        public ShowBookmark(String bookmarkOriginType) {
            this.bookmarkOriginType = bookmarkOriginType;
        }

        public String getBookmarkOriginType() {
            return bookmarkOriginType;
        }
    }

    /** Open a news item; the bundle holds its arguments. */
    public static class GoNewsDetailsEvent {
        /**
         * Only the reference is final. The Bundle itself stays mutable, and every subscriber
         * receives the same instance.
         */
        private final Bundle bundle;

        public GoNewsDetailsEvent(Bundle bundle) {
            this.bundle = bundle;
        }

        public Bundle getBundle() {
            return bundle;
        }
    }

    /** Open a service; the bundle holds its arguments. */
    public static class GoServiceDetailsEvent {
        /**
         * Same as GoNewsDetailsEvent: every subscriber shares the one mutable Bundle.
         */
        private final Bundle bundle;

        public GoServiceDetailsEvent(Bundle bundle) {
            this.bundle = bundle;
        }

        public Bundle getBundle() {
            return bundle;
        }
    }

    /** Open the store list of a category; the bundle holds its arguments. */
    public static class GoStoreListFromCategory {
        /**
         * Same as GoNewsDetailsEvent: every subscriber shares the one mutable Bundle.
         */
        private final Bundle bundle;

        public GoStoreListFromCategory(Bundle bundle) {
            this.bundle = bundle;
        }

        public Bundle getBundle() {
            return bundle;
        }
    }
}
