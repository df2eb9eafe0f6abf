/*
 * Describes one grid widget column as Jackson-mapped JSON, with snake_case names such as is_key
 * and render_configuration, plus validation and an audit view. validate checks field and label,
 * delegates to the label and each render configuration, then checks type against FieldDataType's
 * constant names, throwing InvalidArgumentException at the first failure. getAuditableMap flattens
 * the column into a camelCase-keyed map, nesting each render configuration's own map.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.dto.validate.EnumValidator;
import com.vmware.vshield.vsm.dashboard.util.FieldDataType;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * One column of a grid widget: the field it shows, its label and type, whether it is hidden, a
 * key, sortable (and by which key), and how its values are rendered.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class ColumnItemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = Logger.getLogger();

    @NotNull
    private String field;

    @NotNull
    private LabelDto label;

    /**
     * Defaults to the name of FieldDataType's String constant, which is among the names validate
     * builds its allowed list from.
     */
    private String type = FieldDataType.String.name();

    /**
     * Boxed Booleans here and below stay null when absent from the JSON, so unset is
     * distinguishable from false.
     */
    private Boolean hidden;

    private Boolean key;

    private String sortKey;

    private Boolean sort;

    @Valid
    private RenderConfigurationDto[] renderConfiguration;

    @JsonProperty("field")
    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    @JsonProperty("label")
    public LabelDto getLabel() {
        return label;
    }

    public void setLabel(LabelDto label) {
        this.label = label;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("hidden")
    public Boolean getHidden() {
        return hidden;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    @JsonProperty("is_key")
    public Boolean getKey() {
        return key;
    }

    public void setKey(Boolean key) {
        this.key = key;
    }

    @JsonProperty("sort_key")
    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    @JsonProperty("sort_ascending")
    public Boolean getSort() {
        return sort;
    }

    public void setSort(Boolean sort) {
        this.sort = sort;
    }

    @JsonProperty("render_configuration")
    public RenderConfigurationDto[] getRenderConfiguration() {
        return renderConfiguration;
    }

    public void setRenderConfiguration(RenderConfigurationDto[] renderConfiguration) {
        this.renderConfiguration = renderConfiguration;
    }

    /**
     * Leaves out hidden, key, sortKey and sort; since equals checks all of them, equal columns
     * still get equal hashes. Arrays.hashCode hashes element by element, so two arrays with equal
     * contents give the same value.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((field == null) ? 0 : field.hashCode());
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + Arrays.hashCode(renderConfiguration);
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
        ColumnItemDto other = (ColumnItemDto) obj;
        // Arrays.equals compares the render configurations element by element and treats two null
        // arrays as equal.
        return equal(field, other.field) && equal(label, other.label) && equal(type, other.type)
                && equal(hidden, other.hidden) && equal(key, other.key) && equal(sortKey, other.sortKey)
                && equal(sort, other.sort) && Arrays.equals(renderConfiguration, other.renderConfiguration);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public boolean validate() throws InvalidArgumentException {
        if (field == null) {
            logger.warn("'field' is missing in request body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY, "field");
        }
        if (label == null) {
            logger.warn("'label' is missing in request body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY, "label");
        }
        label.validate();
        // A missing render_configuration is allowed; a present one has each element validated in
        // order, stopping at the first that throws.
        if (renderConfiguration != null) {
            for (RenderConfigurationDto dto : renderConfiguration) {
                dto.validate();
            }
        }
        // The allowed names are rebuilt from FieldDataType on every call, so adding a constant
        // there widens what validate accepts without other changes.
        List<String> values = new ArrayList<String>();
        for (FieldDataType fieldDataType : FieldDataType.values()) {
            values.add(fieldDataType.name());
        }
        if (!EnumValidator.isValid(type, values)) {
            logger.warn("Invalid value {} provided for {} in request body.", type, "type");
            throw new InvalidArgumentException(ErrorCode.INVALID_VALUE_DASHBOARD_ENTITY, type, "type");
        }
        // Reached only when every check passed; failures leave by exception, so the result is
        // never false.
        return true;
    }

    @JsonIgnore
    public Map<String, Object> getAuditableMap() {
        Map<String, Object> auditableMap = new HashMap<String, Object>();
        auditableMap.put("field", getField());
        // The label goes in as the LabelDto object itself, not as a nested map like the render
        // configurations.
        auditableMap.put("label", getLabel());
        auditableMap.put("type", getType());
        auditableMap.put("hidden", getHidden());
        auditableMap.put("isKey", getKey());
        auditableMap.put("sortKey", getSortKey());
        auditableMap.put("sort", getSort());
        // Render configurations appear only when the array is non-empty; keys are one-based index
        // strings, so two configurations are stored under "1" and "2" in array order.
        if (getRenderConfiguration() != null && getRenderConfiguration().length > 0) {
            Map<String, Object> renderConfigurationsAuditableMap = new HashMap<String, Object>();
            auditableMap.put("renderConfiguration", renderConfigurationsAuditableMap);
            int index = 1;
            for (RenderConfigurationDto renderConfigDto : getRenderConfiguration()) {
                renderConfigurationsAuditableMap.put(index + "", renderConfigDto.getAuditableMap());
                index++;
            }
        }
        return auditableMap;
    }
}
