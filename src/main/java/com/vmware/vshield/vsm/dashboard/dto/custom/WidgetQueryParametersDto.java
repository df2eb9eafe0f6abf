/*
 * Carries the query parameters of a widget or report request under snake case keys and checks the
 * two paging numbers. validate throws on a negative page size or cursor and allows every other
 * value, including zero for both. The string filters are kept as given and are never parsed or
 * checked here.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.io.Serializable;

/**
 * The filters and paging of a widget or report request: the widget ids and category asked for, the parent widget and details key of a drill-down, the series data id, and page size, cursor and sort order.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class WidgetQueryParametersDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A single string, not a list; nothing here splits it into separate ids.
     */
    private String widgetIds;

    private String category;

    private String parentId;

    /**
     * Kept as an opaque string; no decoding happens in this class.
     */
    private String encodedParams;

    private String seriesDataId;

    /**
     * Primitive, so an unset page size is 0, which validate accepts.
     */
    private int pageSize;

    private int cursor;

    private String sortBy;

    private boolean ascending;

    @JsonProperty("widget_ids")
    public String getWidgetIds() {
        return widgetIds;
    }

    public void setWidgetIds(String widgetIds) {
        this.widgetIds = widgetIds;
    }

    @JsonProperty("category")
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @JsonProperty("parent_id")
    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @JsonProperty("encoded_params")
    public String getEncodedParams() {
        return encodedParams;
    }

    public void setEncodedParams(String encodedParams) {
        this.encodedParams = encodedParams;
    }

    @JsonProperty("series_data_id")
    public String getSeriesDataId() {
        return seriesDataId;
    }

    public void setSeriesDataId(String seriesDataId) {
        this.seriesDataId = seriesDataId;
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

    /**
     * The getter is isAscending but the JSON key is ascending_order, the same key GridReportDto
     * uses for its own flag.
     */
    @JsonProperty("ascending_order")
    public boolean isAscending() {
        return ascending;
    }

    public void setAscending(boolean ascending) {
        this.ascending = ascending;
    }

    /**
     * Page size is checked before cursor, so with page_size -1 and cursor -5 the exception names
     * page_size and the cursor goes unreported. sortBy and the string filters are not examined.
     */
    public boolean validate() throws InvalidArgumentException {
        if (pageSize < 0) {
            // Passes the rejected value and the JSON key to the error, for example -1 and
            // "page_size".
            throw new InvalidArgumentException(ErrorCode.INVALID_VALUE_DASHBOARD_ENTITY, pageSize, "page_size");
        }
        if (cursor < 0) {
            throw new InvalidArgumentException(ErrorCode.INVALID_VALUE_DASHBOARD_ENTITY, cursor, "cursor");
        }
        return true;
    }
}
