package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Set;

/**
 * Data transport object corresponding to IpPort, the port qualifier
 * for a stateful service rule
 * 
 */
@XStreamAlias("ruleIpPort")
public class StatefulIpPortDto implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * A port qualifier is given as a set of ports, as a range, or as containers. The range ints
     * read as 0 when not set, so an unset port looks the same as an explicit 0.
     */
    private Set<Integer> ports;

    private int startPortNumber;
    
    private int endPortNumber;

    /**
     * Null when not set.
     */
    private Set<String> containerIds;

    public Set<Integer> getPorts() {
        return ports;
    }

    public void setPorts(Set<Integer> ports) {
        this.ports = ports;
    }

    /**
     * @return the startPortNumber
     */
    public int getStartPortNumber() {
        return startPortNumber;
    }

    /**
     * @param startPortNumber the startPortNumber to set
     */
    public void setStartPortNumber(int startPortNumber) {
        this.startPortNumber = startPortNumber;
    }

    /**
     * @return the endPortNumber
     */
    public int getEndPortNumber() {
        return endPortNumber;
    }

    /**
     * @param endPort the endPortNumber to set
     */
    public void setEndPortNumber(int endPort) {
        // The parameter is named endPort, but the value is stored in endPortNumber.
        this.endPortNumber = endPort;
    }
    
	public Set<String> getContainerIds() {
		return containerIds;
	}

	public void setContainerIds(Set<String> containerIds) {
		this.containerIds = containerIds;
	}
}
