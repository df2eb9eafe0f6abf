/*
 * Runs a scheduled draft-compaction job that does nothing unless autodraft is enabled. When it is
 * enabled, doCompaction reads the change count from CompactionService and does a first compaction
 * if none exists yet. It then deletes old drafts and, once enough changes have built up, compacts
 * the next batch. If the stored compaction count has reached the allowed maximum, the oldest
 * compaction is deleted first. Both thresholds are read from system properties once, in the
 * constructor.
 */
package com.vmware.vshield.firewall.draft.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dao.FirewallDraftDao;
import com.vmware.vshield.firewall.draft.dao.CompactionHistoryDao;
import com.vmware.vshield.firewall.facade.FirewallDraftFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CompactionTask {
	
	@Autowired
	CompactionService compactionService;
	
	@Autowired
	FirewallDraftDao draftDao;
	
	@Autowired
	CompactionHistoryDao compactionHistoryDao;
	
	@Autowired
	FirewallDraftFacade draftFacade;

	
	private final Logger logger = Logger.getLogger();
	private Integer changeCountLimit;
	private Integer compactionsAllowed;
	public CompactionTask(){
		// Integer.getInteger falls back to 20 changes and 5 compactions when the property is
		// absent or not a valid integer.
		changeCountLimit = Integer.getInteger("firewall.draft.changeCount", 20);
		compactionsAllowed = Integer.getInteger("firewall.draft.compactionsAllowed", 5);
	}
	
	
	// every 10mins.
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	@Scheduled(fixedDelay = 600000L)
	public void doCompaction(){
		 
		logger.info("Compaction Task has been invoked");	
		
		//if autodraft is not enabled then dont do anything
		if(!draftFacade.autodraftIsEnabled()){
			logger.info("Autodraft is not enabled so skipping compaction task");
			return;
		}
		else{
			logger.info("Autodraft is enabled performing compaction task");
		}
		
		//if firewall is never compacted, do first time compaction
		long changeCount = compactionService.getNumberOfChangeSinceLastCompaction();
		// A count of -1 means no compaction exists yet. The run then continues with -1, which is
		// below any positive limit, so it returns after the draft cleanup.
		if(changeCount == -1){
			logger.debug("Performing first time compaction from compaction task");
			compactionService.performFirstTimeCompaction(null);
		}
		//delete the older draft entries
		draftDao.deleteDrafts(90);
		
		//compact only once the change count reaches the limit
		if(changeCount < changeCountLimit()){
			return;
		}
		
		// With 150 changes and a limit of 20, the batch is 150-90-20 = 40. With 100 changes,
		// 100-90-20 = -10, so the limit of 20 is used instead.
		int nextChangeCount = (int)changeCount - 90 - changeCountLimit();
		nextChangeCount = (nextChangeCount <= 0)? changeCountLimit() : nextChangeCount;
		
		logger.info("Total change count - {}, Compacting next {} changes, change count limit - {}", changeCount, nextChangeCount, changeCountLimit());
		
		//verify compaction count, if it has crossed maxlimit, it should be removed first
		long count = compactionService.getCompactionCount();
		// If deleteOldest fails, nothing is compacted in this run, so the number of stored
		// compactions does not go past the limit.
		if( count >= compactionsAllowed){
			logger.info("Deleting oldest compaction entry, compaction count has crossed maxLimit, count - {}", count);
			if(compactionService.deleteOldest())
				compactionService.compactNext(nextChangeCount);
			else
				logger.info("Delete oldest returned false");
		}else{
			logger.info("Compaction count less than limit, compacting next");
			compactionService.compactNext(nextChangeCount);			
		}	
		
	}
	
	private int changeCountLimit(){
		return changeCountLimit;
	}
	
	private int compactionLimit(){
		return this.compactionsAllowed;
	}
	
	

}
