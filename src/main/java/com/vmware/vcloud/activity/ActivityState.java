package com.vmware.vcloud.activity;

import java.net.URI;

/**
 * A snapshot of data tracked by the activity framework for an activity.
 *
 */
public interface ActivityState {
    boolean isCancelRequested();

    String getCurrentPhase();

    String getActivityName();

    URI getClientURI();

    URI getEntityURI();

    /**
     * Returns the whole container. Its getParameter throws for values lost in serialization.
     */
    ActivityParameters getParameters();

    /**
     * Retrieves a parameter identified by an enum constant.
     * 
     * @param <E> parameter name enum type
     * @param <T> object retrieved type
     * @param parameterType parameter to retrieve
     * @return object identified by type
     */
    <T, E extends Enum<E>> T getParameter(E parameterType);
}
