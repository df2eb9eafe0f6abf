/*
 * Serves flow-monitoring queries for a context. It resolves the context to a set of vnic ids, asks
 * FlowDao for counts, top lists, per-service rows or single flows, and then adds display names to
 * the results. Protocol and port pairs become display strings such as "17:53", and
 * getProtocolPortsForServiceId parses that form back into ProtocolPorts, so a serviceId built by
 * getFlowDetails can later be passed to getServiceDetails or getServiceFlows. Chart rows get a
 * fixed series of time slots built by getTimeIntervals and getMaxDataPoints. Source and
 * destination addresses are mapped to VM names through SpoofGuard data, and to users and groups
 * through an IPConversionService that is registered at runtime into a static field shared by every
 * instance.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.global.ProtocolService;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.model.RuleType;
import com.vmware.vshield.flow.collection.dao.FlowDao;
import com.vmware.vshield.flow.collection.messaging.FlowCollectionThread;
import com.vmware.vshield.flow.collection.model.AbstractFlow;
import com.vmware.vshield.flow.collection.model.AllowedFlow;
import com.vmware.vshield.flow.collection.model.BlockedFlow;
import com.vmware.vshield.flow.monitoring.model.AppPagingInfo;
import com.vmware.vshield.flow.monitoring.model.FlowDataPoints;
import com.vmware.vshield.flow.monitoring.model.FlowDetails;
import com.vmware.vshield.flow.monitoring.model.FlowDetailsData;
import com.vmware.vshield.flow.monitoring.model.FlowDirectionTableData;
import com.vmware.vshield.flow.monitoring.model.FlowServiceDetails;
import com.vmware.vshield.flow.monitoring.model.FlowStatsInfo;
import com.vmware.vshield.flow.monitoring.model.FlowStatsPage;
import com.vmware.vshield.flow.monitoring.model.FlowSummary;
import com.vmware.vshield.flow.monitoring.model.FlowTable;
import com.vmware.vshield.flow.monitoring.model.FlowTableData;
import com.vmware.vshield.flow.monitoring.model.RuleFlowStats;
import com.vmware.vshield.flow.monitoring.service.FlowService;
import com.vmware.vshield.flow.monitoring.service.FlowValidations;
import com.vmware.vshield.flow.monitoring.service.IPConversionService;
import com.vmware.vshield.flow.util.FlowConstants;
import com.vmware.vshield.vsm.application.service.ApplicationService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.ApplicationProtocol;
import com.vmware.vshield.vsm.model.PortRange;
import com.vmware.vshield.vsm.model.PortSet;
import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.model.TransportElement;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardInfo;
import com.vmware.vshield.vsm.spoofguard.service.SpoofGuardPolicyService;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.aspectj.lang.JoinPoint;

/**
 * This is the flow service implementation class
 *
 */
@Service("FlowService")
public class FlowServiceImpl implements FlowService {

    /**
     * Number of time slots in each chart series. getTimeIntervals splits the requested window into
     * this many equal parts, and getMaxDataPoints always returns exactly this many points.
     */
    private static final int DATA_POINTS = 24;

    @Autowired
    private FlowDao dao;

    @Autowired
    private FlowValidations flowValidationUtils;

    @Autowired
    private ApplicationService applicationService;

    @Autowired
    private ProtocolService protocolService;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private InventoryUtils inventoryUtils;

    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private SpoofGuardPolicyService spoofGuardPolicyService;

    /**
     * Static, so a service registered through any instance is seen by all of them. It is null
     * until registerIpConversionService runs and goes back to null on unregister.
     */
    private static IPConversionService ipConversionService = null;

    private static final Logger logger = Logger.getLogger();
    private final AtomicBoolean aggregating = new AtomicBoolean(false);

    /**
     * Reads the overall flow statistics straight from the DAO. The READ check on app.flow comes
     * from the feature annotation, which takes no object id.
     */
    @Override
    @Transactional
    @VsmFeatureSecured(featurename = "app.flow", permission = Permission.READ)
    /**
     * This method gets the flow statistics
     */
    public FlowStatsInfo getFlowStatsInfo() {
        return dao.getFlowStatsInfo();
    }

    /**
     * Validation runs before the DAO query, so a bad paging request fails before any database
     * access. The READ check uses the context id carried inside pagingInfo.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#pagingInfo.getContextId", featurename = "app.flow", permission = Permission.READ)
    /**
     * This method gets the flow statistics for all the entries in the database.
     */
    public FlowStatsPage getFlowStatsPage(AppPagingInfo pagingInfo) {
        flowValidationUtils.validatePagingInfo(pagingInfo);
        return dao.getFlowStatsPage(pagingInfo);
    }

    /**
     * This method gets the vnic uuid for a context id
     *
     * @param contextId
     * @return
     */
    private Set<String> getVnicUuidList(String contextId) {
        // The global root context yields null instead of a vnic set, and that null is handed on to
        // the DAO. Every other context is expanded to all of its vnic ids.
        if ("globalroot-0".equals(contextId)) {
            return null;
        }
        return inventoryUtils.getAllVnicIds(contextId);
    }

    /**
     * For the endpoints in the context calculates the count of allowed flows,
     * flows blocked by rule and flows blocked by spoofguard.
     */
    @Override
    @VsmSecured(objectid = "#contextId", featurename = "app.flow", permission = Permission.READ)
    public FlowSummary getFlowSummary(String contextId, long startDate, long endDate) {
        logger.info("Getting flow summary for context: {} from {} to {}",
                new Object[]{contextId, new Date(startDate), new Date(endDate)});

        FlowSummary summary = new FlowSummary(contextId, startDate, endDate);
        Set<String> vnicUuidList = getVnicUuidList(contextId);

        // All three counts use the same vnic set and time window and differ only in the flow
        // action, so the allowed, rule-blocked and SpoofGuard-blocked figures cover the same
        // endpoints and period.
        summary.setAllowed(dao.getFlowCountForType(FlowConstants.FlowAction.ALLOWED, vnicUuidList,
                startDate, endDate));
        summary.setBlockedByRule(dao.getFlowCountForType(FlowConstants.FlowAction.BLOCKED, vnicUuidList,
                startDate, endDate));
        summary.setBlockedBySpoofguard(dao.getFlowCountForType(FlowConstants.FlowAction.SPOOFED, vnicUuidList,
                startDate, endDate));
        logger.info("Sending flow contextId {}, summary {}", new Object[]{contextId, summary});
        return summary;
    }

    @Override
    @VsmSecured(objectid = "#contextId", featurename = "app.flow", permission = Permission.READ)
    public FlowTable getFlowTable(String contextId, String tableType, long startDate, long endDate,
            int maxRows) {
        FlowTable flowTable = new FlowTable(contextId, startDate, endDate, tableType);
        logger.info("Getting flow table for context: {} from {} to {} of type {}",
                new Object[]{contextId, new Date(startDate), new Date(endDate), tableType});
        Set<String> vnicUuidList = getVnicUuidList(contextId);
        Collection<FlowTableData> tableDataList = null;
        // tableType is upper-cased before valueOf, so "source" and "SOURCE" both match. A name
        // outside the enum makes valueOf throw IllegalArgumentException before any DAO call.
        FlowConstants.FlowTableType flowTableType = FlowConstants.FlowTableType.valueOf(tableType.toUpperCase());
        switch (flowTableType) {
        case APPLICATION:
            // Application rows are named using the namespace context, which is the datacenter for
            // VM or vnic contexts, while the vnic filter still comes from the original context.
            tableDataList = dao.getTopApplication(vnicUuidList, startDate, endDate, maxRows);
            // get namespaceContextId to lookup the application name
            String parentContextId = getNamespaceContextId(contextId);
            collectDataPointsForApplication(vnicUuidList, tableDataList, startDate, endDate,
                    parentContextId);
            break;
        case SOURCE:
            // The second argument picks source (true) or destination (false) ranking. The same
            // flag is passed on, so names and data points are taken from the matching address
            // column.
            tableDataList = dao.getTopDirection(vnicUuidList, true, startDate, endDate, true, maxRows);
            collectDataPointsForSourceOrDest(vnicUuidList, tableDataList, startDate, endDate,true, contextId);
            break;
        case DESTINATION:
            tableDataList = dao.getTopDirection(vnicUuidList, false, startDate, endDate, true, maxRows);
            collectDataPointsForSourceOrDest(vnicUuidList, tableDataList, startDate, endDate,false, contextId);
            break;
        // Any other enum value leaves tableDataList null, and that null is stored as the table
        // data.
        default:
            break;
        }

        logger.info("Sending flow tables for context: {}", new Object[]{contextId});
        flowTable.setTableData(tableDataList);
        return flowTable;
    }

    @Override
    @VsmSecured(objectid = "#contextId", featurename = "app.flow", permission = Permission.READ)
    public FlowDetails getFlowDetails(String contextId, boolean isAllowed, long startDate,
            long endDate, int startIndex, int count) {

        logger.info("Getting flow details for context: {} from {} to {} of action {}",
                new Object[]{contextId, new Date(startDate), new Date(endDate), Boolean.valueOf(isAllowed)});
        List<FlowDetailsData> detailsList = new ArrayList<FlowDetailsData>();
        FlowDetails flowDetails = new FlowDetails(contextId, startDate, endDate, isAllowed,
                detailsList);
        Set<String> vnicUuidList = getVnicUuidList(contextId);
        Collection<FlowTableData> tableDataList = dao.getAllApplicationFlows(vnicUuidList,
                startDate, endDate, isAllowed, startIndex, count);
        // A full page, exactly count rows, is taken to mean more rows may follow; a count of 0
        // never sets the flag. Example: with count 50, getting 50 rows sets hasMoreRecords and
        // getting 49 does not.
        if (count != 0 && tableDataList.size() == count) {
            flowDetails.setHasMoreRecords(true);
        }

        String parentContextId = getNamespaceContextId(contextId);
        // protocolPortToNameMap caches names by row internal id to cut repository lookups.
        // nameToAggregateMap merges rows that resolve to the same name into one FlowDetailsData,
        // which is appended once to detailsList, the same list flowDetails already holds.
        HashMap<String, String> protocolPortToNameMap = new HashMap<String, String>();
        HashMap<String, FlowDetailsData> nameToAggregateMap = new HashMap<String, FlowDetailsData>();
        for (FlowTableData tableData : tableDataList) {
            boolean isApplication = false;
            String key = tableData.getInternalId();
            String appName = protocolPortToNameMap.get(key);
            String serviceId = null;
            // isApplication and serviceId are only filled on a cache miss. On a hit, the name was
            // cached in an earlier pass that also created its aggregate, so the creation branch
            // below, which reads them, is not reached.
            if (appName == null) {
                Application application = getApplication(tableData, parentContextId);
                if (application != null) {
                    isApplication = true;
                    appName = application.getName();
                    serviceId = application.getObjectId();
                } else {
                    // Without a matching application, the display string (for example "17:53")
                    // also serves as the serviceId. getProtocolPortsForServiceId can parse that
                    // form back into protocol and port.
                    appName = getDisplayName(tableData);
                    // If no application then serviceId
                    // will be the built in service name
                    serviceId = appName;
                }
                // worst case we get extra reads, but in general application/protocol
                // will be unique, so caching to reduce the # reads in to the repository
                protocolPortToNameMap.put(key, appName);
            }

            FlowDetailsData flowData = nameToAggregateMap.get(appName);
            // The first row for a name seeds the aggregate with its protocol, port and
            // sub-protocol. Later rows with the same name only add bytes, sessions and packets, so
            // their own protocol and port are dropped. Example: rows of 100 and 50 bytes resolving
            // to one application give one entry of 150 bytes.
            if (flowData == null) {
                flowData =
                        new FlowDetailsData(appName, tableData.getSessions(), tableData.getBytes(),
                                tableData.getPackets(), serviceId, isApplication,
                                tableData.getProtocol(), tableData.getPort(),
                                tableData.getSubProtocol(), isApplication ? serviceId : null);
                nameToAggregateMap.put(appName, flowData);
                detailsList.add(flowData);
            } else {
                flowData.addBytes(tableData.getBytes());
                flowData.addSessions(tableData.getSessions());
                flowData.addPackets(tableData.getPackets());
            }
        }
        logger.info("Sending flow details for context: {}", new Object[]{contextId});
        return flowDetails;
    }

    @Override
    @VsmSecured(objectid = "#contextId", featurename = "app.flow", permission = Permission.READ)
    public FlowServiceDetails getServiceDetails(String contextId, boolean isAllowed,
            String serviceId, long startDate, long endDate, int startIndex, int count) {
        logger.info("Getting flow service {} details for context: {} from {} to {} of action {}",
                new Object[]{serviceId, contextId, new Date(startDate), new Date(endDate), Boolean.valueOf(isAllowed)});

        // The serviceId is only a provisional name here. It is replaced below by the display name
        // from getProtocolPorts, which is the application name when serviceId identifies an
        // application.
        FlowServiceDetails serviceDetails = new FlowServiceDetails(serviceId, serviceId, isAllowed);
        Set<String> vnicUuidList = getVnicUuidList(contextId);

        // The serviceId is resolved before the flow query, so an id that cannot be parsed raises
        // InvalidParameterException or NumberFormatException before any database access.
        ProtocolPorts protocolPorts = getProtocolPorts(serviceId);

        Collection<AbstractFlow> tableData = null;
        tableData = dao.getApplicationFlows(vnicUuidList, startDate, endDate, isAllowed, protocolPorts, startIndex, count);

        boolean hasMoreRecords = false;
        // Same full-page rule as getFlowDetails: exactly count rows with a nonzero count marks
        // that more records may exist.
        if(count != 0 && tableData.size() == count) {
            hasMoreRecords = true;
        }

        serviceDetails.setServiceName(protocolPorts.getDisplayName());
        serviceDetails.setLayer2(protocolPorts.isLayer2());
        serviceDetails.setServiceTableData(tableData);
        serviceDetails.setHasMoreRecords(hasMoreRecords);

        logger.info("Sending flow service {} details for context: {}", new Object[]{serviceId, contextId});
        return serviceDetails;
    }

    /**
     * Returns the protocol/port array for the specified input string
     * @param serviceId
     * @return
     */
    ProtocolPorts getProtocolPorts(String serviceId) {
        ProtocolPorts protocolPorts = null;
        // serviceId is first treated as an application object id. Only when no application has
        // that identifier is it parsed as a "protocol[:port]" string.
        Application application =
                lifecycleManager.findByIdentifier(Application.class, serviceId);

        if (application != null) {
            protocolPorts = getProtocolPortsForApplication(application);
        } else {
            protocolPorts = getProtocolPortsForServiceId(serviceId);
        }
        return protocolPorts;
    }

    @Override
    @VsmSecured(objectid = "#contextId", featurename = "app.flow", permission = Permission.READ)
    public FlowServiceDetails getPagedServiceDetails(String contextId, boolean isAllowed,
            String serviceId, long startDate, long endDate, int startIndex, int count) {
        logger.info("Getting flow paged service {} details for context: {} from {} to {} of action {}",
                new Object[]{serviceId, contextId, new Date(startDate), new Date(endDate), Boolean.valueOf(isAllowed)});
        String serviceName = "";

        FlowServiceDetails serviceDetails = new FlowServiceDetails(serviceName, serviceId, isAllowed);
        Set<String> vnicUuidList = getVnicUuidList(contextId);

        Application application =
                lifecycleManager.findByIdentifier(Application.class, serviceId);

        ProtocolPorts protocolPorts = null;

        // Unlike getServiceDetails, the name is set directly: the application name when one is
        // found, otherwise the raw serviceId.
        if (application != null) {
            protocolPorts = getProtocolPortsForApplication(application);
            serviceName = application.getName();
        } else {
            protocolPorts = getProtocolPortsForServiceId(serviceId);
            serviceName = serviceId;
        }

        Collection<AbstractFlow> serviceTableData = null;
        // Allowed and blocked flows come from separate DAO queries. Both use the same vnic set,
        // time window, protocol ports and paging.
        if (isAllowed) {
            serviceTableData = dao.getAllowedFlows(vnicUuidList, startDate, endDate, protocolPorts, startIndex, count);
        } else {
            serviceTableData = dao.getBlockedFlows(vnicUuidList, startDate, endDate, protocolPorts, startIndex, count);
        }
        boolean hasMoreRecords = false;
        if(count != 0 && serviceTableData.size() == count) {
            hasMoreRecords = true;
        }

        serviceDetails.setServiceName(serviceName);
        serviceDetails.setLayer2(protocolPorts.isLayer2());
        serviceDetails.setServiceTableData(serviceTableData);
        serviceDetails.setHasMoreRecords(hasMoreRecords);

        logger.info("Sending flow service {} details for context: {}", new Object[]{serviceId, contextId});
        return serviceDetails;
    }

    /**
     * This method returns the name from the id.
     *
     * @param vmId
     * @return
     */
    private String getNameFromId(String vmId) {
        // Returns null when the inventory has no VirtualMachine for the id, so callers can fall
        // back to the bare address.
        VirtualMachine virtualMachine = inventoryService.find(vmId, VirtualMachine.class);
        if (virtualMachine != null) {
            return virtualMachine.getName();
        }
        return null;
    }

    /**
     * This method gets the dest vm name by ip
     * @param spoofGuardInfoList
     * @param ip
     * @return
     */
    private String getVMNameByIP(List<SpoofGuardInfo> spoofGuardInfoList, String ip) {
        for (SpoofGuardInfo sgInfo : spoofGuardInfoList) {
            Set<String> ips = sgInfo.getPublishedIpAddress();
            if (ips != null && ips.contains(ip)) {
                String vmName = getNameFromId(sgInfo.getVmMoId());
                if (vmName != null) {
                    return vmName + " (" + ip + ")";
                }
            }
        }
        return ip;
    }

    /**
     * Convert data points in to the proper time series for charting
     * @param dataPoints
     * @param timeIntervals
     * @param interval
     * @return
     */
    private List<FlowDataPoints> getMaxDataPoints(Collection<FlowDataPoints> dataPoints,
            long[] timeIntervals, long interval) {
        // iter is shared by both loops so each time slot is filled once. Every inner-loop pass
        // adds one point and advances iter, so the result always holds DATA_POINTS entries
        // whatever the input size.
        int iter = 0;
        List<FlowDataPoints> fixedDataPoints = new ArrayList<FlowDataPoints>();

        for (FlowDataPoints dataPoint : dataPoints) {
            // Slots are filled with zero until one is found where the data point, converted from
            // seconds to milliseconds, lies less than one interval past the slot time. Example:
            // with interval 1000 and slots 1000, 2000, 3000, a point at 3 seconds gives
            // differences 2000 and 1000 for the first two slots, neither below 1000, so those get
            // 0 and the third slot gets the data.
            for (; iter < DATA_POINTS; iter++) {
                FlowDataPoints newDataPoint = new FlowDataPoints(0,0);
                newDataPoint.setTimeStamp(timeIntervals[iter]);
                // convert the data point time stamp from seconds to milliseconds
                if (((dataPoint.getTimeStamp() * 1000) - timeIntervals[iter]) < interval) {
                    newDataPoint.setData(dataPoint.getData());
                    fixedDataPoints.add(newDataPoint);
                    // The slot is consumed here because break skips the loop's own increment, so
                    // the next data point starts at the following slot. A point earlier than the
                    // current slot gives a negative difference and takes that slot. Points left
                    // over once all slots are used are not placed.
                    iter++;
                    break;
                } else {
                    newDataPoint.setData(0);
                    fixedDataPoints.add(newDataPoint);
                }
            }
        }

        // Trailing slots without data are padded with zeros; when dataPoints is empty, every slot
        // is padded this way.
        for (; iter < DATA_POINTS; iter++) {
            FlowDataPoints newDataPoint = new FlowDataPoints(0, 0);
            newDataPoint.setTimeStamp(timeIntervals[iter]);
            newDataPoint.setData(0);
            fixedDataPoints.add(newDataPoint);
        }
        return fixedDataPoints;
    }

    /**
     * Get the time intervals to be used for the chart
     * @param startDate
     * @param endDate
     * @return
     */
    private long[] getTimeIntervals(long startDate, long endDate) {
        long[] timeIntervals = new long[DATA_POINTS];
        // Integer division drops the remainder, and each entry marks the end of its slot. Example:
        // start 0 and end 24500 give interval 1020 and slots 1020, 2040, up to 24480, so the last
        // 20 ms fall outside the slots.
        long interval = (endDate - startDate) / DATA_POINTS;
        for (int i = 0; i < DATA_POINTS; i++) {
            timeIntervals[i] = startDate + ((i + 1) * interval);
        }
        return timeIntervals;
    }

    /**
     * Collect data points for all application and services using the given vnic
     * id's and time interval
     *
     * @param vnicUuidList
     * @param tableDataList
     * @param startDate
     * @param endDate
     * @param contextId
     */
    private void collectDataPointsForApplication(Collection<String> vnicUuidList,
            Collection<FlowTableData> tableDataList, long startDate, long endDate, String contextId) {
        // Slot times and width are computed once and reused for every row. Each row's name and
        // series are overwritten in place on the FlowTableData objects from the caller's
        // collection.
        long[] timeIntervals = getTimeIntervals(startDate, endDate);
        long interval = (endDate - startDate) / DATA_POINTS;
        for (FlowTableData tableData : tableDataList) {
            String applicationName = null;
            Application application = this.getApplication(tableData, contextId);
            if (application != null) {
                applicationName = application.getName();
            } else {
                applicationName = getDisplayName(tableData);
            }
            tableData.setName(applicationName);

            // One DAO query is made per row, filtered by that row's protocol and port. A table of
            // N rows therefore costs N series queries plus the application lookups.
            Collection<FlowDataPoints> dataPoints = dao.getApplicationDataPoints(vnicUuidList,
                    startDate, endDate, true, DATA_POINTS, tableData.getProtocol(),
                    tableData.getPort());
            tableData.setDataPoints(getMaxDataPoints(dataPoints, timeIntervals, interval));
        }
    }

    /**
     * Collect data points for all sources or destinations using the given vnic
     * id's and time interval
     *
     * @param vnicUuidList
     * @param tableDataList
     * @param startDate
     * @param endDate
     * @param isSource
     * @param contextId
     */
    private void collectDataPointsForSourceOrDest(Collection<String> vnicUuidList,
            Collection<FlowTableData> tableDataList, long startDate, long endDate, boolean isSource, String contextId) {
        long[] timeIntervals = getTimeIntervals(startDate, endDate);
        long interval = (endDate - startDate) / DATA_POINTS;
        // All addresses are collected first, so SpoofGuard is queried once for the whole table
        // instead of once per row. The set also removes duplicate addresses.
        Set<String> ipList = new HashSet<String>();

        for (FlowTableData tableData : tableDataList) {
            // The cast needs the rows to be FlowDirectionTableData, which getFlowTable takes from
            // dao.getTopDirection for SOURCE and DESTINATION tables.
            FlowDirectionTableData directionTableData = (FlowDirectionTableData)tableData;
            String ip = isSource ? directionTableData.getSource() : directionTableData.getDest();
            ipList.add(ip);
        }

        List<SpoofGuardInfo> spoogGuardInfoList = spoofGuardPolicyService.getSpoofGuardInfoForPublishedIp(ipList);
        for (FlowTableData tableData : tableDataList) {
            FlowDirectionTableData directionTableData = (FlowDirectionTableData)tableData;
            String ip = isSource ? directionTableData.getSource() : directionTableData.getDest();
            directionTableData.setName(getVMNameByIP(spoogGuardInfoList, ip));

            Collection<FlowDataPoints> dataPoints = dao.getSourceOrDestDataPoints(vnicUuidList,
                    startDate, endDate, true, DATA_POINTS, ip, isSource);
            directionTableData.setDataPoints(getMaxDataPoints(dataPoints, timeIntervals, interval));
        }
    }

    /**
     * Returns the first application matching the protocol and port of the tableData,
     * looked up in the given context and then in the global context
     * @param tableData
     * @param contextId
     * @return
     */
    @Override
    @SetSecurityContext(role="system_write")
    public Application getApplication(FlowTableData tableData, String contextId) {
        Application application = null;
        // Protocol and port are passed as decimal strings. The given scope is tried first, and the
        // global root scope only when that returns null or an empty list. The first element of the
        // list used is returned, or null when it is empty.
        List<Application> appList =
        applicationService.findByProtocolAndPortForScope(String.valueOf(tableData.getProtocol()),
                String.valueOf(tableData.getPort()), contextId);
        if (appList == null || appList.isEmpty()) {
            appList =
                applicationService.findByProtocolAndPortForScope(String.valueOf(tableData.getProtocol()),
                        String.valueOf(tableData.getPort()), "globalroot-0");
        }
        for (Application onepplication : appList) {
          application = onepplication;
          break; //Just return 1st one if any
        }
        return application;
    }

    /**
     * This method returns the display name
     * @param tableData
     * @return
     */
    private String getDisplayName(FlowTableData tableData) {
        String name = null;
        // Takes only the display name from the full ProtocolPorts built for the row.
        ProtocolPorts protocolPorts = getProtocolPorts(tableData);
        name = protocolPorts.getDisplayName();
        return name;
    }

    /**
     * This method returns the protocol ports array
     * @param tableData
     * @return
     */
    @Override
    public ProtocolPorts getProtocolPorts(FlowTableData tableData) {
        // Builds a single-port ProtocolPorts from a flow row and derives its names. A protocol in
        // the layer-2 range is looked up with the layer-2 rule type, any other with layer 3.
        ProtocolPorts protocolPorts = new ProtocolPorts();

        int protocol = tableData.getProtocol();
        int port = tableData.getPort();

        boolean isLayer2 = isLayer2Protocol(protocol);
        RuleType ruleType = RuleType.LAYER3;
        if (isLayer2) {
            ruleType = RuleType.LAYER2;
        }

        protocolPorts.setProtocol(protocol);
        protocolPorts.addPort(port);
        protocolPorts.setLayer2(isLayer2);

        String protocolName = null;
        String subType = null;

        protocolName = protocolService.getProtocolName(protocol, ruleType);
        // When the protocol service has no name, numbers above 255 are shown in hex and smaller
        // ones in decimal: 300 becomes "0x12c" and 17 stays "17". The sub-protocol lookup is only
        // tried for named protocols.
        if (protocolName == null) {
            if (protocol > 255) {
                protocolName = "0x" + Integer.toHexString(protocol);
            } else {
                protocolName = String.valueOf(protocol);
            }
        } else {
            subType = protocolService.getSubProtocolName(protocol, port, ruleType);
        }

        // Without a sub-protocol name, the port number itself is used, so an unnamed protocol 17
        // with port 53 gets sub-protocol "53".
        if (subType == null) {
            subType = String.valueOf(port);
        }

        protocolPorts.setProtocolName(protocolName);
        protocolPorts.setSubProtocolName(subType);

        // Layer-2 display names carry only the protocol name. Other protocols append ":" plus the
        // sub-protocol unless it is "0", so protocol 17 shows as "17:53" with port 53 and just
        // "17" with port 0.
        switch (ruleType) {
            case LAYER2:
                protocolPorts.setDisplayName(protocolName);
            break;
            default:
                protocolPorts.setDisplayName(protocolName + (!subType.equals("0") ? (":" + subType)
                        : ""));
            break;
        }
        return protocolPorts;
    }

    /**
     * This method returns the protocol ports from the service id
     *
     * @param serviceId
     * @return
     */
    private ProtocolPorts getProtocolPortsForServiceId(String serviceId) {
        ProtocolPorts protocolPorts = new ProtocolPorts();
        Integer protocol = null;
        Integer port = null;
        Integer tableId = null;
        // Parses the "protocol[:port]" form built by getProtocolPorts(FlowTableData). The first
        // part is tried as a layer-3 name, then a layer-2 name, then as a "0x" hex number or a
        // decimal. Example: "0x12c:5", when not a registered name, gives protocol 300 and port 5.
        String array[] = serviceId.split(":");
        if (array.length >= 1) {
            protocol = protocolService.getProtocolNumber(array[0], RuleType.LAYER3);
            if (protocol == null) {
                protocol = protocolService.getProtocolNumber(array[0], RuleType.LAYER2);
            }
            // parseInt throws NumberFormatException when the first part is neither a known name
            // nor a number, so this method can fail with that exception as well as with
            // InvalidParameterException.
            if (protocol == null) {
                if (array[0].startsWith("0x")) {
                    array[0] = array[0].substring(2);
                    protocol = Integer.parseInt(array[0], 16);
                } else {
                    protocol = Integer.parseInt(array[0]);
                }
            }
            tableId = getTableIdForProtocol(protocol);
        }
        // A second part is read only when there are exactly two parts. For ICMP it may be a
        // sub-protocol name, otherwise it must be a number. With three or more parts the port
        // stays null.
        if (array.length == 2) {
            if (protocol.intValue() == ProtocolService.Ipv4Type.ICMP.getNumber()) {
                port = protocolService.getSubProtocolNumber(protocol, array[1], RuleType.LAYER3);
                if (port == null) {
                    port = Integer.parseInt(array[1]);
                }
            } else {
                port = Integer.parseInt(array[1]);
            }
        }

        if (protocol != null) {
            // Use port 0 when no port is given
            Set<Integer> ports = new HashSet<Integer>();
            // Port 0 stands in for a missing port, matching the display form in which a port of 0
            // is left out. The display name below is the serviceId exactly as passed in.
            ports.add(port != null ? port : 0);

            protocolPorts.setTableId(tableId);
            protocolPorts.setProtocol(protocol);
            protocolPorts.setPorts(ports);
            protocolPorts.setLayer2(isLayer2Protocol(protocol));
            protocolPorts.setDisplayName(serviceId);
        } else {
            throw new InvalidParameterException("Unknown Service:" + serviceId, new Object[0]);
        }

        return protocolPorts;
    }

    /**
     * This method figures out which table id to use
     *
     * @param protocol
     * @return
     */
    private int getTableIdForProtocol(int protocol) {
        int tableId = 0;
        // TCP and UDP are tested first and map to 4. Other protocols in the layer-3 range map to
        // 3, those in the layer-2 range to 2, and anything else to 0.
        if (protocol == ProtocolService.Ipv4Type.UDP.getNumber() || protocol == ProtocolService.Ipv4Type.TCP.getNumber()) {
            tableId = 4;
        }
        else if (protocol >= ProtocolService.LAYER3_PROTOCOL_START && protocol <= ProtocolService.LAYER3_PROTOCOL_END) {
            tableId = 3;
        } else  if (protocol >= ProtocolService.LAYER2_PROTOCOL_START && protocol <= ProtocolService.LAYER2_PROTOCOL_END) {
            tableId = 2;
        }
        return tableId;
    }

    /**
     * This method returns true if this is an Layer2 protocol
     *
     * @param protocol
     * @return
     */
    private boolean isLayer2Protocol(int protocol) {
        // Inclusive check against the ProtocolService layer-2 bounds.
        if (protocol >= ProtocolService.LAYER2_PROTOCOL_START && protocol <= ProtocolService.LAYER2_PROTOCOL_END) {
            return true;
        }
        return false;
    }

    /**
     * This method returns the protocol ports for a given application
     *
     * @param application
     * @return
     */
    private ProtocolPorts getProtocolPortsForApplication(Application application) {
        ProtocolPorts protocolPorts = new ProtocolPorts();

        // Only the first PortSet element is used. Its range starts go into the port set, and each
        // range wider than one port is also recorded with addRange. Example: ranges 80-80 and
        // 8000-8080 give ports {80, 8000} plus range 8000-8080. With no PortSet, the ProtocolPorts
        // is returned without these fields set.
        for (TransportElement element : application.getElements()) {
            if (element instanceof PortSet) {
                PortSet portSet = (PortSet) element;
                int protocol = portSet.getProtocol().getTransportProtocol().getProto();
                Set<Integer> ports = new HashSet<Integer>();

                for (PortRange range : portSet.getRanges()) {
                    ports.add(range.getStart());
                    if (range.getStart() != range.getEnd()) {
                        protocolPorts.addRange(range.getStart(), range.getEnd());
                    }
                }

                int tableId = getTableIdForProtocol(protocol);
                protocolPorts.setTableId(tableId);
                protocolPorts.setProtocol(protocol);
                protocolPorts.setPorts(ports);
                protocolPorts.setLayer2(isLayer2Protocol(protocol));
                protocolPorts.setDisplayName(application.getName());
                break;
            }
        }

        return protocolPorts;
    }

    /**
     * This method returns the available vm name or the print the input ip
     *
     * @param value
     * @param addressToSpoofGuardInfoMap
     * @return
     */
    private String getDisplayName(String value,
            HashMap<String, SpoofGuardInfo> addressToSpoofGuardInfoMap) {
        // On a map hit, the address is formatted as the VM name followed by the address in
        // parentheses. On a miss, the address is returned unchanged.
        String displayName = value;
        SpoofGuardInfo sgInfo = addressToSpoofGuardInfoMap.get(value);
        if (sgInfo != null) {
            String vmName = getNameFromId(sgInfo.getVmMoId());
            displayName = vmName + " (" + value + ")";
        }
        return displayName;
    }

    /**
     * This method converts the source/dest IP or MAC address to the display name
     *
     * @param flows
     */
    @Override
    public void convertSourceDestToVMName(String contextId, Collection<AbstractFlow> flows, boolean isLayer2) {
        // A set is used so each address is looked up in SpoofGuard only once, however many flows
        // share it.
        Collection<String> list = new HashSet<String>();

        for (AbstractFlow flow : flows) {
            list.add(flow.getSource());
            list.add(flow.getDest());
        }

        List<SpoofGuardInfo> spoofGuardInfoList = null;
        // Layer-2 flows carry MAC addresses and other flows carry IP addresses. The matching
        // SpoofGuard query is chosen here, and the map below is keyed the same way.
        if (isLayer2) {
            spoofGuardInfoList = spoofGuardPolicyService.getSpoofGuardInfoForPublishedMac(list);
        } else {
            spoofGuardInfoList = spoofGuardPolicyService.getSpoofGuardInfoForPublishedIp(list);
        }

        HashMap<String, SpoofGuardInfo> addressToSpoogGuardInfoMap =
                new HashMap<String, SpoofGuardInfo>();
        // For layer 3, one SpoofGuard entry may publish several IPs, and each becomes a key. When
        // two entries share a key, the later one in the list wins.
        for (SpoofGuardInfo sgInfo : spoofGuardInfoList) {
            if (isLayer2) {
                addressToSpoogGuardInfoMap.put(sgInfo.getPublishedMacAddress(), sgInfo);
            } else {
                for (String ip : sgInfo.getPublishedIpAddress()) {
                    addressToSpoogGuardInfoMap.put(ip, sgInfo);
                }
            }
        }

        // dataToNameMap memoizes names per address across both columns, so an address already
        // resolved as a source is not resolved again as a destination.
        HashMap<String, String> dataToNameMap = new HashMap<String, String>();
        logger.info("Converting source and destination for context: {}", new Object[]{contextId});
        for (AbstractFlow flow : flows) {
            String sourceName = dataToNameMap.get(flow.getSource());
            if (sourceName == null) {
                sourceName = getDisplayName(flow.getSource(), addressToSpoogGuardInfoMap);
                dataToNameMap.put(flow.getSource(), sourceName);
            }
            flow.setDisplaySource(sourceName);

            String destName = dataToNameMap.get(flow.getDest());
            if (destName == null) {
                destName = getDisplayName(flow.getDest(), addressToSpoogGuardInfoMap);
                dataToNameMap.put(flow.getDest(), destName);
            }
            flow.setDisplayDest(destName);
        }
    }

    /**
     *
     * Takes a list of flows and for each source and destination it adds a
     * Map<username, list<groupnames>> to them if there is a user login for ip
     * address or an empty map if there isn't.
     */
    @Override
    public void convertSourceDestinationToIdentity(String contextId, long startDate, long endDate,
            Collection<AbstractFlow> abstractFlows) {
        // The service is read once into a local. With none registered, the method throws
        // IllegalStateException without touching the flows.
        IPConversionService ipConversionService = getIpConversionService();
        List<InetAddress> ipList = new ArrayList<InetAddress>();

        if (ipConversionService != null) {
            for (AbstractFlow flow : abstractFlows) {
                // InetAddress.getByName accepts literal addresses and can also resolve host names.
                // Any value that fails is logged at debug and skipped, so one bad address does not
                // stop the others.
                try {
                    ipList.add(InetAddress.getByName(flow.getSource()));
                } catch (Exception e) {
                    logger.debug("Invalid source ip address: {}", new Object[]{flow.getSource()});
                }
                try {
                    ipList.add(InetAddress.getByName(flow.getDest()));
                } catch (Exception e) {
                    logger.debug("Invalid destination ip address: {}", new Object[]{flow.getDest()});
                }
            }

            // All parsed addresses go to the conversion service in one call for the given window.
            // The result maps each address to a list of credential strings.
            Map<InetAddress, List<String>> ipToUserMap =
                    ipConversionService.getUserIpMappings(new Date(startDate), new Date(endDate),
                            ipList);

            for (AbstractFlow flow : abstractFlows) {
                InetAddress ipAddress;
                // Each address is parsed again for the lookup. A failure here leaves that flow's
                // identity graph unset rather than set to an empty map.
                try {
                    ipAddress = InetAddress.getByName(flow.getSource());
                    flow.setSourceIdentityGraph(getIdentityGraphForIpAddress(ipToUserMap, ipAddress));
                } catch (Exception e) {
                    logger.debug("Invalid source ip address: {}", new Object[]{flow.getSource()});
                }
                try {
                    ipAddress = InetAddress.getByName(flow.getDest());
                    flow.setDestinationIdentityGraph(getIdentityGraphForIpAddress(ipToUserMap, ipAddress));
                } catch (Exception e) {
                    logger.debug("Invalid destination ip address: {}", new Object[]{flow.getDest()});
                }
            }
        } else {
            throw new IllegalStateException("No IpConversionService available.");
        }

    }

    /**
     * Creates the identity graph map for an IP address. It takes the usernames
     * provided by ipToUserMap and finds all the groups for each user and
     * creates a map where the key is the username and the value is a list
     * of groups. If there are no users for the ip address in ipToUserMap then
     * the returned map is empty.
     *
     * @param ipToUserMap
     * @param ipAddress
     * @return
     */
    private Map<String, List<String>> getIdentityGraphForIpAddress(Map<InetAddress, List<String>> ipToUserMap,
            InetAddress ipAddress) {
        Map<String, List<String>> identityGraph = new HashMap<String, List<String>>();
        List<String> userList = ipToUserMap.get(ipAddress);

        if (userList != null) {
            // Each credential is kept only when it splits into exactly two parts around "@".
            // StringUtils.split drops empty tokens, so "user@" yields one part and is only logged.
            // Example: "user@example" with groups A and B maps to ["example\A", "example\B"],
            // keyed by the full credential string.
            for (String credentials : userList) {
                String[] userAndDomain = StringUtils.split(credentials, "@");
                List<String> groupList = new ArrayList<String>();

                // credentials are in loginname@domain form
                if (userAndDomain.length == 2) {
                    // Group lookup goes through the static ipConversionService field rather than
                    // the local copy read by the caller.
                    BasicDomainObjectInfoList groupsBdoiList = ipConversionService
                            .listDirectoryGroupsForUser(userAndDomain[0], userAndDomain[1]);

                    for (BasicDomainObjectInfo bdoi : groupsBdoiList.getBasicDomainObjects()) {
                        // for display we want domain\groupName
                        groupList.add(userAndDomain[1] + "\\" + bdoi.getName());
                    }

                    identityGraph.put(credentials, groupList);
                } else {
                    logger.debug("Invalid user format: {}", new Object[]{credentials});
                }
            }
        }
        return identityGraph;
    }

    /**
     * Returns the datacenter id for virtual machine and vnic contexts,
     * otherwise the given contextId.
     *
     * @param contextId
     */
    private String getNamespaceContextId(String contextId) {
        String namespaceContextId = contextId;
        ManagedEntity entity = null;
        // For virtual machine and vnic contexts, the entity's datacenter id is returned. Every
        // other type binding returns contextId unchanged.
        VimObjectTypeBinding typeBinding = inventoryUtils.getTypeBinding(contextId);
        switch (typeBinding) {
        case VIRTUAL_MACHINE:
        case VNIC:
            entity = inventoryService.find(contextId);
            namespaceContextId = entity.getDatacenterId();
            break;
        default:
            break;
        }
        return namespaceContextId;
    }

    /**
     * Get the flow statistics for a given rule.
     *
     * @param ruleId
     * @param startTime
     * @param endTime
     *
     */
    @Override
    public RuleFlowStats getFlowStatsForRule(long ruleId, long startTime, long endTime) {
        // Forwards the rule id and time window to the DAO unchanged.
        return dao.getFlowStatsForRule(ruleId, startTime, endTime);
    }

    /**
     * Deletes all flows of the realm from the database.
     */
    @Override
    @Transactional
    public long deleteAllFlows(long realmId) {
        // Runs inside a Spring transaction and returns the count reported by the DAO.
        return dao.deleteAllFlows(realmId);
    }

    /**
     * Register bound implementation for IP conversion service
     * @param service
     */
    @Override
    public void registerIpConversionService(IPConversionService service) {
        // Replaces any service registered before. Because the field is static, the change is
        // visible to every instance.
        _registerIpConversionService(service);
    }

    private static void _registerIpConversionService(IPConversionService service) {
        ipConversionService = service;
    }

    /**
     * Unregister bound implementation for IP conversion service
     * @param service
     */
    @Override
    public void unregisterIpConversionService(IPConversionService service) {
        // Clears the field whatever service is passed, even if a different one was registered.
        _unregisterIpConversionService();
    }

    private static void _unregisterIpConversionService() {
        ipConversionService = null;
    }

    /**
     * Get IP conversion service
     * @return IPConversionService
     */
    @Override
    public IPConversionService getIpConversionService() {
        return ipConversionService;
    }

    /**
     * Not supported, logs a warning and returns 0.
     *
     */
    @Override
    @Deprecated
    @Transactional
    public long addAllowedFlows(Collection<AllowedFlow> flows) {
        // Ignores its input, so flows are never stored through this method.
        logger.warn("No action taken, addAllowedFlows invoked directly, this is not supported.");
        return 0;
    }

    /**
     * Not supported, logs a warning and returns 0.
     *
     */
    @Override
    @Deprecated
    @Transactional
    public long addBlockedFlows(Collection<BlockedFlow> flows) {
        // Like addAllowedFlows, it ignores its input and reports zero flows added.
        logger.warn("No action taken, addBlockedFlows invoked directly, this is not supported.");
        return 0;
    }

    /**
     * Parse an integer from string
     *
     * @param value
     *
     * @return
     */
    Integer parseInteger(String value) {
        // Returns null instead of throwing for a null or non-numeric string: "abc" gives null and
        // "42" gives 42.
        Integer i = null;
        try {
            i = Integer.parseInt(value);
        } catch (NumberFormatException e) {}
        return i;
    }

    /**
     * Parse an long from string
     *
     * @param value
     *
     * @return
     */
    Long parseLong(String value) {
        // Same null-on-failure rule as parseInteger but with long range. getServiceFlows uses it
        // to detect rule ids.
        Long i = null;
        try {
            i = Long.parseLong(value);
        } catch (NumberFormatException e) {}
        return i;
    }

    /**
     * Return ApplicationProtocol for the given name
     *
     * @param name
     *
     * @return
     */
    ApplicationProtocol getApplicationProtocol(String name) {
        // Any exception from the registry lookup becomes null, so getServices can go on to try the
        // token as an application name or a number.
        try {
            return ProtocolRegistry.getApplicationByName(name);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Clamps the query end to the last flow collection time. Example: a requested end of 5000 with
     * last collection at 4000 gives 4000; a requested end of 3000 stays 3000.
     */
    long getModifiedEndTime(long endTime) {
        //Check end time and make sure we do not query future data points
        long lastFlowCollectionTime = FlowCollectionThread.getLastFlowCollectionTime();
        return lastFlowCollectionTime < endTime ? lastFlowCollectionTime : endTime;
    }

    @Override
    @VsmSecured(objectid = "#contextId", featurename = "app.flow", permission = Permission.READ)
    public Collection<FlowTableData> getServices(String contextId, boolean isBlocked, long startTime,
            long endTime, PagingInfo pageInfo, Collection<String> filterColumns,
            String filterValue) {
        logger.info("Getting flow services for context: {} from {} to {} of action {}",
                new Object[]{contextId, new Date(startTime), new Date(endTime), Boolean.valueOf(isBlocked)});
        // For the global root context vnicUuidList stays null. For any other context, an empty
        // vnic set ends the call with an empty list before filter parsing or any DAO query.
        Set<String> vnicUuidList = null;
        //Check if this is globalroot-0, then we don't have any vnics for this
        if (!"globalroot-0".equals(contextId)) {
            vnicUuidList = getVnicUuidList(contextId);
            if (vnicUuidList.isEmpty()) {
                return Collections.emptyList();
            }
        }

        ColumnFilter filter = new ColumnFilter();
        String[] fArray = null;
        // Filter tokens are separated by ":" here, while getServiceFlows separates them by ",".
        if (filterValue != null) {
            fArray = filterValue.split(":");
        }

        if (fArray != null) {
            // Each token is tried in order as a registry protocol name, an application name in the
            // context, "OTHER" in any case, and finally an integer. Example: "6:443" with neither
            // part a name adds protocol 6 and ports 6 and 443, because the first integer is added
            // as both protocol and port.
            for (int i = 0; i < fArray.length; i++) {
                String fString = fArray[i];
                ApplicationProtocol appProtocol = this.getApplicationProtocol(fString);
                if (appProtocol != null) {
                     filter.addProtocol(appProtocol.getTransportProtocol().getProto());
                     // TCP/UDP and ALG's can have port as well
                     if (appProtocol.getDefaultPort() != 0) {
                         filter.addPort(appProtocol.getDefaultPort());
                     }
                } else {
                    //Next check for application names in the context
                    //Create application filter, so for columns we apply all values from app
                    Application application =
                            applicationService
                                    .getApplicationByName(contextId, fString);
                    if (application != null) {
                        // Every element of the application adds its protocol number. PortSet
                        // elements also add the protocol's default port and both ends of each
                        // range, not the ports between them.
                        for (TransportElement element : application.getElements()) {
                            if (element instanceof PortSet) {
                                PortSet portSet = (PortSet) element;
                                filter.addProtocol(element.getProtocolNumber());
                                filter.addPort(element.getProtocol().getDefaultPort());
                                for (PortRange range : portSet.getRanges()) {
                                      filter.addPort(range.getStart());
                                      filter.addPort(range.getEnd());
                                }
                            } else {
                                filter.addProtocol(element.getProtocolNumber());
                            }
                        }
                    } else if (fString.toUpperCase().equals("OTHER")) {
                        // "OTHER" sets the non-TCP/UDP flag instead of adding a protocol number.
                        filter.setNonTcpUdp(true);
                    } else {
                        //Check if this is an integer, then check for protocol and port
                        Integer num = parseInteger(fString);
                        if (num != null) {
                            // Only the first token can become a protocol. Integers in later
                            // positions add only a port.
                            if (i == 0) {
                                //Add protocol only if this is the first element
                                filter.addProtocol(num);
                            }
                            filter.addPort(num);
                        }
                    }
                }
            }
        }

        // The end time is clamped after filter parsing and before the query, so the log line below
        // shows the effective end.
        endTime = getModifiedEndTime(endTime);

        logger.info("Executing db request for services for context: {} from {} to {} of action {}",
                new Object[]{contextId, new Date(startTime), new Date(endTime), Boolean.valueOf(isBlocked)});
        Collection<FlowTableData> tableDataList =
                dao.getServices(vnicUuidList, startTime, endTime, isBlocked, pageInfo,
                    filterColumns, filter);
        logger.info("Returning data for flow services for context: {} from {} to {} of action {}",
                new Object[]{contextId, new Date(startTime), new Date(endTime), Boolean.valueOf(isBlocked)});

        return tableDataList;
    }

    @Override
    @VsmSecured(objectid = "#contextId", featurename = "app.flow", permission = Permission.READ)
    public Collection<AbstractFlow> getServiceFlows(String contextId,
            String serviceId, boolean isBlocked,
            long startTime, long endTime, PagingInfo pageInfo,
            Collection<String> filterColumns, String filterValue) {
        logger.info("Getting flow services for context: {} service: {} from {} to {} of action {}",
                new Object[]{contextId, serviceId, new Date(startTime), new Date(endTime), Boolean.valueOf(isBlocked)});
        Set<String> vnicUuidList = null;
        //Check if this is globalroot-0, then we don't have any vnics for this
        if (!"globalroot-0".equals(contextId)) {
            vnicUuidList = getVnicUuidList(contextId);
            if (vnicUuidList.isEmpty()) {
                return Collections.emptyList();
            }
        }

        ColumnFilter filter = new ColumnFilter();
        String[] fArray = null;
        if (filterValue != null) {
            // Tokens are split on ",". A token that parses as a long is a rule id. Otherwise it is
            // a SpoofGuard name whose vnic uuids are added, or, when no entry matches, a source or
            // destination search string. Example: "1007,db" adds rule id 1007 and then either the
            // vnics named db or "db" as address text.
            fArray = filterValue.split(",");
        }

        if (fArray != null) {
            for (String fString : fArray) {
                Long num = parseLong(fString);
                if (num == null) {
                    List<SpoofGuardInfo> sgInfoList =
                            spoofGuardPolicyService.getSpoofGuardInfoForName(fString);
                    // One name can match several SpoofGuard entries, and each contributes its vnic
                    // uuid to the filter.
                    for (SpoofGuardInfo sgInfo : sgInfoList) {
                        filter.addVnicUuid(sgInfo.getVnicUuid());
                    }

                    //If this is a general search string, we add it as src/dest for the non spoofguard
                    //results
                    if (sgInfoList.isEmpty()) {
                        filter.addSourceOrDest(fString);
                    }
                } else {
                    filter.addRuleId(num);
                }
            }
        }

        endTime = getModifiedEndTime(endTime);

        // The serviceId is resolved as in getServiceDetails: first as an application id, then as a
        // "protocol[:port]" string, which throws for a form it cannot parse.
        ProtocolPorts protocolPorts = getProtocolPorts(serviceId);

        logger.info("Executing db request for service flows for context: {}/{} from {} to {} of action {}",
                new Object[]{contextId, serviceId, new Date(startTime), new Date(endTime), Boolean.valueOf(isBlocked)});
        Collection<AbstractFlow> flowList = dao.getServiceFlows(vnicUuidList, startTime, endTime, isBlocked,
                protocolPorts, pageInfo, filterColumns, filter);
        logger.info("Returning data for flow service flows for context: {}/{} from {} to {} of action {}",
                new Object[]{contextId, serviceId, new Date(startTime), new Date(endTime), Boolean.valueOf(isBlocked)});

        return flowList;
    }

    // Bodies run by the around closures of this type; each runs the method in source form.
    static final FlowStatsInfo getFlowStatsInfo_aroundBody0(FlowServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        // Calls getFlowStatsInfo on the instance passed as ajc$this. The JoinPoint parameter is
        // not read, as in the other bodies that take one.
        return ajc$this.getFlowStatsInfo();
    }

    static final FlowStatsInfo getFlowStatsInfo_aroundBody2(FlowServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getFlowStatsInfo();
    }

    static final FlowStatsPage getFlowStatsPage_aroundBody4(FlowServiceImpl ajc$this, AppPagingInfo a0, JoinPoint thisJoinPoint) {
        return ajc$this.getFlowStatsPage(a0);
    }

    static final FlowStatsPage getFlowStatsPage_aroundBody6(FlowServiceImpl ajc$this, AppPagingInfo a0, JoinPoint thisJoinPoint) {
        return ajc$this.getFlowStatsPage(a0);
    }

    static final FlowSummary getFlowSummary_aroundBody8(FlowServiceImpl ajc$this, String a0, long a1, long a2, JoinPoint thisJoinPoint) {
        return ajc$this.getFlowSummary(a0, a1, a2);
    }

    static final FlowTable getFlowTable_aroundBody10(FlowServiceImpl ajc$this, String a0, String a1, long a2, long a3, int a4, JoinPoint thisJoinPoint) {
        return ajc$this.getFlowTable(a0, a1, a2, a3, a4);
    }

    /**
     * Calls getApplication on target rather than on ajc$this, so the lookup runs on whichever
     * instance target refers to.
     */
    static final Application getApplication_aroundBody12(FlowServiceImpl ajc$this, FlowServiceImpl target, FlowTableData a0, String a1, JoinPoint thisJoinPoint) {
        return target.getApplication(a0, a1);
    }

    /**
     * Forwards all six getFlowDetails arguments in their declared order.
     */
    static final FlowDetails getFlowDetails_aroundBody14(FlowServiceImpl ajc$this, String a0, boolean a1, long a2, long a3, int a4, int a5, JoinPoint thisJoinPoint) {
        return ajc$this.getFlowDetails(a0, a1, a2, a3, a4, a5);
    }

    static final FlowServiceDetails getServiceDetails_aroundBody16(FlowServiceImpl ajc$this, String a0, boolean a1, String a2, long a3, long a4, int a5, int a6, JoinPoint thisJoinPoint) {
        return ajc$this.getServiceDetails(a0, a1, a2, a3, a4, a5, a6);
    }

    /**
     * Forwards all seven arguments of getPagedServiceDetails in their declared order.
     */
    static final FlowServiceDetails getPagedServiceDetails_aroundBody18(FlowServiceImpl ajc$this, String a0, boolean a1, String a2, long a3, long a4, int a5, int a6, JoinPoint thisJoinPoint) {
        return ajc$this.getPagedServiceDetails(a0, a1, a2, a3, a4, a5, a6);
    }

    static final Application getApplication_aroundBody20(FlowServiceImpl ajc$this, FlowServiceImpl target, FlowTableData a0, String a1, JoinPoint thisJoinPoint) {
        return target.getApplication(a0, a1);
    }

    /**
     * Unlike the two bodies above, this one calls getApplication on ajc$this directly and takes no
     * separate target.
     */
    static final Application getApplication_aroundBody22(FlowServiceImpl ajc$this, FlowTableData a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getApplication(a0, a1);
    }

    /**
     * The bodies for deleteAllFlows, addAllowedFlows and addBlockedFlows take no JoinPoint and
     * just forward their single argument.
     */
    static final long deleteAllFlows_aroundBody24(FlowServiceImpl ajc$this, long a0) {
        return ajc$this.deleteAllFlows(a0);
    }

    static final long addAllowedFlows_aroundBody26(FlowServiceImpl ajc$this, Collection<AllowedFlow> a0) {
        return ajc$this.addAllowedFlows(a0);
    }

    static final long addBlockedFlows_aroundBody28(FlowServiceImpl ajc$this, Collection<BlockedFlow> a0) {
        return ajc$this.addBlockedFlows(a0);
    }

    /**
     * Forwards the seven getServices arguments in order, so the context check and filter parsing
     * happen inside getServices itself.
     */
    static final Collection<FlowTableData> getServices_aroundBody30(FlowServiceImpl ajc$this, String a0, boolean a1, long a2, long a3, PagingInfo a4, Collection<String> a5, String a6, JoinPoint thisJoinPoint) {
        return ajc$this.getServices(a0, a1, a2, a3, a4, a5, a6);
    }

    /**
     * Forwards all eight getServiceFlows arguments in order, including the raw filter string that
     * getServiceFlows splits on ",".
     */
    static final Collection<AbstractFlow> getServiceFlows_aroundBody32(FlowServiceImpl ajc$this, String a0, String a1, boolean a2, long a3, long a4, PagingInfo a5, Collection<String> a6, String a7, JoinPoint thisJoinPoint) {
        return ajc$this.getServiceFlows(a0, a1, a2, a3, a4, a5, a6, a7);
    }
}
