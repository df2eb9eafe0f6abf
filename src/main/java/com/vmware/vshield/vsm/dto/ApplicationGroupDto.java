/*
 * Application group DTO, written by XStream as an applicationGroup element, that extends the
 * container DTO with a read-only flag and a list of member objects.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.Collections;
import java.util.List;

@XStreamAlias("applicationGroup")
public class ApplicationGroupDto extends VsmContainerDto {
    private static final long serialVersionUID = 1L;

    private boolean isReadOnly;

    /**
     * Each member is written as a sibling member element. The default is the shared immutable
     * empty list, so call setMembers rather than adding to it.
     */
    @XStreamImplicit(itemFieldName = "member")
    private List<BasicDomainObjectInfo> members = Collections.emptyList();

    public List<BasicDomainObjectInfo> getMembers() {
        return this.members;
    }

    public void setMembers(List<BasicDomainObjectInfo> members) {
        this.members = members;
    }

    public boolean getIsReadOnly() {
        return isReadOnly;
    }

    public void setIsReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

}
