package com.vmware.vshield.vsm.messaging.conversion;

import java.util.Map;

import org.springframework.amqp.core.MessageProperties;
import org.springframework.integration.amqp.AmqpHeaders;
import org.springframework.integration.amqp.support.DefaultAmqpHeaderMapper;

/**
 * Maps the headers of the manager's AMQP messages. The AMQP client gives the user id of a received
 * message as its received user id, which the integration library's mapper does not read: it is
 * mapped to amqp_userId, the account incoming messages are authenticated by. The queue a message
 * was consumed from, which that mapper does not read either, is mapped to amqp_consumerQueue.
 */
public class VsmAmqpHeaderMapper extends DefaultAmqpHeaderMapper {

    public static final String CONSUMER_QUEUE = AmqpHeaders.PREFIX + "consumerQueue";

    @Override
    protected Map<String, Object> extractStandardHeaders(MessageProperties amqpMessageProperties) {
        Map<String, Object> headers = super.extractStandardHeaders(amqpMessageProperties);
        if (amqpMessageProperties.getUserId() == null && amqpMessageProperties.getReceivedUserId() != null) {
            headers.put(AmqpHeaders.USER_ID, amqpMessageProperties.getReceivedUserId());
        }
        if (amqpMessageProperties.getConsumerQueue() != null) {
            headers.put(CONSUMER_QUEUE, amqpMessageProperties.getConsumerQueue());
        }
        return headers;
    }
}
