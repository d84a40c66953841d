/*
 * Holds one log entry as ten final fields, each set once in the constructor.
 */
package com.pritalia.webservice.data;

/**
 * One log record sent to the logs service.
 */
public class ProxyLog {
    private final String code;
    private final String stacktrace;
    private final String deviceId;
    /**
     * A plain long, stored exactly as passed.
     */
    private final long timeMs;
    private final String visitorId;
    private final String email;
    private final boolean errorStatus;
    /**
     * The numeric fidCenterId and the string centerId are two separate centre identifiers kept
     * side by side.
     */
    private final int fidCenterId;
    private final String centerId;
    private final String pcCode;

    public ProxyLog(String code, String stacktrace, String deviceId, long timeMs, String visitorId, String email,
            boolean errorStatus, int fidCenterId, String centerId, String pcCode) {
        this.code = code;
        this.stacktrace = stacktrace;
        this.deviceId = deviceId;
        this.timeMs = timeMs;
        this.visitorId = visitorId;
        this.email = email;
        this.errorStatus = errorStatus;
        this.fidCenterId = fidCenterId;
        this.centerId = centerId;
        this.pcCode = pcCode;
    }
}
