/*
 * Hands out queued items so that items sharing a key are never out at once, while different keys
 * can be worked on in parallel. add() queues an item under its key and marks the key available
 * unless one of its items is in flight. next() blocks until a key is available, marks it in flight
 * and returns the head of its queue. Each returned item must be passed to processed(), which
 * releases the key and puts it behind other keys if items remain. One lock guards all state.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.vshield.vsm.messaging.service.Scheduler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A scheduler that retrieves items from the scheduler in a order in such a way
 * that serial  execution is guaranteed for items for which the key values are
 * the same
 */
public class KeyOrderedScheduler implements Scheduler {

    private final Map<String, Queue<SchedulableItem>> itemsMap = new HashMap<String, Queue<SchedulableItem>>();

    private final Set<String> availableKeys = new LinkedHashSet<String>();

    /**
     * Keys handed out by next() and not yet passed to processed(); add() never makes these
     * available, which keeps same-key items serial.
     */
    private final Set<String> unavailableKeys = new HashSet<String>();

    private final ReentrantLock availabilityLock = new ReentrantLock();

    private final Condition isAvailable = availabilityLock.newCondition();


    /**
     * A null key gives the class name alone; otherwise the result is class name, "###" and key, so
     * class com.x.Job with key "42" gives "com.x.Job###42". Equal keys of different classes never
     * block each other.
     */
    private <T extends SchedulableItem> String getSchedulableItemKey(String key, Class<T> clazz) {
        String toReturn = clazz.getName();
        if (key != null) {
            toReturn += "###" + key;
        }
        return toReturn;
    }

    private String getSchedulableItemKey(SchedulableItem schedulableItem) {
        return getSchedulableItemKey(schedulableItem.getKey(), schedulableItem.getClass());
    }

    @Override
    public void add(SchedulableItem schedulableItem) {
        String key = getSchedulableItemKey(schedulableItem);
        availabilityLock.lock();
        try {
            Queue<SchedulableItem> itemsQueue = itemsMap.get(key);
            if (itemsQueue == null) {
                itemsQueue = new LinkedBlockingQueue<SchedulableItem>();
                itemsMap.put(key, itemsQueue);
            }
            itemsQueue.add(schedulableItem);
            if (unavailableKeys.contains(key) == false) {
                availableKeys.add(key);
                isAvailable.signal();
            }
        } finally {
            availabilityLock.unlock();
        }
    }

    @Override
    public SchedulableItem next() {
        SchedulableItem toReturn = null;
        availabilityLock.lock();
        try {
            while (true) {
                Iterator<String> iterator = availableKeys.iterator();
                if (iterator.hasNext()) {
                    String key = iterator.next();
                    iterator.remove();
                    unavailableKeys.add(key);
                    Queue<SchedulableItem> itemsQueue = itemsMap.get(key);
                    toReturn = itemsQueue.poll();
                    break;
                }
                // await releases the lock so add() and processed() can run; the loop re-checks
                // because another caller may take the key first.
                isAvailable.await();
            }
        } catch (InterruptedException e) {
            //DO NOTING
        } finally {
            availabilityLock.unlock();
        }
        // If the wait was interrupted, toReturn is still null and null is returned.
        return toReturn;
    }

    @Override
    public void processed(SchedulableItem schedulableItem) {
        String key = getSchedulableItemKey(schedulableItem);
        availabilityLock.lock();
        try {
            Queue<SchedulableItem> queue = itemsMap.get(key);
            // With no items waiting, the key stays out of both sets until add() brings it back.
            unavailableKeys.remove(key);
            if (queue != null && queue.isEmpty() == false) {
                availableKeys.add(key);
                isAvailable.signal();
            }
        } finally {
            availabilityLock.unlock();
        }
    }

    @Override
    public <T extends SchedulableItem> void removeKey(String key, Class<T> clazz) {
        availabilityLock.lock();
        try {
            String mapKey = getSchedulableItemKey(key, clazz);
            availableKeys.remove(mapKey);
            itemsMap.remove(mapKey);
        } finally {
            availabilityLock.unlock();
        }
    }
}
