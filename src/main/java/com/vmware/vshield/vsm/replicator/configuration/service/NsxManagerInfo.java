/*
 * Immutable value: the constructor sets the uuid, IP address and version once, and the getters
 * only read them back. Nothing checks them, so any of them may be null.
 */
package com.vmware.vshield.vsm.replicator.configuration.service;

import java.io.Serializable;

/**
 * A manager taking part in universal sync: its UUID, IP address and version.
 */
public class NsxManagerInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String uuid;

    private final String ipAddress;

    private final String version;

    /**
     * The arguments come in the order uuid, IP address, version.
     */
    public NsxManagerInfo(String uuid, String ipAddress, String version) {
        this.uuid = uuid;
        this.ipAddress = ipAddress;
        this.version = version;
    }

    public String getUuid() {
        return uuid;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getVersion() {
        return version;
    }
}
