/*
 * Declares the DTO-level operations on security tags: create, save, get, delete and list them,
 * apply or detach them on objects or VMs, and page through tagged or eligible VMs. The Spring Flex
 * annotation marks implementing beans for export as a remoting destination.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.tags.dto.AttachedVMDto;
import com.vmware.vshield.vsm.tags.dto.AttachedVMListDto;
import com.vmware.vshield.vsm.tags.dto.SecurityTagDto;
import com.vmware.vshield.vsm.tags.dto.SecurityTagListDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface SecurityTagFacade {
    String create(SecurityTagDto tagDto);

    SecurityTagDto save(SecurityTagDto tagDto);

    SecurityTagDto get(String objectId);

    SecurityTagDto get(String objectId, boolean universal);

    void delete(String tagId, boolean force);

    /**
     * The list overloads differ only by the trailing isUniversal flag. Because it is a boxed
     * Boolean, callers of this form may also pass null.
     */
    DataPage<SecurityTagDto> list(PagingInfo pagingInfo, String filter, List<String> scopeIds, Boolean isUniversal);

    DataPage<SecurityTagDto> list(PagingInfo pagingInfo, String filter, List<String> scopeIds);

    SecurityTagDto getSecurityTagByName(String tagName);

    void applyTag(String tagId, String objectId);

    BasicDomainObjectInfoList getVMsForTag(String tagId);

    /**
     * This is the paged and filtered counterpart of getVMsForTag, whose unpaged form returns a
     * BasicDomainObjectInfoList rather than a DataPage. getVMsDetailForTag follows the same
     * pairing with the AttachedVM types.
     */
    DataPage<BasicDomainObjectInfo> getVMsForTag(String tagId, PagingInfo pagingInfo, String filter, List<String> scopeIds);

    AttachedVMListDto getVMsDetailForTag(String tagId);

    DataPage<AttachedVMDto> getVMsDetailForTag(String tagId, PagingInfo pagingInfo, String filter, List<String> scopeIds);

    SecurityTagListDto getTagsOnVM(String vmId);

    void detachTag(String tagId, String objectId);

    SecurityTagListDto list(boolean universal);

    DataPage<BasicDomainObjectInfo> getEligibleVMsForSecurityTag(String securityTagId, PagingInfo pagingInfo, String filter);

    void attachTagsToVM(String vmId, List<String> tagIds);

    void clearTagsOnVM(String vmId);
}
