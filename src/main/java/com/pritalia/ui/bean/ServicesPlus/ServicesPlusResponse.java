package com.pritalia.ui.bean.ServicesPlus;

import java.util.List;

/**
 * Answer of the services-plus web service (ProxyApiService.getServicePlus), read by Gson.
 */
public class ServicesPlusResponse {
    private String title;
    private List<Service> services;

    public String getTitle() {
        return title;
    }

    public List<Service> getServices() {
        return services;
    }

    public static class Service {
        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
