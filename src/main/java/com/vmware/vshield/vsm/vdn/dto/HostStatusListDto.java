/*
 * Wraps an array of per-host connection statuses in a hostConnStatusList element.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("hostConnStatusList")
public class HostStatusListDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The array is null until it is set, and it is stored and returned by reference.
     */
    private HostStatusDto[] hostConnStatuses;

    public HostStatusDto[] getHostConnStatuses() {
        return hostConnStatuses;
    }

    public void setHostConnStatuses(HostStatusDto[] hostConnStatuses) {
        this.hostConnStatuses = hostConnStatuses;
    }

}
