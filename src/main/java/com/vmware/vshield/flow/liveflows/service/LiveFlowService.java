package com.vmware.vshield.flow.liveflows.service;

import com.vmware.vshield.flow.liveflows.model.LiveFlowFilter;
import com.vmware.vshield.flow.liveflows.model.LiveFlowRecord;
import com.vmware.vshield.flow.liveflows.model.LiveFlowRecords;

import java.util.List;

/**
 * LiveFlowService provides liveflow service to UI and dfw rules to startCapture
 * or continueCapture
 * 
 */
public interface LiveFlowService {
    /**
     * Creates Live flow hashmap and initializes settings. If it already exists, 
     * this call acts like a continue live flows call from UI
     */
    void startLiveFlowCapture(String contextId, int refreshRate);

    /**
     * stop live flows.
     */
    void stopLiveFlowCapture(String contextId);
    
    /**
     * Takes only the context id; the refresh rate is changed through updateLiveFlowRefreshRate.
     */
    void continueLiveFlowCapture(String contextId);
    
    /**
     * LiveFlowRecords reads its refresh rate as seconds and multiplies it by the UI latency
     * tolerance to decide when a session expires.
     */
    void updateLiveFlowRefreshRate(String contextId, int refreshRate);
    
    /**
     * get live flow records for rule
     * 
     * @param contextId
     * @param filter
     */
    LiveFlowRecords getLiveFlow(String contextId, LiveFlowFilter filter);
    
    /**
     * Updates records for respective rules
     * 
     * @param contextId
     * @param hostId
     * @param liveFlowRecords
     */
    void updateLiveFlowRecords(String contextId, String hostId, List<LiveFlowRecord> liveFlowRecords);

	/**
	 * removes an already existing live flow entry
	 * 
	 * @param contextId
	 */
	void removeLiveFlowEntry(String contextId);
 
	/**
	 * adds a new live flow entry
	 * 
	 * @param contextId
	 * @param refreshRateProp
	 */
	void addNewEntryToMap(String contextId, int refreshRateProp);
	
	/**
	 * get live flow records for rule
	 * 
	 * @param contextId
	 * @param filter
	 */
	LiveFlowRecords getLiveFlowRecords(String contextId, LiveFlowFilter filter);

}
