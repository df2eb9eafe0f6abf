/*
 * Keeps the shared bookkeeping for a flow store: a cached row count guarded by one lock, and the
 * order in which flow messages are parsed, stored, purged, cleaned up and collected. Subclasses
 * supply storage and configuration through the abstract hooks. init reads that configuration once,
 * primes the row count and, unless truncateDays is -1, schedules a recurring cleanup. After init,
 * addFlowData, purgeFlowRecords, the cleanup task and notify change flowRowCount only while
 * holding flowLock, but each waits differently: addFlowData gives up at once, purge waits one
 * second, cleanup waits five minutes and notify blocks. collectFlowRecords splits a packet budget
 * across protected hosts and hands each request to collectFlowsForHost.
 */
package com.vmware.vshield.flow.collection.messaging;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.service.FirewallMessagingManager;
import com.vmware.vshield.flow.collection.service.FlowCollectionService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

public abstract class AbstractFlowDataService implements FlowDataService {

   /**
    * Lock waits in seconds, kept as strings and parsed with Long.parseLong where used: cleanup
    * waits up to 300 s and purge up to 1 s.
    */
   static final String FLOW_LOCK_WAIT_SECS = "300";
   static final String TRY_LOCK_WAIT_SECS = "1";

   /**
    * Serialises the store, purge, cleanup and notify paths, so only one of them changes
    * flowRowCount at a time.
    */
   private Lock flowLock = new ReentrantLock();
   /**
    * Cached count of stored flow rows, set from getRowCount in init, then replaced or increased by
    * each locked path and returned to callers.
    */
   private long flowRowCount;
   /**
    * Total packet budget for one collection round, divided among hosts in collectFlowRecords; a
    * negative value leaves the per-host budget at 0.
    */
   private Integer maxFlowPackets;
   private Long purgePercent;
   private Long flowWindowSlotsInHours;
   private int startHour;
   /**
    * Passed to cleanUp on each scheduled run; -1 disables scheduling in init.
    */
   private int truncateDays;
   private int maxFlowMessageSize;

   @Autowired
   private FlowCollectionService flowCollectionService;
   @Autowired
   private FirewallInstallManager firewallInstallManager;
   @Autowired
   private FirewallMessagingManager firewallMessagingManager;

   private static final Logger log = Logger.getLogger();

   @PostConstruct
   public void init() {
      try {
         purgePercent = this.getPurgePercent();
         flowWindowSlotsInHours = this.getAggregationWindowSlotsInHours();
         startHour = this.getStartHour();
         truncateDays = this.getTruncateDays();
         maxFlowPackets = this.getMaxFlowPackets();
         this.refreshView();
         flowRowCount = this.getRowCount();
         maxFlowMessageSize = this.getMaxFlowMessageSize();
         // With -1, configuration and the row count are still loaded, but no cleanup thread is
         // started.
         if(truncateDays == -1) {
            return;
         }
         // A single-thread scheduler runs CleanupTask first at the next start hour and then every
         // flowWindowSlotsInHours hours; a window of 24 gives a period of 60*60*24 = 86400
         // seconds.
         ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
         scheduler.scheduleAtFixedRate(new CleanupTask(), TimeUnit.MILLISECONDS.toSeconds(this.getInitialDelay()), 
            60*60*flowWindowSlotsInHours, TimeUnit.SECONDS);
      }catch(Exception e) {
         log.error(
             ErrorCode.INTERNAL_SERVER_ERROR.getId(), 
             e, 
             "Exception occrred while initializing FlowDataServiceImpl");
      }
   }
   @Override
   public abstract boolean isFlowEnabled();

   @Override
   public long addFlowData(byte[] message, String hostId) {
      if(!isFlowEnabled()) {
         return 0;
      }
      try {
         if (!this.flowLock.tryLock()) {
            return 0;
         }
         try {
           NetxMessage.FlowRecords flowRecords = this.getFlowRecords(message);
            this.flowRowCount += this.addFlowRecords(flowRecords);
            return this.flowRowCount;
         } finally {
            this.flowLock.unlock();
         }
      }catch (Exception e) {
        log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
             "Exception occurred while adding flow records for hostId {}, Exception message - {}", hostId, e.getMessage());
        return 0;
      }
   }
   
   
   /**
    * A null array or a parse failure yields null, which addFlowData still passes on to
    * addFlowRecords.
    */
   private com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.FlowRecords getFlowRecords(byte[] message) {  
      if(message == null) {
         return null;
      }
      try {
         com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.FlowRecords flowRecords = com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.FlowRecords.parseFrom(message);
         return flowRecords;
      } catch (Exception e) {
         log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
         "Exception occurred while getting flow records - " + e.getMessage());
         return null;
      } 
   }
   
  
   
   /**
    * Stores the parsed records and returns how many rows were added; called with flowLock held,
    * and may receive null.
    */
   protected abstract long addFlowRecords(NetxMessage.FlowRecords flowRecords);
   
   @Override
   @Transactional
   public long purgeFlowRecords() {
      Long maxFlowRecords = this.getMaxRecords();

      log.info("Flow records count - {}, maxFlowRecords - {}", flowRowCount, maxFlowRecords);
      try {
         if (flowLock.tryLock(Long.parseLong(TRY_LOCK_WAIT_SECS), TimeUnit.SECONDS)) {

            try {
               // below the record limit only the view is refreshed, otherwise records are purged
               if (flowRowCount < maxFlowRecords && !this.isPurgeNeeded()) {
                  flowRowCount = this.refreshViewOfFlowRecords();
               } else {
                  // Elapsed time is logged in whole seconds, so integer division turns 1999 ms
                  // into 1.
                  long beginMillis = System.currentTimeMillis();
                  flowRowCount = this.purge();
                  log.info("Time taken to purge in seconds - {}, Count of records after purge - {}",
                     (System.currentTimeMillis() - beginMillis)/(1000), flowRowCount);
               }
            } catch(Exception e) {
               log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
                  				"Exception occurred during purge - " + e.getMessage());               	
            } finally {
               flowLock.unlock();
            }
         }
      } catch (InterruptedException e) {
    	  log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
				"InterruptedException occurred during purge - " + e.getMessage());  
      }
      return flowRowCount;
   }
   

   @Override
   @Transactional
   public boolean collectFlowRecords() {
      log.debug("Collecting flow records.");

      if (!isFlowEnabled()) {
         return false;
      }

      try {
         log.info("Send request to host for flow collection");

         List<HostConfiguration> list = firewallInstallManager.getAllProtectedHosts();
         HostConfiguration hostConfig;

         // the packet budget is split evenly across the protected hosts
         int maxFlowPacketPerHost = 0;
         // With 1000 packets and 3 hosts each host gets 333; integer division drops the remainder.
         if (maxFlowPackets >= 0 && list != null && list.size() > 0) {
            maxFlowPacketPerHost = maxFlowPackets / (list.size());
         }

         for (Iterator<HostConfiguration> iter = list.iterator(); iter.hasNext();) {
            hostConfig = iter.next();
            // getMaxFlowMessageSize is called for each host instead of reading the cached
            // maxFlowMessageSize.
            collectFlowsForHost(hostConfig, maxFlowPacketPerHost, getMaxFlowMessageSize());
         }
      } catch (Exception ex) {
         log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
               "Exception occured - " + ex.getMessage());
      }
      return true;
   }   
   
   /**
    * Milliseconds from now until tomorrow at startHour:00:00 AM; at 22:30 with startHour 2 the
    * target is 02:00, giving 12,600,000 ms. init converts this to seconds.
    */
   private long getInitialDelay() {
      Calendar c = Calendar.getInstance();
      c.setTime(new Date());
      c.add(Calendar.DATE, 1);
      c.set(Calendar.HOUR, startHour);
      c.set(Calendar.MINUTE, 0);
      c.set(Calendar.SECOND, 0);
      c.set(Calendar.AM_PM, Calendar.AM);
      return c.getTimeInMillis() - System.currentTimeMillis();
   }

   @Transactional
   private long refreshViewOfFlowRecords() {
      try {
        return this.refreshView();
      } catch (Exception e) {
         log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
               "Exception occured while refreshing view - " + e.getMessage());
         return 0l;
      }
   }

   @Transactional
   private long cleanupOldFlowRecords() {

      if (!this.isFlowEnabled()) {
         return 0L;
      }

      long recordCount = 0;

      try {
         if (!flowLock.tryLock(Long.parseLong(FLOW_LOCK_WAIT_SECS), TimeUnit.SECONDS)) {
            return recordCount;
         }

         try {
            log.info("Invoking cleanup task");
            flowRowCount = this.cleanUp(truncateDays);
            recordCount = flowRowCount;
            return recordCount;
         } finally {
            flowLock.unlock();
         }
      } catch (Exception e) {
         log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
               "Exception occurred while trying to cleaup old flow records - " + e.getMessage());
         return recordCount;
      }
   }  

   public abstract void collectFlowsForHost(HostConfiguration hostConfig, int maxFlowPacketPerHost, int maxFlowMessageSize);
   public abstract int getMaxFlowMessageSize();
   public abstract Long getRowCount();
   public abstract Long purge();
   public abstract Long refreshView();
   public abstract Long cleanUp(int days);
   public abstract Long getMaxRecords();
   public abstract Long getPurgePercent();
   public abstract Long getAggregationWindowSlotsInHours();
   public abstract Integer getStartHour();
   public abstract Integer getTruncateDays();
   public abstract Integer getMaxFlowPackets();
   /**
    * Applies an event for notify; returning null keeps the cached row count, any other value
    * replaces it.
    */
   public abstract Long handle(String event, Object data);
   /**
    * Subclasses can return true to make purgeFlowRecords purge even below the record limit.
    */
   public boolean isPurgeNeeded() {
        return false;
    }

   /**
    * Catches every exception because one that reached a periodic ScheduledExecutorService task
    * would stop its later runs.
    */
   private class CleanupTask implements Runnable {
      @Override
      public void run() {
         try {
            AbstractFlowDataService.this.cleanupOldFlowRecords();
         } catch (Exception ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
               "Exception occured while cleaning up old flows - " + ex.getMessage());
         }
      }
   }
   
   @Override
   public void notify(String event, Object data) {
      Long recordCount = null;
      try {
         this.flowLock.lock();
         recordCount = this.handle(event, data);
         this.flowRowCount = recordCount != null ? recordCount : this.flowRowCount; 
      } finally {
         this.flowLock.unlock();
      }
   }
   /**
    * Uses a new Jackson ObjectMapper on each call; any serialisation error yields null.
    */
   protected String toJsonString(Collection<?> pojoList) {
      ObjectMapper objectMapper = new ObjectMapper();
      try {
         return objectMapper.writeValueAsString(pojoList);
      } catch (Exception e) {
        return null;
      }
   }   
   
}
