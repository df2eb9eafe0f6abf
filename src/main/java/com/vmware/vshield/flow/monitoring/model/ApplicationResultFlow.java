/*
 * Holds one application flow row: traffic counters, port and protocol identifiers, vnic, time
 * span, rule and blocked code. It implements FlowTableData with plain fields that setters fill in.
 * The constructor takes boxed counters and ids so that any null argument becomes 0, and every
 * other field keeps its Java default until a setter runs. getInternalId joins protocol, port and
 * subProtocol into one key. getFlowLayer classifies the row from etherType alone.
 */
package com.vmware.vshield.flow.monitoring.model;

import com.vmware.vshield.flow.util.FlowConstants;

import java.util.Collection;

public class ApplicationResultFlow implements FlowTableData {

	private static final long serialVersionUID = 1L;
	
	private long sessions;
	private long bytes;
	private long packets;
	private int port;
	private int protocol;
	private int subProtocol;
	private String vnicUuid;
	private long starttime;
	private long endtime;
	private long ruleId;
	/**
	 * Stored exactly as given; no method here checks or interprets its value.
	 */
	private short blocked;
	private long realm_id;
	/**
	 * Read only by getFlowLayer; if no setter runs, its default of 0 makes the row report LAYER2.
	 */
	private int etherType;
	private long id;
	private String name;
	private Collection<FlowDataPoints> dataPoints;
	
	/**
	 * Filled only through setters; the constructor leaves both names null.
	 */
	private String protocolName;
	private String subProtocolName;
	
	/**
	 * Each boxed argument is unboxed when present and replaced with 0 when null, so callers may
	 * pass null for any of the seven values without a NullPointerException. For example, a null
	 * bytes with sessions 3 leaves bytes at 0 and sessions at 3. The constructor does not touch
	 * vnicUuid, times, etherType or the names.
	 */
	public ApplicationResultFlow(Long sessions, Long bytes, Long packets, Long ruleId, Integer port, Integer protocol, Integer subProtocol) {
		this.sessions = sessions != null ? sessions.longValue() : 0;
		this.bytes = bytes != null ? bytes.longValue() : 0;
		this.packets = packets != null ? packets.longValue() : 0;
		this.ruleId = ruleId != null ? ruleId.longValue() : 0;
		this.port = port != null ? port.intValue() : 0;
		this.protocol = protocol != null ? protocol.intValue() : 0;
		this.subProtocol = subProtocol != null ? subProtocol.intValue() : 0;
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

	public long getRuleId() {
		return ruleId;
	}

	public void setRuleId(long vmwallRuleId) {
		this.ruleId = vmwallRuleId;
	}

	public short getBlocked() {
		return blocked;
	}

	public void setBlocked(short blocked) {
		this.blocked = blocked;
	}

	public long getRealm_id() {
		return realm_id;
	}
	public void setRealm_id(long realm_id) {
		this.realm_id = realm_id;
	}

	public int getEtherType() {
		return etherType;
	}

	public void setEtherType(int etherType) {
		this.etherType = etherType;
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
	
	public String getProtocolName() {
		return this.protocolName;
	}
	
	public void setProtocolName(String protocolName) {
		this.protocolName = protocolName;
	}

	public String getSubProtocolName() {
		return this.subProtocolName;
	}
	
	public void setSubProtocolName(String subProtocolName) {
		this.subProtocolName = subProtocolName;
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


	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Joins protocol, port and subProtocol with colons. For example, protocol 6, port 443 and
	 * subProtocol 0 give "6:443:0", so rows with the same three values share one key.
	 */
	public String getInternalId() {
		return this.protocol+":"+this.port+":"+this.subProtocol;	
	}
	

	/**
	 * An etherType of 2048 or 34525 gives LAYER3. Any other value gives LAYER2, including the
	 * default 0 on an object whose setEtherType was never called.
	 */
	public FlowConstants.FlowType getFlowLayer() {
		// IPv4 (0x0800) and IPv6 (0x86DD) ether types are layer 3, anything else layer 2
		if(etherType != 2048 && etherType != 34525) {
			return FlowConstants.FlowType.LAYER2;
		} else {
			return FlowConstants.FlowType.LAYER3;
		}	
	}
	
	/**
	 * Returns the same field as getRuleId, which the constructor or setRuleId sets.
	 */
	public long getVmwallRuleId() {
		return this.ruleId;
	}
	
	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}
	
	public int getProtocol() {
		return this.protocol;
	}
	
	public void setSubProtocol(int subProtocol) {
		this.subProtocol = subProtocol;
	}
	
	public int getSubProtocol() {
		return this.subProtocol;
	}
}
