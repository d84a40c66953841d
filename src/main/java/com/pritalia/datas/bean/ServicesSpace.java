package com.pritalia.datas.bean;

import java.util.List;

/**
 * The centre's services space (click and services): its title and services.
 */
public class ServicesSpace {
    private String title;
    private String description;
    /**
     * Null when the answer has no services; there is no default list.
     */
    private List<ServicesSpaceService> services;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<ServicesSpaceService> getServices() {
        return services;
    }
}
