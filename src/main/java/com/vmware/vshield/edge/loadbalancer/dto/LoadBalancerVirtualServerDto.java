/*
 * Maps one virtual server to and from XML. XStream writes each field under the element named in
 * its alias, and Bean Validation checks the name, description, address, service profiles, logging
 * and pool. The pool is embedded as a whole object, not referenced by id. obtainEquivalenceKey,
 * which overrides IDiffImpl, turns the id into a string key.
 */
package com.vmware.vshield.edge.loadbalancer.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.edge.dto.LoggingDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Represents a virtualserver with a pool and is associated with a load balancer Edge.
 */
@XStreamAlias("virtualServer")
@XStreamAliasNamespace("EdgeSpock")
public class LoadBalancerVirtualServerDto extends IDiffImpl<LoadBalancerVirtualServerDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so a server that has not been stored yet can have no id.
     */
    @XStreamAlias("id")
    private Long id;

    @XStreamAlias("name")
    @Size(max=255)
    @NotNull
    private String name;

    @XStreamAlias("description")
    @Size(max=1024)
    private String description;

    /**
     * Boxed and starts as true for any instance built with new; calling setEnabled(null) leaves it
     * null.
     */
    @XStreamAlias("enabled")
    private Boolean enabled = true;

    @XStreamAlias("ipAddress")
    @ValidateIPv4Address
    private String ipAddress;

    @Valid
    @XStreamImplicit(itemFieldName = "applicationProfile")
    private List<LoadBalancerServiceProfileDto>  serviceProfileList;

    @Valid
    @XStreamAlias("logging")
    private LoggingDto logging;

    @XStreamAlias("pool")
    @NotNull
    private LoadBalancerPoolDto pool;

    // vendor spec data
    private LoadBalancerVendorProfileDto vendorProfile;

    /**
     * Starts the profile list empty so callers can add to it without a null check;
     * setServiceProfileList may later replace it, even with null.
     */
    public LoadBalancerVirtualServerDto() {
        serviceProfileList = new ArrayList<LoadBalancerServiceProfileDto>();
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public LoggingDto getLogging() {
        return logging;
    }

    public String getName() {
        return name;
    }

    public LoadBalancerPoolDto getPool() {
        return pool;
    }

    public List<LoadBalancerServiceProfileDto> getServiceProfileList() {
        return serviceProfileList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setLogging(LoggingDto logging) {
        this.logging = logging;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPool(LoadBalancerPoolDto pool) {
        this.pool = pool;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here too.
     */
    public void setServiceProfileList(List<LoadBalancerServiceProfileDto> vServiceProfiles) {
        this.serviceProfileList = vServiceProfiles;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public LoadBalancerVendorProfileDto getVendorProfile() {
        return vendorProfile;
    }

    public void setVendorProfile(LoadBalancerVendorProfileDto vendorProfile) {
        this.vendorProfile = vendorProfile;
    }

    /**
     * Uses String.valueOf, so an id of 42 gives "42" and a null id gives the text "null", which
     * every server without an id shares.
     */
    @Override
    public String obtainEquivalenceKey() {
        return String.valueOf(id);
    }
}
