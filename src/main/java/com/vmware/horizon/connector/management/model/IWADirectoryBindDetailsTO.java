/*
 * Extends DirectoryBindDetailsTO with one extra secret, joinDomainAdminPassword, handing every
 * other constructor argument to the superclass unchanged before storing its own.
 */
package com.vmware.horizon.connector.management.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.UUID;

import javax.annotation.Nonnull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IWADirectoryBindDetailsTO extends DirectoryBindDetailsTO {

    /**
     * Checked only when Bean Validation runs, where null, empty or whitespace-only values fail;
     * the constructor and setter accept anything.
     */
    @NotBlank
    private String joinDomainAdminPassword;

    public IWADirectoryBindDetailsTO(@Nonnull UUID directoryId,
                                     @Nonnull String directoryBindPassword,
                                     @Nonnull String joinDomainAdminPassword,
                                     boolean usedForAuthentication,
                                     boolean bindToAD,
                                     String identityProviderName)
    {
        super(directoryId, directoryBindPassword, usedForAuthentication, bindToAD, identityProviderName);
        this.joinDomainAdminPassword = joinDomainAdminPassword;
    }

    public String getJoinDomainAdminPassword() {
        return joinDomainAdminPassword;
    }

    public void setJoinDomainAdminPassword(String joinDomainAdminPassword) {
        this.joinDomainAdminPassword = joinDomainAdminPassword;
    }
}
