/*
 * Seeds the metadata records for two extended attributes when the application starts. Each record
 * is created only when a lookup by name finds none, so repeated starts leave existing records in
 * place. It starts automatically in phase -100, and stop does nothing.
 */
package com.vmware.vshield.vsm.extattr.initialization;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetRelationshipAttribute;
import com.vmware.vshield.vsm.extattr.service.ExtendedAttributeMetaService;
import com.vmware.vshield.vsm.model.ExtendedAttributeMeta;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ExtendedAttributeInitializer implements SmartLifecycle {

    @Autowired
    private ExtendedAttributeMetaService metaService;

    private static final Logger logger = Logger.getLogger();

    @Override
    public void start() {
        createExtendedAttributes();
    }

    @Transactional
    private void createExtendedAttributes() {
        logger.info("Initializing extended attributes");

        // The names are the rank key of dynamic set relationships and the literal
        // "localMembersOnly".
        List<String> allAttrs = Arrays.asList(DynamicSetRelationshipAttribute.RANK.getKey(), "localMembersOnly");
        for (String attrName : allAttrs) {
            // A null lookup means the name has no record yet; only then is a new record holding
            // just the name saved.
            if (metaService.getExtendedAttributeMeta(attrName) == null) {
                ExtendedAttributeMeta attrMeta = new ExtendedAttributeMeta();
                attrMeta.setName(attrName);
                metaService.save(attrMeta);
                logger.info("Extended attribute '{}' initialized", attrName);
            } else {
                logger.info("Extended attribute '{}' already exists", attrName);
            }
        }

        logger.info("Extended attributes initialization complete");
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean isRunning() {
        // Always reports not running, so the container never treats this bean as started.
        return false;
    }

    @Override
    public int getPhase() {
        // Lower phases start earlier, so -100 seeds the records before lifecycle beans in phase 0
        // or above start.
        return -100;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable callback) {
    }

}
