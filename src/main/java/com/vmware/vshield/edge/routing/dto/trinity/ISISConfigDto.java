/*
 * IS-IS settings serialized under the element isis: an enable flag, a system id, up to three area
 * ids, the level type, domain and area passwords, interfaces and redistribution. @Valid on the
 * three nested objects cascades validation into them. clearSensitiveData nulls both passwords.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.ClearSensitiveData;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@XStreamAlias("isis")
public class ISISConfigDto extends IDiffImpl<ISISConfigDto> implements Serializable, ClearSensitiveData {

	private static final long serialVersionUID = 1L;

	private Boolean enabled;

	/**
	 * The system id carries no validation annotation, so any string passes.
	 */
	private String systemId;

	@Valid
	private IsIsAreaIdsDto areaIds;

	/**
	 * Only level-1, level-2 or level-1-2 are accepted. Any other value fails with
	 * ISIS_INVALID_ISTYPE.
	 */
	@ValidateString(acceptedValues={"level-1", "level-2" , "level-1-2"}, message="ISIS_INVALID_ISTYPE")
	private String isType;

    /**
     * Each password must be 1-15 characters long, and null passes. An empty string is rejected
     * because the minimum is 1.
     */
    @Size(min = 1, max = 15, message = "INPUT_LENGTH_BETWEEN_1_AND_15")
	private String domainPassword;

    @Size(min = 1, max = 15, message = "INPUT_LENGTH_BETWEEN_1_AND_15")
	private String areaPassword;

	@Valid
	private IsIsInterfacesDto isisInterfaces;

	@Valid
	private RedistributionDto redistribution;

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public String getIsType() {
		return isType;
	}

	public void setIsType(String type) {
		this.isType = type;
	}

	public String getDomainPassword() {
		return domainPassword;
	}

	public void setDomainPassword(String domainPassword) {
		this.domainPassword = domainPassword;
	}

	public String getAreaPassword() {
		return areaPassword;
	}

	public void setAreaPassword(String areaPassword) {
		this.areaPassword = areaPassword;
	}

	public IsIsInterfacesDto getIsisInterfaces() {
		return isisInterfaces;
	}

	public void setIsisInterfaces(IsIsInterfacesDto isisInterfaces) {
		this.isisInterfaces = isisInterfaces;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public IsIsAreaIdsDto getAreaIds() {
		return areaIds;
	}

	public void setAreaIds(IsIsAreaIdsDto areaIds) {
		this.areaIds = areaIds;
	}

	public RedistributionDto getRedistribution() {
		return redistribution;
	}

	public void setRedistribution(RedistributionDto redistribution) {
		this.redistribution = redistribution;
	}

	/**
	 * Nulls both the domain and area passwords. All other fields, including the nested objects,
	 * are kept.
	 */
	@Override
	public void clearSensitiveData() {
		this.domainPassword = null;
		this.areaPassword = null;
	}
}
