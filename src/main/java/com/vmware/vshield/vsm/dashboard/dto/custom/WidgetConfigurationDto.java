/*
 * Extends DashboardDomainObjectInfo with a sharing flag, a category, a refresh interval, a weight
 * and the widget's datasources. Jackson reads resource_type to pick the concrete subclass, and
 * XStream maps the class to the widgetConfiguration element. validate() runs the parent's checks
 * first, then requires datasources (each validated), a category display name and, when given, a
 * weight above 9999. getAuditableMap() adds these values to the parent's audit map.
 * getWidgetConfigAsBdoi() copies the id, type and display name into a BasicDomainObjectInfo.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@JsonAutoDetect(fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.ANY, isGetterVisibility = Visibility.ANY, creatorVisibility = Visibility.ANY,
        setterVisibility = Visibility.ANY)
@JsonTypeInfo(use = Id.NAME, include = As.PROPERTY, property = "resource_type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LabelValueConfigurationDto.class, name = "LabelValueConfiguration"),
        @JsonSubTypes.Type(value = GridConfigurationDto.class, name = "GridConfiguration")})
@XStreamAlias("widgetConfiguration")
public class WidgetConfigurationDto extends DashboardDomainObjectInfo {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = Logger.getLogger();

    // Starts as false rather than null, so an omitted shared value reads as not shared.
    private Boolean shared = false;

    // XStream writes this field as categoryId, while the getter exposes it to JSON as category_id.
    @XStreamAlias("categoryId")
    private String category;

    private String categoryDisplayName;

    // A primitive, so an omitted refresh interval is 0.
    private long refreshInterval;

    // Nullable; validate skips the reserved-range check when it is null.
    private Integer weight;

    @NotNull
    @Valid
    private DatasourceDto[] datasources;

    /**
     * @return the shared
     */
    @JsonProperty("shared")
    public Boolean getShared() {
        return shared;
    }

    /**
     * @param shared the shared to set
     */
    public void setShared(Boolean shared) {
        this.shared = shared;
    }

    /**
     * @return the category
     */
    @JsonProperty("category_id")
    public String getCategory() {
        return category;
    }

    /**
     * @param category the category to set
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @return the categoryDisplayName
     */
    @JsonProperty("category_display_name")
    public String getCategoryDisplayName() {
        return categoryDisplayName;
    }

    /**
     * @param categoryDisplayName the categoryDisplayName to set
     */
    public void setCategoryDisplayName(String categoryDisplayName) {
        this.categoryDisplayName = categoryDisplayName;
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }

    /**
     * @param refreshInterval the refreshInterval to set
     */
    @JsonProperty("refresh_interval")
    public void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    /**
     * @return the datasources
     */
    @JsonProperty("datasources")
    public DatasourceDto[] getDatasources() {
        return datasources;
    }

    /**
     * @param datasources the datasources to set
     */
    public void setDatasources(DatasourceDto[] datasources) {
        this.datasources = datasources;
    }

    /**
     * @return the weight
     */
    public Integer getWeight() {
        return weight;
    }

    /**
     * @param weight the weight to set
     */
    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Seeds the hash with the parent's hash so inherited state contributes. weight is not part
        // of the hash.
        int result = super.hashCode();
        result = prime * result + ((category == null) ? 0 : category.hashCode());
        result = prime * result + ((categoryDisplayName == null) ? 0 : categoryDisplayName.hashCode());
        result = prime * result + Arrays.hashCode(datasources);
        // Folds the 64-bit interval into an int by XOR-ing its upper and lower halves.
        result = prime * result + (int) (refreshInterval ^ (refreshInterval >>> 32));
        result = prime * result + ((shared == null) ? 0 : shared.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The parent's state must match before this class's own fields are compared. As in
        // hashCode, weight is not compared.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        WidgetConfigurationDto other = (WidgetConfigurationDto) obj;
        if (category == null) {
            if (other.category != null) {
                return false;
            }
        } else if (!category.equals(other.category)) {
            return false;
        }
        if (categoryDisplayName == null) {
            if (other.categoryDisplayName != null) {
                return false;
            }
        } else if (!categoryDisplayName.equals(other.categoryDisplayName)) {
            return false;
        }
        if (!Arrays.equals(datasources, other.datasources)) {
            return false;
        }
        if (refreshInterval != other.refreshInterval) {
            return false;
        }
        if (shared == null) {
            if (other.shared != null) {
                return false;
            }
        } else if (!shared.equals(other.shared)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean validate() throws InvalidArgumentException {
        super.validate();
        if (this.datasources == null) {
            logger.warn("'datasources' is missing in request body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY, "datasources");
        }

        // An empty datasources array passes, because the loop has nothing to check.
        for (DatasourceDto dto : datasources) {
            dto.validate();
        }

        if (categoryDisplayName == null) {
            logger.warn("'category_display_name' is a mandatory field.");
            throw new InvalidArgumentException(ErrorCode.WIDGET_CATEGORY_DISPLAY_NAME_MANDATORY);
        }

        // Reserve 1-9999 for system widgets
        if (weight != null && 9999 >= weight) {
            // Reached for any weight at or below 9999, so 0 and negative values fail along with
            // 1-9999. For example, 9999 fails, 10000 passes, and a null weight skips the check.
            logger.warn("'weight' values 1-9999 are reserved for system widgets. Please use "
                    + "weight value that is above 9999 and try again.");
            throw new InvalidArgumentException(ErrorCode.WIDGET_INVALID_WEIGHT_LIMIT,
                    9999);
        }
        return true;
    }

    @Override
    @JsonIgnore
    public HashMap<String, Object> getAuditableMap() {
        // Builds on the parent's map, so its keys are kept and any key reused below is
        // overwritten.
        HashMap<String, Object> auditableMap = super.getAuditableMap();
        auditableMap.put("shared", getShared());
        auditableMap.put("categoryId", getCategory());
        auditableMap.put("categoryDisplayName", getCategoryDisplayName());
        auditableMap.put("refreshInterval", getRefreshInterval());
        auditableMap.put("weight", getWeight());

        // The dataSources key appears only for a non-empty array.
        if (getDatasources() != null && getDatasources().length > 0) {
            Map<String, Object> dataSourcesAuditableMap = new HashMap<String, Object>();
            auditableMap.put("dataSources", dataSourcesAuditableMap);

            int index = 1;
            for (DatasourceDto dataSourceDto : getDatasources()) {
                // Null entries are skipped without advancing index, so keys stay consecutive. For
                // [a, null, b] the keys are "1" for a and "2" for b.
                if (dataSourceDto == null) {
                    continue;
                }

                dataSourcesAuditableMap.put(index + "", dataSourceDto.getAuditableMap());
                index++;
            }
        } else {
            return auditableMap;
        }

        return auditableMap;
    }

    @JsonIgnore
    public BasicDomainObjectInfo getWidgetConfigAsBdoi() {
        BasicDomainObjectInfo domainObjectInfo = new BasicDomainObjectInfo();
        domainObjectInfo.setObjectId(getObjectId());
        domainObjectInfo.setObjectTypeName(getObjectType());
        domainObjectInfo.setName(getDisplayName());

        return domainObjectInfo;
    }

}
