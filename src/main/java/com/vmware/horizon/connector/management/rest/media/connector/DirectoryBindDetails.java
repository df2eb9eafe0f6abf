/*
 * REST body for binding to a directory: directory id, bind password, whether the directory is used
 * for authentication, an AD bind flag and an identity provider name. Jackson builds it only
 * through the @JsonCreator constructor, which wraps the values in a DirectoryBindDetailsTO. The
 * getters read the values back from that TO, and the class has no setters.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.DirectoryBindDetailsTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * Rest object for a DirectoryBindDetailsTO object. This object is
 * immutable.
 *
 */
public class DirectoryBindDetails extends AbstractMediaType {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.bindDetails+json";

    /**
     * Kept out of the JSON; the values reach Jackson through the creator parameters and the
     * getters.
     */
    @JsonUnwrapped
    @JsonIgnore
    private DirectoryBindDetailsTO directoryBindDetailsTO;

    /**
     * There is no no-arg constructor, so this creator is the only way Jackson can build the
     * object. The JSON key bindToAD feeds the TO's AD bind flag, which isADBindEnabled reads.
     */
    @JsonCreator
    public DirectoryBindDetails(@JsonProperty("directoryId") UUID directoryId,
                                @JsonProperty("directoryBindPassword") String directoryBindPassword,
                                @JsonProperty("usedForAuthentication") boolean usedForAuthentication,
                                @JsonProperty("bindToAD") boolean bindToAD,
                                @JsonProperty("identityProviderName") String identityProviderName) {
        this(new DirectoryBindDetailsTO(directoryId, directoryBindPassword, usedForAuthentication,
                bindToAD, identityProviderName));
    }

    /**
     * Stores the TO by reference for construction on the server side.
     */
    public DirectoryBindDetails(@Nonnull DirectoryBindDetailsTO directoryDetailsTO) {
        this.directoryBindDetailsTO = directoryDetailsTO;
    }

    @JsonIgnore
    public DirectoryBindDetailsTO getDirectoryAuthDetailsTO() {
        return directoryBindDetailsTO;
    }

    @Nonnull
    public UUID getDirectoryId() {
        return directoryBindDetailsTO.getDirectoryId();
    }

    @Nonnull
    public String getDirectoryBindPassword() {
        return directoryBindDetailsTO.getDirectoryBindPassword();
    }

    @Nonnull
    public boolean isUsedForAuthentication() {
        return directoryBindDetailsTO.isUsedForAuthentication();
    }

    @Nonnull
    public boolean isADBindEnabled() {
        return directoryBindDetailsTO.isADBindEnabled();
    }

    public String getIdentityProviderName() {
        return directoryBindDetailsTO.getIdentityProviderName();
    }

}
