package com.vmware.vcloud.common;

/**
 * A piece of work that runs inside a context its executor sets up and may end with a checked
 * exception of the given type.
 *
 * @param <T> type of the result
 * @param <E> type of the exception the work may throw
 */
@FunctionalInterface
public interface RunnableContextException<T, E extends Exception> {

   T run() throws E;
}
