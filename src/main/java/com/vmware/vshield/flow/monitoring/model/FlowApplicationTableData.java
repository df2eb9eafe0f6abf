/*
 * Maps the flow_application_view table to a JPA entity of per-application flow rows and defines
 * the named queries that count, aggregate, rank and chart them. The filtered queries share one
 * pattern: an :ignoreVnics value of 1 turns off the vnicUuid filter, and the time test keeps rows
 * whose span overlaps the requested window. The aggregate queries build new instances through the
 * seven-argument constructor, so its parameter order must match their select lists. name and
 * dataPoints are transient and are filled after loading. getProtocol and getSubProtocol always
 * report 0.
 */
package com.vmware.vshield.flow.monitoring.model;

import com.vmware.vshield.flow.util.FlowConstants;

import java.util.Collection;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * findAggregateApplicationFlows and findTopApplicationFlows sum the same rows grouped by tableId,
 * type and port. The first orders the result by those keys, the second by summed bytes, largest
 * first. findFlowStatsForRuleId uses a window that the row must fit inside, inclusive at both
 * ends, unlike the overlap test in the others. findApplicationDataPoints keeps one type and port
 * and groups rows by starttime divided by :interval. Each point carries the latest starttime and
 * the summed bytes of its group.
 */
@Entity
@Table(name="flow_application_view")
@NamedQueries({
	        // The three count queries split rows by blocked code and vmwallRuleId. Blocked 0 or 2
	        // is counted as allowed. Blocked 1 with a rule id outside 10, 11 and 12 is counted as
	        // blocked, and blocked 1 with one of those ids as spoofed. :uuidList must still be
	        // bound when :ignoreVnics is 1. The window test is strict at both ends: a row spanning
	        // 100 to 200 is excluded when :stime is 200 or :etime is 100.
	        @NamedQuery(name="findApplicationFlowsAllowedCount",query="select count(f) from FlowApplicationTableData f where f.blocked in (0,2) and (:ignoreVnics = 1 or f.vnicUuid in (:uuidList)) and f.starttime < :etime and f.endtime > :stime"),
	        @NamedQuery(name="findApplicationFlowsBlockedCount",query="select count(f) from FlowApplicationTableData f where f.blocked = 1 and f.vmwallRuleId not in (10,11,12) and (:ignoreVnics = 1 or f.vnicUuid in (:uuidList)) and f.starttime < :etime and f.endtime > :stime"),
	        @NamedQuery(name="findApplicationFlowsSpoofedCount",query="select count(f) from FlowApplicationTableData f where f.blocked = 1 and f.vmwallRuleId in (10,11,12) and (:ignoreVnics = 1 or f.vnicUuid in (:uuidList)) and f.starttime < :etime and f.endtime > :stime"),
	        @NamedQuery(name="findAggregateApplicationFlows", query="select new com.vmware.vshield.flow.monitoring.model.FlowApplicationTableData(sum(t.sessions), sum(t.bytes), sum(t.packets), max(vmwallRuleId), t.port, t.type, t.tableId) from FlowApplicationTableData t where t.blocked in (:blocked) and (:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.starttime < :etime and t.endtime > :stime group by t.tableId, t.type, t.port order by t.tableId, t.type, t.port"), 
	        @NamedQuery(name="findTopApplicationFlows", query="select new com.vmware.vshield.flow.monitoring.model.FlowApplicationTableData(sum(t.sessions), sum(t.bytes), sum(t.packets), max(vmwallRuleId), t.port, t.type, t.tableId) from FlowApplicationTableData t where t.blocked in (:blocked) and (:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.starttime < :etime and t.endtime > :stime group by t.tableId, t.type, t.port order by sum(t.bytes) desc"),
	        @NamedQuery(name="findFlowStatsForRuleId", query="select max(vmwallRuleId), sum(f.bytes),sum(f.packets) from FlowApplicationTableData f where f.vmwallRuleId = :ruleId and starttime >= :starttime and endtime <= :endtime"),
	        @NamedQuery(name="findApplicationDataPoints", query="select new com.vmware.vshield.flow.monitoring.model.FlowDataPoints(max(t.starttime), sum(t.bytes)) from FlowApplicationTableData t where t.blocked in (:blocked) and (:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.starttime < :etime and t.endtime > :stime and t.type = :type and t.port = :port group by t.starttime/:interval order by max(t.starttime)")
})
public class FlowApplicationTableData implements FlowTableData {

	private static final long serialVersionUID = 1L;
	
	@Column
	private long sessions;
	@Column
	private long bytes;
	@Column
	private long packets;
	@Column
	private int port;
	@Column
	private int type;
	@Column
	private String vnicUuid;
	@Column
	private long starttime;
	@Column
	private long endtime;
	@Column
	private long vmwallRuleId;
	@Column
	private short blocked;
	@Column
	private long realm_id;
	// tableId and id together form the identifier. tableId is also a group key in the aggregate
	// queries and the input to getFlowLayer.
	@Id
	private int tableId;
	@Id
	private long id;
	// Transient, so neither name nor dataPoints is read from the view; both stay null until their
	// setters run.
	@Transient
	private String name;
	@Transient
	private Collection<FlowDataPoints> dataPoints ;
	
	// Used by JPA when loading rows; all fields stay at their defaults until populated.
	public FlowApplicationTableData() {};
	
	// The aggregate queries call this with the sums, the largest rule id and the group keys, in
	// this parameter order. Objects built this way keep vnicUuid, starttime, endtime, blocked,
	// realm_id and id at their defaults.
	public FlowApplicationTableData(long sessions, long bytes, long packets, long vmwallRuleId, int port, int type, int tableId) {
	    this.sessions = sessions;
	    this.bytes = bytes;
	    this.packets = packets;
	    this.vmwallRuleId = vmwallRuleId;
	    this.port = port;
	    this.type = type;
	    this.tableId = tableId;
	}

	// Joins type, port and tableId with colons. For example, type 6, port 80 and tableId 1 give
	// "6:80:1".
	public String getInternalId() {
		return this.type+":"+this.port+":"+this.tableId;	
	}
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	/* (non-Javadoc)
	 * @see com.vmware.vshield.flow.monitoring.model.FlowTableData#getSessions()
	 */
	public long getSessions() {
		return this.sessions;
	}
	
	public void setSessions(long val) {
		this.sessions = val;
	}

	/* (non-Javadoc)
	 * @see com.vmware.vshield.flow.monitoring.model.FlowTableData#getBytes()
	 */
	public long getBytes() {
		return this.bytes;
	}

	public void setBytes(long val) {
		this.bytes = val;
	}
	
	/* (non-Javadoc)
	 * @see com.vmware.vshield.flow.monitoring.model.FlowTableData#getPackets()
	 */
	public long getPackets() {
		return this.packets;
	}
	
	public void setPackets(long val) {
		this.packets = val;
	}

	/* (non-Javadoc)
	 * @see com.vmware.vshield.flow.monitoring.model.FlowTableData#getPort()
	 */
	public int getPort() {
		return this.port;
	}
	
	public void setPort(int val) {
		this.port = val;
	}

	public String getVnicUuid() {
		return vnicUuid;
	}

	public void setVnicUuid(String vnicUuid) {
		this.vnicUuid = vnicUuid;
	}

	public long getStarttime() {
		return starttime;
	}

	public void setStarttime(long starttime) {
		this.starttime = starttime;
	}

	public long getEndtime() {
		return endtime;
	}

	public void setEndtime(long endtime) {
		this.endtime = endtime;
	}

	public long getVmwallRuleId() {
		return vmwallRuleId;
	}

	public void setVmwallRuleId(long vmwallRuleId) {
		this.vmwallRuleId = vmwallRuleId;
	}

	// Returns the raw blocked code as a short rather than a boolean; the named queries filter on
	// the values 0, 1 and 2.
	public short isBlocked() {
		return blocked;
	}

	public void setBlocked(short blocked) {
		this.blocked = blocked;
	}

	public int getTableId() {
		return tableId;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}
	
	public String getName() {
		return this.name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	/* (non-Javadoc)
	 * @see com.vmware.vshield.flow.monitoring.model.FlowTableData#getDataPoints()
	 */
	public Collection<FlowDataPoints> getDataPoints() {
		return this.dataPoints;
	}

	public void setDataPoints(Collection<FlowDataPoints> dataPoints) {
		this.dataPoints = dataPoints;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	// Derives the layer from tableId through FlowType.getFlowType instead of from an ether type.
	@Transient
	public FlowConstants.FlowType getFlowLayer() {
		return FlowConstants.FlowType.getFlowType(tableId);
	}

	public void setRealm_id(long realm_id) {
		this.realm_id = realm_id;
	}

	public long getRealm_id() {
		return realm_id;
	}

	@Override
	@Transient
	public int getProtocol() {
		// This is not applicable here. Returning it as 0
		return 0;
	}

	@Override
	@Transient
	public int getSubProtocol() {
		// This is not applicable here. Returning it as 0
		return 0;
	}
}
