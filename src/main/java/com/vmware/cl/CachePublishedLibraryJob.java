/*
 * Schedules a repeating server-group job in which each run calls
 * LibraryService.cachePublishedLibraries. start passes four things to the injected scheduling
 * template: the nested activity class, a cloud URI made from the job id, a new State and a fixed
 * delay of two minutes. It returns the template's future. The activity has one phase, which makes
 * the service call and then finishes, so each scheduled run is a single-step activity.
 */
package com.vmware.cl;

import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.common.activity.scheduled.ActivitySchedulingTemplate;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.scheduling.AbstractPeriodicServerGroupJob;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;

public final class CachePublishedLibraryJob extends AbstractPeriodicServerGroupJob {

   /**
    * TimeUnit turns 2 minutes into 120000 ms, and start passes TimeUnit.MILLISECONDS alongside
    * this value, so the value and its unit must change together.
    */
   private final long repeatIntervalMilliseconds =
         TimeUnit.MINUTES.toMillis(2L);

   @Autowired
   private ActivitySchedulingTemplate activitySchedulingTemplate;

   @Override
   public ActivityFuture<Void> start() {

       return activitySchedulingTemplate.scheduleWithFixedDelay(
               CachePublishedLibraryJobActivity.class,
              CloudURI.from(getId()),
              new CachePublishedLibraryJobActivity.State(),
              repeatIntervalMilliseconds,
              TimeUnit.MILLISECONDS);
   }


   public static final class CachePublishedLibraryJobActivity extends AbstractToolkitActivity<Void> {

      @Autowired
      private LibraryService libraryService;

      public static class State extends ClientActivityState {

         private static final long serialVersionUID = 1L;

         public State() {
            // Both URIs given to the base state are new random UUIDs, unrelated to the job id used
            // when scheduling.
            super(CloudURI.from(UUID.randomUUID()), CloudURI.from(UUID.randomUUID()));
         }
      }

      public final class CachePublishedLibraryPhase extends BasePhase {

         public CachePublishedLibraryPhase() {
            super(CachePublishedLibraryJobActivity.this);
         }

         @Override
         public ActivityPhase invoke() {
            libraryService.cachePublishedLibraries();
            return finish();
         }

      }

      @Override
      protected Class<? extends BasePhase> getInitialPhase() {
         return CachePublishedLibraryPhase.class;
      }
   }
}
