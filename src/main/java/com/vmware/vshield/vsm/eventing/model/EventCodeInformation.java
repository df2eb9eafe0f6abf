package com.vmware.vshield.vsm.eventing.model;

import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Adds VC propagation settings and the object binding to the common event code data.
 */
public class EventCodeInformation extends CommonEventCodeInformation {

    private static final long serialVersionUID = 1L;

    private final EventDescription.EventCategory eventCategory;
    private final boolean isPropogateToVC;
    private final VimObjectTypeBinding vimObjectTypeBinding;

    /**
     * properties that can be defined in message bundle files.
     * They will have the vc eventcode followed by one of the suffixes listed.
     * For example, eventcode.1234.formatOnVm
     */
    public static final String FORMAT_VM = ".formatOnVm";
    public static final String FORMAT_HOST = ".formatOnHost";
    public static final String FORMAT_COMPUTE_RES = ".formatOnComputeResource";
    public static final String FORMAT_DC = ".formatOnDatacenter";

    /**
     * Unmodifiable, so add or remove throws UnsupportedOperationException. Callers can iterate
     * these suffixes to look up the optional per-object formats.
     */
    public static final List<String> EXTRA_FORMATS = Collections.unmodifiableList(
    		Arrays.asList(FORMAT_VM, FORMAT_HOST, FORMAT_COMPUTE_RES, FORMAT_DC));

    /**
     * Constructs an EventCodeInformation
     *
     * @param eventId
     *            unique identifier (key) for this event
     * @param eventTypeId
     *            for VirtualCenter case, the typeId found on {@link Event}.
     *            Otherwise, a VSM defined name for the event
     * @param vimObjectTypeBinding
     *            binds objectID found in events to a VC Managed Object (e.g. VirtualMachine)
     *            May be null in cases where there is no binding.
     * @param isPropogateToVC
     *            indicates whether this event should be propagated to VC
     * @param eventCategory
     *            event severity category (one of {ERROR, INFO, USER,
     *            WARNING}).
     * @deprecated use constructor with defaultSeverity parameter
     */
    @Deprecated
    public EventCodeInformation(int eventId,
            String eventTypeId,
            VimObjectTypeBinding vimObjectTypeBinding,
            boolean isPropogateToVC,
            EventDescription.EventCategory eventCategory) {
        // The deprecated form always gives INFORMATIONAL as the default severity, whatever the
        // event category.
        super(eventId, eventTypeId, EventSeverity.INFORMATIONAL);
        this.vimObjectTypeBinding = vimObjectTypeBinding;
        this.isPropogateToVC = isPropogateToVC;
        this.eventCategory = eventCategory;
    }

    /**
     * Constructs an EventCodeInformation
     *
     * @param eventId
     *            unique identifier for this event
     * @param eventTypeId
     *            for VirtualCenter case, the typeId found on {@link Event}.
     *            Otherwise, a VSM defined name for the event
     * @param vimObjectTypeBinding
     *            binds objectID found in events to a VC Managed Object (e.g. VirtualMachine)
     *            May be null in cases where there is no binding.
     * @param isPropogateToVC
     *            indicates whether this event should be propagated to VC
     * @param eventCategory
     *            VC event severity category (one of {ERROR, INFO, USER,
     *            WARNING}).
     * @param defaultSeverity
     *            default severity for this event type
     */
    public EventCodeInformation(int eventId,
            String eventTypeId,
            VimObjectTypeBinding vimObjectTypeBinding,
            boolean isPropogateToVC,
            EventDescription.EventCategory eventCategory,
            EventSeverity defaultSeverity) {
        // The severity is kept separately from eventCategory; neither is derived from the other.
        super(eventId, eventTypeId, defaultSeverity);
        this.vimObjectTypeBinding = vimObjectTypeBinding;
        this.isPropogateToVC = isPropogateToVC;
        this.eventCategory = eventCategory;
    }

    /**
     * @return the isPropogateToVC
     */
    public boolean isPropogateToVc() {
        return isPropogateToVC;
    }

    /**
     * @return the eventCategory
     */
    public EventDescription.EventCategory getEventCategory() {
        return eventCategory;
    }

    /**
     * @return the vimObjectTypeBinding, may be null
     */
    public VimObjectTypeBinding getVimObjectTypeBinding() {
        // A null result means the event's objectId is not bound to a VC managed object.
        return vimObjectTypeBinding;
    }
}
