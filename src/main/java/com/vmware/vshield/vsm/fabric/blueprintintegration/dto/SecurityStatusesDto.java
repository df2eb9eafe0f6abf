/*
 * XStream DTO that serializes a list of security status DTOs under a securityStatuses root
 * element.
 */
package com.vmware.vshield.vsm.fabric.blueprintintegration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("securityStatuses")
public class SecurityStatusesDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Implicit, so each entry appears directly inside the root element with no extra element
     * wrapping the list.
     */
    @XStreamImplicit
    private List<SecurityStatusDto> securityStatuses;

    /**
     * @return the securityStatuses
     */
    public List<SecurityStatusDto> getSecurityStatuses() {
        return securityStatuses;
    }

    /**
     * @param securityStatuses
     *            the securityStatuses to set
     */
    public void setSecurityStatuses(List<SecurityStatusDto> securityStatuses) {
        this.securityStatuses = securityStatuses;
    }

    @Override
    public String toString() {
        // Two entries give "Security statuses [[a, b]]", since List.toString adds its own
        // brackets. An unset list gives "Security statuses [null]".
        return new StringBuilder("Security statuses ").append("[").append(securityStatuses).append("]").toString();
    }
}
