/*
 * Refers to one IPsec site by its ID, together with a sharedCode string, and binds to the
 * ipsecSession XML element.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import org.hibernate.validator.constraints.NotEmpty;

@XStreamAlias(value = "ipsecSession")
public class IpsecSessionDto implements Serializable {

   private static final long serialVersionUID = 1L;
   
   /**
    * Bean validation rejects a null or empty site ID with message key
    * L2_IPSEC_SESSION_EMPTY_SITE_ID; sharedCode has no constraint.
    */
   @NotEmpty(message="L2_IPSEC_SESSION_EMPTY_SITE_ID")
   private String ipsecSiteId;

   private String sharedCode;
   
   public String getIpsecSiteId() {
      return ipsecSiteId;
   }

   public void setIpsecSiteId(String ipsecSiteId) {
      this.ipsecSiteId = ipsecSiteId;
   }

   public String getSharedCode() {
      return sharedCode;
   }

   public void setSharedCode(String sharedCode) {
      this.sharedCode = sharedCode;
   }

   
   
}
