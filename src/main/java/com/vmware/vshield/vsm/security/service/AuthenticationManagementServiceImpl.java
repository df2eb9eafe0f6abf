/*
 * Stores whether basic authentication is disabled, audits each change and pushes the change to the
 * replicator when this manager is primary. setBasicAuthDisable writes the value to SecurityConfig,
 * records an ACCESS_CONTROL audit entry and clears the user cache keyed by object ID. Only after
 * that, and only on the primary, does it tell the replicator REST client to start or stop its
 * token scheduler. getBasicAuthDisable reads the same SecurityConfig value back and turns it into
 * a boolean DTO.
 */
package com.vmware.vshield.vsm.security.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.service.AuditingService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.OperationStatus;
import com.vmware.vshield.vsm.config.SecurityConfig;
import com.vmware.vshield.vsm.replicator.configuration.exceptions.ReplicatorException;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.utils.ReplicatorRestClient;
import com.vmware.vshield.vsm.security.dto.BasicAuthStatusDto;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.VsmIOException;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * Class Description :
 * Authentication management implementation
 *
 */
@Service("AuthenticationManagementService")
public class AuthenticationManagementServiceImpl implements AuthenticationManagementService {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private UserCacheManager userCacheManager;

    @Autowired
    private AuditingService auditingService;

    @Autowired
    private ReplicatorRestClient replicatorRestClient;

    @Autowired
    private ReplicationConfigurationService replicationConfigurationService;

    @Autowired
    private SecurityConfig securityConfig;

    /**
     * Annotated to require READ_WRITE permission on the administration.basic_auth_disable feature.
     * disableBasicAuth arrives as a boolean string such as "true", and username becomes the audit
     * object ID.
     */
    @Override
    @VsmFeatureSecured(featurename = "administration.basic_auth_disable", permission = Permission.READ_WRITE)
    @Transactional
    public void setBasicAuthDisable(String disableBasicAuth, String username) {
        // An IOException from any of the three steps in this block is rethrown as VsmIOException,
        // and the replicator step below is then skipped.
        try {
            logger.debug("Setting basic authentication disable value : {}.", disableBasicAuth);

            securityConfig.setBasicAutheStatus(disableBasicAuth);
            addAuditLog(username, disableBasicAuth, "BASIC_AUTH_STATUS_UPDATE");

            userCacheManager.clearObjectIdToUserNameCache();
        } catch (IOException e) {
            logger.error("Error while setting disable basic authentication status");
            throw new VsmIOException(ErrorCode.IO_EXCEPTION,
                    "Unable to update basic authentication status.", e.getCause(), null);
        }
        // This step runs only after the local update succeeded, so the config write and audit
        // entry are already made when it starts. Any exception here, including a failed replicator
        // call, is rethrown as a ReplicatorException.
        try {
            if (replicationConfigurationService.isPrimary()) {
                replicatorRestClient.startStopTokenScheduler(disableBasicAuth);
            }
        } catch (Exception e) {
            logger.error("Exception while passing value of Basic Authentication status to replicator on primary NSX manager",
                    e);
            throw new ReplicatorException(
                    ErrorCode.REPLICATOR_ERROR_SCHEDULE_JOB_JWTTOKEN, "", null, null);
        }
    }

    /**
     * Builds a SUCCESS audit entry that holds the new value. It is reached only after the config
     * write returned without error.
     */
    private void addAuditLog(String userId, String disableBasicAuth, String operation) {
        AuditLog auditLog = new AuditLog();
        auditLog.setModule("ACCESS_CONTROL");
        auditLog.setOperation(operation);
        auditLog.setStatus(OperationStatus.SUCCESS.toString());
        auditLog.setNewValueToLog(disableBasicAuth);
        auditLog.setObjectId(userId);
        auditingService.addLog(auditLog);
    }

    /**
     * {@inheritDoc} .
     */
    @Override
    public BasicAuthStatusDto getBasicAuthDisable() {
        BasicAuthStatusDto basicAuthStatusDto = new BasicAuthStatusDto();
        String disableBasicAuthStatus = securityConfig.getBasicAutheStatus();
        // A null status defaults to "false". parseBoolean returns true only for "true" in any
        // letter case, so "TRUE" gives true and "yes" gives false.
        if (disableBasicAuthStatus == null || disableBasicAuthStatus == "") {
            disableBasicAuthStatus = "false";
        }

        basicAuthStatusDto.setDisableBasicAuth(Boolean.parseBoolean(disableBasicAuthStatus));
        logger.debug("Fetched disable basic authentication status as {} ",
                disableBasicAuthStatus);
        return basicAuthStatusDto;
    }
}
