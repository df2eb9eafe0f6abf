/*
 * Exposes SpoofGuard vnic records, statistics and permissions for a context id by mapping the
 * context to its backward-compatible policy. The list, page and statistics methods look up that
 * policy through the DAO and return empty results when there is none. Otherwise they query the
 * policy service and convert each entity to a DTO; the paged variants also replace each VM
 * managed-object id with its inventory name. Approval, deletion, publishing and TOFU promotion
 * pass straight to the policy service. The populateDummyData flag makes the listing and statistics
 * methods return generated sample data instead, and the setting methods throw in every case.
 */
package com.vmware.vshield.vsm.spoofguard.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.converter.SpoofGuardDtoConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.DataPermissionsDto;
import com.vmware.vshield.vsm.dto.InteractionPermissionsDto;
import com.vmware.vshield.vsm.dto.IpAssignmentStatisticDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.SpoofGuardDto;
import com.vmware.vshield.vsm.dto.SpoofGuardPermissionDto;
import com.vmware.vshield.vsm.dto.SpoofGuardSettingDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.spoofguard.dao.SpoofGuardDao;
import com.vmware.vshield.vsm.spoofguard.dto.TofuArpDto;
import com.vmware.vshield.vsm.spoofguard.model.OperationMode;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuard;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardPolicy;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardStatus;
import com.vmware.vshield.vsm.spoofguard.service.SpoofGuardPolicyService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("SpoofGuardFacade")
public class SpoofGuardFacadeImpl implements SpoofGuardFacade {
    Logger logger = Logger.getLogger();

    @Autowired
    private SpoofGuardPolicyService spoofguardService;

    @Autowired
    private InventoryFacade inventoryFacade;

    @Autowired
    private SpoofGuardDao spoofGuardDao;

    @Autowired
    private SpoofGuardDtoConverter spoofguardDtoConvertor;

    @Autowired
    private VsmPermissionEvaluator permissionEvaluator;

    /**
     * Starts false and no method here changes it. When true, list, listPage, listByFilter,
     * listPageByFilter and getStatistics return generated data without calling the DAO or the
     * service.
     */
    private Boolean populateDummyData = false;

    @Override
    public SpoofGuardDto save(SpoofGuardDto sgdto) {
        // Rejected before any dereference, so a null DTO fails with InvalidParameterException
        // rather than a NullPointerException.
        if (sgdto == null) {
            logger.warn("Cannot save spoofguard object since the DTO object provided is null");
            throw new InvalidParameterException();
        }
        // The record is looked up by vnic uuid only to prove it exists. The approval below is
        // keyed by the DTO id instead, so both values must be populated.
        SpoofGuard sg = spoofguardService.get(sgdto.getVnicUuid());
        if (sg == null) {
            logger.warn("Cannot save spoofguard object since the object with vnic id {} could not be loaded",
                sgdto.getVnicUuid());
            throw new ObjectNotFoundException(sgdto.getId());
        }
        // The service takes a set of addresses, so the single approved IP is wrapped in one. A
        // null approved IP becomes a one-element set holding null, because HashSet accepts null.
        Set<String> approvedIpAddress = new HashSet<String>();
        approvedIpAddress.add(sgdto.getApprovedIpAddress());
        spoofguardService.approve(sgdto.getId(), approvedIpAddress, sgdto.getApprovedMacAddress());
        // Returns the caller's DTO as passed in, not a copy reloaded after approval.
        return sgdto;
    }

    @Override
    @Transactional
    public List<SpoofGuardDto> approveDetectedIPs(List<SpoofGuardDto> sgdtoList) {
        List<SpoofGuardDto> retList = new ArrayList<SpoofGuardDto>();
        for (SpoofGuardDto sgDto : sgdtoList) {
            Set<String> approvedIpAddress = new HashSet<String>();
            approvedIpAddress.add(sgDto.getApprovedIpAddress());
            spoofguardService.approve(sgDto.getId(), approvedIpAddress, sgDto.getApprovedMacAddress());
            // The returned list holds the same DTO instances in input order, unchanged.
            retList.add(sgDto);
        }
        return retList;
    }

    @Override
    @Transactional(readOnly = true)
    public SpoofGuardDto get(String identifier) {
        // The identifier goes straight to the service. An unknown identifier yields
        // ObjectNotFoundException instead of a null DTO.
        SpoofGuard sg = spoofguardService.get(identifier);
        if (sg == null) {
            logger.warn("Cannot get spoofguard object since the object with vnic id {} could not be loaded", identifier);
            throw new ObjectNotFoundException(identifier);
        }
        return spoofguardDtoConvertor.toDto(sg);
    }

    @Override
    public List<SpoofGuardDto> list(String contextId) {
        // Defaults to ACTIVE records only.
        return list(contextId, SpoofGuardStatus.ACTIVE);
    }

    @Override
    @Transactional(readOnly = true)
    public List<SpoofGuardDto> list(String contextId, SpoofGuardStatus state) {
        if (populateDummyData) {
            return getDummyVNICData(state);
        }
        List<SpoofGuardDto> sgDtoList = new ArrayList<SpoofGuardDto>();
        // The context id is resolved to a policy first. With no policy the result is an empty
        // list, not an exception.
        SpoofGuardPolicy policy = spoofGuardDao.findPolicyInBackwardCompatibilityMode(contextId);

        if (policy == null) {
            return sgDtoList;
        }

        // Null paging and null filter ask the service for every record of this state. Unlike the
        // paged variants, VM names are not resolved here.
        List<SpoofGuard> sgList = spoofguardService.getListByFilter(policy.getPolicyId(), state, null, null);
        for (SpoofGuard sg : sgList) {
            SpoofGuardDto sgDto = spoofguardDtoConvertor.toDto(sg);
            sgDtoList.add(sgDto);
        }
        return sgDtoList;
    }

    /**
     * Falls back to the managed-object id itself when it is null or when inventory has no entry.
     * For example, "vm-12" with no inventory match is returned as "vm-12".
     */
    private String toName(String moId) {
        String name = moId;
        if (moId != null) {
            BasicDomainObjectInfo bdoi = inventoryFacade.getAsBDOI(moId);
            if (bdoi != null) {
                name = bdoi.getName();
            }
        }
        return name;
    }

    @Override
    @Transactional(readOnly = true)
    public DataPage<SpoofGuardDto> listPage(String contextId, SpoofGuardStatus state, PagingInfo pageInfo) {
        if (populateDummyData) {
            DataPage<SpoofGuardDto> dataPage = new DataPage<SpoofGuardDto>();
            // The total count of 100 is written into the caller's PagingInfo, while every dummy
            // branch returns 20 rows.
            pageInfo.setTotalCount(100l);
            dataPage.setPagingInfo(pageInfo);
            dataPage.setData(getDummyVNICData(state));
            return dataPage;
        }
        List<SpoofGuardDto> sgDtoList = new ArrayList<SpoofGuardDto>();
        SpoofGuardPolicy policy = spoofGuardDao.findPolicyInBackwardCompatibilityMode(contextId);

        // The caller's PagingInfo is returned untouched alongside an empty data list.
        if (policy == null) {
            DataPage<SpoofGuardDto> dataPage = new DataPage<SpoofGuardDto>();
            dataPage.setPagingInfo(pageInfo);
            dataPage.setData(sgDtoList);
            return dataPage;
        }

        // The caller's PagingInfo is handed to the service so it can bound the query.
        List<SpoofGuard> sgList = spoofguardService.getListByFilter(policy.getPolicyId(), state, pageInfo, null);

        for (SpoofGuard sg : sgList) {
            SpoofGuardDto sgDto = spoofguardDtoConvertor.toDto(sg);
            // Each row costs one inventory lookup to replace the VM managed-object id with its
            // display name.
            sgDto.setVmName(toName(sgDto.getVmMoId()));
            sgDtoList.add(sgDto);
        }
        DataPage<SpoofGuardDto> dataPage = new DataPage<SpoofGuardDto>();
        dataPage.setPagingInfo(pageInfo);
        dataPage.setData(sgDtoList);
        return dataPage;
    }

    @Override
    @Transactional(readOnly = true)
    public List<SpoofGuardDto> listByFilter(String contextId, SpoofGuardStatus state, String filter) {
        if (populateDummyData) {
            return getDummyVNICData(state);
        }
        List<SpoofGuardDto> sgDtoList = new ArrayList<SpoofGuardDto>();
        // Same resolution as list, but the filter string is passed to the service, which applies
        // it to the query.
        SpoofGuardPolicy policy = spoofGuardDao.findPolicyInBackwardCompatibilityMode(contextId);

        if (policy == null) {
            return sgDtoList;
        }

        List<SpoofGuard> sgList = spoofguardService.getListByFilter(policy.getPolicyId(), state, null, filter);
        for (SpoofGuard sg : sgList) {
            SpoofGuardDto sgDto = spoofguardDtoConvertor.toDto(sg);
            sgDtoList.add(sgDto);
        }
        return sgDtoList;

    }

    @Override
    @Transactional(readOnly = true)
    public DataPage<SpoofGuardDto> listPageByFilter(String contextId, SpoofGuardStatus state, PagingInfo pageInfo,
        String filter) {
        if (populateDummyData) {
            DataPage<SpoofGuardDto> dataPage = new DataPage<SpoofGuardDto>();
            pageInfo.setTotalCount(100l);
            dataPage.setPagingInfo(pageInfo);
            dataPage.setData(getDummyVNICData(state));
            return dataPage;
        }
        List<SpoofGuardDto> sgDtoList = new ArrayList<SpoofGuardDto>();
        SpoofGuardPolicy policy = spoofGuardDao.findPolicyInBackwardCompatibilityMode(contextId);

        if (policy == null) {
            DataPage<SpoofGuardDto> dataPage = new DataPage<SpoofGuardDto>();
            dataPage.setPagingInfo(pageInfo);
            dataPage.setData(sgDtoList);
            return dataPage;
        }

        // Combines the paging of listPage with the filter of listByFilter. Rows are converted and
        // named the same way.
        List<SpoofGuard> sgList = spoofguardService.getListByFilter(policy.getPolicyId(), state, pageInfo, filter);

        for (SpoofGuard sg : sgList) {
            SpoofGuardDto sgDto = spoofguardDtoConvertor.toDto(sg);
            sgDto.setVmName(toName(sgDto.getVmMoId()));
            sgDtoList.add(sgDto);
        }
        DataPage<SpoofGuardDto> dataPage = new DataPage<SpoofGuardDto>();
        dataPage.setPagingInfo(pageInfo);
        dataPage.setData(sgDtoList);
        return dataPage;
    }

    @Override
    public DataPage<SpoofGuardDto> listPageForStateByFilter(String contextId, String state, PagingInfo page,
        String filter) {
        // valueOf needs an exact, case-sensitive constant name such as "INACTIVE". Any other
        // string throws IllegalArgumentException and null throws NullPointerException, before any
        // lookup happens.
        SpoofGuardStatus status = SpoofGuardStatus.valueOf(state);
        return listPageByFilter(contextId, status, page, filter);
    }

    @Override
    public void delete(List<String> identifiers, boolean force) {
        // Each deletion is attempted on its own. A failure is logged at debug level and skipped,
        // so the remaining ids are still processed and the caller sees no error.
        for (String id : identifiers) {
            try {
                spoofguardService.delete(id);
            } catch (Exception ex) {
                logger.debug(ex.getMessage());
            }
        }
    }

    @Override
    @TransactionRetry
    public String saveSetting(SpoofGuardSettingDto sgsdto) {
        // Throws unconditionally, so callers cannot change settings through this facade.
        throw new InvalidParameterException(ErrorCode.OPERATION_NOT_SUPPORTED);
    }

    @Override
    @Transactional(readOnly = true)
    public SpoofGuardSettingDto getSetting(String contextId) {
        // Throws unconditionally, like saveSetting.
        throw new InvalidParameterException(ErrorCode.OPERATION_NOT_SUPPORTED);
    }

    @Override
    @TransactionRetry
    public void publish(String contextId) {
        // The context is resolved to its backward-compatible policy id, and that policy is then
        // published. No null check is made here before publishPolicy.
        Long policyId = spoofguardService.getIdForBackwardCompatiblePolicy(contextId);
        spoofguardService.publishPolicy(policyId);
    }

    @Override
    public IpAssignmentStatisticDto getStatistics(String contextId) {
        if (populateDummyData) {
            return getDummyIpAssignmentStatistic();
        }
        // With no policy, the freshly constructed DTO is returned without any counts being set.
        IpAssignmentStatisticDto stats = new IpAssignmentStatisticDto();
        SpoofGuardPolicy policy = spoofGuardDao.findPolicyInBackwardCompatibilityMode(contextId);

        if (policy == null) {
            return stats;
        }
        Long policyId = policy.getPolicyId();
        // Each status is counted by its own service query, so the six counts are not read as one
        // snapshot.
        stats.setActiveCount(spoofguardService.getCount(policyId, SpoofGuardStatus.ACTIVE));
        stats.setActiveSinceLastPublishedCount(spoofguardService.getCount(policyId,
            SpoofGuardStatus.ACTIVE_SINCE_LAST_PUBLISHED));

        stats.setRequireReviewCount(spoofguardService.getCount(policyId, SpoofGuardStatus.REVIEW_PENDING));
        stats.setDuplicateCount(spoofguardService.getCount(policyId, SpoofGuardStatus.DUPLICATE));
        stats.setInactiveCount(spoofguardService.getCount(policyId, SpoofGuardStatus.INACTIVE));
        stats.setUnpublishedCount(spoofguardService.getCount(policyId, SpoofGuardStatus.UNPUBLISHED));

        boolean publishPending = spoofguardService.isPublishPending(policy.getPolicyId());
        // In sync only when no publish is pending and there are no unpublished records. For
        // example, pending=false and unpublished=0 gives true, while pending=false and
        // unpublished=3 gives false.
        stats.setInSync(!publishPending && stats.getUnpublishedCount() <= 0L);

        return stats;
    }

    /**
     * Fixed sample counts. inSync is left at the DTO's default.
     */
    private IpAssignmentStatisticDto getDummyIpAssignmentStatistic() {
        IpAssignmentStatisticDto dummyIpAssignmentStatisticDto = new IpAssignmentStatisticDto();
        dummyIpAssignmentStatisticDto.setActiveCount(10L);
        dummyIpAssignmentStatisticDto.setActiveSinceLastPublishedCount(5L);
        dummyIpAssignmentStatisticDto.setRequireReviewCount(5L);
        dummyIpAssignmentStatisticDto.setDuplicateCount(8L);
        dummyIpAssignmentStatisticDto.setInactiveCount(7L);
        dummyIpAssignmentStatisticDto.setUnpublishedCount(9L);
        return dummyIpAssignmentStatisticDto;
    }

    private List<SpoofGuardDto> getDummyVNICData(SpoofGuardStatus state) {
        List<SpoofGuardDto> sgDtoList = new ArrayList<SpoofGuardDto>();

        if (state == SpoofGuardStatus.DUPLICATE) {
            for (int i = 0; i < 10; ++i) {
                SpoofGuardDto dummySpoofGuardDto = new SpoofGuardDto();
                dummySpoofGuardDto.setId(Integer.toString(i));
                dummySpoofGuardDto.setNicName("vnicName " + i);
                dummySpoofGuardDto.setDetectedMacAddress("aa:bb:cc:11:22:33");
                dummySpoofGuardDto.setVmName("Virtual Machine " + i);
                dummySpoofGuardDto.setApprovedBy("Admin");
                dummySpoofGuardDto.setApprovedOn(new Timestamp((new Date()).getTime()));
                dummySpoofGuardDto.setApprovedIpAddress("172.16.32." + (10 + i));
                dummySpoofGuardDto.setDetectedIpAddress("172.16.32." + (10 + i));
                sgDtoList.add(dummySpoofGuardDto);

                SpoofGuardDto dummySpoofGuardDto1 = new SpoofGuardDto();
                dummySpoofGuardDto1.setId(Integer.toString(10+i));
                dummySpoofGuardDto1.setNicName("vnicName " + (10+i));
                dummySpoofGuardDto1.setDetectedMacAddress("aa:bb:cc:11:22:33");
                dummySpoofGuardDto1.setVmName("Virtual Machine " + (10+i));
                dummySpoofGuardDto1.setApprovedBy("Admin");
                dummySpoofGuardDto1.setApprovedOn(new Timestamp((new Date()).getTime()));
                dummySpoofGuardDto1.setApprovedIpAddress("192.168.0." + i);
                dummySpoofGuardDto1.setDetectedIpAddress("172.16.32." + (10 + i));
                sgDtoList.add(dummySpoofGuardDto1);
            }
            return sgDtoList;
        }
        // INACTIVE gives 20 rows. Rows 0–9 get an approved IP and rows 11–19 a published IP, so
        // row 10 has neither.
        if (state == SpoofGuardStatus.INACTIVE) {
            for (int i = 0; i < 20; ++i) {
                SpoofGuardDto dummySpoofGuardDto = new SpoofGuardDto();
                dummySpoofGuardDto.setId(Integer.toString(i));
                dummySpoofGuardDto.setNicName("vnicName " + i);
                dummySpoofGuardDto.setDetectedMacAddress("aa:bb:cc:11:22:33");
                dummySpoofGuardDto.setVmName("Virtual Machine " + i);
                dummySpoofGuardDto.setApprovedBy("Admin");
                dummySpoofGuardDto.setApprovedOn(new Timestamp((new Date()).getTime()));
                dummySpoofGuardDto.setDetectedIpAddress("172.16.32." + i);

                if (i < 10) {
                    dummySpoofGuardDto.setApprovedIpAddress("192.168.0." + (10 + i));
                }
                if (i > 10) {
                    dummySpoofGuardDto.setPublishedIpAddress("192.168.0." + i);
                }
                sgDtoList.add(dummySpoofGuardDto);
            }
            return sgDtoList;
        }
        for (int i = 0; i < 20; ++i) {
            SpoofGuardDto dummySpoofGuardDto = new SpoofGuardDto();
            dummySpoofGuardDto.setId(Integer.toString(i));
            dummySpoofGuardDto.setNicName("vnicName " + i);
            dummySpoofGuardDto.setDetectedMacAddress("aa:bb:cc:11:22:33");
            dummySpoofGuardDto.setVmName("Virtual Machine " + i);
            dummySpoofGuardDto.setApprovedBy("Admin");
            dummySpoofGuardDto.setApprovedOn(new Timestamp((new Date()).getTime()));
            dummySpoofGuardDto.setApprovedIpAddress("192.168.0." + (10 + i));
            dummySpoofGuardDto.setDetectedIpAddress("172.16.32." + i);
            dummySpoofGuardDto.setPublishedIpAddress("192.168.0." + (20 + i));
            sgDtoList.add(dummySpoofGuardDto);
        }
        return sgDtoList;
    }

    @SuppressWarnings("unused")
    private SpoofGuardSettingDto getDummySpoofGuardSetting() {
        SpoofGuardSettingDto spoofGuardSettingDto = new SpoofGuardSettingDto();
        spoofGuardSettingDto.setObjectId("1");
        BasicDomainObjectInfo basicDomainObjectInfo = new BasicDomainObjectInfo();
        basicDomainObjectInfo.setObjectId("11");
        basicDomainObjectInfo.setName("DC-35");
        spoofGuardSettingDto.setDomainObject(basicDomainObjectInfo);
        spoofGuardSettingDto.setContextId("datacenter-35");
        spoofGuardSettingDto.setOperationMode(OperationMode.MANUAL.name());
        spoofGuardSettingDto.setPublishedBy("Admin");
        spoofGuardSettingDto.setLastPublishedOn(new Timestamp((new Date()).getTime()));
        return spoofGuardSettingDto;
    }

    @Override
    public SpoofGuardPermissionDto getPermission(String contextId) {
        SpoofGuardPermissionDto permissions = new SpoofGuardPermissionDto();
        // Two separate checks on the "spoofguard.config" resource. READ controls only the view
        // permission, while READ_WRITE controls the manage, save and publish permissions.
        boolean readPermission = permissionEvaluator.hasPermission(contextId, "spoofguard.config", Permission.READ);
        boolean writePermission = permissionEvaluator.hasPermission(contextId, "spoofguard.config",
            Permission.READ_WRITE);
        InteractionPermissionsDto userPermissions = new InteractionPermissionsDto();
        userPermissions.setViewPermission(readPermission);
        userPermissions.setManagePermission(writePermission);
        permissions.setUserPermissions(userPermissions);

        DataPermissionsDto dataPermissions = new DataPermissionsDto();
        dataPermissions.setSavePermission(writePermission);
        dataPermissions.setPublishPermission(writePermission);
        permissions.setDataPermissions(dataPermissions);
        // Licensing is reported as true in every case, independent of the permission checks.
        permissions.setSpoofguardLicensed(true);

        return permissions;
    }

    @Transactional
    @Override
    public void promoteToTOFU(TofuArpDto dto) {

        // A null DTO is rejected with NULL_PARAMETER before the service is called. Its vnic id and
        // ARP IP are passed on without further checks.
        if (dto == null) {
            logger.info("Dto is null");
            throw new InvalidArgumentException(ErrorCode.NULL_PARAMETER);
        }
        logger.debug("Calling service.promoteToTofu");
        spoofguardService.promoteToTofu(dto.getVnicId(), dto.getArpIpToPromote());
    }
}
