package com.vmware.vshield.vsm.messaging.publishing;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.messaging.service.PublisherService;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Collection;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * This component runs on the publisher side. 
 * It helps in tracking the sequence number of updates being sent over a topic and also handles synchronization.
 */
@Component
public class SyncManager {

	/**
	 * Per-topic counter. The accessors do not lock, so callers change these fields only between
	 * lockSequenceNumber and unlockSequenceNumber.
	 */
	public static class SequenceNumber {
		private long sequenceNumber = 0;
		private long publisherSequenceNumber = 0;
		/**
		 * Fair lock: waiting threads get it in arrival order, so the sync timer and publishers
		 * take turns.
		 */
		private final ReentrantLock lock = new ReentrantLock(true);
		private long timestamp = 0;

		public long getSequenceNumber() {
			return sequenceNumber;
		}
		public void setSequenceNumber(long sequenceNumber) {
			this.sequenceNumber = sequenceNumber;
		}
		public long getPublisherSequenceNumber() {
			return publisherSequenceNumber;
		}
		public void setPublisherSequenceNumber(long publisherSequenceNumber) {
			this.publisherSequenceNumber = publisherSequenceNumber;
		}
		public long getTimestamp() {
			return timestamp;
		}
		public void setTimestamp(long timestamp) {
			this.timestamp = timestamp;
		}
	}

	@Autowired
	private PublisherService publisherService;

	// Synchronization messages are sent on a topic at this interval.
	@Value("#{configProperties['messaging.synchronization.interval']}")
	private long syncInterval;

	// Unique per application startup.
	private String sessionId;

	private static final String TIMER_NAME = "SyncManagerSyncTimer";

	private static final Logger logger = Logger.getLogger();

	// Map of sequence number per topic.
	ConcurrentMap<String, SequenceNumber> topicSequenceNumberMap = new ConcurrentHashMap<>();
	 // Used to make sure that only one object is created per topic
	private final Object topicSequenceNumberMapLock = new Object();
	
	/**
	 * Copy-on-write lets the timer iterate while other threads register topics. Topics are never
	 * removed.
	 */
	Set<String> topicsToSync = new CopyOnWriteArraySet<>();

	/**
	 * Executes the sync task at a particular interval.
	 */
	final class SyncTask extends TimerTask {

		@Override
		public void run() {
			for (String topicToSync : topicsToSync) {
				// Creates an entry at sequence number 0 if the topic was registered but never
				// locked.
				SequenceNumber sequenceNumber = ensureSequenceNumber(topicToSync);
				try {
					// Holding the topic lock keeps the sequence number fixed while the Sync is
					// built and published.
					sequenceNumber.lock.lock();
					logger.debug("Topic '{}' is at sequence number '{}'.", topicToSync, sequenceNumber.sequenceNumber);
					if(!Utils.isItTimeYet(sequenceNumber.timestamp, syncInterval)) {
						// not the time yet
						continue;
					}
					
					final Sync sync = new Sync(sequenceNumber.sequenceNumber, System.currentTimeMillis());
					logger.debug("Publishing sync message.");
					publisherService.publishMessage(sync, topicToSync, null);
				}
				catch(Exception ex) {
					logger.error(ex, "Failed to process sync for topic '{}'.", topicToSync);
				}
				finally {
					sequenceNumber.lock.unlock();
				}
			}
		}	
	}

	@PostConstruct
	private void init() {
		// New random id on every startup, while sequence numbers start again at 0.
		sessionId = UUID.randomUUID().toString();
		logger.debug("New session started. Session Id = '{}'", sessionId);

		logger.debug("Creating a new timer to run the publisher-subscriber synchronization task every '{}' milli-seconds.", syncInterval);

		// create a daemon timer. The daemon thread would be stopped when the JVM exits.
		Timer timer = new Timer(TIMER_NAME, true);
		// First run after one interval, then fixed-delay repeats. A negative interval, or a period
		// of 0 or less, makes schedule throw and fails bean creation.
		timer.schedule(new SyncTask(), syncInterval, syncInterval);

		logger.debug("Timer created and task scheduled successfully.");
	}

	/**
	 * Creation is serialized so concurrent first callers share one SequenceNumber and therefore
	 * one lock. Entries are never removed, so the unlocked get returns the stored instance.
	 */
	private SequenceNumber ensureSequenceNumber(String topic) {
		synchronized(topicSequenceNumberMapLock) {
			if(!topicSequenceNumberMap.containsKey(topic)) {
				topicSequenceNumberMap.put(topic, new SequenceNumber());
			}
		}

		return topicSequenceNumberMap.get(topic);
	}

	public String getSessionId() {
		return sessionId;
	}

	public void registerTopicsForSynchronization(Collection<String> topics) {
		// A null collection is ignored, and the set collapses duplicate topics.
		if(topics == null) {
			return;
		}

		topicsToSync.addAll(topics);
	}
	
	public long getCurrentSequenceNumber(String topic) {
		if(topic == null) {
			throw new InvalidArgumentException("topic");
		}
		
		return ensureSequenceNumber(topic).sequenceNumber;
	}

	/**
	 * Locks the sequence number for 'topic'. This lock would still be held after the exit from the method.
	 * 
	 * Note: 
	 * A call to this needs to be followed by a call to {@link #unlockSequenceNumber(String)}
	 */
	public SequenceNumber lockSequenceNumber(String topic) {
		if(topic == null) {
			throw new InvalidArgumentException("topic");
		}
		
		final SequenceNumber sequenceNumber = ensureSequenceNumber(topic);
		sequenceNumber.lock.lock();
		
		return sequenceNumber;
	}

	/**
	 * Unlocks the sequence number for 'topic'.
	 *
	 */
	public void unlockSequenceNumber(String topic) {
		if(topic == null) {
			throw new InvalidArgumentException("topic");
		}
		
		final SequenceNumber sequenceNumber = ensureSequenceNumber(topic);
		sequenceNumber.lock.unlock();
	}
}
