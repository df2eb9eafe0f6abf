/*
 * Maps blocked flow records. In the single table behind CompletedFlow, rows whose integer blocked
 * discriminator is 1 load as BlockedFlow. The named queries split those rows two ways, by rule id
 * and by protocol class, and each split has a list form returning entities and a count form
 * returning one number. findTopBlockedFlows groups by protocol, destPort and subProtocol, and
 * deleteBlockedFlowsByVnicUuid is a bulk delete keyed on :vnicList. New records are built from a
 * protobuf FlowRecord through the CompletedFlow constructor.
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
 * The Spoofed queries select rule ids 10, 11 and 12, and findBlockedFlowsCount takes every other
 * rule id. The per-protocol Blocked lists and counts take only rule ids above 1000, so a row with
 * ruleId 500 counts in findBlockedFlowsCount yet appears in no per-protocol blocked query.
 * Protocols split into 6 and 17 (TCP and UDP), other values up to 255, and values above 255.
 * Unlike the summary queries, the per-protocol ones lack the :ignoreVnics switch, so :uuidList
 * always restricts them.
 */
@Entity
@DiscriminatorValue("1")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@NamedQueries(value={
	@NamedQuery(name="deleteBlockedFlowsByVnicUuid", query="delete from BlockedFlow f where f.vnicUuid in (:vnicList)"),
	@NamedQuery(name="findBlockedFlowsCount", query="select count(t) from BlockedFlow t where " +
			"(:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.startTime < :etime and t.endTime > :stime " +
			"and t.ruleId not in (10,11,12)"),
	@NamedQuery(name="findSpoofedFlowsCount", query="select count(t) from BlockedFlow t where " +
			"(:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.startTime < :etime and t.endTime > :stime " +
			"and t.ruleId in (10,11,12)"),
	@NamedQuery(name="findTopBlockedFlows", query = "select new com.vmware.vshield.flow.monitoring.model.ApplicationResultFlow(sum(t.sessions), " +
			"sum(t.sourceBytes + t.destBytes), sum(t.sourcePackets + t.destPackets), max(t.ruleId), t.destPort, t.protocol, t.subProtocol) from BlockedFlow t where " +
			"(:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.startTime < :etime and t.endTime > :stime group by t.protocol, t.destPort, t.subProtocol order by " +
			"sum(t.sourceBytes + t.destBytes) desc"),
	@NamedQuery(name="findBlockedFlowsForProtocol", query="select t from BlockedFlow t where " +
			"(:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.startTime < :etime and t.endTime > :stime and t.protocol = :protocol and (t.destPort in (:portList) or t.subProtocol in (:portList)) order by t.id"),
	@NamedQuery(name="findTcpUdpBlockedFlows", query = "select t from BlockedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol in (6, 17) and t.ruleId > 1000"),
	@NamedQuery(name="findLayer3BlockedFlows", query = "select  t from BlockedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol <= 255 and t.protocol not in (6, 17) and t.ruleId > 1000"),
	@NamedQuery(name="findLayer2BlockedFlows", query = "select  t from BlockedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol > 255 and t.ruleId > 1000"),
	@NamedQuery(name="findTcpUdpBlockedFlowsCount", query = "select count(t) from BlockedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol in (6, 17) and t.ruleId > 1000"),
	@NamedQuery(name="findLayer3BlockedFlowsCount", query = "select count(t) from BlockedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol <= 255 and t.protocol not in (6, 17) and t.ruleId > 1000"),
	@NamedQuery(name="findLayer2BlockedFlowsCount", query = "select count(t) from BlockedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol > 255 and t.ruleId > 1000"),
	@NamedQuery(name="findTcpUdpSpoofedFlows", query = "select t from BlockedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol in (6, 17) and t.ruleId in (10,11,12)"),
	@NamedQuery(name="findLayer3SpoofedFlows", query = "select  t from BlockedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol <= 255 and t.protocol not in (6, 17) and t.ruleId in (10,11,12)"),
	@NamedQuery(name="findLayer2SpoofedFlows", query = "select  t from BlockedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol > 255 and t.ruleId in (10,11,12)"),
	@NamedQuery(name="findTcpUdpSpoofedFlowsCount", query = "select count(t) from BlockedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol in (6, 17) and t.ruleId in (10,11,12)"),
	@NamedQuery(name="findLayer3SpoofedFlowsCount", query = "select count(t) from BlockedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol <= 255 and t.protocol not in (6, 17) and t.ruleId in (10,11,12)"),
	@NamedQuery(name="findLayer2SpoofedFlowsCount", query = "select count(t) from BlockedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol > 255 and t.ruleId in (10,11,12)")
})
public class BlockedFlow extends CompletedFlow{

	// JPA uses this to instantiate rows read from the table; fields stay unset until the provider
	// fills them.
	public BlockedFlow() {
		
	}
	
	// Passes the protobuf record and application names through CompletedFlow to AbstractFlow.
	public BlockedFlow(NetxMessage.FlowRecord flowRecord, List<String> appGuidNames) {
		
		super(flowRecord, appGuidNames);
	}
	
	// Always 1, matching the discriminator value that routes rows to this class.
	@Override
	public int getBlocked() {
		return 1;
	}
	
	// Overrides the CompletedFlow value so these rows report "BlockedFlow" as their type.
	@Override
	public String getFlowType() {
		return BlockedFlow.class.getSimpleName();
	}
}
