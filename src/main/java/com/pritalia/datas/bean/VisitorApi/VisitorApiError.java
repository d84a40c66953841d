package com.pritalia.datas.bean.VisitorApi;

/**
 * One error of a failed visitor or token call: its code (e.g. E40401) and message.
 */
public class VisitorApiError {
    /**
     * The code, e.g. E40401, names the error; message is its text.
     */
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
