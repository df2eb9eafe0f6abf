/*
 * Spring service facade that sits between DTO-based callers and the security tag domain: it checks
 * input, turns DTOs, paging info and filter text into domain objects, hands them to
 * SecurityTagService or InventoryService, and converts the results back into DTOs or DataPage
 * wrappers. Each paged method follows the same order: convert PagingInfo to a
 * DomainObjectPageAttribute, run the query with it, then convert that same attribute back for the
 * returned page, so the paging data sent back is read after the query has run. Query methods run
 * in read-only transactions and changing methods in writable ones.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.converter.AttachedVMDtoConverter;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.converter.DomainObjectFilterConverter;
import com.vmware.vshield.vsm.converter.PagingInfoConverter;
import com.vmware.vshield.vsm.converter.SecurityTagDtoConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.feature.service.FeatureToggleService;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.tags.dto.AttachedVMDto;
import com.vmware.vshield.vsm.tags.dto.AttachedVMListDto;
import com.vmware.vshield.vsm.tags.dto.SecurityTagDto;
import com.vmware.vshield.vsm.tags.dto.SecurityTagListDto;
import com.vmware.vshield.vsm.tags.model.SecurityTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("SecurityTagFacade")
public class SecurityTagFacadeImpl implements SecurityTagFacade {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private SecurityTagService securityTagService;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private SecurityTagDtoConverter securityTagConverter;

    @Autowired
    private DomainObjectConverter domainObjectConverter;

    @Autowired
    private PagingInfoConverter pagingInfoConverter;

    @Autowired
    private DomainObjectFilterConverter domainObjectFilterConverter;

    @Autowired
    private FeatureToggleService featureToggleService;

    @Autowired
    private AttachedVMDtoConverter attachedVMDtoConverter;

    /**
     * The only column names list() accepts in filterColumns; any other key is rejected with
     * INVALID_FILTER_COLUMN_NAME. The paged VM queries do not check their columns against this
     * list.
     */
    private String[] searchableProperties = { "objectId", "name" };

    /**
     * In getEligibleVMsForSecurityTag, VMs whose role is greater than this value are left out and
     * logged as secondary; roles equal to or below it are kept.
     */
    private static final int VM_FT_PRIMARY = 1;

    @Override
    @Transactional
    public String create(SecurityTagDto securityTagDto) {
        // A null DTO is rejected before its name is read, so the warning always logs null here.
        if (securityTagDto == null) {
            logger.warn("Cannot create SecurityTag:{}", securityTagDto);
            throw new InvalidParameterException();
        }
        String name = securityTagDto.getName();
        // StringUtils.hasText rejects a null name, an empty name and a name of only whitespace, so
        // "   " fails with INVALID_NAME.
        if (!StringUtils.hasText(name)) {
            logger.error("The requested security tag's name cannot be empty.");
            throw new InvalidArgumentException(ErrorCode.INVALID_NAME);
        }

        // The converter builds the domain tag first; the universal flag and the caller's objectId
        // are applied afterwards, and only under the feature toggle below.
        SecurityTag securityTag = securityTagConverter.toDo(securityTagDto);

        // Universal tags are only honoured when the multi-VC DR feature is enabled
        if (featureToggleService
                .getFeatureStatus("feature.multivcdr.enabled")
                && securityTagDto.getIsUniversal()) {

            // When the toggle is on and the DTO asks for a universal tag, the caller's objectId is
            // kept only if it has text; a blank one leaves the objectId the converter produced.
            securityTag.setUniversal(true);
            if (StringUtils.hasText(securityTagDto.getObjectId())) {
                securityTag.setObjectId(securityTagDto.getObjectId());
            }
        }
        return securityTagService.create(securityTag);
    }

    @Override
    @Transactional
    public SecurityTagDto save(SecurityTagDto securityTagDto) {

        if (securityTagDto == null) {
            logger.warn("Cannot save SecurityTag since the DTO object provided is null");
            throw new InvalidParameterException();
        }
        // Loads the stored tag by the DTO's objectId, merges the DTO's fields into it, saves it,
        // and then writes the saved state back into the caller's own DTO instance, which is the
        // object returned.
        SecurityTag securityTag = securityTagService.get(securityTagDto
                .getObjectId());
        securityTagConverter.toDo(securityTag, securityTagDto);
        securityTag = securityTagService.save(securityTag);

        securityTagConverter.toDto(securityTagDto, securityTag);
        return securityTagDto;
    }

    @Override
    @Transactional(readOnly = true)
    public SecurityTagDto get(String identifier) {

        // Passing false skips the extra query for attached VMs.
        return get(identifier, false);
    }

    @Override
    @Transactional(readOnly = true)
    public SecurityTagDto get(String identifier, boolean listVMs) {

        // A missing tag throws ObjectNotFoundException. With listVMs set, a second lookup through
        // getVMsForTag adds the attached VMs to the DTO.
        SecurityTag securityTag = securityTagService.get(identifier);
        if (securityTag == null) {
            logger.error(
                    "Cannot get SecurityTag since the object with identifier {} could not be found",
                    identifier);
            throw new ObjectNotFoundException(identifier);
        }
        SecurityTagDto dto = securityTagConverter.toDto(securityTag,
                (listVMs) ? getVMsForTag(identifier) : null);

        return dto;
    }

    @Override
    @Transactional
    public void delete(String identifier, boolean force) {
        // The force flag is passed through unchanged; what it changes is decided by the service.
        securityTagService.delete(identifier, force);
    }

    @Override
    @Transactional
    public DataPage<SecurityTagDto> list(PagingInfo pagingInfo,
            String filterValue, List<String> filterColumns) {

        // A null isUniversal adds no universal filter, so both universal and non-universal tags
        // are listed. Because this call goes through this and not the Spring proxy, the read-only
        // setting on the other overload does not apply, and this method's writable transaction
        // governs.
        return list(pagingInfo, filterValue, filterColumns, null);

    }

    @Override
    @Transactional(readOnly = true)
    public DataPage<SecurityTagDto> list(PagingInfo pagingInfo,
            String filterValue, List<String> filterColumns, Boolean isUniversal) {

        DomainObjectPageAttribute doPagingInfo = pagingInfoConverter
                .toDo(pagingInfo);

        // A null column list skips the check. Otherwise every key must be "objectId" or "name";
        // "description", for example, fails on the first mismatch.
        if (filterColumns != null) {
            for (String key : filterColumns) {
                if (!getSearchableProperties().contains(key)) {
                    throw new InvalidArgumentException(
                            ErrorCode.INVALID_FILTER_COLUMN_NAME, key);
                }
            }
        }

        DomainObjectFilter filter = domainObjectFilterConverter
                .toDomainObjectFilter(SecurityTag.class, filterValue, filterColumns,
                        null, null);

        // A non-null flag adds an equality condition on "isUniversal" to the filter the converter
        // built. For example, true keeps only universal tags and false only non-universal ones.
        if (isUniversal != null) {

            filter.getPropertyFilter().add(
                    KeyValueFilter.equalsFilter("isUniversal", isUniversal));
        }

        DomainObjectDataPage securityTags = null;
        securityTags = securityTagService.list(doPagingInfo, filter);
        logger.debug("security {}", securityTags);
        List<SecurityTagDto> dtos = null;
        // When the result is null or empty, dtos stays null, so the page's data is null here
        // rather than an empty list; the VM paging methods return empty lists instead.
        if (securityTags != null && !securityTags.getObjects().isEmpty()) {
            dtos = securityTagConverter.toDto(securityTags, null);
        }
        pagingInfo = pagingInfoConverter.toDto(doPagingInfo);

        DataPage<SecurityTagDto> dataPage = new DataPage<SecurityTagDto>();
        dataPage.setData(dtos);
        dataPage.setPagingInfo(pagingInfo);

        return dataPage;

    }

    @Override
    @Transactional(readOnly = true)
    public SecurityTagListDto list(boolean listVMs) {
        List<SecurityTagDto> dtos = new ArrayList<SecurityTagDto>();
        List<SecurityTag> securityTags = securityTagService.list();
        // One DTO per stored tag. With listVMs set, each tag triggers its own VM query, so n tags
        // cost n extra lookups.
        for (SecurityTag securityTag : securityTags) {
            SecurityTagDto dto = securityTagConverter.toDto(securityTag,
                    (listVMs ? getVMsForTag(securityTag.getObjectId()) : null));
            dtos.add(dto);
        }
        SecurityTagListDto securityTagListDto = new SecurityTagListDto();
        securityTagListDto.setSecurityTagDtoList(dtos);
        return securityTagListDto;
    }

    @Override
    @Transactional(readOnly=true)
    public SecurityTagDto getSecurityTagByName(String name) {
        SecurityTag securityTag = securityTagService.getSecurityTagByName(name);
        // A name with no match returns null, unlike get(), which throws.
        if(securityTag == null) {
            return null;
        }
        return securityTagConverter.toDto(securityTag);
    }

    @Override
    @Transactional
    public void applyTag(String identifier, String vmMoid) {
        securityTagService.applyTag(identifier, vmMoid);
    }

    @Override
    @Transactional(readOnly = true)
    public BasicDomainObjectInfoList getVMsForTag(String identifier) {
        // Unpaged: every VM holding the tag is turned into a BasicDomainObjectInfo, in the order
        // the service returns them.
        List<VimVirtualMachine> vms = securityTagService.getVMsForTag(identifier);
        List<BasicDomainObjectInfo> dtoList = new ArrayList<BasicDomainObjectInfo>();
        for (DomainObject vm : vms) {
            dtoList.add(domainObjectConverter.toDto(vm));
        }
        BasicDomainObjectInfoList basicDomainObjectInfoList = new BasicDomainObjectInfoList();
        basicDomainObjectInfoList.setBasicDomainObjects(dtoList);
        return basicDomainObjectInfoList;
    }

    @Override
    @Transactional(readOnly = true)
    public DataPage<BasicDomainObjectInfo> getVMsForTag(String identifier,
            PagingInfo pagingInfo,
            String filterValue,
            List<String> filterColumns) {

        DomainObjectPageAttribute doPagingInfo = pagingInfoConverter
                .toDo(pagingInfo);

        // Unlike list(), filter columns are passed straight to the converter without being checked
        // against searchableProperties.
        DomainObjectFilter filter = domainObjectFilterConverter
                .toDomainObjectFilter(VimVirtualMachine.class,
                                     filterValue,
                                     filterColumns,
                                     null,
                                     null);

        DomainObjectDataPage vms = null;
        vms = securityTagService.getVMsForTag(identifier,
                doPagingInfo,
                filter);

        List<BasicDomainObjectInfo> dtos = new ArrayList<BasicDomainObjectInfo>();
        // A null page or null object list gives an empty data list instead of an error.
        if (vms != null && vms.getObjects() != null) {

            // This first instance is replaced on the first pass of the loop and is never added
            // itself.
            BasicDomainObjectInfo dto = new BasicDomainObjectInfo();
            for (VimVirtualMachine vm : (List<VimVirtualMachine>) vms
                    .getObjects()) {
                dto = domainObjectConverter.toDto(vm);
                dtos.add(dto);
            }
        }
        pagingInfo = pagingInfoConverter.toDto(doPagingInfo);

        DataPage<BasicDomainObjectInfo> dataPage = new DataPage<BasicDomainObjectInfo>();
        dataPage.setData(dtos);
        dataPage.setPagingInfo(pagingInfo);

        return dataPage;
    }

    @Override
    @Transactional( readOnly = true)
    public AttachedVMListDto getVMsDetailForTag(String tagId) {

        // Same lookup as the unpaged getVMsForTag, but each VM goes through attachedVMDtoConverter
        // to produce the detailed AttachedVMDto form.
        List<VimVirtualMachine> vms = securityTagService.getVMsForTag(tagId);
        List<AttachedVMDto> dtoList = new ArrayList<AttachedVMDto>();
        for (VimVirtualMachine vm : vms) {
            dtoList.add(attachedVMDtoConverter.toDto(vm));
        }
        AttachedVMListDto vmList = new AttachedVMListDto();
        vmList.setVmList(dtoList);
        return vmList;
    }

    @Override
    @Transactional(readOnly = true)
    public DataPage<AttachedVMDto> getVMsDetailForTag(String tagId,
            PagingInfo pagingInfo, String filterValue, List<String> filterColumns) {
        DomainObjectPageAttribute doPagingInfo = pagingInfoConverter
                .toDo(pagingInfo);
        DomainObjectFilter filter = domainObjectFilterConverter
                .toDomainObjectFilter(VimVirtualMachine.class, filterValue,
                        filterColumns, null, null);
        DomainObjectDataPage vms = securityTagService.getVMsForTag(tagId,
                doPagingInfo, filter);
        List<AttachedVMDto> dtoList = new ArrayList<AttachedVMDto>();
        // As in the basic paged variant, a null page or object list yields an empty list, and the
        // paging info is converted back only after the query.
        if (vms != null && vms.getObjects() != null) {
            AttachedVMDto dto = null;

            for (VimVirtualMachine vm : (List<VimVirtualMachine>) vms
                    .getObjects()) {
                dto = attachedVMDtoConverter.toDto(vm);
                dtoList.add(dto);
            }
        }
        pagingInfo = pagingInfoConverter.toDto(doPagingInfo);
        DataPage<AttachedVMDto> dataPage = new DataPage<AttachedVMDto>();
        dataPage.setData(dtoList);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    @Override
    @Transactional(readOnly = true)
    public SecurityTagListDto getTagsOnVM(String vmId) {

        SecurityTagListDto securityTagListDto = new SecurityTagListDto();
        // Each tag on the VM is converted without its VM list, so no further VM queries are made.
        List<SecurityTag> tagsOnVM = securityTagService.getTagsOnVM(vmId);
        List<SecurityTagDto> dtoList = new ArrayList<SecurityTagDto>();
        for (SecurityTag securityTag : tagsOnVM) {

            dtoList.add(securityTagConverter.toDto(securityTag));
        }
        securityTagListDto.setSecurityTagDtoList(dtoList);
        return securityTagListDto;
    }

    @Override
    @Transactional
    public void detachTag(String id, String vmID) {
        securityTagService.detachTag(id, vmID);
    }

    @Override
    @Transactional(readOnly = true)
    public DataPage<BasicDomainObjectInfo> getEligibleVMsForSecurityTag(
            String securityTagId, PagingInfo pagingInfo, String filterValue) {

        // Collects the ids of VMs that already carry the tag, skipping null entries. The set,
        // which may be empty, is handed to the inventory query together with the paging attribute
        // and the filter text.
        Set<String> virtualMachines = new HashSet<String>();
        List<VimVirtualMachine> taggedVms = securityTagService.getVMsForTag(securityTagId);
        if (taggedVms != null && taggedVms.size() > 0)
        {
            for (VimVirtualMachine vm : taggedVms)
            {
                if (vm != null)
                {
                    virtualMachines.add(vm.getId());
                }
            }
        }
        DomainObjectPageAttribute doPagingInfo = pagingInfoConverter
                .toDo(pagingInfo);
        List<VimVirtualMachine> eligibleVms = inventoryService
                .getEligibleVMsForSecurityTag(doPagingInfo, virtualMachines, filterValue);
        DataPage<BasicDomainObjectInfo> dataPage = new DataPage<BasicDomainObjectInfo>();
        // The paging info is converted straight after the inventory query and before the role
        // filter below. Skipping VMs can therefore leave data shorter than the page suggests: a
        // page of 10 that holds 2 VMs with role 2 returns 8 entries.
        dataPage.setPagingInfo(pagingInfoConverter.toDto(doPagingInfo));
        List<BasicDomainObjectInfo> data = new ArrayList <BasicDomainObjectInfo> ();
        if (eligibleVms != null)
        {
            for (VimVirtualMachine vm : eligibleVms)
            {
                // Role 2 or higher is above VM_FT_PRIMARY and is skipped; roles 0 and 1 are
                // converted and kept.
                if(vm.getRole() > VM_FT_PRIMARY) {
                    logger.debug("Skipping vm:{} as vm is secondary", vm.getObjectId());
                    continue;
                }
                BasicDomainObjectInfo bdoi = domainObjectConverter.toDto(vm);
                data.add(bdoi);
            }
        }
        dataPage.setData(data);
        return dataPage;
    }

    private Collection<String> getSearchableProperties() {
        // Arrays.asList gives a fixed-size list view over the array, which is enough for the
        // contains checks in list().
        return Arrays.asList(searchableProperties);
    }


    @Override
    @Transactional
    public void attachTagsToVM(String vmMoid, List<String> tagIds) {
    	// A null or empty tag list is rejected before the VM id is looked at.
    	if(CollectionUtils.isEmpty(tagIds)) {
    		logger.error("Tags not specified");
    		throw new InvalidArgumentException(ErrorCode.TAGS_NOT_SPECIFIED);
    	}
    	// A null VM id is rejected here, before split() would be called on it.
    	if(vmMoid == null) {
    		logger.error("Null vm moid");
    		throw new InvalidArgumentException("null", "vmMoids", "non-null");
    	}
    	// A comma marks more than one VM id: "vm-1,vm-2" splits into 2 parts and is rejected.
    	// String.split drops trailing empty strings, so "vm-1," gives length 1, passes, and the
    	// full string including the comma goes to applyTag.
    	String[] vmArray = vmMoid.split(",");
		if(vmArray.length > 1) {
			logger.error("Multiple VM IDs not allowed");
			throw new InvalidArgumentException(ErrorCode.MULTIPLE_VMIDS_NOT_ALLOWED);
		}
    	// Tags are applied one by one in list order, all inside this method's transaction.
    	for(String tagId : tagIds) {
    		securityTagService.applyTag(tagId, vmMoid);
    	}
    }

    @Override
	@Transactional
    public void clearTagsOnVM(String vmID) {
    	// The current tags are read first; a VM with no tags (null or empty list) only logs and
    	// returns.
    	List<SecurityTag> tags = securityTagService.getTagsOnVM(vmID);
    	if(CollectionUtils.isEmpty(tags)) {
    		logger.info("VM {} does not have any tags", vmID);
    		return;
    	}

    	for(SecurityTag tag : tags) {
    		// Each tag is detached by its own objectId, one call per tag, all within this method's
    		// transaction.
    		securityTagService.detachTag(tag.getObjectId(), vmID);
    	}
    }
}
