package com.vmware.vcloud.common.ssl.protocol;

import java.util.Arrays;
import java.util.Collections;

import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * Edits the SSL protocols the cell refuses, kept in the setting {@value #DISALLOWED_PROTOCOLS}
 * of the installation's settings. Without the setting the cell's default list applies. Changes
 * are made in memory; the caller saves the settings.
 */
public class ReconfigureSSLProtocolsUtil {

   static final String DISALLOWED_PROTOCOLS = "ssl.protocols.disallowed";

   private final PropertiesConfiguration globalProperties;

   public ReconfigureSSLProtocolsUtil(PropertiesConfiguration globalProperties) {
      this.globalProperties = globalProperties;
   }

   /**
    * Drops the setting, so the default list of disallowed protocols applies.
    */
   public void resetProtocolPreferences() {
      globalProperties.clearProperty(DISALLOWED_PROTOCOLS);
   }

   /**
    * @param disallowedProtocols the protocols to refuse; null to refuse none
    */
   public void setProtocolPreferences(String[] disallowedProtocols) {
      globalProperties.setProperty(DISALLOWED_PROTOCOLS,
            disallowedProtocols == null ? Collections.singletonList("") : Arrays.asList(disallowedProtocols));
   }
}
