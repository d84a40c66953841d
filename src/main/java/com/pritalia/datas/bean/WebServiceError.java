package com.pritalia.datas.bean;

/**
 * Error answered by a web service: status, message, and optional info and error details.
 */
public class WebServiceError {
    private int status;
    private String message;
    private Object info;
    private Object error;

    /**
     * Sets status and message only; info and error stay null unless filled by deserialization.
     */
    public WebServiceError(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getInfo() {
        return info;
    }

    public Object getError() {
        return error;
    }
}
