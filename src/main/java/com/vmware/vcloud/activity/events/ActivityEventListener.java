package com.vmware.vcloud.activity.events;

import java.util.EventListener;

/**
 * Receives {@link ActivityEvent}s fired by an {@link ActivityEventEmitter}.
 * 
 */
public interface ActivityEventListener extends EventListener {

    /**
     * @param activityEvent
     *            is expected to be non-null
     */
    void onActivityEvent(ActivityEvent activityEvent);
}
