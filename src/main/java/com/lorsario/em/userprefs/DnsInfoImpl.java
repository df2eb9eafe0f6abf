/*
 * Holds up to three DNS server addresses plus a lookup timeout, and renders them either as one
 * comma-joined list or as a resolv.conf "nameserver" line. The constructors copy the three
 * addresses from another IDnsInfo or from a DnsServers model, and the setters let a parser fill
 * the fields one at a time.
 */
package com.lorsario.em.userprefs;

import com.lorsario.em.interfaces.dataobject.opts.IDnsInfo;
import com.vmware.vshield.vsm.vsmconfig.model.DnsServers;

public class DnsInfoImpl implements IDnsInfo {

	private String primaryDns;
	private String secondaryDns;
	private String tertiaryDns;
	private int lookupTimeout;

	public DnsInfoImpl() {
	}
	/**
	 * Copies only the three addresses; lookupTimeout keeps the int default of 0. The argument must
	 * be non-null.
	 */
	public DnsInfoImpl(IDnsInfo dnsInfo) {
		this.primaryDns = dnsInfo.getPrimaryDns();
		this.secondaryDns = dnsInfo.getSecondaryDns();
		this.tertiaryDns = dnsInfo.getTertiaryDns();
	}
	
	/**
	 * Maps the model's IP getters one-to-one onto the fields; the argument must be non-null.
	 */
	public DnsInfoImpl(DnsServers dnsInfo) {
		this.primaryDns = dnsInfo.getPrimaryDnsIp();
		this.secondaryDns = dnsInfo.getSecondaryDnsIp();
		this.tertiaryDns = dnsInfo.getTertiaryDnsIp();
	}

	@Override
	public String getPrimaryDns() {
		return this.primaryDns;
	}
	public void setPrimaryDns(String primaryDns) {
		this.primaryDns = primaryDns;
	}
	
	@Override
	public String getSecondaryDns() {
		return this.secondaryDns;
	}
	public void setSecondaryDns(String secondaryDns) {
		this.secondaryDns = secondaryDns;
	}
	
	@Override
	public String getTertiaryDns() {
		return this.tertiaryDns;
	}
	public void setTertiaryDns(String tertiaryDns) {
		this.tertiaryDns = tertiaryDns;
	}
	
	@Override
	public int getLookupTimeout() {
		return this.lookupTimeout;
	}
	public void setLookupTimeout(int lookupTimeout) {
		this.lookupTimeout = lookupTimeout;
	}
	
	/**
	 * Skips null or empty addresses and keeps primary, secondary, tertiary order, e.g. primary
	 * "a", secondary null, tertiary "c" gives "a,c"; with no addresses the result is "".
	 */
	public String getDnsServerList() {
		StringBuffer buf=new StringBuffer("");
		
		if(this.primaryDns!=null && this.primaryDns.length()>0)
			buf.append(this.primaryDns);
		
		if(this.secondaryDns!=null && this.secondaryDns.length()>0) {
			// The comma is added only when something is already written, so a missing primary
			// yields no leading comma.
			if(buf.length()>0)
				buf.append(",");
			buf.append(this.secondaryDns);
		}
		
		if(this.tertiaryDns!=null && this.tertiaryDns.length()>0) {
			if(buf.length()>0)
				buf.append(",");
			buf.append(this.tertiaryDns);
		}
		
		return buf.toString();
		
	}
	
	@Override
	public String toString() {
		// Unset fields print as "null".
		return 	new StringBuilder("Primary: ").append(getPrimaryDns()).append(" \t Secondary: ").append(getSecondaryDns()).append(" \t Tertiary: ").append(getTertiaryDns()).toString();
		
	}
	
	/**
	 * Uses only the argument, not the fields: "x" gives "nameserver x", and null or empty gives
	 * null.
	 */
	public String getEtcResolvConfEntry(String dnsIp) {
		
		if(dnsIp==null || dnsIp.length()==0)
			return null;
		
		return new StringBuilder("nameserver ").append(dnsIp).toString();
	}
}
