/*
 * Wraps a list of status check objects under statusCheckObjects. XStreamImplicit has no item name
 * here, so XStream writes each entry directly inside the wrapper, named by the entry type's own
 * alias or class.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("statusCheckObjects")
public class StatusCheckObjectsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamImplicit
    private List<StatusCheckObjectDto> statusCheckObjects;

    /**
     * The list stays null until set, so readers must check before iterating.
     */
    public List<StatusCheckObjectDto> getStatusCheckObjects() {
        return statusCheckObjects;
    }

    public void setStatusCheckObjects(List<StatusCheckObjectDto> statusCheckObjects) {
        this.statusCheckObjects = statusCheckObjects;
    }
}
