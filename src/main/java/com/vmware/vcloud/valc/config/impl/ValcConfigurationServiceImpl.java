/*
 * Reads the catalog fast-provisioning switch from the cell ConfigurationService under the key
 * valc.catalog.fastProvisioning, passing false as the default value.
 */
package com.vmware.vcloud.valc.config.impl;

import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.valc.config.ValcConfigurationService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("valcConfigurationService")
public class ValcConfigurationServiceImpl implements ValcConfigurationService {
   private static final String CATALOG_FAST_PROVISIONING_KEY = "valc.catalog.fastProvisioning";
   private static final boolean CATALOG_FAST_PROVISIONING_DEFAULT_VALUE = false;

   @Autowired
   private ConfigurationService configurationService;

   @Override
   public boolean isCatalogFastProvisioning() {
      // The value is read on each call and not cached here.
      return configurationService.getBoolean(CATALOG_FAST_PROVISIONING_KEY, CATALOG_FAST_PROVISIONING_DEFAULT_VALUE);
   }
}
