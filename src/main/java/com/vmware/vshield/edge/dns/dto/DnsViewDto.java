/*
 * Models one DNS view: an id, a required name, an enabled flag, the rules that match a query to
 * it, a recursion flag and forwarders. It extends IDiffImpl and overrides obtainEquivalenceKey to
 * return viewId. DnsViewsDto keeps a list of these views.
 */
package com.vmware.vshield.edge.dns.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(value = "dnsView", description = "DNS View")
@XStreamAlias("dnsView")
public class DnsViewDto extends IDiffImpl<DnsViewDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /* DNS view Id. */
    @ApiModelProperty("Identifier for the DNS view.")
    private String viewId;

    /* DNS view Name. */
    @NotNull
    @ApiModelProperty("Name of the DNS view.")
    private String name;

    /* DNS view enabled status. */
    @ApiModelProperty("DNS view is enabled.")
    private Boolean enabled;

    /**
     * The default described in this annotation is not filled in by this class; the field stays
     * null until something sets it.
     */
    @ApiModelProperty("Rules that match the DNS query to this view. "
            + "The rule can be ipAddress, or ipSet. Defaults to ipAddress 'any' and 'any' vnic.")
    private ViewMatchDto viewMatch;

    /* DNS view recursion status. */
    @ApiModelProperty("Recursion enabled on DNS view.")
    private Boolean recursion;

    /* DNS forwarders. */
    @ApiModelProperty("DNS forwarders.")
    private DnsForwardersDto forwarders;

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A boxed Boolean, so null means unspecified, which differs from false; the same holds for
     * recursion.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public ViewMatchDto getViewMatch() {
        return viewMatch;
    }

    public void setViewMatch(ViewMatchDto viewMatch) {
        this.viewMatch = viewMatch;
    }

    public Boolean getRecursion() {
        return recursion;
    }

    public void setRecursion(Boolean recursion) {
        this.recursion = recursion;
    }

    public DnsForwardersDto getForwarders() {
        return forwarders;
    }

    public void setForwarders(DnsForwardersDto forwarders) {
        this.forwarders = forwarders;
    }

    /**
     * Uses viewId alone, so two views with the same id count as equivalent even when their names
     * or other fields differ, and all views without an id share a null key.
     */
    @Override
    public String obtainEquivalenceKey() {
        return this.viewId;
    }
}
