/*
 * Describes one feature: its service name, whether the edge supports it, permission information
 * and a list of key-value configuration limits. It is mapped for both XStream and Swagger.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.Firewall.ui.dto.PermissionInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Dto for Edge Capabilities.
 * 
 */
@ApiModel(value = "featureCapability", description = "Feature capability information.")
@XStreamAlias("featureCapability")
public class EdgeFeatureCapabilityDto implements Serializable {

	private static final long		serialVersionUID	= 1L;

	@ApiModelProperty(value = "Name of the feature or service.")
	private String					service;

	/**
	 * Boxed Boolean, so null means unset. The getter getIsSupported makes the bean property name
	 * isSupported.
	 */
	@ApiModelProperty(value = "Value is true if feature is supported on NSX Edge.")
	private Boolean					isSupported;

	@ApiModelProperty(value = "Licence and access control information for the feature.")
	private PermissionInfoDto		permission;

	/**
	 * Unlike the list in EdgeFeatureCapabilitiesDto, this one starts null. Each KeyValueDto is
	 * written as its own configurationLimit element, with no wrapping list element.
	 */
	@ApiModelProperty(value = "List of key value pairs describing the feature configuration limits.")
	@XStreamImplicit(itemFieldName = "configurationLimit")
	private List<KeyValueDto>		configurationLimits;

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public Boolean getIsSupported() {
		return isSupported;
	}

	public void setIsSupported(Boolean isSupported) {
		this.isSupported = isSupported;
	}

	public List<KeyValueDto> getConfigurationLimits() {
		return configurationLimits;
	}

	/**
	 * The parameter name differs from the field, but the value is stored as given, null included.
	 */
	public void setConfigurationLimits(List<KeyValueDto> configLimits) {
		this.configurationLimits = configLimits;
	}

	public PermissionInfoDto getPermission() {
		return permission;
	}

	public void setPermission(PermissionInfoDto permission) {
		this.permission = permission;
	}

}
