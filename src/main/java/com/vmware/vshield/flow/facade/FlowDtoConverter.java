/*
 * Converts flow-monitoring model objects into REST DTOs, and converts one paging DTO back into a
 * model. Raw flow pages are split by ether type and protocol into TCP/UDP, other layer-3 and
 * layer-2 lists. Service and detail views add up per-flow counters into totals. Per-flow detail
 * rows resolve each endpoint to a VM or an external object through SpoofGuard and inventory
 * lookups, with a per-flow map that caches the lookups. The only shared state is the three
 * injected services; no method keeps data between calls.
 */
package com.vmware.vshield.flow.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.flow.collection.model.AbstractFlow;
import com.vmware.vshield.flow.monitoring.dto.AbstractFlowStatsDto;
import com.vmware.vshield.flow.monitoring.dto.FlowAttributeDto;
import com.vmware.vshield.flow.monitoring.dto.FlowDataPointsDto;
import com.vmware.vshield.flow.monitoring.dto.FlowDetailsDataDto;
import com.vmware.vshield.flow.monitoring.dto.FlowDetailsDto;
import com.vmware.vshield.flow.monitoring.dto.FlowObjectInfoDto;
import com.vmware.vshield.flow.monitoring.dto.FlowPagedDetailsDto;
import com.vmware.vshield.flow.monitoring.dto.FlowPagedServiceDetailsDto;
import com.vmware.vshield.flow.monitoring.dto.FlowServiceDataDto;
import com.vmware.vshield.flow.monitoring.dto.FlowServiceDetailsDto;
import com.vmware.vshield.flow.monitoring.dto.FlowStatsDto;
import com.vmware.vshield.flow.monitoring.dto.FlowStatsInfoDto;
import com.vmware.vshield.flow.monitoring.dto.FlowStatsLayer2Dto;
import com.vmware.vshield.flow.monitoring.dto.FlowStatsLayer3Dto;
import com.vmware.vshield.flow.monitoring.dto.FlowStatsPageDto;
import com.vmware.vshield.flow.monitoring.dto.FlowSummaryDto;
import com.vmware.vshield.flow.monitoring.dto.FlowTableDataDto;
import com.vmware.vshield.flow.monitoring.dto.FlowTableDto;
import com.vmware.vshield.flow.monitoring.dto.PagingInfoDto;
import com.vmware.vshield.flow.monitoring.dto.ServiceFlowDataDetailDto;
import com.vmware.vshield.flow.monitoring.dto.ServiceFlowDataDto;
import com.vmware.vshield.flow.monitoring.dto.TableInfoDto;
import com.vmware.vshield.flow.monitoring.model.AppPagingInfo;
import com.vmware.vshield.flow.monitoring.model.FlowDataPoints;
import com.vmware.vshield.flow.monitoring.model.FlowDetails;
import com.vmware.vshield.flow.monitoring.model.FlowDetailsData;
import com.vmware.vshield.flow.monitoring.model.FlowServiceDetails;
import com.vmware.vshield.flow.monitoring.model.FlowStatsInfo;
import com.vmware.vshield.flow.monitoring.model.FlowStatsPage;
import com.vmware.vshield.flow.monitoring.model.FlowSummary;
import com.vmware.vshield.flow.monitoring.model.FlowTable;
import com.vmware.vshield.flow.monitoring.model.FlowTableData;
import com.vmware.vshield.flow.monitoring.model.TableInfo;
import com.vmware.vshield.flow.monitoring.service.FlowService;
import com.vmware.vshield.flow.monitoring.service.impl.ProtocolPorts;
import com.vmware.vshield.flow.util.FlowConstants;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.ICMPCommand;
import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.model.TransportElement;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuard;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardInfo;
import com.vmware.vshield.vsm.spoofguard.service.SpoofGuardPolicyService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * A Spring bean whose three service fields are filled by autowiring. Methods that reach
 * inventoryFacade, flowService or spoofGuardPolicyService therefore need the container-managed
 * instance; on an instance built with new, those fields stay null.
 */
@Component
public class FlowDtoConverter {
    
    private static Logger logger = Logger.getLogger();
    
    @Autowired
    InventoryFacade inventoryFacade;
    
    @Autowired    
    FlowService flowService;
    
    @Autowired
    SpoofGuardPolicyService spoofGuardPolicyService;
    
    /**
     * Endpoint type labels. VM is used when a VM id was resolved for the endpoint, and External is
     * used otherwise.
     */
    static final String VM_STRING = "VM";
    static final String EXTERNAL_STRING = "External";

    /**
     * Fills the counters shared by every AbstractFlowStatsDto subtype, so each bucket in the page
     * converter reuses it. Start and end times are multiplied by 1000 as longs, so a flow time of
     * 1500 becomes 1500000.
     */
    public void convertToDto(AbstractFlowStatsDto dto, AbstractFlow flow, boolean isLayer2) {
        dto.setBlocked((short) flow.getBlocked());
        dto.setDestinationBytes(flow.getDestBytes());
        dto.setDestination(flow.getDest());
        dto.setDestinationPackets(flow.getDestPackets());
        // Layer-2 DTOs get no destination port and keep whatever default the DTO has.
        if (!isLayer2)
            dto.setDestinationPort(flow.getDestPort());
        dto.setDirection(flow.getDirection());
        dto.setStartTime(flow.getStartTime() * 1000L);
        dto.setEndTime(flow.getEndTime() * 1000L);
        dto.setProtocol(flow.getProtocol());
        dto.setRuleId(flow.getRuleId());
        dto.setSessions(flow.getSessions());
        dto.setSourceBytes(flow.getSourceBytes());
        dto.setSource(flow.getSource());
        dto.setSourcePackets(flow.getSourcePackets());
        dto.setApplicationContext(flow.getApplicationContext());
    }
    
    /**
     * Buckets each flow of the page. Ether type IPv4 or IPv6 with protocol TCP or UDP goes to the
     * TCP/UDP list. IPv4 or IPv6 with any other protocol goes to the layer-3 list. Every other
     * ether type goes to the layer-2 list. Each list keeps the page's iteration order, and all
     * three are set on the result even when empty.
     */
    public FlowStatsPageDto convertToDto(FlowStatsPage flowStatsPage)
    {
        FlowStatsPageDto flowStatsPageDto = new FlowStatsPageDto();
        flowStatsPageDto.setPagingInfo(convertToDto(flowStatsPage.getPagingInfo()));
        
        List<FlowStatsDto> flowStatsTcpUdpList = new ArrayList<FlowStatsDto>();
        List<FlowStatsLayer2Dto> flowStatsLayer2List = new ArrayList<FlowStatsLayer2Dto>();
        List<FlowStatsLayer3Dto> flowStatsLayer3List = new ArrayList<FlowStatsLayer3Dto>();
        
        for(AbstractFlow flow:flowStatsPage.getFlowStats())
        {
            // Only these two ether types count as layer 3. Anything else, including an unset ether
            // type, takes the layer-2 branch.
            if(flow.getEtherType() == ProtocolRegistry.Layer2Protocol.IPV4.getNumber() || flow.getEtherType() == ProtocolRegistry.Layer2Protocol.IPV6.getNumber())
            {
                if(flow.getProtocol() == ProtocolRegistry.Layer3Protocol.TCP.getNumber() || flow.getProtocol() == ProtocolRegistry.Layer3Protocol.UDP.getNumber())
                {
                    // Layer 3 with TCP or UDP
                    FlowStatsDto dto = new FlowStatsDto();
                    convertToDto(dto, flow, false);
                    flowStatsTcpUdpList.add(dto);
                }
                else
                {
                    // Layer 3 with other protocol
                    FlowStatsLayer3Dto dto = new FlowStatsLayer3Dto();
                    convertToDto(dto, flow, false);
                    flowStatsLayer3List.add(dto);
                }
            }
            else
            {
               // Layer2 Flow
               FlowStatsLayer2Dto dto = new FlowStatsLayer2Dto();
               convertToDto(dto, flow, true);
               flowStatsLayer2List.add(dto);
            }
        }
        
        flowStatsPageDto.setFlowStatsTcpUdp(flowStatsTcpUdpList);
        flowStatsPageDto.setFlowStatsLayer2(flowStatsLayer2List);
        flowStatsPageDto.setFlowStatsLayer3(flowStatsLayer3List);
        
        return flowStatsPageDto;
        
    }

    /**
     * Each of the three per-layer TableInfo objects goes through convertToDto(TableInfo). A null
     * member would fail inside that call.
     */
    public FlowStatsInfoDto convertToDto(FlowStatsInfo flowStatsInfo)
    {
        FlowStatsInfoDto dto = new FlowStatsInfoDto();
        
        dto.setFlowStatsInfoLayer2(convertToDto(flowStatsInfo.getFlowStatsInfoLayer2()));
        dto.setFlowStatsInfoLayer3(convertToDto(flowStatsInfo.getFlowStatsInfoLayer3()));
        dto.setFlowStatsInfoTcpUdp(convertToDto(flowStatsInfo.getFlowStatsInfoTcpUdp()));
        return dto;
    }
    
    /**
     * The flow type enum is sent as its toString text. A null flow type throws
     * NullPointerException here.
     */
    public PagingInfoDto convertToDto(AppPagingInfo pagingInfo)
    {
        PagingInfoDto pagingInfoDto = new PagingInfoDto();
        pagingInfoDto.setContextId(pagingInfo.getContextId());
        pagingInfoDto.setEndTime(pagingInfo.getEndTime());
        pagingInfoDto.setFlowType(pagingInfo.getFlowType().toString());
        pagingInfoDto.setPageSize(pagingInfo.getPageSize());
        pagingInfoDto.setStartIndex(pagingInfo.getStartIndex());
        pagingInfoDto.setStartTime(pagingInfo.getStartTime());
        pagingInfoDto.setTotalCount(pagingInfo.getTotalCount());
        return pagingInfoDto;
    }

    public TableInfoDto convertToDto(TableInfo tableInfo)
    {
        TableInfoDto dto = new TableInfoDto();
        dto.setMaximumEndTime(tableInfo.getMaximumEndTime());
        dto.setMinimumStartTime(tableInfo.getMinimumStartTime());
        dto.setTotalCount(tableInfo.getTotalCount());
        return dto;
    }
    
    /**
     * Reverses convertToDto(AppPagingInfo) and also parses the action. The flow type text is
     * mapped back through getFlowType(String) on the new instance. A null action leaves the action
     * unset.
     */
    public AppPagingInfo convertFromDto(PagingInfoDto pagingInfoDto)
    {
        AppPagingInfo pagingInfo = new AppPagingInfo();
        pagingInfo.setContextId(pagingInfoDto.getContextId());
        pagingInfo.setEndTime(pagingInfoDto.getEndTime());
        pagingInfo.setFlowType(pagingInfo.getFlowType(pagingInfoDto.getFlowType()));
        pagingInfo.setPageSize(pagingInfoDto.getPageSize());
        pagingInfo.setStartIndex(pagingInfoDto.getStartIndex());
        pagingInfo.setStartTime(pagingInfoDto.getStartTime());
        pagingInfo.setTotalCount(pagingInfoDto.getTotalCount());
        
        String action =pagingInfoDto.getAction();
        if (action != null) {
            FlowConstants.FlowAction actionEnum=null;
            try {
                // The text is upper-cased before matching, so a lower-case or mixed-case spelling
                // of a FlowAction constant is accepted. valueOf throws IllegalArgumentException
                // for an unknown name. That exception is rethrown as InvalidValueException with
                // INVALID_ACTION and the caller's original text.
                actionEnum = FlowConstants.FlowAction.valueOf(action.toUpperCase());
            }catch (IllegalArgumentException e) {
                throw new InvalidValueException(ErrorCode.INVALID_ACTION, action);
            }
            pagingInfo.setAction(actionEnum);
        }
        return pagingInfo;
    }
    
    public FlowSummaryDto convertToDto(FlowSummary summary)
    {
        // The context id is turned into a BasicDomainObjectInfo by the inventory, so the DTO
        // carries the object rather than the bare id.
        FlowSummaryDto summaryDto = new FlowSummaryDto(inventoryFacade.getAsBDOI(summary.getContextId()), 
                summary.getStartDate(), summary.getEndDate(), 
                summary.getAllowed(), 
                summary.getBlockedByRule(), 
                summary.getBlockedBySpoofguard());
        return summaryDto;
    }
    
    /**
     * A null collection gives an empty list rather than null. Both branches return the same new
     * list, so callers can iterate the result without a null check.
     */
    public Collection<FlowDataPointsDto> convertToDto(Collection<FlowDataPoints> dataPoints)
    {
        List<FlowDataPointsDto> list = new ArrayList<FlowDataPointsDto>();
        if (dataPoints != null) {
            for (FlowDataPoints dataPoint : dataPoints) {
                list.add(new FlowDataPointsDto(dataPoint.getTimeStamp(), dataPoint.getData()));
            }
        } else {
            return list;
        }
        return list;
    }
    
    public FlowTableDataDto convertToDto(FlowTableData tableData)
    {
        // The data points are converted through the collection overload, so missing points become
        // an empty list. The last constructor argument is passed as null.
        FlowTableDataDto tableDataDto = new FlowTableDataDto(tableData.getName(), 
                tableData.getSessions(), 
                tableData.getBytes(), 
                tableData.getPackets(), 
                convertToDto(tableData.getDataPoints()), 
                tableData.getInternalId(), 
                null);
        return tableDataDto;
    }
    
    /**
     * Each table row is converted in iteration order before the rows are wrapped with the context
     * object. An empty table gives an empty row list.
     */
    public FlowTableDto convertToDto(FlowTable flowTable)
    {
        List<FlowTableDataDto> tableDataList = new ArrayList<FlowTableDataDto>();
        for (FlowTableData tableData : flowTable.getTableData()){
            tableDataList.add(convertToDto(tableData));
        }
        FlowTableDto flowTableDto = new FlowTableDto(inventoryFacade.getAsBDOI(flowTable.getContextId()), 
                flowTable.getStartDate(), 
                flowTable.getEndDate(), 
                flowTable.getTableType(), 
                tableDataList);
        return flowTableDto;
    }
    
    public FlowDetailsDataDto convertToDto(FlowDetailsData flowDetailsData)
    {
        FlowDetailsDataDto detailsDataDto = new FlowDetailsDataDto(flowDetailsData.getName(), 
                flowDetailsData.getInternalId(), 
                flowDetailsData.isService(), 
                flowDetailsData.getSessions(), 
                flowDetailsData.getBytes(),
                flowDetailsData.getPackets());
        return detailsDataDto;
    }

    
    /**
     * Only TCP and UDP get their own names. Every other protocol number, ICMP included, becomes
     * "OTHER".
     */
    String toFlowType(int protocol) {
        if (protocol == ProtocolRegistry.Layer3Protocol.TCP.getNumber() )
            return ProtocolRegistry.Layer3Protocol.TCP.getName();
        if (protocol == ProtocolRegistry.Layer3Protocol.UDP.getNumber())
            return ProtocolRegistry.Layer3Protocol.UDP.getName();
        return "OTHER";
    }
    
    /**
     * Maps a vNIC uuid to a VM managed-object id through its SpoofGuard record. The result is null
     * when SpoofGuard has no record.
     */
    String toVMId(String vnicUuid) {
        SpoofGuard spoofguard = spoofGuardPolicyService.get(vnicUuid);
        if (spoofguard != null) {
            return spoofguard.getVmMoId();
        }
        return null;
    }
    
    /**
     * Returns null when the inventory has no such VM, so a VM-type DTO can still carry a null
     * name.
     */
    String toVMName(String vmId) {
        BasicDomainObjectInfo virtualMachine = inventoryFacade.getVirtualMachineByIdAsBDOI(vmId);
        if (virtualMachine != null) {
            return virtualMachine.getName();
        }
        return null;
    }

    /**
     * Builds one endpoint entry. A non-null VM id marks the entry VM and looks up its name; a null
     * id marks it External. The address value is stored as a MAC for layer 2 and as an IP
     * otherwise.
     */
    FlowObjectInfoDto toFlowObjectInfoDto(String vnicUuid, String vmId, String value, boolean isLayer2)
    {
        FlowObjectInfoDto dto = new FlowObjectInfoDto();
        if (vmId != null) {
            dto.setVmId(vmId);
            dto.setType(VM_STRING);
            dto.setVmName(toVMName(vmId));
        } else {
            dto.setType(EXTERNAL_STRING);
        }
        if (isLayer2) 
            dto.setMacAddress(value);
        else
            dto.setIpAddress(value);
                
        return dto;
    }
    
    /**
     * Resolves the local vNIC side and always yields a one-element list. The list is cached under
     * the vNIC uuid in the shared map, so a repeat call with the same uuid returns the stored list
     * without a SpoofGuard lookup.
     */
    List<FlowObjectInfoDto> toFlowObjectInfoDto(String vnicUuid, String value, boolean isLayer2, Map<String, List<FlowObjectInfoDto>> ipMacToObjectInfoMap) {
        
        List<FlowObjectInfoDto> dtoList = ipMacToObjectInfoMap.get(vnicUuid);
        if (dtoList != null) return dtoList;
        
        dtoList = new ArrayList<FlowObjectInfoDto>();
        String vmId = toVMId(vnicUuid);
        dtoList.add(toFlowObjectInfoDto(vnicUuid, vmId, value, isLayer2));
        ipMacToObjectInfoMap.put(vnicUuid, dtoList);
        return dtoList;
    }
    
    /**
     * Resolves the remote side by address through SpoofGuard records that publish that IP or MAC.
     * There is one entry per matching record, so an address published by two vNICs gives two
     * entries. With no match, there is a single External entry. The list is cached under the
     * address.
     */
    List<FlowObjectInfoDto> toFlowObjectInfoDto(String value, boolean isLayer2, Map<String, List<FlowObjectInfoDto>> ipMacToObjectInfoMap) {
        
        List<FlowObjectInfoDto> dtoList = ipMacToObjectInfoMap.get(value);
        if (dtoList != null) return dtoList;
        
        dtoList = new ArrayList<FlowObjectInfoDto>();
        
        List<SpoofGuardInfo> spoofGuardInfoList = null;
        List<String> list = new ArrayList<String> ();
        // A null value sends an empty query list to SpoofGuard.
        if (value != null)
            list.add(value);
       
        if (isLayer2)
            spoofGuardInfoList = spoofGuardPolicyService.getSpoofGuardInfoForPublishedMac(list);
        else 
            spoofGuardInfoList = spoofGuardPolicyService.getSpoofGuardInfoForPublishedIp(list);
            
        // The service must return a non-null list, because a null here throws NullPointerException
        // at isEmpty.
        if (!spoofGuardInfoList.isEmpty()){
            for (SpoofGuardInfo sgInfo : spoofGuardInfoList) {
                FlowObjectInfoDto dto = toFlowObjectInfoDto(sgInfo.getVnicUuid(), sgInfo.getVmMoId(), value, isLayer2);
                dtoList.add(dto);            
            }
        } else {
            FlowObjectInfoDto dto = new FlowObjectInfoDto();
            dto.setType(EXTERNAL_STRING);
            if (isLayer2) 
                dto.setMacAddress(value);
            else
                dto.setIpAddress(value);
            dtoList.add(dto);            
        }  
        ipMacToObjectInfoMap.put(value, dtoList);
        return dtoList;
    }
    
    /**
     * Builds one service row. The port goes to the destination port, and the source port is fixed
     * at 0. If FlowService finds a matching Application, its name and object id are used, and the
     * row is marked as an existing service. Otherwise the ProtocolPorts display name fills both
     * the service name and the service id, and the row is marked as not existing.
     */
    ServiceFlowDataDto convertToServiceDto(FlowTableData data, String contextId){
        
        ServiceFlowDataDto dto = new ServiceFlowDataDto();
        
        dto.setDestinationPort(data.getPort());
        dto.setSourcePort(0);
        
        dto.setFlowAttribute(new FlowAttributeDto(data.getBytes(), data.getPackets(), data.getSessions()));
        dto.setFlowType(toFlowType(data.getProtocol()));
        
        Application application = flowService.getApplication(data, contextId);
        if (application != null) {
            dto.setServiceName(application.getName());
            dto.setServiceId(application.getObjectId());
            dto.setExistingService(true);
            
            // Only the first element the iterator returns is read. For an unordered element
            // collection, which element that is depends on its iteration order. An ICMP command
            // element also supplies its ICMP type as the sub-protocol.
            if (!application.getElements().isEmpty()) {
                TransportElement element = application.getElements().iterator().next();
                dto.setProtocolName(element.getProtocol().getName().name());

                if (element instanceof ICMPCommand) {
                    ICMPCommand icmpCommand = (ICMPCommand) element;
                    dto.setSubProtocolName(icmpCommand.getIcmpType().toString());
                }
            }
        } else {
            ProtocolPorts protocolPorts = flowService.getProtocolPorts(data);
            dto.setServiceName(protocolPorts.getDisplayName());
            dto.setServiceId(protocolPorts.getDisplayName());
            dto.setExistingService(false);
            dto.setProtocolName(protocolPorts.getProtocolName());

            // A sub-protocol name is set only for ICMP and IPv6 ICMP. Other protocols leave it
            // unset.
            if (data.getProtocol() == ProtocolRegistry.Layer3Protocol.ICMP.getNumber() || data.getProtocol() == ProtocolRegistry.Layer3Protocol.IPV6ICMP.getNumber()){
                dto.setSubProtocolName(protocolPorts.getSubProtocolName());
            }
            
            if (data.getProtocol() == ProtocolRegistry.Layer3Protocol.TCP.getNumber() || data.getProtocol() == ProtocolRegistry.Layer3Protocol.UDP.getNumber()){
                dto.setDestinationPort(data.getPort());
            }            
        }
        
        return dto;
    }
    
    /**
     * Converts at most pageSize rows, checking before each one. With pageSize 2 and five rows, i
     * is 0 and then 1 for the two conversions, and the third check (2 >= 2) breaks. A pageSize of
     * 0 or less gives an empty list. Both counts are logged.
     */
    public List<ServiceFlowDataDto> convertToServiceDto(Collection<FlowTableData> dataList, String contextId, int pageSize) {
        List<ServiceFlowDataDto> dtoList = new ArrayList<ServiceFlowDataDto>();
        logger.info("Converting to Service Dto: {}", dataList.size());
        int i = 0;
        for (FlowTableData data : dataList) {
            if (i++ >= pageSize) break;
            dtoList.add(convertToServiceDto(data, contextId));
        }
        logger.info("Convert done to Service Dto: {}", dtoList.size());
        return dtoList;
    }
    
    /**
     * Builds a detail row for one flow. The flow is layer 2 unless its ether type is IPv4 or IPv6,
     * which decides whether addresses are treated as MACs or IPs. Start and end dates are copied
     * unscaled, unlike convertToDto(AbstractFlow), which multiplies them by 1000.
     */
    ServiceFlowDataDetailDto convertToServiceDetailDto(AbstractFlow flow){
        ServiceFlowDataDetailDto dto = new ServiceFlowDataDetailDto();
        
        boolean isLayer2 = true;
        if (flow.getEtherType() == ProtocolRegistry.Layer2Protocol.IPV4.getNumber() || flow.getEtherType() == ProtocolRegistry.Layer2Protocol.IPV6.getNumber()) 
            isLayer2 = false;
        
        dto.setRuleId(flow.getRuleId());
        dto.setStartDate(flow.getStartTime());        
        dto.setEndDate(flow.getEndTime());
        dto.setApplicationContext(flow.getApplicationContext());

        // The cache lives for this one flow only. Both endpoint lookups share it, but every flow
        // repeats its SpoofGuard and inventory lookups.
        Map<String, List<FlowObjectInfoDto>> ipMacToObjectInfoMap = new HashMap<String, List<FlowObjectInfoDto>>();

        // The local vNIC side of the flow depends on the direction
        if (flow.getDirection() == 1){
            dto.setSource(toFlowObjectInfoDto(flow.getVnicUuid(), flow.getSource(), isLayer2, ipMacToObjectInfoMap));
            dto.setDestination(toFlowObjectInfoDto(flow.getDest(), isLayer2, ipMacToObjectInfoMap));    
        } else {
            dto.setSource(toFlowObjectInfoDto(flow.getSource(), isLayer2, ipMacToObjectInfoMap));
            dto.setDestination(toFlowObjectInfoDto(flow.getVnicUuid(), flow.getDest(), isLayer2, ipMacToObjectInfoMap));
        }
         
        // These are the flow's combined counters, not the separate source and destination ones.
        dto.setFlowAttribute(new FlowAttributeDto(flow.getBytes(), flow.getPackets(), flow.getSessions()));
        dto.setSourceIdentityGraph(flow.getSourceIdentityGraph());
        dto.setDestinationIdentityGraph(flow.getDestinationIdentityGraph());
        return dto;
    }
    
    /**
     * Uses the same pageSize cut-off as the service row converter. Rows past the limit are
     * dropped, and a non-positive pageSize gives an empty list.
     */
    public List<ServiceFlowDataDetailDto> convertToServiceDetailDto(Collection<AbstractFlow> flows, int pageSize) {
        List<ServiceFlowDataDetailDto> dtoList = new ArrayList<ServiceFlowDataDetailDto>();
        logger.info("Convert to Service Data Dto: {}", flows.size());
        int i = 0;
        for (AbstractFlow flow : flows) {
            if (i++ >= pageSize) break;
            dtoList.add(convertToServiceDetailDto(flow));
        }
        logger.info("Convert done to Service Data Dto: {}", dtoList.size());
        return dtoList;
    }
    
    /**
     * Maps true to "Allowed" and false to "Blocked" for the allowed or blocked label in the
     * details views.
     */
    private String getString(boolean isAllowed) {
        return isAllowed ? "Allowed" : "Blocked";
    }
    
    /**
     * Non-paged details view. Rows are converted in order, and the context id is resolved through
     * the inventory.
     */
    public FlowDetailsDto convertToDto(FlowDetails flowDetails)
    {
        List<FlowDetailsDataDto> detailsDataList = new ArrayList<FlowDetailsDataDto>();
        for (FlowDetailsData details : flowDetails.getTableData()){
            detailsDataList.add(convertToDto(details));
        }
        
        FlowDetailsDto flowDetailsDto = new FlowDetailsDto(inventoryFacade.getAsBDOI(flowDetails.getContextId()), 
                getString(flowDetails.isAllowed()), 
                flowDetails.getStartDate(), 
                flowDetails.getEndDate(), 
                detailsDataList);
        return flowDetailsDto;
    }
    
    /**
     * Bytes and packets are source plus destination; for example, 100 source bytes and 250
     * destination bytes give 350. Times are multiplied by 1000. The rule id fills two constructor
     * positions, and the boolean argument is false.
     */
    public FlowServiceDataDto convertToDto(AbstractFlow data) {
        FlowServiceDataDto serviceData;
        serviceData = new FlowServiceDataDto(data.getRuleId(),  data.getStartTime() * 1000L,
                data.getEndTime() * 1000L, data.getDisplaySource(), data.getDisplayDest(),
                data.getSourceIdentityGraph(), data.getDestinationIdentityGraph(),
                data.getSessions(), data.getSourceBytes() + data.getDestBytes(),
                data.getSourcePackets() + data.getDestPackets(), false, 
                data.getRuleId(), data.getApplicationContext());
        return serviceData;
    }
    
    /**
     * Totals are summed from the converted rows into long accumulators; for example, rows with 3
     * and 4 sessions give 7. An empty service table gives zero totals and an empty row list.
     */
    public FlowServiceDetailsDto convertToDto(FlowServiceDetails flowServiceDetails)
    {
        List<FlowServiceDataDto> serviceDataList = new ArrayList<FlowServiceDataDto>();
        long totalSessions = 0;
        long totalBytes = 0;
        long totalPackets = 0;
        FlowServiceDataDto serviceData;
        for(AbstractFlow data : flowServiceDetails.getServiceTableData()) {
            serviceData = convertToDto(data);
            
            totalSessions += serviceData.getSessions();
            totalBytes += serviceData.getBytes();
            totalPackets += serviceData.getPackets();
            serviceDataList.add(serviceData);
        }

        
        FlowServiceDetailsDto serviceDetailsDto = new FlowServiceDetailsDto(flowServiceDetails.getServiceName(), 
                flowServiceDetails.getServiceId(), 
                totalSessions,
                totalBytes,
                totalPackets,
                getString(flowServiceDetails.isAllowed()), 
                serviceDataList);
        return serviceDetailsDto;
    }
    
    /**
     * Does the same summing as the non-paged service converter. It also passes the hasMoreRecords
     * flag from the model so the caller knows whether another page exists.
     */
    public FlowPagedServiceDetailsDto convertToDto(FlowServiceDetails flowServiceDetails, boolean fillPageInfo)
    {
        List<FlowServiceDataDto> serviceDataList = new ArrayList<FlowServiceDataDto>();
        long totalSessions = 0;
        long totalBytes = 0;
        long totalPackets = 0;
        FlowServiceDataDto serviceData;
        for(AbstractFlow flow : flowServiceDetails.getServiceTableData()) {
            serviceData = convertToDto(flow);
            
            totalSessions += serviceData.getSessions();
            totalBytes += serviceData.getBytes();
            totalPackets += serviceData.getPackets();
            serviceDataList.add(serviceData);
        }

        
        FlowPagedServiceDetailsDto serviceDetailsDto = new FlowPagedServiceDetailsDto(flowServiceDetails.getServiceName(), 
                flowServiceDetails.getServiceId(), 
                totalSessions,
                totalBytes,
                totalPackets,
                getString(flowServiceDetails.isAllowed()), 
                serviceDataList, flowServiceDetails.isHasMoreRecords());
        return serviceDetailsDto;
    }
    
    /**
     * Matches the non-paged details converter except for the added hasMoreRecords flag copied from
     * the model.
     */
    public FlowPagedDetailsDto convertToDto(FlowDetails flowDetails, boolean fillPageInfo)
    {
        List<FlowDetailsDataDto> detailsDataList = new ArrayList<FlowDetailsDataDto>();
        for (FlowDetailsData details : flowDetails.getTableData()){
            detailsDataList.add(convertToDto(details));
        }
        
        FlowPagedDetailsDto flowDetailsDto = new FlowPagedDetailsDto(inventoryFacade.getAsBDOI(flowDetails.getContextId()), 
                getString(flowDetails.isAllowed()), 
                flowDetails.getStartDate(), 
                flowDetails.getEndDate(), 
                detailsDataList, flowDetails.isHasMoreRecords());
        return flowDetailsDto;
    }

}
