/*
 * Stores, reads and removes the SSO configuration, with each public method guarded by a permission
 * check. `save` reads the existing configuration to choose between reusing its solution name and
 * certificate stores or generating new ones. It then validates and persists the configuration, and
 * initializes SSO only when an admin password is present. `unconfigureSSO` removes the solution
 * user, certificates and STS clients before deleting the stored row, then clears the user/group
 * cache and raises an event.
 */
package com.vmware.vshield.vsm.sso.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.utils.UserGroupInfoCacheManger;
import com.vmware.vshield.vsm.sso.dao.SSOConfigDao;
import com.vmware.vshield.vsm.sso.model.SSOConfig;
import com.vmware.vshield.vsm.sso.service.SSOConfigService;
import com.vmware.vshield.vsm.sso.utils.SSOCertificateManager;
import com.vmware.vshield.vsm.sso.utils.SSOConfigValidator;
import com.vmware.vshield.vsm.sso.utils.SSOEventCodes;
import com.vmware.vshield.vsm.sso.utils.SSOUtils;
import com.vmware.vshield.vsm.sso.utils.VsmRegistrationToolManager;
import com.vmware.vshield.vsm.sso.utils.VsmSSOInitializer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SSOConfigServiceImpl implements SSOConfigService {
    @Autowired
    private SSOConfigDao ssoConfigDao;

    @Autowired
    private VsmSSOInitializer vsmSSOInitializer;

    @Autowired
    private SSOConfigValidator ssoConfigValidator;

    @Autowired
    private VsmRegistrationToolManager vsmRegistrationToolManager;

    @Autowired
    private SSOCertificateManager ssoCertificateManager;

    @Autowired
    private SSOUtils ssoUtils;

    @Autowired
    private UserGroupInfoCacheManger userGroupInfoCacheManger;

    private final static Logger logger = Logger.getLogger();

    /**
     * Used as annotation attribute values, so these must stay compile-time constants.
     */
    private static final String MODULE_NAME = "SSO_CONFIG";

    private static final String SAVE = "SAVE";

    private static final String DELETE = "DELETE";

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ_WRITE)
    public void save(SSOConfig ssoConfig) {
        // A null argument fails here, before any logging, certificate work or DAO access.
        if (ssoConfig == null) {
            throw new InvalidParameterException(ErrorCode.INVALID_SSO_CONFIG, null);
        }

        logger.info("Starting to configure SSO :" + ssoConfig);

        // A null result is treated as first-time configuration; anything else as reconfiguration.
        SSOConfig existingConfig = read();
        if (existingConfig != null) {
            logger.info("Existing SSO Configuration :" + existingConfig);
            // The stored solution name always wins, so a name sent by the caller is overwritten.
            ssoConfig.setVsmSolutionName(existingConfig.getVsmSolutionName());

            /*
             * On reconfiguration keep the existing certificate stores, drop the imported
             * STS root certificates and destroy the STS clients.
             */
            if (ssoConfig.getVsmSolutionCertitificateStoreId() == null && existingConfig.getVsmSolutionCertitificateStoreId() != null) {
                // Both ids come from the existing config together, so a caller-supplied HoK id is
                // replaced when the solution store id is missing; if the caller supplies a
                // solution store id, nothing here runs.
                ssoConfig.setVsmSolutionCertitificateStoreId(existingConfig.getVsmSolutionCertitificateStoreId());
                ssoConfig.setVsmSolutionHoKCertificateStoreId(existingConfig.getVsmSolutionHoKCertificateStoreId());
                ssoCertificateManager.deleteImportedSTSRootCertificates();
                ssoUtils.destroySTSClients();
            }
        } else {
            // The name must exist first because both certificate stores are generated from it.
            String uniqueVsmSolutionName = ssoUtils.generateUniqueVsmSolutionName();
            ssoConfig.setVsmSolutionName(uniqueVsmSolutionName);

            String vsmSolutionCertitificateStoreId = ssoCertificateManager.generateSolutionCertificate(uniqueVsmSolutionName);
            ssoConfig.setVsmSolutionCertitificateStoreId(vsmSolutionCertitificateStoreId);

            String vsmSolutionHoKCertificateStoreId = ssoCertificateManager.generateSolutionHoKCertificate(uniqueVsmSolutionName);
            ssoConfig.setVsmSolutionHoKCertificateStoreId(vsmSolutionHoKCertificateStoreId);
        }

        // Validation sees the completed object, after the name and store ids have been filled in.
        ssoConfigValidator.validateSSOConfig(ssoConfig);

        // The returned object is only logged; later steps keep using the caller's `ssoConfig`.
        SSOConfig savedSSOConfig = saveConfiguration(ssoConfig);

        /*
         * Without the SSO admin password the SSO initialization and the audit entry are skipped.
         */
        if (ssoConfig.getSsoAdminUserpassword() != null) {

            // Uses the admin username and password from the request object, which is why this step
            // depends on the password check above.
            vsmSSOInitializer.initializeOnConfiguration(ssoConfig.getSsoAdminUsername(),
                    ssoConfig.getSsoAdminUserpassword());

            auditLogSaveConfiguration();
        }

        logger.info("SSO Configuration [save]: {}", savedSSOConfig);

    }

    @Transactional
    private SSOConfig saveConfiguration(SSOConfig ssoConfig) {
        return ssoConfigDao.saveConfig(ssoConfig);
    }

    // Empty on purpose; the auditing aspect records the save.
    @VsmAuditable(modulename = MODULE_NAME, operation = SAVE)
    private void auditLogSaveConfiguration() {
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ)
    public SSOConfig read() {
        // Returns whatever the DAO holds; `save` relies on null meaning no configuration exists.
        return ssoConfigDao.read();
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ_WRITE)
    public void unconfigureSSO(SSOConfig ssoConfig) {
        // A null argument makes the whole call a no-op; otherwise its contents are not read.
        if (ssoConfig != null) {
            logger.debug("Starting to unconfigure SSO");

            // Remote and certificate cleanup happens before the database row is deleted.
            vsmRegistrationToolManager.deleteSolutionUser();

            ssoCertificateManager.deleteImportedSTSRootCertificates();

            ssoCertificateManager.deleteLookupServiceSSLCertificates();

            ssoCertificateManager.deleteSolutionCertificates();

            ssoUtils.destroySTSClients();

            //delete all config details from DB
            delete();

            // Runs after the row is deleted, so cached user and group data is dropped only once
            // SSO is unconfigured.
            userGroupInfoCacheManger.invalidateCache();

            ssoUtils.raiseSSOUnconfigureEvent(SSOEventCodes.SSO_UNCOFIGURED.getEventId(),
                    EventSeverity.INFORMATIONAL);

            logger.debug("Finished unconfiguring SSO");
        }
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ_WRITE)
    @VsmAuditable(modulename = MODULE_NAME, operation = DELETE)
    public void delete() {
        logger.debug("Delete SSO Configuration");

        // Removes only the stored configuration; the solution user, certificates and STS clients
        // are left as they are unless `unconfigureSSO` is used.
        ssoConfigDao.deleteConfig();
    }
}
