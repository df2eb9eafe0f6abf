/*
 * Holds the type of one icon and compares icons by that type alone. Lists of icons, as in
 * RenderConfigurationDto, are therefore equal when their types match in the same order.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * An icon shown beside a value; its type names it (e.g. a severity).
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class IconDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int hashCode() {
        // This is the 31 * 1 + hash pattern of the multi-field DTOs reduced to one field, so a
        // null type hashes to 31.
        return 31 + ((type == null) ? 0 : type.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means an instance of a subclass never equals an IconDto.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IconDto other = (IconDto) obj;
        return type == null ? other.type == null : type.equals(other.type);
    }
}
