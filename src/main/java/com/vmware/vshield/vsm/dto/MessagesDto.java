/*
 * Serialises as messages and holds the failure messages of a status check.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * Failure messages of a status check.
 */
@XStreamAlias("messages")
public class MessagesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> messages;

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }
}
