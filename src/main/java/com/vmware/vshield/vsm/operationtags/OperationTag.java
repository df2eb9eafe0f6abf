/*
 * Names request headers whose values are copied into per-thread operation tags.
 */
package com.vmware.vshield.vsm.operationtags;

public enum OperationTag {
	TICKET_NUMBER("TicketNumber");
	
	private String headerName;
	
	private OperationTag(String headerName) {
		this.headerName = headerName;
	}

	public String getHeaderName() {
		return headerName;
	}
}
