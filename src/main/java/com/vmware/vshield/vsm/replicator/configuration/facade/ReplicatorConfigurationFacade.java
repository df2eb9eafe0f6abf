/*
 * Declares the replication configuration operations offered to remote clients. These cover adding,
 * updating and removing NSX Managers; reading them singly or all together; changing the local
 * manager's universal sync role to primary, secondary or standalone; starting a full sync; and
 * reading replication status, per-entity sync status and sync failures. Arguments and results are
 * the serializable DTOs of the dto package.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade;

import com.vmware.vshield.vsm.replicator.configuration.dto.EntitySyncStatusDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagerInfoDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagerInfosDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagersReplicationErrorDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.ReplicationStatusDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.SecondaryNsxNodeConfigDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.UniversalSyncRoleDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface ReplicatorConfigurationFacade {

   /**
    * Adds an NSX Manager to the replication.
    */
   public NsxManagerInfoDto addNsxManager(NsxManagerInfoDto targetNsxIdentity);

   public void updateNsxManager(NsxManagerInfoDto details);

   /* Removing a Secondary NSX Manager */
   public void removeNsxManager(String vsmId);

   /**
    * An overload of removeNsxManager with two extra flags; what they change is decided by the
    * implementing class.
    */
   public void removeNsxManager(String vsmId, boolean force, boolean isVsmUnavailable);

   public void removeAllNsxManagers();

   public NsxManagerInfoDto getNsxManagerInfo(String targetNsxId);

   public NsxManagerInfosDto getAllNsxManagers();

   /**
    * The flag states whether the primary manager is included in the result; the interface does not
    * fix what the no-argument form defaults to.
    */
   public NsxManagerInfosDto getAllNsxManagers(boolean isIncludePrimary);

   public UniversalSyncRoleDto getUniversalSyncRole();

   public UniversalSyncRoleDto setAsPrimary();

   public UniversalSyncRoleDto setAsStandalone(boolean isCleanup);

   public boolean isPrimary();

   public boolean isStandAlone();

   public boolean isSecondary();

   public UniversalSyncRoleDto setAsSecondary(SecondaryNsxNodeConfigDto config);

   public NsxManagerInfoDto getSecondaryNsxManagerInfo();

   public void invokeFullSync();

   public ReplicationStatusDto getReplicationStatus();

   public EntitySyncStatusDto getEntitySyncStatus(String entityId, String entityType);

   public NsxManagersReplicationErrorDto getAllSyncFailures();

   /**
    * Declared without public, but interface methods are implicitly public, so it is exported to
    * remote callers like the rest.
    */
   NsxManagerInfoDto updateSecondaryInfo(SecondaryNsxNodeConfigDto updatedIp);
}
