/*
 * Wraps one role name as a string, read and written by XStream under the alias universalSyncRole.
 * The no-argument constructor leaves the role null for deserializers and setters, and the other
 * constructor sets it directly.
 */
package com.vmware.vshield.vsm.replicator.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("universalSyncRole")
public class UniversalSyncRoleDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String role;

    public UniversalSyncRoleDto() {
    }

    public UniversalSyncRoleDto(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
