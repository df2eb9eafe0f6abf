package com.vmware.vshield.vsm.ovf;

import com.vmware.vshield.vsm.ovf.model.StrandedSvm;

/**
 * Declares operations to create, delete and flag stranded SVM records by VM id, and to clean them
 * up by age limits or owning entity.
 */
public interface StrandedSvmService {
    void create(StrandedSvm strandedSvm);
    void delete(String vmId);
    void inUse(String vmId, boolean isInUse);
    void cleanupStrandedSvms(int maxAge, long maxTimeToLive);
    void cleanupStrandedSvmsWithOwningEntity(String svmOwningEntityId);
}
