package com.vmware.vcloud.activity;

import com.vmware.vcloud.activity.events.ActivityEventListener;

import java.io.Serializable;
import java.net.URI;
import java.util.Map;
import java.util.Set;

/**
 * Describes the caller's API to set initial state for an activity, such as input parameters (in the form of names and
 * values) and event listeners.
 * 
 */
public interface InitialActivityState extends ActivityExecutionStateFactory, Serializable {

    <E extends Enum<E>> boolean addInitialParameter(E nameEnum, Object value);

    /**
     * Keyed by String, while addInitialParameter takes an enum constant to name each parameter.
     */
    Map<String, Object> getInitialParameters();

    boolean addEventListener(ActivityEventListener activityEventListener);

    Set<ActivityEventListener> getEventListeners();

    /**
     * Part of a Serializable state, which is also usable wherever an ActivityExecutionStateFactory
     * is needed.
     */
    URI getEntityURI();

    URI getClientURI();

}
