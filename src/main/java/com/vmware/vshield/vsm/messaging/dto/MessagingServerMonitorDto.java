package com.vmware.vshield.vsm.messaging.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * The JSON body passed on to the messaging server's management API.
 */
@XStreamAlias("messagingServerRequest")
public class MessagingServerMonitorDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String data;

    public MessagingServerMonitorDto() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
