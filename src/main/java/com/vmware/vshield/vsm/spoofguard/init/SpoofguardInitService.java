/*
 * Creates the default spoofguard policy when the Spring context starts, by implementing
 * SmartLifecycle with auto-startup enabled. start calls init, which calls
 * SpoofGuardPolicyService.createDefaultPolicy and logs any failure. The outer catch in start also
 * absorbs anything else init throws, so context startup goes on either way.
 */
package com.vmware.vshield.vsm.spoofguard.init;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.spoofguard.service.SpoofGuardPolicyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;

@Service
public class SpoofguardInitService implements SmartLifecycle {
    private Logger log = Logger.getLogger();

    @Autowired
    private SpoofGuardPolicyService spoofguardPolicyService;

    @Override
    public boolean isRunning() {
        // Always false, so Spring's lifecycle processor treats the bean as not running and skips
        // it when stopping.
        return false;
    }

    @Override
    public void start() {
        try {
            init();
        } catch (Exception e) {
            // do nothing
        }
    }

    @Override
    public void stop() {
        // do nothing
    }

    @Override
    public int getPhase() {
        // SmartLifecycle beans with lower phases start earlier and stop later.
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable callback) {
        //do nothing
    }

    private void init() {
        log.info("Starting Init Service");
        try {
            // A failure is logged under INTERNAL_SERVER_ERROR and not rethrown.
            spoofguardPolicyService.createDefaultPolicy();
        } catch (Exception ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception while creating default spoofguard policy.");
        }
        log.info("Ending Init Service");
    }

}
