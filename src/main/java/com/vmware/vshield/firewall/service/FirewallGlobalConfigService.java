/*
 * Declares operations on the firewall global configuration: creating a default, reading it, saving
 * and publishing it, publishing alone, and checking whether rule statistics are disabled.
 */
package com.vmware.vshield.firewall.service;

import com.vmware.vshield.firewall.model.GlobalConfiguration;

import org.springframework.stereotype.Service;

/**
 * Service for the firewall global configuration.
 */
@Service
public interface FirewallGlobalConfigService {

   public void createDefaultGlobalConfiguration();

   public void saveAndPublishGlobalConfig(GlobalConfiguration config);

   public GlobalConfiguration getGlobalConfig();

   public void publishGlobalConfiguration(boolean isGlobalConfigChange);

   boolean isRuleStatsDisabled();
}
