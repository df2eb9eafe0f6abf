package com.vmware.vshield.flow.facade;

import com.vmware.vshield.flow.collection.dto.FlowConfigurationDto;
import com.vmware.vshield.flow.collection.dto.ObjectInfoFlowFilterDto;
import com.vmware.vshield.flow.liveflows.dto.LiveFlowFilterDto;
import com.vmware.vshield.flow.liveflows.dto.LiveFlowRecordsDto;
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
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Collection;
import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposes the implementing bean as a Flex remoting destination, so these signatures are the
 * contract remote clients call by name. Renaming a method, reordering parameters or changing a
 * type changes what those clients must send. getServices and getLiveFlow each have two overloads
 * that differ only in their parameters, and the remote call must pick the right one. The older
 * queries take primitive long times and int page values, which cannot be null.
 * getServices(scopeId, ...) and getServiceFlows take boxed Boolean and Long plus collections, so a
 * client may leave those unset as null. Each method then has to handle those nulls itself. Two
 * paging styles coexist: getFlowStatsPage takes PagingInfoDto, while the service queries take
 * PagingInfo and return DataPage. The refresh rate in updateLiveFlowRefreshRate arrives as a
 * String. The live-flow calls all key on sessionId, and start, continue, stop and fetch are
 * separate calls sharing that id. Keep their handling consistent when changing any of them.
 */
@RemotingDestination
public interface FlowFacade {


	/**
	 * Returns FlowStats for all registered VSMs
	 *
	 * @param pagingInfo
	 */
	FlowStatsPageDto getFlowStatsPage(PagingInfoDto pagingInfo);




   /**
    * Returns Flow Port and ICMP Stats and the Max Flow Records Stats
    */
   FlowStatsInfoDto getFlowStatsInfoDto();

   /**
    * Returns the Flow Summary details between the given start and endTime
    *
    * @param view
    * @param startTime
    * @param endTime
    */
   FlowSummaryDto getFlowSummary(String view, long startTime, long endTime);

   /**
    * Returns the Flow Table for the given start and endTime
    *
    * @param view
    * @param sort
    * @param startTime
    * @param endTime
    * @param maxRecords
    */
   FlowTableDto getFlowTable(String view, String sort, long startTime, long endTime, int maxRecords);

   /**
    * Returns the Flow Details for the given flow
    * @param view
    * @param flowId
    * @param startTime
    * @param endTime
    */
   FlowDetailsDto getFlowDetails(String view, String flowId, long startTime, long endTime);

   /**
    * Returns the Detailed Service Table Info. for the given flow
    *
    * @param view
    * @param flowId
    * @param serviceId
    * @param startTime
    * @param endTime
    */
   FlowServiceDetailsDto getServiceDetails(String view, String flowId, String serviceId, long startTime,
            long endTime);

   /**
    * Returns whether the current User has permission to execute NSX API's for a given scope
    *
    * @param objectId
    */
   FlowPermissionDto getPermission(String objectId);

   /**
    * Returns the Paged Flow Table For The Given Source Container
    * @param containerId The Source Container ID
    * @param flowId
    * @param startTime
    * @param endTime
    * @param pageNumber The Page Number
    * @param pageSize the Page Size
    */
   FlowPagedDetailsDto getPagedFlowDetails(String containerId, String flowId, long startTime, long endTime,
            int pageNumber, int pageSize);


   /**
    * Returns the Paged Flow Service Table For The Given Source Container
    * @param containerId The Source Container ID
    * @param flowId
    * @param serviceId
    * @param startTime
    * @param endTime
    * @param pageNumber The Page Number
    * @param pageSize the Page Size
    */
   FlowPagedServiceDetailsDto getPagedServiceDetails(String containerId, String flowId,
            String serviceId, long startTime, long endTime, int pageNumber, int pageSize);

   /**
    * Returns the Flow Configuration
    * @return   FlowConfigurationDto
    */
   FlowConfigurationDto getFlowConfiguration();

   /**
    * Update Flow Configuration
    * @param updateFlowConfigurationDto
    */
   void setFlowConfiguration(FlowConfigurationDto updateFlowConfigurationDto);

   /**
    * Get List Of Container Types Supported For Flow
    * @return  Container Types
    */
   List<String> getContainerTypes();

   /**
    * Get List Of Containers Of The Given Type Supported For Flow
    * @param containerType
    */
   List<ObjectInfoFlowFilterDto> getContainers(String containerType);

   /**
    * Returns List Of Custom Services Available
    * @return  List Of Services
    */
   List<ObjectInfoFlowFilterDto> getServices();
   
   /**
    * Delete Flow Records for the given context
    * @param contextId
    */
   
   long deleteFlowsForContext(String contextId);
   
   /** 
    * start Live Flow Capture 
    * @param sessionId
    * @param filter
    */
   
   void startLiveFlowCapture(String sessionId, String filter);
   
   
   /** 
    * stop Live Flow Capture 
    * @param sessionId
    */
   
   void stopLiveFlowCapture(String sessionId);
   
   /** 
    * continue Live Flow Capture 
    * @param sessionId
    */
   
   void continueLiveFlowCapture(String sessionId);
   
   /** 
    * update LiveFlowRefreshRate
    * @param sessionId
    * @param refresh
    */
   
   void updateLiveFlowRefreshRate(String sessionId, String refresh);
   
   /** 
    * fetch live flows
    * @param sessionId
    */
   
   LiveFlowRecordsDto getLiveFlow(String sessionId);
   
   /** 
    * fetch filtered live flows
    * @param sessionId
    * @param filter
    */
   
   LiveFlowRecordsDto getLiveFlow(String sessionId, LiveFlowFilterDto filter);
   
   /** 
    * fetch list of services with flow traffic
    * @param scopeId
    * @param pagingInfo
    * @param global
    * @param startTime
    * @param endTime
    * @param objectIds
    * @param filter
    */
   
   DataPage<ServiceFlowDataDto> getServices(String scopeId, PagingInfo pagingInfo, Boolean global,
		                                    Long startTime, Long endTime, Collection<String> objectIds, String filter);
	
  /** 
   * Returns the Table For The Given Service
   * @param scopeId 
   * @param serviceId  
   * @param pagingInfo
   * @param global
   * @param startTime
   * @param endTime
   * @param protocolIds
   * @param filter
   */
   DataPage<ServiceFlowDataDetailDto> getServiceFlows(String scopeId, String serviceId, PagingInfo pagingInfo,
			   			Boolean global, Long startTime, Long endTime, Collection<String> protocolIds, String filter);
   

}
