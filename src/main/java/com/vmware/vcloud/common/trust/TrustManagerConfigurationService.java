package com.vmware.vcloud.common.trust;

import com.vmware.vcloud.common.cell.configuration.ConfigurationService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Tells how the cell checks the certificates of the servers it connects to: strictly (the host
 * name must match the certificate) unless the cell's setting {@value #STRICT_TRUST_KEY} is false.
 */
public class TrustManagerConfigurationService {

   public static final String STRICT_TRUST_KEY = "trust.strict";

   @Autowired
   private ConfigurationService configurationService;

   public boolean isStrictTrust() {
      return configurationService.getBoolean(STRICT_TRUST_KEY, true);
   }
}
