package com.vmware.vshield.vsm.utils.locking;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.logging.log4j.Level;

/**
 * Lock used to manage locking of a node in the hierarchical lock that this class represents.
 * <p/>
 * NOTE: The constructors are package protected, so that app/service code works with {@link LockableResource} objects rather than
 * creating {@link ResourceLock} objects directly.
 *
 */
public class ResourceLock {

   private static final Logger logger = Logger.getLogger();

   /**
    * Constants whose values determine when logging would be done when acquiring lock fails.
    */
   private static interface LockAcquireFailureLogSettings {
      /**
       * The threshold after which verbose logging is to be done for the first time.
       */
      static final long VERBOSE_LOG_THRESHOLD = 30 * 60 * 1000; // 30 minutes.

      /**
       * The interval at which WARN level verbose logging is to be done in case lock holder is not removed even after
       * the {@link #VERBOSE_LOG_THRESHOLD} period.
       */
      static final long WARN_LOG_INTERVAL = 5 * 60 * 1000; // 5 minutes.
   };


   /**
    * Encapsulates meta data about the thread that acquired the lock (for purposes of diagnosing concurrency issues).
    */
   private static class LockHolder {
      private final long threadId;
      private final Throwable stackTraceHolder;
      private final boolean isReadLock;
      private final long lockAcquiredAt;

      /**
       * @return Thread id whose lock holder this object represents.
       */
      long getThreadId() {
         return this.threadId;
      }

      /**
       * @return Exception holding stack trace (for purposes of diagnosing concurrency issues).
       */
      Throwable getStackTraceHolder() {
         return this.stackTraceHolder;
      }

      /**
       * @return true if lock that is being held is a read lock. False if it is a write lock.
       */
      boolean isReadLock() {
         return this.isReadLock;
      }

      /**
       * @return Time that the lock was acquired at. This is the value of {@link System#currentTimeMillis()}.
       */
      long getLockAcquiredAt() {
         return this.lockAcquiredAt;
      }

      /**
       * Constructor.
       *
       * @param threadId
       * @param stackTraceHolder
       * @param isReadLock
       * @param lockAcquiredAt
       */
      LockHolder(long threadId, Throwable stackTraceHolder, boolean isReadLock, long lockAcquiredAt) {
         this.threadId = threadId;
         this.stackTraceHolder = stackTraceHolder;
         this.isReadLock = isReadLock;
         this.lockAcquiredAt = lockAcquiredAt;
      }
   };

   /**
    * Represents a basic reusable lock.
    */
   private static class BaseLock {

      /**
       * This variable keeps track of when threads failing on this lock node last logged a WARN level log message.
       * <p/>
       * This is to ensure that we do not spam the log files with extremely detailed logs that might get logged at WARN level.
       */
      private volatile long lastLogAtWarnLevel = 0;

      /**
       * The actual lock that is shared among threads.
       */
      private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);

      /**
       * Key is a string built from <threadId>_<isReadLock>.
       */
      private final HashMap<String, LockHolder> lockHolders = new HashMap<String, LockHolder>();

      /**
       * This method calls tryLock on the passed in lock and blocks until endTime.
       *
       * @param lock
       * @param endTime
       * @return See {@link java.util.concurrent.locks.ReentrantReadWriteLock.ReadLock#tryLock()} or
       *         {@link java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock#tryLock()}
       * @throws InterruptedException
       */
      private boolean doTryLock(Lock lock, Date endTime) throws InterruptedException {
         // This is zero or negative once endTime has passed, and then tryLock does not wait.
         // Example: with endTime 5000 ms ahead and an interrupt after 2000 ms, the retry waits
         // about 3000 ms more.
         final long deltaTime = endTime.getTime() - System.currentTimeMillis();

         // The lock is fair, so a timed tryLock queues behind threads that are already waiting.
         return lock.tryLock(deltaTime, TimeUnit.MILLISECONDS);
      }

      /**
       * Interrupt-safe try lock operation.
       *
       * Calls {@link #doTryLock(Lock, Date)} again whenever the waiting thread is interrupted.
       *
       * @param lock
       * @param endTime
       * @return true if the lock has been acquired (before the end time)
       */
      private boolean safeTryLock(Lock lock, Date endTime) {

         // An interrupt never ends the wait early. The loop retries against the same endTime, so
         // the deadline still bounds the total wait. Catching InterruptedException clears the
         // thread's interrupt flag, and it is not set again here.
         while (true) {
            try {
               return doTryLock(lock, endTime);
            } catch (InterruptedException e) {
               logger.error(e, "Interrupted while trying to acquire lock. End Time = '{}'", endTime);
            }
         }
      }

      /**
       * Returns LockHolder key that can uniquely identify a LockHolder.
       *
       * @param threadId
       * @param isReadLock
       * @return
       */
      private String getLockHolderKey(long threadId, boolean isReadLock) {
         // Example: thread 42 taking a read lock gives "42_true", and its write lock is tracked
         // separately as "42_false".
         return new StringBuilder(String.valueOf(threadId)).append("_").append(isReadLock).toString();
      }

      /**
       * This method registers a lock holder in the {@link #lockHolders} map.
       *
       * @param isReadLock
       *           Argument that was used to decide whether it was a read lock or write lock that was being acquired.
       *
       */
      private void registerLockHolder(boolean isReadLock) {
         final long threadId = Thread.currentThread().getId();
         final String key = getLockHolderKey(threadId, isReadLock);
         synchronized (this.lockHolders) {
            // A reentrant acquisition in the same mode keeps the first record, so the stored time
            // and stack are from the earliest acquisition. One unregister removes the record
            // whatever the hold count.
            if (!this.lockHolders.containsKey(key)) {
               // The Throwable is never thrown. It only captures the acquiring thread's stack for
               // diagnostics.
               final LockHolder lockHolder = new LockHolder(threadId, new Throwable(), isReadLock, System.currentTimeMillis());
               this.lockHolders.put(key, lockHolder);
            }
         }
      }

      /**
       * This method unregisters the current thread as lock holder from the {@link #lockHolders} map.
       *
       * @param isReadLock
       *           Argument that was used to decide whether it was a read lock or write lock that was being acquired.
       *
       */
      private void unregisterLockHolder(boolean isReadLock) {
         final long threadId = Thread.currentThread().getId();
         final String key = getLockHolderKey(threadId, isReadLock);
         synchronized (this.lockHolders) {
            this.lockHolders.remove(key);
         }
      }

      /**
       * Gets information about one or more threads that currently hold the lock.
       *
       * @return null if no threads were found.<br/>
       *         Information about one or more threads that have acquired the lock otherwise.
       */
      private String getLockHolders() {

         // The monitor is held while formatting, so holders cannot register or unregister
         // mid-iteration.
         synchronized (this.lockHolders) {
            StringBuilder sb = null;
            int count = 0;
            for (LockHolder lockHolder : this.lockHolders.values()) {
               if (sb == null) {
                  sb = new StringBuilder();
               }

               final Throwable stackTraceHolder = lockHolder.getStackTraceHolder();

               sb.append("LockHolder #").append(++count).append(": ").append("Thread Id = ").append(lockHolder.getThreadId()).append(", ");
               sb.append("Is Read Lock = ").append(lockHolder.isReadLock()).append(", ");
               sb.append("Lock Acquired At = ").append(new Date(lockHolder.getLockAcquiredAt()));
               sb.append(", ");
               sb.append("Stack Trace = ").append(Utils.getStackTrace(stackTraceHolder)).append(System.getProperty("line.separator"));

            }

            // Returns null, not an empty string, when no holder is registered.
            return (sb == null) ? null : sb.toString();
         }
      }

      /**
       * Logs lock failure. if lock holder is not removed for set period of time, then logs verbose log.
       *
       * @param isReadLock
       *           Whether read lock is being acquired. Pass false if write lock is being acquired.
       */
      private void logLockFailure(boolean isReadLock) {
         // Get lock acquisition time of oldest lock holder.
         long oldestLockAcquiredAt = Long.MAX_VALUE;
         // The scan, the logging and the lastLogAtWarnLevel check-and-set all run under this
         // monitor, so concurrent failing threads log one at a time. If no holder is registered,
         // oldestLockAcquiredAt stays Long.MAX_VALUE.
         synchronized (this.lockHolders) {
            for (LockHolder lockHolder : this.lockHolders.values()) {
               if (lockHolder.getLockAcquiredAt() < oldestLockAcquiredAt) {
                  oldestLockAcquiredAt = lockHolder.getLockAcquiredAt();
               }
            } // for (LockHolder ...

            // Always log failure to acquire lock.
            final String failureMessage =
                     Utils.formatAsLogSFPattern("Failed to acquire lock. Is Read Lock = '{}', Thread Id = '{}'.", isReadLock,
                              Thread.currentThread().getId());
            // The short failure message is written on every failed acquisition. Only the
            // stack-trace dump below is rate-limited.
            logger.warn(failureMessage);

            // If lock was acquired a while ago, then it is a concern and we should log verbose log.
            if (Utils.isItTimeYet(oldestLockAcquiredAt, LockAcquireFailureLogSettings.VERBOSE_LOG_THRESHOLD)) {
               // If this is the first time we are logging at WARN level or if sufficient time has elapsed since we last logged at WARN level,
               // then log at WARN level. Otherwise, log at DEBUG level.
               Level logLevel = Level.DEBUG;
               // Zero means no WARN dump has been written yet for this node. Because the check and
               // the update happen under the monitor, at most one WARN dump per 5-minute interval
               // is written. Other failures in that interval log at DEBUG.
               if ((this.lastLogAtWarnLevel == 0)
                        || Utils.isItTimeYet(this.lastLogAtWarnLevel, LockAcquireFailureLogSettings.WARN_LOG_INTERVAL)) {
                  logLevel = Level.WARN;
               }

               // Log only verbose information only if logging is actually enabled, i.e. getLockHolders() is slightly heavy operation, so should
               // be avoided if not required.
               if (logger.isEnabled(logLevel)) {
                  // Log current thread's stack trace as well as all lock holder threads' stack traces, so we have context about what might
                  // have caused the error.
                  final Throwable throwable = new Throwable();
                  final String currentThreadStackTrace = Utils.getStackTrace(throwable);
                  // This runs while the lockHolders monitor is already held. Java monitors are
                  // reentrant, so the nested synchronized in getLockHolders does not block.
                  final String lockHolders = getLockHolders();

                  logger.log(
                           logLevel,
                           "Current thread's stack trace = '{}'. {} "
                                    + "List of threads holding lock is below. {}"
                                    + "'{}'", currentThreadStackTrace, System.getProperty("line.separator"), System.getProperty("line.separator"),
                           lockHolders);

                  if (logLevel.equals(Level.WARN)) {
                     // This is set only after a WARN dump was actually written. While WARN is
                     // disabled, later failures stay eligible for it.
                     this.lastLogAtWarnLevel = System.currentTimeMillis();
                  }
               }
            } // if (Utils.isItTimeYet(oldestLockAcquiredAt, LockAcquireFailureLogSettings.VERBOSE_LOG_THRESHOLD)) {
         } // synchronized (this.lockHolders) {
      }

      /**
       * Locks this node only and not its parent node (if at all any).
       *
       * @param endTime
       *           {@link java.util.Date} until which caller is willing to wait for the lock.
       * @return If successful, this method returns true. Else, it returns false.
       */
      protected boolean readLock(Date endTime) {
         // Start by trying to acquire the lock for this node only.
         final boolean acquiredLock = safeTryLock(this.lock.readLock(), endTime);
         if (acquiredLock) {
            // If acquired successfully, add this thread to the lockHolders list.
            registerLockHolder(true);
            logger.debug("Read lock acquired. Thread Id = '{}'.", Thread.currentThread().getId());
         } else {
            // Else log the failure to acquire the lock.
            logLockFailure(true);
         }

         return acquiredLock;
      }

      /**
       * Unlocks this node only and not its parent node (if at all any).
       */
      protected void readUnlock() {
         // The lock is released before the record is removed. If the calling thread does not hold
         // the lock, unlock throws IllegalMonitorStateException and the record stays in place.
         this.lock.readLock().unlock();
         unregisterLockHolder(true);
         logger.debug("Read lock released. Thread Id = '{}'.", Thread.currentThread().getId());
      }

      /**
       * Locks this node only and not its parent node (if at all any).
       *
       * @param endTime
       *           {@link java.util.Date} until which caller is willing to wait for the lock.
       * @return If successful, this method returns true. Else, it returns false.
       */
      protected boolean writeLock(Date endTime) {
         // Start by trying to acquire the lock for this node only.
         final boolean acquiredLock = safeTryLock(this.lock.writeLock(), endTime);
         if (acquiredLock) {
            // If acquired successfully, add this thread to the lockHolders list.
            registerLockHolder(false);
            logger.debug("Write lock acquired. Thread Id = '{}'.", Thread.currentThread().getId());
         } else {
            // Else log the failure to acquire the lock.
            logLockFailure(false);
         }

         return acquiredLock;
      }

      /**
       * Unlocks this node only and not its parent node (if at all any).
       */
      protected void writeUnlock() {
         this.lock.writeLock().unlock();
         unregisterLockHolder(false);
         logger.debug("Write lock released. Thread Id = '{}'.", Thread.currentThread().getId());
      }
   }

   /**
    * An instance of this class controls access not just to self (as {@link BaseLock} does), but also to its parent.
    */
   private static class SubLock extends BaseLock {

      /**
       * A child only ever read-locks its parent. Siblings can therefore lock themselves
       * concurrently, while a write lock on the parent excludes the whole subtree.
       */
      private final BaseLock parent;


      /**
       * Constructor that takes in the parent lock.
       *
       * @param parent
       */
      SubLock(BaseLock parent) {
         this.parent = parent;
      }

      /**
       * First read-locks the parent and then the caller specified lock of this node.
       *
       * @param isReadLock
       *           Whether a read lock is to be acquired or a write lock.
       * @param endTime
       *           {@link java.util.Date} until which caller is willing to wait for the lock.
       * @return true only if both child and parent locks were acquired successfully.
       */
      private boolean acquireSelfAndParentLock(boolean isReadLock, Date endTime) {
         boolean thisLocked = false;
         boolean parentLocked = false;
         logger.debug("BEGIN: acquireSelfAndParentLock");
         try {
            // The parent is locked before this node, using the same endTime, so both steps share
            // one deadline. If the parent is itself a SubLock, this recurses: ancestors are
            // read-locked from the root down before this node.
            parentLocked = this.parent.readLock(endTime);
            if (parentLocked) {
               if (isReadLock) {
                  thisLocked = super.readLock(endTime);
               } else {
                  thisLocked = super.writeLock(endTime);
               }
            }

            return thisLocked;
         } finally {
            if (parentLocked && (!thisLocked)) {
               // Ensure that any lock that was acquired for parent is released in case this lock was not acquired.
               parent.readUnlock();
            }
            logger.debug("END: acquireSelfAndParentLock");
         }
      }

      /**
       * See {@link ResourceLock.SubLock#acquireSelfAndParentLock(boolean, Date)}.
       */
      @Override
      protected boolean readLock(Date endTime) {
         return this.acquireSelfAndParentLock(true, endTime);
      }

      /**
       * Unlocks self and parent.
       */
      @Override
      protected void readUnlock() {
         // Releases in reverse order of acquisition: this node first, then the parent, which in
         // turn releases its own ancestors.
         super.readUnlock();
         this.parent.readUnlock();
      }

      /**
       * See {@link ResourceLock.SubLock#acquireSelfAndParentLock(boolean, Date)}.
       */
      @Override
      protected boolean writeLock(Date endTime) {
         return this.acquireSelfAndParentLock(false, endTime);
      }

      /**
       * Unlocks self and parent.
       */
      @Override
      protected void writeUnlock() {
         super.writeUnlock();
         // The parent was read-locked even for a write lock on this node, so it is released with
         // readUnlock.
         this.parent.readUnlock();
      }
   }



   /**
    * The actual lock associated with the node represented by this object.
    */
   private final BaseLock lock;

   /**
    * Updated every time this object is touched.
    */
   private volatile long lastAccessedAt = System.currentTimeMillis();

   /**
    * The resource to be locked.
    */
   private final LockableResource resource;

   /**
    * The parent resource of the resource to be locked.
    */
   private final LockableResource parentResource;


   /**
    * Whether this instance is invalid (i.e. can not be used).
    */
   private volatile boolean invalid = false;

   /**
    * Constructor to be used only for initializing the root of tree.
    *
    * @param resource
    *           The resource controlled by this lock.
    */
   ResourceLock(LockableResource resource) {
      if (resource == null) {
         throw new IllegalArgumentException("resource must be specified.");
      } else if (Utils.isNullOrEmpty(resource.getResourceType())) {
         throw new IllegalArgumentException("resource.resourceType must be specified.");
      }

      this.resource = resource;
      this.parentResource = null;
      this.lock = new BaseLock();
   }

   /**
    * Constructor used when creating a sub tree in the lock tree.
    *
    * @param resource
    *           The resource controlled by this lock.
    * @param parentResourceLock
    *           The lock that controls all that this lock does, i.e. parent lock.
    */
   ResourceLock(LockableResource resource, ResourceLock parentResourceLock) {
      if (resource == null) {
         throw new IllegalArgumentException("resource must be specified.");
      } else if (Utils.isNullOrEmpty(resource.getResourceType())) {
         throw new IllegalArgumentException("resource.resourceType must be specified.");
      } else if (parentResourceLock == null) {
         throw new IllegalArgumentException("parentResourceLock must be specified.");
      } else if (parentResourceLock.getResource() == null) {
         throw new IllegalArgumentException("parentResourceLock.resource must be specified.");
      } else if (Utils.isNullOrEmpty(parentResourceLock.getResource().getResourceType())) {
         throw new IllegalArgumentException("parentResourceLock.resource.resourceType must be specified.");
      }

      this.resource = resource;
      this.parentResource = parentResourceLock.getResource();
      // The child holds the parent's BaseLock instance itself, so every child built on the same
      // parent contends on one parent lock.
      this.lock = new SubLock(parentResourceLock.lock);
   }

   /**
    * End time for acquiring lock.
    *
    * @param waitPeriodInMilliseconds
    * @return
    */
   private static Date getEndTime(long waitPeriodInMilliseconds) {
      final long now = System.currentTimeMillis();
      // Example: a wait of 10000 ms at time T gives T + 10000. A zero or negative wait gives a
      // deadline already reached, so the lock is taken only if it is free at once. A wait near
      // Long.MAX_VALUE overflows into the past.
      return new Date(now + waitPeriodInMilliseconds);
   }

   /**
    * This method throws exception if invalid. Call this method as soon as you start touching this object.
    */
   private void assertValid() {
      if (this.invalid) {
         throw new InvalidLockException();
      }
   }

   /**
    * Attempts to invalidates this instance.
    *
    * Use case: An entity is being removed from this layer because it is the least recently used (LRU) instance by another thread. At the
    * same time, some other thread is concurrently touching this object.<br/>
    *
    * Invalidation depends on the old (i.e. current value) of {@link #lastAccessedAt} and the new value that the caller (i.e. caller that
    * wants to invalidate this instance) has. No instance should be invalidated if it was updated by another thread.
    *
    * @param lastAccessedTimestampUsed
    *           Value of {@link #lastAccessedAt} that was used by the caller to decide to invalidate this instance. This value should not
    *           have changed in the interim. Else, it indicates another thread is using this instance.
    * @return true if this instance was invalidated successfully. False otherwise.
    */
   boolean invalidate(long lastAccessedTimestampUsed) {
      // Equal timestamps still invalidate. Only a strictly newer access, meaning the object was
      // touched after the caller read the timestamp, prevents it.
      if (getLastAccessedAt() > lastAccessedTimestampUsed) {
         // If lastAccessedTimestampUsed has changed since last read, don't invalidate this instance.
         return false;
      } else {
         // Invalidation is permanent. Every later public method throws InvalidLockException before
         // doing any work.
         this.invalid = true;
         return true;
      }

   }

   /**
    * @return Time instance was last accessed. See comments for {@link #lastAccessedAt}.
    */
   long getLastAccessedAt() {
      return lastAccessedAt;
   }

   /**
    * Sets "lastAccessedAt" instance variable.
    */
   void setLastAccessedAt() {
      // The validity check comes before the timestamp update, so an invalidated instance never
      // looks recently used again.
      assertValid();
      lastAccessedAt = System.currentTimeMillis();
   }

   /**
    * @return If this instance is invalidated.
    */
   boolean isInvalid() {
      return invalid;
   }

   /**
    * @return Resource represented by this instance.
    */
   LockableResource getResourceInternal() {
      // The internal getters leave lastAccessedAt unchanged and skip the validity check. Package
      // code can therefore inspect an instance without refreshing it or failing on an invalidated
      // one.
      return resource;
   }

   /**
    * @return Parent resource of resource represented by this instance.
    */
   LockableResource getParentResourceInternal() {
      return parentResource;
   }

   public boolean writeLock(long waitPeriodInMilliseconds) {
      // Refreshing the timestamp first makes any later invalidate call that passes an older
      // timestamp return false.
      setLastAccessedAt();
      return this.lock.writeLock(getEndTime(waitPeriodInMilliseconds));
   }

   public void writeUnlock() {
      setLastAccessedAt();
      this.lock.writeUnlock();
   }

   public boolean readLock(long waitPeriodInMilliseconds) {
      setLastAccessedAt();
      Date endTime = getEndTime(waitPeriodInMilliseconds);
      return this.lock.readLock(endTime);
   }

   public void readUnlock() {
      setLastAccessedAt();
      this.lock.readUnlock();
   }

   public LockableResource getResource() {
      setLastAccessedAt();
      return getResourceInternal();
   }

   public LockableResource getParentResource() {
      setLastAccessedAt();
      return getParentResourceInternal();
   }

   /**
    * @return Mostly human readable string representation of this object. This is to be used by client code for logging details about this
    *         object.
    */
   @Override
   public String toString() {
      return new StringBuilder("\n\t Resource Type: ").append(resource.getResourceType()).append("\n\t Resource ID: ")
               .append(resource.getResourceId()).toString();
   }
}
