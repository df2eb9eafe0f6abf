/*
 * Thin service that passes upgrade history reads and writes straight to UpgradeHistoryDao, adding
 * only a transaction around the write.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import com.vmware.nsx.logging.LogMessageId;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.model.UpgradeHistory;
import com.vmware.nsx.management.upgrade.service.UcUpgradeHistoryService;
import com.vmware.nsx.management.upgrade.service.dao.UpgradeHistoryDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UcUpgradeHistoryServiceImpl implements UcUpgradeHistoryService {
	
	private Logger logger = Logger.getLogger(
			LogMessageId.SYSTEM, "nsx-manager",
			"upgrade-coordinator");
	
	
	@Autowired
	private UpgradeHistoryDao upgradeHistoryDao;

	/**
	 * There is no transaction annotation here, so the read runs with whatever transaction the
	 * caller has.
	 */
	@Override
	public List<UpgradeHistory> getUpgradeHistory() {
		return upgradeHistoryDao.list();
	}

	/**
	 * The DAO's persist needs an active transaction, which this annotation opens and commits when
	 * the method returns; the id that save returns is discarded.
	 */
	@Override
	@Transactional
	public void setUpgradeHistory(UpgradeHistory ucHistory) {
		upgradeHistoryDao.save(ucHistory);
	}
    
}
