/*
 * Resumes activities that were interrupted under an old framework token. The first phase looks up
 * persisted entries for that token, re-creates each activity by name, and submits it with fresh
 * execution state that reuses the old handle. It then waits on the resulting futures. The results
 * phase merges instantiation failures with failed futures into one partial failure. The two phases
 * share data only through activity parameters, and diagnostics counters track totals, completions,
 * cancellations and timeouts.
 */
package com.vmware.vcloud.fabric.foundation.activity.toolkit;

import com.vmware.ssdc.library.ExceptionFactory;
import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityDao;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.CancelFutureActivityEvent;
import com.vmware.vcloud.activity.events.CompleteFutureActivityEvent;
import com.vmware.vcloud.activity.events.FutureActivityEvent;
import com.vmware.vcloud.activity.events.SupervisionTimeoutActivityEvent;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.executors.ActivityInstantiationException;
import com.vmware.vcloud.activity.executors.ActivityProvider;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.fabric.foundation.activity.executors.PersistedActivityExecutor;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;

public class ResumeInterruptedActivity extends AbstractActivity<Void> {
  @Autowired
  private PersistedActivityExecutor persistedActivityExecutor;

  @Autowired
  private ActivityDao activityDao;

  @Autowired
  private ActivityProvider activityProvider;

  /**
   * Gets a random entity ID and stores the old token as an initial parameter, which InitialPhase
   * reads back.
   */
  public static class ResumeState extends ClientActivityState {
    private static final long serialVersionUID = 1L;

    public ResumeState(final URI resourceResumeHandle, final String oldFrameworkToken) {
      super(resourceResumeHandle, CloudURI.from(UUID.randomUUID()));
      this.addInitialParameter(InternalParameters.OLD_FRAMEWORK_TOKEN, oldFrameworkToken);
    }
  }

  /**
   * Parameter keys shared by the two phases.
   */
  private static enum InternalParameters {
    OLD_FRAMEWORK_TOKEN,
    INSTANTIATION_EXCEPTIONS;
  }

  @Override
  protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
    return InitialPhase.class;
  }

  public class InitialPhase extends AbstractToolkitActivity.BasePhase {
    public InitialPhase() {
      super(ResumeInterruptedActivity.this);
    }

    @Override
    public ActivityPhase invoke() {
      final String oldFrameworkToken = getParameter(InternalParameters.OLD_FRAMEWORK_TOKEN);

      /*
       * Query for interrupted activities for the specified cell framework token.
       */
      List<ActivityDao.Entry> interruptedActivities = activityDao.findByFrameworkToken(oldFrameworkToken);
      // Counted before any instantiation, so this is the number of entries found, not the number
      // resumed.
      getDiagnosticsLogger().increment("totalInterruptedActivities",
          interruptedActivities.size());

      /*
       * Instantiate and resume them. Save off any exceptions and process them after all of the activities have been
       * attempted.
       */
      final List<ActivityInstantiationException> activityInstantiationExceptions = new ArrayList<ActivityInstantiationException>();
      // Keyed by handle string, so a repeated handle replaces the earlier future and only the last
      // one is supervised.
      final Map<String, Future<?>> futuresMap = new ConcurrentHashMap<String, Future<?>>();
      for (ActivityDao.Entry activityNameHandle : interruptedActivities) {
        // Only ActivityInstantiationException is caught, so one bad activity name does not stop
        // the rest; any other exception leaves invoke.
        try {
          Activity<Object> activity = activityProvider.create(activityNameHandle.getActivityName());

          // Each resumed activity gets a new random entity ID but keeps its persisted handle.
          ClientActivityState clientActivityState = new ClientActivityState(activityNameHandle.getHandle(),
              CloudURI.from(UUID.randomUUID()));
          ActivityExecutionState<Object> activityExecutionState = clientActivityState.toActivityExecutionState(activity.getClass());
          ActivityFuture<Object> future = persistedActivityExecutor.submit(activity, activityExecutionState);

          futuresMap.put(activityNameHandle.getHandle().toString(), future);
        } catch (ActivityInstantiationException e) {
          activityInstantiationExceptions.add(e);
        }
      }
      // Stored as a parameter because the results phase runs after the wait and has no other
      // access to this local list.
      setParameter(InternalParameters.INSTANTIATION_EXCEPTIONS, (Serializable) activityInstantiationExceptions);

      return waitFor(ResumeInterruptedActivitiesResults.class, futuresMap);
    }

    @Override
    protected void handleFutureActivityEvent(FutureActivityEvent futureActivityEvent) {
      super.handleFutureActivityEvent(futureActivityEvent);

      // Future events other than completion or cancellation increment neither counter.
      if (futureActivityEvent instanceof CompleteFutureActivityEvent) {
        getDiagnosticsLogger().increment("activityResumeComplete");
      } else if (futureActivityEvent instanceof CancelFutureActivityEvent) {
        getDiagnosticsLogger().increment("activityResumeCanceled");
      }
    }

    @Override
    protected void handleActivityEvent(ActivityEvent activityEvent) {
      super.handleActivityEvent(activityEvent);
      if (activityEvent instanceof SupervisionTimeoutActivityEvent) {
        getDiagnosticsLogger().increment("activityResumeTimeout");
        // On timeout the supervision request is reset rather than cancelled, unlike
        // AbstractTimeoutPhase.
        getActivitySupervisionRequest().reset();
      }
    }

  }

  private class ResumeInterruptedActivitiesResults extends AbstractToolkitActivity.BasePhase {
    private ResumeInterruptedActivitiesResults() {
      super(ResumeInterruptedActivity.this);
    }

    @Override
    public ActivityPhase invoke() {
      final List<ActivityInstantiationException> activityInstantiationExceptions = getParameter(
          InternalParameters.INSTANTIATION_EXCEPTIONS);

      List<Exception> exceptions = new ArrayList<Exception>();
      // Instantiation failures are listed first, then future failures in map iteration order.
      exceptions.addAll(activityInstantiationExceptions);

      for (Map.Entry<String, Future<?>> entry : getSupervisedFutures().entrySet()) {
        boolean failed = false;
        try {
          // A zero timeout makes get return at once: an unfinished future throws TimeoutException,
          // a cancelled one CancellationException, and a failed one ExecutionException, and each
          // is recorded as a failure.
          entry.getValue().get(0, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
          failed = true;
          exceptions.add(e);
        }

        getLogger().debug("Future: {0}, isDone: {1}, isCanceled: {2}, failed: {3}",
            entry.getKey(), entry.getValue().isDone(), entry.getValue().isCancelled(), failed);
      }

      // With three entries where one failed to instantiate and one future threw, the list holds
      // two exceptions and the activity ends in partial failure; with none, it finishes normally.
      if (exceptions.isEmpty()) {
        return finish();
      } else {
        return finishWithPartialFailure(ExceptionFactory.createFromMultiple(exceptions));
      }
    }
  }
}
