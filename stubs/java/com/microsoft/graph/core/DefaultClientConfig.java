/*
 * Stand-in for the Microsoft Graph Android SDK (com.microsoft.graph), which no registry serves:
 * builds a client configuration around an authentication provider.
 */
package com.microsoft.graph.core;

import com.microsoft.graph.authentication.IAuthenticationProvider;

public class DefaultClientConfig implements IClientConfig {
    private final IAuthenticationProvider authenticationProvider;

    private DefaultClientConfig(IAuthenticationProvider authenticationProvider) {
        this.authenticationProvider = authenticationProvider;
    }

    public static IClientConfig createWithAuthenticationProvider(IAuthenticationProvider provider) {
        return new DefaultClientConfig(provider);
    }

    @Override
    public IAuthenticationProvider getAuthenticationProvider() {
        return authenticationProvider;
    }
}
