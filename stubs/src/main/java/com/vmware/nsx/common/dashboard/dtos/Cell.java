/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): a cell of a grid report row.
 */
package com.vmware.nsx.common.dashboard.dtos;

import com.vmware.nsx.common.dashboard.widgets.Icon;
import com.vmware.nsx.common.dashboard.widgets.Label;

import java.util.List;

public class Cell {

    private Label label;
    private String field;
    private Boolean key;
    private List<Icon> icons;
    private String type;
    private String sortKey;

    public Label getLabel() {
        return label;
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public Boolean getKey() {
        return key;
    }

    public void setKey(Boolean key) {
        this.key = key;
    }

    public List<Icon> getIcons() {
        return icons;
    }

    public void setIcons(List<Icon> icons) {
        this.icons = icons;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }
}
