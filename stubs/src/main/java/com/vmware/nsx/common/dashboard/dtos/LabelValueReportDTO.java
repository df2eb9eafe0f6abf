/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): a label-value report: its properties and total count.
 */
package com.vmware.nsx.common.dashboard.dtos;

import java.util.List;

public class LabelValueReportDTO extends ReportDTO {

    private List<PropertyDataItem> propertyDataItems;
    private Integer totalCount;
    private String totalCountDesc;

    public List<PropertyDataItem> getPropertyDataItems() {
        return propertyDataItems;
    }

    public void setPropertyDataItems(List<PropertyDataItem> propertyDataItems) {
        this.propertyDataItems = propertyDataItems;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalCountDesc() {
        return totalCountDesc;
    }

    public void setTotalCountDesc(String totalCountDesc) {
        this.totalCountDesc = totalCountDesc;
    }
}
