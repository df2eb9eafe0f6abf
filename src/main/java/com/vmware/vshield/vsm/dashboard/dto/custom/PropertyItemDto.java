/*
 * Models one property entry that binds a field name, a label, a data type, optional render
 * configurations and an optional drill-down id to JSON, using the snake_case names on its getters.
 * validate() is meant to run after binding and stops at the first failure. It requires label and
 * field, has the label and each render configuration validate themselves, accepts a drill-down id
 * only with the GridConfiguration prefix, and checks that type names a FieldDataType constant.
 * getAuditableMap() copies the same values into a map for audit records. equals and hashCode both
 * cover all five bound fields.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.dto.validate.Enum;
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
 * Visibility ANY lets Jackson read and write the private fields and accessors regardless of their
 * access level.
 */
@JsonAutoDetect(fieldVisibility = Visibility.ANY, 
getterVisibility = Visibility.ANY, isGetterVisibility = Visibility.ANY, creatorVisibility = Visibility.ANY, setterVisibility = Visibility.ANY)

public class PropertyItemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = Logger.getLogger();

    @NotNull
    private String field;

    @Valid
    private RenderConfigurationDto[] renderConfiguration;

    @NotNull
    private LabelDto label;

    /**
     * Defaults to FieldDataType.String's name, so a request that omits type still passes the type
     * check in validate.
     */
    @Enum(value = {"String", "Number", "Date"})
    @NotNull
    private String type = FieldDataType.String.name();

    /**
     * Optional. When set, validate accepts it only if the text before its first underscore is
     * GridConfiguration, ignoring case.
     */
    private String drilldownId;

    @JsonProperty("field")
    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    @JsonProperty("render_configuration")
    public RenderConfigurationDto[] getRenderConfiguration() {
        return renderConfiguration;
    }

    public void setRenderConfiguration(RenderConfigurationDto[] renderConfiguration) {
        this.renderConfiguration = renderConfiguration;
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

    @JsonProperty("drilldown_id")
    public String getDrilldownId() {
        return drilldownId;
    }

    public void setDrilldownId(String drilldownId) {
        this.drilldownId = drilldownId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((drilldownId == null) ? 0 : drilldownId.hashCode());
        result = prime * result + ((field == null) ? 0 : field.hashCode());
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        // Arrays.hashCode hashes the elements by content and gives 0 for a null array, which
        // matches the Arrays.equals check in equals.
        result = prime * result + Arrays.hashCode(renderConfiguration);
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes means an instance of a subclass never equals a plain
        // PropertyItemDto.
        if (getClass() != obj.getClass()) {
            return false;
        }
        PropertyItemDto other = (PropertyItemDto) obj;
        if (drilldownId == null) {
            if (other.drilldownId != null) {
                return false;
            }
        } else if (!drilldownId.equals(other.drilldownId)) {
            return false;
        }
        if (field == null) {
            if (other.field != null) {
                return false;
            }
        } else if (!field.equals(other.field)) {
            return false;
        }
        if (label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!label.equals(other.label)) {
            return false;
        }
        if (!Arrays.equals(renderConfiguration, other.renderConfiguration)) {
            return false;
        }
        if (type == null) {
            if (other.type != null) {
                return false;
            }
        } else if (!type.equals(other.type)) {
            return false;
        }
        return true;
    }

    /**
     * Throws InvalidArgumentException on the first failed rule and otherwise returns true. label
     * is checked before field, so a body missing both reports only label.
     */
    public boolean validate() throws InvalidArgumentException {
        if (label == null) {
            logger.warn("'label' is missing in request body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY, "label");
        }
        label.validate();

        if (field == null) {
            logger.warn("'field' is missing in request body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY, "field");
        }

        // render_configuration is optional: a null array skips this step, and each element
        // otherwise validates itself.
        if (renderConfiguration != null) {
            for (RenderConfigurationDto dto : renderConfiguration) {
                dto.validate();
            }
        }
        
        // For example, "GridConfiguration_7" passes because its prefix is GridConfiguration. An id
        // with no underscore resolves to WidgetConfiguration and is rejected with
        // UNSUPPORTED_DRILLDOWN_TYPE.
        if (drilldownId != null && !"GridConfiguration".equalsIgnoreCase(getWidgetResourceType(drilldownId))) {
            throw new InvalidArgumentException(ErrorCode.UNSUPPORTED_DRILLDOWN_TYPE);
        }

        // Builds the accepted values from the names of every FieldDataType constant, then hands
        // them to EnumValidator.isValid with the current type.
        List<FieldDataType> types = new ArrayList<FieldDataType>(Arrays.asList(FieldDataType.values()));
        List<String> values = new ArrayList<String>();
        for (FieldDataType type : types) {
            values.add(type.name());
        }
        if (!EnumValidator.isValid(type, values)) {
            logger.warn("Invalid value {} provided for {} in request body.", type, "type");
            throw new InvalidArgumentException(ErrorCode.INVALID_VALUE_DASHBOARD_ENTITY, type, "type");
        }

        return true;

    }
    
    
    /**
     * Returns the text before the first underscore, or WidgetConfiguration when the id contains no
     * underscore. "GridConfiguration_a_b" gives GridConfiguration.
     */
    private String getWidgetResourceType(String widgetId) {
        int index = widgetId.indexOf('_');
        if (index < 0) {
            return "WidgetConfiguration";
        }
        return widgetId.substring(0, widgetId.indexOf('_'));
    }
    
    @JsonIgnore
    public Map<String, Object> getAuditableMap() {
        Map<String, Object> auditableMap = new HashMap<String, Object>();
        auditableMap.put("field", getField());
        auditableMap.put("label", getLabel());
        auditableMap.put("type", getType());
        auditableMap.put("drillDownId", getDrilldownId());

        // The renderConfiguration key is added only for a non-empty array, so audit maps for items
        // without render rules omit it.
        if (getRenderConfiguration() != null && getRenderConfiguration().length > 0) {
            Map<String, Object> renderConfigurationsAuditableMap = new HashMap<String, Object>();
            auditableMap.put("renderConfiguration", renderConfigurationsAuditableMap);

            int index = 1;
            for (RenderConfigurationDto renderConfigDto : getRenderConfiguration()) {
                // Keys are "1", "2", … in array order, and each value is that configuration's own
                // audit map.
                renderConfigurationsAuditableMap.put(index + "", renderConfigDto.getAuditableMap());
                index++;
            }
        } else {
            return auditableMap;
        }

        return auditableMap;
    }

}
