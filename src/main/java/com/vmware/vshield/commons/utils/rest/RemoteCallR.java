package com.vmware.vshield.commons.utils.rest;

import java.util.concurrent.Callable;

/**
 * Narrows Callable.call so callers need not catch checked exceptions.
 */
public interface RemoteCallR<V> extends Callable<V> {

    /*
     * Same as Callable#call() but declares no checked exception.
     *
     * @see java.util.concurrent.Callable#call()
     */
    @Override
    public V call();
}
