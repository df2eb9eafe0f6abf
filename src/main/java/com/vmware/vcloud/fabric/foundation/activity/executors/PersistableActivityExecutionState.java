package com.vmware.vcloud.fabric.foundation.activity.executors;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityDao;
import com.vmware.vcloud.activity.ActivityParameters;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.events.EmitterInfo;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.executors.ActivityFutureTask;
import com.vmware.vcloud.activity.executors.PersistentActivityExecutionState;
import com.vmware.vcloud.common.model.ActivityModel;

import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implementation of the {@link ActivityExecutionState} interface that adds the information regarding a specific
 * persisted activity of a concrete type of {@link Activity} to the core information maintained by the
 * {@link ActivityExecutionState}.
 *
 * This class delegates most of its method calls to the delegate {@link ActivityExecutionState}.
 */
public class PersistableActivityExecutionState<V> implements PersistentActivityExecutionState<V> {
    private static final long serialVersionUID = 1L;
    private final Activity<V> activity;
    private final ActivityParameters activityModelParameters = new ActivityParameters();
    private final ActivityModel activityModel;
    private final ActivityDao activityDao;
    private final ActivityExecutionState<V> delegateActivityExecutionState;


    /**
     * Null means a fresh invocation. A non-null value is the persisted phase being resumed; it is
     * set at most once.
     */
    private final AtomicReference<String> resumePhase = new AtomicReference<String>();
    /**
     * Whether or not the resume operation has completed successfully, i.e. whether
     * {@link #completeTransitionTo(Class)} has succeeded at least once.
     */
    private final AtomicBoolean resumePhaseCompleted = new AtomicBoolean(false);


    public PersistableActivityExecutionState(Activity<V> activity,
                                         ActivityExecutionState<V> delegateActivityExecutionState,
                                         ActivityDao activityDao,
                                         ActivityModel activityModel) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        if (delegateActivityExecutionState == null) {
            throw new NullPointerException("delegateActivityExecutionState");
        }
        if (activityDao == null) {
            throw new NullPointerException("activityDao");
        }
        if (activityModel == null) {
            throw new NullPointerException("activityModel");
        }
        this.activity = activity;
        this.delegateActivityExecutionState = delegateActivityExecutionState;
        this.activityDao = activityDao;
        this.activityModel = activityModel;

        // Persisted parameters are added last, so they win over the delegate's on equal keys. For
        // example, delegate {x=1} and stored {x=2} give x=2.
        this.activityModelParameters.copyParameters(this.delegateActivityExecutionState.getParameters().getParameterMap());
        this.activityModelParameters.copyParameters(this.activityModel.getParameters().getParameters());

        // When the activity is not a new invocation, the persisted phase becomes the resume phase.
        if (!activityModel.isNewActivityInvocation()) {
            setResumePhase(activityModel.getCurrentPhaseName());
        }
    }


    /**
     * Completes the transition to the specified next phase on the delegate and persists the completed phase.
     *
     * Using {@link #resumePhase}
     * and {@link #resumePhaseCompleted} together allows this class to report the persisted phase
     * as the current phase until the resume phase is completed.
     *
     * @param nextPhase the class object of the next phase
     * @return whether or not the call was successful
     */
    @Override
    public boolean completeTransitionTo(Class<? extends ActivityPhase> nextPhase){
        // Picks the phase to record. Until resume is complete it is the persisted phase. After
        // that it is the delegate's current phase, or the next phase's name if the delegate has
        // none.
        String currentPhase;
        if (!isResumeComplete() ) {
            currentPhase = activityModel.getCurrentPhaseName();
        } else {
            String phase = delegateActivityExecutionState.getCurrentPhase();
            if( phase == null) {
                currentPhase = nextPhase.getName();
            } else {
                currentPhase = phase;
            }
        }

        // If the delegate refuses the transition, the method returns before persisting, and the
        // resume flag stays unchanged.
        if (!delegateActivityExecutionState.completeTransitionTo(nextPhase)) {
            return false;
        }
        // Runs before the resume flag flips. On the first transition after a resume,
        // getCurrentPhase therefore still reports the resume phase to the DAO.
        activityDao.completeActivityPhase(activity, currentPhase, this, nextPhase);
        // marks the resume phase as completed after the first successful transition
        if(resumePhaseCompleted.compareAndSet(false, true)){
        }
        return true;
    }


    @Override
    public void fireActivityEvent(ActivityEvent activityEvent) {
        delegateActivityExecutionState.fireActivityEvent(activityEvent);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(PersistableActivityExecutionState.class.getSimpleName() + ":");
        sb.append("delegateActivityExecutionState=" + delegateActivityExecutionState);
        sb.append(", activityModel=" + activityModel);
        sb.append(", activityModelParameters=" + activityModelParameters);
        return sb.toString();
    }


    @Override
    public boolean addEventListener(ActivityEventListener eventListener) {
        return delegateActivityExecutionState.addEventListener(eventListener);
    }

    @Override
    public boolean removeEventListener(ActivityEventListener eventListener) {
        return delegateActivityExecutionState.removeEventListener(eventListener);
    }

    @Override
    public boolean isCancelRequested() {

        return delegateActivityExecutionState.isCancelRequested();
    }

    @Override
    public String getCurrentPhase() {
        // Reports the persisted phase until the first successful transition after a resume.
        if (isResumeOperation() && !isResumeComplete()) {
            return resumePhase.get();
        }
        return delegateActivityExecutionState.getCurrentPhase();
    }

    public URI getHandle() {
        return delegateActivityExecutionState.getClientURI();
    }

    @Override
    public ActivityParameters getParameters() {
        // Returns the live map, not a copy. Changes made by callers become part of what the DAO
        // persists.
        return activityModelParameters;
    }

    public <T, E extends Enum<E>> T getParameter(E name) {
        // Keys are the enum's toString values. The cast is unchecked, so a wrong T surfaces as
        // ClassCastException at the caller.
        T parameter = (T) activityModelParameters.getParameter(name.toString());
        return parameter;
    }


    @Override
    public  void setCancelRequested(boolean canceled) {
        // Cancellation is kept on the delegate; it is written to the store by the DAO's phase
        // update.
        delegateActivityExecutionState.setCancelRequested(canceled);
    }

    /**
     * Sets the value of the parameter of the {@link ActivityExecutionState} specified by the specified name. The
     * parameter name must be of type {@link Enum} to provide constant names and type safe enumeration values.
     *
     * Note that this method does not merge elements, only one element can be set at a time.
     *
     * @param name the name of the parameter to be set
     * @param value the new value of the parameter to be set
     * @param <E> the type of the {@link Enum} used to index the set of parameters.
     */
    public <E extends Enum<E>>  void setParameter(E name, Object value) {
        activityModelParameters.setParameter(name.toString(), value);
    }

    /**
     * Used to determine whether this {@link ActivityExecutionState} contains an entry for the specified parameter name
     * regardless of the parameter value.
     *
     * @param name the name of the parameter of the {@link ActivityExecutionState} being checked for existence.
     * @param <E> the type of the {@link Enum} used to index the set of parameters.
     * @return <code>true</code> if the parameter exists, <code>false</code> otherwise.
     */
    public <E extends Enum<E>> boolean containsParameter(E name) {
        return activityModelParameters.getParameterMap().containsKey(name.toString());
    }

    @Override
    public EmitterInfo getEmitterInfo() {
        return delegateActivityExecutionState.getEmitterInfo();
    }

    @Override
    public String getActivityName() {
        return delegateActivityExecutionState.getActivityName();
    }

    @Override
    public URI getClientURI() {
        return delegateActivityExecutionState.getClientURI();
    }

    @Override
    public URI getEntityURI() {
        return delegateActivityExecutionState.getEntityURI();
    }

    @Override
    public void setEntityURI(URI entityURI) {
        delegateActivityExecutionState.setEntityURI(entityURI);
    }

    @Override
    public <T> ActivityFutureTask<T> toActivityFutureTask(boolean cancelable) {
        return delegateActivityExecutionState.toActivityFutureTask(cancelable);
    }

    /**
     * A stored activity is deleted once it completes, so one read back is never complete.
     */
    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public <T> void populateActivityFutureTask(ActivityFutureTask<T> activityFutureTask) {
        throw new IllegalStateException("The activity has not completed: " + this);
    }

    /**
     * Method used by constructor to set the requested phase to resume.
     *
     * @param requestedPhase the resume phase.
     */
    private void setResumePhase(String requestedPhase) {
        // compareAndSet makes a second call fail instead of silently replacing the resume phase.
        if (!resumePhase.compareAndSet(null, requestedPhase)) {
            throw new IllegalStateException("resumePhase has already been set");
        }
    }

    /**
     * Indicates whether this {@link ActivityExecutionState} has been set to a resume phase.
     *
     * @return <code>true</code> if this {@link ActivityExecutionState} is resuming, <code>false</code> otherwise.
     */
    private boolean isResumeOperation() {
        return resumePhase.get() != null;
    }

    /**
     * Indicates whether the resumption of this {@link ActivityExecutionState} is complete.
     *
     * @return <code>true</code> if the resumption of this {@link ActivityExecutionState} has completed,
     * <code>false</code> otherwise.
     */
    private boolean isResumeComplete() {
        // Without a resume phase there is nothing to wait for, so this counts as complete.
        return !isResumeOperation() || resumePhaseCompleted.get();
    }

}
