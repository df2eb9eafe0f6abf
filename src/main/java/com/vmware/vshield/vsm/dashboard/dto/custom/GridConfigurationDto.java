/*
 * Grid widget configuration received as JSON and checked before use, layered on the shared widget
 * configuration in WidgetConfigurationDto. Jackson binds each field under the snake_case name
 * given on its getter. validate() runs the base checks first and then requires columns and
 * row_list_field. equals, hashCode and getAuditableMap each start from the base-class result and
 * add this class's grid fields. The audit map nests the columns under numbered keys.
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
public class GridConfigurationDto extends WidgetConfigurationDto {
    private static final long serialVersionUID = 1L;
    private static final Logger logger = Logger.getLogger();
    
    private String totalPageCountField;
    /**
     * These annotations act only when a bean validator runs. validate() repeats the null check for
     * columns and rowListField itself.
     */
    @NotNull
    @Valid
    private ColumnItemDto[] columns;
    @NotNull
    private String rowListField;
    
    /**
     * An Integer rather than an int, so an absent page_size stays null. Nothing in validate()
     * checks its value or range.
     */
    private Integer pageSize;
    
    private String cursorField;

	private String drilldownId;
    
    /**
     * Fixes the resource type to "GridConfiguration", the value of
     * DashboardDtoConstants.GRID_CONFIGURATION.
     */
    public GridConfigurationDto() {
        super();
        setResourceType("GridConfiguration");
    }

    @JsonProperty("total_page_count_field")
    public String getTotalPageCountField() {
        return totalPageCountField;
    }
    
    public void setTotalPageCountField(String totalPageCountField) {
        this.totalPageCountField = totalPageCountField;
    }
    
    @JsonProperty("columns")
    public ColumnItemDto[] getColumns() {
        return columns;
    }
    
    public void setColumns(ColumnItemDto[] columns) {
        this.columns = columns;
    }
    
    @JsonProperty("row_list_field")
    public String getRowListField() {
        return rowListField;
    }
    
    public void setRowListField(String rowListField) {
        this.rowListField = rowListField;
    }
    
    @JsonProperty("page_size")
    public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	
    @JsonProperty("cursor_field")
	public String getCursorField() {
		return cursorField;
	}

	public void setCursorField(String cursorField) {
		this.cursorField = cursorField;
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
        int hashRes = 1;
        // This overwrites the seed of 1, so the hash starts from the base-class hash. drilldownId
        // is left out of both hashCode and equals, so configurations that differ only there
        // compare equal.
        hashRes = super.hashCode();
        // Each step multiplies the running value by 31 and adds one field's hash, with 0 for a
        // null field. With all five fields null the result is super.hashCode() * 31^5.
        hashRes = prime * hashRes + ((this.totalPageCountField == null) ? 0 : this.totalPageCountField.hashCode());
        hashRes = prime * hashRes + ((this.columns == null) ? 0 : Arrays.deepHashCode(this.columns));
        hashRes = prime * hashRes + ((this.rowListField == null) ? 0 : this.rowListField.hashCode());
        hashRes = prime * hashRes + ((this.pageSize == null) ? 0 : this.pageSize.hashCode());
        hashRes = prime * hashRes + ((this.cursorField == null) ? 0 : this.cursorField.hashCode());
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
        // Base-class equality is checked before the exact-class check below.
        if (!super.equals(obj)) {
            return false;
        }
        // Comparing exact classes means an instance of a subclass is never equal to a plain
        // GridConfigurationDto, even with the same field values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        GridConfigurationDto other = (GridConfigurationDto) obj;
        if (this.totalPageCountField == null) {
            if (other.totalPageCountField != null) {
                return false;
            }
        } else if (!this.totalPageCountField.equals(other.totalPageCountField)) {
            return false;
        }
        if (this.columns == null) {
            if (other.columns != null) {
                return false;
            }
        } else if (!Arrays.deepEquals(this.columns, other.columns)) {
            return false;
        }
            if (this.rowListField == null) {
                if (other.rowListField != null) {
                    return false;
                }
            } else if (!this.rowListField.equals(other.rowListField)) {
                return false;
            }
            if (this.pageSize == null) {
                if (other.pageSize != null) {
                    return false;
                }
            } else if (!this.pageSize.equals(other.pageSize)) {
                return false;
            }
            if (this.cursorField == null) {
                if (other.cursorField != null) {
                    return false;
                }
            } else if (!this.cursorField.equals(other.cursorField)) {
                return false;
            }
            return true;
    }
    
    @Override
    public boolean validate() throws InvalidArgumentException {
        
    	// Any failure in the base checks throws before columns or row_list_field are looked at.
    	// The return value of the base call is ignored.
    	super.validate();
    	
    	if(this.columns == null) {
            logger.warn("'columns' is missing in request body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY,new Object[]{"columns"});
        } else {
            // An empty columns array passes. Elements must be non-null because each is
            // dereferenced.
            for(ColumnItemDto dto:columns) {
                dto.validate();
            }
        }
        // Only null is rejected; an empty string passes.
        if(rowListField == null) {
            logger.warn("'row_list_field' is missing in request body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY,new Object[]{"row_list_field"});
        }
        return true;
    }
    
    @Override
    @JsonIgnore
    public HashMap<String, Object> getAuditableMap() {
        // The base map is extended in place rather than copied into a new map. Keys written here
        // replace any base entry with the same name.
        HashMap<String, Object> auditableMap = super.getAuditableMap();
        // These entries are added even when the value is null, because HashMap accepts null
        // values. An unset page_size therefore appears as "pageSize" mapped to null.
        auditableMap.put("totalPageCountField", this.getTotalPageCountField());
        auditableMap.put("rowListField", this.getRowListField());
        auditableMap.put("pageSize", this.getPageSize());
        auditableMap.put("cursorField", this.getCursorField());
        
        // A null or empty columns array leaves no "columns" key. Otherwise, non-null columns are
        // keyed "1", "2" and so on, skipping nulls.
        if(this.getColumns() != null && this.getColumns().length >0) {
            Map<String, Object> columnsAuditableMap = new HashMap<String, Object>();
            auditableMap.put("columns", columnsAuditableMap);
            
            int index = 1;
            // The counter advances only for non-null columns. For example, [a, null, b] gives keys
            // "1" and "2", and if all elements are null the "columns" map stays empty.
            for(ColumnItemDto columnItemDto : this.getColumns()) {
                if(columnItemDto != null){
                    columnsAuditableMap.put(index+"", columnItemDto.getAuditableMap()); 
                    index++;
                }
            }
            return auditableMap;
        } else {
            return auditableMap;
        }
    }
}
