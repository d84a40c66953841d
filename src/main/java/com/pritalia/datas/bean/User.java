/*
 * Extends a visitor's profile with session data for the connected visitor: bookmarks, the centres
 * the visitor is linked to, and loyalty customer data. The copying constructor takes all fifteen
 * profile fields from a Visitor and then sets the two lists. Bookmark lookups match on the
 * bookmarked item's external id, and centre lookups match on pcCode. The favourite, premium and
 * worker checks all read the centre list. Both lists start empty, and the constructor turns null
 * arguments into empty lists.
 */
package com.pritalia.datas.bean;

import com.pritalia.datas.bean.LPE.LPECustomerMessagesResponse;
import com.pritalia.datas.bean.LPE.LPECustomerResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The connected visitor: profile, bookmarks, centres and the loyalty (LPE) customer.
 */
public class User extends Visitor {
    private List<Bookmark> bookmarks = new ArrayList<>();
    private List<VisitorCenter> visitorCenters = new ArrayList<>();
    private LPECustomerResponse lpeCustomer;
    private LPECustomerResponse lpeCustomerSelectedCenter;
    private List<LPECustomerMessagesResponse.LPECustomerMessage> lpeCustomerMessages = new ArrayList<>();

    public User() {
    }

    public User(Visitor visitor, List<Bookmark> bookmarks, List<VisitorCenter> visitorCenters) {
        id = visitor.id;
        visitorId = visitor.visitorId;
        email = visitor.email;
        firstName = visitor.firstName;
        lastName = visitor.lastName;
        gender = visitor.gender;
        birthDate = visitor.birthDate;
        birthMonth = visitor.birthMonth;
        birthYear = visitor.birthYear;
        zipCode = visitor.zipCode;
        phone = visitor.phone;
        centerId = visitor.centerId;
        barCode = visitor.barCode;
        optinPush = visitor.optinPush;
        origin = visitor.origin;
        // Bookmarks are copied into a new list, so later adds and removes do not touch the
        // caller's list. The centre list on the next line is kept by reference instead.
        this.bookmarks = bookmarks == null ? new ArrayList<>() : new ArrayList<>(bookmarks);
        this.visitorCenters = visitorCenters == null ? new ArrayList<>() : visitorCenters;
    }

    public List<Bookmark> getFidBookmarks() {
        return bookmarks;
    }

    public void addBookmark(Bookmark bookmark) {
        if (bookmark != null) {
            bookmarks.add(bookmark);
        }
    }

    /** Removes the bookmarks of the item whose id is given. */
    public void removeBookmark(String externalId) {
        // Walks backwards so that removing index i does not shift entries still to be checked.
        // Every bookmark with that external id is removed, not just the first.
        for (int i = bookmarks.size() - 1; i >= 0; i--) {
            if (bookmarks.get(i).getExternalId() != null && bookmarks.get(i).getExternalId().equals(externalId)) {
                bookmarks.remove(i);
            }
        }
    }

    public boolean isBookmarked(String externalId) {
        return getBookmarkExternalId(externalId) != null;
    }

    /** The id of the bookmark that holds the item whose id is given (what deleteBookmark takes), or null. */
    public String getBookmarkExternalId(String externalId) {
        // Returns the first match only. A null externalId matches nothing, because bookmarks with
        // a null external id are skipped and equals(null) is false.
        for (Bookmark bookmark : bookmarks) {
            if (bookmark.getExternalId() != null && bookmark.getExternalId().equals(externalId)) {
                return bookmark.getBookmarkId();
            }
        }
        return null;
    }

    public List<VisitorCenter> getVisitorCenters() {
        return visitorCenters;
    }

    public void setVisitorCenters(List<VisitorCenter> visitorCenters) {
        this.visitorCenters = visitorCenters;
    }

    /**
     * Returns the first centre whose pcCode equals the given code. A null code never matches, so
     * the result is then null.
     */
    public VisitorCenter getVisitorCenter(String pcCode) {
        for (VisitorCenter center : visitorCenters) {
            if (center.getPcCode() != null && center.getPcCode().equals(pcCode)) {
                return center;
            }
        }
        return null;
    }

    public List<VisitorCenter> getFavoriteVisitorCenters() {
        List<VisitorCenter> favorites = new ArrayList<>();
        for (VisitorCenter center : visitorCenters) {
            // Boolean.TRUE.equals treats a null favourite flag as false instead of failing on
            // unboxing.
            if (Boolean.TRUE.equals(center.isFavorite())) {
                favorites.add(center);
            }
        }
        return favorites;
    }

    public boolean isFavoriteCenter(String pcCode) {
        VisitorCenter center = getVisitorCenter(pcCode);
        return center != null && Boolean.TRUE.equals(center.isFavorite());
    }

    /** Member of the centre's loyalty programme. */
    public boolean isPremium(String pcCode) {
        VisitorCenter center = getVisitorCenter(pcCode);
        return center != null && Boolean.TRUE.equals(center.isTlp());
    }

    /** Linked to a company of one of the visitor's centres. */
    public boolean isWorker() {
        for (VisitorCenter center : visitorCenters) {
            // Returns true as soon as one centre has a company id above zero. A null or zero id
            // counts as no company.
            if (center.getCenterCompanyId() != null && center.getCenterCompanyId() > 0) {
                return true;
            }
        }
        return false;
    }

    public LPECustomerResponse getLpeCustomer() {
        return lpeCustomer;
    }

    public void setLpeCustomer(LPECustomerResponse lpeCustomer) {
        this.lpeCustomer = lpeCustomer;
    }

    public LPECustomerResponse getLpeCustomerSelectedCenter() {
        return lpeCustomerSelectedCenter;
    }

    public void setLpeCustomerSelectedCenter(LPECustomerResponse lpeCustomerSelectedCenter) {
        this.lpeCustomerSelectedCenter = lpeCustomerSelectedCenter;
    }

    public List<LPECustomerMessagesResponse.LPECustomerMessage> getLpeCustomerMessages() {
        return lpeCustomerMessages;
    }
}
