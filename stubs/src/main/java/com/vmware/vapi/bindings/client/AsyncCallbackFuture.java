/*
 * Stands in for the asynchronous call result of the vAPI client bindings (outside code): a future
 * that the binding completes with the call's result or error.
 */
package com.vmware.vapi.bindings.client;

import java.util.concurrent.CompletableFuture;

public class AsyncCallbackFuture<T> extends CompletableFuture<T> {
}
