package com.vmware.vcac.platform.event.broker.client.producer;

import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;

/**
 * Publishes events to the event broker.
 */
public interface EventProducer {

    void publishReplyEvent(ReplyEvent replyEvent);
}
