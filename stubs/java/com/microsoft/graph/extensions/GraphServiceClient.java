/*
 * Stand-in for the Microsoft Graph Android SDK (com.microsoft.graph), which no registry serves:
 * the client of the Graph service. Here no Graph service can be reached: the request for the
 * signed-in user ("me") fails with a ClientException, so the app's failure path runs.
 */
package com.microsoft.graph.extensions;

import com.microsoft.graph.core.ClientException;
import com.microsoft.graph.core.GraphErrorCodes;
import com.microsoft.graph.core.IClientConfig;

public class GraphServiceClient {
    private final IClientConfig config;

    private GraphServiceClient(IClientConfig config) {
        this.config = config;
    }

    public MeRequestBuilder getMe() {
        return new MeRequestBuilder();
    }

    public static class Builder {
        private IClientConfig config;

        public Builder fromConfig(IClientConfig config) {
            this.config = config;
            return this;
        }

        public GraphServiceClient buildClient() {
            return new GraphServiceClient(config);
        }
    }

    public static class MeRequestBuilder {
        public MeRequest buildRequest() {
            return new MeRequest();
        }
    }

    public static class MeRequest {
        public User get() {
            throw new ClientException("The Graph service can't be reached here", null,
                    GraphErrorCodes.GeneralException);
        }
    }
}
