package com.vmware.vshield.firewall.model;

import com.vmware.vshield.firewall.model.PktCapSession.SessionError;
import com.vmware.vshield.firewall.model.PktCapSession.SessionStatus;

/**
 * Packet capture status information reported by vShield app agent.
 *
 *  * <DIV id="PktCapStatusReport.new" name="API Model" data={API Model Not Input:PktCapStatusReport}></DIV>
 */
public class PktCapStatusReport {
    /**
     * This class uses the same SessionStatus and SessionError enums as PktCapSession, so adding a
     * constant there changes what a report can carry. Every field starts null.
     */
    private String sessionId;
    private SessionStatus status;
    private SessionError error;
    private String errorMsg;

    /**
	 *  Get the session id of the packet capture
	 * 
	 * @return  the session id of the packet capture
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
	 * Get the session error
	 * 
	 * @return the session error
	 */
    public SessionError getError() {
        return error;
    }

	/**
	 * Set the session error
	 * 
	 * @param error
	 */
    public void setError(SessionError error) {
        this.error = error;
    }

	/**
	 * Get the detailed session error message
	 * 
	 * @return the detailed session error message
	 */
    public String getErrorMsg() {
        return errorMsg;
    }

	/**
	 * Set the detailed session error message
	 * 
	 * @param errorMsg
	 */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public PktCapStatusReport() {
    }

    /**
     * Unlike PktCapSession, a report has no request, filename or times. Only the session id links
     * it to a session.
     */
    public PktCapStatusReport(String sessionId, SessionStatus status,
            SessionError error, String errorMsg) {
        this.sessionId = sessionId;
        this.status = status;
        this.error = error;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        // A null error or message prints as "null".
        return new StringBuilder()
            .append("PktCapStatusReport [sessionId=").append(sessionId)
            .append(", status=").append(status)
			.append(", error=").append(error)
			.append(", errorMsg=").append(errorMsg)
			.toString();
    }
}
