/*
 * Holds the exclude list as an excludeListConfiguration element whose entries serialize as
 * repeated excludeMember elements with no wrapper. The list starts as the shared empty list and
 * becomes a growable list only on the first add.
 */
package com.vmware.vshield.app.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@XStreamAlias("excludeListConfiguration")
public class ExcludeListConfigurationDto extends BasicDomainObjectInfo {

    private static final long serialVersionUID = 1L;
    
    @XStreamImplicit(itemFieldName = "excludeMember")
    private List<ExcludeMemberDto> excludeMembers = Collections.emptyList();

    public List<ExcludeMemberDto> getExcludeMembers() {
        return excludeMembers;
    }

    public void setExcludeMembers(List<ExcludeMemberDto> excludeMembers) {
        this.excludeMembers = excludeMembers;
    }
    
    public void addExcludeMember(ExcludeMemberDto excludeMember) {
        // the default shared empty list is immutable
        if (this.excludeMembers == Collections.<ExcludeMemberDto>emptyList()) {
            this.excludeMembers = new ArrayList<>();
        }
        this.excludeMembers.add(excludeMember);
    }
}
