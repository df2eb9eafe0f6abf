/*
 * Pairs a transport type string with its attributes, and XStream writes the pair as a transport
 * element.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A transport type with its attributes.
 */
@XStreamAlias("transport")
public class TransportDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    /**
     * The revision is a primitive long, so it defaults to 0.
     */
    private long revision;

    /**
     * The attributes object may be null. It is stored and returned by reference.
     */
    private AttributesDto transportAttributes;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public AttributesDto getTransportAttributes() {
        return transportAttributes;
    }

    public void setTransportAttributes(AttributesDto transportAttributes) {
        this.transportAttributes = transportAttributes;
    }
}
