/*
 * Stand-in for the Microsoft Graph Android SDK (com.microsoft.graph), which no registry serves:
 * the configuration a Graph client is built from: here only its authentication provider.
 */
package com.microsoft.graph.core;

import com.microsoft.graph.authentication.IAuthenticationProvider;

public interface IClientConfig {
    IAuthenticationProvider getAuthenticationProvider();
}
