/*
 * Keeps stored snapshots of the firewall configuration keyed by label and builds the configuration
 * for any label by replaying recorded config changes onto a snapshot. compactNext reads the last
 * compacted label from the history, fetches the changes after it, copies that snapshot under the
 * label of the last change, replays the changes through command objects and saves both the
 * snapshot and a history entry. getCompactedConfig serves a label from an exact snapshot or from
 * the closest one plus the changes in between. performFirstTimeCompaction seeds the first snapshot
 * from the "globalroot-0" configuration, and deleteOldest prunes the oldest snapshot together with
 * the changes and drafts up to the next compaction label.
 */
package com.vmware.vshield.firewall.draft.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.dao.FirewallDraftDao;
import com.vmware.vshield.firewall.draft.dao.CompactionDao;
import com.vmware.vshield.firewall.draft.dao.CompactionHistoryDao;
import com.vmware.vshield.firewall.draft.dao.ConfigChangeDao;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallConfiguration;
import com.vmware.vshield.firewall.draft.model.CompactionHistory;
import com.vmware.vshield.firewall.draft.model.ConfigChange;
import com.vmware.vshield.firewall.draft.protobuf.FirewallConfigurationProtobuf;
import com.vmware.vshield.firewall.draft.util.ConfigChangeType;
import com.vmware.vshield.firewall.draft.util.ConfigType;
import com.vmware.vshield.firewall.draft.util.DraftUtils;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * In this service, we are implementing methods to compress the modifications into single record. 
 * The compression logic will be applied for every n record.
 */
@Service("CompactionService")
public class CompactionServiceImpl implements CompactionService {
	private final Logger logger = Logger.getLogger();
	
	@Autowired
	CompactionDao compactionDao;
	@Autowired
	CompactionHistoryDao compactionHistoryDao;
	@Autowired
	ConfigChangeService configChangeService;
	@Autowired
	ConfigChangeDao configChangeDao;
	@Autowired
	FirewallDao firewallDao;
	@Autowired
	FirewallDraftDao draftDao;

	/**
	 * Guards deleteOldest on this instance; it is taken with tryLock, so a concurrent caller gets
	 * false at once instead of waiting.
	 */
	Lock deleteLock = new ReentrantLock();
	/**
	 * Held from the start of performFirstTimeCompaction until its transaction has committed or
	 * rolled back, not just until the method returns.
	 */
	Lock firstCompactionLock = new ReentrantLock();
	
	@Override
	@Transactional(readOnly=false, propagation = Propagation.MANDATORY)
	public void compactNext(int count) {
		logger.debug("Compacting next {} entries", count);

		// Changes after this label are the ones not yet folded into any snapshot, so it is the
		// starting point of this batch.
		String startLabel = compactionHistoryDao.getLastCompactedLabel();
		logger.info("Last compacted label - {}", startLabel);

		List<ConfigChange> configChanges = configChangeService.getConfigChanges(startLabel, count);
		if (configChanges == null || configChanges.isEmpty()) {
			logger.info("No config changes returned for compaction, startLabel - {}, count - {}",startLabel, count);
			return;
		}

		// The label of the last fetched change becomes the label of the new snapshot.
		ConfigChange lastConfigChange = configChanges.get(configChanges.size()-1);
		// The count limit can cut through the changes sharing one label; the rest of that label's
		// changes are appended so the snapshot covers whole labels. Example: count 3 returns
		// changes A, B, B while label B has three changes, so the third B change is added.
		addMissingConfigChangesForLabel(configChanges,lastConfigChange.getLabel());
		
		String copiedConfigLabel = lastConfigChange.getLabel();
		logger.info("Copying data from {} to new data label {}", startLabel, copiedConfigLabel);
		// Per the log line, the snapshot at startLabel is copied into a new record labelled
		// copiedConfigLabel, and the batch is then applied to that copy.
		CompactedFirewallConfiguration config = compactionDao.copyConfiguration(copiedConfigLabel, startLabel);
		applyChanges(config, configChanges);
		compactionDao.saveCompactedFirewallConfiguration(config);
		// The history entry is what moves getLastCompactedLabel forward, so the next call starts
		// after this batch.
		compactionHistoryDao.saveCompactionHistory(new CompactionHistory(copiedConfigLabel));
	}
	
	private void addMissingConfigChangesForLabel(List<ConfigChange> configChanges, String label) {
		List<ConfigChange> lastChanges = configChangeService.getConfigChangesByLabel(label);
		if (lastChanges == null || lastChanges.isEmpty()) return;
		if (configChanges.containsAll(lastChanges)) return;
		
		for (ConfigChange lastChange : lastChanges) {
			if (!configChanges.contains(lastChange)) {
				configChanges.add(lastChange);
			}
		}
	}

	@Override
	@Transactional(readOnly=true, propagation = Propagation.MANDATORY)
	public CompactedFirewallConfiguration getCompactedConfig(String inputLabel) {
		logger.debug("Returning compacted configuration for label {}", inputLabel);
		// An exact snapshot is returned as stored; otherwise the closest compacted label is used
		// as the base.
		boolean isLabelCompacted = compactionHistoryDao.checkIfCompacted(inputLabel);
		// if compacted then directly return the stored compacted configuration
		if (isLabelCompacted) {
			logger.debug("Compaction match found for the label {}", inputLabel);
			CompactedFirewallConfiguration config = compactionDao
					.getDetachedCompactedFirewallConfigurationUsingLabel(inputLabel);
			return config;
		}

		String closestMatch = compactionHistoryDao.getClosestCompactedLabel(inputLabel);
		logger.debug("Not compacted earlier so found closest label - {} that matches input label - {}",
				closestMatch, inputLabel);

		CompactedFirewallConfiguration config = compactionDao
				.getDetachedCompactedFirewallConfigurationUsingLabel(closestMatch);

		// Replays only the changes between the closest snapshot label and the requested label.
		CompactedFirewallConfiguration compactedConfig = applyChanges(config, closestMatch, inputLabel);
		return compactedConfig;
	}

	@Override 
	@Transactional(readOnly=false, propagation = Propagation.MANDATORY)
	public void delete(String fwConfigClusterId) {
		// The argument is used as the label of the snapshot to delete.
		CompactedFirewallConfiguration compactedRuleBase = compactionDao
				.getCompactedFirewallConfigurationUsingLabel(fwConfigClusterId);
		compactionDao.deleteCompactedFirewallConfiguration(compactedRuleBase);

	}
	
	/**
	 * Runs in its own transaction and holds a lock until that transaction completes, so concurrent
	 * callers on this instance create at most one first compaction. Callers that arrive later receive the last compacted
	 * label instead.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW)
	public synchronized String performFirstTimeCompaction(String label) {
		// Locked before the synchronization is registered; if registration throws, the catch
		// releases the lock so it is not left held with no callback to free it.
		firstCompactionLock.lock();
		try {
			TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
				@Override
				public void afterCompletion(int status) {
					// Runs after commit or rollback, so a waiting caller only proceeds once this
					// snapshot is visible or abandoned.
					firstCompactionLock.unlock();
				}
			});
		} catch (RuntimeException e) {
			firstCompactionLock.unlock();
			throw e;
		}
		logger.info("Performing first time compaction for label {}", label);
		boolean taskInitiatedCompaction = false;
		
		// A non-zero count means an earlier caller already created the first snapshot, and its
		// label is returned instead.
		long compactionCount = getCompactionCount();
		if (compactionCount > 0 ) {
			logger.info("First time compaction already completed by another thread so return lable of that compaction instead");
			return compactionHistoryDao.getLastCompactedLabel();
		}
		
		// A null label means no change triggered this call; if changes exist anyway, the latest
		// change label is returned without compacting.
		if (label == null) {
			label = configChangeService.getLatestConfigChangeLabel();
			if(label != null) {
				logger.error(ErrorCode.INTERNAL_ERROR.getId(),
						"Invalid condition, Label must be passed if config changes have happend");
				return label;
			}
			// With no changes at all, a new label is generated and the flag makes a config change
			// record be saved for it below.
			label = DraftUtils.generateLabel();
			taskInitiatedCompaction = true;
			logger.info("Created a new label {} ", label);
		}

		logger.info("Performing first time compaction and assigning label - {}", label);
		FirewallConfiguration fwConfig = firewallDao.getFirewallConfiguration("globalroot-0", false);
		Map<String,Object> additionalParams = new HashMap<String,Object>();
		// The label reaches the protobuf wrapper through this parameter map, so the snapshot is
		// stored under it.
		additionalParams.put("label", label);
		FirewallConfigurationProtobuf wrapper = FirewallConfigurationProtobuf.fromDOs(fwConfig,additionalParams);
		
		if (taskInitiatedCompaction) {
			// We need to create a ConfigChange item just for record
			saveConfigChange(FirewallUtils.toString(fwConfig.getId()), label, wrapper.toBytes());
		}
		
		CompactedFirewallConfiguration compactedConfig = wrapper.toCompactedDO();
		compactedConfig.fixReferences();
		compactionDao.saveCompactedFirewallConfiguration(compactedConfig);
		compactionHistoryDao.saveCompactionHistory(new CompactionHistory(label));
		return label;
	}
	
	@Override
	@Transactional(readOnly=false, propagation = Propagation.MANDATORY)
	public long getCompactionCount() {
		return compactionDao.getCompactionCount();
	}
	
	@Override
	@Transactional(readOnly=false, propagation = Propagation.MANDATORY)
	public long getNumberOfChangeSinceLastCompaction() {
		String startLabel = compactionHistoryDao.getLastCompactedLabel();
		// -1 tells callers that no compaction exists yet, which is different from zero changes
		// since the last one.
		if (startLabel == null) return -1;
		return configChangeService.getNumberOfChangesSince(startLabel);
	}

	@Override
	@Transactional(readOnly=false, propagation = Propagation.MANDATORY)
	public boolean deleteOldest() {
		logger.info("Deleting oldest compacted config");
		// tryLock returns immediately, so only one deletion runs at a time and others report
		// false.
		if (deleteLock.tryLock()) {
			try {
				CompactedFirewallConfiguration oldestConfig = compactionDao.getOldestCompactedFirewallConfiguration();
				if ( oldestConfig == null ) {
					logger.info("Could not find oldest compacted config");
					return false;
				}
				String startLabel = oldestConfig.getLabel();
				// The next snapshot already contains everything up to its label, so the oldest
				// snapshot and the changes before that label can go. Example: snapshots at L1 and
				// L5 mean deleting L1 and calling deleteUpto(L5).
				String endLabel = compactionHistoryDao.getNextCompactionLabel(startLabel);
				
				logger.info("Getting labels for delete start label - {}, next label - {}", startLabel, endLabel);
				// if no next compaction exists then do nothing
				if (endLabel == null) return false;
				
				// keep everything if a draft still refers to a label in this range
				if (configChangeService.draftContainsAnyLabelBetween(startLabel, endLabel)) {
					// Nothing is deleted while a draft refers to a label in this range.
					return false;
				}
				logger.info("deleting config changes upto - {}", endLabel);
				
				// The snapshot, the changes and the drafts are all deleted in the caller's
				// transaction.
				compactionDao.deleteCompactedFirewallConfiguration(oldestConfig);
				configChangeService.deleteUpto(endLabel);
				draftDao.deleteUpto(endLabel);
			} finally {
				deleteLock.unlock();
			}
			// Reached only after the finally block has released the lock.
			return true;
		} 
		return false;
	}
	
	@Transactional(readOnly=false, propagation = Propagation.MANDATORY)
	private CompactedFirewallConfiguration applyChanges(CompactedFirewallConfiguration config, String startLabel, String endLabel) {
		logger.debug("Applying changes to configId {} strating from changes after label - {} and ending at label {}",
				config.getId(), startLabel , endLabel);
		// The changes after startLabel through endLabel, which the list overload applies in order.
		List<ConfigChange> configChanges = configChangeService.getConfigChangesBetween(startLabel, endLabel);
		config = applyChanges(config, configChanges);
		return config;
	}
	
	@Transactional
	private void saveConfigChange(String fwConfigClusterId, String label, byte[] config) {
		// Records the full serialized configuration as a single UPDATE of the MAIN item with no
		// parent, stamped with the current time.
		ConfigChange configChange = new ConfigChange();
		configChange.setChangeType(ConfigChangeType.UPDATE.getType());
		configChange.setLabel(label);
		configChange.setConfigType(ConfigType.MAIN.getName());
		configChange.setConfigItemId(fwConfigClusterId);
		configChange.setParent(null);
		configChange.setState(config);
		configChange.setTimeOfChange(System.currentTimeMillis());
		configChangeDao.saveConfigChange(configChange);
	}
	
	@Transactional(readOnly=false, propagation = Propagation.MANDATORY)
	private CompactedFirewallConfiguration applyChanges(CompactedFirewallConfiguration config,
			List<ConfigChange> configChanges) {
		// With no changes the configuration is returned unchanged.
		if (configChanges == null || configChanges.isEmpty()) return config;
		
		for (ConfigChange configChange : configChanges) {
			// The factory builds one command per change, and commands run in list order, so a
			// later change to the same item is applied after an earlier one.
			ConfigChangeCommand commandObj = ConfigChangeCommandFactory
					.createConfigChangeCommand(config, configChange);
			commandObj.execute();
		}
		return config;
	}
}
