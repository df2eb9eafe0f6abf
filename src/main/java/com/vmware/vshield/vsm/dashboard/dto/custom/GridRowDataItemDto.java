/*
 * Holds one grid row as an array of GridCellDto cells plus a detailsKey string. Its validate
 * requires the cells and checks each of them, and equals and hashCode cover the cells only.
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
public class GridRowDataItemDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final Logger logger = Logger.getLogger();
    @NotNull
    @Valid
    private GridCellDto[] cells;
    /**
     * This field is not part of equals or hashCode, so two rows with the same cells but different
     * detailsKey values are equal.
     */
    private String detailsKey;
    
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
        // Only the cells feed the hash, matching what equals compares.
        result = prime * result + Arrays.hashCode(cells);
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
        GridRowDataItemDto other = (GridRowDataItemDto) obj;
        if (!Arrays.equals(cells, other.cells)) {
            return false;
        }
        return true;
    }
    
	public String getDetailsKey() {
		return detailsKey;
	}

	public void setDetailsKey(String detailsKey) {
		this.detailsKey = detailsKey;
	}

	/**
	 * Throws InvalidArgumentException when cells is null, and otherwise lets each cell's validate
	 * throw. It returns true only if all checks pass. detailsKey is never checked.
	 */
	public boolean validate () throws InvalidArgumentException {
        
        if(this.cells == null) {
            logger.warn("'cells' is missing in response body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY,new Object[]{"cells"});
        } else {
            for(GridCellDto dto:cells) {
                dto.validate();
            }
        }
        return true;
    }
}
