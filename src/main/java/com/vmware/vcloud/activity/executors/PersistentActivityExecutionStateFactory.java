/*
 * Creates persistent execution states in three forms: for a new activity, for one resuming from a
 * named phase, and for a completed one carrying its result or failures. Each form wraps the given
 * ActivityExecutionState in a PersistentActivityExecutionStateImpl and autowires it through
 * Spring's AutowireCapableBeanFactory. Spring must call setApplicationContext before any create
 * method runs.
 */
package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.impl.PersistentActivityExecutionStateImpl;

import java.util.concurrent.ExecutionException;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class PersistentActivityExecutionStateFactory implements ApplicationContextAware {
    /**
     * Stays null until Spring injects it. Every create method dereferences it.
     */
    private ApplicationContext applicationContext;

    /**
     * Creates an autowired execution state for a newly submitted activity.
     */
    public <T> PersistentActivityExecutionState<T> createInitialActivityExecutionState(
            Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState) {

        PersistentActivityExecutionState<T> persistentActivityExecutionState =
                new PersistentActivityExecutionStateImpl<T>(activity, activityExecutionState);

        // Injects Spring-managed dependencies into the already-built object instead of letting
        // Spring construct it.
        applicationContext.getAutowireCapableBeanFactory().autowireBean(persistentActivityExecutionState);

        return persistentActivityExecutionState;
    }



    /**
     * This should be used when reconstituting an activity that was
     * previously executed from a last-known completed phase.
     */
    public <T> PersistentActivityExecutionState<T> createResumingActivityExecutionState(
            Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState,
            String resumePhase) {

        // resumePhase names the last-known completed phase, given as a String rather than a phase
        // class.
        PersistentActivityExecutionState<T> persistentActivityExecutionState = new PersistentActivityExecutionStateImpl<T>(
                activity,
                activityExecutionState,
                resumePhase);

        applicationContext.getAutowireCapableBeanFactory().autowireBean(persistentActivityExecutionState);

        return persistentActivityExecutionState;
    }



    /**
     * This is used to reconstitute a completed ActivityExecutionState
     * with its result or failure (without phase information).
     */
    public <T> PersistentActivityExecutionState<T> createCompletedActivityExecutionState(
            Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState,
            T result,
            ExecutionException exception,
            ExecutionException partialFailure) {

        // Takes the result, the terminal exception and a separate partial failure. All three are
        // passed to the implementation unchanged.
        PersistentActivityExecutionState<T> persistentActivityExecutionState = new PersistentActivityExecutionStateImpl<T>(
                activity,
                activityExecutionState,
                result,
                exception,
                partialFailure);

        applicationContext.getAutowireCapableBeanFactory().autowireBean(persistentActivityExecutionState);

        return persistentActivityExecutionState;
    }



    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // Called by Spring when the bean is initialized, before the factory is used.
        this.applicationContext = applicationContext;
    }

}
