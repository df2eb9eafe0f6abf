package com.vmware.vcac.platform.event.broker.client.producer;

import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.platform.event.broker.client.handler.ReplyEventMessageSender;

/**
 * Sends the replies to events through sendErrorReplyEvent.
 */
public abstract class AbstractReplyEventMessageSender implements ReplyEventMessageSender {

    @Override
    public void sendErrorReply(ReplyEvent replyEvent) {
        sendErrorReplyEvent(replyEvent);
    }

    /**
     * Sends an error reply on its way.
     */
    protected abstract void sendErrorReplyEvent(ReplyEvent replyEvent);
}
