/*
 * Carries the ids of the DNS views a zone belongs to, and DnsZoneDto holds one of these as its
 * belongingViews field.
 */
package com.vmware.vshield.edge.dns.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@ApiModel(value = "belongingViews", description = "DNS belonging views")
@XStreamAlias("belongingViews")
public class BelongingViewsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /* Belonging views of Dnszone. */
    @Valid
    @XStreamImplicit(itemFieldName = "viewId")
    private List<String> viewId;

    /**
     * Returns the stored list itself, which stays null until set; XStream writes each id as a
     * repeated viewId element with no wrapper around the list.
     */
    public List<String> getViewId() {
        return viewId;
    }

    public void setViewId(List<String> viewId) {
        this.viewId = viewId;
    }
}
