/*
 * Listens on the dynamicCriteriaDataChange channel; for a modify notification that carries a
 * staticentity property, it asks dynamicCriteriaService to validate the static criteria of the
 * changed DynamicCriteria. Other notification types, and modifications without that property, are
 * ignored. Of the injected collaborators, only dynamicCriteriaService is called.
 */
package com.vmware.vshield.vsm.dynamicmembership.dcnhandler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaKeyService;
import com.vmware.vshield.vsm.dynamicmembership.service.DynamicCriteriaService;
import com.vmware.vshield.vsm.model.Identifier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.transaction.annotation.Transactional;

@MessageEndpoint
public class DynamicCriteriaEntityNotificationHandler implements
        DataChangeNotificationHandler {

    private static final Logger logger = Logger.getLogger();

    @Autowired
    DomainObjectTypeMapper domainObjectTypeMapper;

    @Autowired
    DynamicCriteriaService dynamicCriteriaService;

    @Autowired
    CriteriaKeyService criteriaKeyService;

    @Autowired
    LifecycleManager lifecycleManager;

    @Override
    @ServiceActivator(inputChannel = "dynamicCriteriaDataChange")
    public void handleChange(DataChangeNotification dataChangeNotification) {
        switch (dataChangeNotification.getType()) {
        case MODIFY:
            // Only whether the property is present matters; its value is never read.
            if (dataChangeNotification
                    .getProperty("staticentity") != null) {
                Identifier identifier = dataChangeNotification.getIdentifier();
                logger.debug(
                        "Received {} notification for DynamicCriteria {}",
                        dataChangeNotification.getType(),
                        identifier.getId());
                markDynamicCriteriaInvalid(identifier.getId());
            }
            break;
        default:
            break;
        }
    }

    /**
     * Passes the DynamicCriteria id to validateStaticCriteria after a debug log; handleChange is
     * its only caller.
     */
    @Transactional
    private void markDynamicCriteriaInvalid(String id) {
        logger.debug("Validating DynamicCriteria {}", id);
        dynamicCriteriaService.validateStaticCriteria(id);
    }
}
