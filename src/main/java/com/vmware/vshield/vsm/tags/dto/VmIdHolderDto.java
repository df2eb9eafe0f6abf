/*
 * Bundles, for one VM identity holder, its tag assignment and its tag list, on top of the basic
 * domain-object fields. IntermediateSecurityTagFacade returns it from getVmIdHolderById and
 * accepts it in createOrUpdateVmHolderWithRelationship. Either part may be left null by the
 * caller.
 */
package com.vmware.vshield.vsm.tags.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

@XStreamAlias("vmIdHolder")
public class VmIdHolderDto extends BasicDomainObjectInfo {

    private static final long        serialVersionUID = 1L;

    private SecurityTagAssignmentDto securityTagAssignmentDto;
    private SecurityTagListDto       securityTagListDto;

    public SecurityTagAssignmentDto getSecurityTagAssignmentDto() {
        return securityTagAssignmentDto;
    }

    public void setSecurityTagAssignmentDto(SecurityTagAssignmentDto securityTagAssignmentDto) {
        this.securityTagAssignmentDto = securityTagAssignmentDto;
    }

    public SecurityTagListDto getSecurityTagListDto() {
        return securityTagListDto;
    }

    public void setSecurityTagListDto(SecurityTagListDto securityTagListDto) {
        this.securityTagListDto = securityTagListDto;
    }

}
