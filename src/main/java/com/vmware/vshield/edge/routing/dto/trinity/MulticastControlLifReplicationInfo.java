/*
 * Plain serializable holder that pairs a vni with a multicast IP string and a controlLifUuid; it
 * has no validation annotations and no diff base class.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import java.io.Serializable;

public class MulticastControlLifReplicationInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive int, so an instance whose vni was never set reports 0 rather than null.
     */
    private int vni;

    private String multicastIp;

    private String controlLifUuid;

    public int getVni() {
        return vni;
    }

    public void setVni(int vni) {
        this.vni = vni;
    }

    public String getMulticastIp() {
        return multicastIp;
    }

    public void setMulticastIp(String multicastIp) {
        this.multicastIp = multicastIp;
    }

    public String getControlLifUuid() {
        return controlLifUuid;
    }

    public void setControlLifUuid(String controlLifUuid) {
        this.controlLifUuid = controlLifUuid;
    }

}
