// Stand-in: part of the replacement server for the app's web services (see ReplacementServer).
package com.pritalia.stubserver;

/** Answers one request: the object returned is written as JSON (a {@link Response} sets the status; null is 204). */
@FunctionalInterface
public interface Handler {
    Object handle(Request request) throws Exception;
}
