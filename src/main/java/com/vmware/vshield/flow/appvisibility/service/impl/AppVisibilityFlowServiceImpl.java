/*
 * Reads, analyzes and edits the network flows recorded for an application-visibility session. Each
 * read picks its table by session status: raw flows while RUNNING, processed flows once
 * ANALYSIS_COMPLETE, and the completed-flow table for any other status. analyzeFlows drives
 * analyze. That step fills the processed table for the session's monitored IPs, then pages through
 * it, resolving each flow's source and destination IPs to virtual machines and its protocol, port
 * and app guids to services, and caching lookups for the whole run. After the last page
 * recommended rules are computed, and updateFlow later lets a user approve one source, destination
 * or service per flow.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.events.AppEventCode;
import com.vmware.vshield.app.events.EventHelper;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.flow.appvisibility.dao.AppVisibilityFlowDao;
import com.vmware.vshield.flow.appvisibility.model.AbstractAppVisibilityFlow;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityBaseObjectInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityConsolidatedFlow;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityContainer;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityDestinationObjectInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlow;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowCompleted;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowFilter;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowObjectType;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityMonitorObj;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityPagingInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityProcessedFlow;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityServiceObjectInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilitySession;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilitySourceObjectInfo;
import com.vmware.vshield.flow.appvisibility.model.OperStatus;
import com.vmware.vshield.flow.appvisibility.model.SortBy;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityFlowService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityRuleRecommendationService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityTelemetryStatsService;
import com.vmware.vshield.flow.appvisibility.util.AppVisibilityUtil;
import com.vmware.vshield.flow.collection.service.AppVisibilityAppGuidService;
import com.vmware.vshield.vsm.application.service.ApplicationService;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.ApplicationProtocol;
import com.vmware.vshield.vsm.model.ApplicationProtocolNames;
import com.vmware.vshield.vsm.model.L7AppGuidRegistry;
import com.vmware.vshield.vsm.model.L7Application;
import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.telemetry.common.MetricType;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * App visibility flow service.
 */
@Service
public class AppVisibilityFlowServiceImpl implements IAppVisibilityFlowService {

   private static final Logger logger = Logger.getLogger();

   /**
    * Backs every flow table read and write; analyze also uses it to fill the processed table and
    * to find applications by guid, protocol and port.
    */
   @Autowired
   private AppVisibilityFlowDao dao;

   /**
    * Maps guid names such as APP_INVALID to numbers, and guid numbers back to names.
    */
   @Autowired
   private AppVisibilityAppGuidService appVisibilityAppGuidService;

   /**
    * Resolves IP addresses to virtual machines, and monitor or vnic values to IP or vnic nodes.
    */
   @Autowired
   private TranslationService translationService;

   @Autowired
   private ApplicationService applicationService;

   /**
    * Looks up sessions by id, so reads can choose a table by the session's status.
    */
   @Autowired
   private IAppVisibilityService appVisibilityService;

   /**
    * Raises the analysis started, completed and failed events in analyzeFlows.
    */
   @Autowired
   private EventHelper eventHelper;

   /**
    * Receives the analyzed flow count as a telemetry metric after a successful analysis.
    */
   @Autowired
   private IAppVisibilityTelemetryStatsService statsService;

   /**
    * Creates recommended applications for app guids with no matching application, and computes
    * recommended rules once the analysis loop ends.
    */
   @Autowired
   private IAppVisibilityRuleRecommendationService ruleRecommendationService;

   /**
    * Used only in analyze, to switch auto flush off during the page loop and to flush explicitly.
    */
   @Autowired
   private FirewallDao fwDao;

   /**
    * Counts flows in the table that matches the session status, following the same three-way
    * choice as getFlows, so a count and a page read from the same session come from one table. A
    * null session raises InvalidValueException.
    */
   @Override
   @Transactional
   public Long getCurrentFlowCount(AppVisibilitySession session) {

      if (session == null) {
         throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSIONID);
      }

      logger.debug("Session: {} Status - {}", session.getName(), session.getStatus());

      // Status is held as a string, so it is compared with the enum's toString rather than with
      // the enum itself.
      if (session.getStatus().equals(OperStatus.ANALYSIS_COMPLETE.toString())) {
         logger.debug("Status complete, getting processed flow count");
         return getProcessedFlowsCount(session.getId());
      } else if (session.getStatus().equals(OperStatus.RUNNING.toString())) {
         logger.debug("Status incomplete, getting flows count");
         return getFlowsCount(session.getId());
      } else {
         // any other status reads from the completed flow table
         return getCompletedFlowsCount(session.getId());
      }
   }

   /**
    * Consolidated flows exist only after analysis, so any status other than ANALYSIS_COMPLETE
    * yields zero rather than an error.
    */
   @Override
   @Transactional(readOnly = true)
   public Long getConsolidatedFlowCount(AppVisibilitySession session) {

      if (session == null) {
         throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSIONID, "null");
      }

      logger.info("Session Status - {}", session.getStatus());
      if (session.getStatus().equals(OperStatus.ANALYSIS_COMPLETE.toString())) {
         logger.info("Status complete, getting consolidated flow count");
         return dao.getConsolidatedFlowsCount(session.getId());
      }

      return 0L;
   }

   /**
    * Loads the session first to choose the table. The filter is honoured only for processed flows;
    * raw and completed reads pass null and return an unfiltered page.
    */
   @Override
   @Transactional
   public Collection<? extends AbstractAppVisibilityFlow> getFlows(Long sessionId,
                                                                   AppVisibilityFlowFilter filter,
                                                                   AppVisibilityPagingInfo page) {

      // get status of this session
      AppVisibilitySession session = appVisibilityService.getSession(sessionId);

      if (session == null) {
         throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSIONID, sessionId);
      }

      if (session.getStatus().equals(OperStatus.ANALYSIS_COMPLETE.toString())) {

         return getProcessedFlows(sessionId, filter, page);
      } else if (session.getStatus().equals(OperStatus.RUNNING.toString())) {

         // return raw flows while the session is running
         return getRawFlows(sessionId, null, page);
      } else {
         // any other status reads from the completed flow table
         return getCompletedFlows(sessionId, null, page);
      }

   }

   /**
    * Like getFlows but for consolidated flows, which are read with the caller's filter only after
    * analysis; any other status returns an empty list.
    */
   @Override
   @Transactional(readOnly = true)
   public Collection<AppVisibilityConsolidatedFlow> getConsolidatedFlows(Long sessionId,
                                                                         AppVisibilityFlowFilter filter,
                                                                         AppVisibilityPagingInfo page) {

      // get status of this session
      AppVisibilitySession session = appVisibilityService.getSession(sessionId);

      if (session == null) {
         throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSIONID, sessionId);
      }

      if (session.getStatus().equals(OperStatus.ANALYSIS_COMPLETE.toString())) {
         return dao.getFilteredFlows(AppVisibilityConsolidatedFlow.class,
               AppVisibilityConsolidatedFlow.getEntitySortSupport(), sessionId, filter, page, null,
               null);
      }

      return Collections.emptyList();
   }

   @Override
   @Transactional
   public void deleteFlows(Long sessionId) {
      // No session or status check is made before the records are removed.
      dao.removeFlowRecords(sessionId);
   }

   /**
    * Sets the flag (hidden/not hidden) for a list of flow ids of a session.
    *
    * @param sessionId
    * @param flowIds
    * @param hide
    */
   @Override
   @Transactional
   public void hideAppVisibilityFlowRecords(Long sessionId,
                                            Collection<Long> flowIds, Boolean hide) {
      // A null or empty id collection is a no-op, so no DAO call is made. The ids are copied into
      // an ArrayList because the DAO takes a list.
      if (!CollectionUtils.isNullOrEmpty(flowIds)) {
         ArrayList<Long> flowIdList = new ArrayList<Long>(flowIds);
         dao.updateHiddenFlows(sessionId, flowIdList, hide);
      }
   }

   /**
    * Fills the processed flow table for the session's valid monitor IPs, then reads it back page
    * by page in id order. For each flow it resolves sources, destinations and services, picks the
    * selected values, clears the hidden flag and marks non-standard ports. VM and application
    * lookups are cached for the whole run. Exceptions from a single flow are counted, not
    * rethrown, until they pass the error threshold.
    */
   @Transactional(propagation = Propagation.REQUIRES_NEW)
   private void analyze(AppVisibilitySession session) {
      List<String> monitorIps = getIpsForMonitors(session.getMonitorList());
      int startIndex = 0;
      Long failureCount = 0L;
      // Keyed by IP and shared by computeSources and computeDestinations, so an address seen as
      // both a source and a destination is translated once per run.
      AppVisibilityCache<VimVirtualMachine> vmCache = new AppVisibilityCache<>(getVmCacheSize());
      AppVisibilityCache<Application> appCache = new AppVisibilityCache<>(getAppCacheSize());
      // Holds recommended applications created in this run, apart from appCache, so later flows
      // with the same protocol, port and guid key reuse the one created application instead of
      // asking for another.
      HashMap<String, Collection<Application>> temporalAppCache = new HashMap<String, Collection<Application>>();
      // Must run before the count below, since both the count and the pages are read from the
      // processed table this call fills.
      dao.populateProcessedFlows(session.getId(), monitorIps);

      Long totalFlowCount = dao.getProcessedFlowsCount(session.getId());
      // Page size is a percentage of the total, at least 100 and at most the configured maximum.
      // With the defaults of 1 percent and 2000: 50,000 flows give 500; 5,000 flows give 50,
      // raised to 100; 500,000 flows give 5,000, capped at 2000.
      long dynamicPageSize = Math.max(totalFlowCount * getFlowAnalysisPageSizePercent() / 100, 100);
      long pageSize = Math.min(dynamicPageSize, getFlowAnalysisMaxPageSize());
      logger.info("Using page size {} for total number of flows {}", pageSize, totalFlowCount);
      // A fixed id order keeps successive start indexes from skipping or repeating rows between
      // pages.
      AppVisibilityPagingInfo page = new AppVisibilityPagingInfo((int)pageSize, 0,
                                                                 pageSize, false,
                                                                 SortBy.ID);

      // Both lists are built once per run and handed to every flow rather than rebuilt per flow.
      List<String> l7AppsWithPort = getL7AppsWithSpecificPort();
      List<Integer> algAppGuids = getALGAppGuids();

      // The current mode is remembered so the finally block turns it back on only if it was on.
      boolean autoFlushEnabled = fwDao.getAutoFlushMode();
      try {
         if (autoFlushEnabled) {
            // Auto flush stays off for the whole loop; the flush right after writes out any
            // changes already pending.
            fwDao.setAutoFlushMode(false);
            fwDao.flush();
         }

         // The start index grows by the number of rows a page actually returned, so a short last
         // page brings it up to the total and ends the loop.
         while (startIndex < totalFlowCount.intValue()) {
            page.setStartIndex(startIndex);

            logger.info("startIndex {} total {}", page.getStartIndex(), page.getTotalCount());

            long startTime = System.currentTimeMillis();
            // The filter is null here, so the non-standard port maps are not loaded for these
            // reads.
            Collection<AppVisibilityProcessedFlow> flows = getProcessedFlows(session.getId(), null,
                  page);
            logger.info("Time taken to execute get Records : {}",
                  (System.currentTimeMillis() - startTime));

            startTime = System.currentTimeMillis();
            if (flows != null) {

               for (AppVisibilityProcessedFlow flow : flows) {
                  // Order matters: the selected values read the analyzed lists just built, and the
                  // non-standard port check reads the service list that computeServices set.
                  try {
                     computeSources(flow, vmCache);
                     computeDestinations(flow, vmCache);
                     computeServices(session, flow, appCache, temporalAppCache, algAppGuids);
                     flow.setSelectedSource(getSelectedSource(flow));
                     flow.setSelectedDestination(getSelectedDestination(flow));
                     flow.setSelectedService(getSelectedService(flow));
                     flow.setHidden(false);
                     computeFlowHasNonStandardPort(flow, l7AppsWithPort);
                  } catch (Exception e) {

                     ++failureCount;
                     logger.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                           "Error occurred - {}", e.toString());
                     logger.debug("Exception: {} Could not process flow: {}", e, flow);

                     // Failures are a whole-number percentage of all flows, using long division.
                     // With 1,000 flows and the default threshold of 20, 209 failures give 20 and
                     // the loop goes on, while 210 give 21 and abort the analysis; the exception
                     // leaves analyze and is handled in analyzeFlows.
                     if (((failureCount * 100) / totalFlowCount) > getErrorThreshold()) {
                        throw new AppBaseException(ErrorCode.APPVISIBILITY_ERROR_THRESHOLD_EXCEEDED);
                     }
                  }
               }

               logger.info("Time taken to analyze records : {}",
                     (System.currentTimeMillis() - startTime));
               logger.info("vm cache size {} service cache size {}", vmCache.size(),
                     appCache.size());
               startIndex += flows.size();
            }

         }

         // Writes out all flow updates before the recommended rules are computed for the session.
         fwDao.flush();
         ruleRecommendationService.computeRecommendedRules(session.getId());
      } finally {
         // Runs on both the normal and the exception path, so auto flush is turned back on
         // whenever this method turned it off.
         if (autoFlushEnabled) {
            fwDao.setAutoFlushMode(true);
         }
      }
   }

   /**
    * Runs a full analysis of one session and records the outcome in the session status, raising
    * started, completed or failed events around it. Exceptions, including an unknown session id,
    * are logged and not rethrown. A missing session leaves nothing to mark failed, so no failed
    * event is raised for it.
    */
   @Override
   @Transactional
   public void analyzeFlows(Long sessionId) {

      AppVisibilitySession session = null;

      try {
         session = appVisibilityService.getSession(sessionId);

         if (session == null) {
            throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSIONID, sessionId);
         }

         eventHelper.generateEvent("DFW_APPLICATION_RULE_MANAGER", null, System.currentTimeMillis(),
                                   "DFW_APPLICATION_RULE_MANAGER",
                                   AppEventCode.APP_VISIBILITY_ANALYSIS_STARTED, null,
                                   eventHelper.prepareEventMessageParams(Long.toString(session.getId()),
                                                                         session.getName()), null);

         analyze(session);

         // Status is set before the metric call so that getCurrentFlowCount reads the processed
         // flow count this analysis produced.
         session.setStatus(OperStatus.ANALYSIS_COMPLETE);
         eventHelper.generateEvent("DFW_APPLICATION_RULE_MANAGER", null,
                                   System.currentTimeMillis(), "DFW_APPLICATION_RULE_MANAGER",
                                   AppEventCode.APP_VISIBILITY_ANALYSIS_COMPLETED, null,
                                   eventHelper.prepareEventMessageParams(Long.toString(session.getId()),
                                                                         session.getName()), null);
         statsService.addMetricCount(MetricType.ARM_ANALYZED_FLOWS, getCurrentFlowCount(session));
      } catch (Exception e) {
         logger.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(),
               "Exception : {}", e.toString());

         // session is null only when the lookup failed, in which case there is no status to
         // change.
         if (session != null) {
            session.setStatus(OperStatus.ANALYSIS_FAILED);
            eventHelper.generateEvent("DFW_APPLICATION_RULE_MANAGER", null,
                                      System.currentTimeMillis(), "DFW_APPLICATION_RULE_MANAGER",
                                      AppEventCode.APP_VISIBILITY_ANALYSIS_FAILED, null,
                                      eventHelper.prepareEventMessageParams(Long.toString(session.getId()),
                                                                            session.getName()), null);

         }
      }
   }

   /**
    * Expands the given ids with the ids the DAO reports as related, and returns them as one page
    * from the completed-flow table whatever the session status is.
    */
   @Override
   @Transactional
   public Collection<? extends AbstractAppVisibilityFlow> getRelatedFlows(Long sessionId, List<Long> flowIds,
                                                 AppVisibilityPagingInfo pageInfo) {
      List<Long> relatedFlowIds = dao.getRelatedFlowIds(flowIds);

      relatedFlowIds.addAll(flowIds);

      AppVisibilityFlowFilter filter = new AppVisibilityFlowFilter();
      filter.setFlowIds(relatedFlowIds);
      return getCompletedFlows(sessionId, filter, pageInfo);
   }

   // Raw flows of a running session.
   private Collection<AppVisibilityFlow> getRawFlows(Long sessionId, AppVisibilityFlowFilter filter,
                                                     AppVisibilityPagingInfo pageInfo) {
      return dao.getFilteredFlows(AppVisibilityFlow.class, AppVisibilityFlow.getEntitySortSupport(),
            sessionId, filter, pageInfo, null, null);
   }

   // Flows from the completed flow table.
   private Collection<AppVisibilityFlowCompleted> getCompletedFlows(Long sessionId,
                                                                    AppVisibilityFlowFilter filter,
                                                                    AppVisibilityPagingInfo pageInfo) {
      return dao.getFilteredFlows(AppVisibilityFlowCompleted.class,
            AppVisibilityFlowCompleted.getEntitySortSupport(), sessionId, filter, pageInfo, null,
            null);
   }

   /**
    * Only when the filter asks for all non-standard port flows are the guid default-port map and
    * the list of port-specific L7 applications loaded; otherwise both go to the DAO as null. A
    * null filter is accepted.
    */
   private Collection<AppVisibilityProcessedFlow> getProcessedFlows(Long sessionId,
                                                                    AppVisibilityFlowFilter filter,
                                                                    AppVisibilityPagingInfo pageInfo) {
      Multimap<String, String> appGuidDefaultPortMap = null;
      List<String> l7AppList = null;
      if ((filter != null) && (filter.getAllNonStandardPortFlows() != null)
            && (filter.getAllNonStandardPortFlows().equals(Boolean.TRUE))) {
         appGuidDefaultPortMap = getAppGuidsWithDefaultPort();
         l7AppList = getL7AppsWithSpecificPort();
      }

      return dao.getFilteredFlows(AppVisibilityProcessedFlow.class,
            AppVisibilityProcessedFlow.getEntitySortSupport(), sessionId, filter, pageInfo,
            appGuidDefaultPortMap, l7AppList);

   }

   /**
    * Resolves the flow's source IP to virtual machines through the shared cache and builds one
    * analyzed source entry per VM. With several VMs every entry shows the count, for example 3
    * Virtual Machines, while a single entry shows the VM name. When no VM matches, one IPv4 or
    * IPv6 address entry is added instead, so the list always has an element for the display name
    * below.
    */
   private void computeSources(AppVisibilityProcessedFlow flow,
                               AppVisibilityCache<VimVirtualMachine> cache) {
      Set<VimVirtualMachine> vms = new HashSet<VimVirtualMachine>();
      if (cache.containsKey(flow.getSource())) {
         vms.addAll(cache.get(flow.getSource()));
      } else {
         vms.addAll(getVmsForIP(flow.getSource()));
         // An empty result is cached too, so an unmatched IP is not translated again in this run.
         cache.put(flow.getSource(), vms);
      }
      List<AppVisibilitySourceObjectInfo> sourceList = new ArrayList<>();

      for (VimVirtualMachine vm : vms) {
         StringBuilder sb = new StringBuilder();

         if (vms.size() > 1) {
            sb.append(vms.size()).append(" Virtual Machines");
         } else {
            sb.append(vm.getName());
         }
         AppVisibilitySourceObjectInfo obj =
               new AppVisibilitySourceObjectInfo(sb.toString(),
                     vm.getName(),
                     AppVisibilityFlowObjectType.VIRTUAL_MACHINE.toString(),
                     vm.getObjectId(),
                     Boolean.valueOf(true),
                     null, Boolean.valueOf(false));
         obj.setFlow(flow);
         sourceList.add(obj);
      }

      if (vms.isEmpty()) {
         boolean isV4 = IpAddressUtil.isIPv4Address(flow.getSource());
         AppVisibilitySourceObjectInfo obj = new AppVisibilitySourceObjectInfo(
               flow.getSource(), "IPAddress", isV4
                     ? AppVisibilityFlowObjectType.IPV4ADDRESS.toString()
                     : AppVisibilityFlowObjectType.IPV6ADDRESS.toString(),
               flow.getSource(), Boolean.valueOf(true), null,
               Boolean.valueOf(false));
         obj.setFlow(flow);
         sourceList.add(obj);
      }

      flow.setSourceAnalyzedAddressList(sourceList);
      flow.setSourceDisplayName(sourceList.iterator().next().getDisplayName());
   }

   /**
    * Mirrors computeSources for the destination IP, sharing the same VM cache, so an address seen
    * on either side is resolved once per run.
    */
   private void computeDestinations(AppVisibilityProcessedFlow flow,
                                    AppVisibilityCache<VimVirtualMachine> cache) {
      Set<VimVirtualMachine> vms = new HashSet<VimVirtualMachine>();

      if (cache.containsKey(flow.getDest())) {
         vms.addAll(cache.get(flow.getDest()));
      } else {
         vms.addAll(getVmsForIP(flow.getDest()));
         cache.put(flow.getDest(), vms);
      }

      List<AppVisibilityDestinationObjectInfo> destList = new ArrayList<>();
      for (VimVirtualMachine vm : vms) {
         StringBuilder sb = new StringBuilder();
         if (vms.size() > 1) {
            sb.append(vms.size()).append(" Virtual Machines");
         } else {
            sb.append(vm.getName());
         }
         AppVisibilityDestinationObjectInfo obj =
               new AppVisibilityDestinationObjectInfo(sb.toString(),
                     vm.getName(),
                     AppVisibilityFlowObjectType.VIRTUAL_MACHINE.toString(),
                     vm.getObjectId(),
                     Boolean.valueOf(true),
                     null, Boolean.valueOf(false));
         obj.setFlow(flow);
         destList.add(obj);
      }

      if (vms.isEmpty()) {
         boolean isV4 = IpAddressUtil.isIPv4Address(flow.getDest());
         AppVisibilityDestinationObjectInfo obj = new AppVisibilityDestinationObjectInfo(
               flow.getDest(), "IPAddress", isV4
                     ? AppVisibilityFlowObjectType.IPV4ADDRESS.toString()
                     : AppVisibilityFlowObjectType.IPV6ADDRESS.toString(),
               flow.getDest(), Boolean.valueOf(true), null,
               Boolean.valueOf(false));
         obj.setFlow(flow);
         destList.add(obj);
      }

      flow.setDestinationAnalyzedAddressList(destList);
      flow.setDestinationDisplayName(destList.iterator().next().getDisplayName());
   }

   /**
    * Wraps one address in an IpNode and asks the translation service for the VMs that hold it.
    */
   private Set<VimVirtualMachine> getVmsForIP(String ipAddr) {
      IpNode ipNode = new IpNode();
      ipNode.setIpAddresses(Arrays.asList(ipAddr));

      return translationService.lookup(ipNode, VimVirtualMachine.class);
   }

   /**
    * Translates a vnic value into vnic nodes and gathers the VMs for each node's IP node into one
    * set, so a VM reached through several nodes appears once.
    */
   protected Set<VimVirtualMachine> getVmsForVnic(String vnic) {
      List<VnicNode> vnicList = translationService.translate(vnic, VnicNode.class);
      Set<VimVirtualMachine> vmList = new HashSet<>();
      for (VnicNode v : vnicList) {
         vmList.addAll(translationService.lookup(v.getIpNode(), VimVirtualMachine.class));
      }

      return vmList;
   }

   /**
    * Expands one monitor value into IP nodes and flattens all their addresses into a single list.
    */
   private List<String> getIpsForMonitor(AppVisibilityMonitorObj o) {
      List<IpNode> ipList = translationService.translate(o.getValue(), IpNode.class);

      List<String> ipAddresses = new ArrayList<>();

      for (IpNode ipNode : ipList) {
         ipAddresses.addAll(ipNode.getIpAddresses());
      }
      return ipAddresses;
   }

   /**
    * Collects the IPs of monitors marked valid and skips the rest. The result is a list, so an
    * address shared by two monitors appears twice. analyze passes it to the DAO to fill the
    * processed table.
    */
   @Override
   public List<String> getIpsForMonitors(Collection<AppVisibilityMonitorObj> monitors) {
      List<String> monitorIps = new ArrayList<>();
      for (AppVisibilityMonitorObj obj : monitors) {
         if (obj.getValid()) {
            monitorIps.addAll(getIpsForMonitor(obj));
         }
      }
      return monitorIps;
   }

   /**
    * Guid numbers for four named applications. computeServices checks each flow guid against this
    * list: for these guids the recommended application it creates carries the flow's destination
    * port, while other guids get none.
    */
   private List<Integer> getALGAppGuids() {
      List<Integer> l7AppGuids = new ArrayList<Integer>();
      l7AppGuids.add(appVisibilityAppGuidService.getGuidNumber("APP_TFTP"));
      l7AppGuids.add(appVisibilityAppGuidService.getGuidNumber("APP_FTP"));
      l7AppGuids.add(appVisibilityAppGuidService.getGuidNumber("APP_DCERPC"));
      l7AppGuids.add(appVisibilityAppGuidService.getGuidNumber("APP_ORACLE"));
      return l7AppGuids;
   }

   /**
    * Finds the applications that match the flow and turns them into analyzed service entries. Port
    * 0 is treated as L3 and looked up by protocol and sub-protocol. Otherwise the colon-separated
    * guid string is resolved guid by guid, unless any guid equals the APP_INVALID number, in which
    * case the flow is matched by protocol and port alone. Every lookup goes through the cache
    * under a key of its own form and is limited to the session's recommendation scope.
    */
   private void computeServices(AppVisibilitySession session, AppVisibilityProcessedFlow flow,
                                AppVisibilityCache<Application> cache,
                                HashMap<String, Collection<Application>> temporalCache,
                                List<Integer> l7AppGuids) {
      Set<Application> applicationList = new HashSet<Application>();
      String scope = session.getRecommendationScope();
      if (flow.getDestPort() == 0) {
         // L3 application case, keyed by protocol and sub protocol
         String key = new StringBuilder(String.valueOf(flow.getProtocol())).append("-").
                                                       append(flow.getSubProtocol()).toString();
         if (cache.containsKey(key)) {
            applicationList.addAll(cache.get(key));
         } else {
            applicationList.addAll(applicationService.findByProtocolNumberAndIcmpTypeForScope(flow.getProtocol(),
                                                                                              flow.getSubProtocol(),
                                                                                              scope));
            // The whole result set is cached, including an empty one.
            cache.put(key, applicationList);
         }
      } else {
         // additional check to identify L7 app guid cases
         String appGuidStr = flow.getAppGuid(); // this can contain a single or multiple colon
                                                // separated values
         List<String> appGuids = Arrays.asList(appGuidStr.split(":"));
         // One invalid guid anywhere in the string sends the whole flow to the protocol-and-port
         // branch.
         if (!appGuids.contains(String.valueOf(appVisibilityAppGuidService.getGuidNumber("APP_INVALID")))) {
            // L7 application case
            for (String appGuid : appGuids) {
               boolean isALGGuid = false;
               if (!appGuid.isEmpty()) {
               String key = new StringBuilder(String.valueOf(flow.getProtocol()))
                                                        .append(":").append(appGuid).toString();

               // A non-numeric guid segment makes parseInt throw; analyze counts that as a failed
               // flow.
               if (l7AppGuids.contains(Integer.parseInt(appGuid))) {
                  isALGGuid = true;
               }
               // The key is protocol, destination port and guid; protocol 6, port 8080 and guid
               // 123 give 6:8080:123. The port is part of the key because the application lookup
               // below is by port as well.
               key = new StringBuilder(String.valueOf(flow.getProtocol()))
                                                        .append(":").append(flow.getDestPort())
                                                        .append(":").append(appGuid).toString();
               if (cache.containsKey(key)) {
                  applicationList.addAll(cache.get(key));
                  } else {
                  // Recommended applications created earlier in this run for the same key are
                  // reused from the temporal map.
                  if (temporalCache.containsKey(key)) {
                     applicationList.addAll(temporalCache.get(key));
                  } else {
                     int appGuidNumber = Integer.parseInt(appGuid);
                     // A guid unknown to the registry is saved as discovered, under the name the
                     // guid service gives it, before the lookup runs.
                     if (!L7AppGuidRegistry.isValidAppGuid(appGuidNumber)) {
                        applicationService.saveDiscoveredAppGuid(appGuid,
                                                                 appVisibilityAppGuidService.getGuidName(appGuidNumber));
                     }
                     Set<Application> l7Apps = new HashSet<Application>();
                     l7Apps.addAll(dao.findByAppGuidProtocolAndPortForScope(appGuidNumber,
                                                                            flow.getProtocol(),
                                                                            flow.getDestPort(),
                                                                            scope, false));

                     // No existing application matched, so a recommended one is created and kept
                     // in the temporal map; applications found in the DAO go into the main cache
                     // instead.
                     if (l7Apps.isEmpty()) {
                        // create recommended application and add to apps
                        l7Apps.add(ruleRecommendationService.createRecommendedApplication(session.getId(),
                                                                                          flow.getProtocol(),
                                                                                          (isALGGuid ? Integer.valueOf(flow.getDestPort()) : null),
                                                                                          flow.getSubProtocol(),
                                                                                          appGuidNumber,
                                                                                          scope));
                        temporalCache.put(key, l7Apps);
                     } else {
                       cache.put(key, l7Apps);
                     }
                     applicationList.addAll(l7Apps);
                   }
                   }
                   }
               }
            } else {
            // invalid guid case
            String key = new StringBuilder(String.valueOf(flow.getProtocol())).append(":")
                                                     .append(flow.getDestPort()).append(":")
                                                     .append(flow.getAppGuid()).toString();
            if (cache.containsKey(key)) {
               applicationList.addAll(cache.get(key));
            } else {
               applicationList.addAll(dao.findByProtocolAndPortForScope(flow.getProtocol(),
                                                                        flow.getDestPort(), scope,
                                                                        false));
               cache.put(key, applicationList);
            }
         }
      }

      // Display naming follows the sources: with several applications each entry reads, for
      // example, 2 Services, and a single entry shows the application name. The universal flag is
      // copied from the application.
      List<AppVisibilityServiceObjectInfo> serviceList = new ArrayList<>();

      for (Application application : applicationList) {
         StringBuilder sb = new StringBuilder();
         if (applicationList.size() > 1) {
            sb.append(applicationList.size()).append(" Services");
         } else {
            sb.append(application.getName());
         }
         AppVisibilityServiceObjectInfo service =
               new AppVisibilityServiceObjectInfo(sb.toString(),
                     application.getName(),
                     AppVisibilityFlowObjectType.APPLICATION.toString(),
                     application.getObjectId(),
                     Boolean.valueOf(true),
                     null, Boolean.valueOf(application.isUniversal()));
         service.setFlow(flow);
         serviceList.add(service);
      }

      // add port protocol in case application not found
      if (applicationList.isEmpty()) {
         // With no application, one port-protocol entry is built. Its value is protocol:port, for
         // example 6:8080. Its name starts with the layer-3 protocol name when one is known,
         // followed by the port; with no known name it repeats protocol:port.
         StringBuilder name = new StringBuilder();
         StringBuilder value = new StringBuilder();
         value.append(flow.getProtocol()).append(":").append(flow.getDestPort());

         ApplicationProtocol protocol = null;

         protocol = applicationService.getLayer3ApplicationProtocol(flow.getProtocol());

         if (protocol != null && protocol.getName() != null) {
            name.append(protocol.getName().toString()).append(":");
            if (protocol.getName() == ApplicationProtocolNames.ICMP
                  || protocol.getName() == ApplicationProtocolNames.IPV6ICMP) {
               // ICMP entries use the sub-protocol where other protocols use the port: the value
               // becomes, for example, 1:8, and the name shows the registry's ICMP type name or,
               // when the registry has none, the raw sub-protocol number.
               String subProtocol = ProtocolRegistry.getIcmpSubprotocolName(protocol,
                                                                                      flow.getSubProtocol(),
                                                                                      null);
               name.append(subProtocol == null
                     ? flow.getSubProtocol()
                           : subProtocol);
               value.setLength(0);
               value.append(flow.getProtocol()).append(":").append(flow.getSubProtocol());
            } else {
               name.append(flow.getDestPort());
            }
         } else {
            name.append(flow.getProtocol()).append(":").append(flow.getDestPort());
         }

         AppVisibilityServiceObjectInfo service = new AppVisibilityServiceObjectInfo(
               name.toString(), "PortProtocol",
               AppVisibilityFlowObjectType.PORT_PROTOCOL.toString(), value.toString(),
               Boolean.valueOf(true), null, Boolean.valueOf(false));
         service.setFlow(flow);
         serviceList.add(service);
      }

      flow.setServiceAnalyzedList(serviceList);
      // The list always holds at least one entry, either an application or the port-protocol
      // fallback.
      flow.setServiceDisplayName(serviceList.iterator().next().getDisplayName());
   }

   /**
    * Prefers the name from the protocol registry, keyed by the guid as a string, and falls back to
    * the guid service for guids the registry lacks.
    */
   @Override
   public String getL7AppGuidName(int appGuid) {
      ApplicationProtocol l7Protocol = ProtocolRegistry.getApplicationByAppGuid(String.valueOf(appGuid));
      if (l7Protocol != null) {
         return l7Protocol.getAppGuidName();
      }
      // Guid not in the protocol registry
      return appVisibilityAppGuidService.getGuidName(appGuid);
   }

   /**
    * Replaces the approved entry of an analyzed list. Entries already approved are removed. When a
    * non-empty approval is given, the remaining entries are marked false and the approval is
    * appended; otherwise their flag is cleared to null. For example, with A approved and B not,
    * approving C leaves B marked false followed by C, while passing null leaves only B with a null
    * flag.
    */
   private <T extends AppVisibilityBaseObjectInfo> void updateApprovedObject(List<T> objList,
                                                                             T toApprove) {
      Iterator<T> iter = objList.iterator();
      while (iter.hasNext()) {
         T curr = iter.next();

         if ((curr.getApproved() != null) && (curr.getApproved())) {
            iter.remove();
         } else {
            curr.setApproved((toApprove != null)
                  && !toApprove.getValue().isEmpty() ? Boolean.valueOf(false) : null);
         }
      }
      if ((toApprove != null) && !toApprove.getValue().isEmpty()) {
         objList.add(toApprove);
      }
   }

   /**
    * Applies a user's choices to one stored processed flow. For each of source, destination and
    * service, a given approval becomes the selected value and display name and is linked to the
    * flow; a null one reverts to the automatic choice and the display name of the first remaining
    * entry. The hidden flag is overwritten, and an unknown id throws ObjectNotFoundException.
    */
   @Override
   @Transactional
   public AppVisibilityProcessedFlow updateFlow(Long flowId,
                                                AppVisibilitySourceObjectInfo approvedSource,
                                                AppVisibilityDestinationObjectInfo approvedDest,
                                                AppVisibilityServiceObjectInfo approvedService,
                                                boolean hidden) {
      AppVisibilityProcessedFlow dbFlow = dao.getFlow(flowId);

      if (dbFlow == null) {
         throw new ObjectNotFoundException(flowId);
      }

      updateApprovedObject(dbFlow.getSourceAnalyzedAddressList(), approvedSource);

      if (approvedSource != null) {
         // Links the approved entry back to this flow, as analyze does for the entries it builds.
         approvedSource.setFlow(dbFlow);
         dbFlow.setSourceDisplayName(approvedSource.getDisplayName());
         dbFlow.setSelectedSource(approvedSource.getValue());
      } else {
         dbFlow.setSelectedSource(getSelectedSource(dbFlow));
         dbFlow.setSourceDisplayName(dbFlow.getSourceAnalyzedAddressList().iterator().next().getDisplayName());
      }

      updateApprovedObject(dbFlow.getDestinationAnalyzedAddressList(), approvedDest);

      if (approvedDest != null) {
         approvedDest.setFlow(dbFlow);
         dbFlow.setDestinationDisplayName(approvedDest.getDisplayName());
         dbFlow.setSelectedDestination(approvedDest.getValue());
      } else {
         dbFlow.setSelectedDestination(getSelectedDestination(dbFlow));
         dbFlow.setDestinationDisplayName(dbFlow.getDestinationAnalyzedAddressList()
               .iterator().next().getDisplayName());
      }

      updateApprovedObject(dbFlow.getServiceAnalyzedList(), approvedService);

      if (approvedService != null) {
         approvedService.setFlow(dbFlow);
         dbFlow.setServiceDisplayName(approvedService.getDisplayName());
         dbFlow.setSelectedService(approvedService.getValue());
      } else {
         dbFlow.setSelectedService(getSelectedService(dbFlow));
         dbFlow.setServiceDisplayName(dbFlow.getServiceAnalyzedList().iterator().next().getDisplayName());
      }

      dbFlow.setHidden(hidden);

      return dao.saveAppVisibilityProcessedFlow(dbFlow);
   }

   /**
    * Containers are read only for a session whose analysis is complete; any other status raises
    * InvalidValueException carrying that status.
    */
   @Override
   @Transactional
   public Collection<AppVisibilityContainer> getContainers(
         Long sessionId, AppVisibilityBaseObjectInfo.ObjectType objectType,
         AppVisibilityFlowObjectType containerType, String filter, AppVisibilityPagingInfo page) {

      AppVisibilitySession session = appVisibilityService.getSession(sessionId);

      if (session == null) {
         throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSIONID, sessionId);
      }

      if (!session.getStatus().equals(OperStatus.ANALYSIS_COMPLETE.toString())) {
         throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_ACTION_FOR_STATE,
                                         session.getStatus());
      }

      return dao.getContainers(sessionId, objectType, containerType, filter, page);
   }

   /**
    * This and the two counters below pass straight to the DAO counts that getCurrentFlowCount
    * chooses between.
    */
   @Transactional
   private Long getFlowsCount(Long sessionId) {
      return dao.getFlowsCount(sessionId);
   }

   @Transactional
   private Long getProcessedFlowsCount(Long sessionId) {
      return dao.getProcessedFlowsCount(sessionId);
   }

   @Transactional
   private Long getCompletedFlowsCount(Long sessionId) {
      return dao.getCompletedFlowsCount(sessionId);
   }

   /**
    * Exactly one analyzed entry, VM or IP, supplies the selected value; with several VMs or no
    * list, the raw source IP is kept.
    */
   private String getSelectedSource(AppVisibilityProcessedFlow flow) {
      List<AppVisibilitySourceObjectInfo> analyzedSources =
                                                          flow.getSourceAnalyzedAddressList();
      if (analyzedSources != null && analyzedSources.size() == 1) {
         return analyzedSources.get(0).getValue();
      } else {
         return flow.getSource();
      }
   }

   private String getSelectedDestination(AppVisibilityProcessedFlow flow) {
      List<AppVisibilityDestinationObjectInfo> analyzedDestinations =
                 flow.getDestinationAnalyzedAddressList();
      if (analyzedDestinations != null && analyzedDestinations.size() == 1) {
         return analyzedDestinations.get(0).getValue();
      } else {
         return flow.getDest();
      }
   }

   /**
    * With anything other than exactly one service, the selected service is built from protocol,
    * sub-protocol and destination port by AppVisibilityUtil.
    */
   private String getSelectedService(AppVisibilityProcessedFlow flow) {
      List<AppVisibilityServiceObjectInfo> analyzedServices =
                 flow.getServiceAnalyzedList();
      if (analyzedServices != null && analyzedServices.size() == 1) {
         return analyzedServices.get(0).getValue();
      } else {
         return AppVisibilityUtil.buildService(flow.getProtocol(), flow.getSubProtocol(),
                                               flow.getDestPort());
      }
   }

   /**
    * Marks a flow whose destination port is not among the default ports of its app guids. The flag
    * is reset first and left false when there are no services, when any service is an L7
    * application with its own port, when a guid is the invalid one, or when no default ports are
    * known. For example, a guid with default ports 80 and 443 seen on port 8080 is marked.
    */
   private void computeFlowHasNonStandardPort(AppVisibilityProcessedFlow flow,
                                              List<String> l7AppsWithPort) {

      List<AppVisibilityServiceObjectInfo> services = flow.getServiceAnalyzedList();
      flow.setIsNonstandardPort(false);
      if ((services == null) || (services.isEmpty())) {
         return;
      } else {

         boolean appsWithsAddTarget = false;
         for (AppVisibilityServiceObjectInfo service : services) {

            // Application entries hold object ids as their value, the same form
            // getL7AppsWithSpecificPort returns, so a match means the application defines its own
            // port.
            if ((!l7AppsWithPort.isEmpty()) && (l7AppsWithPort.contains(service.getValue()))) {
               appsWithsAddTarget = true;
               break;
            }
         }
         if (appsWithsAddTarget) {
            // Services with a specific port are not considered non-standard port.
            return;
         }
      }

      // The guid string is split as in computeServices, and one invalid guid anywhere ends the
      // check.
      List<String> appGuids = Arrays.asList(flow.getAppGuid().split(":"));
      if (appGuids.contains(String.valueOf(appVisibilityAppGuidService.getGuidNumber("APP_INVALID")))) {
         // Application Guid is an invalid guid
         return;
      }

      // Default ports are pooled across all the flow's guids, so a port that is a default for any
      // of them counts as standard.
      Set<Integer> defaultPorts= getDefaultPortsForGuids(appGuids);
      if ((defaultPorts == null) || (defaultPorts.isEmpty())) {
         // no default ports known for these app guids
         return;
      }
      if (!defaultPorts.contains(flow.getDestPort())) {
         flow.setIsNonstandardPort(true);
      } else {
         return;

      }
   }

   /**
    * For example guid 42 gives :42:.
    */
   private String buildAppGuidDelimitedString(String app_guid) {
      // the key has the form :appGuid:
      String appGuidStr = new StringBuilder(":").append(app_guid).append(":").toString();
      return appGuidStr;
   }

   /**
    * For example guid 42 and port 80 give :42:-80.
    */
   private String buildAppGuidDefaultPortsDelimitedString(String app_guid, String port) {
      // the value has the form :appGuid:-port
      String appGuidPortStr =
                            new StringBuilder(buildAppGuidDelimitedString(app_guid)).append("-")
                                                         .append(port).toString();
      return appGuidPortStr;
   }

   /**
    *  The format of the returned value:
    *             ":appGuid:" : [":appGuid:-port1", ":appGuid:-port2"]
    *
    *  Returns null if no application protocols with app guids are registered.
    */
   public Multimap<String, String> getAppGuidsWithDefaultPort() {

      // Builds the map getProcessedFlows hands to the DAO for the non-standard port filter. Each
      // registered protocol with a non-zero guid and a default-port string adds one value per
      // comma-separated port; guid 42 with ports 80,8080 maps :42: to :42:-80 and :42:-8080.
      List<ApplicationProtocol>  appProtocols = ProtocolRegistry.getApplicationProtocolsForAppGuids();
      if ((appProtocols == null) || (appProtocols.isEmpty())) {
         return null;
      }

      Multimap<String, String> appDefaultPortValues = ArrayListMultimap.create();

      for (ApplicationProtocol appProtocol : appProtocols ) {
         if (appProtocol.getAppGuidKey() == 0) {
            // skip applications without app guid
            continue;
         } else if (appProtocol.getL7DDefaultPort() == null) {
            // skip applications without default port
            continue;
         }
         String ports = appProtocol.getL7DDefaultPort();
         // an app guid can have more than one default port, delimited by comma
         List<String> portList = Arrays.asList(ports.split(","));
         for (String port : portList) {
            String key = buildAppGuidDelimitedString(String.valueOf(appProtocol.getAppGuidKey()));
            // app guid can have one or more default ports.
            String value =
                         buildAppGuidDefaultPortsDelimitedString(String.valueOf(appProtocol.getAppGuidKey()),
                                                                 port);
            appDefaultPortValues.put(key, value);
         }
      }

      return appDefaultPortValues;
   }

   /**
    * Same registry walk as getAppGuidsWithDefaultPort, but returns the ports of the matching guids
    * as integers. It returns null when the registry has no guid protocols, and an empty set when
    * none of the guids has default ports. A port string that is not a plain number makes parseInt
    * throw, which analyze counts as a failed flow.
    */
   private Set<Integer> getDefaultPortsForGuids(List<String> appGuids) {
      List<ApplicationProtocol>  appProtocols = ProtocolRegistry.getApplicationProtocolsForAppGuids();
      if ((appProtocols == null) || (appProtocols.isEmpty())) {
         return null;
      }
      Set<Integer> defaultPortsList = new HashSet<Integer>();
      for (ApplicationProtocol appProtocol : appProtocols ) {
         if (appGuids.contains(String.valueOf(appProtocol.getAppGuidKey()))) {
            if (appProtocol.getL7DDefaultPort() != null) {
               String ports = appProtocol.getL7DDefaultPort();
               // an app guid can have more than one default port, delimited by comma
               List<String> portList = Arrays.asList(ports.split(","));
               for (String port : portList) {
                  defaultPortsList.add(Integer.parseInt(port));
               }
            }
         }
      }

      return defaultPortsList;
   }

   /**
    * Lists object ids of L7 applications whose first element carries a non-empty port string. That
    * element is cast to L7Application, and applications with no elements are skipped.
    */
   public List<String> getL7AppsWithSpecificPort() {

      List<String> applicationList = new ArrayList<String>();
      List<Application> allApps = applicationService.getAllL7Applications();
      for (Application app : allApps) {
         if ( (app.getElements() != null) && (!app.getElements().isEmpty())) {
            String destPortList = ((L7Application) app.getElements().iterator().next()).getPortString();
            if (!StringUtils.isEmpty(destPortList)) {
               applicationList.add(app.getObjectId());
            }
         }
      }

      logger.debug("Found {} L7 Applications with specific port ", applicationList.size());
      return applicationList;
   }

   /**
    * Highest whole-number percentage of failed flows before analysis aborts, read from a system
    * property with default 20.
    */
   private static int getErrorThreshold() {
      return Integer.getInteger("flows.appVisibility.maxFlowProcessingErrorThreshold", 20);
   }

   /**
    * Capacity of the VM cache built for each analysis run, read from a system property with
    * default 5000.
    */
   private static int getVmCacheSize() {
      return Integer.getInteger("flows.appVisibility.analyzedVmCacheSize", 5000);
   }

   /**
    * Capacity of the application cache built for each analysis run, read from a system property
    * with default 5000.
    */
   private static int getAppCacheSize() {
      return Integer.getInteger("flows.appVisibility.analyzedAppCacheSize", 5000);
   }

   /**
    * Percentage of the total flow count used as the analysis page size, default 1; analyze bounds
    * the result between 100 and the maximum below.
    */
   private static int getFlowAnalysisPageSizePercent() {
      return Integer.getInteger("flows.appVisibility.flowAnalysisPageSizePercentage", 1);
   }

   /**
    * Upper bound on the analysis page size, read from a system property with default 2000.
    */
   private static int getFlowAnalysisMaxPageSize() {
      return Integer.getInteger("flows.appVisibility.flowAnalysisMaxPageSize", 2000);
   }
}
