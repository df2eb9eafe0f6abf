/*
 * Serializable XStream model of one container's status: its id, a realized flag kept as a string,
 * and the vnics it holds. Vnics are added one at a time through addVnic or set as a whole list.
 */
package com.vmware.vshield.firewall.status.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("container")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallContainerStatusDto implements Serializable{
    private static final long serialVersionUID = 1L;
    
    private String id;
    private String realized;

    /**
     * Each vnic is written as a repeated vmVnic element directly inside container, rather than
     * under a wrapper element.
     */
    @XStreamImplicit(itemFieldName = "vmVnic")
    private List<FirewallVnicStatusDto> vnics;
    
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getRealized() {
        return realized;
    }
    public void setRealized(String realized) {
        this.realized = realized;
    }
    public List<FirewallVnicStatusDto> getVnics() {
        return vnics;
    }
    public void setVnics(List<FirewallVnicStatusDto> vnics) {
        this.vnics = vnics;
    }
    
    /**
     * Creates the list on first use, so vnics stays null until a vnic is added or a list is set. A
     * list given to setVnics is appended to in place.
     */
    public void addVnic(FirewallVnicStatusDto vnic) {
        if(vnics == null) {
            vnics = new ArrayList<FirewallVnicStatusDto>();
        }
        vnics.add(vnic);
    }
}
