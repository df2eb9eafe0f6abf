/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): a grid widget: its columns, the field holding its rows, and its page size.
 */
package com.vmware.nsx.common.dashboard.widgets;

import java.util.List;

public class GridConfiguration extends WidgetConfiguration {

    public GridConfiguration(String id) {
        super(id);
        setResourceType("GridConfiguration");
    }

    private String rowListField;
    private List<ColumnItem> columns;
    private int pageSize;

    public String getRowListField() {
        return rowListField;
    }

    public void setRowListField(String rowListField) {
        this.rowListField = rowListField;
    }

    public List<ColumnItem> getColumns() {
        return columns;
    }

    public void setColumns(List<ColumnItem> columns) {
        this.columns = columns;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
