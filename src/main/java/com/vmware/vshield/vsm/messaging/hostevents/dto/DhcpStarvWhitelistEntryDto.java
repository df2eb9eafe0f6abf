/*
 * Serializable XStream bean, written as dhcpStarvWhitelistEntry, naming one whitelisted VM NIC by
 * its VM, logical switch and vNIC uuid.
 */
package com.vmware.vshield.vsm.messaging.hostevents.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * One VM NIC on a logical switch excluded from DHCP starvation checks.
 */
@XStreamAlias("dhcpStarvWhitelistEntry")
public class DhcpStarvWhitelistEntryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id of the whitelist entry itself, separate from vmId and vnicUuid.
     */
    private String id;
    private String vmId;
    private String virtualWire;
    /**
     * Identifies the NIC within the VM; together with vmId and virtualWire it names one entry.
     */
    private String vnicUuid;

    public DhcpStarvWhitelistEntryDto() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }

    public String getVirtualWire() {
        return virtualWire;
    }

    public void setVirtualWire(String virtualWire) {
        this.virtualWire = virtualWire;
    }

    public String getVnicUuid() {
        return vnicUuid;
    }

    public void setVnicUuid(String vnicUuid) {
        this.vnicUuid = vnicUuid;
    }
}
