/*
 * Describes one object a report count drills into, with its id, name, type, a details key, a
 * hierarchical flag and a list of column values, serialized by XStream as a drillDownObject
 * element.
 */
package com.vmware.vshield.vsm.dashboard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.io.Serializable;
import java.util.List;

/**
 * One object behind a report's count: its id, name and type, and the columns shown for it.
 */
@XStreamAlias("drillDownObject")
public class ReportDrillDownObjectInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String type;
    private String detailsKey;
    /**
     * Primitive, so false until set; its accessors are getIsHierarchical and setIsHierarchical
     * rather than the isX form.
     */
    private boolean isHierarchical;
    /**
     * Each ColumnDataInfoDto is written as a repeated property element directly inside
     * drillDownObject, with no wrapping list element.
     */
    @XStreamImplicit(itemFieldName = "property")
    private List<ColumnDataInfoDto> properties;

    public ReportDrillDownObjectInfoDto() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDetailsKey() {
        return detailsKey;
    }

    public void setDetailsKey(String detailsKey) {
        this.detailsKey = detailsKey;
    }

    public boolean getIsHierarchical() {
        return isHierarchical;
    }

    public void setIsHierarchical(boolean isHierarchical) {
        this.isHierarchical = isHierarchical;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<ColumnDataInfoDto> getProperties() {
        return properties;
    }

    public void setProperties(List<ColumnDataInfoDto> properties) {
        this.properties = properties;
    }
}
