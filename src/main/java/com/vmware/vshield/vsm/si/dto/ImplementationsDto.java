/*
 * XStream-mapped wrapper that holds a set of ImplementationDto entries under the "implementations"
 * element.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("implementations")
public class ImplementationsDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Implicit set: each implementation appears directly inside the wrapper, and duplicates by
     * equals collapse.
     */
    @XStreamImplicit 
    private Set<ImplementationDto> implementations; 

    public Set<ImplementationDto> getImplementations() {
        return implementations;
    }

    public void setImplementations(Set<ImplementationDto> implementations) {
        this.implementations = implementations;
    }
}
