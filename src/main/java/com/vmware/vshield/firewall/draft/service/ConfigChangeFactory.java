package com.vmware.vshield.firewall.draft.service;

import com.vmware.vshield.firewall.draft.model.ConfigChange;
import com.vmware.vshield.firewall.draft.protobuf.FirewallProtobuf;
import com.vmware.vshield.firewall.draft.protobuf.FirewallProtobufFactory;
import com.vmware.vshield.firewall.draft.util.ConfigChangeType;
import com.vmware.vshield.firewall.draft.util.ConfigType;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds ConfigChange records without storing them. Saving is left to the caller, for example
 * through ConfigChangeService.
 */
public class ConfigChangeFactory {
	
	/**
	 * Factory method to create drafted config change object
	 * @param label : label of new autodraft
	 * @param configType : type of config
	 * @param configItemId : entity id
	 * @param parent : parent entity id (this could be null in case of firewall config)
	 * @param configChange : type of config change
	 * @param object : entity business object
	 * @return config change object which gets stored as entry in ConfigChangeTable
	 */
	public static ConfigChange createConfigChange(String label, ConfigType configType,
									String configItemId, String parent,
									ConfigChangeType configChange,
									Object object){
		// This is null when the protobuf factory returns null for this type or object. The change
		// is still built and carries no state.
		byte[] state = convertDOToProtobuf(configType, object, label);

		ConfigChange configOperation = new ConfigChange();
		configOperation.setChangeType(configChange.getType());
		configOperation.setLabel(label);
		configOperation.setConfigType(configType.getName());
		configOperation.setConfigItemId(configItemId);
		configOperation.setParent(parent);
		configOperation.setState(state);
		// The timestamp is taken when the object is built, not when it is saved.
		configOperation.setTimeOfChange(System.currentTimeMillis());
		return configOperation;
	}
	
	private static byte[] convertDOToProtobuf(ConfigType configType, Object dataObject, String label){
		byte[] state = null;
		Map<String, Object> additionalParams = new HashMap<>();
		// The label reaches the protobuf factory only through this map, under the key "label".
		additionalParams.put("label", label);
		FirewallProtobuf protobuf = 
				FirewallProtobufFactory.createProtobufFromDO(configType,
				dataObject, additionalParams);
		if(protobuf != null){
			state = protobuf.toBytes();
		}
		return state;
	}
}
