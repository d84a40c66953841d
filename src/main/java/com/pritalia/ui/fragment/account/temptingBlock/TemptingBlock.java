package com.pritalia.ui.fragment.account.temptingBlock;

/**
 * A block of the account pages that invites the visitor to a feature; kept with whether the visitor closed it.
 */
public class TemptingBlock {
    private String id;
    /**
     * False until the visitor closes the block. The id is set once and never changes.
     */
    private boolean closed;

    public TemptingBlock(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }
}
