/*
 * Holds one render rule as three values and gives it value equality, a matching hash and a flat
 * map for audit records. equals and hashCode both cover condition, icons and displayValue, so a
 * field added to one must be added to the other. validate accepts every instance, and @JsonIgnore
 * keeps the audit map out of the JSON.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * How a value is rendered when its condition holds: the icons shown and the value displayed
 * instead of the field's own.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class RenderConfigurationDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String condition;

    private List<IconDto> icons;

    private String displayValue;

    @JsonProperty("condition")
    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    @JsonProperty("icons")
    public List<IconDto> getIcons() {
        return icons;
    }

    public void setIcons(List<IconDto> icons) {
        this.icons = icons;
    }

    @JsonProperty("display_value")
    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    @Override
    public int hashCode() {
        // Standard 31-based hash; with all three fields null the result goes 1, then 31, then 961,
        // then 29791.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((condition == null) ? 0 : condition.hashCode());
        result = prime * result + ((icons == null) ? 0 : icons.hashCode());
        result = prime * result + ((displayValue == null) ? 0 : displayValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RenderConfigurationDto other = (RenderConfigurationDto) obj;
        // icons is compared with List.equals, so the same IconDto types in a different order make
        // two configurations unequal.
        return (condition == null ? other.condition == null : condition.equals(other.condition))
                && (icons == null ? other.icons == null : icons.equals(other.icons))
                && (displayValue == null ? other.displayValue == null : displayValue.equals(other.displayValue));
    }

    /**
     * Accepts any state, including all-null fields, and declares no exception, unlike the validate
     * methods of LabelDto and UrlAliasDto.
     */
    public boolean validate() {
        return true;
    }

    @JsonIgnore
    public Map<String, Object> getAuditableMap() {
        // HashMap keeps null values, so all three keys are present even when unset. The keys are
        // the Java field names, not JSON keys such as display_value.
        Map<String, Object> auditableMap = new HashMap<String, Object>();
        auditableMap.put("condition", getCondition());
        auditableMap.put("icons", getIcons());
        auditableMap.put("displayValue", getDisplayValue());
        return auditableMap;
    }
}
