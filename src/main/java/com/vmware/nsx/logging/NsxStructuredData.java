/*
 * Fluent builder for structured-data key/value pairs: each setter writes one fixed key into a
 * single HashMap and returns this, so calls chain. Calling a setter again overwrites its key, and
 * keys never set stay absent.
 */
package com.vmware.nsx.logging;

import java.util.HashMap;
import java.util.Map;

public class NsxStructuredData {

	private Map<String, String> sd_map = new HashMap<String, String>();

	public NsxStructuredData setComp(final String comp) {
		sd_map.put("comp", comp);
		return this;
	}

	public NsxStructuredData setSubcomp(final String subcomp) {
		sd_map.put("subcomp", subcomp);
		return this;
	}

	public NsxStructuredData setSecurity() {
		sd_map.put("security", "true");
		return this;
	}

	public NsxStructuredData setAudit() {
		sd_map.put("audit", "true");
		return this;
	}

	public NsxStructuredData setReqId(final String reqId) {
		sd_map.put("reqId", reqId);
		return this;
	}

	public NsxStructuredData setEReqId(final String ereqId) {
		sd_map.put("ereqId", ereqId);
		return this;
	}

	public NsxStructuredData setEntId(final String entId) {
		sd_map.put("entId", entId);
		return this;
	}

	public NsxStructuredData setErrCode(final String errCode) {
		sd_map.put("errorCode", errCode);
		return this;
	}

    public NsxStructuredData setLevel(final String level) {
		sd_map.put("level", level);
		return this;
	}

	public NsxStructuredData setTicketNumber(final String ticketNumber) {
		sd_map.put("ticketNumber", ticketNumber);
		return this;
	}

	/**
	 * Returns the live map rather than a copy, so later setter calls show through it.
	 */
	public Map<String, String> getSDMap() {
		return this.sd_map;
	}

}
