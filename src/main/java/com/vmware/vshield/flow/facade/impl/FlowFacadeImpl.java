/*
 * Flow-monitoring facade that connects callers to several services and maps between DTOs and
 * models. Historical flow statistics, summaries, tables and details are read from FlowService and
 * converted by FlowDtoConverter. The collection filter settings in FlowCollectionService are read
 * and written under the monitor returned by getFlowLock(). Live capture on a vNIC is handled by
 * LiveFlowService. Container and service lists come from FirewallObjectService at the global root.
 * Most public methods carry VsmSecured or VsmFeatureSecured annotations naming the "app.flow"
 * feature, but several (summary, table, details, paged details, permission, flow deletion and the
 * DataPage queries) carry none.
 */
package com.vmware.vshield.flow.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.NamespaceUtils;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.facade.FirewallObjectService;
import com.vmware.vshield.flow.collection.dto.FlowConfigurationDto;
import com.vmware.vshield.flow.collection.dto.ObjectInfoFlowFilterDto;
import com.vmware.vshield.flow.collection.service.FlowCollectionService;
import com.vmware.vshield.flow.facade.FlowDtoConverter;
import com.vmware.vshield.flow.facade.FlowFacade;
import com.vmware.vshield.flow.liveflows.dto.LiveFlowFilterDto;
import com.vmware.vshield.flow.liveflows.dto.LiveFlowRecordDto;
import com.vmware.vshield.flow.liveflows.dto.LiveFlowRecordsDto;
import com.vmware.vshield.flow.liveflows.model.LiveFlowFilter;
import com.vmware.vshield.flow.liveflows.model.LiveFlowRecord;
import com.vmware.vshield.flow.liveflows.model.LiveFlowRecords;
import com.vmware.vshield.flow.liveflows.service.LiveFlowService;
import com.vmware.vshield.flow.monitoring.dto.FlowDetailsDto;
import com.vmware.vshield.flow.monitoring.dto.FlowPagedDetailsDto;
import com.vmware.vshield.flow.monitoring.dto.FlowPagedServiceDetailsDto;
import com.vmware.vshield.flow.monitoring.dto.FlowPermissionDto;
import com.vmware.vshield.flow.monitoring.dto.FlowServiceDetailsDto;
import com.vmware.vshield.flow.monitoring.dto.FlowStatsInfoDto;
import com.vmware.vshield.flow.monitoring.dto.FlowStatsPageDto;
import com.vmware.vshield.flow.monitoring.dto.FlowSummaryDto;
import com.vmware.vshield.flow.monitoring.dto.FlowTableDto;
import com.vmware.vshield.flow.monitoring.dto.PagingInfoDto;
import com.vmware.vshield.flow.monitoring.dto.ServiceFlowDataDetailDto;
import com.vmware.vshield.flow.monitoring.dto.ServiceFlowDataDto;
import com.vmware.vshield.flow.monitoring.model.AppPagingInfo;
import com.vmware.vshield.flow.monitoring.model.FlowDetails;
import com.vmware.vshield.flow.monitoring.model.FlowServiceDetails;
import com.vmware.vshield.flow.monitoring.model.FlowStatsInfo;
import com.vmware.vshield.flow.monitoring.model.FlowStatsPage;
import com.vmware.vshield.flow.monitoring.model.FlowSummary;
import com.vmware.vshield.flow.monitoring.model.FlowTable;
import com.vmware.vshield.flow.monitoring.service.FlowService;
import com.vmware.vshield.flow.monitoring.service.FlowValidations;
import com.vmware.vshield.flow.util.FlowConstants;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.InteractionPermissionsDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.license.LicenseAssignmentManagerHelper;
import com.vmware.vshield.vsm.namespace.model.Namespace;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.utils.IpAddressType;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the bean name "FlowFacade". The class holds no mutable state of its own; every
 * field is an injected collaborator or the static logger.
 */
@Service("FlowFacade")
public class FlowFacadeImpl implements FlowFacade {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private FlowService service;

    @Autowired
    private FlowValidations flowValidationUtils;

    @Autowired
    private FlowDtoConverter flowDtoConverter;

    @Autowired
    private VsmPermissionEvaluator permissionEvaluator;
    @Autowired
    private LicenseAssignmentManagerHelper licenseAssignmentManagerHelper;

    @Autowired
    private NamespaceUtils namespaceUtils;

    @Autowired
    private FlowCollectionService flowCollectionService;

    @Autowired
    private FirewallObjectService objectService;

    /**
     * Unlike the other collaborators, this field and the next have package access, so code in the
     * same package can read or replace them.
     */
    @Autowired
    LiveFlowService liveFlowService;

    @Autowired
    FlowConfigurationValidator validator;

    /**
     * Builds a new list on each call, so a caller may change it without affecting others. It holds
     * four type names in fixed order: IP set, MAC set, virtual machine, vNIC. getContainerTypes
     * delegates here.
     */
    public List<String> getApplicableContainerTypes() {
        List<String> flowObjectInfoList = new ArrayList<String>();
        flowObjectInfoList.add(ObjectType.IP_SET.toString());
        flowObjectInfoList.add(ObjectType.MAC_SET.toString());
        flowObjectInfoList.add(ObjectType.VIRTUAL_MACHINE.toString());
        flowObjectInfoList.add(ObjectType.VNIC.toString());
        return flowObjectInfoList;
    }

    /**
     * Copies three fields; the source object's value becomes the filter DTO's id, while name and
     * type are copied as they are.
     */
    private ObjectInfoFlowFilterDto convertToDto(ObjectInfoDto objInfoDto) {
        ObjectInfoFlowFilterDto objInfoFlowFilterDto = new ObjectInfoFlowFilterDto();
        objInfoFlowFilterDto.setId(objInfoDto.getValue());
        objInfoFlowFilterDto.setName(objInfoDto.getName());
        objInfoFlowFilterDto.setType(objInfoDto.getType());
        return objInfoFlowFilterDto;
    }

    /**
     * Converts element by element and keeps input order; an empty input gives an empty list. A
     * null input would throw when iterated, which is why both callers check for null first.
     */
    private List<ObjectInfoFlowFilterDto> convertOIToOIFFDto(List<ObjectInfoDto> oiList) {
        List<ObjectInfoFlowFilterDto> flowObjectInfoList = new ArrayList<ObjectInfoFlowFilterDto>();

        for (ObjectInfoDto obj : oiList) {
            flowObjectInfoList.add(convertToDto(obj));
        }
        return flowObjectInfoList;
    }

    @Override
    @Transactional
    @VsmFeatureSecured(featurename = "app.flow", permission = Permission.READ)
    public FlowStatsInfoDto getFlowStatsInfoDto() {
        // Takes no context argument and reads one global statistics object inside the method's
        // transaction.
        FlowStatsInfo flowStatsInfo = service.getFlowStatsInfo();
        return flowDtoConverter.convertToDto(flowStatsInfo);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#pagingInfoDto.getContextId", featurename = "app.flow",
    permission = Permission.READ)
    public FlowStatsPageDto getFlowStatsPage(PagingInfoDto pagingInfoDto) {
        // Validation runs on the converted model rather than the DTO, and before the service call,
        // so rejected paging values never reach the query. The security check uses the context id
        // carried by the same DTO.
        AppPagingInfo pagingInfo = flowDtoConverter.convertFromDto(pagingInfoDto);
        flowValidationUtils.validatePagingInfo(pagingInfo);
        FlowStatsPage flowStatsPage = service.getFlowStatsPage(pagingInfo);
        return flowDtoConverter.convertToDto(flowStatsPage);
    }

    @Override
    public FlowSummaryDto getFlowSummary(String contextId, long startTime, long endTime) {
        // Unlike getFlowStatsPage, there is no security annotation, transaction or validation
        // here; the arguments reach the service unchanged.
        FlowSummary flowSummary = service.getFlowSummary(contextId, startTime, endTime);
        return flowDtoConverter.convertToDto(flowSummary);
    }

    @Override
    public FlowTableDto getFlowTable(String contextId, String tableType, long startTime,
            long endTime, int maxRows) {
        // maxRows and tableType are forwarded without checks, so any limit or meaning they have is
        // applied inside FlowService.
        FlowTable flowTable =
                service.getFlowTable(contextId, tableType, startTime, endTime, maxRows);
        return flowDtoConverter.convertToDto(flowTable);
    }

    @Override
    public FlowDetailsDto getFlowDetails(String contextId, String actionType, long startTime,
            long endTime) {
        // Only an exact, case-sensitive match with the BLOCKED action name selects blocked flows.
        // Any other string, including an unknown one, is treated as allowed, and a null actionType
        // throws NullPointerException on equals().
        boolean allowedFlow = true;
        if (actionType.equals(FlowConstants.FlowAction.BLOCKED.toString())) {
            allowedFlow = false;
        }
        // Passes 0 and 0 for the last two arguments, unlike getPagedFlowDetails, which forwards
        // the caller's startIndex and maxCount in these positions.
        FlowDetails flowDetails =
                service.getFlowDetails(contextId, allowedFlow, startTime, endTime, 0, 0);
        return flowDtoConverter.convertToDto(flowDetails);
    }

    @Override
    public FlowServiceDetailsDto getServiceDetails(String contextId, String flowType,
            String serviceName, long startTime, long endTime) {
        // Same mapping as getFlowDetails: "BLOCKED" gives false, anything else gives true, and
        // null throws.
        boolean allowedFlow = true;
        if (flowType.equals(FlowConstants.FlowAction.BLOCKED.toString())) {
            allowedFlow = false;
        }
        FlowServiceDetails flowServiceDetails =
                service.getServiceDetails(contextId, allowedFlow, serviceName, startTime, endTime,
                        0, 0);
        // The return value of this call is ignored. It runs before the DTO conversion, so any
        // changes it makes to the service table data show up in the returned DTO. The layer-2 flag
        // from the details is passed along with the data.
        service.convertSourceDestToVMName(contextId, flowServiceDetails.getServiceTableData(),
                flowServiceDetails.isLayer2());
        return flowDtoConverter.convertToDto(flowServiceDetails);
    }


    @Override
    public FlowPermissionDto getPermission(String contextId) {
        FlowPermissionDto flowPermissionDto = new FlowPermissionDto();
        // View permission is READ on the "app.flow" feature for the given context.
        boolean hasViewPermission =
                permissionEvaluator.hasPermission(contextId, "app.flow", Permission.READ);

        // Manage permission is built from READ_WRITE on "app.firewall", not on "app.flow". It must
        // hold both here and on the context's namespace, as shown below.
        boolean hasFullPermission =
                permissionEvaluator.hasPermission(contextId, "app.firewall", Permission.READ_WRITE);
        // The license flag is checked by entity name only and does not depend on contextId. It is
        // reported separately and does not affect either permission.
        boolean isAppLicensed = licenseAssignmentManagerHelper.isEntityLicensed("vshield-app");

        // Manage permission also requires write permission on the context's namespace;
        // without a namespace it is never granted.
        boolean hasNamespacePermission = false;
        Namespace namespace = namespaceUtils.getNamespaceForContext(contextId);
        if (namespace != null){
            hasNamespacePermission = permissionEvaluator.hasPermission(namespace.getContextId(),
                    "app.firewall", Permission.READ_WRITE);
        }

        InteractionPermissionsDto appPermisssionsDto = new InteractionPermissionsDto();
        appPermisssionsDto.setViewPermission(hasViewPermission);
        // Example: READ_WRITE on the context but no namespace for it gives hasFullPermission true
        // and hasNamespacePermission false, so manage is false while view still follows
        // hasViewPermission.
        appPermisssionsDto.setManagePermission(hasFullPermission && hasNamespacePermission);
        
        flowPermissionDto.setUserPermissions(appPermisssionsDto);
        flowPermissionDto.setAppLicensed(isAppLicensed);
        return flowPermissionDto;
    }

    @Override
    public FlowPagedServiceDetailsDto getPagedServiceDetails(String contextId, String flowType,
            String serviceName, long startTime, long endTime, int startIndex, int maxCount) {
        // Same BLOCKED-to-false mapping as the other detail queries; a null flowType throws before
        // any service call.
        boolean allowedFlow = true;
        if (flowType.equals(FlowConstants.FlowAction.BLOCKED.toString())) {
            allowedFlow = false;
        }
        FlowServiceDetails flowServiceDetails =
                service.getPagedServiceDetails(contextId, allowedFlow, serviceName, startTime,
                        endTime, startIndex, maxCount);

        // Identity conversion runs first and gets the time window; VM-name conversion then runs on
        // the same table data, and the DTO conversion comes last. Both conversion results are
        // ignored, so their effect shows only through the table data they are handed.
        service.convertSourceDestinationToIdentity(contextId, startTime, endTime,
                flowServiceDetails.getServiceTableData());
        service.convertSourceDestToVMName(contextId, flowServiceDetails.getServiceTableData(),
                flowServiceDetails.isLayer2());
        // The extra true selects the converter overload that the paged methods use; the unpaged
        // getServiceDetails calls the one-argument form.
        return flowDtoConverter.convertToDto(flowServiceDetails, true);
    }

    /*
     * Returns the paged flow details for the given context and flow type.
     */
    @Override
    public FlowPagedDetailsDto getPagedFlowDetails(String contextId, String flowType,
            long startTime, long endTime, int startIndex, int maxCount) {
        // A null flowType throws NullPointerException here; only the exact BLOCKED name gives
        // allowedFlow false.
        boolean allowedFlow = true;
        if (flowType.equals(FlowConstants.FlowAction.BLOCKED.toString())) {
            allowedFlow = false;
        }
        FlowDetails flowDetails =
                service.getFlowDetails(contextId, allowedFlow, startTime, endTime, startIndex,
                        maxCount);
        return flowDtoConverter.convertToDto(flowDetails, true);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.flow",
    permission = Permission.READ)
    public FlowConfigurationDto getFlowConfiguration() {
        FlowConfigurationDto config = new FlowConfigurationDto();
        // All nine settings are read while holding the monitor that setFlowConfiguration also
        // holds. A concurrent update therefore cannot be seen half applied in the returned
        // snapshot.
        synchronized (flowCollectionService.getFlowLock()) {
            // The collect-flows field is filled from the ignored-collection getter.
            // setFlowConfiguration pairs the same two names the other way round, so a read
            // followed by a write keeps the value as it was.
            config.setCollectFlows(flowCollectionService.getIgnoredFlowCollectionGlobally());
            config.setIgnoreBlockedFlows(flowCollectionService.getIgnoredBlockedFlows());
            config.setIgnoreLayer2Flows(flowCollectionService.getIgnoredLayer2Flows());
            config.setIgnorePortSet(flowCollectionService.getIgnoredPortSet());
            config.setIgnoreSourceIPSet(flowCollectionService.getIgnoredSourceIPSet());
            config.setIgnoreDestIPSet(flowCollectionService.getIgnoredDestIPSet());
            config.setSourceContainers(flowCollectionService.getIgnoredSourceContainers());
            config.setDestinationContainers(flowCollectionService.getIgnoredDestinationContainers());
            config.setServiceContainers(flowCollectionService.getIgnoredServiceContainers());
        }
        return config;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.flow",
    permission = Permission.READ_WRITE)
    public void setFlowConfiguration(FlowConfigurationDto config) {
        // A null configuration is a no-op: nothing is cleared and no publish happens.
        if (config == null) {
            return;
        }
        synchronized (flowCollectionService.getFlowLock()) {
            // All three validations run inside the lock and before clearFlowFilter. If any of them
            // throws, the existing filter has not yet been cleared or changed and publish is not
            // reached.
            validator.validateSourceDestContainers(config.getSourceContainers());
            validator.validateSourceDestContainers(config.getDestinationContainers());
            validator.validateServiceContainers(config.getServiceContainers());
            // Clearing first means every setting is rebuilt from this DTO, so a stored value that
            // the DTO does not carry is not kept.
            flowCollectionService.clearFlowFilter();
            flowCollectionService.setIgnoredFlowCollectionGlobally(config.getCollectFlows());
            flowCollectionService.setIgnoredBlockedFlows(config.getIgnoreBlockedFlows());
            flowCollectionService.setIgnoredLayer2Flows(config.getIgnoreLayer2Flows());
            flowCollectionService.setIgnoredPortSet(config.getIgnorePortSet());
            flowCollectionService.setIgnoredSourceIPSet(config.getIgnoreSourceIPSet());
            flowCollectionService.setIgnoredDestIPSet(config.getIgnoreDestIPSet());
            flowCollectionService.setIgnoredSourceContainers(config.getSourceContainers());
            flowCollectionService
            .setIgnoredDestinationContainers(config.getDestinationContainers());
            flowCollectionService.setIgnoredServiceContainers(config.getServiceContainers());
        }
        // Publishing happens only after every setter has run and after the synchronized block has
        // released the lock.
        flowCollectionService.publishFlowFilter();
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.flow",
    permission = Permission.READ)
    public List<String> getContainerTypes() {
        // Secured wrapper over the same fixed four-entry list built by
        // getApplicableContainerTypes.
        return getApplicableContainerTypes();
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.flow",
    permission = Permission.READ)
    @Transactional
    public List<ObjectInfoFlowFilterDto> getContainers(String containerType) {
        // Stays null when the object service returns null, so callers must handle null as well as
        // an empty list. The lookup is always scoped to the global root, whatever the caller's
        // context.
        List<ObjectInfoFlowFilterDto> flowObjectInfoList = null;
        List<ObjectInfoDto> objectInfoList =
                objectService.getApplicableContainers("globalroot-0", "GlobalRoot",
                        containerType);
        if (objectInfoList != null) {
            flowObjectInfoList = convertOIToOIFFDto(objectInfoList);
        }
        return flowObjectInfoList;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.flow",
    permission = Permission.READ)
    @Transactional
    public List<ObjectInfoFlowFilterDto> getServices() {
        // Same null handling as getContainers: null from the object service gives null, and an
        // empty list gives an empty list.
        List<ObjectInfoFlowFilterDto> flowObjectInfoList = null;
        List<ObjectInfoDto> objectInfoList =
                objectService.getApplicableServices("globalroot-0");
        if (objectInfoList != null) {
            flowObjectInfoList = convertOIToOIFFDto(objectInfoList);
        }
        return flowObjectInfoList;
    }

    @Override
    public long deleteFlowsForContext(String contextId) {
        // Has no security annotation and returns the service's count unchanged.
        return flowCollectionService.deleteFlowsForContext(contextId);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.flow",
    permission = Permission.READ)
    public void startLiveFlowCapture(String vNicId, String refreshRate) {
        // The log line is written before refreshRate is parsed. A non-numeric or null rate is
        // still logged, and then Integer.valueOf throws NumberFormatException before the live-flow
        // service is called.
        logger.info("Starting live flow capture for Vnic {} with refresh rate {}", vNicId,
                refreshRate);
        // For example, refreshRate "5" reaches the service as the integer 5.
        liveFlowService.startLiveFlowCapture(vNicId, Integer.valueOf(refreshRate));
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.flow",
    permission = Permission.READ)
    public void stopLiveFlowCapture(String vNicId) {
        logger.info("Stopping live flow capture for Vnic {}", vNicId);
        // Passes the vNIC id through without any check; a stop request for a vNIC with no capture
        // is handled by LiveFlowService.
        liveFlowService.stopLiveFlowCapture(vNicId);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.flow",
    permission = Permission.READ)
    public void continueLiveFlowCapture(String vNicId) {
        logger.info("Continuing live flow capture for Vnic {}", vNicId);
        // Only logs and delegates; the refresh rate is not passed again here.
        liveFlowService.continueLiveFlowCapture(vNicId);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.flow",
    permission = Permission.READ)
    public void updateLiveFlowRefreshRate(String vNicId, String refreshRate) {
        logger.info("Updating live flow refresh rate for Vnic {} to {}", vNicId, refreshRate);
        // Parsed the same way as in startLiveFlowCapture, so a bad rate string fails before the
        // service is reached.
        liveFlowService.updateLiveFlowRefreshRate(vNicId, Integer.valueOf(refreshRate));
    }

    /**
     * Enum values for color code, direction and record type are sent as their name() strings.
     * Numeric counters and addresses are copied directly. A null colour code, direction, record
     * type or state would throw NullPointerException.
     */
    private LiveFlowRecordDto convertLiveFlowRecordToDto(LiveFlowRecord liveFlowRecord) {
        LiveFlowRecordDto dto = new LiveFlowRecordDto();
        dto.setColorCode(liveFlowRecord.getColorCode().name());
        dto.setDestinationIP(liveFlowRecord.getDestinationIP());
        dto.setDestinationPort(liveFlowRecord.getDestinationPort());
        dto.setDirection(liveFlowRecord.getDirection().name());
        dto.setFlowType(liveFlowRecord.getRecordType().name());
        dto.setIncomingBytes(liveFlowRecord.getIncomingBytes());
        dto.setIncomingPackets(liveFlowRecord.getIncomingPackets());
        dto.setOutgoingBytes(liveFlowRecord.getOutgoingBytes());
        dto.setOutgoingPackets(liveFlowRecord.getOutgoingPackets());
        dto.setProtocolName(liveFlowRecord.getProtocolName());
        dto.setRuleId(liveFlowRecord.getRuleId());
        dto.setSourceIP(liveFlowRecord.getSourceIP());
        dto.setSourcePort(liveFlowRecord.getSourcePort());
        // The state OTHER becomes an empty string; every other state is sent by name.
        dto.setState(liveFlowRecord.getState().equals(LiveFlowRecord.LiveFlowState.OTHER) ? "" : liveFlowRecord
                .getState().name());
        dto.setApplicationContext(liveFlowRecord.getApplicationContext());
        return dto;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.flow",
    permission = Permission.READ)
    public LiveFlowRecordsDto getLiveFlow(String vNicId) {
        // Unfiltered lookup: a null filter is passed to the service.
        logger.debug("get live flow request for vnic {}", vNicId);
        LiveFlowRecordsDto dto = new LiveFlowRecordsDto();

        LiveFlowRecords liveFlowRecords = liveFlowService.getLiveFlow(vNicId, null);
        // With no records from the service, an empty DTO is returned rather than null. Otherwise
        // records are added in the iteration order of the map's values, and the Long keys are
        // dropped.
        if (liveFlowRecords != null) {
            Map<Long, LiveFlowRecord> flowRecordMap = liveFlowRecords.getLiveFlowRecordMap();
            Collection<LiveFlowRecord> liveFlowRecordCollection = flowRecordMap.values();
            for (LiveFlowRecord liveFlowRecord : liveFlowRecordCollection) {
                LiveFlowRecordDto flowDto = convertLiveFlowRecordToDto(liveFlowRecord);
                dto.getRecords().add(flowDto);
            }
        }
        return dto;
    }

    private LiveFlowFilter convertToModel(LiveFlowFilterDto liveFlowFilterDto) {
        // A null DTO gives a null filter, which is what the unfiltered getLiveFlow overload also
        // passes.
        if (liveFlowFilterDto == null)
            return null;

        // Validation comes first, so an invalid address throws AppBaseException before a model is
        // built or the service is called.
        validateSrcAndDestAddrs(liveFlowFilterDto);

        LiveFlowFilter liveFlowFilter = new LiveFlowFilter();
        liveFlowFilter.setSourceIPAddress(liveFlowFilterDto.getSourceIPAddress());
        liveFlowFilter.setDestinationIPAddress(liveFlowFilterDto.getDestinationIPAddress());
        return liveFlowFilter;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.flow",
    permission = Permission.READ)
    public LiveFlowRecordsDto getLiveFlow(String vNicId, LiveFlowFilterDto liveFlowFilterDto) {
        // toString() is only called on a non-null filter; otherwise the log shows "not specified".
        logger.debug("get live flow request for vnic {} filter {}", vNicId,
                liveFlowFilterDto != null ? liveFlowFilterDto.toString() : "not specified");
        LiveFlowRecordsDto dto = new LiveFlowRecordsDto();

        // The filter is converted and validated inside the service call's argument list, so an
        // invalid address stops the lookup. Result handling below is the same as in the unfiltered
        // overload.
        LiveFlowRecords liveFlowRecords =
                liveFlowService.getLiveFlow(vNicId, convertToModel(liveFlowFilterDto));
        if (liveFlowRecords != null) {
            Map<Long, LiveFlowRecord> flowRecordMap = liveFlowRecords.getLiveFlowRecordMap();
            Collection<LiveFlowRecord> liveFlowRecordCollection = flowRecordMap.values();
            for (LiveFlowRecord liveFlowRecord : liveFlowRecordCollection) {
                LiveFlowRecordDto flowDto = convertLiveFlowRecordToDto(liveFlowRecord);
                dto.getRecords().add(flowDto);
            }
        }
        return dto;
    }

    @Override
    public DataPage<ServiceFlowDataDto> getServices(String contextId, PagingInfo pagingInfo,
            Boolean blockedFlow, Long startTime, Long endTime, Collection<String> columnNames,
            String filterValue) {
        // The totalCount set on pagingInfo is the start index plus the rows returned, not the
        // overall match count. For example, startIndex 20 with 15 rows returned gives totalCount
        // 35. The caller's pagingInfo object is changed and then reused in the page.
        logger.info("Get flow services for contextId={}, startTime={}, endTime={}", contextId,
                startTime, endTime);
        // Raw Collection: the element type is whatever FlowService returns, and the converter
        // receives it unchecked along with contextId and the page size.
        Collection appDataList =
                service.getServices(contextId, blockedFlow, startTime, endTime, pagingInfo, columnNames,
                        filterValue);
        DataPage<ServiceFlowDataDto> dataPage = new DataPage<ServiceFlowDataDto>();
        // The page size is passed to the converter and may bound the converted list. totalCount is
        // still based on the size of the raw service result.
        List<ServiceFlowDataDto> serviceFlowDetailsCollection =
                flowDtoConverter.convertToServiceDto(appDataList, contextId, pagingInfo
                        .getPageSize());
        dataPage.setData(serviceFlowDetailsCollection);
        // only return total of rows retrieved.
        pagingInfo.setTotalCount(pagingInfo.getStartIndex() + appDataList.size());
        dataPage.setPagingInfo(pagingInfo);
        logger.info("Done flow services for contextId={}, startTime={}, endTime={}", contextId,
                startTime, endTime);
        return dataPage;
    }

    @Override
    public DataPage<ServiceFlowDataDetailDto> getServiceFlows(String contextId, String serviceName,
            PagingInfo pagingInfo, Boolean blockedFlow, Long startTime, Long endTime,
            Collection<String> columnNames, String filterValue) {
        logger.info(
                "Get flow services details for contextId={}, startTime={}, endTime={}, serviceId={}",
                contextId, startTime, endTime,serviceName);
        // The service name, paging, column names and filter value are forwarded unchanged.
        Collection appDetailList =
                service.getServiceFlows(contextId, serviceName, blockedFlow, startTime, endTime,
                        pagingInfo, columnNames, filterValue);
        // Identity conversion runs on the raw list before DTO conversion, so any changes it makes
        // appear in the returned rows. Its return value is ignored.
        service.convertSourceDestinationToIdentity(contextId, startTime, endTime, appDetailList);
        DataPage<ServiceFlowDataDetailDto> dataPage = new DataPage<ServiceFlowDataDetailDto>();
        // As in getServices, totalCount below becomes startIndex plus the raw list size, and the
        // caller's pagingInfo is changed.
        List<ServiceFlowDataDetailDto> serviceDetailCollection =
                flowDtoConverter.convertToServiceDetailDto(appDetailList, pagingInfo.getPageSize());
        dataPage.setData(serviceDetailCollection);
        // only return total of rows retrieved.
        pagingInfo.setTotalCount(pagingInfo.getStartIndex() + appDetailList.size());
        dataPage.setPagingInfo(pagingInfo);
        logger.info(
                "Done flow services details for contextId={}, startTime={}, endTime={}, serviceId={}",
                contextId, startTime, endTime, serviceName);
        return dataPage;
    }

    /**
     * Validates the source and destination IP addresses specified in the filter.
     * Throws if an address is set but is not a valid IP address.
     *
     * @param liveFlowFilterDto the filter to check, may be null
     */
    private void validateSrcAndDestAddrs(LiveFlowFilterDto liveFlowFilterDto) {
        if (liveFlowFilterDto == null)
            return;

        String sourceIPAddress = liveFlowFilterDto.getSourceIPAddress();
        String destinationIPAddress = liveFlowFilterDto.getDestinationIPAddress();

        // Both addresses are classified before either is checked, including null ones.
        IpAddressType srcIpType = IpAddressUtil.getIpAddressType(sourceIPAddress);
        IpAddressType dstIpType = IpAddressUtil.getIpAddressType(destinationIPAddress);

        // A null address is accepted and means no restriction on that side. Only a non-null
        // address classified as UNKNOWN throws, and the source is checked before the destination.
        if ((sourceIPAddress != null) && (srcIpType == IpAddressType.UNKNOWN)) {
            throw new AppBaseException(ErrorCode.APP_INVALID_IPADDRESS, null, null);
        }

        if ((destinationIPAddress != null) && (dstIpType == IpAddressType.UNKNOWN)) {
            throw new AppBaseException(ErrorCode.APP_INVALID_IPADDRESS, null, null);
        }
    }
}
