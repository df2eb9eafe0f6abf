package com.vmware.vshield.vsm.si.migration;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.si.convertor.ServiceConvertor;
import com.vmware.vshield.vsm.si.convertor.VendorTemplateConvertor;
import com.vmware.vshield.vsm.si.dto.ServiceDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfilesDto;
import com.vmware.vshield.vsm.si.dto.VendorTemplateDto;
import com.vmware.vshield.vsm.si.facade.ServiceInsertionFacade;
import com.vmware.vshield.vsm.si.facade.ServiceProfileFacade;
import com.vmware.vshield.vsm.si.model.VendorTemplate;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * This service implements the migrationservice that will create default service
 * profiles for every vendor template. The services runs every time during
 * startup, checks if the requirement is still there
 * 
 */
@Service
public class SIProfileMigrationService implements SmartLifecycle {

    @Autowired
    private ServiceProfileService serviceProfileService;

    @Autowired
    private ServiceInsertionFacade siFacade;

    @Autowired
    private ServiceInsertionService siService;

    @Autowired
    private ServiceProfileFacade spFacade;

    @Autowired
    private ServiceConvertor serviceConvertor;

    @Autowired
    private LifecycleManager lifecycleManager;

    private Logger logger = Logger.getLogger();

    // Context and keys used for this migration in the key value store.
    public static final String CONTEXT_PROFILE_MIGRATION = "ServiceInsertionMigration";
    /**
     * Holds "true" while default profiles still have to be created.
     */
    public static final String KEY_PROFILE_MIGRATION = "SIProfileMigrationNeeded";
    /**
     * Holds "true" while the migration runs, so callbacks are not fired.
     */
    public static final String KEY_DISABLE_CALLBACKS = "SIDisableCallbacks";

    private void createDefaultProfilesForVendorTemplates() {
        logger.info("Starting migration for service profiles");

        // Get all the services
        for (ServiceDto ser : siFacade.getAll().getServices()) {

            // Get all the vendor templates for this service
            for (VendorTemplateDto vtDto : siFacade.getVendorTemplates(ser
                    .getObjectId()).getVendorTemplates()) {
                // The default profile name is built from the template name, so templates with a
                // null or blank name are skipped rather than matched.
                if (vtDto.getName() == null || vtDto.getName().trim().length() == 0) {
                    logger.info("vendor template id {} for service id {} has no name specified, so skip check for default profile",
                            vtDto.getId(), ser.getObjectId());
                    continue;
                }

                logger.debug("checking profiles for service id {} vendor template {}",
                        ser.getObjectId(), vtDto.getName());

                // Check if there is any profile for this vendor template.
                // See if we already have profile created, generated and
                // inserted by SI
                ServiceProfilesDto serviceProfiles = spFacade.getByService(ser.getObjectId());
                Collection<ServiceProfileDto> serviceProfileDtos = serviceProfiles.getServiceProfiles();
                boolean createDefaultSP = true;
                // A null or empty profile collection leaves createDefaultSP true, so a default
                // profile is created.
                if (serviceProfileDtos != null && !serviceProfileDtos.isEmpty()) {
                    for (ServiceProfileDto spDto : serviceProfileDtos) {
                        // A template counts as already having its default profile only if the
                        // profile's vendor template name matches and the profile is named service
                        // name + "_" + template name, e.g. service "fw" with template "gold" needs
                        // a profile named "fw_gold".
                        if (spDto.getVendorTemplate() != null
                                && vtDto.getName().equals(spDto.getVendorTemplate().getName())
                                && spDto.getName() != null
                                && spDto.getName().equals(
                                        ser.getName() + "_" + vtDto.getName())) {
                            createDefaultSP = false;
                            logger.info("found profile with name {}", spDto.getName());
                            break;
                        }
                    }
                }

                // A failure here is logged and the loop moves on, but the migration flag is still
                // set to "false" afterwards, so that template is not retried on a later startup.
                if (createDefaultSP) {
                    // Generate default service profile for this vendor template
                    // and save that.
                    try {
                        com.vmware.vshield.vsm.si.model.Service service = serviceConvertor.toDo(ser);
                        VendorTemplate vt = VendorTemplateConvertor.toDo(vtDto);
                        siService.createDefaultServiceProfileForVendorTemplate(service,
                                vt);
                    } catch (Exception e) {
                        // Log and move to next one
                        logger.error("Exception while attempting to create default service profile for vendor template {} for service id {}",
                                vtDto.getName(), ser.getObjectId());
                    }
                }
            }
        }
    }

    /**
     * The pre-migration check transaction. Return true if migration is needed
     * (and disables callbacks), else return false.
     * 
     * @return whether the profile migration is needed
     */
    @Transactional
    private boolean doPreMigrationCheck() {

        // Store the fact that migration is in progress. This will be used to
        // make sure we don't fire callbacks while migrating
        // Check to see if we already reached a stage where migration was done.
        String isSIMigrationNeeded = DatabaseKeyValueStore.getProperty(
                CONTEXT_PROFILE_MIGRATION, KEY_PROFILE_MIGRATION);
        // Only a stored value parsing as "true" (case-insensitive) starts the migration; a missing
        // key or any other value skips it and leaves the store untouched.
        if (isSIMigrationNeeded == null || !Boolean.parseBoolean(isSIMigrationNeeded)) {
            logger.info("SI profile migration not needed. Returning.");
            return false;
        }
        // Written before any profile is created, so KEY_DISABLE_CALLBACKS is "true" for the whole
        // migration and is cleared only by doPostMigrationCleanup.
        DatabaseKeyValueStore.putProperty(CONTEXT_PROFILE_MIGRATION,
                KEY_DISABLE_CALLBACKS, Boolean.TRUE.toString());
        return true;
    }

    /**
     * The post-migration cleanup transaction. Marks the migration as done and
     * enables callbacks again.
     */
    @Transactional
    private void doPostMigrationCleanup() {
        // We are done with migration. So store the fact.
        DatabaseKeyValueStore.putProperty(CONTEXT_PROFILE_MIGRATION,
                KEY_PROFILE_MIGRATION, Boolean.FALSE.toString());
        DatabaseKeyValueStore.putProperty(CONTEXT_PROFILE_MIGRATION,
                KEY_DISABLE_CALLBACKS, Boolean.FALSE.toString());

    }

    /**
     * Check if the cleanup is needed and then create default service profiles
     * for existing vendor templates.
     */
    public void checkAndMigrateVendorTemplate() {
        // When no migration is needed, nothing else runs and no key is written.
        if (!doPreMigrationCheck()) {
            return;
        }
        // If this throws, the cleanup below is skipped, both keys stay "true" and the migration
        // runs again on the next start.
        createDefaultProfilesForVendorTemplates();
        // Do the post migration cleanup
        doPostMigrationCleanup();

        logger.info("Done migration to service profile");
    }

    /**
     * Always reporting not running means there is no running state for Spring to stop.
     */
    @Override
    public boolean isRunning() {
        // The service doesn't have a running state.
        return false;
    }

    @Override
    @SetSecurityContext(role = "system_write")
    public void start() {

        // Throwable is caught so a failed migration is only logged and does not stop context
        // startup.
        try {
            checkAndMigrateVendorTemplate();
        } catch (Throwable e) {
            logger.error(e, "Exception while migrating vendor templates", null);
        }
    }

    @Override
    public void stop() {
        // Nothing to stop as there is no running thread.
    }

    @Override
    public int getPhase() {
        // Always return 0 phase.
        return 0;
    }

    /**
     * Makes Spring call start() on context refresh, which runs the migration once per startup.
     */
    @Override
    public boolean isAutoStartup() {
        // Once we decide to startup, we do it automatically.
        return true;
    }

    @Override
    public void stop(Runnable callback) {

    }
}
