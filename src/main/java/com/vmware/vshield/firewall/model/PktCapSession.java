package com.vmware.vshield.firewall.model;

import java.util.Map;

/**
 * Packet Capture Session Information
 *
 *  <DIV id="PktCapSession.new" name="API Model" data={API Model Not Input:PktCapSession}></DIV>
 */
public class PktCapSession {
	/**
	 * Status and error are independent fields. A session in ERROR can still have a null error,
	 * because nothing here sets one from the other.
	 */
	public enum SessionStatus { CREATED, STARTED, STOPPED, FINISHED, DELETED, ERROR };
	public enum SessionError { UNKNOWN, GET_SWITCHPORT_FAIL, INVALID_ARG, SESSION_NOT_FOUND, LAUNCH_PKTCAP_FAIL }

	private String sessionId;
	private SessionStatus status;
	private PktCapRequest request;
	private String filename;
	/**
	 * Both times are longs that stay 0 until set. The unit is whatever the caller stores.
	 */
	private long createTime;
	private long stopTime;
	private SessionError error;
	private String errorMsg;
	/**
	 * The context is not part of the constructor or of toString. The setter keeps the caller's map
	 * itself, so later changes to that map show through getContext.
	 */
	private Map<String, Object> context;

	/**
	 * Get the context information of the packet capture session
	 * 
	 * @return the context information of the packet capture session
	 */
	public Map<String, Object> getContext() {
		return context;
	}

	/**
	 * Set the context information of the packet capture session
	 * 
	 * @param context
	 */
	public void setContext(Map<String, Object> context) {
		this.context = context;
	}

	/**
	 * Get the session id
	 *
	 * @return the session id
	 */
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Set the session id
	 *
	 * @param sessionId
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * Get the session status
	 * 
	 * @return the session status
	 */
	public SessionStatus getStatus() {
		return status;
	}

	/**
	 * Set the session status
	 * 
	 * @param status
	 */
	public void setStatus(SessionStatus status) {
		this.status = status;
	}

	/**
	 * Get the request object of the packet capture session
	 * 
	 * @return the request object of the packet capture session
	 */
	public PktCapRequest getRequest() {
		return request;
	}

	/**
	 * Set the request object of the packet capture session
	 * 
	 * @param request
	 */
	public void setRequest(PktCapRequest request) {
		this.request = request;
	}

	/**
	 * Get the packet capture file name
	 * 
	 * @return the packet capture file name
	 */
	public String getFilename() {
		return filename;
	}

	/**
	 * Set the packet capture file name
	 * 
	 * @param filename
	 */
	public void setFilename(String filename) {
		this.filename = filename;
	}

	/**
	 * Get the timestamp when session is created
	 *
	 * @return the timestamp when session is created
	 */
	public long getCreateTime() {
		return createTime;
	}

	/**
	 * Set the timestamp when session is created
	 *
	 * @param createTime
	 */
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	/**
	 * Get the timestamp when session is stopped
	 *
	 * @return the timestamp when session is stopped
	 */
	public long getStopTime() {
		return stopTime;
	}

	/**
	 * Set the timestamp when session is stopped
	 *
	 * @param stopTime
	 */
	public void setStopTime(long stopTime) {
		this.stopTime = stopTime;
	}

	/**
	 * Get the internal error information if there is any
	 * 
	 * @return error info
	 */
	public SessionError getError() {
		return error;
	}

	/**
	 * Set the internal error information if there is any
	 * 
	 * @param error
	 */
	public void setError(SessionError error) {
		this.error = error;
	}

	/**
	 * Get the detail error information if there is any
	 * 
	 * @return the detail error information if there is any
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * Set the detail error information if there is any
	 * 
	 * @param errorMsg
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * Leaves status, request, error and all the texts null, and both times at 0.
	 */
	public PktCapSession() {
	}

	public PktCapSession(String sessionId, SessionStatus status,
			PktCapRequest request, String filename, long createTime,
			long stopTime, SessionError error, String errorMsg) {
		this.sessionId = sessionId;
		this.status = status;
		this.request = request;
		this.filename = filename;
		this.createTime = createTime;
		this.stopTime = stopTime;
		this.error = error;
		this.errorMsg = errorMsg;
	}

	@Override
	public String toString() {
		// The request is printed through its own toString, which for a subclass lists the port
		// fields before the base request fields. The context is not printed.
		return new StringBuilder()
				.append("PktCapSession [sessionId=").append(sessionId)
				.append(", status=").append(status)
				.append(", filename=").append(filename)
				.append(", createTime=").append(createTime)
				.append(", stopTime=").append(stopTime)
				.append(", error=").append(error)
				.append(" errorMsg=").append(errorMsg)
				.append(", request=").append(request)
				.toString();
	}
}
