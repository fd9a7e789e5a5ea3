/*
 * Stand-in: firebase-analytics' connector registrar (not on the registries this build reaches).
 * Only the component factory that SharedDefaults calls; with no analytics here there is no
 * connector to create.
 */
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(components.DependencyContainer container) {
        return null;
    }
}
