package com.vmware.vcloud.activity.events;

import java.io.Serializable;
import java.net.URI;

/**
 * Defines basic ways to identify a {@link ActivityEventEmitter}.
 * 
 */
public interface EmitterInfo extends Serializable {

    /**
     * @return The activity name of the emitter.
     */
    String getActivityName();

    /**
     * @return The client URI of the emitter.
     */
    URI getClientURI();

    /**
     * EmitterInfoImpl decides equality and hash by this URI alone.
     */
    URI toURI();
}
