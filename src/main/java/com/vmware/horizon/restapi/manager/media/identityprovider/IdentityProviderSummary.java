/*
 * Carries the fields of one listed identity provider alongside the links inherited from
 * AbstractMediaType. The public constructor fills everything but the provider type, which only its
 * setter assigns. Each field also has a plain getter and setter with no checks, so any field may
 * be null.
 */
package com.vmware.horizon.restapi.manager.media.identityprovider;

import com.vmware.horizon.connector.management.model.DirectoryTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.authmethod.AuthMethod;
import com.vmware.horizon.restapi.manager.media.orgnetwork.OrgNetwork;

import java.util.List;

/**
 * An identity provider as listed: its identity, kind, and the sign-in methods, networks and directories it serves.
 */
public class IdentityProviderSummary extends AbstractMediaType {

    /**
     * Boxed Integer, so an unset id is null rather than zero.
     */
    private Integer id;
    private String name;
    private String friendlyName;
    private String description;
    private String idpUrl;
    /**
     * Integer status code whose values are not defined in this class; null when unset.
     */
    private Integer nIDPStatus;
    private List<AuthMethod> authMethods;
    private List<OrgNetwork> orgNetworks;
    private List<DirectoryTO> directoryConfigurations;
    /**
     * The public constructor does not set this field, so it stays null until
     * setIdentityProviderType is called.
     */
    private IdentityProviderType identityProviderType;

    /**
     * Leaves every field null; only subclasses and same-package code can call it.
     */
    protected IdentityProviderSummary() {
    }

    /**
     * Stores the three lists by reference, not as copies, so later changes made through the
     * caller's lists show up in this summary.
     */
    public IdentityProviderSummary(Integer id, String name, String friendlyName, String description, String idpUrl, Integer nIDPStatus, List<AuthMethod> authMethods, List<OrgNetwork> orgNetworks, List<DirectoryTO> directoryConfigurations) {
        this.id = id;
        this.name = name;
        this.friendlyName = friendlyName;
        this.description = description;
        this.idpUrl = idpUrl;
        this.nIDPStatus = nIDPStatus;
        this.authMethods = authMethods;
        this.orgNetworks = orgNetworks;
        this.directoryConfigurations = directoryConfigurations;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIdpUrl() {
        return idpUrl;
    }

    public void setIdpUrl(String idpUrl) {
        this.idpUrl = idpUrl;
    }

    /**
     * The accessor spells the name NIDPStatus while the field is nIDPStatus, and tools that derive
     * property names from accessors use the accessor's spelling.
     */
    public Integer getNIDPStatus() {
        return nIDPStatus;
    }

    public void setNIDPStatus(Integer nIDPStatus) {
        this.nIDPStatus = nIDPStatus;
    }

    public List<AuthMethod> getAuthMethods() {
        return authMethods;
    }

    public void setAuthMethods(List<AuthMethod> authMethods) {
        this.authMethods = authMethods;
    }

    public List<OrgNetwork> getOrgNetworks() {
        return orgNetworks;
    }

    public void setOrgNetworks(List<OrgNetwork> orgNetworks) {
        this.orgNetworks = orgNetworks;
    }

    /**
     * Returns the stored list itself, so a caller who changes it changes this summary.
     */
    public List<DirectoryTO> getDirectoryConfigurations() {
        return directoryConfigurations;
    }

    public void setDirectoryConfigurations(List<DirectoryTO> directoryConfigurations) {
        this.directoryConfigurations = directoryConfigurations;
    }

    public IdentityProviderType getIdentityProviderType() {
        return identityProviderType;
    }

    public void setIdentityProviderType(IdentityProviderType identityProviderType) {
        this.identityProviderType = identityProviderType;
    }
}
