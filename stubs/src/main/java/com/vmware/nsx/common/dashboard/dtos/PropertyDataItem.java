/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): a property of a label-value report.
 */
package com.vmware.nsx.common.dashboard.dtos;

import com.vmware.nsx.common.dashboard.widgets.Icon;
import com.vmware.nsx.common.dashboard.widgets.Label;

import java.util.List;

public class PropertyDataItem {

    private Label label;
    private String field;
    private List<Icon> icons;
    private String type;
    private String drilldownId;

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

    public String getDrilldownId() {
        return drilldownId;
    }

    public void setDrilldownId(String drilldownId) {
        this.drilldownId = drilldownId;
    }
}
