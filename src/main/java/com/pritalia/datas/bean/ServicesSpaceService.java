package com.pritalia.datas.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A service of the services space (click and services): type 0 shows its information, 1 its buttons, 2 asks
 * which button to open.
 */
public class ServicesSpaceService implements Serializable {
    private int id;
    private String title;
    private String description;
    private String visual;
    /**
     * 0 shows the information, 1 the buttons, 2 asks which button to open; an omitted type reads
     * as 0.
     */
    private int type;
    /**
     * Null when the answer has no buttons.
     */
    private List<BoutonEspaceService> buttons;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getVisual() {
        return visual;
    }

    public int getType() {
        return type;
    }

    public List<BoutonEspaceService> getButtons() {
        return buttons;
    }
}
