/*
 * Reports whether instances differ in configuration and lists their supported values as key/value
 * pairs. XStream writes it under the InstanceSpecificSupportedValues element.
 */
package com.vmware.vshield.vsm.scale.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.KeyValueDto;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("InstanceSpecificSupportedValues")
public class InstanceSpecificSupportedValuesDto implements Serializable {


	private static final long serialVersionUID = 1L;
	/**
	 * This is false unless set, including after the no-arg constructor.
	 */
	private boolean hasVariedConfig = false;
	/**
	 * Implicit collection: each entry is written directly as a configSupportedValue element, with
	 * no wrapping list element.
	 */
	@XStreamImplicit(itemFieldName = "configSupportedValue")
	private List<KeyValueDto> supportedValues;

	public InstanceSpecificSupportedValuesDto() {
		//CHECKSTYLE:OFF
	}

	public InstanceSpecificSupportedValuesDto(boolean hasVariedConfig, List<KeyValueDto> supportedValues) {
		//CHECKSTYLE:ON
		this.hasVariedConfig = hasVariedConfig;
		// Stores the caller's list reference itself, so later changes to that list show up in this
		// object.
		this.supportedValues = supportedValues;
	}

	public boolean getHasVariedConfig() {
		return hasVariedConfig;
	}

	public void setHasVariedConfig(boolean hasVariedConfig) {
		this.hasVariedConfig = hasVariedConfig;
	}

	public List<KeyValueDto> getSupportedValues() {
		return supportedValues;
	}

	public void setSupportedValues(List<KeyValueDto> supportedValues) {
		this.supportedValues = supportedValues;
	}



}
