package com.vmware.vshield.firewall.model;

import java.nio.channels.FileChannel;

/**
 * File input/output operations information during downloading the pcap file
 *
 *  <DIV id="PktCapFileIOInfo.new" name="API Model" data={API Model Input:PktCapFileIOInfo}></DIV>
 */
public class PktCapFileIOInfo {
	/**
	 * Tracks one pcap download as it is written chunk by chunk. A new instance starts at sequence
	 * 0, zero bytes and not finished, with no names and no channel.
	 */
	private String sessionId;
    private String fileName;
    private int lastSequence;
    /**
     * This is an int, so a running total above 2,147,483,647 bytes does not fit.
     */
    private int receivedByte;
    /**
     * The channel is only held here. This class never opens, writes to or closes it, so whoever
     * sets it has to close it.
     */
    private FileChannel fileChannel;
    private boolean isFinished;

	/**
	 * Get the session id of the packet capture
	 * 
	 * @return the session id of the packet capture
	 */
    public String getSessionId() {
        return sessionId;
    }

	/**
	 * Set the session id of the packet capture
	 * 
	 * @param sessionId
	 */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

	/**
	 * Get the pcap file name
	 * 
	 * @return the pcap file name
	 */
    public String getFileName() {
        return fileName;
    }

	/**
	 * Set the pcap file name
	 * 
	 * @param fileName
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Get the last consumed chunk sequence number
	 *
	 * @return the last consumed chunk sequence number
	 */
	public int getLastSequence() {
		return lastSequence;
	}

	/**
	 * Set the last consumed chunk sequence number
	 *
	 * @param lastSequence
	 */
	public void setLastSequence(int lastSequence) {
		this.lastSequence = lastSequence;
	}

	/**
	 * Get the received file size in total by now
	 *
	 * @return the received file size in total by now
	 */
	public int getReceivedByte() {
		return receivedByte;
	}

	/**
	 * Set the received file size in total by now
	 *
	 * @param receivedByte
	 */
	public void setReceivedByte(int receivedByte) {
		this.receivedByte = receivedByte;
	}

	/**
	 * Get the file channel for pkt capture data writing
	 *
	 * @return the file channel for pkt capture data writing
	 */
	public FileChannel getFileChannel() {
		return fileChannel;
	}

	/**
	 * Set the file channel for pkt capture data writing
	 *
	 * @param fileChannel
	 */
	public void setFileChannel(FileChannel fileChannel) {
		this.fileChannel = fileChannel;
	}

	/**
	 * Indicate whether downloading pcap file is done
	 *
	 * @return true if downloading is done, false otherwise
	 */
	public boolean getIsFinished() {
		return isFinished;
	}

	/**
	 * Set the indication of whether downloading pcap file is done
	 *
	 * @param isFinished
	 */
	public void setIsFinished(boolean isFinished) {
		this.isFinished = isFinished;
	}

	public PktCapFileIOInfo() {
	}

	/**
	 * The two ints come side by side, so swapping lastSequence and receivedByte still compiles.
	 */
	public PktCapFileIOInfo(String sessionId, String fileName, int lastSequence,
			int receivedByte, FileChannel fileChannel, boolean isFinished) {
		this.sessionId = sessionId;
		this.fileName = fileName;
		this.lastSequence = lastSequence;
		this.receivedByte = receivedByte;
		this.fileChannel = fileChannel;
		this.isFinished = isFinished;
	}

	@Override
	public String toString() {
		// The channel is printed through its own toString, not through any file content.
		return new StringBuilder()
			.append("PktCapData [sessionId=").append(sessionId)
			.append(", fileName=").append(fileName)
			.append(", lastSequence=").append(lastSequence)
			.append(", receivedByte=").append(receivedByte)
			.append(", fileChannel=").append(fileChannel)
			.append(", isFinished=").append(isFinished)
			.append("]").toString();
	}
}
