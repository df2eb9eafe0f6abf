/*
 * Entity for allowed flows, stored under discriminator value 0 in a single-table hierarchy beneath
 * CompletedFlow and built from a record through CompletedFlow's constructor. Its named queries
 * delete flows by vNIC UUID. They also fetch or count flows on the given vNICs that overlap a time
 * window, split into three protocol bands.
 */
package com.vmware.vshield.flow.collection.model;

import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.List;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;

/**
 * An allowed flow, which is a subclass of {@link CompletedFlow}
 */
@Entity
@DiscriminatorValue("0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@NamedQueries({
        // The three bands cover every protocol value: TCP/UDP is 6 or 17, Layer 3 is any other
        // value up to 255, and Layer 2 is above 255. For example, protocol 1 falls in Layer 3 and
        // protocol 2054 in Layer 2, while -1 (absent) lands in Layer 3. Each count query uses the
        // same filter as its select, and a row matches only if startTime < etime and endTime >
        // stime.
        @NamedQuery(name = "deleteAllowedFlowsByVnicUuid", query = "delete from AllowedFlow f where f.vnicUuid in (:vnicList)"),
        @NamedQuery(name = "findTcpUdpAllowedFlows", query = "select t from AllowedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol in (6, 17)"),
        @NamedQuery(name = "findLayer3AllowedFlows", query = "select " +
                " t from AllowedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime " +
                "and t.protocol <= 255 and t.protocol not in (6, 17)"),
        @NamedQuery(name = "findLayer2AllowedFlows", query = "select " +
                " t from AllowedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol > 255"),
        @NamedQuery(name = "findTcpUdpAllowedFlowsCount", query = "select count(t) from AllowedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol in (6, 17)"),
        @NamedQuery(name = "findLayer3AllowedFlowsCount", query = "select " +
                "count(t) from AllowedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime " +
                "and t.protocol <= 255 and t.protocol not in (6, 17)"),
        @NamedQuery(name = "findLayer2AllowedFlowsCount", query = "select " +
                "count(t) from AllowedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol > 255"),

})
public class AllowedFlow extends CompletedFlow {

    public AllowedFlow() {
        // for Serialization
        super();
    }

    public AllowedFlow(NetxMessage.FlowRecord flowRecord, List<String> appGuidNames) {
        super(flowRecord, appGuidNames);
    }

    // Fixed at 0 for allowed flows, whatever the stored record holds.
    @Override
    public int getBlocked() {
        return 0;
    }

    @Override
    public String getFlowType() {
        return AllowedFlow.class.getSimpleName();
    }
}
