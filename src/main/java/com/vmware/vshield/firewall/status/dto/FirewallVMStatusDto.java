/*
 * Serializable XStream model that groups container statuses into two lists, sourceOrDest and
 * appliedTos.
 */
package com.vmware.vshield.firewall.status.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("firewallVMStatus")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallVMStatusDto implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * These lists carry no XStreamImplicit, so unlike the other lists in this package each one is
     * written under its own field element.
     */
    private List<FirewallContainerStatusDto> sourceOrDest;
    private List<FirewallContainerStatusDto> appliedTos;
    
    public List<FirewallContainerStatusDto> getSourceOrDest() {
        return sourceOrDest;
    }
    public void setSourceOrDest(List<FirewallContainerStatusDto> sourceOrDest) {
        this.sourceOrDest = sourceOrDest;
    }
    public List<FirewallContainerStatusDto> getAppliedTos() {
        return appliedTos;
    }
    public void setAppliedTos(List<FirewallContainerStatusDto> appliedTos) {
        this.appliedTos = appliedTos;
    }
    /**
     * Appends only to sourceOrDest, creating it on first use. appliedTos changes only through
     * setAppliedTos.
     */
    public void addContainers(FirewallContainerStatusDto container) {
        if(sourceOrDest == null) {
            sourceOrDest = new ArrayList<FirewallContainerStatusDto>();
        }
        sourceOrDest.add(container);
    }
    
}
