/*
 * Records firewall configuration change entries for drafts through the config change DAO. Every
 * method requires a transaction that the caller has already started. Most methods pass straight to
 * the DAO, but save also runs a one-time bootstrap on the first save after the class is loaded.
 * That bootstrap either starts first-time compaction, when no compaction label exists yet, or
 * stores a full snapshot of the current firewall configuration as an UPDATE change under the new
 * change's label, before saving the change itself.
 */
package com.vmware.vshield.firewall.draft.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.draft.dao.CompactionHistoryDao;
import com.vmware.vshield.firewall.draft.dao.ConfigChangeDao;
import com.vmware.vshield.firewall.draft.model.ConfigChange;
import com.vmware.vshield.firewall.draft.util.ConfigChangeType;
import com.vmware.vshield.firewall.draft.util.ConfigType;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.util.FirewallUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("ConfigChangeService")
public class ConfigChangeServiceImpl implements ConfigChangeService {
    @Autowired
    ConfigChangeDao dao;

    @Autowired
    FirewallDao firewallDao;

    @Autowired
    CompactionHistoryDao compactionHistoryDao;

    @Autowired
    CompactionService compactionService;

    /**
     * Static, so it is shared by all instances loaded by the same class loader and resets only
     * when the class is reloaded, which makes the bootstrap in save run once per process start. It
     * is set only after the bootstrap branch finishes, so if that branch throws, the flag stays
     * false and the next save tries again.
     */
    private static boolean firstTimeCompactionDone  = false;

    private final Logger logger = Logger.getLogger();

    /**
     * Propagation.MANDATORY makes Spring throw when no transaction is active, so the bootstrap
     * writes and the change itself all commit or roll back together in the caller's transaction.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.MANDATORY)
    public ConfigChange save(ConfigChange configChange) {
        logger.debug("Saving config change - {} for Config of type {} with id {}",
                configChange.getChangeType(), configChange.getConfigType(), configChange.getId());
        if (!firstTimeCompactionDone) {
            logger.info("Performing first time compaction on config change event");
            // A null last compacted label means compaction has never run, so the history is
            // bootstrapped by the compaction service instead of by a snapshot.
            String label = compactionHistoryDao.getLastCompactedLabel();
            if (label == null) {
                compactionService.performFirstTimeCompaction(configChange.getLabel());
                logger.info("First time compaction completed with label - {}", configChange.getLabel());
            } else {
                // Make a copy of all the existing firewall rules in config database in one configChange record
                // so that the currently running draft does not miss the rules present in the database before
                // first copy
                logger.info("Server restarted, making copy of existing config in Config Change with label {}", label);
                // The snapshot is saved before configChange and under its label, so changes read
                // for that label include the full configuration that existed before this change.
                FirewallConfiguration config = firewallDao.getFirewallConfiguration("globalroot-0",
                        false);
                ConfigChange fullConfig = ConfigChangeFactory.createConfigChange(configChange.getLabel(),
                        ConfigType.MAIN, FirewallUtils.toString(config.getId()),
                        null, ConfigChangeType.UPDATE, config);
                dao.saveConfigChange(fullConfig);
            }
            firstTimeCompactionDone = true;
        }
        // Runs on every call, including the first, after any bootstrap.
        dao.saveConfigChange(configChange);
        return configChange;
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.MANDATORY)
    public ConfigChange update(ConfigChange configChange) {
        dao.updateConfigChange(configChange);
        return configChange;
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.MANDATORY)
    public void delete(Long id) {
        dao.deleteConfigChange(id);
    }

    @Override
    @Transactional(readOnly = true, propagation = Propagation.MANDATORY)
    public ConfigChange get(Long id) {
        return dao.findByConfigChangeId(id);
    }

    @Override
    @Transactional(readOnly = true, propagation = Propagation.MANDATORY)
    public List<ConfigChange> getConfigChangesBetween(String startLabel, String endLabel) {
        return dao.getConfigChangesBetween(startLabel, endLabel);
    }

    @Override
    @Transactional(readOnly = true, propagation = Propagation.MANDATORY)
    public List<ConfigChange> getConfigChanges(String startLabel, int count) {
        return dao.getConfigChanges(startLabel, count);
    }

    @Override
    @Transactional(readOnly = true, propagation = Propagation.MANDATORY)
    public List<ConfigChange> getConfigChangesByLabel(String label) {
        return dao.getConfigChangesByLabel(label);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.MANDATORY)
    public String getLatestConfigChangeLabel() {
        return dao.getLatestConfigChangeLabel();
    }

    @Override
    @Transactional(readOnly = true, propagation = Propagation.MANDATORY)
    public long getNumberOfChangesSince(String label) {
        return dao.getNumberOfChangesSince(label);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.MANDATORY)
    public void deleteUpto(String label) {
        dao.deleteUpto(label);
    }

    @Override
    @Transactional(readOnly = true, propagation = Propagation.MANDATORY)
    public boolean draftContainsAnyLabelBetween(String startLabel, String endLabel) {
        // Any positive count means the draft contains a label in the range, and a count of zero
        // gives false.
        if (dao.noOfDraftEntriesBetween(startLabel, endLabel) > 0) {
            return true;
        }
        return false;
    }

}
