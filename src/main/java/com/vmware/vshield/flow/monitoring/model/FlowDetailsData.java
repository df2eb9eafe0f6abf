/*
 * Holds totals for one named service or application row (sessions, bytes and packets) together
 * with the identifiers used to match it. Callers can merge several input rows into one object. It
 * has no persistence mapping: values come from the full constructor or from setters, and the add
 * methods grow the totals in place.
 */
package com.vmware.vshield.flow.monitoring.model;

public class FlowDetailsData{
	private String name;
	private long sessions;
	private long bytes;
	private long packets;
	private String internalId;
	/**
	 * Exposed as isService and setService rather than by the field name.
	 */
	private boolean isService;
	private int protocol;
	private int destPort;
	private int subProtocol;
	private String serviceId;
	
	public FlowDetailsData(String name, long sessions, long bytes, long packets, String internalId, boolean isService, int protocol, int destPort, int subProtocol, String serviceId) {
		this.name = name;
		this.sessions = sessions;
		this.bytes = bytes;
		this.packets = packets;
		this.internalId = internalId;
		this.isService = isService;
		this.protocol = protocol;
		this.destPort = destPort;
		this.subProtocol = subProtocol;
		this.serviceId = serviceId;
	}
	
	/**
	 * Leaves the counters at 0 and the strings null, so the add methods can accumulate from zero.
	 */
	public FlowDetailsData() {
		
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getInternalId() {
		return internalId;
	}

	public void setInternalId(String internalId) {
		this.internalId = internalId;
	}

	public boolean isService() {
		return isService;
	}

	public void setService(boolean isService) {
		this.isService = isService;
	}

	public long getSessions() {
		return sessions;
	}

	public void setSessions(long sessions) {
		this.sessions = sessions;
	}

	public long getBytes() {
		return bytes;
	}

	public void setBytes(long bytes) {
		this.bytes = bytes;
	}

	public long getPackets() {
		return packets;
	}

	public void setPackets(long packets) {
		this.packets = packets;
	}

	public int getProtocol() {
		return protocol;
	}

	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}

	public int getDestPort() {
		return destPort;
	}

	public void setDestPort(int destPort) {
		this.destPort = destPort;
	}

	public int getSubProtocol() {
		return subProtocol;
	}

	public void setSubProtocol(int subProtocol) {
		this.subProtocol = subProtocol;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	
	/**
	 * Adds to the running total rather than replacing it. For example, sessions 5 followed by
	 * addSessions(3) gives 8. The addition has no overflow check, so a long sum past
	 * Long.MAX_VALUE wraps around.
	 */
	public void addSessions(long sessions) {
		this.sessions += sessions;
	}
	
	public void addBytes(long bytes) {
		this.bytes += bytes;
	}
	
	public void addPackets(long packets) {
		this.packets += packets;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FlowDetailsData [name=");
		builder.append(name);
		builder.append(", sessions=");
		builder.append(sessions);
		builder.append(", bytes=");
		builder.append(bytes);
		builder.append(", packets=");
		builder.append(packets);
		builder.append(", internalId=");
		builder.append(internalId);
		builder.append(", isService=");
		builder.append(isService);
		builder.append(", protocol=");
		builder.append(protocol);
		builder.append(", destPort=");
		builder.append(destPort);
		builder.append(", subProtocol=");
		builder.append(subProtocol);
		builder.append(", serviceId=");
		builder.append(serviceId);
		builder.append("]");
		return builder.toString();
	}
	
}
