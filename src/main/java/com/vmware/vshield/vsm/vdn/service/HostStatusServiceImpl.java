package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.nwfabric.service.HostUnpreparedEvent;
import com.vmware.vshield.vsm.nwfabric.service.NetworkPrepService;
import com.vmware.vshield.vsm.utils.EventHandler;
import com.vmware.vshield.vsm.utils.EventHandlerManager;
import com.vmware.vshield.vsm.vdn.model.HostCcpConnectionError;
import com.vmware.vshield.vsm.vdn.model.HostStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.NetcpaStatusRequest;
import com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler.IRpcRequestService;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.logging.log4j.Level;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.stereotype.Service;

/**
 * Provides services related to host status.
 *
 * The post-construction initialization is performed in a separate thread.
 */

@Service
public class HostStatusServiceImpl implements HostStatusService, SmartLifecycle {

   private static final Logger logger = Logger.getLogger();

   private static final String STATUS_UP = "UP";
   private static final String STATUS_DOWN = "DOWN";
   private static final String NOT_AVAILABLE = "NOT_AVAILABLE";

   private final String minVersionWithHeartBeat = "6.2.3";

   @Autowired
   private EventHandlerManager evHandlerMgr;

   @Autowired
   private NetworkPrepService networkPrepService;

   @Autowired
   private IRpcRequestService requestService;

   // Time interval in millisecond for querying Netcpa Status from hosts.
   @Value("#{configProperties['netcpa.status.query.interval.ms'] ?: 120000L }")
   private long statusQueryInterval;

   // Timeout in millisecond for fetching initial host list from Network Preparation Service.
   @Value("#{configProperties['netcpa.status.query.init.timeout.ms'] ?: 600000L }")
   private long initTimeout;

   // Time interval in millisecond for get the initial host list again if the query failed
   // at initiation.
   @Value("#{configProperties['netcpa.status.query.init.interval.ms'] ?: 5000L }")
   private long initInterval;

   @Resource(name = "netcpaStatusQueryScheduler")
   private TaskScheduler queryScheduler;

   @Resource(name = "netcpaStatusCheckScheduler")
   private TaskScheduler checkScheduler;

   private Executor initExecutor;

   // Host IDs of hosts prepared with Network Fabric feature at or above minVersionWithHeartBeat.
   private final HashSet<String> hostIdSet = new HashSet<>();
   /**
    * hostIdSet is a plain HashSet, so every access goes through this lock; callers get copies
    * through getAllInHostIdSet.
    */
   private final ReentrantLock hostIdSetLock = new ReentrantLock();

   private final ConcurrentHashMap<String, Record> recordMap = new ConcurrentHashMap<>();
   private final ConcurrentHashMap<String, HostStatus> statusMap = new ConcurrentHashMap<>();

   private volatile boolean running = false;

   /**
    * Removes a specified host ID from hostIdSet. Does nothing if the host ID doesn't exist in the set.
    *
    * @param hostId A host ID.
    */
   private void removeFromHostIdSet(String hostId) {
      hostIdSetLock.lock();
      try {
         hostIdSet.remove(hostId);
      } finally {
         hostIdSetLock.unlock();
      }

      logger.info("Host ID: {} has been removed from hostIdSet", hostId);
   }

   /**
    * Gets all host IDs in hostIdSet
    *
    * @return An array of host IDs which can be an empty one. It will not return null.
    */
   private String[] getAllInHostIdSet() {
      hostIdSetLock.lock();
      try {
         // Returns a snapshot, so callers can iterate after the lock is released while hosts are
         // added or removed.
         return hostIdSet.toArray(new String[hostIdSet.size()]);
      } finally {
         hostIdSetLock.unlock();
      }
   }

   /**
    * Adds a specified host ID to hostIdSet.
    *
    * @param hostId A host ID.
    */
   private void addToHostIdSet(String hostId) {
      boolean changed = false;

      hostIdSetLock.lock();
      try {
         changed = hostIdSet.add(hostId);
      } finally {
         hostIdSetLock.unlock();
      }

      // updateHostStatus calls this on every heartbeat, so only a first-time add is logged.
      if (changed) {
         logger.info("Host ID: {} has been added to hostIdSet", hostId);
      }
   }

   /**
    * Initializes the host ID set. This should be called before starting the scheduler to initiate
    * the periodic heartbeat and check. It will try to retrieve the host ID list from Network
    * Preparation Service until it is successfully done or timeout. An error is logged if it
    * fails to get the host ID list.
    */
   @SetSecurityContext(role = "vshield_admin")
   private void initHostIdSet() {
      List<String> hostIdList = null;
      RuntimeException exception = null;

      long startTime = System.currentTimeMillis();
      // Retries every initInterval until initTimeout has passed; with the defaults, 5000 ms and
      // 600000 ms, that is about 120 attempts. Elapsed time is tested after the sleep, so the last
      // attempt can run past the timeout.
      do {
         try {
            // Reset exception as we will try the call again.
            exception = null;

            hostIdList = networkPrepService.getHostIdsAtOrAboveNwFabricVersion(minVersionWithHeartBeat);
         } catch (RuntimeException e) {
            exception = e;
            logger.warn("Failed to get initial host ID list from Network Preparation Service: {}",
                  e.getMessage());

            // Sleeps for some time before getting list from Network Preparation Service again.
            try {
               Thread.sleep(initInterval);
            } catch (InterruptedException e1) {
               logger.warn("Interrupted Exception: {}", e1.getMessage());
            }
         }
      } while (exception != null && (System.currentTimeMillis() - startTime) < initTimeout);

      // Outside the loop, exception is not null if it failed to get initial host list before timeout.
      if (exception != null) {
         logger.error(exception, "Failed to initiate Host Status Service in {} ms.", initTimeout);
         return;
      }

      hostIdSetLock.lock();
      try {
         hostIdSet.addAll(hostIdList);
      } finally {
         hostIdSetLock.unlock();
      }

      logger.info("Found {} host(s) prepared with Network Fabric feature at or above version {}",
            hostIdSet.size(), minVersionWithHeartBeat);
   }

   private long getStatusCheckInterval() {
      // With the default query interval of 120000 ms, the check runs every 60000 ms.
      return (statusQueryInterval / 2);
   }

   @Override
   public boolean isHeartbeatEnabled() {
      // Integer division means an interval of 1 gives a check interval of 0, so heartbeat needs a
      // query interval of at least 2 ms.
      if (statusQueryInterval > 0 && getStatusCheckInterval() > 0) {
        return true;
      }

      return false;
   }

   private long getTimeout() {
      // A heartbeat counts as fresh for two query rounds, 240000 ms with the default interval, so
      // a single lost reply does not mark the host DOWN.
      return statusQueryInterval * 2;
   }

   /**
    * Starts the implementing object.
    */
   @Override
   public void start() {
      this.running = true;
      logger.debug("Done with HostStatusService SmartLifecycle start() method");
   }

   /**
    * Starts a new thread to do rest of the initialization.
    */
   @PostConstruct
   public void init() {
      // Start the initialization in another thread
      logger.info("Starting init logic of HostStatusService.");
      // Runs on a separate thread so bean creation does not wait through the host list retry loop,
      // which can take up to initTimeout, 600000 ms by default.
      this.initExecutor = Executors.newSingleThreadExecutor(new CustomThreadFactory(
            "HostStatusServiceInitThread"));
      this.initExecutor.execute(new Initializer());
   }

   /**
    * Stops the implementing object.
    */
   @Override
   public void stop() {
      // This only clears the flag that isRunning reports.
      this.running = false;
   }

   @Override
   public boolean isRunning() {
      return this.running;
   }


   @Override
   public int getPhase() {
      return 0;
   }

   @Override
   public boolean isAutoStartup() {
      // With auto startup, the container calls start() without an explicit request.
      return true;
   }

   @Override
   public void stop(Runnable callback) {
      stop();
      // The callback must run, or the container's shutdown waits for this bean.
      callback.run();
   }

   @Override
   public void updateHostStatus(String hostId, String ccpConnectionStatus, HostCcpConnectionError[] hostCcpConnectionErrors) {
      // A host that reports is tracked from now on, even if it was not in the initial list, so
      // later checks mark it DOWN if it goes quiet.
      addToHostIdSet(hostId);

      Record record = new Record();
      if (STATUS_UP.equals(ccpConnectionStatus)) {
         record.hostToCcpConnStatus = HostStatus.ConnectionStatus.UP;
      } else if (STATUS_DOWN.equals(ccpConnectionStatus)) {
         record.hostToCcpConnStatus = HostStatus.ConnectionStatus.DOWN;
      } else if (NOT_AVAILABLE.equals(ccpConnectionStatus)) {
         record.hostToCcpConnStatus = HostStatus.ConnectionStatus.NOT_AVAILABLE;
      } else {
         // It should never happen in theroy.
         record.hostToCcpConnStatus = HostStatus.ConnectionStatus.NOT_AVAILABLE;
         logger.warn("Got abnormal CCP connection status: {} from host: {}",
               ccpConnectionStatus, hostId);
      }


      // An empty error array is stored as null, the same as no errors.
      if ((hostCcpConnectionErrors != null) && (hostCcpConnectionErrors.length > 0)) {
         record.hostCcpConnectionErrors = hostCcpConnectionErrors;
      }
      record.lastUpdate = System.currentTimeMillis();
      recordMap.put(hostId, record);

      // Recomputes this host at once, so a host coming back shows UP without waiting for the next
      // check.
      computeHostsStatusByHeartbeatRecords(new String[] { hostId });
   }

   private static class Record {
      private long lastUpdate = 0;
      private HostStatus.ConnectionStatus hostToCcpConnStatus;
      private HostCcpConnectionError[] hostCcpConnectionErrors;
   }

   /**
    * Does the computation work of host status. This requires that the heartbeat mechanism is enabled.
    * The computation is based on the heartbeat records stored in {@code recordMap}. It updates the
    * host status record {@code statusMap} if the computation get a changes. After updating the status,
    * it generates a {@link HostStatusChangedEvent} for each status change and posts the event
    * through {@code evHandlerMgr}.
    *
    * @param hostIds An array of host IDs. It can be either null or non-null. Null will cause no operation.
    */
   private void computeHostsStatusByHeartbeatRecords(String[] hostIds) {
      // A null or empty array yields no statuses, so updateHostsStatus does nothing.
      HostStatus[] newStatuses = new HostStatus[0];

      if ((hostIds == null) || (hostIds.length <= 0)) {
         newStatuses = new HostStatus[0];
      } else {
         newStatuses = new HostStatus[hostIds.length];

         long now = System.currentTimeMillis();
         long timeout = getTimeout();

         for (int i = 0; i < hostIds.length; ++i) {
            String hostId = hostIds[i];
            HostStatus newStatus;

            Record record = recordMap.get(hostId);
            // A record exactly timeout ms old still counts as UP. Host-VSM is UP only while
            // heartbeats keep arriving; the Host-CCP value is whatever the host last reported.
            if ((record != null) && ((now - record.lastUpdate) <= timeout)) {
               newStatus = new HostStatus(hostId, HostStatus.ConnectionStatus.UP,
                     record.hostToCcpConnStatus, record.hostCcpConnectionErrors);
            } else {
               // No record or it doesn't update for longer than timeout, then CCP is not connected to
               // Netcpa. In this case, we may consider the Netcpa is not reporting to CCP.
               newStatus = new HostStatus(hostId, HostStatus.ConnectionStatus.DOWN,
                     HostStatus.ConnectionStatus.NOT_AVAILABLE, null);
            }

            newStatuses[i] = newStatus;
         } // for (int i = 0; i < hostIds.length; ++i)
      } // else

      updateHostsStatus(newStatuses);
   }

   /**
    * Updates the status record {@code statusMap} with new statuses specified by {@code newStatuses}.
    * A {@link HostStatusChangedEvent} will be generated for each status change. The event will be
    * posted through {@code evHandlerMgr} once all status have been updated.
    *
    * @param newStatuses
    */
   private void updateHostsStatus(HostStatus[] newStatuses) {
      if ((newStatuses != null) && (newStatuses.length > 0)) {
         List<HostStatusChangedEvent> statusChangedEvents = new LinkedList<>();

         for (HostStatus newStatus : newStatuses) {
            // The map is updated before any event is sent, so a handler that reads status already
            // sees the new values.
            HostStatus oldStatus = statusMap.put(newStatus.getHostId(), newStatus);

            // It's considered as an initial status if oldStatus is null.
            if (oldStatus == null) {
               HostStatusChangedEvent event = new HostStatusChangedEvent();
               event.setHostId(newStatus.getHostId());
               event.setHostToVsmNewStatus(convert(newStatus.getHostToVsm()));
               event.setHostToCcpNewStatus(convert(newStatus.getHostToCcp()));
               statusChangedEvents.add(event);
            } else if (!Objects.equals(newStatus.getHostToVsm(), oldStatus.getHostToVsm()) ||
                       !Objects.equals(newStatus.getHostToCcp(), oldStatus.getHostToCcp())) {
               HostStatusChangedEvent event = new HostStatusChangedEvent();
               event.setHostId(newStatus.getHostId());
               event.setHostToVsmOldStatus(convert(oldStatus.getHostToVsm()));
               event.setHostToCcpOldStatus(convert(oldStatus.getHostToCcp()));
               event.setHostToVsmNewStatus(convert(newStatus.getHostToVsm()));
               event.setHostToCcpNewStatus(convert(newStatus.getHostToCcp()));
               statusChangedEvents.add(event);
            }
         }

         // Dispatches the changed event.
         for (HostStatusChangedEvent event : statusChangedEvents) {
            logger.info("Host {} Connection Status Changed: old status: Host-VSM: {}, Host-CCP: {}, new status: Host-VSM: {}, Host-CCP: {}",
                  event.getHostId(),
                  event.getHostToVsmOldStatus(), event.getHostToCcpOldStatus(),
                  event.getHostToVsmNewStatus(), event.getHostToCcpNewStatus());
            evHandlerMgr.dispatchEvent(event);
         }
      }
   }

   /**
    * A null input gives null, which the first-status event relies on when the old status is
    * absent.
    */
   private HostStatusChangedEvent.ConnectionStatus convert (HostStatus.ConnectionStatus connStatus) {
      HostStatusChangedEvent.ConnectionStatus status = null;

      if (connStatus != null) {
         switch (connStatus) {
         case UP:
            status = HostStatusChangedEvent.ConnectionStatus.UP;
            break;
         case DOWN:
            status = HostStatusChangedEvent.ConnectionStatus.DOWN;
            break;
         case NOT_AVAILABLE:
            status = HostStatusChangedEvent.ConnectionStatus.NOT_AVAILABLE;
            break;
         default:
            logger.error("Unexpected HostStatus.ConnectionStatus: {}", connStatus);
            throw new IllegalArgumentException("Unexpected HostStatus.ConnectionStatus: " + connStatus);
         }
      }

      return status;
   }

   /**
    * Gets host status for single specified host
    *
    * @param hostId Host ID
    * @return HostStatus Status of the specified host.
    */
   @Override
   public HostStatus getHostStatus(String hostId) {
      logger.debug("getHostStatus({})", hostId);

      HostStatus hostStatus = getHostStatuses(new String[]{ hostId })[0];

      logger.debug("getHostStatus() returns hostId: {}, hostToVsm: {}, hostToCcp: {}", hostStatus.getHostId(),
            hostStatus.getHostToVsm(), hostStatus.getHostToCcp());

      return hostStatus;
   }

   /**
    * Gets host status for multiple hosts
    *
    * @param hostIds An array of host IDs.
    * @return An array of HostStatus corresponding to the input host IDs. The length of the return
    *         array should be the same length as the array {@code hostIds}.
    */
   @Override
   public HostStatus[] getHostStatuses(String[] hostIds) {
      if (logger.isEnabled(Level.DEBUG)) {
         logger.debug("getHostStatuses({})", Arrays.toString(hostIds));
      }

      HostStatus[] hostStatuses = null;

      // A null input returns null, while an empty array returns an empty array.
      if (hostIds != null) {
         hostStatuses = new HostStatus[hostIds.length];

         for (int i = 0; i < hostIds.length; ++i) {
            String hostId = hostIds[i];
            HostStatus hostStatus;

            if (isHeartbeatEnabled()) {
               // Tries to get the status of the host specified by the host ID from statusMap.
               // The hostStatus will be null if cannot find it from statusMap.
               hostStatus = statusMap.get(hostId);

               // If the status is null, then it means we don't have any heartbeat from the host.
               // In this case, we'll consider CCP-VSM and Host-VSM as NOT_AVAILABLE.
               if (hostStatus == null) {
                  hostStatus = new HostStatus(hostId, HostStatus.ConnectionStatus.NOT_AVAILABLE,
                        HostStatus.ConnectionStatus.NOT_AVAILABLE, null);
               }
            } else { // If the hearbeat function is not enabled, then CCP-VSM is DISABLED.
               // With heartbeat off, Host-VSM is DISABLED and no stored status is used.
               hostStatus = new HostStatus(hostId, HostStatus.ConnectionStatus.DISABLED,
                     HostStatus.ConnectionStatus.NOT_AVAILABLE, null);
            }

            hostStatuses[i] = hostStatus;
         }
      }

      return hostStatuses;
   }

   /**
    * Sends Netcpa status check request to hosts by calling IRpcRequestService.
    */
   private class NetcpaStatusQuery implements Runnable {

      @Override
      public void run() {
         try {
            String[] hostIds = getAllInHostIdSet();

            if (hostIds == null) {
               return;
            }

            String appId = requestService.getApplication();
            NetcpaStatusRequest message = new NetcpaStatusRequest();

            // One request object is sent to every host. Each send has its own catch, so one
            // failing host does not stop the others.
            for (String hostId : hostIds) {
               try {
                  requestService.sendMessage(message, hostId, appId, true);
               } catch (Exception e) {
                  logger.error("Failed to send Netcpa Status Request to host {}: {}", hostId, e.getMessage());
               }
            }
         } catch (Exception e) {
            logger.error(e, "Failed to run netcpa status check");
         }
      }
   }

   /**
    * Recomputes the status of all hosts in hostIdSet from the heartbeat records.
    */
   private class NetcpaStatusCheck implements Runnable {

      @Override
      public void run() {
         try {
            String[] hostIds = getAllInHostIdSet();

            computeHostsStatusByHeartbeatRecords(hostIds);
         } catch (Exception e) {
            logger.error(e, "Failed to run netcpa status check");
         }
      }
   }

   /**
    * Handles {@link HostUnpreparedEvent}. Removes the record of the unprepared host from {@code hostIdSet},
    * {@code recordMap} and {@code statusMap}.
    *
    */
   private class HostUnpreparedEventHandler implements EventHandler<HostUnpreparedEvent> {

      @Override
      public void handle(HostUnpreparedEvent event) throws Exception {
         // The host is removed from all three structures, so later checks neither query it nor
         // report it DOWN.
         removeFromHostIdSet(event.getHostId());
         recordMap.remove(event.getHostId());
         statusMap.remove(event.getHostId());

         logger.info("Status record for host: {} have been removed when the host is unprepared", event.getHostId());
      }
   }

   private static class CustomThreadFactory implements ThreadFactory {
      private final String name;

      public CustomThreadFactory(String name) {
         this.name = name;
      }

      @Override
      public Thread newThread(Runnable r) {
         Thread thread = new Thread(r);
         thread.setName(name);
         // Daemon threads do not keep the JVM alive. Every thread this factory creates gets the
         // same name.
         thread.setDaemon(true);
         return thread;
      }
   }

   /**
    *
    * Runnable that does actual initialization.
    */
   private class Initializer implements Runnable {

      private long startTime = 0L;

      @Override
      public void run() {
         startTime = System.currentTimeMillis();
         logger.info("Started HostStatusService Initializer thread at : {}", startTime);

         try {
            // Registration of the event handler for unprepared host event.
            evHandlerMgr.register(HostUnpreparedEvent.class, new HostUnpreparedEventHandler());
            logger.info("Registered Handler on HostUnpreparedEvent");

            // Schedules the pereiodic heartbeat and check only when it's enabled.
            if (isHeartbeatEnabled()) {
               // Initiates hostIdSet with an host ID list fetched from NetworkPrepService.
               initHostIdSet();
               logger.info("Initiated HostIdSet for heartbeat and check");

               // The computeHostsStatusByHeartbeatRecords() method will report all hosts that should have
               // heartbeats as DOWN if there is no any for timeout milli-seconds, which is twice the
               // query interval. Therefore, the query is started before the check thread kicks in.
               queryScheduler.scheduleAtFixedRate(new NetcpaStatusQuery(), statusQueryInterval);
               logger.info("Started Netcpa Status Query Scheduler, interval is {} milliseconds",
                     statusQueryInterval);

               // The check starts twice the interval of the query after now, so that the check will get
               // heartbeats from the first query sent out ahead.
               Date startTimeForChecking = new Date(System.currentTimeMillis() + getTimeout());
               long statusCheckInterval = getStatusCheckInterval();
               checkScheduler.scheduleAtFixedRate(new NetcpaStatusCheck(), startTimeForChecking,
                     statusCheckInterval);
               logger.info("Scheduled Netcpa Status Check Scheduler, it will start at {}, interval is {} milliseconds",
                     startTimeForChecking, statusCheckInterval);
            }
         } catch (Exception e) {
            logger.error("Error while running HostStatusService Initializer. Reason = {}",
                  e.getLocalizedMessage());
         } finally {
            long totalTime = System.currentTimeMillis() - startTime;
            logger.info("HostStatusService Initializer thread completed. Time taken : {} ms", totalTime);
         }
      }
   }
}
