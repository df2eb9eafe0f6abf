package com.vmware.vcloud.common;

/**
 * A piece of work that runs inside a context its executor sets up (e.g. a conversation with the
 * database) and gives back a result.
 *
 * @param <T> type of the result
 */
@FunctionalInterface
public interface RunnableContext<T> extends RunnableContextException<T, RuntimeException> {

   @Override
   T run();
}
