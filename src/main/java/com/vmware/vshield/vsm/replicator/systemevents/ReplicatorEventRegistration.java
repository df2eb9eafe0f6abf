/*
 * Hands every ReplicationEventCode constant to the event catalog through a method marked for event
 * code registration.
 */
package com.vmware.vshield.vsm.replicator.systemevents;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registers the replicator related event codes to the event catalog.
 *
 */
@Component
public class ReplicatorEventRegistration {

    /**
     * Returns a fixed-size list of all five constants in declaration order.
     */
    @EventCodeRegistration
    public List<? extends IEventCode> registerEventCodes() {
        return Arrays.asList(ReplicationEventCode.values());
    }
}
