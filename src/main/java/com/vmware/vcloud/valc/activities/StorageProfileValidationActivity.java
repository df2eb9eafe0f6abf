/*
 * Walks every logical disk and then every vApp template, starting a storage profile repairer
 * activity for each one. Each run of the single phase takes up to MAX_CONCURRENT_REPAIRS URIs,
 * launches repairers through ActivityTemplate, and waits on their futures before running the same
 * phase again. It finishes when both sources are exhausted. The paging state for each source, a
 * start index and a queue of cached URIs, is kept in the activity State so it survives between
 * phase runs.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.backend.dao.LogicalDiskDao;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.persist.PagedQueryIterator;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.dao.VAppDao;

import java.net.URI;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class StorageProfileValidationActivity extends AbstractActivity<Void> {
   private static final Logger logger = LoggerHelper
         .getLogger(StorageProfileValidationActivity.class.getName());

   private static final int PAGE_SIZE = 20;
   private static final int MAX_CONCURRENT_REPAIRS = 5;
   private static final String REPAIRER_FUTURE_PREFIX = "repairer-";
   
   @Autowired private VAppDao vAppDao;
   @Autowired private LogicalDiskDao logicalDiskDao;
   @Autowired private ActivityTemplate activityTemplate;

   public static final class State extends ClientActivityState {
      private static final long serialVersionUID = 1L;
      
      public State() {
         // Handle and entity ids are fresh random URIs; both page indexes start at 0 with empty
         // caches.
         super(CloudURI.from(UUID.randomUUID()), CloudURI.from(UUID.randomUUID()));
         addInitialParameter(Parameters.VAPP_INDEX, 0);
         addInitialParameter(Parameters.CACHED_VAPP, new LinkedList<URI>());
         addInitialParameter(Parameters.MEDIA_INDEX, 0);
         addInitialParameter(Parameters.CACHED_MEDIA, new LinkedList<URI>());
      }
   }

   private enum Parameters {
      VAPP_INDEX,
      CACHED_VAPP,
      MEDIA_INDEX,
      CACHED_MEDIA
   }

   @Override
   protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
      return ProcessStoredVAppAndMedias.class;
   }

   private class ProcessStoredVAppAndMedias extends AbstractToolkitActivity.BasePhase {
      private ProcessStoredVAppAndMedias() {
         super(StorageProfileValidationActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         final Map<String, Future<?>> futures = new HashMap<String, Future<?>>();
         // Media URIs are taken first, and vApp templates are read only once the media source
         // returns null, so all media are dispatched before any vApp. Within one round the keys
         // run from repairer-0 to repairer-4.
         for (int i = 0; i < MAX_CONCURRENT_REPAIRS; i++) {
            final URI mediaUri = readMediaUri();
            if (mediaUri != null) {
               futures.put(REPAIRER_FUTURE_PREFIX + i, createMediaRepairer(mediaUri));
            } else {
               final URI vAppUri = readVAppUri();
               if (vAppUri != null) {
                  futures.put(REPAIRER_FUTURE_PREFIX + i, createVAppRepairer(vAppUri));
               } else {
                  break;
               }
            }
         }

         // No URI from either source means the sweep is complete.
         if (futures.isEmpty()) {
            return finish();
         }

         // The same phase class runs again after these repairers, so the next batch is read from
         // the stored index and cache.
         return waitFor(ProcessStoredVAppAndMedias.class, futures);
      }

      private URI readMediaUri() {
         return readUri(Parameters.MEDIA_INDEX, Parameters.CACHED_MEDIA,
               new Callable<PagedQueryIterator<URI>>() {
                  @Override
                  public PagedQueryIterator<URI> call() throws Exception {
                     return logicalDiskDao.findAllLogicalDiskModels();
                  }
               });
      }

      private URI readVAppUri() {
         return readUri(Parameters.VAPP_INDEX, Parameters.CACHED_VAPP,
               new Callable<PagedQueryIterator<URI>>() {
                  @Override
                  public PagedQueryIterator<URI> call() throws Exception {
                     return vAppDao.findAllVAppTemplates();
                  }
               });
      }

      /**
       * Serves URIs one at a time: first from the cached queue, then, unless the index has been
       * set to -1, by fetching the next page from a fresh iterator. Returns null once the source
       * is exhausted.
       */
      private URI readUri(Parameters indexParameter, Parameters indexCache, Callable<PagedQueryIterator<URI>> cacheThunk) {
         Integer index = (Integer)getParameter(indexParameter);
         Queue<URI> cache = (Queue<URI>)getParameter(indexCache);
         if (!cache.isEmpty()) {
            return cache.remove();
         }
         if (index == -1) { //Done caching
            return null;
         }

         PagedQueryIterator<URI> cacheIterator;
         try {
            cacheIterator = cacheThunk.call();
         } catch (Exception e) {
            // A failing query is rethrown as an AssertionError, which escapes the phase.
            throw new AssertionError(e);
         }

         boolean empty = updateCache(indexParameter, cacheIterator, cache);
         if (empty) {
            return null;
         }

         return cache.remove();
      }

      /**
       * Loads one page of PAGE_SIZE entries starting at the stored index and advances the index by
       * PAGE_SIZE. The cache is empty when this is called, so its size is the number of entries
       * loaded, and a short page marks the source done with -1. With 45 disks the pages load 20,
       * 20 and 5, and the third page sets -1. With exactly 40, the third page loads nothing, sets
       * -1 and reports empty.
       */
      private boolean updateCache(Parameters indexParameter, PagedQueryIterator<URI> iterator, Queue<URI> cache) {
         int index = (Integer)getParameter(indexParameter);
         setParameter(indexParameter, index + PAGE_SIZE);
         iterator.setCurrentPageIndex(index);
         iterator.setPageSize(PAGE_SIZE);
         CollectionUtils.addAll(cache, iterator);
         if (cache.size() < PAGE_SIZE) {
            setParameter(indexParameter, -1);
         }
         return cache.isEmpty();
      }

      /**
       * The repairer gets a new random handle id and the media URI as its entity id; the returned
       * future is what this phase waits on.
       */
      private Future<?> createMediaRepairer(URI mediaUri) {
         logger.info("Validating storage profile for " + mediaUri);
         return activityTemplate.run(MediaStorageProfileRepairerActivity.class,
               new StorageProfileRepairerActivity.State(CloudURI.from(UUID.randomUUID()), mediaUri));
      }

      private Future<?> createVAppRepairer(URI vAppUri) {
         logger.info("Validating storage profile for " + vAppUri);
         return activityTemplate.run(VAppStorageProfileRepairerActivity.class,
               new StorageProfileRepairerActivity.State(CloudURI.from(UUID.randomUUID()), vAppUri));
      }
   }
}
