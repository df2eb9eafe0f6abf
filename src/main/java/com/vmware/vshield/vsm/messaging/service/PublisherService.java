package com.vmware.vshield.vsm.messaging.service;

import com.vmware.vshield.vsm.messaging.model.PublishResult;

import java.util.Collection;
import java.util.Map;

/**
 * PublisherService encapsulates the SI stuff to publish the messages
 * synchronously and asynchronously.
 */
public interface PublisherService {

   /**
    * publishMessage will publish the payload to the exchange
    * with the routing key set to topic. The properties of this
    * message will be set to the passed ones.
    * 1. For VSM-HEARTBEAT message you want to provide peerId in the header.
    * 2. For VSM_RPC message you want to provide the peerId, clientId and queue-name headers.
    * 3. Publishing to Events message don't require you to provide a header.
    * Developers of new VSM message types are responsible for updating this
    * and RpcService methods to support their needs.
    *
    * @param payload
    *       The payload to be published to the topic.
    * @param topic
    *       The topic to which the payload is being sent to.
    * @param header
    *       The properties that need to be set to the publish message.
    * @return
    *       Returns the results of the publish.
    *       Note: This result is strictly for testing purposes.
    */
   PublishResult publishMessage(Object payload, String topic, Map<String, Object> header);

   /**
    * registerTopicsForSynchronization registers the passed
    * topics with the publisher service
    * which will listen for responses to synchronized publishes to the concerned topics.
    * @param topics
    *       The topics to which the subscription is to be made.
    */
   void registerTopicsForSynchronization(Collection<String> topics);
}
