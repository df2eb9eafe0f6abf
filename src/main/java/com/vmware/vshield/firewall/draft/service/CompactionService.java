/*
 * Declares compaction operations for firewall configurations: compacting pending changes, creating
 * and fetching compacted configurations by id, deleting them, and reporting compaction counts and
 * pending changes.
 */
package com.vmware.vshield.firewall.draft.service;

import com.vmware.vshield.firewall.draft.model.CompactedFirewallConfiguration;

public interface CompactionService {
    void compactNext(int nextCompactionSize);

    /**
     * Gets a compacted configuration object for a given configuration id.
     */
    CompactedFirewallConfiguration getCompactedConfig(String configId);
    
    void delete(String configId);

    String performFirstTimeCompaction(String compactedConfigId);

    long getCompactionCount();

    long getNumberOfChangeSinceLastCompaction();

    boolean deleteOldest();
}
