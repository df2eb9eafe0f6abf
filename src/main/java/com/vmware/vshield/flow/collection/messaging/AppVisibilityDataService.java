/*
 * Collects application-visibility flow records reported by hosts and stores them for each active
 * monitoring session. Before each collection, and on session start or stop events, two lookup
 * tables are rebuilt from the active sessions under vnicMapLock: one maps a vnic id to session
 * ids, the other maps a session id to its monitored IPs. addFlowRecords matches each flow to
 * sessions by its vnic and keeps it only if its source or destination IP is monitored. It tags the
 * flow with its L7 application guids and writes it through the flow DAO. Row limits, purge size
 * and the collection delay come from system properties with built-in defaults.
 */
package com.vmware.vshield.flow.collection.messaging;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.messaging.service.FirewallMessagingManager;
import com.vmware.vshield.flow.appvisibility.dao.AppVisibilityFlowDao;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityJson;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityMonitorObj;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilitySession;
import com.vmware.vshield.flow.appvisibility.model.OperStatus;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityFlowService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityService;
import com.vmware.vshield.flow.appvisibility.tasks.AppVisibilityCollectFlowsTask;
import com.vmware.vshield.flow.collection.service.AppVisibilityAppGuidService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.model.ProtocolRegistry.Layer3Protocol;
import com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.FlowRecord;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.FlowRecord.RecordType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.FlowRecords;
import com.vmware.vshield.vsm.task.TaskDataMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
@Qualifier("AppVisibilityDataService")
@SuppressWarnings("unchecked")
public class AppVisibilityDataService extends AbstractFlowDataService {

   private static final Logger log = Logger.getLogger();

   @Autowired
   private FirewallMessagingManager firewallMessagingManager;

   @Autowired
   private AppVisibilityAppGuidService appVisibilityAppGuidService;

   @Autowired
   IAppVisibilityService appVisibilityService;

   @Autowired
   IAppVisibilityFlowService appVisibilityFlowService;

   @Autowired
   AppVisibilityFlowDao flowDao;

   /**
    * Both maps are null until the first rebuild. addFlowRecords only reads them after sessionCount
    * becomes nonzero, which happens only inside populateSessionVnicMapping once the maps exist.
    */
   private Map<String, Set<Long>> sessionVnicMapping = null;
   private Map<Long, List<String>> sessionIpMapping = null;

   /**
    * Counts distinct (vnic, session) pairs added during the last rebuild, not sessions. Zero makes
    * addFlowRecords skip a batch.
    */
   private AtomicLong sessionCount = new AtomicLong(0);

   public static final String STOP_SESSION = "stop_session";
   public static final String START_SESSION = "start_session";

   /**
    * Guards both mapping fields. A rebuild swaps in new maps while holding it.
    */
   public Lock vnicMapLock = new ReentrantLock();

   // IGMP and layer 2 flows are not processed.
   protected boolean ignoreFlow(FlowRecord record) {
      // An IGMP flow is skipped even if it is an L3 record.
      if ((record.getProtocol() == Layer3Protocol.IGMP.getNumber()) || record.getRecType() == RecordType.L2_PASS
            || record.getRecType() == RecordType.L2_DROP) {
         return true;
      }
      return false;
   }

   @Override
   @Transactional
   protected long addFlowRecords(FlowRecords records) {
      log.debug("addFlowRecords invoked, size of flow records - {}", records.getRecordsList().size());
      // No session was mapped to any vnic on the last rebuild, so nothing could match and the DAO
      // is not touched.
      if (this.sessionCount.get() == 0) {
         return 0;
      }
      long result = 0;
      Set<String> vnicIds = new HashSet<>();
      Collection<AppVisibilityJson> blockedAndAllowedFlows = new ArrayList<>();
      Collection<AppVisibilityJson> activeFlows = new ArrayList<>();
      List<Integer> l7GuidList = new ArrayList<>();
      Set<Long> sessionIdSet = null;
      for (FlowRecord flow : records.getRecordsList()) {
         // The guid list is reused across flows, so it is cleared first to keep one flow's guids
         // out of the next.
         l7GuidList.clear();
         // ignore any Layer 2 flows in processing L3/L4 flows
         if (ignoreFlow(flow)) {
            continue;
         }
         if (flow.hasAppMsg() && flow.getAppMsg().getL7ProtocolMsgCount() > 0) {
            int count = 0;
            List<L7ProtocolMsg> msgList = flow.getAppMsg().getL7ProtocolMsgList();
            for (L7ProtocolMsg msg2 : msgList) {
               // At most four guids are kept per flow. Messages without an L7 protocol are skipped
               // and do not count toward the four.
               if (msg2.hasL7Protocol() && count < 4) {
                  ++count;
                  l7GuidList.add(msg2.getL7Protocol());
               }
            }
         }
         if (l7GuidList.isEmpty()) {
            // A flow with no recognised application still gets one guid, the one looked up for
            // APP_INVALID, so the tag string is never empty.
            l7GuidList.add(appVisibilityAppGuidService.getGuidNumber("APP_INVALID"));
         }
         switch (flow.getRecType()) {
         case ACTIVE_FLOW:
            // One flow can yield several rows, one per session watching its vnic. A vnic with no
            // session yields none.
            sessionIdSet = getSessionId(flow);
            for (Long sessionId : sessionIdSet) {
               if (!ignoreFlowForSession(sessionId, flow)) {
                  // With a delimiter, prefix and suffix of ":", guids 5 and 12 become ":5:12:",
                  // and a single guid 7 becomes ":7:".
                  StringJoiner sj = new StringJoiner(":", ":", ":");
                  for (int j : l7GuidList) {
                     sj.add(Integer.toString(j));
                  }
                  activeFlows.add(new AppVisibilityJson(flow, sessionId, sj.toString()));
               }
            }
            break;
         case INACTIVE_FLOW:
         case REJECT_FLOW:
         case DROP_PACKET:
            sessionIdSet = getSessionId(flow);
            for (Long sessionId : sessionIdSet) {
               if (!ignoreFlowForSession(sessionId, flow)) {
                  StringJoiner sj = new StringJoiner(":", ":", ":");
                  for (int j : l7GuidList) {
                     sj.add(Integer.toString(j));
                  }
                  blockedAndAllowedFlows.add(new AppVisibilityJson(flow, sessionId, sj.toString()));
               }
            }
            break;
         default:
            break;
         }
         // Every non-ignored flow's vnic is recorded, even one whose type hits the default branch
         // or matches no session. That clears the vnic's stale active rows below.
         vnicIds.add(flow.getVnicId());
      }
      try {
         // Only the count from inserting inactive, rejected and dropped flows is returned.
         // Active-flow writes do not add to it.
         result = flowDao.addAllowedAndBlockedAppVisibilityFlowsAsJson(toJsonString(blockedAndAllowedFlows));
         // Active flows for these vnics are deleted before the new ones are inserted, so the
         // stored active set for each vnic reflects only the latest batch.
         flowDao.deleteActiveAppVisibilityFlowsForVnicIds(vnicIds);
         flowDao.addActiveAppVisibilityFlowsAsJson(toJsonString(activeFlows));
      } catch (Exception e) {
         // Any failure from the three DAO calls is logged and reported as zero rows saved.
         log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
               e, "Exception occurred while saving flow records - " + e );
         return 0;
      }
      return result;
   }

   // If the given flow belongs to any active app visibility sessions, return the
   // ids of those sessions.
   private Set<Long> getSessionId(FlowRecord flowRecord) {
      if (flowRecord == null) {
         return Collections.emptySet();
      }

      String vnicId = flowRecord.getVnicId();
      try {
         vnicMapLock.lock();
         Set<Long> sessionIds = this.sessionVnicMapping.get(vnicId);
         if (sessionIds != null) {
            // A copy is returned, so the caller can loop over it after the lock is released, even
            // if a rebuild replaces the map meanwhile.
            return new HashSet<Long>(sessionIds);
         } else {
            return Collections.emptySet();
         }
      } finally {
         vnicMapLock.unlock();
      }
   }

   // find out the source and destination IPs of a flow. If any of them are
   // configured in
   // the app visibility session , keep otherwise discard.
   private boolean ignoreFlowForSession(Long sessionId, FlowRecord flowRecord) {

      boolean ignore = false;
      String src = flowRecord.getSource();
      String dst = flowRecord.getDest();
      try {
         vnicMapLock.lock();
         List<String> monitoredObjList = this.sessionIpMapping.get(sessionId);

         // A session with no IP list keeps every flow on its vnics. Otherwise the flow is kept
         // only when its source or destination string equals a monitored IP.
         if (monitoredObjList != null && !monitoredObjList.contains(src) && !monitoredObjList.contains(dst)) {
            ignore = true;
         }
         return ignore;

      } finally {
         vnicMapLock.unlock();
      }
   }

   /**
    * Rebuilds both lookup tables and sessionCount from the active sessions, replacing the old maps
    * rather than editing them.
    */
   private void populateSessionVnicMapping() {

      Collection<AppVisibilitySession> appVisibilitySessions = appVisibilityService.getActiveSessions();
      // A null session collection leaves the previous maps and count in place.
      if (appVisibilitySessions == null) {
         return;
      }
      try {
         vnicMapLock.lock();
         this.sessionCount.set(0);
         this.sessionVnicMapping = new HashMap<String, Set<Long>>();
         this.sessionIpMapping = new HashMap<Long, List<String>>();
         for (AppVisibilitySession session : appVisibilitySessions) {
            Collection<AppVisibilityMonitorObj> monitoredObjList = session.getMonitorList();
            // A session without monitors gets no entry in either map, so none of its flows can
            // match.
            if (monitoredObjList == null) {
               continue;
            }
            // find ips of all the vms configured in the monitoredObjList.
            if (!sessionIpMapping.containsKey(session.getId())) {
               this.sessionIpMapping.put(session.getId(),
                     this.appVisibilityFlowService.getIpsForMonitors(monitoredObjList));
            }
            for (AppVisibilityMonitorObj o : monitoredObjList) {
               // Each monitor's value is used as the vnic key that flows are matched against in
               // getSessionId.
               if (!sessionVnicMapping.containsKey(o.getValue())) {
                  sessionVnicMapping.put(o.getValue(), new HashSet<Long>());
               }
               // add session to the vnic map
               if (!sessionVnicMapping.get(o.getValue()).contains(session.getId())) {
                  sessionVnicMapping.get(o.getValue()).add(session.getId());
                  // The count rises once per new (vnic, session) pair. Two sessions on one vnic
                  // give 2, and one session listing the same vnic twice gives 1.
                  sessionCount.incrementAndGet();
               }
            }
         }
      } finally {
         vnicMapLock.unlock();
      }
   }

   @Override
   public boolean isFlowEnabled() {
      // if the app visibility kill switch is activate or if no valid sessions
      // exist,
      // no need to run flow collection task.
      if (this.appVisibilityService.isKillSwitchEnabled() || this.appVisibilityService.getActiveSessions().isEmpty()) {
         return false;
      }
      return true;
   }

   @Override
   @Transactional
   public void collectFlowsForHost(HostConfiguration hostConfig, int maxPackets, int maxFlows) {
      firewallMessagingManager.collectAppVisibilityFlowsForHost(hostConfig, maxPackets, maxFlows);

   }

   @Override
   @Transactional
   public boolean collectFlowRecords() {
      // The maps must be fresh before the inherited collection runs, so that flows are matched
      // against the current sessions.
      populateSessionVnicMapping();
      return super.collectFlowRecords();
   }

   @Override
   @Transactional
   public Long purge() {
      // The per-session cap and the overall row cap are both passed to the DAO.
      return flowDao.purgeAppVisibilityFlowRecords(getMaxFlowsPerSession(), getMaxRecords());
   }

   @Override
   @Transactional
   public Long refreshView() {
      return flowDao.refreshAppVisibilityFlowsMV();
   }

   @Override
   @Transactional
   public Long handle(String event, Object message) {

      if (STOP_SESSION.equals(event)) {
         Long sessionId = (Long) message;
         // Collection for the session is stopped in the DAO before the rebuild, and the rebuild
         // drops the session if it is no longer active.
         stopSessionAppVisibilityFlowCollection(sessionId);
         this.populateSessionVnicMapping();
      } else if (START_SESSION.equals(event)) {
         // On start, the maps are rebuilt first so the new session's vnics match at once, before
         // the scheduled task runs.
         this.populateSessionVnicMapping();
         Long sessionId = (Long) message;
         AppVisibilityCollectFlowsTask task = new AppVisibilityCollectFlowsTask();
         TaskDataMap data = new TaskDataMap();
         data.put("sessionId", Long.toString(sessionId));
         task.setData(data);

         Date waitUntilTime = new Date();
         // The job is set to run getCollectTaskDelay milliseconds from now.
         waitUntilTime.setTime(waitUntilTime.getTime() + getCollectTaskDelay());

         String jobName = task.createJobAfterDelayForTask(waitUntilTime);
         log.info("Scheduling task {} to invoke flow collection from host for sessionId {} ", jobName, sessionId);
      }
      // Every event, including an unknown one, returns null.
      return null;
   }

   public int getCollectTaskDelay() {
      // The property is read in seconds and converted to milliseconds. The default of 20 gives
      // 20000 ms.
      return Integer.getInteger("flows.appVisibility.collectTaskDelay", 20) * 1000;
   }

   @Override
   public Long getRowCount() {
      return flowDao.getAppVisibilityRowCount();
   }

   @Override
   @Transactional
   public Long cleanUp(int truncateDays) {
      // Cleanup of older flow records is a no-op here.
      return 0L;
   }

   @Override
   public Long getMaxRecords() {
      // This is the overall row cap, 2,000,000 by default, passed to the DAO purge together with
      // the per-session cap.
      return Long.getLong("firewall.flow.appvisibility.maxFlowsInDB", 2000000L);

   }

   @Override
   public Long getPurgePercent() {
      return Long.getLong("firewall.flow.appvisibility.purgePercent", 20L);
   }

   @Override
   public Long getAggregationWindowSlotsInHours() {
      // Not applicable for app visibility.
      return -1L;
   }

   @Override
   public Integer getStartHour() {
      return -1;
   }

   @Override
   public Integer getTruncateDays() {
      // Not applicable for app visibility.
      return -1;
   }

   @Override
   public Integer getMaxFlowPackets() {
      // The default is 0 when the property is unset.
      return Integer.getInteger("firewall.flow.appvisibility.maxFlowMessagesPerCycle", 0);
   }

   @Override
   public int getMaxFlowMessageSize() {
      return Integer.getInteger("firewall.flow.appvisibility.maxFlowsPerMessage", 2000);
   }

   @Override
   public boolean isPurgeNeeded() {
      // Only sessions whose status matches RUNNING are checked against the per-session cap.
      List<Long> sessionsExceedingFlowLimit =
            this.flowDao.getSessionsExceedingFlowLimit(OperStatus.RUNNING.toString(), getMaxFlowsPerSession());
      if (!sessionsExceedingFlowLimit.isEmpty()) {
         log.info("Sessions {} exceed limit {}", sessionsExceedingFlowLimit.toString(), getMaxFlowsPerSession());
         return true;
      }
      return false;
   }

   private Long getMaxFlowsPerSession() {
      // This is the per-session row cap, 200,000 by default, used by the purge, the exceed check
      // and the stop call.
      return Long.getLong("firewall.flow.appvisibility.maxFlowsPerSession", 200000L);
   }

   private Long stopSessionAppVisibilityFlowCollection(Long sessionId) {
      return flowDao.stopAppVisibilityFlowCollection(sessionId, getMaxFlowsPerSession());
   }

}
