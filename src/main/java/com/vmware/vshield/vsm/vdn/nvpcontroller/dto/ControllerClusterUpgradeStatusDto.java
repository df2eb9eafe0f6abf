/*
 * Serializable bean, written by XStream as controllerClusterUpgradeStatus, that carries a single
 * status string, stored and returned unchanged with no allowed values enforced.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("controllerClusterUpgradeStatus")
public class ControllerClusterUpgradeStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
