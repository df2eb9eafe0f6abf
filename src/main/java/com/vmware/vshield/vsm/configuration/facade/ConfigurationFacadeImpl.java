/*
 * Reads and updates configuration entries through ConfigurationService, wrapping them in a
 * ConfigurationCollectionDto. An update goes to the validator first and then to the service, and
 * either step can end the call with an exception. On success the caller's own collection object
 * comes back unchanged.
 */
package com.vmware.vshield.vsm.configuration.facade;

import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.configuration.dto.ConfigurationCollectionDto;
import com.vmware.vshield.vsm.configuration.dto.ConfigurationDto;
import com.vmware.vshield.vsm.configuration.service.ConfigParamValidationImpl;
import com.vmware.vshield.vsm.configuration.service.ConfigurationService;
import com.vmware.vshield.vsm.configuration.service.InvalidConfigurationValueException;
import com.vmware.vshield.vsm.configuration.service.UnRegisteredConfigurationUpdateException;
import com.vmware.vshield.vsm.security.model.Permission;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConfigurationFacadeImpl implements ConfigurationFacade {

	@Autowired
	private ConfigurationService cpusageConfigurationService;
	
	@Autowired
	private ConfigParamValidationImpl ConfigurationFacadeImpl;

	/**
	 * Marked as needing READ permission on the system configuration feature, while the update is
	 * marked READ_WRITE.
	 */
	@VsmFeatureSecured(featurename = "dashboard.systemconfiguration", permission = Permission.READ)
	public ConfigurationCollectionDto getConfiguration() {
		
		ConfigurationCollectionDto configurationCollectionDTO = new ConfigurationCollectionDto();
		
		// The service's list is placed in a new collection object on each call, so every read
		// reflects the service's current state.
		List<ConfigurationDto> collectionofConfigurations = cpusageConfigurationService.getConfiguration();
		
		
		configurationCollectionDTO.setListofConfigurationDTO(collectionofConfigurations);

		return configurationCollectionDTO;
	}
	
	
	@VsmFeatureSecured(featurename = "dashboard.systemconfiguration", permission = Permission.READ_WRITE)
	public ConfigurationCollectionDto updateConfiguration(ConfigurationCollectionDto configurationCollectionDTO) {
		
		List<String> invalidList = ConfigurationFacadeImpl.isValid(configurationCollectionDTO);
		
		// The exception is thrown only when the validator returns two or more strings; its first
		// two entries become the error's arguments, and any later ones are not reported.
		if(invalidList !=null && invalidList.size() > 1){
			throw new InvalidConfigurationValueException(ErrorCode.INVALID_CONFIGURATION_VALUE,
							invalidList.get(0),  invalidList.get(1)) ;
		}
		
		List<ConfigurationDto> listofonfigurationDto = configurationCollectionDTO.getListofConfigurationDTO();
		
				
		List<ConfigurationDto> unProcessedConfiguration =
				cpusageConfigurationService.updateConfiguration(listofonfigurationDto);
		
		// A non-empty list from the service holds entries it did not apply; each entry's context
		// and name are joined as context:name followed by a comma, so entries a/x and b/y give
		// "a:x,b:y,".
		if(unProcessedConfiguration != null && unProcessedConfiguration.size() > 0){
			
			StringBuilder params = new StringBuilder();
			
			for(ConfigurationDto configurationDto : unProcessedConfiguration){
				params.append(configurationDto.getContext());
				params.append(":");
				params.append(configurationDto.getName());
				params.append(",");
				
			}
			
			throw new UnRegisteredConfigurationUpdateException(ErrorCode.UNREGISTERED_CONFIGURATION,
							params.toString());
		}
		
		
		// Returns the request object itself, not a copy reloaded from the service.
		return configurationCollectionDTO;
	}
	
	
}
