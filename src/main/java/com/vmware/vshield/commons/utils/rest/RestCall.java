/*
 * A Callable REST request whose call() declares no checked exception; it takes a
 * RestConnectionFactory and holds the RestParameters for the request.
 */
package com.vmware.vshield.commons.utils.rest;

import java.util.concurrent.Callable;

public interface RestCall<I,O> extends Callable<O>, RemoteCallR<O> {

    /**
     * Connection factory for making connections.
     *
     * @param connectionFactory
     */
    public void setConnectionFactory(RestConnectionFactory<I, O> connectionFactory);

    public RestParameters<I, O> getConnectionParameters();

    public void setConnectionParameters(RestParameters<I, O> connectionParameters);

}
