/*
 * Plain bean carrying traffic counters for one TOR binding: packet and byte counts in each
 * direction, plus a timestamp for the sample.
 */
package com.vmware.vshield.vsm.vdn.model;

/**
 * Traffic statistics of a TOR binding.
 */
public class TORBindingStats {
	
	/**
	 * Holds the binding id as given; nothing here links it to a TorBinding entity.
	 */
	private String bindingId;
	/**
	 * A plain long; this class fixes no unit for it.
	 */
	private long timestamp;
	/**
	 * Counters are stored as given, with no check for negatives or for agreement between packets
	 * and bytes.
	 */
	private long packetsFromLocal;
	private long bytesFromLocal;
	private long packetsToLocal;
	private long bytesToLocal;
	public String getBindingId() {
		return bindingId;
	}
	public void setBindingId(String bindingId) {
		this.bindingId = bindingId;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public long getPacketsFromLocal() {
		return packetsFromLocal;
	}
	public void setPacketsFromLocal(long packetsFromLocal) {
		this.packetsFromLocal = packetsFromLocal;
	}
	public long getBytesFromLocal() {
		return bytesFromLocal;
	}
	public void setBytesFromLocal(long bytesFromLocal) {
		this.bytesFromLocal = bytesFromLocal;
	}
	public long getPacketsToLocal() {
		return packetsToLocal;
	}
	public void setPacketsToLocal(long packetsToLocal) {
		this.packetsToLocal = packetsToLocal;
	}
	public long getBytesToLocal() {
		return bytesToLocal;
	}
	public void setBytesToLocal(long bytesToLocal) {
		this.bytesToLocal = bytesToLocal;
	}
}
