package com.pritalia.datas.bean.LPE;

/**
 * Envelope of the loyalty gateway's answers: status, message and the result.
 */
public class LPEResponse<T> {
    private int status;
    private String message;
    /**
     * The payload of type T; null when the answer carries none.
     */
    private T result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
