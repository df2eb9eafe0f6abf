/*
 * Limits concurrent workers inside one JVM with a counting semaphore and gives each granted permit
 * a random urn:permit URI, recorded with its grant time. acquire blocks until a slot is free.
 * release gives a slot back only while its URI is still recorded, so an unknown or
 * already-released URI does not raise the count. The shared concurrent map of grant times also
 * backs verifyPermit.
 */
package com.vmware.cl.workqueue.impl;

import com.vmware.cl.workqueue.WorkerPermit;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

/**
 * LocalWorkerPermit grants permission within single VM
 */
public class LocalWorkerPermit implements WorkerPermit {

   private static final Logger logger = LoggerHelper.getLogger(LocalWorkerPermit.class.getName());

   private final int totalPermit;
   private final Semaphore localPermit;
   /**
    * Maps each permit URI to its grant time in milliseconds; a permit is valid exactly while it is
    * a key here.
    */
   private final Map<URI, Long> permits = new ConcurrentHashMap<URI, Long>();

   public LocalWorkerPermit(final int permitCount) {
      totalPermit = permitCount;
      localPermit = new Semaphore(permitCount);
   }

   /**
    * Acquire a permit, blocking until one is available
    * 
    * @return URI of the granted permit
    */
   @Override
   public URI acquire() throws InterruptedException {
      localPermit.acquire();
      URI permitUri = createPermitUri();
      permits.put(permitUri, System.currentTimeMillis());

      logger.debug("Permit {0} granted, available:{1}, granted permits:{2} ({3})", permitUri, localPermit.availablePermits(),
            permits.size(), permits);

      return permitUri;
   }

   /**
    * Verify permit
    */
   @Override
   public boolean verifyPermit(URI permitUri) {
      return permits.get(permitUri) != null;
   }

   @Override
   public void release(URI permitId) {
      // The membership check stops a repeated release from adding a slot. For example, with 3
      // permits and one acquired, releasing that URI once leaves 3 available; a second release
      // finds no entry and still leaves 3.
      if (permits.get(permitId) != null) {
         localPermit.release();
         permits.remove(permitId);
      }

      logger.debug("Permit {0} released, granted permits:{1}, available:{2}", permitId, permits.size(), localPermit
            .availablePermits());
   }

   /**
    * Get granted permits
    */
   @Override
   public int getGrantedPermits() {
      // Derived from the semaphore rather than the map: with permitCount 5 and 2 available, this
      // returns 3.
      return totalPermit - localPermit.availablePermits();
   }

   private URI createPermitUri() {
      return URI.create("urn:permit:" + UUID.randomUUID());
   }
}
