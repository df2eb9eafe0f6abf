// Stand-in for the vmomi core client library (outside code): the completion handle of an
// asynchronous managed method call.
package com.vmware.vim.vmomi.core;

/**
 * The result of an asynchronous call: the binding completes it with set or setException, the
 * caller waits for it with get.
 */
public interface Future<T> extends java.util.concurrent.Future<T> {

   void set(T result);

   void setException(Exception fault);
}
