package com.vmware.vcloud.activity.toolkit;

import com.vmware.vcloud.activity.ActivityPhase;

import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Abstract base class that provides idempotency in creating a target entity.
 * Activities which create new target entities based on declared parameters or request messages should extend this base class.<br/>
 * <br/>
 * Note that in the presence of recovery subclasses of this must be prepared to deal with the case where the target entity has already been created (though indicators of any progress after those phases have been wiped out).<br/>
 * <br/>
 */
public abstract class AbstractCreateActivity extends AbstractToolkitActivity<URI>
{
    @Autowired
    private ActivityEntityRecordDao activityEntityRecordDao;
    private final Class<? extends BasePhase> postEntityRecordCreatePhase;

    /**
     * This phase creates an entity record to associate the ActivityHandle with the unique URN
     * of the single ultimate output object that will be produced by this Activity, stores that URN
     * in the activity parameters and then continues with postEntityRecordCreatePhase.
     */
    private class IdempotentEntityCreateBasePhase extends BasePhase
    {
        /**
         * Final so subclasses cannot skip creating the entity record.
         */
        @Override
        public final ActivityPhase invoke()
        {
            // The concrete subclass name is recorded, not this base class, so each record names
            // the activity type that owns the entity.
            final URI entityId = activityEntityRecordDao.createEntityRecord(getActivityExecutionState().getEmitterInfo().toURI(), AbstractCreateActivity.this.getClass().getName());
            // Later phases must read the URN under exactly this key.
            getActivityExecutionState().getParameters().setParameter("com.vmware.activityEntityRecord.EntityId", entityId);
            // The subclass phase runs only after the URN is stored in the parameters.
            return nextPhase(postEntityRecordCreatePhase);
        }
    }

    /**
     * @param postEntityRecordCreatePhase subclass phase which can continue execution to completion having confirmed the existence of the Activity's target entity
     */
    protected AbstractCreateActivity(final Class<? extends BasePhase> postEntityRecordCreatePhase)
    {
        // Create activities are not cancelable unless a subclass asks for it.
        this(postEntityRecordCreatePhase, false);
    }

    /**
     * @param postEntityRecordCreatePhase subclass phase which can continue execution to completion having confirmed the existence of the Activity's target entity
     * @param cancelable true if this Activity is cancelable
     */
    protected AbstractCreateActivity(final Class<? extends BasePhase> postEntityRecordCreatePhase, final boolean cancelable)
    {
        super(cancelable);
        // Checked here so a missing phase fails at construction, not at the phase transition.
        if (postEntityRecordCreatePhase == null)
        {
            throw new NullPointerException("postEntityRecordCreatePhase");
        }
        this.postEntityRecordCreatePhase = postEntityRecordCreatePhase;
    }

    /**
     * Return the idempotent base phase for create activities.
     * Each idempotent create entity activity has 1 such entity which corresponds to
     * the single object it will create.
     */
    @Override
    protected final Class<? extends BasePhase> getInitialPhase()
    {
        // Final, so every create activity starts by recording its entity.
        return IdempotentEntityCreateBasePhase.class;
    }
}
