/*
 * Holds one dashboard sample for an edge: a timestamp plus boxed Double readings for ten vNics
 * (index 0 to 9, packets and bytes in each direction), TCP connections, load balancer, IPsec and
 * SSL VPN figures. Every field has only a plain getter and setter with no checks or derived
 * values, so a field that is never set stays null. DashboardStatsEntryListDto gathers these
 * samples in its entries list. The class is Serializable, so a whole sample can be written out
 * with standard Java serialization.
 */
package com.vmware.vshield.edge.statistics.dto;

import java.io.Serializable;

public class DashboardStatsEntryDto implements Serializable {

	/**
	 * Fixed at 1L so Java serialization still accepts streams written before fields were added or
	 * removed; a field added later reads back as null from an older stream.
	 */
	private static final long serialVersionUID = 1L;

	/* TimeStamp Details */
	private Long timeStamp;

	/* VNic details */
	private Double vNic_0_in_pkt;
	/**
	 * The vNic block has forty fields, four per vNic index 0 to 9, each named
	 * vNic_<index>_<in|out>_<pkt|byte>; a vNic with no reading keeps null, so null and 0.0 stay
	 * distinct.
	 */
	private Double vNic_0_in_byte;
	private Double vNic_0_out_pkt;
	private Double vNic_0_out_byte;
	private Double vNic_1_in_pkt;
	private Double vNic_1_in_byte;
	private Double vNic_1_out_pkt;
	private Double vNic_1_out_byte;
	private Double vNic_2_in_pkt;
	private Double vNic_2_in_byte;
	private Double vNic_2_out_pkt;
	private Double vNic_2_out_byte;
	private Double vNic_3_in_pkt;
	private Double vNic_3_in_byte;
	private Double vNic_3_out_pkt;
	private Double vNic_3_out_byte;
	private Double vNic_4_in_pkt;
	private Double vNic_4_in_byte;
	private Double vNic_4_out_pkt;
	private Double vNic_4_out_byte;
	private Double vNic_5_in_pkt;
	private Double vNic_5_in_byte;
	private Double vNic_5_out_pkt;
	private Double vNic_5_out_byte;
	private Double vNic_6_in_pkt;
	private Double vNic_6_in_byte;
	private Double vNic_6_out_pkt;
	private Double vNic_6_out_byte;
	private Double vNic_7_in_pkt;
	private Double vNic_7_in_byte;
	private Double vNic_7_out_pkt;
	private Double vNic_7_out_byte;
	private Double vNic_8_in_pkt;
	private Double vNic_8_in_byte;
	private Double vNic_8_out_pkt;
	private Double vNic_8_out_byte;
	private Double vNic_9_in_pkt;
	private Double vNic_9_in_byte;
	private Double vNic_9_out_pkt;
	/**
	 * Index 9 is the last slot, so a reading for vNic index 10 or above has no field in this
	 * class.
	 */
	private Double vNic_9_out_byte;

	/* Tcp details */
	private Double connections;

	/* Load Balancer Details */
	private Double lbSessions;
	/**
	 * Each load balancer figure is independent; nothing ties lbHttpReqs to lbSessions, and any of
	 * them may be null while the others are set.
	 */
	private Double lbHttpReqs;
	private Double lbBpsIn;
	private Double lbBpsOut;

	/* VPN Details */
	private Double ipsecTunnels;
	/**
	 * Byte counters are held as Double, which represents whole numbers exactly only up to 2^53
	 * (9007199254740992); a larger count is rounded to the nearest representable double.
	 */
	private Double ipsecBytesIn;
	private Double ipsecBytesOut;

	/* SSLVPN Details */
	private Double sslvpnBytesOut;
	private Double sslvpnBytesIn;
	/**
	 * activeClients, authFailures and sessionsCreated are counts but typed Double like every other
	 * reading, so 4 clients is held as 4.0 and a consumer wanting an integer must convert it.
	 */
	private Double activeClients;
	private Double authFailures;
	private Double sessionsCreated;

	/* TimeStamp Details */
	public Long getTimeStamp() {
		// Returns the boxed Long as stored, so an unset timestamp comes back as null; unboxing it
		// into a long throws NullPointerException.
		return timeStamp;
	}

	/**
	 * Stores whatever Long it gets, null included, with no ordering check against other samples in
	 * the same list.
	 */
	public void setTimeStamp(Long timeStamp) {
		this.timeStamp = timeStamp;
	}

	/* VNic Details */
	public Double getVNic_0_in_pkt() {
		return vNic_0_in_pkt;
	}

	/**
	 * Because the accessor names start with two capitals, java.beans.Introspector leaves them as
	 * is, so bean introspection exposes properties named VNic_0_in_pkt and so on rather than
	 * vNic_0_in_pkt; renaming an accessor changes that property name.
	 */
	public void setVNic_0_in_pkt(Double vNic_0_in_pkt) {
		this.vNic_0_in_pkt = vNic_0_in_pkt;
	}

	/**
	 * Like every vNic getter, this returns the stored reference directly, so a missing reading
	 * reaches the caller as null rather than zero.
	 */
	public Double getVNic_0_in_byte() {
		return vNic_0_in_byte;
	}

	public void setVNic_0_in_byte(Double vNic_0_in_byte) {
		this.vNic_0_in_byte = vNic_0_in_byte;
	}

	public Double getVNic_0_out_pkt() {
		return vNic_0_out_pkt;
	}

	public void setVNic_0_out_pkt(Double vNic_0_out_pkt) {
		// Setters do no range check: a negative value, NaN or infinity is stored unchanged.
		this.vNic_0_out_pkt = vNic_0_out_pkt;
	}

	public Double getVNic_0_out_byte() {
		return vNic_0_out_byte;
	}

	public void setVNic_0_out_byte(Double vNic_0_out_byte) {
		this.vNic_0_out_byte = vNic_0_out_byte;
	}

	public Double getVNic_1_in_pkt() {
		return vNic_1_in_pkt;
	}

	public void setVNic_1_in_pkt(Double vNic_1_in_pkt) {
		this.vNic_1_in_pkt = vNic_1_in_pkt;
	}

	public Double getVNic_1_in_byte() {
		return vNic_1_in_byte;
	}

	public void setVNic_1_in_byte(Double vNic_1_in_byte) {
		this.vNic_1_in_byte = vNic_1_in_byte;
	}

	public Double getVNic_1_out_pkt() {
		return vNic_1_out_pkt;
	}

	public void setVNic_1_out_pkt(Double vNic_1_out_pkt) {
		this.vNic_1_out_pkt = vNic_1_out_pkt;
	}

	public Double getVNic_1_out_byte() {
		return vNic_1_out_byte;
	}

	public void setVNic_1_out_byte(Double vNic_1_out_byte) {
		this.vNic_1_out_byte = vNic_1_out_byte;
	}

	public Double getVNic_2_in_pkt() {
		return vNic_2_in_pkt;
	}

	public void setVNic_2_in_pkt(Double vNic_2_in_pkt) {
		this.vNic_2_in_pkt = vNic_2_in_pkt;
	}

	public Double getVNic_2_in_byte() {
		return vNic_2_in_byte;
	}

	public void setVNic_2_in_byte(Double vNic_2_in_byte) {
		this.vNic_2_in_byte = vNic_2_in_byte;
	}

	public Double getVNic_2_out_pkt() {
		return vNic_2_out_pkt;
	}

	public void setVNic_2_out_pkt(Double vNic_2_out_pkt) {
		this.vNic_2_out_pkt = vNic_2_out_pkt;
	}

	public Double getVNic_2_out_byte() {
		return vNic_2_out_byte;
	}

	public void setVNic_2_out_byte(Double vNic_2_out_byte) {
		this.vNic_2_out_byte = vNic_2_out_byte;
	}

	public Double getVNic_3_in_pkt() {
		return vNic_3_in_pkt;
	}

	public void setVNic_3_in_pkt(Double vNic_3_in_pkt) {
		this.vNic_3_in_pkt = vNic_3_in_pkt;
	}

	public Double getVNic_3_in_byte() {
		return vNic_3_in_byte;
	}

	public void setVNic_3_in_byte(Double vNic_3_in_byte) {
		this.vNic_3_in_byte = vNic_3_in_byte;
	}

	public Double getVNic_3_out_pkt() {
		return vNic_3_out_pkt;
	}

	public void setVNic_3_out_pkt(Double vNic_3_out_pkt) {
		this.vNic_3_out_pkt = vNic_3_out_pkt;
	}

	public Double getVNic_3_out_byte() {
		return vNic_3_out_byte;
	}

	public void setVNic_3_out_byte(Double vNic_3_out_byte) {
		// Each vNic index has its own four independent fields, so setting index 3 has no effect on
		// any other index.
		this.vNic_3_out_byte = vNic_3_out_byte;
	}

	public Double getVNic_4_in_pkt() {
		return vNic_4_in_pkt;
	}

	public void setVNic_4_in_pkt(Double vNic_4_in_pkt) {
		this.vNic_4_in_pkt = vNic_4_in_pkt;
	}

	public Double getVNic_4_in_byte() {
		return vNic_4_in_byte;
	}

	public void setVNic_4_in_byte(Double vNic_4_in_byte) {
		this.vNic_4_in_byte = vNic_4_in_byte;
	}

	public Double getVNic_4_out_pkt() {
		return vNic_4_out_pkt;
	}

	public void setVNic_4_out_pkt(Double vNic_4_out_pkt) {
		this.vNic_4_out_pkt = vNic_4_out_pkt;
	}

	public Double getVNic_4_out_byte() {
		return vNic_4_out_byte;
	}

	public void setVNic_4_out_byte(Double vNic_4_out_byte) {
		this.vNic_4_out_byte = vNic_4_out_byte;
	}

	public Double getVNic_5_in_pkt() {
		return vNic_5_in_pkt;
	}

	public void setVNic_5_in_pkt(Double vNic_5_in_pkt) {
		this.vNic_5_in_pkt = vNic_5_in_pkt;
	}

	public Double getVNic_5_in_byte() {
		return vNic_5_in_byte;
	}

	public void setVNic_5_in_byte(Double vNic_5_in_byte) {
		this.vNic_5_in_byte = vNic_5_in_byte;
	}

	public Double getVNic_5_out_pkt() {
		return vNic_5_out_pkt;
	}

	public void setVNic_5_out_pkt(Double vNic_5_out_pkt) {
		this.vNic_5_out_pkt = vNic_5_out_pkt;
	}

	public Double getVNic_5_out_byte() {
		return vNic_5_out_byte;
	}

	public void setVNic_5_out_byte(Double vNic_5_out_byte) {
		this.vNic_5_out_byte = vNic_5_out_byte;
	}

	public Double getVNic_6_in_pkt() {
		return vNic_6_in_pkt;
	}

	public void setVNic_6_in_pkt(Double vNic_6_in_pkt) {
		this.vNic_6_in_pkt = vNic_6_in_pkt;
	}

	public Double getVNic_6_in_byte() {
		return vNic_6_in_byte;
	}

	public void setVNic_6_in_byte(Double vNic_6_in_byte) {
		this.vNic_6_in_byte = vNic_6_in_byte;
	}

	public Double getVNic_6_out_pkt() {
		return vNic_6_out_pkt;
	}

	public void setVNic_6_out_pkt(Double vNic_6_out_pkt) {
		this.vNic_6_out_pkt = vNic_6_out_pkt;
	}

	public Double getVNic_6_out_byte() {
		return vNic_6_out_byte;
	}

	public void setVNic_6_out_byte(Double vNic_6_out_byte) {
		this.vNic_6_out_byte = vNic_6_out_byte;
	}

	public Double getVNic_7_in_pkt() {
		return vNic_7_in_pkt;
	}

	public void setVNic_7_in_pkt(Double vNic_7_in_pkt) {
		this.vNic_7_in_pkt = vNic_7_in_pkt;
	}

	public Double getVNic_7_in_byte() {
		return vNic_7_in_byte;
	}

	public void setVNic_7_in_byte(Double vNic_7_in_byte) {
		this.vNic_7_in_byte = vNic_7_in_byte;
	}

	public Double getVNic_7_out_pkt() {
		return vNic_7_out_pkt;
	}

	public void setVNic_7_out_pkt(Double vNic_7_out_pkt) {
		this.vNic_7_out_pkt = vNic_7_out_pkt;
	}

	public Double getVNic_7_out_byte() {
		return vNic_7_out_byte;
	}

	public void setVNic_7_out_byte(Double vNic_7_out_byte) {
		this.vNic_7_out_byte = vNic_7_out_byte;
	}

	public Double getVNic_8_in_pkt() {
		return vNic_8_in_pkt;
	}

	public void setVNic_8_in_pkt(Double vNic_8_in_pkt) {
		this.vNic_8_in_pkt = vNic_8_in_pkt;
	}

	public Double getVNic_8_in_byte() {
		return vNic_8_in_byte;
	}

	public void setVNic_8_in_byte(Double vNic_8_in_byte) {
		this.vNic_8_in_byte = vNic_8_in_byte;
	}

	public Double getVNic_8_out_pkt() {
		return vNic_8_out_pkt;
	}

	public void setVNic_8_out_pkt(Double vNic_8_out_pkt) {
		this.vNic_8_out_pkt = vNic_8_out_pkt;
	}

	public Double getVNic_8_out_byte() {
		return vNic_8_out_byte;
	}

	public void setVNic_8_out_byte(Double vNic_8_out_byte) {
		this.vNic_8_out_byte = vNic_8_out_byte;
	}

	public Double getVNic_9_in_pkt() {
		return vNic_9_in_pkt;
	}

	public void setVNic_9_in_pkt(Double vNic_9_in_pkt) {
		this.vNic_9_in_pkt = vNic_9_in_pkt;
	}

	public Double getVNic_9_in_byte() {
		return vNic_9_in_byte;
	}

	public void setVNic_9_in_byte(Double vNic_9_in_byte) {
		this.vNic_9_in_byte = vNic_9_in_byte;
	}

	public Double getVNic_9_out_pkt() {
		return vNic_9_out_pkt;
	}

	public void setVNic_9_out_pkt(Double vNic_9_out_pkt) {
		this.vNic_9_out_pkt = vNic_9_out_pkt;
	}

	public Double getVNic_9_out_byte() {
		return vNic_9_out_byte;
	}

	public void setVNic_9_out_byte(Double vNic_9_out_byte) {
		// The last vNic setter; after it come the non-vNic readings, which follow the same
		// store-as-given pattern.
		this.vNic_9_out_byte = vNic_9_out_byte;
	}

	/* Tcp Details */
	public Double getConnections() {
		return connections;
	}

	/**
	 * The connections count is stored as given; for example 120 connections is held as 120.0, and
	 * a null leaves the value unset.
	 */
	public void setConnections(Double connections) {
		this.connections = connections;
	}

	/* Load Balancer Details */
	public Double getLbSessions() {
		return lbSessions;
	}

	public void setLbSessions(Double lbSessions) {
		this.lbSessions = lbSessions;
	}

	public Double getLbHttpReqs() {
		return lbHttpReqs;
	}

	public void setLbHttpReqs(Double lbHttpReqs) {
		this.lbHttpReqs = lbHttpReqs;
	}

	public Double getLbBpsIn() {
		return lbBpsIn;
	}

	/**
	 * lbBpsIn and lbBpsOut are separate fields; one may be set while the other stays null, and no
	 * total is computed here.
	 */
	public void setLbBpsIn(Double lbBpsIn) {
		this.lbBpsIn = lbBpsIn;
	}

	public Double getLbBpsOut() {
		return lbBpsOut;
	}

	public void setLbBpsOut(Double lbBpsOut) {
		this.lbBpsOut = lbBpsOut;
	}

	/* VPN Details */
	public Double getIpsecTunnels() {
		return ipsecTunnels;
	}

	/**
	 * The tunnel count is stored as a Double like the byte totals around it; for example three
	 * tunnels is held as 3.0.
	 */
	public void setIpsecTunnels(Double ipsecTunnels) {
		this.ipsecTunnels = ipsecTunnels;
	}

	public Double getIpsecBytesIn() {
		return ipsecBytesIn;
	}

	public void setIpsecBytesIn(Double ipsecBytesIn) {
		this.ipsecBytesIn = ipsecBytesIn;
	}

	public Double getIpsecBytesOut() {
		return ipsecBytesOut;
	}

	public void setIpsecBytesOut(Double ipsecBytesOut) {
		this.ipsecBytesOut = ipsecBytesOut;
	}

	/* SSLVPN Details */

	public Double getSslvpnBytesOut() {
		return sslvpnBytesOut;
	}

	/**
	 * In the SSL VPN group the outbound field is declared before the inbound one, unlike the other
	 * groups; accessors are matched by name, so this order does not affect them.
	 */
	public void setSslvpnBytesOut(Double sslvpnBytesOut) {
		this.sslvpnBytesOut = sslvpnBytesOut;
	}


	public Double getSslvpnBytesIn() {
		return sslvpnBytesIn;
	}

	public void setSslvpnBytesIn(Double sslvpnBytesIn) {
		this.sslvpnBytesIn = sslvpnBytesIn;
	}


	public Double getActiveClients() {
		return activeClients;
	}

	public void setActiveClients(Double activeClients) {
		this.activeClients = activeClients;
	}

	public Double getAuthFailures() {
		return authFailures;
	}

	/**
	 * authFailures is stored without any link to sessionsCreated, so a sample may carry failures
	 * with no sessions value.
	 */
	public void setAuthFailures(Double authFailures) {
		this.authFailures = authFailures;
	}

	public Double getSessionsCreated() {
		return sessionsCreated;
	}

	public void setSessionsCreated(Double sessionsCreated) {
		// The last setter; after it there are no methods such as equals, hashCode or toString, so
		// two samples with equal readings are still compared by identity.
		this.sessionsCreated = sessionsCreated;
	}

}
