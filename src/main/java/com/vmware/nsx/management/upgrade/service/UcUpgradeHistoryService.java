package com.vmware.nsx.management.upgrade.service;

import com.vmware.nsx.management.upgrade.model.UpgradeHistory;

import java.util.List;

/**
 * Read and append access to upgrade history; setUpgradeHistory stores one new entry.
 */
public interface UcUpgradeHistoryService {
	
    /**
     * Get list of all upgrade history
     * 
     * @return
     */
    public List<UpgradeHistory> getUpgradeHistory();

    /**
     * Save upgrade operation
     * 
     * @param ucHistory
     */
    public void setUpgradeHistory(UpgradeHistory ucHistory);
    
}
