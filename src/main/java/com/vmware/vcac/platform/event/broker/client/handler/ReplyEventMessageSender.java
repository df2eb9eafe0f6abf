package com.vmware.vcac.platform.event.broker.client.handler;

import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;

/**
 * Sends the replies to events.
 */
public interface ReplyEventMessageSender {

    /**
     * Replies to an event that failed to be handled.
     */
    void sendErrorReply(ReplyEvent replyEvent);
}
