/*
 * Publishes messages to a topic through PublisherGateway after stamping them with delivery,
 * identity, session and per-topic sequence headers. The topic's sequence number is obtained from
 * SyncManager under a lock, incremented, written into the headers and returned in the
 * PublishResult. The lock is released in a finally block whatever the outcome. Any failure is
 * logged and rethrown as a VshieldMessagingException.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.messaging.exception.VshieldMessagingException;
import com.vmware.vshield.vsm.messaging.model.PublishResult;
import com.vmware.vshield.vsm.messaging.publishing.PublisherGateway;
import com.vmware.vshield.vsm.messaging.publishing.Sync;
import com.vmware.vshield.vsm.messaging.publishing.SyncManager;
import com.vmware.vshield.vsm.messaging.service.PublisherService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.springframework.amqp.core.MessageDeliveryMode;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class PublisherServiceImpl implements PublisherService {

    @Autowired
    private PublisherGateway publisherGateway;

    @Autowired
    private SyncManager syncManager;

    @Value("#{configProperties['messaging.message.version']}")
    private long version;

    @Value("#{configProperties['messaging.message.headers.version']}")
    private String headerVersion;

    @Value("#{configProperties['messaging.message.headers.sessionId']}")
    private String headerSessionId;

    @Value("#{configProperties['messaging.message.headers.sequenceNumber']}")
    private String headerSequenceNumber;

    @Value("#{configProperties['messaging.message.headers.vsmId']}")
    private String headerVsmId;

    @Value("#{configProperties['rabbitmq.server.username']}")
    private String vsmRabbitAccount;

    private static final Logger logger = Logger.getLogger();

    @Override
    public PublishResult publishMessage(Object message, String topic, Map<String, Object> headers) {

        if (headers == null) {
            headers = new HashMap<String, Object>();
        }

        // A caller-supplied map is modified in place, and any existing values under these keys,
        // including amqp_userId, are overwritten. Messages are always sent non-persistent.
        headers.put("amqp_deliveryMode", MessageDeliveryMode.NON_PERSISTENT);
        headers.put("amqp_userId", vsmRabbitAccount);
        headers.put(headerVersion, version);
        headers.put(headerVsmId, VsmUuid.getVsmUuId());
        headers.put(headerSessionId, syncManager.getSessionId());

        try {
            // The per-topic lock is held across the increment and the gateway call, so concurrent
            // publishes on one topic get consecutive numbers in publish order. Example: a stored
            // value of 41 is sent and returned as 42.
            SyncManager.SequenceNumber sequenceNumber = syncManager.lockSequenceNumber(topic);
            sequenceNumber.setSequenceNumber(sequenceNumber.getSequenceNumber() + 1);
            headers.put(headerSequenceNumber, sequenceNumber.getSequenceNumber());

            // Sync messages only advance the counter; any other message also records that number
            // as the publisher sequence number, together with the current time.
            if (!(message instanceof Sync)) {
                sequenceNumber.setPublisherSequenceNumber(sequenceNumber.getSequenceNumber());
                sequenceNumber.setTimestamp(System.currentTimeMillis());
            }

            logger.debug(
                    "Publishing message with topic '{}'. Delivery mode = '{}', Version = '{}', Sequence number = '{}'",
                    topic, headers.get("amqp_deliveryMode"), headers.get(headerVersion), headers.get(headerSequenceNumber));
            publisherGateway.publishMessage(message, topic, headers);
            return new PublishResult(sequenceNumber.getSequenceNumber());
        } catch (Exception ex) {
            logger.error(ex, "Failed to publish message with topic '{}'.", topic);
            // Any failure is wrapped in a MESSAGING_PUBLISH_FAILED error, and the finally block
            // still unlocks the topic.
            throw new VshieldMessagingException(ErrorCode.MESSAGING_PUBLISH_FAILED, ex);
        } finally {
            syncManager.unlockSequenceNumber(topic);
        }
    }

    /**
     * Annotated to require read-write permission on the messaging feature; the topics are passed
     * straight to SyncManager.
     */
    @Override
    @VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public void registerTopicsForSynchronization(Collection<String> topics) {
        syncManager.registerTopicsForSynchronization(topics);
    }
}
