/*
 * Holds one cell of a grid report row for Jackson: a label, an icon list, a field value, a type
 * and a sort_key. validate requires only field and validates the label when one is present. equals
 * compares all five properties while hashCode uses only label, field and type, so equal cells
 * still hash alike.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.io.Serializable;
import java.util.List;

/**
 * One cell of a grid report row: its value (field), label, type, icons and the key it sorts by.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class GridCellDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = Logger.getLogger();

    private LabelDto label;

    private List<IconDto> icons;

    private String field;

    private String type;

    private String sortKey;

    @JsonProperty("label")
    public LabelDto getLabel() {
        return label;
    }

    public void setLabel(LabelDto label) {
        this.label = label;
    }

    @JsonProperty("icons")
    public List<IconDto> getIcons() {
        return icons;
    }

    public void setIcons(List<IconDto> icons) {
        this.icons = icons;
    }

    @JsonProperty("field")
    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("sort_key")
    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    /**
     * Leaves out icons and sortKey; cells that differ only there share a hash but are not equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        result = prime * result + ((field == null) ? 0 : field.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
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
        GridCellDto other = (GridCellDto) obj;
        // icons is compared with List.equals, so two icon lists match only with equal elements in
        // the same order.
        return equal(label, other.label) && equal(icons, other.icons) && equal(field, other.field)
                && equal(type, other.type) && equal(sortKey, other.sortKey);
    }

    /**
     * Null-safe: two nulls are equal, a null and a non-null are not.
     */
    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Returns true or throws InvalidArgumentException, never false. field is required; label is
     * optional but, when given, must pass its own validate; icons, type and sortKey are not
     * checked.
     */
    public boolean validate() throws InvalidArgumentException {
        if (field == null) {
            logger.warn("'field' is missing in response body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY, "field");
        }
        // Skipping a null label keeps an unlabeled cell valid, unlike ColumnItemDto, where label
        // is required.
        if (label != null) {
            label.validate();
        }
        return true;
    }
}
