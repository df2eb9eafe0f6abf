/*
 * Abstract root of the flow entities stored in the flows_view table, where the integer column
 * blocked decides which subclass a row becomes (BlockedFlow when it is 1). The JPQL queries here
 * act on every subtype at once. The native queries hand work to the database functions add_flows,
 * add_active_flows, purge_flows, refresh_flows_mv and cleanup_old_flows, and each returns a single
 * count read through RowCount.
 */
package com.vmware.vshield.flow.collection.model;

import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.List;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The Info queries report count, earliest startTime and latest endTime per protocol class over all
 * rows, with no time or vNIC filter. The list and count queries need :uuidList and the window.
 * findCompletedFlowStatsForRule sums bytes and packets in both directions for one rule; when no
 * row matches, JPQL SUM yields null for both values, so callers get nulls rather than zeros. The
 * bulk delete removes matching rows of every subtype without updating entities already loaded in
 * the persistence context.
 */
@Entity(name="CompletedFlow")
@Table(name="flows_view")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="blocked", discriminatorType=DiscriminatorType.INTEGER)
@NamedQueries(value={
	@NamedQuery(name="deleteCompletedFlowsByVnicUuid", query="delete from CompletedFlow f where f.vnicUuid in (:vnicList)"),
	@NamedQuery(name="findTcpUdpFlows", query = "select t from CompletedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol in (6, 17)"),
	@NamedQuery(name="findLayer3Flows", query = "select  t from CompletedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol <= 255 and t.protocol not in (6, 17)"),
	@NamedQuery(name="findLayer2Flows", query = "select  t from CompletedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol > 255"),
	@NamedQuery(name="findTcpUdpFlowsCount", query = "select count(t) from CompletedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol in (6, 17)"),
	@NamedQuery(name="findLayer3FlowsCount", query = "select count(t) from CompletedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol <= 255 and t.protocol not in (6, 17)"),
	@NamedQuery(name="findLayer2FlowsCount", query = "select count(t) from CompletedFlow t where t.vnicUuid in (:uuidList) and t.startTime < :etime and t.endTime > :stime and t.protocol > 255"),
	@NamedQuery(name="findTcpUdpFlowsInfo", query = "select count(t), min(startTime), max(endTime) from CompletedFlow t where t.protocol in (6, 17)"),
	@NamedQuery(name="findLayer3FlowsInfo", query = "select count(t), min(startTime), max(endTime) from CompletedFlow t where t.protocol <= 255 and t.protocol not in (6, 17)"),
	@NamedQuery(name="findLayer2FlowsInfo", query = "select count(t), min(startTime), max(endTime) from CompletedFlow t where t.protocol > 255"),
	@NamedQuery(name="findCompletedFlowStatsForRule", query="select sum(t.sourceBytes+t.destBytes), sum(t.sourcePackets+t.destPackets) from CompletedFlow t "
			+ "where t.ruleId = :ruleId and t.startTime < :etime and t.endTime > :stime"),
	@NamedQuery(name = "selectCompletedFlowCount", query = "select distinct count(f.id) from CompletedFlow f")
})

@NamedNativeQueries(value={
		@NamedNativeQuery(
				name="addAllowedAndBlockedFlows",
				query = "select add_flows(:records) as COUNT",
				resultClass = RowCount.class
				),
		@NamedNativeQuery(
				name="addActiveFlows",
				query = "select add_active_flows(:records) as COUNT",
				resultClass = RowCount.class
				),
		@NamedNativeQuery(
				name="purgeFlows",
				query = "select purge_flows(:maxAllowed) as COUNT",
				resultClass = RowCount.class
				),
		@NamedNativeQuery(
				name="refreshFlowsMV",
				query = "select refresh_flows_mv() as COUNT",
				resultClass = RowCount.class
				),
		@NamedNativeQuery(
				name="cleanupOldFlowRecords",
				query = "select cleanup_old_flows(:truncateDays) as COUNT",
				resultClass = RowCount.class
				),
		@NamedNativeQuery(
				name="getFlowMonitorRowCount",
				query = "select count(id) as COUNT from flows_all",
				resultClass = RowCount.class
				)
})

/**
 * Base class for completed flows; the blocked column tells the subtypes apart
 */
public abstract class CompletedFlow extends AbstractFlow {
	// No-argument constructor for JPA; because the class is abstract, instances only ever come
	// from subclasses.
	public CompletedFlow() {
		
	}
	
	// Hands the protobuf record and application names straight to AbstractFlow.
	public CompletedFlow(NetxMessage.FlowRecord flowRecord, List<String> appGuidNames) {
		
		super(flowRecord, appGuidNames);		
	}
	// Subclasses that do not override this report "CompletedFlow"; BlockedFlow overrides it.
	@Override
	public String getFlowType() {
		return CompletedFlow.class.getSimpleName();
	}
}
