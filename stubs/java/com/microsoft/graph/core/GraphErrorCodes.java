/*
 * Stand-in for the Microsoft Graph Android SDK (com.microsoft.graph), which no registry serves:
 * the kinds of error a call fails with (only those the app names, and the one this stand-in gives).
 */
package com.microsoft.graph.core;

public enum GraphErrorCodes {
    AuthenticationFailure,
    GeneralException
}
