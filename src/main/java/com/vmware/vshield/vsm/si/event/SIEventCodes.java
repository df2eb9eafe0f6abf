/*
 * Enumerates this module's event codes; each constant wraps one EventCodeInformation built from a
 * numeric id, a message key, an optional inventory object type, a boolean flag, a category and a
 * severity. Callers read that record through getEventCodeInformation, or just the number through
 * getEventId, and getEventCode maps an incoming number back to its constant. The 5006xx codes come
 * first, and the 5005xx codes are grouped under the vsfwd heading.
 */
package com.vmware.vshield.vsm.si.event;

import com.vmware.vim.binding.vim.event.EventDescription.EventCategory;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;

public enum SIEventCodes implements IEventCode {

    // These events require an object reference
    SERVICE_PROFILESET_UPDATE_TIMEOUT(
            new EventCodeInformation(500601, "com.vmware.vshield.vsm.si.serviceProfileSetUpdateTimedOut",
                    VimObjectTypeBinding.HOST_SYSTEM, true, EventCategory.warning, EventSeverity.CRITICAL)),

    /**
     * 500602 has the same shape as 500601: it is pinned to a host system object, with a CRITICAL
     * severity.
     */
    CONTAINERSET_UPDATE_TIMEOUT(
            new EventCodeInformation(500602, "com.vmware.vshield.vsm.si.containerSetUpdateTimedOut",
                    VimObjectTypeBinding.HOST_SYSTEM, true,
                    EventCategory.warning, EventSeverity.CRITICAL)),
    
    // These events will not have an object reference
    SI_REST_SERVICE_MANAGER_CONNECTION_FAILED(
            new EventCodeInformation(500603, "com.vmware.vshield.vsm.si.serviceManagerConnectionFailed",
                    null, true,
                    EventCategory.error, EventSeverity.CRITICAL)),
    
    /**
     * From 500603 through 500607 the object type argument is null, matching the heading above this
     * group.
     */
    SI_REST_SERVICE_MANAGER_REQUEST_TIME_OUT(
            new EventCodeInformation(500604, "com.vmware.vshield.vsm.si.serviceManagerRequestTimeout",
                    null, true,
                    EventCategory.error, EventSeverity.CRITICAL)),
    
    SI_REST_CALLOUT_ERROR(
            new EventCodeInformation(500605, "com.vmware.vshield.vsm.si.restCalloutError",
                    null, true,
                    EventCategory.error, EventSeverity.CRITICAL)),
    
    /**
     * One of two codes in this group that is not CRITICAL: warning category with MEDIUM severity,
     * while 500607 is INFORMATIONAL.
     */
    SI_ZERO_VNICS_TRANSLATED_FROM_SECURITY_GROUP(
            new EventCodeInformation(500606, "com.vmware.vshield.vsm.si.zeroVnicsTranslatedFromSecurityGroup",
                    null, true,
                    EventCategory.warning, EventSeverity.MEDIUM)),
    
    SI_PROTOCOL_INTROSPECTION_SERVICE_REMOVED(
            new EventCodeInformation(500607, "com.vmware.vshield.vsm.si.protocolIntrospectionServiceRemoved",
                    null, true,
                    EventCategory.info, EventSeverity.INFORMATIONAL)),

    /*
     * Vschield-fwd provided events
     */

    VSFWD_EVENT_INSTANCE_SET_UPDATE_FAILED(new EventCodeInformation(500501,
            "com.vmware.vshield.vsm.si.instanceSetUpdateFailed",
            VimObjectTypeBinding.HOST_SYSTEM, false,
            EventCategory.error, EventSeverity.CRITICAL)),

    /**
     * The vsfwd codes pass false as the fourth argument where the codes above pass true; ids step
     * by one within a set and by ten between the instance, profile and container sets (500501,
     * 500511, 500521).
     */
    VSFWD_EVENT_INSTANCE_SET_NOT_APPLIED(new EventCodeInformation(500502,
            "com.vmware.vshield.vsm.si.instanceSetNotApplied",
            VimObjectTypeBinding.HOST_SYSTEM, false,
            EventCategory.error, EventSeverity.CRITICAL)),

    VSFWD_EVENT_INSTANCE_SET_APPLIED(new EventCodeInformation(500503,
            "com.vmware.vshield.vsm.si.instanceSetApplied",
            VimObjectTypeBinding.HOST_SYSTEM, false,
            EventCategory.error, EventSeverity.MEDIUM)),

    /**
     * Profile and container codes use message keys under the com.vmware.vshield.firewall prefix
     * rather than the ...si prefix used by the instance codes.
     */
    VSFWD_EVENT_PROFILE_SET_UPDATE_FAILED(new EventCodeInformation(500511,
            "com.vmware.vshield.firewall.profileSetUpdateFailed",
            VimObjectTypeBinding.HOST_SYSTEM, false,
            EventCategory.error, EventSeverity.CRITICAL)),

    VSFWD_EVENT_PROFILE_SET_NOT_APPLIED(new EventCodeInformation(500512,
            "com.vmware.vshield.firewall.profileSetNotApplied",
            VimObjectTypeBinding.HOST_SYSTEM, false,
            EventCategory.error, EventSeverity.CRITICAL)),

    VSFWD_EVENT_PROFILE_SET_APPLIED(new EventCodeInformation(500513,
            "com.vmware.vshield.firewall.profileSetApplied",
            VimObjectTypeBinding.HOST_SYSTEM, false,
            EventCategory.error, EventSeverity.MEDIUM)),

    VSFWD_EVENT_CONTAINER_SET_UPDATE_FAILED(new EventCodeInformation(500521,
            "com.vmware.vshield.firewall.containerSetUpdateFailed",
            VimObjectTypeBinding.HOST_SYSTEM, false,
            EventCategory.error, EventSeverity.CRITICAL)),

    VSFWD_EVENT_CONTAINER_SET_NOT_APPLIED(new EventCodeInformation(500522,
            "com.vmware.vshield.firewall.containerSetNotApplied",
            VimObjectTypeBinding.HOST_SYSTEM, false,
            EventCategory.error, EventSeverity.CRITICAL)),

    VSFWD_EVENT_CONTAINER_SET_APPLIED(new EventCodeInformation(500523,
            "com.vmware.vshield.firewall.containerSetApplied",
            VimObjectTypeBinding.HOST_SYSTEM, false,
            EventCategory.error, EventSeverity.INFORMATIONAL)),
    
    /**
     * The lone semicolon ends the constant list so the enum can declare a field and methods; the
     * trailing comma before it is allowed.
     */
    ;

    /**
     * Set once by the constructor for each constant; nothing shown reassigns it.
     */
    private EventCodeInformation eventCodeInformation;

    SIEventCodes(EventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    @Override
    public EventCodeInformation getEventCodeInformation() {
        return eventCodeInformation;
    }

    @Override
    public int getEventId() {
        // Delegates to the wrapped record, so each number is held in one place: the
        // EventCodeInformation argument of its constant.
        return eventCodeInformation.getEventId();
    }

    /**
     * Linear scan over values() in declaration order that returns null for a null argument or for
     * an id no constant uses. For example 500602 yields CONTAINERSET_UPDATE_TIMEOUT, while 500600
     * yields null. If two constants ever shared an id, the earlier one would win.
     */
    public static SIEventCodes getEventCode(Integer eventCode) {
        if (eventCode == null) {
            return null;
        }

        for (SIEventCodes code : SIEventCodes.values()) {
            // The int from getEventId is boxed to Integer before equals, so the match is on
            // numeric value.
            if (eventCode.equals(code.getEventId())) {
                return code;
            }
        }

        return null;

    }

}
