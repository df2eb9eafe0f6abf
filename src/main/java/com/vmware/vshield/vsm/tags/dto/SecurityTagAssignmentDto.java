/*
 * Holds the tag parameters for one assignment request, on top of the basic domain-object fields.
 * The facade's applyTag and detachTag take it together with a VM identifier.
 */
package com.vmware.vshield.vsm.tags.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.util.List;

@XStreamAlias(value = "securityTagAssignment")
public class SecurityTagAssignmentDto extends BasicDomainObjectInfo {

    private static final long serialVersionUID = 1L;

    /**
     * Implicit collection: each SecurityTagParameterDto appears directly under
     * securityTagAssignment, with no wrapper element.
     */
    @XStreamImplicit
    private List<SecurityTagParameterDto> list;

    public List<SecurityTagParameterDto> getList() {
        return list;
    }

    public void setList(List<SecurityTagParameterDto> list) {
        this.list = list;
    }

}
