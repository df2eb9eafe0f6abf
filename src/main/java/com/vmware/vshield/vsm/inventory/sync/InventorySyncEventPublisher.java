package com.vmware.vshield.vsm.inventory.sync;

import com.vmware.nsx.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Service;

/**
 * This class maintains a list of subscribers to receive notifications on first
 * inventory sync event from VIM
 */
@Service
public class InventorySyncEventPublisher {
    // two types of inventory sync
    public enum InventorySyncEvent {
        /**
         * Scenario where VSM service is started and contacted VIM for first
         * time. At this point VSM may not have all MO's so all caches might
         * have to be updated.
         */
        FIRST_SYNC_AFTER_VSM_START,

        /**
         * This is regular update where VSM knows all MO's. So during this
         * update only the updated MO details are sent in the update set.
         */
        REGULAR_UPDATE;
    }

    private static Logger logger = Logger.getLogger();

    // observers to notify
    private final List<InventorySyncObserver> observers;

    // Sync type
    private InventorySyncEvent sync;

    // Assume this is first update
    private boolean firstSync;

    /**
     * Default constructor
     */
    public InventorySyncEventPublisher() {
        firstSync = true;
        observers = new ArrayList<InventorySyncObserver>();
    }

    /**
     * Called by spring for initialization. Just a sanity check in logs that the
     * publisher is initialized.
     */
    @PostConstruct
    public void init() {
        logger.info("Initialized the InventorySycnEventPublisher");
    }

    /**
     * Adds a new observer to the list if its not already added to the list.
     * 
     * @param observer
     *            Observer to add
     */
    public void addObserver(InventorySyncObserver observer) {
        // Null and equal observers are ignored, so each observer appears at most once and is
        // updated at most once.
        if (observer != null && !this.observers.contains(observer)) {
            this.observers.add(observer);
        }
    }

    /**
     * Removes a specific observer from the notification list
     * @param observer Observer to remove
     */
    public void removeObserver(InventorySyncObserver observer) {
        observers.remove(observer);
    }

    /**
     * Observers are notified only on the first call. They are notified in a
     * separate thread so that any delay on notifying clients will not affect
     * others in the list
     */
    public void publishSyncEvent() {

        // Notify clients in a separate thread
        if (this.firstSync) {

            logger.info(
                    "Notifying first time inventory sync event to observers. Number of observers {}",
                    observers.size());

            // The loop runs on a new thread, so publishSyncEvent returns before any observer is
            // updated; a slow observer only delays the observers after it in the list.
            Thread notifierThread = new Thread() {
                @Override
                public void run() {
                    for (InventorySyncObserver observer : observers) {
                        try {
                            // Every observer receives FIRST_SYNC_AFTER_VSM_START; this class never
                            // sends REGULAR_UPDATE.
                            observer.update(InventorySyncEvent.FIRST_SYNC_AFTER_VSM_START);
                        } catch (Exception ex) {
                            // isolate each observer from failing each other
                            logger.error(ex, "Error thrown by observer during notification");
                        }
                    }
                }
            };

            notifierThread.start();
            // From here on, calls only log at debug level, so an observer added after the first
            // publish never receives the event.
            this.firstSync = false;
        } else {
            logger.debug("Regular update");
        }
    }
}
