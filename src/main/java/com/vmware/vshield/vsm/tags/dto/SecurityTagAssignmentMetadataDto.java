package com.vmware.vshield.vsm.tags.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * The VM parameters (lower case) by which VMs are matched when security tags are assigned
 * through intermediate tags.
 */
@XStreamAlias("securityTagAssignmentMetadata")
public class SecurityTagAssignmentMetadataDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamImplicit(itemFieldName = "vmParam")
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
