/*
 * Top-level versions element wrapping a list of per-version DTOs, each written directly as a child
 * with no list element in between.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("versions")
public class ControllerVersionsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamImplicit
    private final List<ControllerVersionDto> list;

    /**
     * Stores the caller's list itself, and because the field is final it cannot be replaced after
     * construction.
     */
    public ControllerVersionsDto(List<ControllerVersionDto> versions) {
        this.list = versions;
    }

    @Override
    public String toString() {
        if (this.list != null) {
            return this.list.toString();
        } else {
            return "ControllerVersionDto[]";
        }
    }

}
