package com.vmware.vshield.vsm.vcevents;

import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.ExtendedEvent;
import com.vmware.vshield.vsm.utils.Utils;

/** General utilities for VC events. */
class VcEventUtils {
    /** 
     * See the {@link VcEventTypeId} documentation for details
     * on <i>event ids</i>.
     * @param event an event
     * @return the eventTypeId for this event.
     */
    static String getEventTypeId(Event event) {
        if (event instanceof EventEx) {
            EventEx eventEx = (EventEx) event;
            return eventEx.getEventTypeId();
        }
        // Casting through Object lets this compile even though the compiler treats Event and
        // ExtendedEvent as unrelated types.
        if ((Object) event instanceof ExtendedEvent) {
            ExtendedEvent extendedEvent = (ExtendedEvent) (Object) event;
            return extendedEvent.getEventTypeId();
        }
        // Events of any other type use their canonical class name with the prefix removed. A
        // handler with an empty @VcEventTypeId must derive the same id.
        String eventTypeId = event.getClass().getCanonicalName();
        return Utils.removeVlsiPrefixIfPresent(eventTypeId);
    }
}
