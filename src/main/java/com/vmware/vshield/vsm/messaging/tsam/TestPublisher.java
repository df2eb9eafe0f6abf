/*
 * Turns a test string into a payload, wrapped in a TestMessage or encoded as bytes, and hands it
 * to the publisher service for the given topic.
 */
package com.vmware.vshield.vsm.messaging.tsam;

import com.vmware.vshield.vsm.messaging.service.PublisherService;

import java.nio.charset.Charset;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Publishes a test message, either as a TestMessage or as encoded bytes.
 */
@Component
public class TestPublisher {
    @Autowired
    private PublisherService publisherService;
    @Value("#{configProperties['messaging.message.encoding']}")
    private String encoding;

    public void publishMessage(String message, String topic, boolean useBson) {
        Object payload;
        if (useBson) {
            payload = new TestMessage(message);
        } else {
            // A null message stays a null payload; the charset is looked up from the encoding
            // property on every call, so an unsupported name throws here.
            payload = (message == null) ? null : message.getBytes(Charset.forName(encoding));
        }
        publisherService.publishMessage(payload, topic, null);
    }
}
