package com.vmware.vshield.edge.l2vpn.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * The client in the L2VPN site configuration, with its configuration, user and
 * proxy settings.
 */
public class L2VpnSiteClientDto extends IDiffImpl<L2VpnSiteClientDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * A client needs a configuration and a user. A null value fails with the given message key, and
    * a non-null value is validated recursively.
    */
   @NotNull(message = "L2VPN_EMPTY_CLIENT_CONFIGURATION")
   @Valid
   private L2VpnSiteClientConfigurationDto configuration;

   @NotNull(message = "L2VPN_CLIENT_MUST_HAVE_ONE_USER")
   @Valid
   private L2VpnUserDto l2VpnUser;

   /**
    * Proxy settings are optional. They are validated only when present.
    */
   @Valid
   private L2VpnProxySettingDto proxySetting;

   /**
    * @return the configuration
    */
   public L2VpnSiteClientConfigurationDto getConfiguration() {
      return configuration;
   }

   /**
    * @param configuration
    *           the configuration to set
    */
   public void setConfiguration(final L2VpnSiteClientConfigurationDto configuration) {
      this.configuration = configuration;
   }

   /**
    * @return the l2VpnUser
    */
   public L2VpnUserDto getL2VpnUser() {
      return l2VpnUser;
   }

   /**
    * @param l2VpnUser
    *           the l2VpnUser to set
    */
   public void setL2VpnUser(final L2VpnUserDto l2VpnUser) {
      this.l2VpnUser = l2VpnUser;
   }

   /**
    * @return the proxySetting
    */
   public L2VpnProxySettingDto getProxySetting() {
      return proxySetting;
   }

   /**
    * @param proxySetting
    *           the proxySetting to set
    */
   public void setProxySetting(final L2VpnProxySettingDto proxySetting) {
      this.proxySetting = proxySetting;
   }
}
