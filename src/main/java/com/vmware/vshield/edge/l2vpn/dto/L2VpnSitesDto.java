/*
 * Wraps the list of L2VPN sites, which are written as implicit items with no enclosing list
 * element.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotEmpty;

public class L2VpnSitesDto extends IDiffImpl<L2VpnSitesDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   @Valid
   @XStreamImplicit
   @NotEmpty(message = "L2VPN_EMPTY_SITE")
   @Size(max = 1, message = "L2VPN_MULTIPLE_SITES_NOT_SUPPORTED")
   private List<L2VpnSiteDto> l2VpnSites;

   public List<L2VpnSiteDto> getL2VpnSites() {
      return l2VpnSites;
   }

   public void setL2VpnSites(List<L2VpnSiteDto> l2VpnSites) {
      this.l2VpnSites = l2VpnSites;
   }
}
