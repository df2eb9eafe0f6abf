/*
 * Wraps functionalities so they travel as XML under one functionalities element.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Collection;

/**
 * List of functionalities.
 */
@XStreamAlias("functionalities")
public class FunctionalitiesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Declared as a Collection, so the setter accepts any collection type; implicit, so items sit
     * directly under the parent element.
     */
    @XStreamImplicit
    private Collection<FunctionalityDto> functionalities;

    /**
     * Returns the stored collection itself, not a copy.
     */
    public Collection<FunctionalityDto> getFunctionalities() {
        return functionalities;
    }

    public void setFunctionalities(Collection<FunctionalityDto> functionalities) {
        this.functionalities = functionalities;
    }
}
