/*
 * Widget configuration of type LabelValueConfiguration that extends WidgetConfigurationDto. It
 * adds an array of PropertyItemDto entries and display settings: total count, its description,
 * disabled and hidden. validate and getAuditableMap run the superclass version first and then
 * extend its result for the properties. equals and hashCode add only the properties array to the
 * superclass comparison.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class LabelValueConfigurationDto extends WidgetConfigurationDto {
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger();
	@NotNull
	@Valid
	private PropertyItemDto[] properties;
	/**
	 * These four fields are optional. validate does not check them, and equals and hashCode ignore
	 * them, but getAuditableMap records each one.
	 */
	private String totalCount;
	private Boolean disabled;
	private Boolean hidden;
	private String totalCountDesc;

	public LabelValueConfigurationDto() {
		super();
		// Setting the resource type here means a new instance carries LabelValueConfiguration
		// before any other field is filled.
		setResourceType("LabelValueConfiguration");
	}

	@JsonProperty("properties")
	public PropertyItemDto[] getProperties() {
		return properties;
	}

	public void setProperties(PropertyItemDto[] properties) {
		this.properties = properties;
	}

	@JsonProperty("total_count")
	public String getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	@JsonProperty("hidden")
	public Boolean getHidden() {
		return hidden;
	}

	public void setHidden(Boolean hidden) {
		this.hidden = hidden;
	}

	@JsonProperty("disabled")
	public Boolean getDisabled() {
		return disabled;
	}

	public void setDisabled(Boolean disabled) {
		this.disabled = disabled;
	}

	public String getTotalCountDesc() {
		return totalCountDesc;
	}

	/**
	 * The JSON name is on the setter, and Jackson joins it with the getter into one property, so
	 * total_count_description is used for both reading and writing.
	 */
	@JsonProperty("total_count_description")
	public void setTotalCountDesc(String totalCountDesc) {
		this.totalCountDesc = totalCountDesc;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int hashRes = 1;
		// The initial 1 is overwritten by the superclass hash, and only the properties array is
		// mixed in after it.
		hashRes = super.hashCode();
		hashRes = prime * hashRes + ((this.properties == null) ? 0 : Arrays.deepHashCode(this.properties));
		return hashRes;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// The superclass comparison runs before the class check. After that, only the properties
		// are compared.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		LabelValueConfigurationDto other = (LabelValueConfigurationDto) obj;
		if (this.properties == null) {
			if (other.properties != null) {
				return false;
			}
			return true;
		} else if (Arrays.deepEquals(this.properties, other.properties)) {
			return true;
		}
		return false;
	}

	@Override
	public boolean validate() throws InvalidArgumentException {
		// The superclass checks run first, so their failures are reported before a missing
		// properties array.
		super.validate();

		if (this.properties == null) {
			logger.warn("'properties' is missing in request body.");
			throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY, new Object[] { "properties" });
		} else {
			for (PropertyItemDto dto : properties) {
				dto.validate();
			}
		}

		return true;
	}

	@Override
	@JsonIgnore
	public HashMap<String, Object> getAuditableMap() {
		HashMap<String, Object> auditableMap = super.getAuditableMap();
		// The four scalar settings are always put into the map, with null values when unset.
		auditableMap.put("totalCount", this.getTotalCount());
		auditableMap.put("totalCountDescription", this.getTotalCountDesc());
		auditableMap.put("disabled", this.getDisabled());
		auditableMap.put("hidden", this.getHidden());
		if (this.getProperties() != null && this.getProperties().length > 0) {
			Map<String, Object> propertiesAuditableMap = new HashMap<String, Object>();
			auditableMap.put("properties", propertiesAuditableMap);

			int index = 1;
			// As in DatasourceDto, null items are skipped and do not use up an index, so the
			// remaining items get keys 1, 2 and so on.
			for (PropertyItemDto propertyItemDto : this.getProperties()) {
				if (propertyItemDto != null) {
					propertiesAuditableMap.put(index + "", propertyItemDto.getAuditableMap());
					index++;
				}
			}
			return auditableMap;
		} else {
			return auditableMap;
		}
	}
}
