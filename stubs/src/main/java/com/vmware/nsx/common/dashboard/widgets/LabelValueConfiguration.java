/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): a label-value widget: its properties, with a total count and its description.
 */
package com.vmware.nsx.common.dashboard.widgets;

import java.util.List;

public class LabelValueConfiguration extends WidgetConfiguration {

    public LabelValueConfiguration(String id) {
        super(id);
        setResourceType("LabelValueConfiguration");
    }

    private List<PropertyItem> properties;
    private String totalCount;
    private String totalCountDesc;

    public List<PropertyItem> getProperties() {
        return properties;
    }

    public void setProperties(List<PropertyItem> properties) {
        this.properties = properties;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalCountDesc() {
        return totalCountDesc;
    }

    public void setTotalCountDesc(String totalCountDesc) {
        this.totalCountDesc = totalCountDesc;
    }
}
