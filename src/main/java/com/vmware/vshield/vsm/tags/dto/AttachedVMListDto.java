/*
 * Groups AttachedVMDto entries under a single attachedVMList element for XStream.
 */
package com.vmware.vshield.vsm.tags.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("attachedVMList")
public class AttachedVMListDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Implicit collection: each AttachedVMDto is written directly inside attachedVMList, with no
     * extra wrapper element for the list itself.
     */
    @XStreamImplicit
    private List<AttachedVMDto> vmList;

    public List<AttachedVMDto> getVmList() {
        return vmList;
    }

    public void setVmList(List<AttachedVMDto> vmList) {
        this.vmList = vmList;
    }
}
