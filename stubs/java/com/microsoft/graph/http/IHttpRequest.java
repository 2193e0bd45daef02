/*
 * Stand-in for the Microsoft Graph Android SDK (com.microsoft.graph), which no registry serves:
 * a request to the Graph service: its URL and headers.
 */
package com.microsoft.graph.http;

import com.microsoft.graph.options.HeaderOption;

import java.net.URL;
import java.util.List;

public interface IHttpRequest {
    URL getRequestUrl();

    List<HeaderOption> getHeaders();

    void addHeader(String name, String value);
}
