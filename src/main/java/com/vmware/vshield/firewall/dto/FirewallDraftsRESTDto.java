/*
 * Wraps a list of REST draft DTOs under a firewallDrafts root element. Because the list is
 * implicit, the drafts appear as direct children rather than inside a nested collection element.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("firewallDrafts")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallDraftsRESTDto implements Serializable {

    private static final Long serialVersionRESTD = 1L;

    private static final long serialVersionUID	 = 1L;

    @XStreamAlias("firewallDrafts")
    @XStreamImplicit
    List<FirewallDraftRESTDto>  firewallDrafts;

    /**
     * The only constructor stores the given list reference as is, so the caller's list is shared
     * and may be null.
     */
    public FirewallDraftsRESTDto(List<FirewallDraftRESTDto> firewallDrafts) {
        this.firewallDrafts = firewallDrafts;
    }

    public List<FirewallDraftRESTDto> getFirewallDrafts() {
        return firewallDrafts;
    }

    public void setFirewallDrafts(List<FirewallDraftRESTDto> firewallDrafts) {
        this.firewallDrafts = firewallDrafts;
    }

}
