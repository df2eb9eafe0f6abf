/*
 * Plain holder for a group of whitelist entries that moves between the service and the facade
 * layer, backed by a mutable collection.
 */
package com.vmware.vshield.vsm.messaging.hostevents.model;

import java.util.ArrayList;
import java.util.Collection;

public class DhcpStarvWhitelist {
	Collection<DhcpStarvWhitelistEntry> whitelist = new ArrayList<DhcpStarvWhitelistEntry> ();

	public Collection<DhcpStarvWhitelistEntry> getWhitelist() {
		return whitelist;
	}

	/**
	 * Keeps the given collection itself, so addWhitelistEntry afterwards adds to the caller's
	 * collection, and a null here makes addWhitelistEntry throw.
	 */
	public void setWhitelist(Collection<DhcpStarvWhitelistEntry> whitelist) {
		this.whitelist = whitelist;
	}
	
	public void addWhitelistEntry(DhcpStarvWhitelistEntry whitelistentry) {
		whitelist.add(whitelistentry);
	}
}
