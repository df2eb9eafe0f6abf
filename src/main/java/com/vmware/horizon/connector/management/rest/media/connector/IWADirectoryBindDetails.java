/*
 * REST body for an IWA directory bind, which adds a join-domain admin password to the usual bind
 * details. Jackson reads it through the @JsonCreator constructor into an
 * IWADirectoryBindDetailsTO. The getters read values back from that TO.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.IWADirectoryBindDetailsTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.UUID;

import javax.annotation.Nonnull;

/**
 *  Rest object for iwa directory bind details
 */
public class IWADirectoryBindDetails extends AbstractMediaType {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.iwa.directory.bindDetails+json";

    /**
     * Not a JSON property itself; values come in through the creator and go out through the
     * getters.
     */
    @JsonUnwrapped
    @JsonIgnore
    private IWADirectoryBindDetailsTO iwaDirectoryBindDetailsTO;

    /**
     * Leaves the TO null; the getters need a TO set by one of the other constructors.
     */
    private IWADirectoryBindDetails() {
    }

    /**
     * joinDomainAdminPassword is marked as not required, so JSON without it still builds the
     * object, and null is passed to the TO for that value.
     */
    @JsonCreator
    public IWADirectoryBindDetails(@JsonProperty("directoryId") UUID directoryId,
                                   @JsonProperty("directoryBindPassword") String directoryBindPassword,
                                   @JsonProperty(value = "joinDomainAdminPassword", required = false) String joinDomainAdminPassword,
                                   @JsonProperty("usedForAuthentication") boolean usedForAuthentication,
                                   @JsonProperty("bindToAD") boolean bindToAD,
                                   @JsonProperty("identityProviderName") String identityProviderName ) {
        // bindToAD and identityProviderName are handed to the TO, but this class has no getter of
        // its own for either.
        this(new IWADirectoryBindDetailsTO(directoryId, directoryBindPassword, joinDomainAdminPassword,
                usedForAuthentication, bindToAD, identityProviderName));
    }

    public IWADirectoryBindDetails(@Nonnull IWADirectoryBindDetailsTO iwaDirectoryBindDetailsTO) {
        this.iwaDirectoryBindDetailsTO = iwaDirectoryBindDetailsTO;
    }

    @JsonIgnore
    public IWADirectoryBindDetailsTO getIwaDirectoryBindDetailsTO() {
        return iwaDirectoryBindDetailsTO;
    }

    @Nonnull
    public UUID getDirectoryId() {
        return iwaDirectoryBindDetailsTO.getDirectoryId();
    }

    @Nonnull
    public String getDirectoryBindPassword() {
        return iwaDirectoryBindDetailsTO.getDirectoryBindPassword();
    }

    @Nonnull
    public String getJoinDomainAdminPassword() {
        return iwaDirectoryBindDetailsTO.getJoinDomainAdminPassword();
    }

    @Nonnull
    public boolean isUsedForAuthentication() {
        return iwaDirectoryBindDetailsTO.isUsedForAuthentication();
    }
}
