package com.vmware.vshield.vsm.vcevents;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.event.Event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.integration.Message;
import org.springframework.integration.MessagingException;
import org.springframework.integration.channel.AbstractSubscribableChannel;
import org.springframework.integration.channel.DirectChannel;
import org.springframework.integration.channel.ExecutorChannel;
import org.springframework.integration.core.MessageHandler;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.stereotype.Component;

/**
 * For every bean registered in the {@link VcEventIdRegistry}, a separate
 * channel is created at startup.  Events routed to the bean first pass a
 * direct channel that stamps them with a sequence number, then an executor
 * channel whose handler invokes the bean's methods in sequence number order.
 */
@Component
class VcEventHandler implements SmartLifecycle {
    /**
     * Header that carries the per-bean sequence number. SeqNumAddrMessageHandler sets it, and
     * SequencedMessageHandler reads it back as an Integer.
     */
    private static final String seqNumHeaderKey = "VCEVENT-SEQNUM";

    /**
     * This class takes a message and adds a sequence number to it.
     * 
     * This handler is on a Direct channel, and forwards this message to
     * the Executor channel for the {@link SequencedMessageHandler}
     * of the bean.
     */
    private static class SeqNumAddrMessageHandler implements MessageHandler {
        private final AbstractSubscribableChannel channelToForwardTo;

        /**
         * Starts at 0, matching the initial expectedSeqNum of the SequencedMessageHandler that
         * this handler feeds.
         */
        private int nextSeqNum;

        SeqNumAddrMessageHandler(AbstractSubscribableChannel channelToForwardTo) {
            this.channelToForwardTo = channelToForwardTo;
        }

        @Override
        public void handleMessage(Message<?> message) throws MessagingException {
            // A DirectChannel runs this handler on the sender's thread, so numbers follow send
            // order even though the executor channel may deliver them out of order.
            int seqNum = nextSeqNum++;

            // The forwarded message carries only the payload and the sequence number header.
            Message<?> newMessage =
                    MessageBuilder.withPayload(message.getPayload())
                            .setHeader(seqNumHeaderKey, seqNum).build();
            channelToForwardTo.send(newMessage);
        }
    }

    /** 
     * Just a pair of {@link Event} and {@link Integer} for pending events. 
     */
    static class EventWithSeqNum {
        EventWithSeqNum(Event event, int seqNum) {
            this.event = event;
            this.seqNum = seqNum;
        }

        final Event event;
        final int seqNum;

        public String toString() {
            // Only the sequence number, so logged pending lists stay short.
            return Integer.toString(seqNum);
        }
    }

    /**
     * {@link MessageHandler} for the executor channel that
     * invokes the real method on the registered bean.
     * <p>
     * Events arriving ahead of the expected sequence number are kept
     * pending and invoked once the missing events have been handled.
     */
    static class SequencedMessageHandler implements MessageHandler {
        private final Object bean;
        private final Map<String, Method> eventTypeIdToMethodMap;

        // Events received out of order; sorted by sequence number before being walked.
        private final List<EventWithSeqNum> pendingEvents = new ArrayList<EventWithSeqNum>();

        // Sequence number of the next event to invoke.
        private int expectedSeqNum;

        SequencedMessageHandler(Object bean, Map<String, Method> eventTypeIdToMethodMap) {
            this.bean = bean;
            this.eventTypeIdToMethodMap = eventTypeIdToMethodMap;
        }

        @Override
        public void handleMessage(Message<?> message) throws MessagingException {
            Event receivedEvent = (Event) message.getPayload();
            int receivedSeqNum = (Integer) message.getHeaders().get(seqNumHeaderKey);
            try {
                // Executor threads can deliver several messages for one bean at once. The lock
                // keeps bean calls one at a time and in sequence order.
                synchronized (this) {
                    // Example: expected is 3, then 5 and 4 arrive and are kept pending. When 3
                    // arrives it is invoked, the pending list is sorted to 4, 5, both run, and
                    // expected becomes 6.
                    if (receivedSeqNum == expectedSeqNum) {
                        logger.debug("received expected:{}", receivedSeqNum);
                        ++expectedSeqNum;
                        invokeMethod(bean, receivedEvent);
                        if (!pendingEvents.isEmpty()) {
                            Collections.sort(pendingEvents, new Comparator<EventWithSeqNum>() {
                                @Override
                                public int compare(EventWithSeqNum o1, EventWithSeqNum o2) {
                                    return o1.seqNum - o2.seqNum;
                                }
                            });

                            logger.debug("pending:{}", pendingEvents);
                            for (Iterator<EventWithSeqNum> iter = pendingEvents.iterator(); iter
                                    .hasNext();) {
                                EventWithSeqNum pendingEventWithSeqNum = iter.next();
                                if (pendingEventWithSeqNum.seqNum <= expectedSeqNum) {
                                    iter.remove();
                                    ++expectedSeqNum;
                                    invokeMethod(bean, pendingEventWithSeqNum.event);
                                } else {
                                    // List is sorted by sequence number, at this point we're
                                    // missing a message and can stop walking the pending list.
                                    break;
                                }
                            } // end for
                        } // end if not empty pending EventWithSeqNum's
                    } else if (receivedSeqNum < expectedSeqNum) {
                        // Numbers below the expected one were already handled, so this event is
                        // logged and dropped without invoking the bean.
                        logger.warn(
                                "something bad happened with sequence numbers.  receivedSeqNum:{} expectedSeqNum:{}",
                                receivedSeqNum, expectedSeqNum);
                    }
                    else {
                        logger.debug(
                                "received out-of-order msg, receivedSeqNum:{} expectedSeqNum:{}",
                                receivedSeqNum, expectedSeqNum);

                        // Held until the gap closes. If a missing number never arrives, every
                        // later event for this bean waits here.
                        pendingEvents.add(new EventWithSeqNum(receivedEvent, receivedSeqNum));
                    }
                }
            } catch (RuntimeException e) {
                // Errors thrown by the bean are already caught in invokeMethod, so this handles
                // failures in the ordering logic and reports them to the channel.
                logger.warn(e, "VcEventHandler threw excpetion");
                throw new MessagingException("", e);
            } // end try/catch
        }

        /**
         * Exceptions from the bean are logged and swallowed, so one failing call does not stop the
         * pending events queued behind it.
         */
        private void invokeMethod(Object bean, Event event) {
            String eventTypeId = VcEventUtils.getEventTypeId(event);
            assert eventTypeId != null;
            // The router only sends ids that start() registered from this map, so the lookup finds
            // a method.
            Method method = eventTypeIdToMethodMap.get(eventTypeId);
            try {
                method.invoke(bean, event);
            } catch (Exception e) {
                logger.warn(e, "Could not invoke VCHandler for method:{} cause:{}", method,
                        e.getCause());
            }
        }
    }// end class SequencedMessageHandler

    private static final Logger logger = Logger.getLogger();

    @Resource(
            name = "DCNPool")
    private Executor executor;

    @Resource(
            name = "vcEventRouter")
    private VcEventRouter vcEventRouter;

    @Autowired
    private VcEventIdRegistry vcEventIdRegistry;

    VcEventHandler() {
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void start() {
        // Each registered bean gets its own channel pair, so ordering is kept per bean, not across
        // beans.
        for (Map.Entry<Object, Map<String, Method>> entry : vcEventIdRegistry.getIdMap()
                .entrySet()) {
            Object bean = entry.getKey();
            Map<String, Method> eventTypeIdToMethodMap = entry.getValue();
            logger.info("creating channel for bean:{}.  Events:{}", bean.toString(),
                    eventTypeIdToMethodMap.keySet());

            // All beans share the DCNPool executor, but each has its own executor channel and
            // sequencing state.
            AbstractSubscribableChannel channelToInvokeClientOn = new ExecutorChannel(executor);
            channelToInvokeClientOn.subscribe(new SequencedMessageHandler(bean,
                    eventTypeIdToMethodMap));

            AbstractSubscribableChannel seqNumAddrChannel = new DirectChannel();
            seqNumAddrChannel.subscribe(new SeqNumAddrMessageHandler(channelToInvokeClientOn));

            // One channel serves all of a bean's ids. When several beans handle the same id, the
            // router returns several channels.
            for (String eventTypeId : eventTypeIdToMethodMap.keySet()) {
                vcEventRouter.addChannel(eventTypeId, seqNumAddrChannel);
            }
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public int getPhase() {
        // Spring auto-starts this after all singletons are created. By then post-processing has
        // filled the registry that start() reads.
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable arg0) {
    }

}
