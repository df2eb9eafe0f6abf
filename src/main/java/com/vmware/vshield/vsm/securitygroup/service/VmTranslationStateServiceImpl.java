/*
 * Spring lifecycle bean that, at context startup, makes sure a VmTranslationState record with the
 * fixed identifier "vmtranslationstate-0" exists, saving a new one if the lookup returns null. It
 * also serves lookups of that same record. Its negative phase puts its start ahead of lifecycle
 * beans in phase zero or higher. Shutdown does no work beyond signalling completion.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.securitygroup.model.VmTranslationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("SecurityGroupVMCacheFlagService")
class VmTranslationStateServiceImpl implements VmTranslationStateService, SmartLifecycle {

    @Autowired
    private LifecycleManager lifecycleManager;

    private static final Logger logger = Logger.getLogger();

    @Override
    @Transactional
    public VmTranslationState getVmTranslationState() {
        // Uses the same fixed identifier that start creates, so the record is found once startup
        // has run.
        return lifecycleManager.findByIdentifier(VmTranslationState.class,
                "vmtranslationstate-0");
    }

    @Override
    public void start() {
        createIfNotExists();
    }

    @Transactional
    private void createIfNotExists() {
        VmTranslationState vmTranslationState = lifecycleManager.findByIdentifier(
                VmTranslationState.class, "vmtranslationstate-0");
        if (vmTranslationState == null) {
            logger.info("Creating VmTranslationState object");
            vmTranslationState = new VmTranslationState("vmtranslationstate-0");
            lifecycleManager.save(vmTranslationState);
            logger.info("Created VmTranslationState object");
        } else {
            logger.info("VmTranslationState object already present in the DB");
        }
    }

    @Override
    public void stop() {
        // do nothing
    }

    @Override
    public boolean isRunning() {
        // Always reporting false means the bean never appears started to the lifecycle processor.
        return false;
    }

    @Override
    public int getPhase() {
        // A phase of -1 starts this bean before lifecycle beans in phase 0 or higher and stops it
        // after them.
        return -1;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable callback) {
        // Running the callback at once tells Spring this bean has finished stopping, so shutdown
        // does not wait on it.
        callback.run();
    }
}
