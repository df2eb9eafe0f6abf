/*
 * Serializable XStream bean, written as element message, holding a topic and a payload.
 */
package com.vmware.vshield.vsm.messaging.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * A test message published to a topic.
 */
@XStreamAlias("message")
public class MessageDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String topic;
    /**
     * Carried as a plain String, with no encoding or parsing done here.
     */
    private String payload;

    public MessageDto() {
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
