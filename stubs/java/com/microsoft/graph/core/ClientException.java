/*
 * Stand-in for the Microsoft Graph Android SDK (com.microsoft.graph), which no registry serves:
 * the error its calls fail with, here a request that can't reach the Graph service.
 */
package com.microsoft.graph.core;

public class ClientException extends RuntimeException {
    private final GraphErrorCodes errorCode;

    public ClientException(String message, Throwable cause, GraphErrorCodes errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public GraphErrorCodes getErrorCode() {
        return errorCode;
    }
}
