/*
 * Wraps a timestamp and a list of per-feature capability entries. XStream XML output and Swagger
 * documentation both use the name featureCapabilities.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Dto for Edge Capabilities.
 * 
 */
@ApiModel(value = "featureCapabilities", description = "List of features and their capability details based on NSX Edge appliance form factor.")
@XStreamAlias("featureCapabilities")
public class EdgeFeatureCapabilitiesDto implements Serializable {

	private static final long				serialVersionUID	= 1L;

	@ApiModelProperty(value = "Time stamp value at which the feature capabilities were retrieved.")
	private Long							timestamp;

	@ApiModelProperty(value = "List of feature capability information.")
	@XStreamImplicit
	private List<EdgeFeatureCapabilityDto>	featureCapabilities	= new ArrayList<EdgeFeatureCapabilityDto>();

	public List<EdgeFeatureCapabilityDto> getFeatureCapabilities() {
		return featureCapabilities;
	}

	public void setFeatureCapabilities(List<EdgeFeatureCapabilityDto> featureCapabilities) {
		this.featureCapabilities = featureCapabilities;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

}
