package com.vmware.vcloud.activity.events;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the events an {@link ActivityEventEmitter} fires to its {@link ActivityEventListener}s.
 * An event keeps only the {@link EmitterInfo} of its source, and carries metadata that relays
 * set on it.
 * 
 */
public abstract class ActivityEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    private final EmitterInfo source;

    private final Map<String, String> metadata = new ConcurrentHashMap<String, String>();

    public ActivityEvent(final ActivityEventEmitter activityEventEmitter) {
        this(activityEventEmitter.getEmitterInfo());
    }

    public ActivityEvent(final EmitterInfo source) {
        this.source = Objects.requireNonNull(source, "source");
    }

    /**
     * @return the {@link EmitterInfo} of the emitter this event came from.
     */
    public final EmitterInfo getSource() {
        return source;
    }

    /**
     * Sets a metadata value.
     * 
     * @return the value the key held before, or null if it held none.
     */
    public final String setMetadata(final String key, final String value) {
        return metadata.put(key, value);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[source=" + source.toURI() + "]";
    }
}
