/*
 * Flattens one protobuf FlowRecord into a plain bean with snake_case properties, substituting
 * defaults for optional fields the record lacks. The constructor does all the work. It copies
 * counters and times, derives the protocol and sub-protocol from the ether type, and picks the
 * control destination port. It then builds group_hash, a semicolon-separated key of the fields
 * that identify the flow. The getters and setters are plain accessors with no checks.
 */
package com.vmware.vshield.flow.collection.model;

import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FlowJson {
	/**
	 * The constructor leaves id, control_dest_ip, control_direction, control_protocol and
	 * control_source_ip at 0; only the setters change them.
	 */
	private long id;
	private long blocked;
	private long control_dest_ip;
	private int control_dest_port;
	private short control_direction;
	private int control_protocol;
	private long control_source_ip;
	private long dest_bytes;
	private long dest_packets;
	private int ether_type;
	private int sub_protocol;
	private long sessions;
	private long source_bytes;
	private long source_packets;
	private long start_time;
	private long end_time;
	private String group_hash;
	private String application_context;
	
	public FlowJson() {
		
	}
	
	public FlowJson(NetxMessage.FlowRecord flowRecord, long blocked, List<String> appGuidNames) {
		
		this.blocked = blocked;
		// Out counters map to the dest side and in counters to the source side; any missing
		// counter or time becomes 0.
		this.dest_bytes = flowRecord.hasOutBytes() ? flowRecord.getOutBytes() : 0;
		this.dest_packets = flowRecord.hasOutPkts() ? flowRecord.getOutPkts() : 0;
		this.ether_type = flowRecord.getEtherType();
		int protocol = flowRecord.hasProtocol() ? flowRecord.getProtocol() : -1;
		
		// non-IP flows use the ether type as protocol
		if (this.ether_type == ProtocolRegistry.Layer2Protocol.IPV4.getNumber() || 
				this.ether_type == ProtocolRegistry.Layer2Protocol.IPV6.getNumber()) {
			// IPv4 and IPv6 flows keep their IP protocol (-1 if absent) and use the ICMP code as
			// sub_protocol, or -1 when there is none.
			this.sub_protocol = flowRecord.hasIcmpCode() ? flowRecord.getIcmpCode() : -1;
		}
		else {
			// Any other ether type replaces the protocol, and sub_protocol is fixed at 0. The
			// local protocol feeds only group_hash and is not stored in a field.
			protocol = this.ether_type;
			this.sub_protocol = 0;
		}
		this.sessions = flowRecord.hasSessions() ?  flowRecord.getSessions() : 0;
		this.source_bytes = flowRecord.hasInBytes() ? flowRecord.getInBytes() : 0;
		this.source_packets = flowRecord.hasInPkts() ? flowRecord.getInPkts() : 0;
		this.start_time = flowRecord.hasStartTime() ? flowRecord.getStartTime() : 0;
		this.end_time = flowRecord.hasEndTime() ? flowRecord.getEndTime() : 0;
		
		// application_context stays null unless the record carries an application message with at
		// least one L7 protocol entry. In that case appGuidNames must be non-null and is joined
		// with commas, so [a, b] gives "a,b".
		if (flowRecord.hasAppMsg()) {
			if (flowRecord.getAppMsg().getL7ProtocolMsgCount() > 0) {
				this.application_context = StringUtils.join(appGuidNames.toArray(), ",");
			}
		}
		
		// An ALG control port takes priority over the destination port; with neither present, -1
		// is used.
		this.control_dest_port = flowRecord.hasAlgControlPort() ? flowRecord.getAlgControlPort() :
			(flowRecord.hasDestPort() ? flowRecord.getDestPort() : -1);
		
		// A new formatter in the default time zone stamps the key with the day of construction, so
		// the same flow built on two different days yields two different group_hash values.
		DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
		Date date = new Date();
		
		StringBuilder sb = new StringBuilder();
		
		// Key order is date, vNIC id, blocked, dest, control port, direction number, protocol,
		// rule id, source, source port. Missing strings become empty, a missing rule id becomes 0
		// and a missing source port becomes -1. For example, an IPv4 TCP record with dest port 443
		// and no rule id or source port ends with ";443;<direction>;6;0;<source>;-1".
		sb.append(dateFormat.format(date)).append(";");
		sb.append(flowRecord.hasVnicId() ? flowRecord.getVnicId() : "").append(";");
		sb.append(blocked).append(";");
		sb.append(flowRecord.hasDest() ? flowRecord.getDest() : "").append(";");
		sb.append(this.control_dest_port).append(";");
		sb.append(flowRecord.getDirection().getNumber()).append(";");
		sb.append(protocol).append(";");
		sb.append(flowRecord.hasRuleId() ? flowRecord.getRuleId() : 0L).append(";");
		sb.append(flowRecord.hasSource() ? flowRecord.getSource() : "").append(";");
		sb.append(flowRecord.hasSourcePort() ? flowRecord.getSourcePort() : -1);
		
		this.group_hash = sb.toString();
	}
	
	public long getBlocked() {
		return blocked;
	}

	public void setBlocked(long blocked) {
		this.blocked = blocked;
	}
	
	public long getControl_dest_ip() {
		return control_dest_ip;
	}
	public void setControl_dest_ip(long control_dest_ip) {
		this.control_dest_ip = control_dest_ip;
	}
	public int getControl_dest_port() {
		return control_dest_port;
	}
	public void setControl_dest_port(int control_dest_port) {
		this.control_dest_port = control_dest_port;
	}
	public short getControl_direction() {
		return control_direction;
	}
	public void setControl_direction(short control_direction) {
		this.control_direction = control_direction;
	}
	public int getControl_protocol() {
		return control_protocol;
	}
	public void setControl_protocol(int control_protocol) {
		this.control_protocol = control_protocol;
	}
	public long getControl_source_ip() {
		return control_source_ip;
	}
	public void setControl_source_ip(long control_source_ip) {
		this.control_source_ip = control_source_ip;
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
	public int getEther_type() {
		return ether_type;
	}
	public void setEther_type(int ether_type) {
		this.ether_type = ether_type;
	}
	public int getSub_protocol() {
		return sub_protocol;
	}
	public void setSub_protocol(int sub_protocol) {
		this.sub_protocol = sub_protocol;
	}
	public long getSessions() {
		return sessions;
	}
	public void setSessions(long sessions) {
		this.sessions = sessions;
	}
	public long getSource_bytes() {
		return source_bytes;
	}
	public void setSource_bytes(long source_bytes) {
		this.source_bytes = source_bytes;
	}
	public long getSource_packets() {
		return source_packets;
	}
	public void setSource_packets(long source_packets) {
		this.source_packets = source_packets;
	}
	public long getStart_time() {
		return start_time;
	}
	public void setStart_time(long start_time) {
		this.start_time = start_time;
	}
	public long getEnd_time() {
		return end_time;
	}
	public void setEnd_time(long end_time) {
		this.end_time = end_time;
	}
	public String getGroup_hash() {
		return group_hash;
	}
	public void setGroup_hash(String group_hash) {
		this.group_hash = group_hash;
	}
	public String getApplication_context() {
		return application_context;
	}
	public void setApplication_context(String applicationContext) {
		this.application_context = applicationContext;
	}	
}
