/*
 * Holds one status string, which XStream writes under the element name cmConfigStatus.
 */
package com.vmware.vshield.vsm.componentmanager.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The outcome of updating the component manager's configuration.
 */
@XStreamAlias("cmConfigStatus")
public class CMConfigStatusDto implements Serializable {

    /**
     * A fixed serial version keeps serialized forms compatible as long as the fields stay the
     * same.
     */
    private static final long serialVersionUID = 1L;

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
