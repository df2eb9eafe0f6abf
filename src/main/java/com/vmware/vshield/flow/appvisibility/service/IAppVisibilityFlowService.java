package com.vmware.vshield.flow.appvisibility.service;

import com.vmware.vshield.flow.appvisibility.model.AbstractAppVisibilityFlow;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityBaseObjectInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityConsolidatedFlow;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityContainer;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityDestinationObjectInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowFilter;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowObjectType;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityMonitorObj;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityPagingInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityProcessedFlow;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityServiceObjectInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilitySession;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilitySourceObjectInfo;

import java.util.Collection;
import java.util.List;

/**
 * Public Interface for AppVisibility-Flow Service to be used by other
 * components/services
 */
public interface IAppVisibilityFlowService {

    /**
     * returns number of flows i.e records in current flow tables
     * 
     * @param session
     * @return
     */
    public Long getCurrentFlowCount(AppVisibilitySession session);

    /**
     * returns number of consolidated flows
     * 
     * @param session
     * @return
     */
    public Long getConsolidatedFlowCount(AppVisibilitySession session);

    /**
     * returns flows for given appvisibility session id based on other filtering
     * criteria
     * 
     * @param sessionId
     * @param filter
     * @param pagingInfo
     * @return
     */
    Collection<? extends AbstractAppVisibilityFlow> getFlows(Long sessionId, AppVisibilityFlowFilter filter, AppVisibilityPagingInfo pagingInfo);

    /**
     * returns consolidated flows for given appvisibilty session based on other
     * filtering criteria
     * 
     * @param sessionId
     * @param filter
     * @param pagingInfo
     * @return
     */
    Collection<AppVisibilityConsolidatedFlow> getConsolidatedFlows(Long sessionId, AppVisibilityFlowFilter filter, AppVisibilityPagingInfo pagingInfo);

    /**
     * triggers a flow analysis and stores the flows into
     * consolidated tables
     * 
     * @param sessionId
     */
    void analyzeFlows(Long sessionId);

    /**
     * deletes flows
     * 
     * @param sessionId
     */
    void deleteFlows(Long sessionId);

    /**
     * updates the flow database with given flow information
     * 
     * @param sessionId
     * @param sourceInfo
     * @param destinationInfo
     */
    AppVisibilityProcessedFlow updateFlow(Long sessionId, AppVisibilitySourceObjectInfo sourceInfo,
            AppVisibilityDestinationObjectInfo destinationInfo, AppVisibilityServiceObjectInfo serviceInfo, boolean isOriginFlow);

    /**
     * returns list of containers a user can use to define filtering criteria
     * 
     * @param sessionId
     * @param scope
     * @param objectType
     *            one of IP or VM
     * @param pagingInfo
     * @return
     */
    Collection<AppVisibilityContainer> getContainers(Long sessionId, AppVisibilityBaseObjectInfo.ObjectType scope, AppVisibilityFlowObjectType objectType,
            String nameFilter, AppVisibilityPagingInfo pagingInfo);

    /**
     * hide flow records in the flow table
     * 
     * @param sessionId
     * @param flowIds
     */
    void hideAppVisibilityFlowRecords(Long sessionId, Collection<Long> flowIds, Boolean hideFlag);

    /**
     * Return IPs associated with monitors
     * 
     * @param monitors
     * @return
     */
    List<String> getIpsForMonitors(Collection<AppVisibilityMonitorObj> monitors);
    
    /**
     * Return related flows for given flowid
     * 
     * @param sessionId
     * @param flowId
     * @param pagingInfo
     * @return
     */
    Collection<? extends AbstractAppVisibilityFlow> getRelatedFlows(Long sessionId, List<Long> flowId, AppVisibilityPagingInfo pagingInfo);

    /**
     * Convert an L7 app-id to its corresponding app name
     * @param l7AppId
     * @return guid name
     */
    public String getL7AppGuidName(int l7AppId);
}
