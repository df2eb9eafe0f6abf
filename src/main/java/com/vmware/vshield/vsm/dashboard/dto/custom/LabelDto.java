/*
 * Wraps the display text of a label, compares labels by that text, and rejects a null text when
 * validate is called. validate logs a warning before it throws, and toString returns the raw text.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.io.Serializable;

/**
 * The text shown for a column, property or cell.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class LabelDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = Logger.getLogger();

    private String text;

    @JsonProperty("text")
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int hashCode() {
        return 31 + ((text == null) ? 0 : text.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LabelDto other = (LabelDto) obj;
        return text == null ? other.text == null : text.equals(other.text);
    }

    /**
     * Only null is rejected; an empty or blank text passes. Callers therefore get either true or
     * an InvalidArgumentException carrying NULL_OBJECT_DASHBOARD_ENTITY and the location "text @
     * label".
     */
    public boolean validate() throws InvalidArgumentException {
        if (text == null) {
            logger.warn("'text' is missing in request body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY, "text @ label");
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns null when text is unset, so string concatenation prints "null" while a caller
        // that dereferences the result fails.
        return text;
    }
}
