package com.pritalia.datas.bean;

/**
 * Envelope of the orchestrator's answers: status (HTTP-like code), result, and on failure the error message,
 * its details and extra info.
 */
public class OrchestratorResponse<T> {
    /**
     * HTTP-like code; errorMessage, errorDetails and info stay null when the answer omits them.
     */
    private int status;
    private T result;
    private String errorMessage;
    private Object errorDetails;
    private Object info;

    public int getStatus() {
        return status;
    }

    public T getResult() {
        return result;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Object getErrorDetails() {
        return errorDetails;
    }

    public Object getInfo() {
        return info;
    }
}
