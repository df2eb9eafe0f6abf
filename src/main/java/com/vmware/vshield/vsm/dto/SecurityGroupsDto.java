/*
 * Wraps a list of security groups under a securityGroups element. Because the field has no
 * XStreamImplicit, XStream nests the list under an element of its own.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("securityGroups")
public class SecurityGroupsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<SecurityGroupDto> securityGroups;

    public List<SecurityGroupDto> getSecurityGroups() {
        return securityGroups;
    }

    public void setSecurityGroups(List<SecurityGroupDto> securityGroups) {
        this.securityGroups = securityGroups;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Security Groups: [");
        // A null list prints as "Security Groups: []", while a non-null list adds its own brackets
        // inside.
        if (securityGroups != null) {
            sb.append(securityGroups);
        }
        sb.append("]");
        return sb.toString();
    }
}
