package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.securitygroup.events.Event;

import java.util.List;

/**
 * Listeners are registered per event type and trigger. The registry merges errors from every
 * listener, and a null return is handled like an empty list.
 */
public interface SecurityGroupModelChangeListener {

    /**
     * Returns the name of this event listener.
     */
    public String getName();

    /**
     * Called before a change is applied. If the implementation of this method determines that
     * the update can not be allowed, it returns a list of errors. Otherwise, it returns an empty
     * list.
     * 
     * @param event
     */
    public List<ErrorData> onPreUpdate(Event event);

    /**
     * Called after a change is applied. Returns a list of errors, or an empty list if there are
     * none.
     * 
     * @param event
     */
    public List<ErrorData> onPostUpdate(Event event);

}
