/*
 * Callback contract: the nested listener receives a result object once the component exists.
 */
package app.deferred;

/**
 * A component that becomes available later.
 */
public interface DeferredAnalytics {
    /**
     * Told when the component is available.
     */
    interface DeferredAnalyticsListener {
        void onNativeComponentAvailable(DeferredAnalyticsResult result);
    }
}
