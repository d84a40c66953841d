// Stand-in: part of the replacement server for the app's web services (see ReplacementServer).
package com.pritalia.stubserver;

/** A status code with a body written as JSON (or, with a content type, as the text or bytes given). */
public class Response {
    public final int status;
    public final Object body;
    public final String contentType;

    public Response(int status, Object body) {
        this(status, body, null);
    }

    private Response(int status, Object body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    public static Response text(int status, String contentType, String text) {
        return new Response(status, text, contentType);
    }

    public static Response bytes(int status, String contentType, byte[] bytes) {
        return new Response(status, bytes, contentType);
    }

    /** {"error": message} with the status given (404, 400, 401...). */
    public static Response error(int status, String message) {
        return new Response(status, java.util.Collections.singletonMap("error", message));
    }
}
