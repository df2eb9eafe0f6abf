package com.vmware.vcloud.fabric.foundation.activity.executors;

import com.vmware.vcloud.activity.ActivitySupervisor;
import com.vmware.vcloud.activity.executors.PersistentActivityExecutor;
import com.vmware.vcloud.activity.persistence.ActivityService;

import java.util.concurrent.ExecutorService;

/**
 * Adds no behaviour of its own. Each constructor forwards its arguments to the matching
 * PersistentActivityExecutor constructor, so any defaults come from that superclass.
 */
public class PersistedActivityExecutor extends PersistentActivityExecutor {
    /**
     * Constructs a PersistedActivityExecutor with the default parameter values of
     * {@link PersistentActivityExecutor}.
     */
    public PersistedActivityExecutor() {
        super();
    }

    /**
     * Constructs a PersistedActivityExecutor with the specified ActivityDao.
     *
     * @param activityDao the ActivityDao that will be used for persisting executing activities.
     */
    public PersistedActivityExecutor(ActivityService activityDao) {
        // Only the DAO is supplied; the framework token, supervisor and executor are left to the
        // superclass defaults.
        super(activityDao);
    }

    /**
     * Constructs PersistedActivityExecutor with all required parameters.
     *
     * @param frameworkToken this string will be associated with all persisted activities.
     * @param activityDao the ActivityDao that will be used for persisting executing activities.
     * @param activitySupervisor the ActivitySupervisor used by this executor.
     */
    public PersistedActivityExecutor(final String frameworkToken,
                                    final ActivityService activityDao,
                                    final ActivitySupervisor activitySupervisor) {
        // The framework token given here is what the DAO stores on each activity it inserts and
        // matches in findByFrameworkToken.
        super(frameworkToken, activityDao, activitySupervisor);
    }

    /**
     * Constructs PersistedActivityExecutor with all parameters.
     *
     * @param frameworkToken this string will be associated with all persisted activities.
     * @param activityDao the ActivityDao that will be used for persisting executing activities.
     * @param activitySupervisor the ActivitySupervisor used by this executor.
     * @param executor the {@link ExecutorService} used by this executor.
     */
    public PersistedActivityExecutor(final String frameworkToken,
                                    final ActivityService activityDao,
                                    final ActivitySupervisor activitySupervisor,
                                    final ExecutorService executor) {
        // Supplies the ExecutorService that runs activities instead of the superclass default.
        super(frameworkToken, activityDao, activitySupervisor, executor);
    }
}
