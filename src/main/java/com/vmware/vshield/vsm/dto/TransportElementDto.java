/*
 * Holds one service element as four plain strings with no parsing or checks, serialized by XStream
 * under the element tag. Ports are kept as text, so any format the caller gives passes through
 * unchanged.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The element of an application service: its protocol (or app-guid name), the port or protocol value, and the source port.
 */
@XStreamAlias("element")
public class TransportElementDto implements Serializable {

    /**
     * Fixed serial version, so adding fields keeps older serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    private String applicationProtocol;

    /**
     * Holds either a port or a protocol value, whichever applies, and nothing here checks that it
     * fits applicationProtocol.
     */
    private String value;

    private String sourcePort;

    private String appGuidName;

    public String getApplicationProtocol() {
        return applicationProtocol;
    }

    public void setApplicationProtocol(String applicationProtocol) {
        this.applicationProtocol = applicationProtocol;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(String sourcePort) {
        this.sourcePort = sourcePort;
    }

    public String getAppGuidName() {
        return appGuidName;
    }

    public void setAppGuidName(String appGuidName) {
        this.appGuidName = appGuidName;
    }
}
