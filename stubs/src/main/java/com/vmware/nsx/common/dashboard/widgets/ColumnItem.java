/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): a column of a grid widget.
 */
package com.vmware.nsx.common.dashboard.widgets;

import java.util.List;

public class ColumnItem {

    private Label label;
    private String field;
    private String field_type;
    private boolean hidden;
    private boolean key;
    private String sortKey;
    private boolean sort;
    private boolean disabled;
    private List<RenderConfiguration> renderConfiguration;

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

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isKey() {
        return key;
    }

    public void setKey(boolean key) {
        this.key = key;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public boolean isSort() {
        return sort;
    }

    public void setSort(boolean sort) {
        this.sort = sort;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public List<RenderConfiguration> getRenderConfiguration() {
        return renderConfiguration;
    }

    public void setRenderConfiguration(List<RenderConfiguration> renderConfiguration) {
        this.renderConfiguration = renderConfiguration;
    }
}
