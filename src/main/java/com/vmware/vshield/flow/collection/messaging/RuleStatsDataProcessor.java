package com.vmware.vshield.flow.collection.messaging;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.messaging.service.FirewallMessageType;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This class is responsible for handling incoming stats messages and storing the stats message in the queue for further
 * processing.<br/>
 * 
 * Producers may enqueue from multiple threads while a separate consumer thread dequeues, so a lock-free
 * ConcurrentLinkedQueue is used for offer(enqueue) and poll(dequeue).
 * 
 */
@Component
public class RuleStatsDataProcessor {

    @Autowired
    RuleStatsDataService statsDataService;

    private static final Logger log = Logger.getLogger();

    private ConcurrentLinkedQueue<StatsMessage> queue;

    private Long maxQueueLimit;
    private AtomicInteger count;

    /**
     * Spring will invoke this only once after it is constructed.
     */
    @PostConstruct
    public void init() {
        try {
            // Read once at startup, so changing the system property afterwards has no effect until
            // the bean is created again.
            maxQueueLimit = getMaxQueueLimit();
            queue = new ConcurrentLinkedQueue<StatsMessage>();
            count = new AtomicInteger(0);
            /* Start the consumer thread only once */
            Thread RuleStatsDataConsumerThread = new Thread(new RuleStatsDataConsumer(queue));
            RuleStatsDataConsumerThread.start();
        } catch (Exception e) {
            e.printStackTrace();
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Unable to create Queue");
        }
    }

    /**
     * Queue the received message while does not exceed the maxQueueLimit. 
     * 
     * @param messageType
     * @param message
     * @param hostId
     */
    public void addStatsMessage(FirewallMessageType messageType, byte[] message, String hostId) {
        log.debug("Adding stats task to queue: {}", hostId);
        /* Queue length check to ensure that too many tasks are not queued */
        try {
            // Checked before the limit, so disabled stats or other message types are dropped
            // quietly and never count toward maxQueueLimit.
            if(ignoreMessage(messageType)) {
                return;
            }
            
            // The count is kept apart from the queue because ConcurrentLinkedQueue.size() walks
            // every node. At the limit a message is dropped and only logged, not retried.
            if (count.get() < maxQueueLimit) { 
                // Logs once each time enqueuing resumes from an empty queue.
                if (count.get() == 0 ){
                    log.info("Starting enqueue with max queue limit {}, startEnqueuTime - {} hostId {}", maxQueueLimit, System.currentTimeMillis(), hostId);
                }
                StatsMessage statsMessage = new StatsMessage(hostId, message); 
                queue.offer(statsMessage);
                count.incrementAndGet();
            } else {
                log.error("Unable to handle stats message, queue full");
            }
        } catch(Exception e) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Exception occurred while adding data to queue - {}", e.getMessage());
        }
    }
    
    private boolean ignoreMessage(FirewallMessageType messageType){
        if(!statsDataService.isStatsEnabled() || !isMessageTypeHandled(messageType)){
            return true;
        }
        return false;
    }
    
    public Long getMaxQueueLimit(){
        // Long.getLong reads a JVM system property. It falls back to 500 when the property is
        // absent or not a valid long.
        return Long.getLong("firewall.rulestats.maxQueueLimit", 500l);
    }
    
    public boolean isMessageTypeHandled(FirewallMessageType messageType) {
        // Only RULESTATSRESPONSE is handled; every other type is ignored by addStatsMessage.
        if(messageType == FirewallMessageType.RULESTATSRESPONSE) {
            return true;
        }
        return false;
    }

    /**
     * Inner class which encapsulates hostId and stats message as its members
     *
     */
    static class StatsMessage {
        String hostId;
        byte[] message;

        StatsMessage(String hostId, byte[] message) {
            this.hostId = hostId;
            this.message = message;
        }

        String getHostId () {
            return this.hostId;
        }
        
        byte[] getMessage() {
            return this.message;
        }
    }
    
    /**
     * This consumer thread is started once and runs continuously dequeuing the stats messages and called the
     * addStatsData function of rulestats service to store data in internal map.
     */
    private class RuleStatsDataConsumer implements Runnable {
        private ConcurrentLinkedQueue<StatsMessage> consumerQueue;

        public RuleStatsDataConsumer(ConcurrentLinkedQueue<StatsMessage> queue) {
            consumerQueue = queue;
        }

        @Override
        public void run() {
            while (true) { // Run continuously
                try {
                    // The empty check avoids a poll on every pass, but poll can still return null,
                    // which line 146 guards.
                    if (!consumerQueue.isEmpty()) {
                       /*Try-catch here since we dont want the thread itself to exit on exception*/
                        try {
                            StatsMessage statsMessage = consumerQueue.poll(); 
                            // Matches the increment in addStatsMessage, so the count follows the
                            // number of queued messages.
                            count.decrementAndGet();
                            log.debug("Queue size {}", count);
                            if(statsMessage != null) {
                                statsDataService.addStatsData(statsMessage.getMessage(), statsMessage.getHostId());
                                /* Assisting gc*/
                                statsMessage = null;
                            }
                        } catch(Throwable t) {
                            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), t, "Error occurred in consumer thread - " + t.getMessage());
                        }
                    }
                    // Runs after every pass, even when a message was handled. Because each pass
                    // takes at least 1 ms, the consumer drains no more than about 1000 messages
                    // per second.
                    Thread.sleep(1); /* Avoid busy spinning */
                } catch (Exception ex) {
                    // Reached when the sleep is interrupted. Returning ends the consumer, and
                    // nothing in this class starts it again.
                    log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception error while dequeing stats msg from queue to add to internal map {}", ex.getMessage());
                    return;
                }
            }
        }

    }
    
}
