/*
 * Mutable holder that pairs a SyncRequest with the peer name and client id of its sender; it does
 * no validation.
 */
package com.vmware.vshield.vsm.messaging.publishing;

/**
 * A sync request together with the peer and client that sent it.
 */
public class ClientSyncRequest {

	/**
	 * Any of the three fields may be null, for example after the no-argument constructor when only
	 * some setters are called.
	 */
	private SyncRequest syncRequest;
	private String peerName;
	private String clientId;

	public ClientSyncRequest() {
	}

	public ClientSyncRequest(SyncRequest syncRequest, String peerName, String clientId) {
		this.syncRequest = syncRequest;
		this.peerName = peerName;
		this.clientId = clientId;
	}

	public SyncRequest getSyncRequest() {
		return syncRequest;
	}

	public void setSyncRequest(SyncRequest syncRequest) {
		this.syncRequest = syncRequest;
	}

	public String getPeerName() {
		return peerName;
	}

	public void setPeerName(String peerName) {
		this.peerName = peerName;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
}
