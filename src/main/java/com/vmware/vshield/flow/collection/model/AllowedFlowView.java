/*
 * Maps rows of the flows_allowed_view table to AllowedFlowView entities, using the fields
 * inherited from AbstractFlow, and declares the JPQL queries that report on them. Every query uses
 * the same filter. When :ignoreVnics is 1, the vNIC restriction is dropped; otherwise t.vnicUuid
 * must be in :uuidList. A row qualifies when its span overlaps the window, meaning startTime <
 * :etime and endTime > :stime. Callers bind these parameters before running a named query, plus
 * query-specific ones such as :protocol, :destPort, :srcDst or :interval.
 */
package com.vmware.vshield.flow.collection.model;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Overlap example: with :stime 100 and :etime 200, a row from 150 to 250 matches, but a row from
 * 200 to 300 does not, because startTime must be strictly below :etime. The top queries group by
 * protocol, destPort and etherType, or by source or by dest, and sort by total bytes in both
 * directions, largest first. The data-point queries bucket rows by startTime/:interval and label
 * each bucket with its latest startTime. findAllowedFlowsForProtocol accepts a row when either
 * destPort or subProtocol is in :portList.
 */
@Entity
@Table(name="flows_allowed_view")
@NamedQueries(value = {
		@NamedQuery(name = "findAllowedFlowsCount", query = "select count(t) from AllowedFlowView t where "
				+ "(:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.startTime < :etime and t.endTime > :stime"),
		@NamedQuery(
						name = "findTopAllowedFlows",
						query = "select new com.vmware.vshield.flow.monitoring.model.ApplicationResultFlow(sum(t.sessions), sum(t.sourceBytes + t.destBytes), "
								+ "sum(t.sourcePackets + t.destPackets), max(t.ruleId), t.destPort, t.protocol, t.etherType) from AllowedFlowView t where (:ignoreVnics = 1 "
								+ "or t.vnicUuid in (:uuidList)) and t.startTime < :etime and t.endTime > :stime group by t.protocol, t.destPort, t.etherType order by "
								+ "sum(t.sourceBytes + t.destBytes) desc"),
		@NamedQuery(
						name = "findAllowedDataPoints",
						query = "select new com.vmware.vshield.flow.monitoring.model.FlowDataPoints(max(t.startTime), sum(t.sourceBytes + t.destBytes)) "
								+ "from AllowedFlowView t where (:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.startTime < :etime and t.endTime > :stime "
								+ "and t.protocol = :protocol and t.destPort = :destPort group by t.startTime/:interval order by max(t.startTime)"),
		@NamedQuery(
						name = "findAllowedFlowsForProtocol",
						query = "select t from AllowedFlowView t where (:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.startTime < :etime and "
								+ "t.endTime > :stime and t.protocol = :protocol and (t.destPort in (:portList) or t.subProtocol in (:portList)) order by t.id"),
		@NamedQuery(
						name = "findTopSourceAllowedFlows",
						query = "select sum(t.sessions), sum(t.sourceBytes + t.destBytes), sum(t.sourcePackets + t.destPackets), t.source from AllowedFlowView t "
								+ "where (:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.startTime < :etime and t.endTime > :stime group by t.source "
								+ "order by sum(t.sourceBytes + t.destBytes) desc"),
		@NamedQuery(
						name = "findTopDestinationAllowedFlows",
						query = "select sum(t.sessions), sum(t.sourceBytes + t.destBytes), sum(t.sourcePackets + t.destPackets), t.dest from AllowedFlowView t "
								+ "where (:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.startTime < :etime and t.endTime > :stime group by t.dest "
								+ "order by sum(t.sourceBytes + t.destBytes) desc"),
		@NamedQuery(
						name = "findSourceAllowedDataPoints",
						query = "select new com.vmware.vshield.flow.monitoring.model.FlowDataPoints(max(t.startTime), sum(t.sourceBytes + t.destBytes)) "
								+ "from AllowedFlowView t where (:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.startTime < :etime and t.endTime > :stime "
								+ "and t.source = :srcDst group by t.startTime/:interval order by max(t.startTime)"),
		@NamedQuery(
						name = "findDestinationAllowedDataPoints",
						query = "select new com.vmware.vshield.flow.monitoring.model.FlowDataPoints(max(t.startTime), sum(t.sourceBytes + t.destBytes)) "
								+ "from AllowedFlowView t where (:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.startTime < :etime and t.endTime > :stime "
								+ "and t.dest = :srcDst group by t.startTime/:interval order by max(t.startTime)") })

/**
 * Allowed flows view class allows to fetch flows which were allowed by firewall
 */
public class AllowedFlowView extends AbstractFlow{
	// Reports every row of this view as not blocked: always 0, the counterpart of the 1 that
	// BlockedFlow returns.
	@Override
	public int getBlocked() {
		return 0;
	}
	// Returns the simple class name, "AllowedFlowView", so renaming the class changes this value.
	@Override
	public String getFlowType() {
		return AllowedFlowView.class.getSimpleName();
	}
}
