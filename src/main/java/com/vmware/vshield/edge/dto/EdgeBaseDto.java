/*
 * Holds the shared configuration of an NSX Edge as one serializable bean. Its nested parts (vnics,
 * appliances, CLI settings, feature configurations and auto configuration) all hang off this
 * object. Bean Validation annotations set size and format limits, and @Valid carries validation
 * into the nested DTOs that have it. Subclasses pass their own type as T to the IDiffImpl base,
 * and the id serves as the equivalence key.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateString;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.Size;

public class EdgeBaseDto<T> extends IDiffImpl<T> implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String				id;
	private Long				version;

	@Size(max = 1024)
	private String				description;

	/**
	 * Kept as a String rather than an enum type; the ValidateString constraint checks it against
	 * the named EdgeStatus enum class.
	 */
	@ValidateString(enumClass = "com.vmware.vshield.edge.enums.EdgeStatus")
	private String				status;

	@Size(max = 255)
	private String				datacenterMoid;

	private String				datacenterName;

	@Size(max = 250)
	private String				tenant;

	@Size(max = 78)
	private String				name;

	@Size(max = 62)
	private String				fqdn;

	private Boolean				enableAesni;

	private Boolean				enableFips;

	@ValidateString(enumClass = "com.vmware.vshield.edge.enums.LogLevel")
	private String				vseLogLevel;

	@Valid
	private VnicsDto			vnics;

	/**
	 * Starts as an empty AppliancesDto, and setAppliances keeps it non-null, so callers can read
	 * nested appliances without a null check.
	 */
	@Valid
	private AppliancesDto		appliances			= new AppliancesDto();

	private EdgeCliSettingsDto	cliSettings			= new EdgeCliSettingsDto();

	/**
	 * XStream writes this under the element name features rather than featureConfigs. It starts as
	 * an empty FeatureConfigsDto, but its setter accepts null.
	 */
	@Valid
	@XStreamAlias("features")
	private FeatureConfigsDto	featureConfigs		= new FeatureConfigsDto();

	@Valid
	private AutoConfigurationDto autoConfiguration;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	public String getTenant() {
		return tenant;
	}

	public void setTenant(String tenant) {
		this.tenant = tenant;
	}

	public VnicsDto getVnics() {
		return vnics;
	}

	public void setVnics(VnicsDto vnics) {
		this.vnics = vnics;
	}

	public AppliancesDto getAppliances() {
		return appliances;
	}

	/**
	 * Null input is replaced by a fresh empty AppliancesDto, so this field is never null after the
	 * setter runs.
	 */
	public void setAppliances(AppliancesDto appliances) {
		if (appliances != null) {
			this.appliances = appliances;
		} else {
			// Create if there is no input
			this.appliances = new AppliancesDto();
		}
	}

	public EdgeCliSettingsDto getCliSettings() {
		return cliSettings;
	}

	public void setCliSettings(EdgeCliSettingsDto cliSettings) {
		this.cliSettings = cliSettings;
	}

	public FeatureConfigsDto getFeatureConfigs() {
		return featureConfigs;
	}

	public void setFeatureConfigs(FeatureConfigsDto featureConfigs) {
		this.featureConfigs = featureConfigs;
	}

	public String getName() {
		return name;
	}

	public void setName(String edgeName) {
		this.name = edgeName;
	}

	public String getFqdn() {
		return fqdn;
	}

	public void setFqdn(String fqdn) {
		this.fqdn = fqdn;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public AutoConfigurationDto getAutoConfiguration() {
		return autoConfiguration;
	}

	public void setAutoConfiguration(AutoConfigurationDto autoConfiguration) {
		this.autoConfiguration = autoConfiguration;
	}

	public Boolean getEnableAesni() {
		return enableAesni;
	}

	public void setEnableAesni(Boolean enableAesni) {
		this.enableAesni = enableAesni;
	}

	public String getDatacenterMoid() {
		return datacenterMoid;
	}

	public void setDatacenterMoid(String datacenterMoid) {
		this.datacenterMoid = datacenterMoid;
	}

	public String getVseLogLevel() {
		return vseLogLevel;
	}

	public void setVseLogLevel(String vseLogLevel) {
		this.vseLogLevel = vseLogLevel;
	}

	public String getDatacenterName() {
		return datacenterName;
	}

	public void setDatacenterName(String datacenterName) {
		this.datacenterName = datacenterName;
	}

	public Boolean getEnableFips() {
		return enableFips;
	}

	public void setEnableFips(Boolean enableFips) {
		this.enableFips = enableFips;
	}

	/**
	 * The key comes from the id through String.valueOf, so a null id yields the text "null", and
	 * every instance without an id reports that same key.
	 */
	@Override
	public String obtainEquivalenceKey() {
		return String.valueOf(id);
	}
}
