package com.vmware.nsx.management.upgrade.service.dao;

import com.vmware.nsx.management.upgrade.model.UpgradeHistory;

import java.util.List;

/**
 * Persistence for upgrade history; save returns the id of the stored entry.
 */
public interface UpgradeHistoryDao {

	/**
	 * Return all the upgrade history.
	 * @return
	 */
	public	List<UpgradeHistory> list();
	
	/**
	 * Add entry on the DB upgrade history
	 * @param ucHistory
	 * @return id of the added entry
	 */
	public	long save(UpgradeHistory ucHistory);
	
}
