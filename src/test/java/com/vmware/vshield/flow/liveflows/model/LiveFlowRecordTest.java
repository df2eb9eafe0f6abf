package com.vmware.vshield.flow.liveflows.model;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.flow.liveflows.model.LiveFlowRecord.LiveFlowRecordType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.FlowRecord;

import java.util.Collections;

import org.junit.Test;

/**
 * A live flow of a protocol other than TCP, UDP and ICMP (here GRE, 47) is converted from the
 * host's record and later updated by the next record of the same flow.
 */
public class LiveFlowRecordTest {

    private static LiveFlowRecord greRecord(long inBytes) {
        return new LiveFlowRecord(FlowRecord.newBuilder().setFlowId(7)
                .setRecType(FlowRecord.RecordType.ACTIVE_FLOW)
                .setDirection(FlowRecord.SessionDirection.VNIC_AS_SOURCE).setProtocol(47)
                .setInBytes(inBytes).build(), Collections.<String>emptyList());
    }

    @Test
    public void flowOfAnotherProtocolIsConvertedAndUpdated() {
        LiveFlowRecord record = greRecord(100);
        record.updateLiveFlowRecord(greRecord(250));

        assertEquals(LiveFlowRecordType.ACTIVE, record.getRecordType());
        assertEquals(250L, record.getIncomingBytes());
    }
}
