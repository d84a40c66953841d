package com.pritalia.ui.bean.ServicesPlus;

import java.util.List;

/**
 * Answer of the services-plus web service (ProxyApiService.getServicePlus), read by Gson: a title and the
 * services, each with its title and description.
 */
public class ServicesPlusResponse {

    /**
     * Filled by Gson by field name. With no setters, fields absent from the JSON stay null, or 0
     * for id.
     */
    private String title;
    /**
     * Null when the answer holds no services list.
     */
    private List<Service> services;

    public String getTitle() {
        return title;
    }

    public List<Service> getServices() {
        return services;
    }

    public static class Service {
        private int id;
        private String title;
        private String description;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
