/*
 * Carries a list of configuration entries as one XStream-serializable body, with a configurations
 * root element and each entry written as a configuration child element.
 */
package com.vmware.vshield.vsm.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("configurations")
public class ConfigurationCollectionDto implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Being implicit, the list has no wrapper element of its own; it starts empty, but the setter
	 * can replace it with null.
	 */
	@XStreamImplicit(itemFieldName = "configuration")
	private List<ConfigurationDto> listofConfigurationDTO = new ArrayList<ConfigurationDto>();

	public List<ConfigurationDto> getListofConfigurationDTO() {
		return listofConfigurationDTO;
	}

	public void setListofConfigurationDTO(List<ConfigurationDto> listofConfigurationDTO) {
		this.listofConfigurationDTO = listofConfigurationDTO;
	}



}
