/*
 * Records the request and response generation numbers for one message stream, along with errors
 * keyed by generation number. Both numbers only move forward, and a newer response wipes the
 * stored errors.
 */
package com.vmware.vshield.firewall.messaging.response.model;

import java.util.HashMap;
import java.util.Map;

public class MessageStatus {

	private long requestGenNo = 0;

	private long responseGenNo = 0;

	private long eventGenerateForGenNo;

	private long lastRequestTimestamp;

	private Map<Long, String> errorList = new HashMap<Long, String>();

	public long getRequestGenNo() {
		return requestGenNo;
	}

	/**
	 * Keeps the larger of the old and new number. Example: at 5, a call with 3 leaves 5, yet the
	 * timestamp is still refreshed and eventGenerateForGenNo reset to 0 on every call.
	 */
	public void setRequestGenNo(long requestGenNo) {
		if (this.requestGenNo < requestGenNo) {
			this.requestGenNo = requestGenNo;
		}
		this.lastRequestTimestamp = System.currentTimeMillis();
		this.eventGenerateForGenNo = 0L;
	}

	public long getResponseGenNo() {
		return responseGenNo;
	}

	public void setResponseGenNo(long responseGenNo) {
		// Errors clear only when the number advances. A repeated or older response, such as 4
		// after 6, changes nothing.
		if (this.responseGenNo < responseGenNo) {
			this.responseGenNo = responseGenNo;
			this.errorList.clear();
		}
	}

	public Map<Long, String> getLastErrorList() {
		// Returns the live map, so changes made by the caller alter this record.
		return errorList;
	}

	public void setLastErrorList(Map<Long, String> lastErrorList) {
		this.errorList = lastErrorList;
	}

	public void addError(Long genNo, String error) {
		// A second error for the same genNo replaces the first.
		errorList.put(genNo, error);
	}

	public void clearErrorList() {
		errorList.clear();
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("MessageStatus [requestGenNo=");
		sb.append(this.requestGenNo);
		sb.append(", responseGenNo=");
		sb.append(this.responseGenNo);
		sb.append(", eventGenerateForGenNo=");
		sb.append(this.eventGenerateForGenNo);
		sb.append(", lastRequestTimestamp=");
		sb.append(this.lastRequestTimestamp);
		sb.append(", errorList=");
		sb.append(this.errorList);
		sb.append("]");
		return sb.toString();
	}

	/**
	 * @return Returns the eventGenerateForGenNo.
	 */
	public long getEventGenerateForGenNo() {
		return eventGenerateForGenNo;
	}

	/**
	 * @param eventGenerateForGenNo
	 *            The eventGenerateForGenNo to set.
	 */
	public void setEventGenerateForGenNo(long eventGenerateForGenNo) {
		this.eventGenerateForGenNo = eventGenerateForGenNo;
	}

	/**
	 * @return Returns the lastRequestTimestamp.
	 */
	public long getLastRequestTimestamp() {
		return lastRequestTimestamp;
	}

}
