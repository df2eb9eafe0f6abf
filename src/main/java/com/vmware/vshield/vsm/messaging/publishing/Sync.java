/*
 * Holds one sync message. SyncManager builds one per due topic from that topic's current sequence
 * number and System.currentTimeMillis(). Both values are boxed and stay null until set.
 */
package com.vmware.vshield.vsm.messaging.publishing;

public class Sync  {
	
	private Long lastSequenceNumber;

	private Long timestamp;

	public Long getLastSequenceNumber() {
		return lastSequenceNumber;
	}

	public void setLastSequenceNumber(Long lastSequenceNumber) {
		this.lastSequenceNumber = lastSequenceNumber;
	}


	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public Sync() {}
	
	public Sync(Long lastSequenceNumber, Long timestamp) {
		this.lastSequenceNumber = lastSequenceNumber;
		this.timestamp = timestamp;
	}
}
