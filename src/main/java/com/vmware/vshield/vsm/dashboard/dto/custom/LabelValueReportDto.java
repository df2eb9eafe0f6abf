/*
 * Adds a property array, a total count and its description to the inherited report fields, each
 * serialized under a snake case key. Nothing checks them, so the count need not match the number
 * of properties.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A label-value report: its properties, with the total count and its description.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class LabelValueReportDto extends ReportDto {

    private static final long serialVersionUID = 1L;

    private LabelValuePropertyDataItemDto[] properties;

    /**
     * An int here, while GridReportDto keeps its total as a long; it reads as 0 when unset.
     */
    private int totalCount;

    /**
     * Serialized as total_count_desc beside total_count; null until set.
     */
    private String totalCountDesc;

    @JsonProperty("properties")
    public LabelValuePropertyDataItemDto[] getProperties() {
        return properties;
    }

    public void setProperties(LabelValuePropertyDataItemDto[] properties) {
        this.properties = properties;
    }

    @JsonProperty("total_count")
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @JsonProperty("total_count_desc")
    public String getTotalCountDesc() {
        return totalCountDesc;
    }

    public void setTotalCountDesc(String totalCountDesc) {
        this.totalCountDesc = totalCountDesc;
    }
}
