/*
 * Holds one grid column as a LabelDto header and an array of GridCellDto cells, with equals and
 * hashCode over both fields. Its validate checks the label and then every cell, throwing
 * InvalidArgumentException on the first missing or invalid part.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.io.Serializable;
import java.util.Arrays;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class GridColumnDataItemDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final Logger logger = Logger.getLogger();
    
    /**
     * Both fields are required, and validate enforces the same rule in code by throwing rather
     * than returning false.
     */
    @NotNull
    private LabelDto label;
    @NotNull
    @Valid
    private GridCellDto[] cells;
    
    @JsonProperty("label")
    public LabelDto getLabel() {
        return label;
    }
    
    public void setLabel(LabelDto label) {
        this.label = label;
    }
    
    @JsonProperty("cells")
    public GridCellDto[] getCells() {
        return cells;
    }
    
    public void setCells(GridCellDto[] cells) {
        this.cells = cells;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Arrays.hashCode uses each cell's own hashCode and returns 0 for a null array, in line
        // with the Arrays.equals test in equals.
        result = prime * result + Arrays.hashCode(cells);
        result = prime * result + ((label == null) ? 0 : label.hashCode());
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        GridColumnDataItemDto other = (GridColumnDataItemDto) obj;
        // Cells are compared element by element in order, so the same cells in a different order
        // make the two objects unequal.
        if (!Arrays.equals(cells, other.cells)) {
            return false;
        }
        if (label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!label.equals(other.label)) {
            return false;
        }
        return true;
    }
    
    /**
     * Returns true only when every check passes. Any failure surfaces as an exception, either
     * thrown here or from the nested validate calls.
     */
    public boolean validate () throws InvalidArgumentException {
        
        if(this.label == null) {
            logger.warn("'label' is missing in response body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY,new Object[]{"label"});
        } else {
            label.validate();
        } 
        
        if(this.cells == null) {
            logger.warn("'cells' is missing in response body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY,new Object[]{"cells"});
        } else {
            // Each cell is validated in array order, so the first invalid cell stops the loop.
            for(GridCellDto dto:cells) {
                dto.validate();
            }
        }
        return true;
    }
    
}
