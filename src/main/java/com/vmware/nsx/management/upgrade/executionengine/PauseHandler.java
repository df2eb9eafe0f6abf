/*
 * Keeps one process-wide pause flag and a list of pause listeners. The first pause call while
 * unpaused calls onPause on each listener and drops those whose detachOnPause is true. Further
 * pause calls do nothing until unPause clears the flag. The flag is read and written under one
 * ReentrantLock, and the listener list is guarded by synchronizing on the list itself.
 */
package com.vmware.nsx.management.upgrade.executionengine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This class is responsible for managing the pause state of execution.
 */
public class PauseHandler {

    private boolean paused;
    private ReentrantLock pauseLock;
    private static PauseHandler pauseHandler;
    private List<PauseListener> pauseListeners;

    private PauseHandler() {
    }

    /**
     * Creates the instance together with its lock and listener list on the first call; later calls
     * return that same object.
     */
    public static PauseHandler getInstance() {
        if (pauseHandler == null) {
            pauseHandler = new PauseHandler();
            pauseHandler.pauseLock = new ReentrantLock();
            pauseHandler.pauseListeners = new ArrayList<PauseListener>();
        }
        return pauseHandler;
    }

    public void pause() {
        pauseLock.lock();
        try {
            // Listeners run while the pause lock is held, so callers of isPaused on other threads
            // block until every onPause returns. For PausableTaskExecutor, that includes
            // cancelling its pending tasks.
            if (!this.paused) {
                this.paused = true;
                // stop all subscribed listeners once they are done with their
                // ongoing works
                synchronized (pauseListeners) {
                    for (Iterator<PauseListener> iter = pauseListeners.iterator(); iter.hasNext();) {
                        PauseListener listener = iter.next();
                        listener.onPause();
                        // Removing through the iterator lets the list shrink mid-loop without a
                        // ConcurrentModificationException. SerialSingleTaskExecutor detaches here,
                        // while PausableTaskExecutor stays registered.
                        if (listener.detachOnPause()) {
                            iter.remove();
                        }
                    }
                }
            }
        } finally {
            pauseLock.unlock();
        }
    }

    public void unPause() {
        pauseLock.lock();
        try {
            // Clears only the flag. Listeners are not notified, so executors already shut down
            // stay shut down.
            this.paused = false;
        } finally {

            pauseLock.unlock();
        }
    }

    public boolean isPaused() {
        pauseLock.lock();
        try {
            return paused;
        } finally {

            pauseLock.unlock();
        }
    }

    public List<PauseListener> getPauseListeners() {
        return pauseListeners;
    }

    /**
     * Replacing the list also replaces the object that the add and remove methods synchronize on.
     */
    public void setPauseListeners(List<PauseListener> pauseListeners) {
        this.pauseListeners = pauseListeners;
    }

    public void addPauseListerner(PauseListener listener) {

        synchronized (pauseListeners) {
            // The contains check keeps each listener in the list at most once, compared by equals.
            if (!this.pauseListeners.contains(listener)) {
                this.pauseListeners.add(listener);
            }
        }
    }

    public void removePauseListener(PauseListener listener) {

        synchronized (pauseListeners) {
            if (this.pauseListeners.contains(listener)) {
                this.pauseListeners.remove(listener);
            }
        }
    }
}
