/*
 * Manages universal sync (replication) on an NSX manager: it registers and removes peer managers,
 * reads and switches this node's replication role, and queries or triggers replication. Each
 * public method forwards to a private static *Core helper that receives this instance, and any
 * Throwable the helper raises is rethrown unchanged through rethrow. The helpers read the node
 * role from ReplicationConfigurationService. They then either forward to ReplicatorRestClient or
 * update the local role, the stored primary-node information and the replicator user. Role changes
 * follow a fixed order: setAsPrimary demotes a secondary to standalone before starting the
 * replicator, and setAsStandalone removes peers or primary data before the new role is written.
 * The static methods at the end take an instance and a join point and call the matching public
 * method.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.replicator.configuration.dto.EntitySyncStatusDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagerInfoDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagerInfosDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagersReplicationErrorDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.ReplicationEventDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.ReplicationEventTypeDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.ReplicationStatusDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.SecondaryNsxNodeConfigDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.UniversalSyncRoleDto;
import com.vmware.vshield.vsm.replicator.configuration.facade.ReplicatorConfigurationFacade;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.PrimaryNodeInfo;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.replicator.configuration.utils.ReplicatorRestClient;
import com.vmware.vshield.vsm.replicator.configuration.utils.ReplicatorUtils;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.trustmgmt.FailedCertificateVerifyException;
import com.vmware.vshield.vsm.trustmgmt.InstallCert;
import com.vmware.vshield.vsm.trustmgmt.UntrustedCertificateException;
import com.vmware.vshield.vsm.universalroot.UniversalRootService;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.RoleInformationProvider;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.io.IOException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Spring service bean whose collaborators are all field-injected. The public methods carry the
 * security and audit annotations, and the static helpers below hold the logic they run.
 */
@Service
public class ReplicatorConfigurationFacadeImpl implements
        ReplicatorConfigurationFacade {

    private static final Logger logger = Logger.getLogger();

    /**
     * Client for the replicator: peer registration and removal, sync failures, replication status,
     * per-entity status and posting events all go through it.
     */
    @Autowired
    private ReplicatorRestClient replicatorRestClient;

    /**
     * Source of the node's current ReplicationRole and store for the primary-node information
     * string. The role checks in every helper read from it.
     */
    @Autowired
    private ReplicationConfigurationService replicationConfService;

    /**
     * Used to create the "replicator" user when becoming secondary and to find and delete that
     * user when leaving the secondary role.
     */
    @Autowired
    private UserMgmtService userMgmtService;

    /**
     * Supplies the universal root whose id scopes the replicator user created in
     * setAsSecondaryCore.
     */
    @Autowired
    private UniversalRootService universalRootService;

    /**
     * Decides whether a user's role is a system role, which deleteUserWithReplicatorRole requires
     * before it matches the "replicator" name.
     */
    @Autowired
    private RoleInformationProvider roleInformationProvider;

    /**
     * Starts the replicator when becoming primary and stops it when a primary turns standalone.
     */
    @Autowired
    private ReplicatorUtils replicatorUtils;

    /**
     * Registering a peer is denied on secondary, standalone and transit nodes by the feature
     * annotation, and the audit record uses the peer IP as its object id.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ_WRITE , denyAccessOnNodeTypes = { ReplicationRole.SECONDARY, ReplicationRole.STANDALONE, ReplicationRole.TRANSIT })
    @VsmAuditable(modulename = "UniversalSync", objectid = "#nsxManagerInfoDto.getNsxManagerIp", operation = "REGISTER_NSX_MANAGER")
    public NsxManagerInfoDto addNsxManager(NsxManagerInfoDto nsxManagerInfoDto) {
        // Any Throwable from the helper, checked or not, leaves this method as it was thrown,
        // because rethrow does not wrap it.
        try {
            return addNsxManagerCore(this, nsxManagerInfoDto);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same access rules as registration, with the update audited under the peer IP.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ_WRITE , denyAccessOnNodeTypes = { ReplicationRole.SECONDARY, ReplicationRole.STANDALONE, ReplicationRole.TRANSIT })
    @VsmAuditable(modulename = "UniversalSync", objectid = "#nsxManagerInfoDto.getNsxManagerIp", operation = "UPDATE_NSX_MANAGER")
    public void updateNsxManager(NsxManagerInfoDto nsxManagerInfoDto) {
        try {
            updateNsxManagerCore(this, nsxManagerInfoDto);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Overload without options: it is not audited and removes the peer with both force and
     * universal-object deletion turned off.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ_WRITE , denyAccessOnNodeTypes = { ReplicationRole.SECONDARY, ReplicationRole.STANDALONE, ReplicationRole.TRANSIT })
    public void removeNsxManager(String id) {
        try {
            removeNsxManagerCore(this, id);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Audited overload that passes the force and universal-object flags straight through to the
     * REST client.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ_WRITE , denyAccessOnNodeTypes = { ReplicationRole.SECONDARY, ReplicationRole.STANDALONE, ReplicationRole.TRANSIT })
    @VsmAuditable(modulename = "UniversalSync", objectid = "#id", operation = "UNREGISTER_NSX_MANAGER")
    public void removeNsxManager(String id, boolean forceDelete, boolean deleteUniversalObjects) {
        try {
            removeNsxManagerWithOptionsCore(this, id, forceDelete, deleteUniversalObjects);
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Unregisters every peer. The same REST call also runs inside setAsStandaloneCore when a
     * primary is demoted.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ_WRITE , denyAccessOnNodeTypes = { ReplicationRole.SECONDARY, ReplicationRole.STANDALONE, ReplicationRole.TRANSIT })
    @VsmAuditable(modulename = "UniversalSync", operation = "UNREGISTER_ALL_NSX_MANAGERS")
    public void removeAllNsxManagers() {
        try {
            removeAllNsxManagersCore(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Read access that, unlike the list of sync failures, is not denied on secondary nodes.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ , denyAccessOnNodeTypes = { ReplicationRole.STANDALONE, ReplicationRole.TRANSIT })
    public NsxManagerInfoDto getNsxManagerInfo(String id) {
        try {
            return getNsxManagerInfoCore(this, id);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ , denyAccessOnNodeTypes = { ReplicationRole.SECONDARY, ReplicationRole.STANDALONE, ReplicationRole.TRANSIT })
    public NsxManagersReplicationErrorDto getAllSyncFailures() {
        try {
            return getAllSyncFailuresCore(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * No-argument listing; its helper calls the verbose overload with false.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ , denyAccessOnNodeTypes = { ReplicationRole.STANDALONE, ReplicationRole.TRANSIT })
    public NsxManagerInfosDto getAllNsxManagers() {
        try {
            return getAllNsxManagersCore(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The result depends on the role: a primary returns the replicator's list, and any other
     * permitted role returns a single entry describing this node.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ , denyAccessOnNodeTypes = { ReplicationRole.STANDALONE, ReplicationRole.TRANSIT })
    public NsxManagerInfosDto getAllNsxManagers(boolean verbose) {
        try {
            return getAllNsxManagersVerboseCore(this, verbose);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * No node-type restriction, so any role can read its own name.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ)
    public UniversalSyncRoleDto getUniversalSyncRole() {
        try {
            return getUniversalSyncRoleCore(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The role predicates are called by the helpers through the instance, so their answers decide
     * which branch each helper takes.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ)
    public boolean isPrimary() {
        try {
            return isPrimaryCore(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ)
    public boolean isSecondary() {
        try {
            return isSecondaryCore(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ)
    public boolean isStandAlone() {
        try {
            return isStandAloneCore(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Carries only the audit annotation; no feature-permission check is declared here.
     */
    @Override
    @VsmAuditable(modulename = "UniversalSync", operation = "ASSIGN_PRIMARY_ROLE")
    public UniversalSyncRoleDto setAsPrimary() {
        try {
            return setAsPrimaryCore(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The flag is passed to ReplicationConfigurationService.setAsStandalone after the
     * role-specific teardown in the helper.
     */
    @Override
    @VsmAuditable(modulename = "UniversalSync", operation = "ASSIGN_STANDALONE_ROLE")
    public UniversalSyncRoleDto setAsStandalone(boolean failIfUniversalObjectsPresent) {
        try {
            return setAsStandaloneCore(this, failIfUniversalObjectsPresent);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Transactional, so the role change, the user creation and the primary-info write in the
     * helper run in one Spring transaction.
     */
    @Transactional
    @Override
    @VsmAuditable(modulename = "UniversalSync", operation = "ASSIGN_SECONDARY_ROLE")
    public UniversalSyncRoleDto setAsSecondary(SecondaryNsxNodeConfigDto secondaryConfigDto) {
        try {
            return setAsSecondaryCore(this, secondaryConfigDto);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Secured on the universal root object rather than by feature and node type. The helper itself
     * rejects nodes that are not secondary.
     */
    @Transactional
    @Override
    @VsmAuditable(modulename = "UniversalSync", operation = "UPDATE_NSX_MANAGER")
    @VsmSecured(objectid = "universalroot-0", featurename = "replicator.configuration", permission = Permission.READ_WRITE)
    public NsxManagerInfoDto updateSecondaryInfo(SecondaryNsxNodeConfigDto secondaryConfigDto) {
        try {
            return updateSecondaryInfoCore(this, secondaryConfigDto);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * No security annotation. It throws for PRIMARY or STANDALONE, so SECONDARY, TRANSIT and any
     * other role get a description of this node.
     */
    @Override
    public NsxManagerInfoDto getSecondaryNsxManagerInfo() {
        ReplicationRole role = replicationConfService.getReplicationRole();
        if (role == ReplicationRole.PRIMARY
                || role == ReplicationRole.STANDALONE) {
            throw new InvalidArgumentException(ErrorCode.REPLICATOR_NODE_NOT_SECONDARY, null);
        }

        // The primary's uuid and IP are copied only when primary info is stored. Otherwise those
        // two fields stay unset and the rest of the DTO still returns.
        PrimaryNodeInfo primaryInfo = replicationConfService.getPrimaryNodeInfo();
        NsxManagerInfoDto nsxManagerInfoDto = new NsxManagerInfoDto();
        // The uuid and the URL-ready IP come from this local node, not from the primary.
        nsxManagerInfoDto.setUuid(VsmUuid.getVsmUuId());
        nsxManagerInfoDto.setNsxManagerIp(Utils.getUrlReadySystemIpAddress());
        nsxManagerInfoDto.setPrimary(false);

        if (primaryInfo != null) {
            nsxManagerInfoDto.setPrimaryUuid(primaryInfo.getPrimaryNodeId());
            nsxManagerInfoDto.setPrimaryNsxManagerIp(primaryInfo.getPrimaryIp());
        }
        return nsxManagerInfoDto;
    }

    /**
     * Allowed for any role by the annotation, but the helper throws unless the node is primary.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ_WRITE)
    public void invokeFullSync() {
        try {
            invokeFullSyncCore(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The status is served only on a primary; the helper throws for other roles.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ)
    public ReplicationStatusDto getReplicationStatus() {
        try {
            return getReplicationStatusCore(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Both arguments go unchanged to the replicator on a primary node.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ)
    public EntitySyncStatusDto getEntitySyncStatus(String objectType, String objectId) {
        try {
            return getEntitySyncStatusCore(this, objectType, objectId);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The peer's certificate must verify against the supplied thumbprint before the REST client is
     * asked to register it; on any failure nothing is sent.
     */
    private static final NsxManagerInfoDto addNsxManagerCore(ReplicatorConfigurationFacadeImpl instance,
                                                             NsxManagerInfoDto nsxManagerInfoDto) {
        try {
            InstallCert.verifyCert(nsxManagerInfoDto.getNsxManagerIp(), nsxManagerInfoDto.getCertificateThumbprint(), null);
        } catch ( UntrustedCertificateException e ) {
            throw e;
        } catch ( IOException e ) {
            logger.error(e, "Failed to connect to {}", nsxManagerInfoDto.getNsxManagerIp());
            throw new InvalidArgumentException(ErrorCode.FAILED_TO_CONNECT, new Object[] { nsxManagerInfoDto.getNsxManagerIp()});
        } catch (Exception e) {
            throw new FailedCertificateVerifyException(e);
        }
        return instance.replicatorRestClient.addNsxManager(nsxManagerInfoDto);
    }

    /**
     * Same certificate check as registration but with no IOException branch, so a connection
     * failure here becomes FailedCertificateVerifyException instead of FAILED_TO_CONNECT.
     */
    private static final void updateNsxManagerCore(ReplicatorConfigurationFacadeImpl instance,
                                                   NsxManagerInfoDto nsxManagerInfoDto) {
        try {
            InstallCert.verifyCert(nsxManagerInfoDto.getNsxManagerIp(), nsxManagerInfoDto.getCertificateThumbprint(), null);
        } catch ( UntrustedCertificateException e ) {
            throw e;
        } catch (Exception e) {
            throw new FailedCertificateVerifyException(e);
        }
        instance.replicatorRestClient.updateNsxManager(nsxManagerInfoDto);
    }

    private static final void removeNsxManagerCore(ReplicatorConfigurationFacadeImpl instance,
                                                   String nsxMgrId) {
        // Fixed defaults: no force and no deletion of universal objects.
        instance.replicatorRestClient.removeNsxManager(nsxMgrId, false, false);
    }

    private static final void removeNsxManagerWithOptionsCore(ReplicatorConfigurationFacadeImpl instance,
                                                              String id,
                                                              boolean forceDelete, boolean deleteUniversalObjects) {
        instance.replicatorRestClient.removeNsxManager(id, forceDelete, deleteUniversalObjects);
    }

    private static final void removeAllNsxManagersCore(ReplicatorConfigurationFacadeImpl instance) {
        instance.replicatorRestClient.removeAllNsxManagers();
    }

    private static final NsxManagerInfoDto getNsxManagerInfoCore(ReplicatorConfigurationFacadeImpl instance,
                                                                 String nsxMgrId) {
        return instance.replicatorRestClient.getNsxManagerInfo(nsxMgrId);
    }

    private static final NsxManagersReplicationErrorDto getAllSyncFailuresCore(ReplicatorConfigurationFacadeImpl instance) {
        return instance.replicatorRestClient.getAllSyncFailures();
    }

    /**
     * Calls the public overload on the instance with verbose set to false, so the verbose helper's
     * role branching applies.
     */
    private static final NsxManagerInfosDto getAllNsxManagersCore(ReplicatorConfigurationFacadeImpl instance) {
        NsxManagerInfosDto nsxManagerInfosDto = instance.getAllNsxManagers(false);
        return nsxManagerInfosDto;
    }

    private static final NsxManagerInfosDto getAllNsxManagersVerboseCore(ReplicatorConfigurationFacadeImpl instance,
                                                                         boolean verbose) {
        NsxManagerInfosDto nsxManagerInfosDto = null;
        // A primary asks the replicator for every registered peer. Any other role gets a
        // one-element list built from getSecondaryNsxManagerInfo, which throws on a standalone
        // node.
        if (instance.isPrimary()) {
            nsxManagerInfosDto = instance.replicatorRestClient.getAllNsxManagers(verbose);
        } else {
            nsxManagerInfosDto = new NsxManagerInfosDto();
            NsxManagerInfoDto nsxManagerInfoDto = instance.getSecondaryNsxManagerInfo();
            nsxManagerInfosDto.addNsxManagerInfo(nsxManagerInfoDto);
        }
        return nsxManagerInfosDto;
    }

    private static final UniversalSyncRoleDto getUniversalSyncRoleCore(ReplicatorConfigurationFacadeImpl instance) {
        ReplicationRole replicationRole = instance.replicationConfService.getReplicationRole();
        // The role is returned as its enum constant name, for example "PRIMARY".
        return new UniversalSyncRoleDto(replicationRole.name());
    }

    /**
     * Order matters: a secondary is first demoted with failIfUniversalObjectsPresent false, which
     * clears its primary info and replicator user. Only then is the replicator started and the
     * role written.
     */
    private static final UniversalSyncRoleDto setAsPrimaryCore(ReplicatorConfigurationFacadeImpl instance) {

        // Logs the role as it was before any change.
        logger.info("Role is {}", instance.getUniversalSyncRole());

        if (instance.isSecondary()) {
            instance.setAsStandalone(false);
        }

        logger.info("Starting replicator");
        instance.replicatorUtils.startReplicator();

        logger.info("Setting role as primary");
        instance.replicationConfService.setAsPrimary();

        // The returned role is read back from the service after the write, not assumed.
        return new UniversalSyncRoleDto(instance.replicationConfService.getReplicationRole().name());
    }

    /**
     * A primary unregisters all peers before stopping the replicator. A secondary drops its stored
     * primary info and its replicator user. Any other role skips straight to the role write.
     */
    private static final UniversalSyncRoleDto setAsStandaloneCore(ReplicatorConfigurationFacadeImpl instance,
                                                                  boolean failIfUniversalObjectsPresent) {
        if (instance.isPrimary()) {
            instance.replicatorRestClient.removeAllNsxManagers();
            instance.replicatorUtils.stopReplicator();
        } else if (instance.isSecondary()){
            instance.replicationConfService.deletePrimaryNodeInformation();
            instance.deleteUserWithReplicatorRole();
        }
        // Every role reaches this call, and the flag decides what the service does when universal
        // objects exist.
        instance.replicationConfService.setAsStandalone(failIfUniversalObjectsPresent);
        return new UniversalSyncRoleDto(instance.replicationConfService.getReplicationRole().name());
    }

    /**
     *
     * This method finds and deletes user with replicator system role
     */
    private void deleteUserWithReplicatorRole() {
        // Stays null if no user qualifies, and that value is passed to deleteUser as is.
        String userIdForDelete = null;

        List<UserInfo> userInfoList = userMgmtService.getVsmUsers();
        for (UserInfo userInfo : userInfoList) {
            AccessControlEntry ace = userInfo.getAccessControlEntry();
            if (ace != null && ace.getRole() != null) {
                // A user matches only if the role is both a system role and exactly "replicator".
                // The first match ends the scan, so at most one user is deleted.
                if (roleInformationProvider.isSystemRole(ace.getRole())) {
                    if (ace.getRole().equals("replicator")) {
                        userIdForDelete = userInfo.getObjectId();
                        break;
                    }
                }
            }
        }
        userMgmtService.deleteUser(userIdForDelete);
    }

    private static final boolean isPrimaryCore(ReplicatorConfigurationFacadeImpl instance) {
        return instance.replicationConfService.isPrimary();
    }

    private static final boolean isSecondaryCore(ReplicatorConfigurationFacadeImpl instance) {
        return instance.replicationConfService.isSecondary();
    }

    private static final boolean isStandAloneCore(ReplicatorConfigurationFacadeImpl instance) {
        return instance.replicationConfService.isStandAlone();
    }

    /**
     * The role is switched to secondary first. Next a "replicator" user is created with the
     * request's credentials, scoped to the universal root. Last the primary's identity is stored.
     */
    private static final UniversalSyncRoleDto setAsSecondaryCore(ReplicatorConfigurationFacadeImpl instance,
                                                                SecondaryNsxNodeConfigDto secondaryConfigDto) {

        instance.replicationConfService.setAsSecondary();

        instance.userMgmtService.createUser(secondaryConfigDto.getUserName(),
                secondaryConfigDto.getPassword(), "Secondary Replicator User",
                null, "replicator",
                instance.universalRootService.getUniversalRoot().getId());

        // primary node information is stored as "<uuid>,<ip>"
        StringBuilder builder = new StringBuilder();
        builder.append(secondaryConfigDto.getPrimaryNodeUuid());
        builder.append(",");
        builder.append(secondaryConfigDto.getPrimaryIpAddress());

        instance.replicationConfService.setPrimaryNodeInformation(builder.toString());
        return new UniversalSyncRoleDto(instance.replicationConfService.getReplicationRole().name());
    }

    /**
     * Only a secondary may change its primary's address. The stored node id is kept, and only the
     * IP comes from the request.
     */
    private static final NsxManagerInfoDto updateSecondaryInfoCore(ReplicatorConfigurationFacadeImpl instance,
                                                                   SecondaryNsxNodeConfigDto secondaryConfigDto) {
        logger.info("Updating secondary info");
        if(instance.isSecondary()) {
            PrimaryNodeInfo existingInfo = instance.replicationConfService.getPrimaryNodeInfo();
            StringBuffer buf = new StringBuffer(existingInfo.getPrimaryNodeId());
            buf.append(",");
            buf.append(secondaryConfigDto.getPrimaryIpAddress());
            if(StringUtils.hasText(existingInfo.getPrimaryUuid())) {
                buf.append(",");
                buf.append(existingInfo.getPrimaryUuid());
            }
            instance.replicationConfService.setPrimaryNodeInformation(buf.toString());
            // Returns this node's description built from the information just written, so the
            // caller sees the new primary IP.
            return instance.getSecondaryNsxManagerInfo();
        } else {
            logger.error(
                    "Update NSX manager info is supported only on secondary NSX manager");
            // Non-secondary roles are logged and rejected with OPERATION_NOT_PERMITTED; no stored
            // data changes.
            throw new OperationNotPermittedException(
                    ErrorCode.OPERATION_NOT_PERMITTED);
        }
    }

    /**
     * On a primary a FULL_SYNC event is posted to the replicator. Other roles log their role name
     * and get OPERATION_ONLY_SUPPORTED_ON_PRIMARY with an empty argument array.
     */
    private static final void invokeFullSyncCore(ReplicatorConfigurationFacadeImpl instance) {
        if(instance.isPrimary()) {
            logger.info("posting full sync event to replicator");
            ReplicationEventDto replicationEventDto = new ReplicationEventDto();
            replicationEventDto.setEventType(ReplicationEventTypeDto.FULL_SYNC);
            instance.replicatorRestClient.postReplicationEvent(replicationEventDto);
        } else {
            logger.error("Operation not supported for role {}",
                    instance.getUniversalSyncRole().getRole());
            throw new InvalidArgumentException(ErrorCode.OPERATION_ONLY_SUPPORTED_ON_PRIMARY, new Object[0]);
        }
    }

    /**
     * Same primary-only check as the full sync, so a non-primary never contacts the replicator.
     */
    private static final ReplicationStatusDto getReplicationStatusCore(ReplicatorConfigurationFacadeImpl instance) {
        if(instance.isPrimary()) {
            return instance.replicatorRestClient.getReplicationStatus();
        } else {
            logger.error("Operation not supported for role {}",
                    instance.getUniversalSyncRole().getRole());
            throw new InvalidArgumentException(ErrorCode.OPERATION_ONLY_SUPPORTED_ON_PRIMARY, new Object[0]);
        }
    }

    /**
     * Primary-only like the status call. The object type and id are forwarded untouched.
     */
    private static final EntitySyncStatusDto getEntitySyncStatusCore(ReplicatorConfigurationFacadeImpl instance,
                                                              String objectType, String objectId) {
        if(instance.isPrimary()) {
            return instance.replicatorRestClient.getEntitySyncStatus(objectType, objectId);
        } else {
            logger.error("Operation not supported for role {}",
                    instance.getUniversalSyncRole().getRole());
            throw new InvalidArgumentException(ErrorCode.OPERATION_ONLY_SUPPORTED_ON_PRIMARY, new Object[0]);
        }
    }

    // rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable anyException) throws T {
        throw (T) anyException;
    }

    // Bodies for the AspectJ closures of this class; each runs the method in source form.
    static final NsxManagerInfoDto addNsxManager_aroundBody0(ReplicatorConfigurationFacadeImpl ajc$this, NsxManagerInfoDto nsxManagerInfoDto, JoinPoint joinPoint) {
        // Ignores the join point and calls the public method with the same arguments on the given
        // instance.
        return ajc$this.addNsxManager(nsxManagerInfoDto);
    }

    static final NsxManagerInfoDto addNsxManager_aroundBody2(ReplicatorConfigurationFacadeImpl ajc$this, NsxManagerInfoDto nsxManagerInfoDto, JoinPoint joinPoint) {
        return ajc$this.addNsxManager(nsxManagerInfoDto);
    }

    static final void updateNsxManager_aroundBody4(ReplicatorConfigurationFacadeImpl ajc$this, NsxManagerInfoDto nsxManagerInfoDto, JoinPoint joinPoint) {
        ajc$this.updateNsxManager(nsxManagerInfoDto);
    }

    static final void updateNsxManager_aroundBody6(ReplicatorConfigurationFacadeImpl ajc$this, NsxManagerInfoDto nsxManagerInfoDto, JoinPoint joinPoint) {
        ajc$this.updateNsxManager(nsxManagerInfoDto);
    }

    static final void removeNsxManager_aroundBody8(ReplicatorConfigurationFacadeImpl ajc$this, String id, JoinPoint joinPoint) {
        ajc$this.removeNsxManager(id);
    }

    /**
     * Both overloads with flags pass forceDelete and deleteUniversalObjects through in the same
     * order.
     */
    static final void removeNsxManager_aroundBody10(ReplicatorConfigurationFacadeImpl ajc$this, String id, boolean forceDelete, boolean deleteUniversalObjects, JoinPoint joinPoint) {
        ajc$this.removeNsxManager(id, forceDelete, deleteUniversalObjects);
    }

    static final void removeNsxManager_aroundBody12(ReplicatorConfigurationFacadeImpl ajc$this, String id, boolean forceDelete, boolean deleteUniversalObjects, JoinPoint joinPoint) {
        ajc$this.removeNsxManager(id, forceDelete, deleteUniversalObjects);
    }

    static final void removeAllNsxManagers_aroundBody14(ReplicatorConfigurationFacadeImpl ajc$this, JoinPoint joinPoint) {
        ajc$this.removeAllNsxManagers();
    }

    static final void removeAllNsxManagers_aroundBody16(ReplicatorConfigurationFacadeImpl ajc$this, JoinPoint joinPoint) {
        ajc$this.removeAllNsxManagers();
    }

    static final NsxManagerInfoDto getNsxManagerInfo_aroundBody18(ReplicatorConfigurationFacadeImpl ajc$this, String id, JoinPoint joinPoint) {
        return ajc$this.getNsxManagerInfo(id);
    }

    static final NsxManagersReplicationErrorDto getAllSyncFailures_aroundBody20(ReplicatorConfigurationFacadeImpl ajc$this, JoinPoint joinPoint) {
        return ajc$this.getAllSyncFailures();
    }

    static final NsxManagerInfosDto getAllNsxManagers_aroundBody22(ReplicatorConfigurationFacadeImpl ajc$this, JoinPoint joinPoint) {
        return ajc$this.getAllNsxManagers();
    }

    /**
     * Forwards the verbose flag to the overload that branches on the node role.
     */
    static final NsxManagerInfosDto getAllNsxManagers_aroundBody24(ReplicatorConfigurationFacadeImpl ajc$this, boolean verbose, JoinPoint joinPoint) {
        return ajc$this.getAllNsxManagers(verbose);
    }

    static final UniversalSyncRoleDto getUniversalSyncRole_aroundBody26(ReplicatorConfigurationFacadeImpl ajc$this, JoinPoint joinPoint) {
        return ajc$this.getUniversalSyncRole();
    }

    static final UniversalSyncRoleDto setAsPrimary_aroundBody28(ReplicatorConfigurationFacadeImpl ajc$this, JoinPoint joinPoint) {
        return ajc$this.setAsPrimary();
    }

    /**
     * Passes failIfUniversalObjectsPresent through, so its value reaches the role write.
     */
    static final UniversalSyncRoleDto setAsStandalone_aroundBody30(ReplicatorConfigurationFacadeImpl ajc$this, boolean failIfUniversalObjectsPresent, JoinPoint joinPoint) {
        return ajc$this.setAsStandalone(failIfUniversalObjectsPresent);
    }

    static final boolean isPrimary_aroundBody32(ReplicatorConfigurationFacadeImpl ajc$this, JoinPoint joinPoint) {
        return ajc$this.isPrimary();
    }

    static final boolean isSecondary_aroundBody34(ReplicatorConfigurationFacadeImpl ajc$this, JoinPoint joinPoint) {
        return ajc$this.isSecondary();
    }

    static final boolean isStandAlone_aroundBody36(ReplicatorConfigurationFacadeImpl ajc$this, JoinPoint joinPoint) {
        return ajc$this.isStandAlone();
    }

    static final UniversalSyncRoleDto setAsSecondary_aroundBody38(ReplicatorConfigurationFacadeImpl ajc$this, SecondaryNsxNodeConfigDto secondaryConfigDto, JoinPoint joinPoint) {
        return ajc$this.setAsSecondary(secondaryConfigDto);
    }

    static final UniversalSyncRoleDto setAsSecondary_aroundBody40(ReplicatorConfigurationFacadeImpl ajc$this, SecondaryNsxNodeConfigDto secondaryConfigDto, JoinPoint joinPoint) {
        return ajc$this.setAsSecondary(secondaryConfigDto);
    }

    /**
     * All three updateSecondaryInfo bodies make the same call, one per advice applied to that
     * method.
     */
    static final NsxManagerInfoDto updateSecondaryInfo_aroundBody42(ReplicatorConfigurationFacadeImpl ajc$this, SecondaryNsxNodeConfigDto secondaryConfigDto, JoinPoint joinPoint) {
        return ajc$this.updateSecondaryInfo(secondaryConfigDto);
    }

    static final NsxManagerInfoDto updateSecondaryInfo_aroundBody44(ReplicatorConfigurationFacadeImpl ajc$this, SecondaryNsxNodeConfigDto secondaryConfigDto, JoinPoint joinPoint) {
        return ajc$this.updateSecondaryInfo(secondaryConfigDto);
    }

    static final NsxManagerInfoDto updateSecondaryInfo_aroundBody46(ReplicatorConfigurationFacadeImpl ajc$this, SecondaryNsxNodeConfigDto secondaryConfigDto, JoinPoint joinPoint) {
        return ajc$this.updateSecondaryInfo(secondaryConfigDto);
    }

    static final void invokeFullSync_aroundBody48(ReplicatorConfigurationFacadeImpl ajc$this, JoinPoint joinPoint) {
        ajc$this.invokeFullSync();
    }

    static final ReplicationStatusDto getReplicationStatus_aroundBody50(ReplicatorConfigurationFacadeImpl ajc$this, JoinPoint joinPoint) {
        return ajc$this.getReplicationStatus();
    }

    /**
     * Passes objectType and objectId through to the public method unchanged.
     */
    static final EntitySyncStatusDto getEntitySyncStatus_aroundBody52(ReplicatorConfigurationFacadeImpl ajc$this, String objectType, String objectId, JoinPoint joinPoint) {
        return ajc$this.getEntitySyncStatus(objectType, objectId);
    }
}
