package com.pritalia.ui.bean.ServicesPlus;

/**
 * Answer of the services-plus web service (ProxyApiService.getServicePlus), read by Gson.
 */
public class ServicesPlusResponse {
}
