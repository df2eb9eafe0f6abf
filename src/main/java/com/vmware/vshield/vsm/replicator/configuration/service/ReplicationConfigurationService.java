package com.vmware.vshield.vsm.replicator.configuration.service;

import com.vmware.vshield.vsm.replicator.configuration.service.impl.PrimaryNodeInfo;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;

import java.util.Collection;

/**
 * The universal sync role of this manager (standalone, primary, secondary or transit), the
 * transitions between roles, what a secondary knows of its primary, and the listeners of the
 * modules that take part in universal sync.
 */
public interface ReplicationConfigurationService {

    ReplicationRole getReplicationRole();

    void initReplicationRole();

    void setAsStandalone();

    void setAsStandalone(boolean failIfUniversalObjectsPresent);

    void setAsPrimary();

    void setAsSecondary();

    boolean isStandAlone();

    boolean isPrimary();

    boolean isSecondary();

    boolean isTransit();

    PrimaryNodeInfo getPrimaryNodeInfo();

    void setPrimaryNodeInformation(String primaryNodeInformation);

    void deletePrimaryNodeInformation();

    void registerUniversalSyncListener(UniversalSyncListener listener);

    void unregisterUniversalSyncListener(UniversalSyncListener listener);

    Collection<NsxManagerInfo> getSecondaryNsxManagerInfo();

    void validateSecondaryVsmVersion(String primaryVsmVersion);
}
