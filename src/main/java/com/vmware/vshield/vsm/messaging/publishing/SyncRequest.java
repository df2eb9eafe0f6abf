/*
 * Carries a sync request: a list of per-topic entries plus a timestamp. Each entry holds two
 * positions, last and current, and each position is a session id paired with a sequence number.
 * SyncRequestEndpoint logs each pair as the session id, a dot, then the number.
 */
package com.vmware.vshield.vsm.messaging.publishing;

import java.util.List;

public class SyncRequest {
	
	/**
	 * Every field here is a reference type left null until set, so readers must check the Long
	 * values before unboxing them.
	 */
	public static class SyncRequestTopic {
		private String topic;
		private String lastSessionId;
		private String currentSessionId;
		private Long lastSequenceNumber;
		private Long currentSequenceNumber;

		public String getTopic() {
			return topic;
		}

		public void setTopic(String topic) {
			this.topic = topic;
		}

		public String getLastSessionId() {
			return lastSessionId;
		}

		public void setLastSessionId(String lastSessionId) {
			this.lastSessionId = lastSessionId;
		}

		public String getCurrentSessionId() {
			return currentSessionId;
		}

		public void setCurrentSessionId(String currentSessionId) {
			this.currentSessionId = currentSessionId;
		}

		public Long getLastSequenceNumber() {
			return lastSequenceNumber;
		}

		public void setLastSequenceNumber(Long lastSequenceNumber) {
			this.lastSequenceNumber = lastSequenceNumber;
		}

		public Long getCurrentSequenceNumber() {
			return currentSequenceNumber;
		}

		public void setCurrentSequenceNumber(Long currentSequenceNumber) {
			this.currentSequenceNumber = currentSequenceNumber;
		}	
	}
	

	/**
	 * SyncRequestEndpoint iterates this list directly when debug logging is on.
	 */
	private List<SyncRequestTopic> topics;

	private Long timestamp;
	
    public List<SyncRequestTopic> getTopics() {
		return topics;
	}

	public void setTopics(List<SyncRequestTopic> topics) {
		this.topics = topics;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}
	
}
