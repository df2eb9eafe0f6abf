/*
 * Carries one page of a grid report as JSON, adding paging, sorting and row fields to the report
 * fields it inherits from ReportDto. Each property's JSON key comes from the @JsonProperty on its
 * getter, in snake case. Jackson pairs that getter with the field and setter of the same name, so
 * serializing and deserializing use the same key. The class only holds values and checks none of
 * them.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A grid report: a page of rows with its title, page size, cursor, sort column and order, the
 * total row count, and the widget a row drills down to.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class GridReportDto extends ReportDto {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; nothing here makes its length agree with pageSize or totalCount.
     */
    private GridRowDataItemDto[] rows;

    private String displayName;

    private int pageSize;

    private int cursor;

    private String sortBy;

    /**
     * Primitive, so an unset flag reads as false.
     */
    private boolean ascendingOrder;

    /**
     * A long, unlike the int page size and cursor here and unlike the int total count of
     * LabelValueReportDto.
     */
    private long totalCount;

    private String drilldownId;

    @JsonProperty("rows")
    public GridRowDataItemDto[] getRows() {
        return rows;
    }

    public void setRows(GridRowDataItemDto[] rows) {
        this.rows = rows;
    }

    @JsonProperty("display_name")
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @JsonProperty("page_size")
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @JsonProperty("cursor")
    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    @JsonProperty("sort_by")
    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    @JsonProperty("ascending_order")
    public boolean isAscendingOrder() {
        return ascendingOrder;
    }

    public void setAscendingOrder(boolean ascendingOrder) {
        this.ascendingOrder = ascendingOrder;
    }

    @JsonProperty("total_count")
    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    @JsonProperty("drilldown_id")
    public String getDrilldownId() {
        return drilldownId;
    }

    public void setDrilldownId(String drilldownId) {
        this.drilldownId = drilldownId;
    }
}
