/*
 * Validates and normalizes a MessageDto, then publishes its payload and topic through the injected
 * TestPublisher, using BSON unless the caller passes false.
 */
package com.vmware.vshield.vsm.messaging.facade.impl;

import com.vmware.vshield.vsm.messaging.dto.MessageDto;
import com.vmware.vshield.vsm.messaging.facade.PublisherFacade;
import com.vmware.vshield.vsm.messaging.tsam.TestPublisher;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PublisherFacadeImpl implements PublisherFacade {

    @Autowired
    private TestPublisher testPublisher;

    @Override
    public void publishMessage(MessageDto message, Boolean useBson) {
        // A null message is rejected before any other work.
        if (message == null) {
            throw new IllegalArgumentException("message must be specified.");
        }
        
        // A null topic becomes an empty string on the caller's own DTO, so the object is changed
        // by this call.
        if (message.getTopic() == null) {
            message.setTopic("");
        }
        
        // Null defaults to true, so only an explicit false turns BSON off.
        boolean useBsonBool = useBson == null ? true : useBson;

        testPublisher.publishMessage(message.getPayload(), message.getTopic(),
                useBsonBool);

    }
}
