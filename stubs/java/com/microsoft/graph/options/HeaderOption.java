/*
 * Stand-in for the Microsoft Graph Android SDK (com.microsoft.graph), which no registry serves:
 * one header of a request.
 */
package com.microsoft.graph.options;

public class HeaderOption {
    private final String name;
    private final String value;

    public HeaderOption(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
