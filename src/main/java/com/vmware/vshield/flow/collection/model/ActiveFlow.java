/*
 * Flow entity for rows in the flows_active table, built from a record through AbstractFlow's
 * constructor. Its named queries delete by vNIC UUID, sum traffic for a rule and count rows.
 */
package com.vmware.vshield.flow.collection.model;

import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * An active flow, stored in the flows_active table.
 */
@Entity
@Table(name = "flows_active")
@NamedQueries({
        // A row is summed only if it overlaps the window, that is startTime < etime and endTime >
        // stime. With stime 100 and etime 200, a flow from 150 to 250 counts, but one ending at
        // 100 does not.
        @NamedQuery(name = "deleteActiveFlowsByVnicUuid", query = "delete from ActiveFlow f where f.vnicUuid in (:vnicList)"),
        @NamedQuery(name = "findActiveFlowStatsForRule", query = "select sum(t.sourceBytes+t.destBytes), sum(t.sourcePackets+t.destPackets) from ActiveFlow t where t.ruleId = :ruleId and t.startTime < :etime and t.endTime > :stime"),
        @NamedQuery(name = "selectActiveFlowCount", query = "select distinct count(f.id) from ActiveFlow f")
})
public class ActiveFlow extends AbstractFlow {

    public ActiveFlow() {
        // for Serialization
        super();
    }

    public ActiveFlow(NetxMessage.FlowRecord flowRecord, List<String> appGuidNames) {
        super(flowRecord, appGuidNames);
    }

    @Override
    public int getBlocked() {
        return 0;
    }

    @Override
    public String getFlowType() {
        return ActiveFlow.class.getSimpleName();
    }
}
