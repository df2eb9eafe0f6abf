package com.vmware.vcloud.vlsi.core.internal;

/**
 * Interface containing methods for HTTP connection pool parameters.
 */
public interface ConnectionConfiguration {

     /**
     * Returns possibly cached value of MaxTotalConnections.
     *
     * @return
     *             The cached value.
     */
    int getMaxTotalConnections();

    /**
     * Returns possibly cached value of DefaultMaxPerRoute.
     *
     * @return
     *             The cached value.
     */
    int getDefaultMaxPerRoute();

    /**
     * Returns possibly cached value of HttpClientTimeoutMsecs.
     *
     * @return
     *             The cached value.
     */
    int getHttpClientTimeoutMsecs();
}
