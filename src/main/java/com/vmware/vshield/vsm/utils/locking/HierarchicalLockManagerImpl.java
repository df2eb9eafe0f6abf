/*
 * A Spring service that keeps a registry of ResourceLock objects keyed by LockableResource, each
 * optionally tied to a parent lock. ensureResourceLock creates a lock or returns the existing one,
 * and rejects a parent that conflicts with the recorded one. getResourceLock only looks a lock up.
 * Both refresh the lock's last-access time. A daemon Timer, scheduled after injection, runs
 * LockMaintenance to drop locks idle past the expiration interval, working from the leaves upward.
 * All map access is synchronized on locksMap.
 */
package com.vmware.vshield.vsm.utils.locking;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("HierarchicalLockManager")
public class HierarchicalLockManagerImpl implements HierarchicalLockManager {
   private static final Logger logger = Logger.getLogger();
   private static final String TIMER_NAME = "HierarchicalLockManagerMaintenanceTimer";
   /**
    * 14400000 ms is 4 hours: the delay before the first maintenance run and the period between
    * runs.
    */
   private static final long TIME_INTERVAL_LOCKS_MAINTENANCE_DEFAULT = 14400000L;
   /**
    * 7200000 ms is 2 hours of idle time before a lock counts as expired.
    */
   private static final long TIME_INTERVAL_LOCK_EXPIRATION_DEFAULT = 7200000L;
   private static final String PROPERTY_TIME_INTERVAL_LOCKS_MAINTENANCE = "hierarchicalLockManager.timeIntervalLocksMaintenance";
   private static final String PROPERTY_TIME_INTERVAL_LOCK_EXPIRATION = "hierarchicalLockManager.timeIntervalLockExpiration";
   /**
    * A plain HashMap, so every read and write, including those in the maintenance task, holds this
    * map's monitor.
    */
   private final Map<LockableResource, ResourceLock> locksMap = new HashMap<>();
   /**
    * Must be injected before postConstruct reads it. A non-numeric interval property makes
    * Long.parseLong throw NumberFormatException.
    */
   private Properties configProperties;

   @Autowired
   public void setConfigProperties(Properties configProperties) {
      this.configProperties = configProperties;
   }

   /**
    * Private constructor; Spring creates the bean through reflection.
    */
   private HierarchicalLockManagerImpl() {
   }

   @PostConstruct
   private void postConstruct() {
      logger.debug("Creating a new timer to run the locks maintenance task every \'{}\' milli-seconds.", new Object[]{Long.valueOf(this.getTimeIntervalLocksMaintenance())});
      Timer timer = new Timer("HierarchicalLockManagerMaintenanceTimer", true);
      timer.schedule(new HierarchicalLockManagerImpl.LockMaintenance(), this.getTimeIntervalLocksMaintenance(), this.getTimeIntervalLocksMaintenance());
      logger.debug("Timer created and task scheduled successfully.");
   }

   private long getTimeIntervalLocksMaintenance() {
      return Long.parseLong(this.configProperties.getProperty("hierarchicalLockManager.timeIntervalLocksMaintenance", Long.toString(TIME_INTERVAL_LOCKS_MAINTENANCE_DEFAULT)));
   }

   private long getTimeIntervalLockExpiration() {
      return Long.parseLong(this.configProperties.getProperty("hierarchicalLockManager.timeIntervalLockExpiration", Long.toString(TIME_INTERVAL_LOCK_EXPIRATION_DEFAULT)));
   }

   @Override
   public ResourceLock ensureResourceLock(LockableResource resourceToLock, ResourceLock parentLock) {
      if(resourceToLock == null) {
         throw new IllegalArgumentException("resourceToLock must be specified.");
      } else if(Utils.isNullOrEmpty(resourceToLock.getResourceType())) {
         throw new IllegalArgumentException("resourceToLock.resourceType must be specified.");
      } else {
         LockableResource parentResource = null;
         synchronized(this.locksMap) {
            ResourceLock lock = null;
            if(parentLock != null) {
               // validateResourceLock calls getResourceLock, which locks locksMap again; Java
               // monitors are reentrant, and the call also refreshes the parent's timestamp.
               parentResource = this.validateResourceLock(parentLock, "parentLock");
            }

            lock = this.locksMap.get(resourceToLock);
            if(lock == null) {
               logger.debug("Creating a new ResourceLock for resource \'{}\'. Parent resource = \'{}\'.", new Object[]{resourceToLock, parentResource});
               if(parentLock != null) {
                  lock = new ResourceLock(resourceToLock, parentLock);
               } else {
                  lock = new ResourceLock(resourceToLock);
               }

               this.locksMap.put(resourceToLock, lock);
            } else {
               if(parentLock == null) {
                  if(lock.getParentResourceInternal() != null) {
                     throw new IllegalArgumentException(Utils.formatAsLogSFPattern("Invalid attempt to register resource \'{}\' with no parent. The already existing lock for resource \'{}\' has parent \'{}\'.", new Object[]{resourceToLock, resourceToLock, lock.getParentResourceInternal()}));
                  }
               } else if(!parentLock.getResourceInternal().equals(lock.getParentResourceInternal())) {
                  throw new IllegalArgumentException(Utils.formatAsLogSFPattern("Invalid attempt to associate resource \'{}\' with parent \'{}\'. The already existing lock for resource \'{}\' has parent \'{}\'.", new Object[]{resourceToLock, parentLock.getResourceInternal(), resourceToLock, lock.getParentResourceInternal()}));
               }

               lock.setLastAccessedAt();
            }

            return lock;
         }
      }
   }

   /**
    * Checks in order that the lock is present, has a resource, is registered and is not marked
    * invalid, then returns its resource.
    */
   private LockableResource validateResourceLock(ResourceLock resourceLock, String parameterName) {
      if(resourceLock == null) {
         throw new IllegalArgumentException(String.valueOf(parameterName) + " " + "must be specified.");
      } else {
         LockableResource resource = resourceLock.getResourceInternal();
         if(resource == null) {
            throw new IllegalArgumentException(String.valueOf(parameterName) + ".resource" + " " + "must be specified.");
         } else {
            ResourceLock tempLock = this.getResourceLock(resource);
            if(tempLock == null) {
               throw new IllegalArgumentException("Invalid " + parameterName + ". It\'s not registered with " + this.getClass() + ".");
            } else if(resourceLock.isInvalid()) {
               throw new IllegalArgumentException(String.valueOf(parameterName) + " cannot be used as it is marked as invalid.");
            } else {
               return resource;
            }
         }
      }
   }

   /**
    * Passes the timestamp that the expiry decision was based on. A false result tells maintenance
    * to keep the lock. Runtime exceptions are logged and then rethrown to the caller.
    */
   private boolean invalidateResourceLock(ResourceLock resourceLock, long lastAccessedTimestampUsed) {
      logger.debug("Trying to invalidate resource lock \'{}\'. LastAccessedTimeStampUsed = \'{}\'.", new Object[]{resourceLock.getResourceInternal(), new Date(lastAccessedTimestampUsed)});

      try {
         boolean isInvalidated = resourceLock.invalidate(lastAccessedTimestampUsed);
         if(isInvalidated) {
            logger.debug("Resource lock \'{}\' was invalidated.", new Object[]{resourceLock.getResourceInternal()});
         } else {
            logger.debug("Resource lock \'{}\' was not invalidated.", new Object[]{resourceLock.getResourceInternal()});
         }

         return isInvalidated;
      } catch (RuntimeException e) {
         logger.error(e, "Failed to invalidate resource lock \'{}\'.", new Object[]{resourceLock.getResourceInternal()});
         throw e;
      }
   }

   @Override
   public ResourceLock getResourceLock(LockableResource lockableResource) {
      if(lockableResource == null) {
         throw new IllegalArgumentException("lockableResource must be specified.");
      } else if(Utils.isNullOrEmpty(lockableResource.getResourceType())) {
         throw new IllegalArgumentException("lockableResource.resourceType must be specified.");
      } else {
         synchronized(this.locksMap) {
            ResourceLock result = this.locksMap.get(lockableResource);
            if(result != null) {
               result.setLastAccessedAt();
            }

            return result;
         }
      }
   }

   /**
    * An inner (non-static) task, so it uses the enclosing service's map and configuration.
    */
   final class LockMaintenance extends TimerTask {
      @Override
      public void run() {
         HierarchicalLockManagerImpl.logger.info("Running lock maintenance.");

         try {
            long timeIntervalLockExpiration = HierarchicalLockManagerImpl.this.getTimeIntervalLockExpiration();
            synchronized(HierarchicalLockManagerImpl.this.locksMap) {
               Map<LockableResource, ResourceLock> leavesMap = new HashMap<>();
               HierarchicalLockManagerImpl.logger.debug("All resource locks are considered leaves at this point. Number of locks = \'{}\'.", new Object[]{Integer.valueOf(HierarchicalLockManagerImpl.this.locksMap.size())});
               // Starts with every lock as a candidate; the loop then removes any candidate that
               // still has children.
               leavesMap.putAll(HierarchicalLockManagerImpl.this.locksMap);

               // Expire leaf locks first; parents of removed locks become candidates for the next pass
               while(!leavesMap.isEmpty()) {
                  HierarchicalLockManagerImpl.logger.debug("Removing non-leaf locks from the map to be enumerated to check for expiration.");
                  // Scans the current locksMap, so children removed in an earlier pass of this run
                  // no longer keep their parent out.
                  for(ResourceLock childLock : HierarchicalLockManagerImpl.this.locksMap.values()) {
                     if(childLock.getParentResourceInternal() != null) {
                        leavesMap.remove(childLock.getParentResourceInternal());
                     }
                  }

                  HierarchicalLockManagerImpl.logger.debug("\'{}\' leaf locks need to be checked for expiration.", new Object[]{Integer.valueOf(leavesMap.size())});
                  Map<LockableResource, ResourceLock> potentialLeavesMap = new HashMap<>();

                  // Example with a 2-hour expiry and chain P<-C, both idle for 3 hours: pass one
                  // checks C, removes it and queues P. Pass two checks P, which has no children
                  // left, and removes it. The next candidate set is empty and the loop ends.
                  for(ResourceLock resourceLock : leavesMap.values()) {
                     LockableResource lockableResource = resourceLock.getResourceInternal();
                     long lastAccessedTimestamp = resourceLock.getLastAccessedAt();

                     try {
                        if(Utils.isItTimeYet(lastAccessedTimestamp, timeIntervalLockExpiration)) {
                           HierarchicalLockManagerImpl.logger.debug("Resource lock \'{}\' has expired as it was last accessed at \'{}\', more than \'{}\' milli-seconds ago. Trying to invalidate and remove from locks-map.", new Object[]{lockableResource, new Date(lastAccessedTimestamp), Long.valueOf(timeIntervalLockExpiration)});
                           if(HierarchicalLockManagerImpl.this.invalidateResourceLock(resourceLock, lastAccessedTimestamp)) {
                              HierarchicalLockManagerImpl.logger.debug("Trying to remove resource lock \'{}\' from the locks-map.", new Object[]{lockableResource});
                              HierarchicalLockManagerImpl.this.locksMap.remove(lockableResource);
                              HierarchicalLockManagerImpl.logger.debug("Removed resource lock \'{}\' from the locks-map.", new Object[]{lockableResource});
                              LockableResource parentResource = resourceLock.getParentResourceInternal();
                              if(parentResource != null && !potentialLeavesMap.containsKey(parentResource)) {
                                 // Each parent is queued only once, even if several of its
                                 // children expire in the same pass.
                                 potentialLeavesMap.put(parentResource, HierarchicalLockManagerImpl.this.locksMap.get(parentResource));
                                 HierarchicalLockManagerImpl.logger.debug("Parent resoure lock \'{}\' is a potential leaf lock.", new Object[]{parentResource});
                              }
                           }
                        }
                     } catch (Exception e) {
                        // A failure on one lock is logged and skipped so the rest of the pass
                        // continues.
                        HierarchicalLockManagerImpl.logger.error(e, "Failed to process resource lock \'{}\' during locks maintenance.", new Object[]{lockableResource});
                     }
                  }

                  // The next pass looks only at parents of locks removed in this pass. The loop
                  // stops once a pass queues no parents.
                  leavesMap.clear();
                  leavesMap.putAll(potentialLeavesMap);
                  HierarchicalLockManagerImpl.logger.debug("Number of potential leaf locks = \'{}\'", new Object[]{Integer.valueOf(leavesMap.size())});
               }
            }

            HierarchicalLockManagerImpl.logger.info("Lock maintenance completed.");
         } catch (Exception e) {
            // Catching everything keeps the exception inside run(); an uncaught exception would
            // end the Timer thread and stop all later runs.
            HierarchicalLockManagerImpl.logger.error(e, "Failed to complete lock maintenance.", new Object[0]);
         }

      }
   }
}
