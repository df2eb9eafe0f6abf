/*
 * Serializable bean holding a host's database id, client id, host id and datacenter id, each read
 * and written through plain getter and setter pairs with no checks. XStreamAlias makes XStream use
 * the element name hostInformation for it.
 */
package com.vmware.vshield.firewall.install.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * A host the firewall protects, with the messaging client it is registered as.
 */
@XStreamAlias("hostInformation")
public class HostInformationDto implements Serializable {

    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String clientId;
    private String hostId;
    private String datacenterId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getDatacenterId() {
        return datacenterId;
    }

    public void setDatacenterId(String datacenterId) {
        this.datacenterId = datacenterId;
    }
}
