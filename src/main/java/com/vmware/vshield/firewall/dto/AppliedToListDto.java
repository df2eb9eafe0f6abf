/*
 * Carries the objects something is applied to, which XStream writes as repeated appliedTo elements
 * directly inside appliedToList, with no wrapper element for the list.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("appliedToList")
public class AppliedToListDto implements Serializable {
    
    private static final long serialVersionUID = 1L;

    @XStreamImplicit(itemFieldName="appliedTo")
    private List<ObjectInfoDto> appliedToList;

    public List<ObjectInfoDto> getAppliedToList() {
        return appliedToList;
    }

    public void setAppliedToList(List<ObjectInfoDto> appliedToList) {
        this.appliedToList = appliedToList;
    }
    
    /**
     * Creates the list lazily, so the getter returns null until the first add or a set call; a
     * null argument is appended as is.
     */
    public void addAppliedTo(ObjectInfoDto appliedTo){
        if(appliedToList == null){
            appliedToList = new ArrayList<ObjectInfoDto>();
        }
        appliedToList.add(appliedTo);
    }
    
}
