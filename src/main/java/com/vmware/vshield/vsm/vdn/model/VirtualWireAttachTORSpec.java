/*
 * A plain holder passing a TOR id, switch name, port name and VLAN as unvalidated strings, with no
 * logic linking them.
 */
package com.vmware.vshield.vsm.vdn.model;

public class VirtualWireAttachTORSpec {

    private String torId;
    
    private String switchname;
    
    private String portname;
    
    /**
     * Kept as text and not parsed or range-checked here.
     */
    private String vlan;

    public String getTorId() {
        return torId;
    }

    public void setTorId(String torId) {
        this.torId = torId;
    }

    public String getSwitchname() {
        return switchname;
    }

    public void setSwitchname(String switchname) {
        this.switchname = switchname;
    }

    public String getPortname() {
        return portname;
    }

    public void setPortname(String portname) {
        this.portname = portname;
    }

    public String getVlan() {
        return vlan;
    }

    public void setVlan(String vlan) {
        this.vlan = vlan;
    }

}
