/*
 * Enumerates the VDN and VXLAN event codes, one constant per code. Each constant builds its own
 * EventCodeInformation from an integer id, a dotted event type name, a null and a false argument,
 * an EventDescription category and an EventSeverity. It keeps that object in a single field. The
 * IEventCode methods read the object back, so callers working through the interface get a code's
 * id and metadata without depending on this enum. VdnEventRegistration passes all the constants on
 * as a list.
 */
package com.vmware.vshield.vsm.vdn.types;

import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum VdnEventCodes implements IEventCode {

    /**
     * Ids are integers chosen per code, not ordinal positions. Moving or inserting a constant
     * leaves every code's id unchanged, while editing an id changes what getEventId reports for
     * that code.
     */
    VIRTUAL_WIRE_DIRTY(
            new EventCodeInformation(
                    814, 
                    "com.vmware.vshield.vsm.vdn.VirtualWireDirty",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),
    
    /**
     * Each id occurs only once in this enum, and the ids are not contiguous: 822 follows 814, then
     * the VXLAN codes jump to 1900.
     */
    VIRTUAL_WIRE_OK(
            new EventCodeInformation(
                    822, 
                    "com.vmware.vshield.vsm.vdn.VirtualWireOk",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.INFORMATIONAL
            )),
             
    /**
     * This and the next two constants use the .xvs. segment in the event type name, where the
     * remaining codes use .vdn.
     */
    VXLAN_INIT_FAIL(
            new EventCodeInformation(
                    1900, 
                    "com.vmware.vshiled.vsm.xvs.VxlanInitFail",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),
           
    /**
     * The event type name is the second constructor argument; both ids and names differ from one
     * constant to the next.
     */
    VXLAN_PORT_INIT_FAIL(
            new EventCodeInformation(
                    1901, 
                    "com.vmware.vshield.vsm.xvs.VxlanPortInitFail",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),
           
    VXLAN_INSTANCE_NOTEXIST(
            new EventCodeInformation(
                    1902, 
                    "com.vmware.vshield.vsm.xvs.VxlanInstanceNotExist",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),
           
    VXLAN_MULTICAST_GROUP_JOINFAIL(
            new EventCodeInformation(
                    1903, 
                    "com.vmware.vshield.vsm.vdn.VxlanMulticastGroupJoinFail",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),
           
    /**
     * The only MEDIUM severity in the enum; every other code is CRITICAL, HIGH or INFORMATIONAL.
     */
    VXLAN_INTERFACE_IP_CHANGE(
            new EventCodeInformation(
                    1904, 
                    "com.vmware.vshield.vsm.vdn.VxlanInterfaceIpChange",
                    null,
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.MEDIUM
            )),
           
    VXLAN_INTERFACE_NO_IP(
            new EventCodeInformation(
                    1905, 
                    "com.vmware.vshield.vsm.vdn.VxlanInterfaceNoIp",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),
           
    /**
     * Closes the 1900 block at 1906; the next id used is 1920, so 1907 to 1919 are unassigned
     * here.
     */
    VXLAN_OVERLAY_CLASS_MISSING(
            new EventCodeInformation(
                    1906, 
                    "com.vmware.vshield.vsm.vdn.VxlanOverlayClassMissing",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),

    /**
     * The category stays EventDescription.EventCategory.info even at CRITICAL severity, because
     * category and severity are set independently. Only the last two codes use the error category.
     */
    VXLAN_TSAM_INVALID_PARAMS(
            new EventCodeInformation(
                    1920, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamInvalidParams",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),

    /**
     * 1930 is followed by 1935, leaving 1931 to 1934 unused in this enum.
     */
    VXLAN_TSAM_CONTROLLER_INTRA_CLUSTER_TRAFFIC_DOWN(
            new EventCodeInformation(
                    1930, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamControllerIntraClusterTrafficDown",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),

    /**
     * HIGH severity appears on four codes: this one, 1948, 1956 and 1957.
     */
    VXLAN_TSAM_CONTROLLER_INACTIVE(
            new EventCodeInformation(
                    1935, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamControllerInactive",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.HIGH
            )),

    /**
     * INFORMATIONAL codes share the same id block as CRITICAL ones, since ids are grouped by
     * number range and not by severity.
     */
    VXLAN_TSAM_AUTO_CONTROLLER_SYNC_STARTED(
            new EventCodeInformation(
                    1936, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamAutoControllerSyncStarted",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.INFORMATIONAL
            )),

    VXLAN_TSAM_VMKNIC_DELETED_ON_HOST(
            new EventCodeInformation(
                    1937, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamVmknicDeletedOnHost",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),

    /**
     * Severity is fixed per constant: 1938 is INFORMATIONAL and 1941 CRITICAL. The level of an
     * event therefore follows from which constant is raised.
     */
    VXLAN_TSAM_CONN_STATUS_CHANGED(
            new EventCodeInformation(
                    1938, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamConnStatusChanged",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.INFORMATIONAL
            )),

    VXLAN_TSAM_VMKNIC_MISSING_ON_HOST(
            new EventCodeInformation(
                    1939, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamVmknicMissingOnHost",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),

    VXLAN_TSAM_VMKNIC_DETECTED_ON_HOST(
            new EventCodeInformation(
                    1940, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamVmknicDetectedOnHost",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.INFORMATIONAL
            )),

    VXLAN_TSAM_CONN_STATUS_DOWN(
            new EventCodeInformation(
                    1941, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamConnStatusDown",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),

    VXLAN_TSAM_VW_BACKING_MISSING_ON_VC(
            new EventCodeInformation(
                    1942, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamVwBackingMissingOnVc",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),

    VXLAN_TSAM_VW_BACKING_DETECTED_ON_VC(
            new EventCodeInformation(
                    1943, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamVwBackingDetectedOnVc",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.INFORMATIONAL
            )),

    VXLAN_TSAM_VW_BACKING_MOID_CHANGED(
            new EventCodeInformation(
                    1944, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamVwBackingMoidChanged",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.INFORMATIONAL
            )),

    /**
     * 1945 and 1946 form a consecutive pair with opposite severities, CRITICAL then INFORMATIONAL,
     * like 1939 and 1940, and 1942 and 1943.
     */
    VXLAN_TSAM_CONTROLLER_DISK_LATENCY_ALERT_ON(
            new EventCodeInformation(
                    1945, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamControllerDiskLatencyAlertOn",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),

    VXLAN_TSAM_CONTROLLER_DISK_LATENCY_ALERT_OFF(
            new EventCodeInformation(
                    1946, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamControllerDiskLatencyAlertOff",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.INFORMATIONAL
            )),

    VXLAN_TSAM_CONTROLLER_VM_POWERED_OFF(
            new EventCodeInformation(
                    1947, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamControllerVmPoweredOff",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),

    /**
     * 1948 is followed by 1950; no constant here uses 1949.
     */
    VXLAN_TSAM_CONTROLLER_VM_DELETED(
            new EventCodeInformation(
                    1948, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamControllerVmDeleted",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.HIGH
            )),

    /**
     * Ids resume at 1950 and run without gaps to 1957, the highest in the enum.
     */
    VXLAN_TSAM_OPAQUE_DATA_RESET(
            new EventCodeInformation(
                    1950, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamOpaqueDataReset",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.INFORMATIONAL
            )),

    VXLAN_TSAM_VMKNIC_PG_DELETED(
            new EventCodeInformation(
                    1951, 
                    "com.vmware.vsheild.vsm.vdn.VxlanTsamVmknicPgDeleted",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),

    VXLAN_TSAM_VDS_AND_VMKNIC_PG_MISMATCH(
            new EventCodeInformation(
                    1952, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamVdsAndVmknicPgMismatch",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),

    VXLAN_TSAM_CONTROLLER_VM_DISCONNECTED(
            new EventCodeInformation(
                    1953, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamControllerDisconnected ",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.CRITICAL
            )),

    VXLAN_TSAM_CONTROLLER_VM_CONNECTED(
            new EventCodeInformation(
                    1954, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamControllerConnected ",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.INFORMATIONAL
            )),

    VXLAN_TSAM_CONTROLLER_VM_POWERED_ON(
            new EventCodeInformation(
                    1955, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamControllerVmPoweredOn",
                    null, 
                    false,
                    EventDescription.EventCategory.info,
                    EventSeverity.INFORMATIONAL
            )),

    /**
     * First of the two codes in EventDescription.EventCategory.error; both are HIGH.
     */
    VXLAN_TSAM_CONTROLLER_HOST_CERTIFICATE_ADDITION_FAIL(
            new EventCodeInformation(
                    1956, 
                    "com.vmware.vshield.vsm.vdn.VxlanControllerHostCertificateAdditionFail",
                    null, 
                    false,
                    EventDescription.EventCategory.error,
                    EventSeverity.HIGH
            )),

    /**
     * Last constant, so its semicolon ends the list and new codes go before it with a comma. A new
     * id equal to an existing one would make getEventId return the same number for two codes.
     */
    VXLAN_TSAM_CONTROLLER_PHANTOM_CONTROLLER_DETECTED(
            new EventCodeInformation(
                    1957, 
                    "com.vmware.vshield.vsm.vdn.VxlanTsamControllerPhantomControllerDetected",
                    null, 
                    false,
                    EventDescription.EventCategory.error,
                    EventSeverity.HIGH
            ));
    /**
     * Assigned once per constant by the constructor and never reassigned in this enum.
     */
    private EventCodeInformation eventCodeInformation;
    
    /**
     * Runs only while the constants above are created, once each, so every code gets exactly one
     * information object.
     */
    private VdnEventCodes(EventCodeInformation eventCodeInformation) {
        this.eventCodeInformation = eventCodeInformation;
    }

    /**
     * Returns the concrete EventCodeInformation through the CommonEventCodeInformation type that
     * IEventCode declares.
     */
    @Override
    public CommonEventCodeInformation getEventCodeInformation() {
        return this.eventCodeInformation;
    }
    
    /**
     * Return eventCodeId contained in eventCodeInformation
     */
    @Override
    public int getEventId() {
        // Delegates to the wrapped information object instead of keeping a second copy of the id,
        // so the two can't disagree.
        return eventCodeInformation.getEventId();
    }
    
}
