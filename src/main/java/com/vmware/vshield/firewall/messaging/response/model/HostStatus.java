/*
 * Tracks delivery state for one host: a heartbeat id and time, plus three MessageStatus records
 * for rules, spoofguard and list updates. Callers pass a FirewallMessageType, and each switch
 * picks which records receive request numbers, response numbers or errors. A RULESET response
 * touches both the rule and list-update records, while CONTAINERSET touches only the list-update
 * record.
 */
package com.vmware.vshield.firewall.messaging.response.model;

import com.vmware.vshield.firewall.messaging.service.FirewallMessageType;

public class HostStatus {

	private String hostId;

	private long lastHeartBeatId;

	private long lastHeartBeatTime;

	private MessageStatus ruleStatus;

	private MessageStatus spoofguardStatus;

	private MessageStatus listUpdateStatus;

	/**
	 * All three status records start non-null, so the routing methods can call into them directly
	 * unless a setter later replaces one with null.
	 */
	public HostStatus(String hostId) {
		this.hostId = hostId;
		lastHeartBeatId = 0;
		ruleStatus = new MessageStatus();
		spoofguardStatus = new MessageStatus();
		listUpdateStatus = new MessageStatus();
	}

	public String getHostId() {
		return hostId;
	}

	public void setHostId(String hostId) {
		this.hostId = hostId;
	}

	public long getLastHeartBeatId() {
		return lastHeartBeatId;
	}

	public void setLastHeartBeatId(long lastHeartBeatId) {
		this.lastHeartBeatId = lastHeartBeatId;
	}

	public long getLastHeartBeatTime() {
		return lastHeartBeatTime;
	}

	public void setLastHeartBeatTime(long lastHeartBeatTime) {
		this.lastHeartBeatTime = lastHeartBeatTime;
	}

	public MessageStatus getRuleStatus() {
		return ruleStatus;
	}

	public void setRuleStatus(MessageStatus ruleStatus) {
		this.ruleStatus = ruleStatus;
	}

	public MessageStatus getSpoofguardStatus() {
		return spoofguardStatus;
	}

	public void setSpoofguardStatus(MessageStatus spoofguardStatus) {
		this.spoofguardStatus = spoofguardStatus;
	}

	public void setRequestGenNo(FirewallMessageType messageType, Long genNo) {
	}

	/**
	 * messageType must be non-null, because switching on a null enum throws. The chosen record's
	 * number must also be non-null, because it is unboxed to long. Example: RULESET with 7 and 3
	 * raises the rule request to 7 and the list-update request to 3.
	 */
	public void setRequestGenerationNumbers(FirewallMessageType messageType, Long generationNumber, Long generationNumberObjects) {
		switch (messageType) {
		case RULESET:
			ruleStatus.setRequestGenNo(generationNumber);
            // When the object number is absent, the list-update record is left untouched,
            // including its request timestamp.
            if (generationNumberObjects != null) {
                listUpdateStatus.setRequestGenNo(generationNumberObjects);
            }
			break;
		case SPOOFGUARDSET:
			spoofguardStatus.setRequestGenNo(generationNumber);
			break;
        case CONTAINERSET:
            listUpdateStatus.setRequestGenNo(generationNumber);
            break;
		}
	}

	public MessageStatus getListUpdateStatus() {
		return listUpdateStatus;
	}

	public void setListUpdateStatus(MessageStatus listUpdateStatus) {
		this.listUpdateStatus = listUpdateStatus;
	}

	public void setResponseGenNo(FirewallMessageType messageType, Long genNo) {
		switch (messageType) {
		case RULESET:
			ruleStatus.setResponseGenNo(genNo);
			// A rule response also advances the list-update response with the same number, which
			// clears that record's errors if the number moves forward.
			listUpdateStatus.setResponseGenNo(genNo);
			break;
		case SPOOFGUARDSET:
			spoofguardStatus.setResponseGenNo(genNo);
			break;
		case CONTAINERSET:
			listUpdateStatus.setResponseGenNo(genNo);
			break;
		}

	}

	public void setError(FirewallMessageType messageType, Long genNo,
			String error) {
		// Errors go only to the record for the given type, so RULESET errors are not copied to the
		// list-update record as responses are. Types not named in the switch are ignored.
		switch (messageType) {
		case RULESET:
			ruleStatus.addError(genNo, error);
			break;
		case SPOOFGUARDSET:
			spoofguardStatus.addError(genNo, error);
			break;
		case CONTAINERSET:
			listUpdateStatus.addError(genNo, error);
			break;
		}

	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("HostStatus [hostId=");
		sb.append(this.hostId);
		sb.append(", lastHeartBeatId=");
		sb.append(this.lastHeartBeatId);
		sb.append(", lastHeartBeatTime=");
		sb.append(this.lastHeartBeatTime);
		sb.append(", ruleStatus=");
		sb.append(this.ruleStatus);
		sb.append(", spoofguardStatus=");
		sb.append(this.spoofguardStatus);
		sb.append(", listUpdateStatus=");
		sb.append(this.listUpdateStatus);
		sb.append("]");
		return sb.toString();
	}


}
