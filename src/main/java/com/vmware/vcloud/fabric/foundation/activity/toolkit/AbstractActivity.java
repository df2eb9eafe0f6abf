/*
 * Provides the base for fabric activities built on the toolkit activity class. It counts each
 * fresh invocation on a diagnostics logger and supplies phase base classes: a phase that deletes
 * the entity record for the activity's entity ID, and a timeout phase that cancels its supervision
 * request. The logger starts as a disabled logger and can be replaced through the setter at any
 * time.
 */
package com.vmware.vcloud.fabric.foundation.activity.toolkit;

import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.ActivitySupervisor;
import com.vmware.vcloud.activity.ActivitySupervisorCompletionHandler;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.SupervisionTimeoutActivityEvent;
import com.vmware.vcloud.activity.executors.FrameworkActivityExecutionState;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ActivityEntityRecordDao;
import com.vmware.vcloud.common.diagnostics.DiagnosticsLogger;
import com.vmware.vcloud.common.diagnostics.DiagnosticsLoggerFactory;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractActivity<V> extends AbstractToolkitActivity<V> {
    /**
     * Volatile so a logger set on one thread is seen by phases running on another; starting with
     * the disabled logger means phases can log before the setter is called without a null check.
     */
    private volatile DiagnosticsLogger diagnosticsLogger = DiagnosticsLoggerFactory.getDisabledLogger();
    /**
     * Optional injection, so this field may be null; IdempotentEntityDeletePhase dereferences it
     * and will throw if no record DAO bean exists.
     */
    @Autowired(required = false)
    private ActivityEntityRecordDao activityEntityRecordDao;

    protected AbstractActivity() {
        this(false);
    }

    protected AbstractActivity(boolean cancelable) {
        super(cancelable);
    }

    @Override
    public ActivityPhase createInitialActivityPhase(FrameworkActivityExecutionState<V> frameworkActivityExecutionState,
            ActivitySupervisor supervisor, ActivitySupervisorCompletionHandler taskCompletionHandler)
    {
        // An execution state that already has a current phase is not counted again, so
        // totalInvocations counts only states entering their first phase.
        if (frameworkActivityExecutionState.getCurrentPhase() == null) {
            getDiagnosticsLogger().increment("totalInvocations");
        }
        return super.createInitialActivityPhase(frameworkActivityExecutionState, supervisor, taskCompletionHandler);
    }

    public final void setDiagnosticsLogger(DiagnosticsLogger diagnosticsLogger) {
        this.diagnosticsLogger = diagnosticsLogger;
    }

    protected final DiagnosticsLogger getDiagnosticsLogger() {
        return diagnosticsLogger;
    }

    protected final class IdempotentEntityDeletePhase extends AbstractToolkitActivity.BasePhase {
        protected IdempotentEntityDeletePhase() {
            super(AbstractActivity.this);
        }

        @Override
        public ActivityPhase invoke() {
            // Removes the record keyed by this activity's entity ID and then ends the activity
            // with no further phase.
            activityEntityRecordDao.deleteEntityRecord(AbstractActivity.this.getEntityId());
            return finish();
        }
    }

    /**
     * A phase of an activity of the fabric.
     */
    protected abstract class AbstractPhase extends AbstractToolkitActivity<V>.BasePhase {
        protected AbstractPhase(AbstractToolkitActivity<V> activity) {
            super(activity);
        }
    }

    /**
     * A phase that waits for futures under a time limit: when the limit passes, the supervision
     * is cancelled, so the next phase is entered and finds the futures not done.
     */
    protected abstract class AbstractTimeoutPhase extends AbstractPhase {
        protected AbstractTimeoutPhase(AbstractToolkitActivity<V> activity) {
            super(activity);
        }

        @Override
        protected void handleActivityEvent(ActivityEvent activityEvent) {
            // The base handling runs first, so the cancel below comes after the framework has
            // processed the timeout event.
            super.handleActivityEvent(activityEvent);

            if (activityEvent instanceof SupervisionTimeoutActivityEvent) {
                getActivitySupervisionRequest().cancel();
            }
        }
    }
}
