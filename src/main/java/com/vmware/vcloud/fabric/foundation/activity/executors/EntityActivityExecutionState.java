/*
 * Turns a client's activity request into execution state. The superclass gets the client and
 * entity URIs, the client's listeners are registered, and the parameters are seeded.
 * toActivityFutureTask builds a future and subscribes it to this state.
 */
package com.vmware.vcloud.fabric.foundation.activity.executors;

import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.executors.AbstractActivityExecutionState;
import com.vmware.vcloud.activity.executors.ActivityFutureTask;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;

import java.util.Map;

/**
 * Builds execution state from a ClientActivityState: it copies the client's event listeners and
 * seeds the parameters.
 */
public class EntityActivityExecutionState<V> extends AbstractActivityExecutionState<V>
{

    /**
     * Parameter key holding the entity URI.
     */
    public static final String ENTITY_ID_PARAMETER_NAME = "com.vmware.activityEntityRecord.EntityId";
    private static final long serialVersionUID = 1L;
    private final ClientActivityState clientActivityState;

    public EntityActivityExecutionState(Class<?> activityClass, ClientActivityState clientActivityState)
    {
        // The client state must not be null; it is dereferenced here, before any field is set, so
        // null throws NullPointerException.
        super(activityClass, clientActivityState.getClientURI(), clientActivityState.getEntityURI());
        this.clientActivityState = clientActivityState;

        for(ActivityEventListener activityEventListener :  clientActivityState.getEventListeners() )
        {
            addEventListener(activityEventListener);
        }

        // The entity id is set before the initial parameters, so an initial parameter with the
        // same key replaces it.
        setParameter(ENTITY_ID_PARAMETER_NAME, clientActivityState.getEntityURI());


        // Initial parameters come after the entity id; each key is set once, in the map's
        // iteration order.
        for(Map.Entry<String, Object> entry : clientActivityState.getInitialParameters().entrySet())
        {
            setParameter(entry.getKey(), entry.getValue());

        }
    }

    @Override
    public ActivityFutureTask<V> toActivityFutureTask(boolean isCancellable)
    {
        final ActivityFutureTask<V> future = ActivityFutureTask.<V> create(this, isCancellable);
        // Each call creates another future and registers it as a listener of this state.
        addEventListener(future);
        return future;
    }

    @Override
    public String toString()
    {
        return "[" + EntityActivityExecutionState.class.getSimpleName() +
               ", clientActivityState=" + clientActivityState + "]";
    }

}
