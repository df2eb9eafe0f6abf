package com.vmware.vshield.vsm.configuration.service;

import com.vmware.vshield.vsm.configuration.dto.ConfigurationDto;

import java.util.List;

/**
 * Reads and writes configuration parameters grouped by context and name.
 */
public interface ConfigurationService {

	public List<ConfigurationDto> updateConfiguration(List<ConfigurationDto> listofonfigurationDto);//update the configuration params
	
	public List<ConfigurationDto> getConfiguration();//Get the configurations params
}
