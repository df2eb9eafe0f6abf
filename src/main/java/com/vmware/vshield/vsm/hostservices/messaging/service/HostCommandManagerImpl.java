/*
 * Sends commands to host queues through the injected RpcService and blocks the calling thread
 * until replies arrive or a timeout passes. The single-command path uses a HostTask that both
 * sends the request and acts as its ResponseHandler; its callbacks complete a SettableFuture that
 * the caller waits on, and the outcome is then type-checked, returned or rethrown. The
 * multi-command path sends every command first, each with its own MultiCommandsResponseHandler
 * counting down one shared CountDownLatch. It then waits once on the latch and turns each
 * handler's stored state into a HostCommandResult.
 */
package com.vmware.vshield.vsm.hostservices.messaging.service;

import com.google.common.util.concurrent.SettableFuture;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.HostCommandResult;
import com.vmware.vshield.vsm.messaging.exception.VshieldMessagingException;
import com.vmware.vshield.vsm.messaging.rpc.ResponseHandler;
import com.vmware.vshield.vsm.messaging.rpc.RpcRequestError;
import com.vmware.vshield.vsm.messaging.service.RpcService;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HostCommandManagerImpl implements HostCommandManager {

    private static final Logger logger = Logger.getLogger();

    @Autowired
    private RpcService rpcService;

    @Override
    public <T> T executeOnServer(String queueName,
            Map<String, Object> headers,
            Object command,
            long timeout,
            Class<T> exceptClass) throws Exception {
        // Errors raised while waiting, such as a timeout or interruption, come back as the
        // returned value rather than being thrown here, just like an error reported through
        // handleError.
        Object response = new HostTask(queueName, headers, command, timeout).executeHostTask();

        // The type check runs before the exception check, so if exceptClass is Exception or a
        // supertype of the error, the error is returned rather than thrown.
        if (exceptClass.isInstance(response)) {
            return exceptClass.cast(response);
        } else if (response instanceof Exception) {
            throw (Exception) response;
        } else {
            throw new VshieldMessagingException(ErrorCode.INVALID_OBJECT, new StringBuilder(
                    "Invalid response received from response type = ")
                    .append(response.getClass().getName()).toString());
        }
    }

    /**
     * One-shot handler for a single request: executeHostTask registers this instance as the
     * handler and then blocks on the future that the callbacks complete.
     */
    private class HostTask implements ResponseHandler {

        /**
         * SettableFuture keeps only the first value set, so whichever of handleResponse or
         * handleError runs first decides the result.
         */
        private SettableFuture<Object> future = SettableFuture.create();

        private Object request;

        private String queue;

        private Map<String, Object> headers;

        private long timeout;

        private HostTask(String queue, Map<String, Object> headers, Object request, long timeout) {
            this.request = request;
            this.queue = queue;
            this.headers = headers;
            this.timeout = timeout;
        }

        private Object executeHostTask() throws Exception {
            Object response = null;
            logger.debug("Request to send message to queue [{}] timeout = {}.", queue, timeout);
            // Sending must come before waiting because this instance is the handler; a reply that
            // arrives before future.get starts is still held in the future.
            rpcService.sendRequest(request, queue, this, headers, timeout);
            logger.debug("Request sent message to queue [{}] timeout = {}.", queue, timeout);
            try {
                response = future.get(timeout, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                // The exception is handed back as the result
                response = e;
            }
            return response;
        }

        @Override
        public void handleResponse(Object response, Map<String, Object> headers) {
            logger.debug("Response received from queue [{}] timeout = {}.", queue, timeout);
            future.set(response);
            logger.debug("Response processed from queue [{}] timeout = {}.", queue, timeout);
        }

        @Override
        public void handleError(RpcRequestError rpcRequestError) {
            logger.debug("RpcRequestError received from queue [{}] timeout = {}.", queue, timeout);
            // The exception is stored as an ordinary value, which executeOnServer recognises with
            // instanceof and rethrows.
            future.set(rpcRequestError.getException());
            logger.debug("RpcRequestError processed from queue [{}] timeout = {}.", queue, timeout);
        }

    }

    @Override
    public <T> HostCommandResult<T>[] executeOnServer(String[] queueNames, Map<String, Object>[] headerMaps, Object[] commands, long timeout,
            Class<T> responseType) {
        // If any of the array is null it should throw out
        if (queueNames == null || queueNames.length == 0) {
            throw new IllegalArgumentException("Parameter 'queues' cannot be null or empty");
        }

        if (headerMaps == null || headerMaps.length == 0) {
            throw new IllegalArgumentException("Parameter 'headerMaps' cannot be null or empty");
        }

        if (commands == null || commands.length == 0) {
            throw new IllegalArgumentException("Parameter 'requests' cannot be null or empty");
        }

        // Index i of each array describes one command, so all three lengths must match exactly.
        if (queueNames.length != headerMaps.length || queueNames.length != commands.length) {
            throw new IllegalArgumentException(
                    "Array Parameter 'queues', 'headerMaps' and 'requests' should have the same length");
        }

        if (timeout <= 0) {
            throw new IllegalArgumentException("Parameter 'timeout' should be more than 0");
        }

        if (responseType == null) {
            throw new IllegalArgumentException("Parameter 'responseType' should not be null");
        }

        // Raw arrays are used because Java cannot create arrays of a parameterised type; every
        // slot is filled by the collection loop below.
        HostCommandResult<T>[] hostCommandResults = new HostCommandResult[queueNames.length];

        MultiCommandsResponseHandler<T>[] responseHandlers = new
                MultiCommandsResponseHandler[queueNames.length];

        // Creates the CountDownLatch for the service side to wait for the calls coming back
        CountDownLatch latch = new CountDownLatch(queueNames.length);

        // All commands go out before any waiting, so the whole batch is bounded by a single
        // timeout rather than one per command.
        for (int i = 0; i < queueNames.length; i++) {
            Object request = commands[i];
            String queueName = queueNames[i];
            Map<String, Object> headers = headerMaps[i];

            // Every handler shares the same latch and counts it down in handleResponse or
            // handleError.
            responseHandlers[i] = new MultiCommandsResponseHandler<T>(latch, queueName);
            rpcService.sendRequest(request, queueName, responseHandlers[i], headers, timeout);
        }

        // Wait the answer back, once received, the latch object will count down,
        // once all the responses are received or the timeout is reached,
        // this method will return.
        try {
            // Returns when the count reaches zero or after timeout ms. For example, with three
            // commands and only two replies, the count stays at 1 and the wait ends at the
            // timeout.
            latch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            // On interruption the wait ends early, and whatever has arrived so far is still
            // collected.
            logger.warn(ex, "Command Sending thread is interrupted");
        }

        // Collect each handler's response, its error, or a missing-response error
        for (int i = 0; i < responseHandlers.length; i++) {
            MultiCommandsResponseHandler<T> responseHandler = responseHandlers[i];
            hostCommandResults[i] = new HostCommandResult<T>();

            // A reply takes precedence over an error, and a null reply counts as no reply, so it
            // falls through to the error or the missing-response exception.
            if (responseHandler.getResponse() != null) {
                hostCommandResults[i].setResponse(responseHandler.getResponse());
                hostCommandResults[i].setHeaderMap(responseHandler.getHeaderMap());
            } else if (responseHandler.getException() != null) {
                hostCommandResults[i].setException(responseHandler.getException());
            } else {
                // In the three-command example, the silent queue gets this exception while the
                // other two get their replies and headers.
                hostCommandResults[i].setException(new Exception("No response received from host"));
            }
        }

        logger.info("executeOnServer() successfully");
        return hostCommandResults;
    }

    /**
     * This object will handle the agent controller response for multiple
     * commands
     */
    private class MultiCommandsResponseHandler<T> implements ResponseHandler {

        private final CountDownLatch latch;

        private final String queue;

        /**
         * Volatile because the callbacks may write these fields on a different thread from the one
         * that reads them in the collection loop.
         */
        private volatile T response = null;

        private volatile Map<String, Object> headerMap = null;

        private volatile Exception exception = null;

        private MultiCommandsResponseHandler(CountDownLatch latch, String queue) {
            this.latch = latch;
            this.queue = queue;
        }

        @Override
        public void handleResponse(Object response, Map<String, Object> headers) {
            // Handle the response back from host
            logger.info("Response from queue \"{}\" is back", queue);

            // responseType is never consulted here, so the reply is stored without a runtime type
            // check.
            this.response = (T) response;
            this.headerMap = headers;
            // Counting down after the fields are stored means the waiting thread sees them once
            // the latch opens.
            latch.countDown();
        }

        @Override
        public void handleError(RpcRequestError rpcRequestError) {
            this.exception = rpcRequestError.getException();
            logger.error(this.exception, "Failed to handle host request");
            // This counts down like handleResponse, so an error releases the latch just as a reply
            // does.
            latch.countDown();
        }

        public T getResponse() {
            return response;
        }

        public Map<String, Object> getHeaderMap() {
            return headerMap;
        }

        public Exception getException() {
            return exception;
        }

    }

}
