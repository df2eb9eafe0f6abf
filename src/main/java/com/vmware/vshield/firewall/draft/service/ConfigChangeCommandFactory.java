package com.vmware.vshield.firewall.draft.service;

import com.vmware.vshield.firewall.draft.model.CompactedFirewallConfiguration;
import com.vmware.vshield.firewall.draft.model.ConfigChange;
import com.vmware.vshield.firewall.draft.util.ConfigType;

/**
 * Factory class for Command pattern
 */
public class ConfigChangeCommandFactory {
	/**
	 * 
	 * @param compactedConfig Config entity object
	 * @param configChange configChange db record 
	 * @return concrete objects associated with {@link ConfigType } of the firewall drafted changes. These concrete classes implement
	 * {@link ConfigChangeCommand }. Currently supported configchanges are firewall configurations, layer2/3/l3redirect sections, sectionposition, rulechanges.
	 */
	public static ConfigChangeCommand
						createConfigChangeCommand(
								CompactedFirewallConfiguration compactedConfig,
								ConfigChange configChange){
		
		ConfigType type = ConfigType.getEnumValue(configChange.getConfigType());
		
		// If getEnumValue yields null, switching on it throws NullPointerException.
		switch(type){
			case MAIN:
				return new CompactedFirewallConfigurationChange(compactedConfig, configChange);
			// All three section layers share one command type, as do all position variants below.
			case SECTION_LAYER2:
			case SECTION_LAYER3:			
			case SECTION_L3REDIRECT:
				return new CompactedFirewallSectionChange<>(compactedConfig, configChange);
			case SECTION_POSITIONS:
			case SECTION_POSITIONS_LAYER2:
			case SECTION_POSITIONS_LAYER3:
			case SECTION_POSITIONS_L3REDIRECT:
				return new CompactedFirewallSectionPositionsChange(compactedConfig, configChange);
				
			case RULE:
				return new CompactedFirewallRuleChange(compactedConfig, configChange);
			// Unmapped types give null, so callers must check before calling execute.
			default:
				return null;					
		}
		
		
	
	}

}
