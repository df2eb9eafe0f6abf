package com.vmware.vcloud.activity.events;

/**
 * This event carries a result of an activity.
 * 
 * @param <V>
 *            type of result/return object
 */
public class ResultActivityEvent<V> extends ActivityEvent {
    private static final long serialVersionUID = 1L;

    private final V result;

    /**
     * This event indicates a result.
     */
    public ResultActivityEvent(final ActivityEventEmitter activityEventEmitter,
                               final V result) {
        // Only the emitter's EmitterInfo is kept. A null emitter throws NullPointerException.
        this(activityEventEmitter.getEmitterInfo(), result);
    }

    /**
     * This event indicates a result.
     */
    public ResultActivityEvent(final EmitterInfo source,
                               final V result) {
        super(source);
        // A null result is allowed, so listeners must handle one.
        this.result = result;
    }

    /**
     * @return nullable result.
     */
    public V getResult() {
        return result;
    }
}
