/*
 * Carries one virtual machine's visibility details (name, object id, guest OS, security tags,
 * grouping objects and vNICs) and can be serialized either with Java serialization or as XStream
 * XML. Accessors store and return the given list and tag references directly, without copying. The
 * facade also returns instances where only groupingObjectList is set, so every other field may be
 * null.
 */
package com.vmware.vshield.vsm.appvisibility.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.tags.dto.SecurityTagListDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVnicBackedByVirtualWireDto;

import java.io.Serializable;
import java.util.List;

/**
 * XStream uses appVisibilityVmInfo as the element name for this type instead of the class name.
 */
@XStreamAlias("appVisibilityVmInfo")
public class AppVisibilityVmInfoDto implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private String vmName;
    private String vmObjectId;
    private String operatingSystem;
    private SecurityTagListDto tagList;
    
    /**
     * Implicit collection: no wrapping list element is written, so each entry appears as its own
     * groupingObjects element directly under the parent.
     */
    @XStreamImplicit(itemFieldName = "groupingObjects")
    private List<BasicDomainObjectInfo> groupingObjectList;
    
    /**
     * Each vNIC is likewise written as a sibling vnics element with no enclosing list element.
     */
    @XStreamImplicit(itemFieldName = "vnics")
    private List<UiVnicBackedByVirtualWireDto> vnicList;
    
    public String getVmName() {
        return vmName;
    }
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }
    public String getVmObjectId() {
        return vmObjectId;
    }
    public void setVmObjectId(String vmObjectId) {
        this.vmObjectId = vmObjectId;
    }
    public List<UiVnicBackedByVirtualWireDto> getVnicList() {
        return vnicList;
    }
    public void setVnicList(List<UiVnicBackedByVirtualWireDto> vnicList) {
        this.vnicList = vnicList;
    }
    public String getOperatingSystem() {
        return operatingSystem;
    }
    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }
    public SecurityTagListDto getTagList() {
        return tagList;
    }
    public void setTagList(SecurityTagListDto tagList) {
        this.tagList = tagList;
    }
    public List<BasicDomainObjectInfo> getGroupingObjectList() {
        return groupingObjectList;
    }
    public void setGroupingObjectList(List<BasicDomainObjectInfo> groupingObjectList) {
        this.groupingObjectList = groupingObjectList;
    }
    /**
     * Concatenates every field; unset fields print as null, which is how the grouping-only
     * instances from IP lookups show up.
     */
    @Override
    public String toString() {
        return "AppVisibilityVmInfoDto [vmName=" + vmName + ", vmObjectId=" + vmObjectId + ", operatingSystem=" + operatingSystem + ", tagList="
                + tagList + ", groupingObjectList=" + groupingObjectList + ", vnicList=" + vnicList + "]";
    }
    
}
