/*
 * Maps flow_direction_view to a JPA entity of flows keyed by source and destination IP, and
 * defines queries that list, rank and chart them per IP. Each row carries separate source and
 * destination byte and packet counters. The transient isSource flag picks which pair getBytes and
 * getPackets report, so one object can be shown as either a source or a destination entry.
 * Entities loaded by JPA start with isSource false. The five-argument constructor sets the flag
 * and fills only the matching side.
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

@Entity
@Table(name="flow_direction_view")
@NamedQueries({
	// findDirectionFlows returns whole entities and always filters on :uuidList. The two top
	// queries return Object rows of summed sessions, summed src_bytes, summed src_packets and the
	// grouping IP, ordered by summed src_bytes, largest first. The source and destination versions
	// both sum the src columns. The data-point queries keep one IP and group its rows by starttime
	// divided by :interval. As in the other queries, an :ignoreVnics of 1 disables the vnic
	// filter, and rows are kept when their span overlaps the window.
	@NamedQuery(name="findDirectionFlows", query="select t from FlowDirectionTableData t where t.vnicUuid in (:uuidList) and t.starttime < :etime and t.endtime > :stime"),
	@NamedQuery(name="findTopSourceFlows", query="select sum(t.sessions), sum(t.src_bytes), sum(t.src_packets), t.src_ip from FlowDirectionTableData t where t.blocked in (:blocked) and (:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.starttime < :etime and t.endtime > :stime group by t.src_ip order by sum(t.src_bytes) desc"),
    @NamedQuery(name="findTopDestinationFlows", query="select sum(t.sessions), sum(t.src_bytes), sum(t.src_packets), t.dest_ip from FlowDirectionTableData t where t.blocked in (:blocked) and (:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.starttime < :etime and t.endtime > :stime group by t.dest_ip order by sum(t.src_bytes) desc"),
    @NamedQuery(name="findSourceDataPoints", query="select new com.vmware.vshield.flow.monitoring.model.FlowDataPoints(max(t.starttime), sum(t.src_bytes)) from FlowDirectionTableData t where t.blocked in (:blocked) and (:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.starttime < :etime and t.endtime > :stime and t.src_ip = :ip group by t.starttime/:interval order by max(t.starttime)"),
    @NamedQuery(name="findDestinationDataPoints", query="select new com.vmware.vshield.flow.monitoring.model.FlowDataPoints(max(t.starttime), sum(t.src_bytes)) from FlowDirectionTableData t where t.blocked in (:blocked) and (:ignoreVnics = 1 or t.vnicUuid in (:uuidList)) and t.starttime < :etime and t.endtime > :stime and t.dest_ip = :ip group by t.starttime/:interval order by max(t.starttime)")
})
public class FlowDirectionTableData implements FlowTableData {

	private static final long serialVersionUID = 2L;
	
	@Column
	private long sessions;
	@Column
	private long src_bytes;
	@Column
	private long src_packets;
	@Column
	private long dest_bytes;
	@Column
	private long dest_packets;
	// Both IPs are stored as numbers. The string labels live in the transient source and dest
	// fields.
	@Column
	private long src_ip;
	@Column
	private long dest_ip;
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
	@Id
	private int tableId;
	@Id
	private long id;
	@Transient
	private String source;
	@Transient
	private String dest;
	// Transient, so it is never loaded from the view and stays false on loaded entities.
	@Transient
	private boolean isSource;
	@Transient
	private String name;
	@Transient
	private Collection<FlowDataPoints> dataPoints;
	
	public FlowDirectionTableData(){};
	
	// With isSource true, the counts go into src_bytes and src_packets and the label into source.
	// Otherwise they go into dest_bytes, dest_packets and dest. sessions is set either way. For
	// example, (false, 2, 500, 4, label) leaves src_bytes at 0, and getBytes returns 500.
	public FlowDirectionTableData(boolean isSource, long sessions, long bytes, long packets, String srcDst) {
		this.isSource = isSource;
		if(isSource) {
			this.sessions = sessions;
			this.src_bytes = bytes;
			this.src_packets = packets;
			this.source = srcDst;
		} else {
			this.sessions = sessions;
			this.dest_bytes = bytes;
			this.dest_packets = packets;
			this.dest = srcDst;
		}
	}

	// Joins src_ip, dest_ip and tableId with colons. Objects built by the five-argument
	// constructor keep both IPs and tableId at 0, which gives "0:0:0".
	public String getInternalId() {
		return this.src_ip+":"+this.dest_ip+":"+this.tableId;
	}
	
	public long getSessions() {
		return sessions;
	}

	public void setSessions(long sessions) {
		this.sessions = sessions;
	}
	
	public long getSrc_bytes() {
		return src_bytes;
	}

	public void setSrc_bytes(long src_bytes) {
		this.src_bytes = src_bytes;
	}

	public long getSrc_packets() {
		return src_packets;
	}

	public void setSrc_packets(long src_packets) {
		this.src_packets = src_packets;
	}

	
	public long getDest_bytes() {
		return dest_bytes;
	}

	public void setDest_bytes(long dest_bytes) {
		this.dest_bytes = dest_bytes;
	}

	public long getDest_packets() {
		return dest_packets;
	}

	public void setDest_packets(long dest_packets) {
		this.dest_packets = dest_packets;
	}

	public long getSrc_ip() {
		return src_ip;
	}

	public void setSrc_ip(long src_ip) {
		this.src_ip = src_ip;
	}

	public long getDest_ip() {
		return dest_ip;
	}

	public void setDest_ip(long dest_ip) {
		this.dest_ip = dest_ip;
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
	
	public int getTableId() {
		return tableId;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public String getName() {
		return this.name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public Collection<FlowDataPoints> getDataPoints() {
		return this.dataPoints;
	}
	
	public void setDataPoints(Collection<FlowDataPoints> dataPoints) {
	    this.dataPoints = dataPoints;
	}
	
	// Returns src_bytes when isSource is true and dest_bytes otherwise. An entity loaded by JPA
	// therefore reports dest_bytes until setSource(true) is called; getPackets follows the same
	// rule.
	@Override
	public long getBytes() {
		if(isSource)
			return src_bytes;
		else
			return dest_bytes;
	}

	@Override
	public long getPackets() {
		if(isSource)
			return src_packets;
		else
			return dest_packets;
	}

	// The view has no port column, so this always returns 0.
	@Override
	@Transient
	public int getPort() {
		return 0;
	}

	// Derives the layer from tableId through FlowType.getFlowType.
	@Override
	@Transient
	public FlowConstants.FlowType getFlowLayer() {
		return FlowConstants.FlowType.getFlowType(tableId);
	}

	public short getBlocked() {
		return blocked;
	}

	public void setBlocked(short blocked) {
		this.blocked = blocked;
	}

	// Overloaded with setSource(String): the boolean setter switches which counters getBytes and
	// getPackets read, while the String setter sets only the label.
	public boolean isSource() {
		return isSource;
	}

	public void setSource(boolean isSource) {
		this.isSource = isSource;
	}

	public void setRealm_id(long realm_id) {
		this.realm_id = realm_id;
	}

	public long getRealm_id() {
		return realm_id;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getDest() {
		return dest;
	}

	public void setDest(String dest) {
		this.dest = dest;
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
