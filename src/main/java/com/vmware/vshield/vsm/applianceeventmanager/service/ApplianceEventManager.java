package com.vmware.vshield.vsm.applianceeventmanager.service;

import com.vmware.vshield.vsm.applianceeventmanager.model.ApplianceEventListener;
import com.vmware.vshield.vsm.applianceeventmanager.model.VsmEvent;
import com.vmware.vshield.vsm.applianceeventmanager.model.VsmProcessedEvent;

public interface ApplianceEventManager {

    /**
     * Dispatch looks listeners up by a name of the form vendorId-solutionId, so register under
     * that form.
     */
    public void registerEventListener(String subscriptionName, ApplianceEventListener listener);

    /**
     * Removes the listener registered under this name.
     */
    public void unregisterEventListener(String subscriptionName);

    /**
     * Called after processEvent to dispatch the vsmEvent to appropriate listener
     */
    public void dispatchEvent(VsmProcessedEvent vsmProcessedEvent);

    /**
     * Called to process the vsmEvent to a VsmProcessedEvent (e.g Parse the payload,
     *         refine Entries etc.)
     */
    public VsmProcessedEvent processEvent(VsmEvent vsmEvent);

    public String hello();

}
