package com.vmware.vshield.vsm.messaging.hostevents.model;

import java.io.Serializable;

/**
 * The payload (BSON) of an event a host reports on the host events queue: the event inside
 * "hostEvent".
 */
public class HostEvent implements Serializable {

	private static final long serialVersionUID = 1L;

	private HostEventInternal hostEvent;

	public HostEventInternal getHostEvent() {
		return hostEvent;
	}

	public void setHostEvent(HostEventInternal hostEvent) {
		this.hostEvent = hostEvent;
	}

	/**
	 * One event: the host, its type and name, how often it occurred and when (as the host writes
	 * it, yyyy-MM-dd'T'HH:mm:ss.SSS'Z').
	 */
	public static class HostEventInternal implements Serializable {

		private static final long serialVersionUID = 1L;

		private String hostId;
		private String eventType;
		private String eventName;
		private int counter;
		private String eventTimestamp;

		public String getHostId() {
			return hostId;
		}

		public void setHostId(String hostId) {
			this.hostId = hostId;
		}

		public String getEventType() {
			return eventType;
		}

		public void setEventType(String eventType) {
			this.eventType = eventType;
		}

		public String getEventName() {
			return eventName;
		}

		public void setEventName(String eventName) {
			this.eventName = eventName;
		}

		public int getCounter() {
			return counter;
		}

		public void setCounter(int counter) {
			this.counter = counter;
		}

		public String getEventTimestamp() {
			return eventTimestamp;
		}

		public void setEventTimestamp(String eventTimestamp) {
			this.eventTimestamp = eventTimestamp;
		}

		@Override
		public String toString() {
			return "HostEvent [hostId=" + hostId + ", eventType=" + eventType + ", eventName=" + eventName
					+ ", counter=" + counter + ", eventTimestamp=" + eventTimestamp + "]";
		}
	}
}
