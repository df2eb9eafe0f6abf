/*
 * Serializable bean for a user, holding principal id, tenant name, first and last names and email
 * address, each with a plain getter and setter and no validation. UserGroupWrapper lists users of
 * this type alongside groups.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;

/**
 * A user.
 */
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    private PrincipalId principalId;
    /**
     * The tenant is held by name as a string, not as a Tenant object, so getting the Tenant record
     * takes a separate lookup.
     */
    private String tenantName;
    private String firstName;
    private String lastName;
    private String emailAddress;

    public PrincipalId getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(PrincipalId principalId) {
        this.principalId = principalId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
