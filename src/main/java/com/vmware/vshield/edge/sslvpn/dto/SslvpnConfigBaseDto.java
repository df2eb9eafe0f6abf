/*
 * Collects the sections of an SSL VPN configuration that the concrete configuration classes share:
 * the enabled flag plus logging, advanced, client, layout, IP pool, private network, user, web
 * resource, client package and authentication settings. Each section is a separate object marked
 * @Valid. Validating the root therefore walks into whichever sections are set and skips the null
 * ones. The type parameter is handed straight to FeatureConfigDto, and SslvpnConfigDto passes
 * itself.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.LoggingDto;

import java.io.Serializable;

import javax.validation.Valid;

public class SslvpnConfigBaseDto<T> extends FeatureConfigDto<T> implements
		Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Being a Boolean, the flag reads null until set rather than defaulting to false. getEnabled
	 * and setEnabled override FeatureConfigDto's accessors and use this field.
	 */
	private Boolean enabled;
	
	@Valid
	private LoggingDto logging;

	/**
	 * Every section field starts null. XStream omits null fields when writing, so an unset section
	 * neither appears in the output nor gets validated.
	 */
	@Valid
	private AdvancedConfigurationDto advancedConfig = null;

	@Valid
	private ClientConfigurationDto clientConfiguration = null;

	/**
	 * Reached through getLayoutConfigurationDto and setLayoutConfigurationDto, whose names differ
	 * from this field's name.
	 */
	@Valid
	private LayoutConfigurationDto layoutConfiguration = null;

	/**
	 * XStream writes this as ipAddressPools, not under the field name ipPools.
	 */
	@Valid
	@XStreamAlias("ipAddressPools")
	private IpPoolsDto ipPools = null;

	@Valid
	private PrivateNetworksDto privateNetworks = null;

	@Valid
	private UsersDto users = null;

	@Valid
	private WebResourcesDto webResources = null;

	@Valid
	private ClientInstallPackagesDto clientInstallPackages = null;

	@Valid
	private AuthenticationConfigurationDto authenticationConfiguration = null;
	
	/**
	 * @return the advancedConfig
	 */
	public AdvancedConfigurationDto getAdvancedConfig() {
		return advancedConfig;
	}

	/**
	 * @param advancedConfig
	 *            the advancedConfig to set
	 */
	public void setAdvancedConfig(AdvancedConfigurationDto advancedConfig) {
		this.advancedConfig = advancedConfig;
	}

	/**
	 * @return the clientConfiguration
	 */
	public ClientConfigurationDto getClientConfiguration() {
		return clientConfiguration;
	}

	/**
	 * @param clientConfiguration
	 *            the clientConfiguration to set
	 */
	public void setClientConfiguration(
			ClientConfigurationDto clientConfiguration) {
		this.clientConfiguration = clientConfiguration;
	}

	/**
	 * @return the ipPools
	 */
	public IpPoolsDto getIpPools() {
		return ipPools;
	}

	/**
	 * @param ipPools
	 *            the ipPools to set
	 */
	public void setIpPools(IpPoolsDto ipPools) {
		this.ipPools = ipPools;
	}

	/**
	 * @return the privateNetworks
	 */
	public PrivateNetworksDto getPrivateNetworks() {
		return privateNetworks;
	}

	/**
	 * @param privateNetworks
	 *            the privateNetworks to set
	 */
	public void setPrivateNetworks(PrivateNetworksDto privateNetworks) {
		this.privateNetworks = privateNetworks;
	}

	/**
	 * @return the users
	 */
	public UsersDto getUsers() {
		return users;
	}

	/**
	 * @param users
	 *            the users to set
	 */
	public void setUsers(UsersDto users) {
		this.users = users;
	}

	/**
	 * @return the webResources
	 */
	public WebResourcesDto getWebResources() {
		return webResources;
	}

	/**
	 * @param webResources
	 *            the webResources to set
	 */
	public void setWebResources(WebResourcesDto webResources) {
		this.webResources = webResources;
	}

	/**
	 * @return the clientInstallPackages
	 */
	public ClientInstallPackagesDto getClientInstallPackages() {
		return clientInstallPackages;
	}

	/**
	 * @param clientInstallPackages
	 *            the clientInstallPackages to set
	 */
	public void setClientInstallPackages(
			ClientInstallPackagesDto clientInstallPackages) {
		this.clientInstallPackages = clientInstallPackages;
	}

	public LayoutConfigurationDto getLayoutConfigurationDto() {
		return layoutConfiguration;
	}

	public void setLayoutConfigurationDto(
			LayoutConfigurationDto layoutConfiguration) {
		this.layoutConfiguration = layoutConfiguration;
	}

	/**
	 * Overrides the parent's accessor so that the value comes from this class's own field.
	 */
	@Override
	public Boolean getEnabled() {
		return enabled;
	}

	@Override
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public LoggingDto getLogging() {
		return logging;
	}

	public void setLogging(LoggingDto logging) {
		this.logging = logging;
	}

	public AuthenticationConfigurationDto getAuthenticationConfiguration() {
		return authenticationConfiguration;
	}

	public void setAuthenticationConfiguration(
			AuthenticationConfigurationDto authenticationConfiguration) {
		this.authenticationConfiguration = authenticationConfiguration;
	}
}
