/*
 * Declares the spoofguard operations that Flex clients can call: saving and fetching one vnic
 * entry by id, and listing entries under a parent id with optional status, paging and search
 * filters. It also covers approving detected IPs in bulk, deleting entries, reading and saving
 * settings and permissions per parent id, publishing and statistics keyed by a dcId, and promotion
 * from a TofuArpDto. @RemotingDestination exposes the implementing Spring bean as a Flex remoting
 * destination.
 */
package com.vmware.vshield.vsm.spoofguard.facade;

import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.IpAssignmentStatisticDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.SpoofGuardDto;
import com.vmware.vshield.vsm.dto.SpoofGuardPermissionDto;
import com.vmware.vshield.vsm.dto.SpoofGuardSettingDto;
import com.vmware.vshield.vsm.spoofguard.dto.TofuArpDto;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardStatus;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface SpoofGuardFacade {

    public SpoofGuardDto save(SpoofGuardDto spoofGuardDto);

    public java.util.List<SpoofGuardDto> approveDetectedIPs(java.util.List<SpoofGuardDto> spoofGuardDtoList);

    public SpoofGuardDto get(String vnicId);

    public java.util.List<SpoofGuardDto> list(final String parentId);

    public java.util.List<SpoofGuardDto> list(final String parentId, SpoofGuardStatus spoofGuardStatus);

    /**
     * Paged form of the list overloads: it takes a PagingInfo and returns a DataPage rather than a
     * full List.
     */
    public DataPage<SpoofGuardDto> listPage(final String parentId, final SpoofGuardStatus spoofGuardStatus, final PagingInfo pagingInfo);

    /**
     * Takes the vnic uuids together with a deleteAll flag.
     */
    public void delete(java.util.List<String> vnicUuids, boolean deleteAll);

    public String saveSetting(SpoofGuardSettingDto spoofguardSettingDto);

    public SpoofGuardSettingDto getSetting(String parentId);

    public void publish(String dcId);

    public IpAssignmentStatisticDto getStatistics(String dcId);

    public java.util.List<SpoofGuardDto> listByFilter(final String parentId, final SpoofGuardStatus spoofGuardStatus, final String searchString);

    public DataPage<SpoofGuardDto> listPageByFilter(final String parentId, final SpoofGuardStatus spoofGuardStatus, final PagingInfo pagingInfo, final String searchString);

    /**
     * Unlike listPageByFilter, this takes the state as a free String, not as a SpoofGuardStatus
     * value.
     */
    public DataPage<SpoofGuardDto> listPageForStateByFilter(final String parentId, final String spoofGuardState, final PagingInfo pagingInfo, final String searchString);

    public SpoofGuardPermissionDto getPermission(String parentId);

    public void promoteToTOFU(TofuArpDto dto);

}
