/*
 * Serializable XStream bean, written as topics, holding the topic names a client subscribes to.
 */
package com.vmware.vshield.vsm.messaging.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.io.Serializable;
import java.util.List;

/**
 * The topics a messaging client subscribes to.
 */
@XStreamAlias("topics")
public class TopicsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each string is written as its own topic element directly inside topics, with no list
     * wrapper.
     */
    @XStreamImplicit(itemFieldName = "topic")
    private List<String> topics;

    public TopicsDto() {
    }

    public TopicsDto(List<String> topics) {
        this.topics = topics;
    }

    public List<String> getTopics() {
        return topics;
    }

    public void setTopics(List<String> topics) {
        this.topics = topics;
    }
}
