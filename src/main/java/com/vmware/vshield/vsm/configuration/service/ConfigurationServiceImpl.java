/*
 * Reads and writes CPU-usage reporting settings in DatabaseKeyValueStore, limited to a fixed
 * registry of contexts and names. The constructor fills contextToNameMap with one context and its
 * four allowed names. updateConfiguration uses that registry to split incoming entries into
 * registered and unregistered, and writes nothing unless every non-null entry is registered. After
 * a write it pushes the registered values into CPUUsageConfigurationInitService. getConfiguration
 * reads back every registered name that has a stored value. Store failures surface as
 * ConfigurationAccessException.
 */
package com.vmware.vshield.vsm.configuration.service;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.configuration.dto.ConfigurationDto;
import com.vmware.vshield.vsm.cpuusage.service.CPUUsageConfigurationInitService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Service;

@Service
public class ConfigurationServiceImpl implements ConfigurationService {
	
	/**
	 * Maps each context to the names accepted under it; it is filled only in the constructor and
	 * read by both public methods.
	 */
	private Map<String, List<String>> contextToNameMap = new HashMap<String, List<String>>();

    @Autowired
    private CPUUsageConfigurationInitService cpuUsageConfigurationInitService;
    
	@Autowired
	public ConfigurationServiceImpl(){
		
		List<String> validConfigNames = Arrays.asList("highcputhreshold", "mediumcputhreshold",
				"monitoringfeatureenabled", "taskfwcputhreshold");
		String validContext = "HighCPUReportingTool";
		
		// Only this context is registered, so an entry with any other context, or with a null
		// context, lands in the unregistered list.
		contextToNameMap.put(validContext, validConfigNames);
	}
	
	public List<ConfigurationDto> updateConfiguration(List<ConfigurationDto> listofonfigurationDto) {
		
		List<ConfigurationDto> unRegisteredConfigurations = new ArrayList<ConfigurationDto>();
		List<ConfigurationDto> registeredConfigurations = new ArrayList<ConfigurationDto>();
		// Null entries are skipped and land in neither list, so they neither block nor join an
		// update; [registered A, null] stores A and returns an empty list.
		for (ConfigurationDto configurationDto : listofonfigurationDto){
			
			if (configurationDto != null){
				String context = configurationDto.getContext();
				List<String> listofNames = contextToNameMap.get(context);
				if (listofNames != null && listofNames.size() > 0){
					String name = configurationDto.getName();
					if (listofNames.contains(name)){
						registeredConfigurations.add(configurationDto);
					}else{
						unRegisteredConfigurations.add(configurationDto);
					}
				}else{				
					unRegisteredConfigurations.add(configurationDto);
				}
			}
		}
		
		// configurations are persisted only when every entry is registered
		if (unRegisteredConfigurations.size() == 0){
			for (ConfigurationDto configurationDto : registeredConfigurations){
				try{
					DatabaseKeyValueStore.putProperty(configurationDto.getContext(), configurationDto.getName(), configurationDto.getValue());
					
					// Pushes the whole registered list into the in-memory service, not only this
					// entry, parsing the values from the DTOs.
					updateInMemoryValues(registeredConfigurations);
				}catch(DataAccessException ex){
					// Wraps the store's message as the exception parameter and ends the loop.
					throw new ConfigurationAccessException(ErrorCode.CONFIGURATION_ACCESS_ERROR, ex.getMessage());
				}								
			}
			return unRegisteredConfigurations;
		}

		// An empty result means success; otherwise it holds the rejected entries and nothing was
		// stored.
		return unRegisteredConfigurations;
	}
	
	public List<ConfigurationDto> getConfiguration() {
		List<ConfigurationDto> listofConfigurationDto = new ArrayList<ConfigurationDto>();
		// Iterates in HashMap key order, so the order of the result follows that order.
		for (Iterator<String> ite = contextToNameMap.keySet().iterator(); ite.hasNext();){
			String context = ite.next();
			List<String> listofNames = contextToNameMap.get(context);
			
			for (String configName : listofNames){
				try{
					String value = DatabaseKeyValueStore.getProperty(context, configName);
					// Names with no stored value are left out, so the result can hold fewer than
					// four entries.
					if (value != null){
						ConfigurationDto configurationDto = new ConfigurationDto();
						configurationDto.setValue(value);
						configurationDto.setContext(context);
						configurationDto.setName(configName);
						listofConfigurationDto.add(configurationDto);
					}
					
				}catch(DataAccessException ex){
					throw new ConfigurationAccessException(ErrorCode.CONFIGURATION_ACCESS_ERROR, ex.getMessage());
				}
			}						
		}
		return listofConfigurationDto;
	} 
	
    /**
     * Matches each entry by name, parsing thresholds with Integer.parseInt and the flag with
     * Boolean.parseBoolean, which gives false for anything but "true" in any case; names matching
     * none of the four are ignored.
     */
    private void updateInMemoryValues(List<ConfigurationDto> registeredConfigurations) {
        for (ConfigurationDto configurationDto : registeredConfigurations) {
            
            if (configurationDto.getName().equals("highcputhreshold")) {
                this.cpuUsageConfigurationInitService.setHighCPUThreshold(Integer.parseInt(configurationDto.getValue()));
            } else if (configurationDto.getName().equals("mediumcputhreshold")) {
                this.cpuUsageConfigurationInitService.setMediumCPUThreshold(Integer.parseInt(configurationDto.getValue()));
            } else if (configurationDto.getName().equals("monitoringfeatureenabled")) {
                this.cpuUsageConfigurationInitService.setIsCPUMonitoringFeatureEnabled(Boolean.parseBoolean(configurationDto.getValue()));
            } else if (configurationDto.getName().equals("taskfwcputhreshold")) {
                this.cpuUsageConfigurationInitService.setTaskFwCpuThreshold(Integer.parseInt(configurationDto.getValue()));
            }
        }

    }
}
