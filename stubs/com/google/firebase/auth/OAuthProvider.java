// Stand-in for firebase-auth's OAuthProvider: names a sign-in provider with its scopes and custom parameters.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OAuthProvider {
    private final String providerId;
    private final List<String> scopes;
    private final Map<String, String> customParameters;

    private OAuthProvider(Builder builder) {
        this.providerId = builder.providerId;
        this.scopes = new ArrayList<>(builder.scopes);
        this.customParameters = new HashMap<>(builder.customParameters);
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;
        private List<String> scopes = new ArrayList<>();
        private final Map<String, String> customParameters = new HashMap<>();

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public List<String> getScopes() {
            return scopes;
        }

        /**
         * Returns nothing in this stub, while firebase-auth's setScopes returns the Builder, so
         * calls chained on it work there but not here.
         */
        public void setScopes(List<String> scopes) {
            this.scopes = new ArrayList<>(scopes);
        }

        public Builder addCustomParameter(String name, String value) {
            customParameters.put(name, value);
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(this);
        }
    }
}
