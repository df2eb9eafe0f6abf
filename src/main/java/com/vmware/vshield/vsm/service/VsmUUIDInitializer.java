/*
 * Creates the VSM UUID at Spring context startup unless one already exists; auto-start triggers
 * start(), and both stop methods do nothing.
 */
package com.vmware.vshield.vsm.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.VsmUuid;

import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class VsmUUIDInitializer implements SmartLifecycle {

    private static final Logger logger = Logger.getLogger();


    @Override
    public void start() {
        // hasText counts null, empty and whitespace-only values as missing, so each of them leads
        // to creation.
        if (!StringUtils.hasText(VsmUuid.getVsmUuId())) {
            logger.info("VsmUUID ID is not created");
            VsmUuid.createVsmUuId(false);
        } else {
            logger.info("VsmUUID already exists");
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public int getPhase() {
        // The lowest possible phase makes this start before SmartLifecycle beans with higher phase
        // values.
        return Integer.MIN_VALUE;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable callback) {

    }
}
