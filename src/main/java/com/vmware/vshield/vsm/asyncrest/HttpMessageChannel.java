package com.vmware.vshield.vsm.asyncrest;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.asyncrest.converter.Converter;
import com.vmware.vshield.vsm.asyncrest.converter.JSONConverter;
import com.vmware.vshield.vsm.asyncrest.converter.XMLConverter;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Queue;

import javax.servlet.AsyncContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.expression.spel.SpelEvaluationException;
import org.springframework.integration.Message;
import org.springframework.integration.MessagingException;
import org.springframework.integration.core.MessageHandler;
import org.springframework.integration.core.MessageSelector;
import org.springframework.integration.message.GenericMessage;

/**
 * The actual implementation of the http message channel backing the async rest endpoints.
 */
@Configurable
public class HttpMessageChannel implements MessageHandler {

    private static final Logger logger = Logger.getLogger();
    @Value("#{configProperties['eventing.http.keepalive.timeout.ms']}")
    public long httpKeepAliveTimeoutMillis;
    private final HttpServletRequest request;
    /**
     * The stream that the converters use, to send out updates to the subscribed client.
     */
    private final DataOutputStream stream;

    /**
     * The converters that does the translation of messages to the specific content types.
     */
    private final Converter converter;

    /**
     * The name of the DCN/ event channel that this subscriber subscribes to.
     */
    private final String channelName;

    /**
     * The SPEL message selector that is used to filter out messages.
     */
    private MessageSelector selector;

    /**
     * The specific type of payload the client intends to consume.
     */
    private Class<?> payloadType;

    /**
     * The subscriber should stop consuming events after the stream is closed
     */
    private volatile boolean streamClosed;

    /**
     * This is the last event timestamp, it will be used to send KeepAlive messages.
     */
    private long lastEventTimestamp;

    /**
     * Events that arrive before {@link #consumeHistory(Collection)} has flushed the historical
     * events are held here and flushed once the {@link #consumedHistory} flag is set. Not doing
     * so would result in events being delivered to the client out of sequence.
     */

    private final Queue<Object> buffer;

    /**
     * To track if the required history was flushed to the client.
     */
    private volatile boolean consumedHistory;

    /**
     * To decide whether or not the keepalive messages need to be sent on the client's channel.
     */
    private final boolean keepAlive;

    /**
     * To track if the XML prolog has been sent over the wire.
     */
    private boolean xmlPrologSent;
    private final AsyncContext asyncContext;

    @Autowired
    EventSubscriberRegistry registry;

    /**
     * The message handler that is responsible to write out notifications to a specific http
     * client. The instance of this class is registered with one of the DCN channels (identified
     * by the parameter {@link #channelName}), by the singleton {@link EventSubscriberRegistry}.
     *
     * @param channelName the name of the channel that this handler wishes to subscribe to.
     * @param asyncContext The processing context for the request from the client, it is expected
     *            that the async context is already in place for the request.
     * @throws IOException
     */
    public HttpMessageChannel(String channelName, AsyncContext asyncContext) throws IOException {
        this.streamClosed = false;
        // The timer starts at construction, so the first keep-alive waits a full timeout.
        this.lastEventTimestamp = System.currentTimeMillis();
        // LinkedList is not thread-safe. Every add and iteration happens while holding this
        // instance's monitor.
        this.buffer = new LinkedList<Object>();
        consumedHistory = false;
        xmlPrologSent = false;
        this.channelName = channelName;
        this.request = (HttpServletRequest) asyncContext.getRequest();
        // The response stream is opened here, so asynchronous processing must already be started
        // on the request.
        this.stream = new DataOutputStream(asyncContext.getResponse().getOutputStream());
        this.asyncContext = asyncContext;

        // Looking for the desired content type.
        String acceptHeader =
                request.getHeader("Accept") != null
                        ? request.getHeader("Accept")
                        : "application/xml";

        // This is an exact match only. "application/json; charset=UTF-8" or a list of types falls
        // back to XML.
        if ("application/json".equals(acceptHeader))
            converter = new JSONConverter();
        else
            converter = new XMLConverter();

        // specific flag to decide whether or not keep alive messages should be sent to
        // consumer
        final String keepAlive = request.getParameter("keepalive");

        // If the parameter is absent or is anything but "true" (case-insensitive), keep-alives are
        // off. keepAlive then closes the connection after the timeout.
        this.keepAlive = keepAlive != null ? Boolean.parseBoolean(keepAlive) : false;

        // set the content type of the response stream
        HttpServletResponse response = (HttpServletResponse) asyncContext.getResponse();
        response.setContentType(converter instanceof JSONConverter ? "application/json" : "application/xml");
    }

    @Override
    public void handleMessage(final Message<?> message) throws MessagingException {
        logger.debug("Message to be handled for channel :" + channelName);
        // This is a cheap early exit without the lock; writePayload checks the flag again under
        // it.
        if (streamClosed) {
            logger.debug("HttpMessageChannel stream is closed.");
            return;
        }
        // The selector is evaluated outside the lock and may itself detach on a faulty expression.
        if (sendEvent(message)) {
            boolean shouldDetach = false;

            synchronized (this) {
                // Until consumeHistory sets consumedHistory, live events are queued so they follow
                // the history on the wire.
                if (consumedHistory) {
                    shouldDetach = writePayload(message.getPayload());
                } else {
                    // Client is in the process of consuming the historical data.
                    logger.debug("HttpMessageChannel buffering the event {}", message.getPayload());
                    buffer.add(message.getPayload());
                    return;
                }
            }

            // Here detach runs after the monitor is released, so the registry lock is not taken
            // while this lock is held.
            if (shouldDetach) {
                detach();
            }
        }
    }

    public void keepAlive() {
        Logger.getLogger().debug("HttpMessageChannel KeepAlive called()");
        boolean shouldDetach = false;
        // On XML streams the prolog must precede any keep-alive payload.
        sendXmlProlog();

        synchronized (this) {
            // lastEventTimestamp only moves on non-empty writes, so filtered or empty events do
            // not reset this timer.
            if (System.currentTimeMillis() - lastEventTimestamp > httpKeepAliveTimeoutMillis) {
                if (this.keepAlive) {
                    // The object depends on payloadType; for types other than SystemEvent and
                    // DataChangeNotification it is null.
                    Object keepAlive = EventTypeRegistry.getKeepAliveObject(payloadType);
                    shouldDetach = writePayload(keepAlive);
                    logger.debug("HttpMessageChannel KeepAlive sent");
                } else {
                    logger.info("Since KeepAlive is disabled. Closing the connection.");
                    shouldDetach = true;
                }
            }
        }
        if (shouldDetach) {
            detach();
        }
    }

    /**
     * Signal the start of streaming for an XML media type. If the client consumes messages as if
     * they were stream from a file then this method will produce the following XML tag:
     * <p>
     * <?xml version=\"1.0\" encoding=\"UTF-8\"?>.
     * <p>
     * It would be odd to have multiple such elements in a stream as it mimics multiple DOM
     * elements.
     */
    private synchronized void sendXmlProlog() {
        boolean shouldDetach = false;
        synchronized (this) {
            // The prolog is written at most once and only for XML. The flag makes later calls from
            // keepAlive and consumeHistory no-ops.
            if (!xmlPrologSent && converter instanceof XMLConverter && !streamClosed) {
                try {
                    stream.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n".getBytes());
                    stream.flush();
                    xmlPrologSent = true;
                } catch (Throwable e) {
                    logger.warn("Failed to initialize XML stream due to exception {}", e.toString());
                    shouldDetach = true;
                }
            }
        }
        if (shouldDetach) {
            detach();
        }
    }

    /**
     * Flush the history to the subscriber, ensure that no further {@link #buffer} contents would
     * be flushed until this operation is complete. The subscriber would have to wait until history
     * is consumed to ensure that the subscriber sees the events in the correct sequence.
     *
     * @param history
     */
    public void consumeHistory(Collection<?> history) {
        logger.info("Total historical events => " + history.size());
        sendXmlProlog();
        // Empty history still falls through, so consumedHistory gets set and the buffer gets
        // drained.
        if (!history.isEmpty()) {
            logger.debug("Started flushing the historical events to the client.");
            boolean shouldDetach = false; // flag to mark if the stream should be closed
            for (Object event : history) {
                // Flush any historical events
                if (sendEvent(new GenericMessage<Object>(event))) {
                    synchronized (this) {
                        logger.debug("Flushing the historical event :: {}", event);
                        shouldDetach = writePayload(event);
                    }
                    if (shouldDetach) {
                        detach();
                        // Returning here leaves consumedHistory false and the buffer undrained.
                        return;
                    }
                }
            }
            logger.debug("Flushed the historical events to the client.");
        }

        boolean shouldDetach = false;
        synchronized (this) {
            // The flag is set and the buffer drained under the same lock handleMessage uses. A
            // live event is therefore either buffered before this block or written after it, never
            // in between.
            consumedHistory = true;
            for (Object obj : buffer) {
                logger.debug("Flushing the buffered event :: {}", obj);
                shouldDetach = writePayload(obj);
                if (shouldDetach)
                    break;
            }
        }
        if (shouldDetach)
            detach();
    }

    public final MessageSelector getExpression() {
        return selector;
    }

    public final void setExpression(MessageSelector expression) {
        this.selector = expression;
    }

    public Class<?> getPayloadType() {
        return payloadType;
    }

    public void setPayloadType(Class<?> payloadType) {
        this.payloadType = payloadType;
    }

    /**
     * The expression selects any messages that need be filtered.
     *
     * @param event
     * @return
     */
    private boolean sendEvent(Message<?> event) {
        logger.debug("Send event for channel :" + channelName);
        if (streamClosed) {
            return false;
        } else {
            if (selector != null) {
                try {
                    // Only SpelEvaluationException is caught; any other failure from the selector
                    // propagates to the caller.
                    return selector.accept(event);
                } catch (SpelEvaluationException e) {
                    logger.warn(e,
                            "Invalid expression specified. Notifying the end of event stream.");
                    // Invoke the callback to notify the subscriber that the
                    // underlying
                    // expression is faulty.
                    detach();
                    // The event is dropped after detaching, so the faulty expression never lets it
                    // through.
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Try writing the payload represented by the message to the subscriber's stream.
     *
     * @param messagePayload the payload that need to be written
     * @return true if detach needs to be called 
     *         false if detach does not need to be called
     */
    private boolean writePayload(Object messagePayload) {
        if (streamClosed) {
            return false;
        }

        // A payload of another type is skipped without detaching. A null payloadType accepts
        // everything.
        if (payloadType != null && !payloadType.isInstance(messagePayload)) {
            return false;
        }
        try {
            byte[] payload = converter.convert(messagePayload);
            // An empty conversion writes nothing and leaves the keep-alive timer running.
            if (payload.length > 0) {
                stream.write(payload);
                stream.flush();
                logger.debug("Successfully delivered message to the HTTP stream.\n {}", new String(
                        payload));
                lastEventTimestamp = System.currentTimeMillis();
            }
        } catch (Throwable e) {
            logger.warn("Failed to write message to HttpStream :" + e.getMessage());
            logger.debug(e, "Failed to write message to the HTTP stream.");
            // Callers hold this monitor, so the detach is signalled back to them rather than done
            // here.
            return true;
        }
        return false;
    }

    private void detach() {
        // With no registry, detach does nothing at all: the subscription stays and the async
        // context is not completed.
        if (registry != null) {
            registry.removeSubscriber(channelName, request);
            if (asyncContext != null) {
                // Detaches from different threads complete the context one at a time. A failure
                // from complete is only logged.
                synchronized (asyncContext) {
                    try {
                        asyncContext.complete();
                    } catch (Exception e) {
                        logger.warn(e.getMessage());
                    }
                }
            }
        }
    }

    public void markStreamAsClosed() {
        // The flag is volatile, so other threads see this write without taking a lock.
        streamClosed = true;
    }
}
