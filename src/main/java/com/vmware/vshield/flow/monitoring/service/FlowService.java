package com.vmware.vshield.flow.monitoring.service;

import com.vmware.vshield.flow.collection.model.AbstractFlow;
import com.vmware.vshield.flow.collection.model.AllowedFlow;
import com.vmware.vshield.flow.collection.model.BlockedFlow;
import com.vmware.vshield.flow.monitoring.model.AppPagingInfo;
import com.vmware.vshield.flow.monitoring.model.FlowDetails;
import com.vmware.vshield.flow.monitoring.model.FlowServiceDetails;
import com.vmware.vshield.flow.monitoring.model.FlowStatsInfo;
import com.vmware.vshield.flow.monitoring.model.FlowStatsPage;
import com.vmware.vshield.flow.monitoring.model.FlowSummary;
import com.vmware.vshield.flow.monitoring.model.FlowTable;
import com.vmware.vshield.flow.monitoring.model.FlowTableData;
import com.vmware.vshield.flow.monitoring.model.RuleFlowStats;
import com.vmware.vshield.flow.monitoring.service.impl.ProtocolPorts;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.model.Application;

import java.util.Collection;

/**
 * Flow monitoring service interface
 * 
 */
public interface FlowService
{

    /**
     * Takes AppPagingInfo, the type FlowValidations.validatePagingInfo checks. getServices and
     * getServiceFlows take the separate vsm PagingInfo type.
     */
    FlowStatsPage getFlowStatsPage(AppPagingInfo pagingInfo);

    FlowStatsInfo getFlowStatsInfo();

    /**
     * The returned summary holds the given contextId, startDate and endDate, plus counts of
     * allowed flows, flows blocked by rule and flows blocked by Spoofguard.
     */
    FlowSummary getFlowSummary(String contextId, long startDate, long endDate);

    FlowTable getFlowTable(String contextId, String internalId, long startDate, long endDate, int topN);

    /**
     * Returns details for a context.
     * 
     * @param contextId
     * @param includeAll
     * @param serviceName
     * @param startDate
     * @param endDate
     * @param pageSize
     * @param startIndex
     * @return
     */
    FlowServiceDetails getPagedServiceDetails(String contextId, boolean includeAll, String serviceName, long startDate, long endDate,
            int pageSize, int startIndex);

    /**
     * Converts source and destination names to VM names in Flow tuples.
     * 
     * @param contextId
     * @param flows
     * @param useDisplayName
     */
    void convertSourceDestToVMName(String contextId, Collection<AbstractFlow> flows, boolean useDisplayName);

    /**
     * Returns nothing, so any result of the conversion is visible only through the given flows or
     * other state.
     */
    void convertSourceDestinationToIdentity(String contextId, long startDate, long endDate, Collection<AbstractFlow> flows);

    RuleFlowStats getFlowStatsForRule(long ruleId, long startDate, long endDate);

    /**
     * Takes one cutoff time and returns a long.
     */
    long deleteAllFlows(long cutoffTime);

    FlowDetails getFlowDetails(String contextId, boolean includeAll, long startDate, long endDate, int pageSize, int startIndex);

    /**
     * Takes the same parameters, in the same order, as getPagedServiceDetails.
     */
    FlowServiceDetails getServiceDetails(String contextId, boolean includeAll, String serviceName, long startDate, long endDate, int pageSize,
            int startIndex);

    /**
     * Registration, unregistration and lookup go together. The getter returns a single service,
     * not a collection.
     */
    void registerIpConversionService(IPConversionService ipConversionService);

    void unregisterIpConversionService(IPConversionService ipConversionService);

    IPConversionService getIpConversionService();

    /**
     * Both add methods are deprecated and return a long.
     */
    @Deprecated
    long addAllowedFlows(Collection<AllowedFlow> flows);

    @Deprecated
    long addBlockedFlows(Collection<BlockedFlow> blockedFlowList);

    /**
     * Retrieves Application information for a given contextId
     * 
     * @param contextId
     * @param pagingInfo
     */
    Collection<FlowTableData> getServices(String contextId, boolean includeInterDc, long startDate, long endDate, PagingInfo pagingInfo,
            Collection<String> applicationSource, String protocolSubProtocolNotIncludes);

    /**
     * Retrieves list of flows for the application name and optional sub
     * protocol
     * 
     * @param contextId
     * @param includeInterDc
     * @param startDate
     * @param endDate
     * @param pagingInfo
     * @param protocolSubProtocolNotIncludes
     * @return
     */
    Collection<AbstractFlow> getServiceFlows(String contextId, String applicationName, boolean includeInterDc, long startDate, long endDate,
            PagingInfo pagingInfo, Collection<String> applicationSource, String protocolSubProtocolNotIncludes);

    /**
     * Both helpers take a FlowTableData row as returned by getServices.
     */
    Application getApplication(FlowTableData flowTableData, String contextId);

    ProtocolPorts getProtocolPorts(FlowTableData flowData);
}
