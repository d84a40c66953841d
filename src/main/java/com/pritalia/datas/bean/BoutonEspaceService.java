package com.pritalia.datas.bean;

import java.io.Serializable;

/**
 * A button of a services-space service: its title and the link it opens.
 */
public class BoutonEspaceService implements Serializable {
    /**
     * Both fields are filled only by deserialization; the class has no setters or constructor.
     */
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
