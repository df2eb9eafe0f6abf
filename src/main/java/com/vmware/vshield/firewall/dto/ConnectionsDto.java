package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * The threshold of connections per second above which the firewall on a host raises an event.
 */
@XStreamAlias("connectionsPerSecond")
public class ConnectionsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer value;

    public ConnectionsDto() {
    }

    public ConnectionsDto(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
