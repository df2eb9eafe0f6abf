package com.vmware.vshield.flow.collection.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.Collections;

import org.junit.Test;

/**
 * Flow records from the hosts become rows keyed by group_hash, which the add_flows function sums
 * into one flow statistics row: records of the same flow share the key, whatever their counters,
 * and allowed and blocked flows are kept apart.
 */
public class FlowJsonTest {

    private static NetxMessage.FlowRecord record(long inBytes, long outBytes) {
        return NetxMessage.FlowRecord.newBuilder().setVnicId("vnic-1")
                .setDirection(NetxMessage.FlowRecord.SessionDirection.VNIC_AS_SOURCE)
                .setEtherType(0x0800).setSource("10.0.0.1").setSourcePort(40000)
                .setDest("10.0.0.2").setDestPort(443).setProtocol(6).setRuleId(1001)
                .setSessions(1).setInBytes(inBytes).setOutBytes(outBytes).build();
    }

    @Test
    public void recordsOfOneFlowShareTheKeyOfItsStatistics() {
        FlowJson first = new FlowJson(record(100, 200), 0L, Collections.<String>emptyList());
        FlowJson second = new FlowJson(record(300, 50), 0L, Collections.<String>emptyList());
        FlowJson blocked = new FlowJson(record(100, 200), 1L, Collections.<String>emptyList());

        assertEquals(first.getGroup_hash(), second.getGroup_hash());
        assertTrue(first.getGroup_hash().endsWith(";vnic-1;0;10.0.0.2;443;1;6;1001;10.0.0.1;40000"));
        assertNotEquals(first.getGroup_hash(), blocked.getGroup_hash());
        // in-counters are the source's, out-counters the destination's
        assertEquals(300, second.getSource_bytes());
        assertEquals(50, second.getDest_bytes());
    }
}
