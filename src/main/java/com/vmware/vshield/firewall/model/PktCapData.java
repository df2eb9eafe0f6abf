package com.vmware.vshield.firewall.model;

import java.nio.ByteBuffer;

/*
 * Packet Capture Data
 */
public class PktCapData {

	/* Id of the capture session to which the captured data belongs*/
	private String sessionId;
	/*The chunk sequnce number to reassemble the captured data at the receiver end.*/
	private int chunkSequence;
	/* Byte offset in the chunked sequence*/
	private int chunkStartByte;
	/*Size of the captured data in the chunk*/
	private int chunkSize;
	/* True if this is the last chunk in a packet capture session*/
	private boolean isLastChunk;
	/*Captured data of this chunk*/
	private ByteBuffer data;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public int getChunkSequence() {
		return chunkSequence;
	}

	public void setChunkSequence(int chunkSequence) {
		this.chunkSequence = chunkSequence;
	}

	public int getChunkStartByte() {
		return chunkStartByte;
	}

	public void setChunkStartByte(int chunkStartByte) {
		this.chunkStartByte = chunkStartByte;
	}

	public int getChunkSize() {
		return chunkSize;
	}

	public void setChunkSize(int chunkSize) {
		this.chunkSize = chunkSize;
	}

	/**
	 * True only on the final chunk of a session. The receiver reassembles the chunks by
	 * chunkSequence and chunkStartByte.
	 */
	public boolean getIsLastChunk() {
		return isLastChunk;
	}

	public void setIsLastChunk(boolean isLastChunk) {
		this.isLastChunk = isLastChunk;
	}

	/**
	 * Returns the stored buffer itself. Reading it moves the shared position, unless the reader
	 * works on a duplicate.
	 */
	public ByteBuffer getData() {
		return data;
	}

	public void setData(ByteBuffer data) {
		this.data = data;
	}

	public PktCapData() {
	}

	/**
	 * Stores the caller's ByteBuffer itself, not a copy. Later changes to its contents or position
	 * by either side show up in both places.
	 */
	public PktCapData(String sessionid,int chunkSequence,int chunkStartByte,
			int chunkSize,boolean isLastChunk, ByteBuffer data) {
		this.sessionId = sessionid;
		this.chunkSequence = chunkSequence;
		this.chunkStartByte = chunkStartByte;
		this.chunkSize = chunkSize;
		this.isLastChunk = isLastChunk;
		this.data = data;

	}

	/**
	 * Leaves out the data buffer, so log lines stay short no matter the chunk size.
	 */
	public String toString() {
		return "PktCapData [" + "sessionId=" + sessionId +
				", chunkSequence=" + chunkSequence + ", chunkStartByte=" + chunkStartByte +
				", chunkSize=" + chunkSize + ", isLastChunk=" + isLastChunk + "]";
	}

}
