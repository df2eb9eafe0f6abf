/*
 * Keeps one ReentrantLock per agency name in a concurrent map, so callers naming the same agency
 * serialise on one lock; lockAgency acquires and returns it for the caller to unlock, and
 * removeAgency drops the entry so later requests get a new lock.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.nsx.logging.Logger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

@Component
public class AgencyLock {

    private volatile ConcurrentMap<String, Lock> agencyNameToLockMap;

    private static Logger logger = Logger.getLogger();

    @PostConstruct
    public void init() {
        agencyNameToLockMap = new ConcurrentHashMap<String, Lock>();
    }

    public Lock lockAgency(String agencyName) throws InterruptedException {
        if (agencyName == null) {
            return null;
        }

        logger.debug("attenpting to lock agency with name {} ", new Object[]{agencyName});
        Lock lock = agencyNameToLockMap.get(agencyName);
        if (lock == null) {
            lock = new ReentrantLock();
            // putIfAbsent settles the race where two threads both found no lock: the later thread
            // adopts the lock already stored, so one name never maps to two locks.
            Lock currentLock = agencyNameToLockMap.putIfAbsent(agencyName, lock);
            if (currentLock != null) {
                lock = currentLock;
            }
        }
        lock.lockInterruptibly();
        return lock;
    }

    public void removeAgency(String agencyName) {
        logger.debug("removing the lock for agency with name {} ", new Object[]{agencyName});
        agencyNameToLockMap.remove(agencyName);
    }
}
