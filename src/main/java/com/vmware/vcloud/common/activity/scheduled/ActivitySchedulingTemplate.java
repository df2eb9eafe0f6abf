package com.vmware.vcloud.common.activity.scheduled;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.InitialActivityState;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.activity.toolkit.EntityActivityExecutionState;

import java.io.Serializable;
import java.net.URI;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;

/**
 * Runs an activity again and again: each run is started when the previous one has ended and its
 * delay has passed. The schedule is itself an activity, run through the activity template, so its
 * future is the handle of the schedule: canceling it stops the schedule.
 */
public class ActivitySchedulingTemplate {

   /**
    * Decides when a scheduled activity runs next.
    */
   public interface ActivityScheduler {

      /**
       * @return the time of the next run, in ms since the epoch
       */
      long getNextExecutionTime(ActivitySchedulerState activitySchedulerState);
   }

   private final ActivityTemplate activityTemplate;

   public ActivitySchedulingTemplate(ActivityTemplate activityTemplate) {
      this.activityTemplate = activityTemplate;
   }

   /**
    * Runs the activity now, then each time the given delay after the previous run ended.
    */
   public <V> ActivityFuture<Void> scheduleWithFixedDelay(Class<? extends Activity<V>> activityClass, URI scheduleUri,
         InitialActivityState initialActivityState, long delay, TimeUnit unit) {
      return activityTemplate.run(ScheduledActivity.class,
            new ScheduledActivity.State(scheduleUri, activityClass, initialActivityState, unit.toMillis(delay), null));
   }

   /**
    * Runs the activity at the times the scheduler, made from its class and autowired, computes.
    */
   public <V> ActivityFuture<Void> scheduleWithComputedDelay(Class<? extends Activity<V>> activityClass, URI scheduleUri,
         InitialActivityState initialActivityState, Class<? extends ActivityScheduler> schedulerClass) {
      return activityTemplate.run(ScheduledActivity.class,
            new ScheduledActivity.State(scheduleUri, activityClass, initialActivityState, -1, schedulerClass));
   }

   /**
    * The initial state of one run: the scheduled state under a client URI of the run's own.
    */
   private static final class RunState implements InitialActivityState {
      private static final long serialVersionUID = 1L;

      private final InitialActivityState template;

      private final URI clientUri;

      RunState(InitialActivityState template, URI clientUri) {
         this.template = template;
         this.clientUri = clientUri;
      }

      @Override
      public <T> ActivityExecutionState<T> toActivityExecutionState(Class<?> activityClass) {
         return new EntityActivityExecutionState<T>(activityClass, this);
      }

      @Override
      public <E extends Enum<E>> boolean addInitialParameter(E nameEnum, Object value) {
         return template.addInitialParameter(nameEnum, value);
      }

      @Override
      public Map<String, Object> getInitialParameters() {
         return template.getInitialParameters();
      }

      @Override
      public boolean addEventListener(ActivityEventListener activityEventListener) {
         return template.addEventListener(activityEventListener);
      }

      @Override
      public Set<ActivityEventListener> getEventListeners() {
         return template.getEventListeners();
      }

      @Override
      public URI getEntityURI() {
         return template.getEntityURI();
      }

      @Override
      public URI getClientURI() {
         return clientUri;
      }
   }

   /**
    * The schedule: RunPhase starts a run and waits for it, DelayPhase waits until the next one.
    */
   public static class ScheduledActivity extends AbstractToolkitActivity<Void> {

      @Autowired
      private ActivityTemplate activityTemplate;

      @Autowired
      private AutowireCapableBeanFactory beanFactory;

      enum Parameters {
         ACTIVITY_CLASS,
         INITIAL_STATE,
         DELAY_MS,
         SCHEDULER_CLASS,
         RUN_COUNT,
         LAST_START_TIME,
         LAST_END_TIME
      }

      public static class State extends ClientActivityState {
         private static final long serialVersionUID = 1L;

         public State(URI scheduleUri, Class<?> activityClass, InitialActivityState initialActivityState,
               long delayMs, Class<?> schedulerClass) {
            super(scheduleUri, null);
            addInitialParameter(Parameters.ACTIVITY_CLASS, activityClass.getName());
            addInitialParameter(Parameters.INITIAL_STATE, (Serializable) initialActivityState);
            addInitialParameter(Parameters.DELAY_MS, delayMs);
            addInitialParameter(Parameters.SCHEDULER_CLASS, schedulerClass == null ? null : schedulerClass.getName());
            addInitialParameter(Parameters.RUN_COUNT, 0);
         }
      }

      public ScheduledActivity() {
         super(true);
      }

      @Override
      protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
         return RunPhase.class;
      }

      public class RunPhase extends BasePhase {
         @Override
         public ActivityPhase invoke() {
            if (getActivityExecutionState().isCancelRequested()) {
               return finish();
            }
            // Each run is a new activity instance, told apart by a client URI of its own.
            InitialActivityState runState = new RunState(getParameter(Parameters.INITIAL_STATE),
                  URI.create("urn:uuid:" + UUID.randomUUID()));
            setParameter(Parameters.LAST_START_TIME, System.currentTimeMillis());
            setParameter(Parameters.RUN_COUNT, (Integer) getParameter(Parameters.RUN_COUNT) + 1);
            ActivityFuture<Object> run = activityTemplate.run((String) getParameter(Parameters.ACTIVITY_CLASS), runState);
            return waitFor(DelayPhase.class, newSingletonMap("run", run));
         }
      }

      public class DelayPhase extends BasePhase {
         @Override
         public ActivityPhase invoke() {
            long now = System.currentTimeMillis();
            setParameter(Parameters.LAST_END_TIME, now);
            if (getActivityExecutionState().isCancelRequested()) {
               return finish();
            }
            long delayMs = getParameter(Parameters.DELAY_MS);
            String schedulerClass = getParameter(Parameters.SCHEDULER_CLASS);
            if (schedulerClass != null) {
               ActivityScheduler scheduler;
               try {
                  scheduler = (ActivityScheduler) beanFactory.createBean(
                        ScheduledActivity.class.getClassLoader().loadClass(schedulerClass));
               } catch (ClassNotFoundException e) {
                  return finish(e);
               }
               long nextTime = scheduler.getNextExecutionTime(new ActivitySchedulerState(
                     (Integer) getParameter(Parameters.RUN_COUNT),
                     (Long) getParameter(Parameters.LAST_START_TIME), now));
               delayMs = Math.max(0, nextTime - now);
            }
            return waitFor(RunPhase.class, delayMs, TimeUnit.MILLISECONDS);
         }
      }
   }
}
