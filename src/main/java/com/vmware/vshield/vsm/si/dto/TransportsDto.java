/*
 * Wraps a collection of TransportDto, and XStream reads and writes it as a transports element.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Collection;

/**
 * List of transports.
 */
@XStreamAlias("transports")
public class TransportsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamImplicit
    private Collection<TransportDto> transports;

    public Collection<TransportDto> getTransports() {
        return transports;
    }

    public void setTransports(Collection<TransportDto> transports) {
        this.transports = transports;
    }
}
