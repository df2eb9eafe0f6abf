/*
 * Holds the data of one property row of a label-value report as plain values, with the label and
 * icons kept as LabelDto and IconDto objects. No check or equality is defined here, so two items
 * are equal only when they are the same object.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * One property of a label-value report: its value (field), label, type, icons and the widget a
 * click on it drills down to.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class LabelValuePropertyDataItemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String field;

    /**
     * A LabelDto rather than a plain string, so LabelDto.validate is available for it, but nothing
     * here calls it.
     */
    private LabelDto label;

    private String type;

    /**
     * Null until set; IconDto equality applies to the elements when lists are compared.
     */
    private List<IconDto> icons;

    /**
     * Null until set; serialized under drilldown_id, the same key GridReportDto uses.
     */
    private String drilldownId;

    @JsonProperty("field")
    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    @JsonProperty("label")
    public LabelDto getLabel() {
        return label;
    }

    public void setLabel(LabelDto label) {
        this.label = label;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("icons")
    public List<IconDto> getIcons() {
        return icons;
    }

    public void setIcons(List<IconDto> icons) {
        this.icons = icons;
    }

    @JsonProperty("drilldown_id")
    public String getDrilldownId() {
        return drilldownId;
    }

    public void setDrilldownId(String drilldownId) {
        this.drilldownId = drilldownId;
    }
}
