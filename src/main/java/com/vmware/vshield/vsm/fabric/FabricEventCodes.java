/*
 * Defines the fabric event codes for deployment unit changes, agent changes and EAM connection
 * changes. Each code wraps an EventCodeInformation holding a number, a message key, a vim
 * EventCategory and a severity. FabricEventRegistration returns all of them from a method marked
 * EventCodeRegistration, and the getters only read the wrapped object.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum FabricEventCodes implements IEventCode {

    /**
     * Every constant uses category info and INFORMATIONAL severity except EAM_NOT_CONNECTED, which
     * is CRITICAL; its counterpart EAM_CONNECTED stays INFORMATIONAL. The numbers 250000 to
     * 250003, 250006, 250007, 250021 and 250022 sit in gaps between the numbers FabricAlarmCodes
     * uses in the same range.
     */
    DEPLOYMENT_UNIT_STATUS_CHANGE(new EventCodeInformation(250000,
            "com.vmware.vshield.vsm.fabric.DeploymentUnitStateChange", null, false,
            EventDescription.EventCategory.info, EventSeverity.INFORMATIONAL)), DEPLOYMENT_UNIT_CREATE(
            new EventCodeInformation(250001,
                    "com.vmware.vshield.vsm.fabric.DeploymentUnitCreate", null, false,
                    EventDescription.EventCategory.info, EventSeverity.INFORMATIONAL)), DEPLOYMENT_UNIT_UPDATED(
            new EventCodeInformation(250002,
                    "com.vmware.vshield.vsm.fabric.DeploymentUnitUpdated", null, false,
                    EventDescription.EventCategory.info, EventSeverity.INFORMATIONAL)), DEPLOYMENT_UNIT_DESTROYED(
            new EventCodeInformation(250003,
                    "com.vmware.vshield.vsm.fabric.DeploymentUnitDestroyed", null, false,
                    EventDescription.EventCategory.info, EventSeverity.INFORMATIONAL)), AGENT_CREATED(
            new EventCodeInformation(250006, "com.vmware.vshield.vsm.fabric.AgentCreated", null,
                    false, EventDescription.EventCategory.info, EventSeverity.INFORMATIONAL)), AGENT_DESTROYED(
            new EventCodeInformation(250007, "com.vmware.vshield.vsm.fabric.AgentDestroyed", null,
                    false, EventDescription.EventCategory.info, EventSeverity.INFORMATIONAL)), EAM_NOT_CONNECTED(
            new EventCodeInformation(250021, "com.vmware.vshield.vsm.fabric.EamNotConnected",
                    null, false, EventDescription.EventCategory.info, EventSeverity.CRITICAL)), EAM_CONNECTED(
            new EventCodeInformation(250022, "com.vmware.vshield.vsm.fabric.EamConnected", null,
                    false, EventDescription.EventCategory.info, EventSeverity.INFORMATIONAL));

    /**
     * Stores the information object once per constant when the enum is initialised.
     */
    FabricEventCodes(EventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    private EventCodeInformation eventCodeInformation;

    @Override
    public EventCodeInformation getEventCodeInformation() {
        return eventCodeInformation;
    }

    /**
     * Reads the id from the wrapped information on every call instead of storing it separately.
     */
    @Override
    public int getEventId() {
        return eventCodeInformation.getEventId();
    }
}
