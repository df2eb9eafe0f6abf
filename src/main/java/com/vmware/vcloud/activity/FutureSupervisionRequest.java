package com.vmware.vcloud.activity;

import java.util.Map;
import java.util.concurrent.Future;

public interface FutureSupervisionRequest extends ActivitySupervisionRequest {

    /**
     * Add a {@link Future} instance to this supervision request.
     * 
     * @param token
     *            the token describing the {@link Future}
     * @param future
     *            the {@link Future} to monitor
     * @return whether the future was added
     */
    boolean addFuture(String token, Future<?> future);

    /**
     * Futures are keyed by the token passed to addFuture, so each token maps to at most one
     * Future.
     */
    Map<String, Future<?>> getFutures();
}
