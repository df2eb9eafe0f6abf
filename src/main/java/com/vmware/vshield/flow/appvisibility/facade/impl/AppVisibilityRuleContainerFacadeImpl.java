/*
 * Backs the application rule manager's listings of IP sets, security groups, applications and
 * application groups, and its visibility details for one VM or IP address. Each list method turns
 * the caller's paging info and filter text into a domain query, pins it to the unpublished
 * containers the recommendation service holds for the session, lists through the matching service
 * with or without scope, converts the results to DTOs and writes the total count back into the
 * caller's PagingInfo. The visibility methods find grouping objects through the translation
 * service, then drop those outside the requested root scope and temporal ones the session no
 * longer has a container for. The IP path resolves the address to VMs, reuses the VM path for
 * each, and appends one entry for IP sets matching the address.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.flow.appvisibility.facade.AppVisibilityRuleContainerFacade;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRuleContainer;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityRuleRecommendationService;
import com.vmware.vshield.vsm.application.service.ApplicationService;
import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.applicationgroup.service.ApplicationGroupService;
import com.vmware.vshield.vsm.appvisibility.dto.AppVisibilityVmInfoDto;
import com.vmware.vshield.vsm.appvisibility.facade.AppVisibilityVmInfoFacade;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.converter.ApplicationDtoConverter;
import com.vmware.vshield.vsm.converter.ApplicationGroupDtoConverter;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.converter.DomainObjectFilterConverter;
import com.vmware.vshield.vsm.converter.IPSetDtoConverter;
import com.vmware.vshield.vsm.converter.PagingInfoConverter;
import com.vmware.vshield.vsm.converter.SecurityGroupDtoConverter;
import com.vmware.vshield.vsm.dto.ApplicationDto;
import com.vmware.vshield.vsm.dto.ApplicationGroupDto;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.IPSetDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.ipset.service.IPSetService;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.translation.service.TranslationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Holds no state of its own beyond the injected collaborators and the logger, so one instance
 * serves every session and each call works only from its arguments.
 */
@Service
public class AppVisibilityRuleContainerFacadeImpl implements AppVisibilityRuleContainerFacade {

    Logger logger = Logger.getLogger();

    @Autowired
    IAppVisibilityRuleRecommendationService ruleRecommendationService;

    @Autowired
    private IPSetService ipSetService;

    @Autowired
    private SecurityGroupService securityGroupService;

    @Autowired
    private ApplicationService applicationService;

    @Autowired
    private ApplicationGroupService applicationGroupService;

    @Autowired
    private IPSetDtoConverter ipSetDtoConverter;

    @Autowired
    private SecurityGroupDtoConverter securityGroupDtoConverter;

    @Autowired
    private ApplicationDtoConverter applicationDtoConverter;

    @Autowired
    private ApplicationGroupDtoConverter applicationGroupDtoConverter;

    @Autowired
    private PagingInfoConverter pagingInfoConverter;

    @Autowired
    private DomainObjectFilterConverter domainObjectFilterConverter;

    @Autowired
    private TranslationService translationService;

    @Autowired
    private AppVisibilityVmInfoFacade vmInfoFacade;

    @Autowired
    private DomainObjectConverter domainObjectConverter;

    @Autowired
    private InventoryService inventoryService;

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ)
    public DataPage<IPSetDto> getIPSetList(Long sessionId, String scope, PagingInfo pagingInfo, String filterValue, List<String> filterColumns) {
        // doPagingInfo is the domain-side paging object handed to the service list call; the total
        // count is read back from it only after that call.
        DomainObjectPageAttribute doPagingInfo = pagingInfoConverter.toDo(pagingInfo);
        logger.debug("Listing IPsets for session id: {}, scope: {}, filterValue: {}", new Object[] {sessionId, scope, filterValue});
        Map<String, String> extendedAtts = new HashMap<String, String>();
        // The attribute map and NOT_EQUAL go to the filter converter together; the same pair is
        // built explicitly as a KeyValueFilter in getGroupingObjectsInfoForVm, where it reads as
        // attribute not equal to "true".
        extendedAtts.put("isReadOnly", "true");
        DomainObjectFilter filter = domainObjectFilterConverter.toDomainObjectFilter(
                IPSet.class, filterValue, filterColumns, extendedAtts,
                QueryOperator.NOT_EQUAL);
        // A null result leaves the filter without object ids, so only the text and attribute
        // conditions apply; a non-null result, even an empty one, sets the object id list on the
        // filter.
        List<AppVisibilityRuleContainer> containers = ruleRecommendationService.getUnpublishedContainers(sessionId, ObjectType.IP_SET, filterValue, scope);
        List<String> unPublishedEntitiesIds = null;
        if (null != containers) {
            unPublishedEntitiesIds = new ArrayList<String>();
            for (AppVisibilityRuleContainer container : containers) {
                // The container's value is taken as the object id to match.
                unPublishedEntitiesIds.add(container.getValue());
            }
            filter.setObjectIds(unPublishedEntitiesIds);
        }
        logger.debug("Listing IPsets - objectIds: {}", unPublishedEntitiesIds);
        List<IPSet> ipSets = null;
        // hasText counts null, empty and whitespace-only scope as no scope, so "" or " " use the
        // overload without scope.
        if (!StringUtils.hasText(scope)) {
            ipSets = ipSetService.list(doPagingInfo, filter);
        } else {
            ipSets = ipSetService.list(scope, doPagingInfo, filter);
        }

        // Update the paging info.
        pagingInfo.setTotalCount(doPagingInfo.getTotalCount());

        // Convert the list of domain objects to a list of DTOs.
        List<IPSetDto> dtos = new ArrayList<IPSetDto>();
        for (IPSet set : ipSets) {
            IPSetDto dto = ipSetDtoConverter.toDto(set);
            dtos.add(dto);
        }

        // Generate the output data page.
        DataPage<IPSetDto> dataPage = new DataPage<IPSetDto>();
        dataPage.setData(dtos);
        // The caller's own PagingInfo is returned, already changed in place with the new total
        // count.
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ)
    public DataPage<SecurityGroupDto> getSecurityGroupList(Long sessionId, String scope, PagingInfo pagingInfo, String filterValue, List<String> filterColumns) {
        logger.debug("Listing Security Groups for session id: {}, scope: {}, filterValue: {}", new Object[] {sessionId, scope, filterValue});
        DomainObjectPageAttribute doPagingInfo = pagingInfoConverter.toDo(pagingInfo);
        Map<String, String> extendedAtts = new HashMap<String, String>();
        // This list uses isHidden instead of isReadOnly, the same attribute applied to the
        // security group lookup for a VM.
        extendedAtts.put("isHidden", "true");
        DomainObjectFilter filter = domainObjectFilterConverter.toDomainObjectFilter(
                SecurityGroup.class, filterValue, filterColumns, extendedAtts,
                QueryOperator.NOT_EQUAL);
        // Same container pinning as getIPSetList, keyed by ObjectType.SECURITY_GROUP; a null list
        // leaves the filter unpinned.
        List<AppVisibilityRuleContainer> containers = ruleRecommendationService.getUnpublishedContainers(sessionId, ObjectType.SECURITY_GROUP, filterValue, scope);
        List<String> unPublishedEntitiesIds = null;
        if (null != containers) {
            unPublishedEntitiesIds = new ArrayList<String>();
            for (AppVisibilityRuleContainer container : containers) {
                unPublishedEntitiesIds.add(container.getValue());
            }
            filter.setObjectIds(unPublishedEntitiesIds);
        }
        logger.debug("Listing security groups - objectIds:{} ", unPublishedEntitiesIds);
        List<SecurityGroup> securityGroups = null;
        if (!StringUtils.hasText(scope)) {
            securityGroups = securityGroupService.list(doPagingInfo, filter);
        } else {
            securityGroups = securityGroupService.list(scope, doPagingInfo, filter);
        }

        // Update the paging info.
        pagingInfo.setTotalCount(doPagingInfo.getTotalCount());

        // Convert the list of domain objects to a list of DTOs.
        List<SecurityGroupDto> dtos = new ArrayList<SecurityGroupDto>();
        for (SecurityGroup set : securityGroups) {
            SecurityGroupDto dto = securityGroupDtoConverter.toDto(set);
            dtos.add(dto);
        }

        // Generate the output data page.
        DataPage<SecurityGroupDto> dataPage = new DataPage<SecurityGroupDto>();
        dataPage.setData(dtos);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ)
    public DataPage<ApplicationDto> getApplicationList(Long sessionId, String scope, PagingInfo pagingInfo, String filterValue, List<String> filterColumns) {
        logger.debug("Listing applications for session id: {}, scope: {}, filterValue: {}", new Object[] {sessionId, scope, filterValue});
        DomainObjectPageAttribute doPagingInfo = pagingInfoConverter.toDo(pagingInfo);
        Map<String, String> extendedAtts = new HashMap<String, String>();
        extendedAtts.put("isReadOnly", "true");
        DomainObjectFilter filter = domainObjectFilterConverter
                .toDomainObjectFilter(Application.class, filterValue,
                        filterColumns, extendedAtts,
                        QueryOperator.NOT_EQUAL);
        // Same container pinning as the other lists, keyed by ObjectType.APPLICATION.
        List<AppVisibilityRuleContainer> containers = ruleRecommendationService.getUnpublishedContainers(sessionId, ObjectType.APPLICATION, filterValue, scope);
        List<String> unPublishedEntitiesIds = null;
        if (null != containers) {
            unPublishedEntitiesIds = new ArrayList<String>();
            for (AppVisibilityRuleContainer container : containers) {
                unPublishedEntitiesIds.add(container.getValue());
            }
            filter.setObjectIds(unPublishedEntitiesIds);
        }
        logger.debug("Listing application - objectIds: {} ", unPublishedEntitiesIds);
        List<Application> applications = null;
        // Unlike the other three lists this checks only for null, so an empty or blank scope takes
        // the scoped overload with that value.
        if(scope == null) {
            applications = applicationService.list(doPagingInfo, filter);
        } else {
            applications = applicationService.list(scope, doPagingInfo,
                    filter);
        }

        // Update the paging info.
        pagingInfo.setTotalCount(doPagingInfo.getTotalCount());

        // Convert the list of domain objects to a list of DTOs.
        List<ApplicationDto> dtos = new ArrayList<ApplicationDto>();
        for (Application set : applications) {
            ApplicationDto dto = applicationDtoConverter.toDto(set);
            dtos.add(dto);
        }

        // Generate the output data page.
        DataPage<ApplicationDto> dataPage = new DataPage<ApplicationDto>();
        dataPage.setData(dtos);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
     }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ)
    public DataPage<ApplicationGroupDto> getApplicationGroupList(Long sessionId, String scope, PagingInfo pagingInfo, String filterValue, List<String> filterColumns) {
        logger.debug("Listing applicationGroups for session id: {}, scope: {}, filterValue: {}", new Object[] {sessionId, scope, filterValue});
        DomainObjectPageAttribute doPagingInfo = pagingInfoConverter.toDo(pagingInfo);
        // No attribute map is passed here, unlike the other three lists, so the attribute
        // condition is left to the converter's handling of null.
        DomainObjectFilter filter = domainObjectFilterConverter
                .toDomainObjectFilter(ApplicationGroup.class, filterValue,
                        filterColumns, null, QueryOperator.NOT_EQUAL);
        // Containers are requested with ObjectType.APPLICATON_GROUP, spelled as the enum constant
        // defines it.
        List<AppVisibilityRuleContainer> containers = ruleRecommendationService.getUnpublishedContainers(sessionId, ObjectType.APPLICATON_GROUP, filterValue, scope);
        List<String> unPublishedEntitiesIds = null;
        if (null != containers) {
            unPublishedEntitiesIds = new ArrayList<String>();
            for (AppVisibilityRuleContainer container : containers) {
                unPublishedEntitiesIds.add(container.getValue());
            }
            filter.setObjectIds(unPublishedEntitiesIds);
        }
        logger.debug("Listing application groups - objectIds: {}", unPublishedEntitiesIds);
        List<ApplicationGroup> applicationGroups = null;
        if (!StringUtils.hasText(scope)) {
            applicationGroups = applicationGroupService.list(doPagingInfo, filter);
        } else {
            applicationGroups = applicationGroupService.list(scope, doPagingInfo, filter);
        }

        // Update the paging info.
        pagingInfo.setTotalCount(doPagingInfo.getTotalCount());

        // Convert the list of domain objects to a list of DTOs.
        List<ApplicationGroupDto> dtos = new ArrayList<ApplicationGroupDto>();
        for (ApplicationGroup set : applicationGroups) {
            ApplicationGroupDto dto = applicationGroupDtoConverter.toDto(set);
            dtos.add(dto);
        }

        // Generate the output data page.
        DataPage<ApplicationGroupDto> dataPage = new DataPage<ApplicationGroupDto>();
        dataPage.setData(dtos);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    /**
     * Returns false only for a grouping object on the other root: scope "universalroot-0" with a
     * non-universal object, or scope "globalroot-0" with a universal one. For example, scope
     * "globalroot-0" and a universal security group give false, so the group is dropped. A null
     * scope, or any other scope value, keeps every object.
     */
    private boolean isSameScope(String scope, DomainObject groupingObject) {
        if( scope != null && ((( scope.equals( "universalroot-0" ) && !groupingObject.isUniversal())) || scope.equals( "globalroot-0" ) && groupingObject.isUniversal())){
            return false;
        } else {
            return true;
        }
    }

    /**
     * A null set gives an empty list rather than null, so callers can use size() and addAll
     * directly.
     */
    private <E extends DomainObject> List<BasicDomainObjectInfo> convertToBDOI(Set<E> groupingObjects) {
        List<BasicDomainObjectInfo> domainObjectList = new ArrayList<BasicDomainObjectInfo>();
        if (groupingObjects == null) {
            return domainObjectList;
        }
        for (DomainObject groupingObject : groupingObjects) {
            domainObjectList.add(domainObjectConverter.toDto(groupingObject));
        }
        return domainObjectList;
    }

    /**
     * Removes entries from the given set in place through the iterator, which is why callers pass
     * a fresh HashSet copy. An object is removed when isSameScope rejects it, or when it is
     * temporal and the recommendation service has no container for its object id in this session;
     * the survivors are converted to BasicDomainObjectInfo.
     */
    private <E extends DomainObject> List<BasicDomainObjectInfo> filterGroupingObjects(Long sessionId, String scope, Set<E> groupingObjects) {
        for(Iterator<E> iter = groupingObjects.iterator(); iter.hasNext();) {
            DomainObject groupingObject = iter.next();
            if (isSameScope(scope, groupingObject)) {
                // Temporal objects are kept only while the session still has a container for them
                if (groupingObject.isTemporal() && ruleRecommendationService.getContainer(sessionId, groupingObject.getObjectId()) == null) {
                    iter.remove();
                }
            } else {
                iter.remove();
            }
        }
        return convertToBDOI(groupingObjects);
    }

    /**
     * Looks up grouping objects of the given class that contain the VM, with an isHidden not equal
     * to "true" attribute filter, then applies the scope and temporal checks.
     */
    private <E extends DomainObject> List<BasicDomainObjectInfo> getGroupingObjectsInfoForVm(Long sessionId, String scope, VmNode vm, Class<E> domainObjectClass) {
        Set<E> groupingObjects = new HashSet<E>();
        DomainObjectFilter filter = new DomainObjectFilter(domainObjectClass);
        List<KeyValueFilter> attributeFilter = new ArrayList();
        attributeFilter.add(new KeyValueFilter("isHidden", "true", QueryOperator.NOT_EQUAL));
        filter.setAttributeFilter(attributeFilter);
        // Copying into a new set means the removals in filterGroupingObjects never touch the set
        // the lookup returned.
        groupingObjects.addAll(translationService.lookup(vm, filter));
        return filterGroupingObjects(sessionId, scope, groupingObjects);
    }

    /**
     * Unlike the VM lookup, this passes only the class, with no attribute filter, before the same
     * scope and temporal pruning.
     */
    private <E extends DomainObject> List<BasicDomainObjectInfo> getGroupingObjectsInfoForIP(Long sessionId, String scope, IpNode ip, Class<E> domainObjectClass) {
        Set<E> groupingObjects=new HashSet<E>();
        groupingObjects.addAll(translationService.lookup(ip, domainObjectClass));
        return filterGroupingObjects(sessionId, scope, groupingObjects);
    }

    /**
     * Wraps the single address in an IpNode and asks only for IPSet matches; the result is a new
     * list the caller may change.
     */
    private List<BasicDomainObjectInfo> getGroupingObjectsForIp(Long sessionId, String ipAddress, String scope) {
        List<String> ipAddresses = new ArrayList<String>();
        ipAddresses.add(ipAddress);
        IpNode ipNode = new IpNode();
        ipNode.setIpAddresses(ipAddresses);
        List<BasicDomainObjectInfo> groupingObjects = new ArrayList<BasicDomainObjectInfo>();
        groupingObjects.addAll(getGroupingObjectsInfoForIP(sessionId, scope, ipNode, IPSet.class));
        return groupingObjects;
    }

    @Override
    @Transactional(readOnly = true)
    public List<AppVisibilityVmInfoDto> getVisibilityInfoForVM(Long sessionId, String vmId, String scope) {
        logger.debug("Fetching VmInfo for {} session {} scope {}", new Object[] {vmId, sessionId, scope});
        // The VM info entries come from the shared facade; this method only adds the grouping
        // objects to them.
        List<AppVisibilityVmInfoDto> vmInfo = vmInfoFacade.getVisibilityInfoForVM(vmId);
        VmNode vmNode = new VmNode();
        vmNode.setVmId(vmId);
        // Only security groups are looked up for a VM, and the list is computed once per call.
        List<BasicDomainObjectInfo> groupingObjects = getGroupingObjectsInfoForVm(sessionId, scope, vmNode, SecurityGroup.class);
        // Every entry receives the same list instance, so a change made through one entry is seen
        // by all entries from this call.
        for (AppVisibilityVmInfoDto vm : vmInfo) {
            vm.setGroupingObjectList(groupingObjects);
        }
        return vmInfo;
    }

    /**
     * Resolves the address to the VMs the translation service maps it to; the result may be null,
     * which the caller checks.
     */
    private Set<VimVirtualMachine> getVirtualMachines(String ipAddress) {
        List<String> ipAddresses = new ArrayList<String>();
        ipAddresses.add(ipAddress);
        IpNode ipNode = new IpNode();
        ipNode.setIpAddresses(ipAddresses);
        return translationService.lookup(ipNode, VimVirtualMachine.class);
    }

    @Override
    @Transactional(readOnly = true)
    public List<AppVisibilityVmInfoDto> getVisibilityInfoForIP(Long sessionId, String ipAddress, String scope) {
        logger.debug("Fetching VmInfo for IP {} Session{} scope {}", new Object[] {ipAddress, sessionId, scope});
        List<AppVisibilityVmInfoDto> dtoList = new ArrayList<AppVisibilityVmInfoDto>();
        // Each matching VM contributes all of its entries through getVisibilityInfoForVM, so a VM
        // with several entries adds several.
        Set<VimVirtualMachine> virtualMachines = getVirtualMachines(ipAddress);
        if (virtualMachines != null) {
            logger.debug("Number of VMs found for IP {} are {}", ipAddress, virtualMachines.size());
            for(VimVirtualMachine virtualMachine : virtualMachines) {
                // A call on this, not through a Spring proxy, so it runs inside this method's
                // read-only transaction.
                dtoList.addAll(getVisibilityInfoForVM(sessionId, virtualMachine.getId(), scope));
            }
        }
        // The IP set lookup runs even when no VM matched, so an address with no VM can still yield
        // one entry.
        List<BasicDomainObjectInfo> groupingObjectsList = getGroupingObjectsForIp(sessionId, ipAddress, scope);
        // Adds a single entry holding only the IP set grouping objects and no VM data. For
        // example, two matching VMs with one entry each plus one IP set give three entries; with
        // no IP sets the result holds just the two VM entries.
        if (groupingObjectsList.size() > 0) {
            AppVisibilityVmInfoDto groupingInfoDto = new AppVisibilityVmInfoDto();
            groupingInfoDto.setGroupingObjectList(groupingObjectsList);
            dtoList.add(groupingInfoDto);
        }
        logger.debug("Number of entries for {} is {}", ipAddress, dtoList.size());
        return dtoList;
    }

}
