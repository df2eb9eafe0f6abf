/*
 * Matches AMQP requests with their responses by correlation id, for both directions. An outgoing
 * request that has a response handler gets a random UUID, is recorded in outgoingRequestMap and in
 * a DelayQueue, and is sent; processResponse later finds it by that id and calls the handler. An
 * incoming request with a reply-to queue is recorded in incomingRequestMap and passed to
 * requestHandlingChannel; sendResponse then reads the reply queue from that record and drops the
 * record. A daemon timer task takes expired entries from the shared DelayQueue, clears them from
 * the maps and runs timeout handlers on an executor. Every message goes through sendRpcMessage,
 * which stamps common headers and a per-queue sequence number, so init must run first to set the
 * charset.
 */
package com.vmware.vshield.vsm.messaging.rpc;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.messaging.exception.VshieldMessagingException;
import com.vmware.vshield.vsm.messaging.model.IncomingRequest;
import com.vmware.vshield.vsm.messaging.model.OutgoingRequest;
import com.vmware.vshield.vsm.messaging.model.RpcRequest;
import com.vmware.vshield.vsm.messaging.publishing.SyncManager;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.springframework.amqp.core.MessageDeliveryMode;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.Message;
import org.springframework.integration.core.SubscribableChannel;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.stereotype.Component;

@Component
public class RpcManager {

    @Autowired
    private RpcGateway rpcGateway;

    @Autowired
    private SubscribableChannel requestHandlingChannel;

    @Autowired
    private SyncManager syncManager;

    @Autowired
    private MessagingUtils messagingUtils;

    /**
     * Runs timeout error handlers, so handler code never runs on the cleanup thread.
     */
    @Resource(name="messagingTaskExecutor")
    private Executor messagingTaskExecutor;

    /**
     * Set as the reply-to queue of every outgoing request, so responses come back here and reach
     * processResponse.
     */
    @Value("#{configProperties['rabbitmq.queue.vsmResponseQueue']}")
    private String vsmResponseQueue;

    /**
     * Charset name, resolved once in init and used to turn correlation ids into bytes.
     */
    @Value("#{configProperties['messaging.message.encoding']}")
    private String encoding;

    /**
     * Default lifetime in milliseconds of a recorded incoming request, used when the
     * amqp_expiration header is absent or not a number.
     */
    @Value("#{configProperties['messaging.rpc.incomingrequest.ttl']}")
    private Long incomingRequestTtl;

    /**
     * Default timeout in milliseconds of an outgoing request, used when the caller passes a null
     * timeout.
     */
    @Value("#{configProperties['messaging.rpc.outgoingrequest.ttl']}")
    private Long outgoingRequestTtl;

    /**
     * Period of the cleanup timer; a missing value fails when init unboxes it for Timer.schedule.
     */
    @Value("#{configProperties['messaging.rpc.cleanupInterval']}")
    private Long requestCleanupInterval;

    /**
     * Exchange for the topic variants of sendRequest, where the topic is passed in place of a
     * queue name.
     */
    @Value("#{configProperties['rabbitmq.exchange.publisher.current']}")
    private String publishingExchange;

    @Value("#{configProperties['messaging.message.version']}")
    private long version;

    /**
     * The header names are configurable, and sendRpcMessage puts the version, session id, sequence
     * number and VSM id under these keys.
     */
    @Value("#{configProperties['messaging.message.headers.version']}")
    private String headerVersion;

    @Value("#{configProperties['messaging.message.headers.sessionId']}")
    private String headerSessionId;

    @Value("#{configProperties['messaging.message.headers.sequenceNumber']}")
    private String headerSequenceNumber;

    @Value("#{configProperties['messaging.message.headers.vsmId']}")
    private String headerVsmId;

    /**
     * Sent as the amqp_userId header on every message.
     */
    @Value("#{configProperties['rabbitmq.server.username']}")
    private String vsmRabbitAccount;

    /**
     * Stays null until init runs, so any send before then fails.
     */
    private Charset charset;

    /**
     * Wraps an RpcRequest so the DelayQueue releases it once its timestamp plus timeout has
     * passed; the delay is read from the clock on each call, not stored.
     */
    final class ExpiringRpcRequest implements Delayed {
        private RpcRequest rpcRequest;

        @Override
        public long getDelay(TimeUnit unit) {
            // A missing request, timestamp or timeout gives zero delay, so take() releases the
            // entry at once; the cleanup loop then skips an entry whose request is null.
            if (rpcRequest == null || rpcRequest.getTimestamp() == null
                    || rpcRequest.getTimeoutInterval() == null) {
                return 0;
            }

            // Example: timestamp 1000, timeout 5000, clock 4000 gives 2000 ms left; once the clock
            // passes 6000 the value turns negative and the entry counts as expired.
            return unit.convert(rpcRequest.getTimestamp()
                            + rpcRequest.getTimeoutInterval()
                            - System.currentTimeMillis(),
                            TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed o) {
            if (this == o) {
                return 0;
            }

            // Orders entries by remaining delay, so the head of the queue is always the one
            // closest to expiry; it goes through getDelay, so any Delayed can be compared.
            long diff = getDelay(TimeUnit.MILLISECONDS) -
                    o.getDelay(TimeUnit.MILLISECONDS);
            if (diff > 0) {
                return 1;
            } else if (diff < 0) {
                return -1;
            } else {
                return 0;
            }
        }

        @Override
        public boolean equals(Object other) {
            // Equality rests only on the remaining delay in milliseconds at the moment of the
            // call, so two distinct requests with the same deadline are equal.
            if (!(other instanceof Delayed)) {
                return false;
            }

            Delayed that = (Delayed)other;
            if (this.getDelay(TimeUnit.MILLISECONDS) ==
                            that.getDelay(TimeUnit.MILLISECONDS)) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // The hash uses the same delay as equals, so the two agree when called at the same
            // instant.
            return new HashCodeBuilder()
                            .append(this.getDelay(TimeUnit.MILLISECONDS))
                            .toHashCode();
        }

        /**
         * Leaves rpcRequest null; such an entry expires at once and is skipped by the cleanup
         * loop.
         */
        public ExpiringRpcRequest() {
            super();
        }

        public ExpiringRpcRequest(RpcRequest rpcRequest) {
            super();
            this.rpcRequest = rpcRequest;
        }
    }

    private static final Logger logger =
                                    Logger.getLogger();

    private static final String TIMER_NAME =
                                    "RpcManagerRequestCleanupTimer";

    private static final String DEFAULT_DIRECT_EXCHANGE = "";

    /**
     * Run by the timer; its run loops forever, blocking on the expiration queue.
     */
    private TimerTask timerTask = new RequestMapsCleanupTask();

    /**
     * A daemon timer, so the cleanup thread does not keep the JVM alive.
     */
    private final Timer timer = new Timer(TIMER_NAME, true);

    /**
     * Keyed by correlation id. An entry is added only when the caller gives a response handler,
     * and removed on response, on send failure or on expiry.
     */
    private final ConcurrentMap<String, OutgoingRequest> outgoingRequestMap =
                    new ConcurrentHashMap<String, OutgoingRequest>();

    /**
     * Keyed by the correlation id of each received request that named a reply-to queue; removed by
     * sendResponse or on expiry.
     */
    private final ConcurrentMap<String, IncomingRequest> incomingRequestMap =
                    new ConcurrentHashMap<String, IncomingRequest>();

    /**
     * A single queue holds both incoming and outgoing entries; the cleanup task tells them apart
     * by checking which map still holds the id.
     */
    private final DelayQueue<ExpiringRpcRequest> rpcRequestExpirationQueue =
                    new DelayQueue<ExpiringRpcRequest>();

    /**
     * Filled by addPendingEdgeDCNRequests. processResponse only reads it with get, so an entry
     * stays until the cleanup task removes it on expiry.
     */
    private final ConcurrentMap<String, OutgoingRequest> pendingEdgeDcnRequestQueue = 
            new ConcurrentHashMap<String, OutgoingRequest>();


    /**
     * Must run before any send because it sets the charset; it starts the cleanup task with no
     * initial delay.
     */
    @PostConstruct
    public void init() {
        charset = Charset.forName(encoding);

        logger.debug("Creating a new timer to run the request cleanup task " +
                        "every '{}' milli-seconds.",
                        requestCleanupInterval);

        timer.schedule(timerTask, 0, requestCleanupInterval);

        logger.debug("Timer created and task scheduled successfully.");
    }

    /**
     * Adds the common headers to the caller's map in place, raises the target queue's sequence
     * number while holding the SyncManager lock for that queue, then sends through the gateway.
     */
    private void sendRpcMessage(Object payload,
                                String exchange,
                                String correlationId,
                                String queue,
                                String replyTo,
                                Map<String, Object> headers) {
        // A null map is replaced so the headers below can always be added.
        if (headers == null) {
            headers = new HashMap<String, Object>();
        }

        // Every message is marked non-persistent.
        headers.put("amqp_deliveryMode", MessageDeliveryMode.NON_PERSISTENT);

        headers.put("amqp_userId", vsmRabbitAccount);

        headers.put(headerVersion, version);

        headers.put(headerVsmId, VsmUuid.getVsmUuId());

        headers.put(headerSessionId, syncManager.getSessionId());

        try {
            // The per-queue lock gives concurrent senders to the same queue distinct, increasing
            // numbers. The number is raised before sending, so if the stored value is 7, this
            // message carries 8.
            SyncManager.SequenceNumber sequenceNumber =
                    syncManager.lockSequenceNumber(queue);
            sequenceNumber.setSequenceNumber(
                    sequenceNumber.getSequenceNumber() + 1);

            headers.put(headerSequenceNumber,
                            sequenceNumber.getSequenceNumber());

            logger.debug("Sending message '{}'. " +
                            "Exchange = '{}', " +
                            "Queue = '{}', " +
                            "Delivery mode = '{}', " +
                            "Version = '{}', " +
                            "Sequence number = '{}'.",
                            correlationId,
                            exchange,
                            queue,
                            headers.get("amqp_deliveryMode"),
                            headers.get(headerVersion),
                            headers.get(headerSequenceNumber));

            // The correlation id travels as bytes in the configured charset.
            rpcGateway.sendMessage(payload, exchange, queue, replyTo,
                            correlationId.getBytes(charset), headers);
        } finally {
            // Unlocks even when the gateway throws; the raised number is kept, so a failed send
            // still uses up a sequence number.
            syncManager.unlockSequenceNumber(queue);
        }
    }

    /**
     * Shared by all public send variants: it registers the request for response matching and
     * expiry, then sends it with the response queue as reply-to.
     */
    private String sendRequest(Object request,
                               String exchange,
                               String queue,
                               ResponseHandler responseHandler,
                               Map<String, Object> headers,
                               Long timeoutInterval) {
        // A fresh random UUID for each request; it is returned so the caller can match the
        // response or error.
        final String correlationId = UUID.randomUUID().toString();

        // With no handler the request is fire-and-forget: nothing is recorded and no timeout is
        // tracked.
        if (responseHandler != null) {
            if (timeoutInterval == null) {
                timeoutInterval = outgoingRequestTtl;
            }

            OutgoingRequest outgoingRequest = new OutgoingRequest(
                                                          correlationId,
                                                          responseHandler,
                                                          System
                                                          .currentTimeMillis(),
                                                          timeoutInterval);

            ExpiringRpcRequest expiringRpcRequest =
                                    new ExpiringRpcRequest(outgoingRequest);

            // Both the expiry entry and the map entry exist before the send, so a response that
            // arrives at once still finds its request.
            rpcRequestExpirationQueue.add(expiringRpcRequest);

            outgoingRequestMap.put(correlationId, outgoingRequest);
        }

        try {
            logger.debug("Sending request '{}' to queue '{}'.",
                            correlationId, queue);

            sendRpcMessage(request, exchange, correlationId, queue,
                            vsmResponseQueue, headers);

            return correlationId;
        } catch (Exception ex) {
            logger.error(ex, "Failed to send request '{}' to queue '{}'.",
                            correlationId, queue);

            if (responseHandler != null) {
                outgoingRequestMap.remove(correlationId);
                logger.debug("Removed request '{}' from cache.",
                                correlationId);
            }

            // Failures reach the caller wrapped with the send-failed error code.
            throw new VshieldMessagingException(
                            ErrorCode.MESSAGING_RPC_SEND_REQUEST_FAILED, ex);
        }
    }

    /**
     * Sends to a named queue through DEFAULT_DIRECT_EXCHANGE with the default outgoing timeout.
     */
    public String sendRequest(Object request,
                              String queue,
                              ResponseHandler responseHandler,
                              Map<String, Object> headers) {
        return sendRequest(request, DEFAULT_DIRECT_EXCHANGE, queue,
                        responseHandler, headers, null);
    }

    /**
     * Publishes through publishingExchange with the topic in the queue argument, using the default
     * timeout.
     */
    public String sendRequestByTopic(Object request,
                              String topic,
                              ResponseHandler responseHandler,
                              Map<String, Object> headers) {
        return sendRequest(request, publishingExchange, topic,
                        responseHandler, headers, null);
    }

    /**
     * Same as the queue variant but with an explicit timeout; null still falls back to the
     * default.
     */
    public String sendRequest(Object request,
                              String queue,
                              ResponseHandler responseHandler,
                              Map<String, Object> headers,
                              Long timeoutInterval) {
        return sendRequest(request, DEFAULT_DIRECT_EXCHANGE, queue,
                        responseHandler, headers, timeoutInterval);
    }

    /**
     * Topic variant with an explicit timeout; null falls back to the default.
     */
    public String sendRequestByTopic(Object request,
                              String topic,
                              ResponseHandler responseHandler,
                              Map<String, Object> headers,
                              Long timeoutInterval) {
        return sendRequest(request, publishingExchange, topic,
                        responseHandler, headers, timeoutInterval);
    }

    /**
     * Finds the reply queue from the recorded incoming request. An unknown id, or one already
     * answered or expired, is logged and nothing is sent.
     */
    public void sendResponse(Object response,
                             String requestId,
                             Map<String, Object> headers) {
        IncomingRequest incomingRequest = incomingRequestMap.get(requestId);

        if (incomingRequest == null) {
            logger.error("Unable to send response as no request with id "
                            + "'{}' is in records.", requestId);
            return;
        }

        String replyToQueue = incomingRequest.getReplyToQueue();
        sendResponse(response, requestId, replyToQueue, headers);
    }

    /**
     * Uses the request id as the correlation id so the requester can match the reply. The record
     * is removed only after the send returns, so if sending throws it stays until expiry.
     */
    public void sendResponse(Object response,
                             String requestId,
                             String replyToQueue,
                             Map<String, Object> headers) {
        logger.debug("Sending response for request '{}' to queue '{}'.",
                        requestId, replyToQueue);

        sendRpcMessage(response, DEFAULT_DIRECT_EXCHANGE, requestId,
                        replyToQueue, DEFAULT_DIRECT_EXCHANGE, headers);

        incomingRequestMap.remove(requestId);
    }

    /**
     * Only requests that name a reply-to queue are recorded, because only they can be answered;
     * every request, recorded or not, is forwarded to requestHandlingChannel, whose handler is
     * expected to call sendResponse with the same correlation id.
     */
    public void processRequest(Object request,
                               String replyToQueue,
                               String correlationId,
                               Map<String, Object> headers) {
        if (!Utils.isNullOrEmpty(replyToQueue)) {

            // Each incoming request can set its own lifetime through its expiration header.
            Long rpcTimeout = getIncomingRequestTimeout(correlationId,headers);

            IncomingRequest incomingRequest = new IncomingRequest(correlationId,
                                                                  replyToQueue,
                                                                  System
                                                                  .currentTimeMillis(),
                                                                  rpcTimeout);

            ExpiringRpcRequest expiringRpcRequest =
                                    new ExpiringRpcRequest(incomingRequest);

            rpcRequestExpirationQueue.add(expiringRpcRequest);

            incomingRequestMap.put(correlationId, incomingRequest);
        }

        Message<?> message = MessageBuilder
                        .withPayload(request)
                        .copyHeaders(headers)
                        .setCorrelationId((correlationId == null) ?
                                          "" : correlationId)
                        .build();

        requestHandlingChannel.send(message);
    }

    /**
     * Parses the amqp_expiration header as a whole number of milliseconds: "30000" gives 30000,
     * while "abc" throws inside the try and gives incomingRequestTtl.
     */
    private Long getIncomingRequestTimeout(String correlationId,
                                           Map<String, Object> headers) {
        Long rpcTimeout = incomingRequestTtl;

        String headerValue = (String) messagingUtils
                                       .getHeaderValue(headers, "amqp_expiration");

        if(headerValue == null) {
           return rpcTimeout;
        }

        try {
            rpcTimeout = new Long(headerValue);
            logger.debug("Incoming RPC request timeout set to {} for message " +
                         "with correlation id {}",
                         rpcTimeout, correlationId);
        } catch(Exception e) {
            logger.info("Incoming request timeout set to {} which is not a valid " +
                        "timeout.Setting to default value",headerValue);
            rpcTimeout = incomingRequestTtl;
        }

        return rpcTimeout;

    }

    /**
     * Processes a response - find the request for this response
     * based on correlation id, removes the request from our cache,
     * invokes the response handler of that request, if one exists.
     */
    public void processResponse(Object response,
                                String correlationId,
                                Map<String, Object> headers) {
        logger.debug("Received response. Correlation id = '{}', " +
                "Hash code = '{}'", correlationId, correlationId.hashCode());
        // Removing the entry means a normal request is answered at most once; an entry found in
        // pendingEdgeDcnRequestQueue is only read, so repeated responses each reach its handler
        // until it expires.
        OutgoingRequest outgoingRequest = outgoingRequestMap.remove(
                correlationId);
        if (outgoingRequest == null) {
            outgoingRequest =
                pendingEdgeDcnRequestQueue.get(correlationId);
            if (outgoingRequest == null) {
                logger.error("Received response with non-existent "
                        + "request id '{}'", correlationId);
                return;
            }
        }

        logger.debug("Received response for request '{}'", correlationId);

        ResponseHandler responseHandler =
                        outgoingRequest.getResponseHandler();

        // A request recorded without a handler gets its response dropped after the log line.
        if (responseHandler != null) {
            logger.debug("Invoking response handler for request '{}'",
                            correlationId);
            responseHandler.handleResponse(response, headers);
        }
    }

    /**
     * Builds an RpcRequestError carrying the request id and a timeout error code, then hands it to
     * handleError on the executor; any exception from the handler is caught and logged as a
     * warning.
     */
    private void invokeOutgoingRequestTimeoutErrorHandler(
            final OutgoingRequest outgoingRequest) {

        final RpcRequestError rpcRequestError = new RpcRequestError(
                outgoingRequest.getRequestId(),
                new VshieldMessagingException(ErrorCode.MESSAGING_RPC_REQUEST_TIMEOUT));

        Runnable errorHandlingTask = new Runnable() {
            @Override
            public void run() {
                try {
                    ResponseHandler responseHandler =
                            outgoingRequest.getResponseHandler();

                    if (responseHandler != null) {
                        responseHandler.handleError(rpcRequestError);
                    } else {
                        logger.error("Response handler not available for expired " +
                                "outgoing request '{}'",
                                outgoingRequest.getRequestId());
                    }
                } catch (Exception ex) {
                    logger.warn(ex, "Failed to invoke timeout error handler for "
                            + "outgoing-request '{}'",
                            outgoingRequest.getRequestId());
                }
            }
        };

        messagingTaskExecutor.execute(errorHandlingTask);
    }

    /**
     * Runs an endless loop: each take() blocks until the soonest entry has expired, then clears
     * that request from whichever map still holds it.
     */
    final class RequestMapsCleanupTask extends TimerTask {
        @Override
        public void run() {
            while (true) {
                try {
                    /* Block until there is a request to be expired. */
                    ExpiringRpcRequest expiredRpcRequest =
                                    rpcRequestExpirationQueue.take();

                    // Entries with no request, made by the no-arg constructor, have nothing to
                    // clear.
                    if (expiredRpcRequest.rpcRequest == null) {
                        continue;
                    }

                    logger.debug("Request '{}' has timed out.",
                                    expiredRpcRequest.rpcRequest
                                                     .getRequestId());

                    /* See if this request is still in our records.
                     * If it is, invoke timeout error handling if necessary
                     */
                    OutgoingRequest outgoingRequest = outgoingRequestMap
                                    .remove(expiredRpcRequest.rpcRequest
                                                             .getRequestId());
                    /* if the outgoingRequest is pending on an edge DCN,
                     * try the pendingEdgeDcnRequestQueue
                     */
                    if (outgoingRequest == null) {
                        // An id missing from outgoingRequestMap may belong to a pending edge DCN
                        // request, which is only removed here.
                        outgoingRequest = pendingEdgeDcnRequestQueue.remove(
                                expiredRpcRequest.rpcRequest.getRequestId());
                    }

                    // A surviving outgoing request has not been answered, so its handler gets a
                    // timeout error; otherwise the id is treated as incoming, and removing an id
                    // already answered does nothing.
                    if (outgoingRequest != null) {
                        logger.debug("Invoking outgoing request timeout error " +
                                        "handler for request '{}'.",
                                        outgoingRequest.getRequestId());

                        invokeOutgoingRequestTimeoutErrorHandler(outgoingRequest);
                    } else {
                        incomingRequestMap.remove(
                                        expiredRpcRequest.rpcRequest
                                                         .getRequestId());
                    }
                } catch (Exception ex) {
                    // Catching everything keeps the loop alive after a failure, including an
                    // interrupt of take().
                    logger.error(ex, "Error while running request maps cleanup task.");
                }
            }
        }
    }

    /**
     * The entry is stored under requestId, but expiry removes it by
     * outgoingRequest.getRequestId(), so the two must match for the entry to be cleared; the
     * deadline comes from the request's own timestamp and timeout.
     */
    public void addPendingEdgeDCNRequests(String requestId, OutgoingRequest outgoingRequest) {
        pendingEdgeDcnRequestQueue.put(requestId,outgoingRequest);
        ExpiringRpcRequest expiringRpcRequest = new ExpiringRpcRequest(
                outgoingRequest);

        rpcRequestExpirationQueue.add(expiringRpcRequest);

    }
}
