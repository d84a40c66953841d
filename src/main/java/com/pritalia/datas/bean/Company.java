package com.pritalia.datas.bean;

/**
 * A company of a loyalty centre, to which a worker visitor can be linked.
 */
public class Company {
    /**
     * 0 when the answer gives no id, as the field is a plain int.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
