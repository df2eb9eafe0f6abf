package com.vmware.vcloud.activity;

import com.vmware.vcloud.activity.executors.ActivityExecutionState;

import java.net.URI;
import java.util.List;

/**
 * Responsible for storing {@link Activity Activities} and the state of their
 * execution.
 */
public interface ActivityDao {

    /**
     * @param internalActivity the activity to insert
     * @param activityExecutionState the {@link ActivityExecutionState state} of
     *        the {@link Activity activity} instance to insert.
     * @param frameworkToken a token that can be used to find the inserted
     *        rows with {@link #findByFrameworkToken(String)}.
     * @return the {@link ActivityExecutionState state} after the insert
     */
    public abstract <T> ActivityExecutionState<T> insert(
        Activity<T> internalActivity,
        ActivityExecutionState<T> activityExecutionState,
        final String frameworkToken);

    /**
     * Find {@link Entry} instances with the given framework token. Used to
     * retrieve minimum information (activity name and handle) for the given
     * framework token.
     * 
     * @param frameworkToken the token the activities were inserted with
     * @return the matching entries
     */
    public abstract List<ActivityDao.Entry> findByFrameworkToken(
        String frameworkToken);

    /**
     * Complete the activity with the given state.
     * 
     * @param internalActivity the activity to complete
     * @param activityExecutionState the final state of the activity
     */
    public abstract <T> void completeActivity(
        Activity<T> internalActivity,
        ActivityExecutionState<T> activityExecutionState);

    /**
     * Complete the current phase of the given activity with the provided state.
     * 
     * @param internalActivity the activity whose phase is completed
     * @param phaseToken the token of the completed phase
     * @param activityExecutionState the state of the activity
     * @param activityPhaseClass the class of the completed phase
     */
    public abstract <T> void completeActivityPhase(
        Activity<T> internalActivity,
        String phaseToken,
        ActivityExecutionState<T> activityExecutionState,
        Class<? extends ActivityPhase> activityPhaseClass);

    /**
     * Metadata for the activity execution state that contains information not
     * already available in the data structures for {@link Activity} and
     * {@link ActivityExecutionState}.
     */
    public interface Entry {

        /**
         * @return the activity name
         */
        public String getActivityName();

        /**
         * @return the handle, a fast lookup for
         *         {@link ActivityExecutionState#getHandle()}
         */
        public URI getHandle();
    }
}
