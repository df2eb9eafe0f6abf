/*
 * Holds one status string, which XStream reads and writes as a serviceStatus element.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Runtime status of a service.
 */
@XStreamAlias("serviceStatus")
public class ServiceStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
