/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): a property of a label-value widget.
 */
package com.vmware.nsx.common.dashboard.widgets;

import java.util.List;

public class PropertyItem {

    private Label label;
    private String field;
    private String field_type;
    private String drilldownId;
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

    public String getDrilldownId() {
        return drilldownId;
    }

    public void setDrilldownId(String drilldownId) {
        this.drilldownId = drilldownId;
    }

    public List<RenderConfiguration> getRenderConfiguration() {
        return renderConfiguration;
    }

    public void setRenderConfiguration(List<RenderConfiguration> renderConfiguration) {
        this.renderConfiguration = renderConfiguration;
    }
}
