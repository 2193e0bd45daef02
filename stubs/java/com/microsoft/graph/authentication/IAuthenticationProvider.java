/*
 * Stand-in for the Microsoft Graph Android SDK (com.microsoft.graph), which no registry serves:
 * what adds the credentials to each request before it is sent.
 */
package com.microsoft.graph.authentication;

import com.microsoft.graph.http.IHttpRequest;

public interface IAuthenticationProvider {
    void authenticateRequest(IHttpRequest request);
}
