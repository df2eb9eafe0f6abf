/*
 * Wraps a list of ServiceDto, and XStream reads and writes it as a services element.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

/**
 * List of services.
 */
@XStreamAlias("services")
@XStreamAliasNamespace("siServices")
public class ServicesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamImplicit
    private List<ServiceDto> services;

    public List<ServiceDto> getServices() {
        return services;
    }

    public void setServices(List<ServiceDto> services) {
        this.services = services;
    }
}
