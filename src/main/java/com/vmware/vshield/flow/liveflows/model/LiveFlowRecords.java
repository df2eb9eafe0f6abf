/*
 * Keeps one context's live flow records in a map keyed by flow id, with the UI refresh rate, host
 * polling interval and the times of the last UI read and last host update. Host batches enter
 * through updateLiveFlowRecords, which merges them and then drops records marked for deletion;
 * clone copies every record into a new instance and marks each original. Both steps lock the map,
 * so they never interleave, and the two expiry checks compare the current time with the stored
 * timestamps.
 */
package com.vmware.vshield.flow.liveflows.model;

import com.vmware.nsx.logging.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * LiveFlowRecords holds the live flow records of one context,
 * keyed by flow id.
 *
 */
public class LiveFlowRecords implements Cloneable {
    
   private static Logger logger = Logger.getLogger();
    
    /**
     * Update and clone synchronize on this map object; the getter and setter take no lock, and the
     * setter changes which object later calls lock.
     */
    private Map<Long, LiveFlowRecord> liveFlowRecordMap;
    private int refreshRate;
    private int interval;
    /**
     * These hold absolute epoch milliseconds of the last UI read and last host update, not elapsed
     * durations.
     */
    private long timeSinceLastGet;
    private long timeSinceLastUpdateFromHost;
        
    public LiveFlowRecords(int refreshRate, int pollingInterval) {
        this.refreshRate = refreshRate;
        timeSinceLastGet = System.currentTimeMillis();
        timeSinceLastUpdateFromHost = System.currentTimeMillis();
        interval = pollingInterval;
        liveFlowRecordMap = new HashMap<Long, LiveFlowRecord>();
    }
    
    /**
     * Only updateLiveFlowRecords calls this, already holding the map lock; removal goes through
     * the iterator to avoid ConcurrentModificationException.
     */
    private int deleteRecordsReadyForDeletion() {
        Iterator<Map.Entry<Long, LiveFlowRecord>> iterator = liveFlowRecordMap.entrySet()
                .iterator();
        
        int deleted = 0;
        while (iterator.hasNext()) {
           Map.Entry<Long, LiveFlowRecord> pair = iterator.next();
           LiveFlowRecord liveFlowRecord = pair.getValue();
           if (liveFlowRecord.getMarkReadyForDeletion().equals(true)) {
              iterator.remove();
              deleted++;
           }
        }
        return deleted;
     }
    
    /**
     * Adds the newly received {@code liveFlowRecords} to existing
     * {@code liveFlowRecordMap}. It also removes older entries which
     * have been marked for deletion by a previous {@code clone}
     */
    public void updateLiveFlowRecords(List<LiveFlowRecord> liveFlowRecords) {
       LiveFlowRecord oldRecord = null;
       synchronized (liveFlowRecordMap) {
          for(LiveFlowRecord newRecord : liveFlowRecords) {
             // A known flow id updates the stored record in place, keeping that object in the map;
             // an unknown id stores the incoming object itself.
             oldRecord = liveFlowRecordMap.get(newRecord.getFlowId());
             if(oldRecord != null) {
                oldRecord.updateLiveFlowRecord(newRecord);
             } else {
                liveFlowRecordMap.put(newRecord.getFlowId(), newRecord);
             }
          }
          // Runs after the merge under the same lock, so a record marked by an earlier clone is
          // removed now if its mark is still set after updateLiveFlowRecord.
          int staleRecordsDeleted = deleteRecordsReadyForDeletion();
          logger.debug("Total number of records from host {} stale entries deleted {}",
                liveFlowRecords.size(), staleRecordsDeleted);
       }
    }
    
    @Override
    public LiveFlowRecords clone() {
        LiveFlowRecords llfr = new LiveFlowRecords(refreshRate, interval);
        
        synchronized (liveFlowRecordMap) {
           Iterator<Map.Entry<Long, LiveFlowRecord>> iterator = liveFlowRecordMap.entrySet()
                   .iterator();
           while (iterator.hasNext()) {
              Map.Entry<Long, LiveFlowRecord> pair = iterator.next();
              Long key = pair.getKey();
              LiveFlowRecord value = pair.getValue();
              // The copy holds a clone of each record, while the original is marked for deletion
              // and its not-shown-even-once flag cleared.
              llfr.liveFlowRecordMap.put(key, value.clone());           
              value.setMarkReadyForDeletion(true);
              value.setNotShownEvenOnce(false);
           }
        }
        return llfr;
    }

    public Map<Long, LiveFlowRecord> getLiveFlowRecordMap() {
        return liveFlowRecordMap;
    }
    public void setLiveFlowRecordMap(Map<Long, LiveFlowRecord> liveFlowRecordMap) {
        this.liveFlowRecordMap = liveFlowRecordMap;
    }
    public int getRefreshRate() {
        return refreshRate;
    }
    public void setRefreshRate(int refreshRate) {
        this.refreshRate = refreshRate;
    }
    public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public long getTimeSinceLastGet() {
        return timeSinceLastGet;
    }
    public void setTimeSinceLastGet(long timeSinceLastGet) {
        this.timeSinceLastGet = timeSinceLastGet;
    }
    public long getTimeSinceLastUpdateFromHost() {
		return timeSinceLastUpdateFromHost;
	}

	public void setTimeSinceLastUpdateFromHost(long timeSinceLastUpdateFromHost) {
		this.timeSinceLastUpdateFromHost = timeSinceLastUpdateFromHost;
	}

	public void updateTimeSinceLastGet() {
        this.timeSinceLastGet = System.currentTimeMillis();
    }
    
    /**
     * Read from a system property on each call; a missing or unparsable value gives 10.
     */
    public int getUILatencyTolerance() {
       //number of refresh periods the UI may miss before the session times out
       return  Integer.getInteger("flows.liveflows.UILatencyTolerance", 10);
    }

    public Boolean hasSessionExpired() {
        long now = System.currentTimeMillis();
        // get refresh rate is sent in seconds from UI
        //converting all to seconds
        if ((now - getTimeSinceLastGet()) / 1000 > getUILatencyTolerance() * getRefreshRate()) {
           logger.info("Session has expired from UI, lastGetTime {} current Time {} refreshRate {}",
              getTimeSinceLastGet(),now, getRefreshRate());
           return true;
        } else {
           return false;
        }
     }
    
    public void updateTimeSinceLastUpdateFromHost() {
        this.timeSinceLastUpdateFromHost = System.currentTimeMillis();
    }
    
    public Boolean hasSessionExpiredFromHost() {
        long now = System.currentTimeMillis();
        // get interval is sent in seconds from host
        //converting all to seconds
        if ((now - getTimeSinceLastUpdateFromHost()) / 1000 > 3 * getInterval()) {
           logger.info("Session has expired from host, lastUpdateTime {} current Time {} interval {}",
                 getTimeSinceLastUpdateFromHost(),now, getInterval());
           return true;
        } else {
           return false;
        }
     }
    
    @Override
    public String toString() {
        return "LiveFlowRecords [liveFlowRecordMap=" + liveFlowRecordMap
                + ", refreshRate=" + refreshRate + ", timeSinceLastGet="
                + timeSinceLastGet + "]";
    }
}
