/*
 * Wraps a server site's configuration and users under the XML element server; validation requires
 * the configuration and cascades into both parts.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@XStreamAlias("server")
public class L2VpnSiteServerDto extends IDiffImpl<L2VpnSiteServerDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * The explicit null initializers match Java's default. Validation fails until configuration is
    * set, while l2VpnUsers may stay null.
    */
   @NotNull(message = "L2VPN_EMPTY_SERVER_CONFIGURATION")
   @Valid
   private L2VpnSiteServerConfigurationDto configuration = null;

   @Valid
   private L2VpnUsersDto l2VpnUsers = null;

   public L2VpnSiteServerConfigurationDto getConfiguration() {
      return configuration;
   }

   public void setConfiguration(final L2VpnSiteServerConfigurationDto configuration) {
      this.configuration = configuration;
   }

   public L2VpnUsersDto getL2VpnUsers() {
      return l2VpnUsers;
   }

   public void setL2VpnUsers(final L2VpnUsersDto l2VpnUsers) {
      this.l2VpnUsers = l2VpnUsers;
   }
}
