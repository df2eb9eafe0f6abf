package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Data transport object corresponding to IpPort, the port qualifier
 * for a stateful service rule
 * 
 */
@XStreamAlias("ruleIpPort")
public class StatefulIpPortDto implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Both port fields are ints that read as 0 when not set. An unset port therefore looks the
     * same as an explicit 0.
     */
    private int portNumber;
    
    private int endPortNumber;

    /**
     * Null when not set.
     */
    private String containerId;

    /**
     * @return the portNumber
     */
    public int getPortNumber() {
        return portNumber;
    }

    /**
     * @param portNumber the portNumber to set
     */
    public void setPortNumber(int portNumber) {
        this.portNumber = portNumber;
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
    
	public String getContainerId() {
		return containerId;
	}

	public void setContainerId(String containerId) {
		this.containerId = containerId;
	}
}
