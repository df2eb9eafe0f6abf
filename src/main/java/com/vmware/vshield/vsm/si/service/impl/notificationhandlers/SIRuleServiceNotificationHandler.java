/*
 * Keeps stored stateful rule services in step with changes to the objects they reference. Each
 * public entry point is transactional and only delegates to a static body that receives the
 * handler explicitly. The name-change path copies the object's current name into the DAO. The
 * delete path clears the validity flag on every service linked to the container and persists them.
 */
package com.vmware.vshield.vsm.si.service.impl.notificationhandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.si.dao.RuleServiceDao;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.transaction.annotation.Transactional;

@MessageEndpoint
public class SIRuleServiceNotificationHandler {
    private Logger log = Logger.getLogger();
    @Autowired
    private RuleServiceDao dao;

    @Autowired
    private LifecycleManager lm;

    @Transactional
    public void processNameChangeNotification(String applicationId) {
        processNameChangeBody(this, applicationId);
    }

    // body run inside the transaction advice
    static final void processNameChangeBody(SIRuleServiceNotificationHandler handler, String applicationId) {
        handler.log.debug("Recieved name change notification for application : {}",
                applicationId);
        // A null result means the lifecycle manager does not know the identifier; then no service
        // name is changed, and the only effect is the error log below.
        DomainObject obj = handler.lm.findByIdentifier(applicationId);

        if (obj != null)
            handler.dao.updateServiceName(applicationId, obj.getName());
        else {
            handler.log.error("Error updating name for applicaton: {}", applicationId);
        }

    }

    @Transactional
    public void deleteChangeNotification(String containerId) {
        deleteChangeBody(this, containerId);
    }

    // body run inside the transaction advice
    static final void deleteChangeBody(SIRuleServiceNotificationHandler handler, String containerId) {
        handler.log.debug("Recieved delete notification for application : {}  ",
                containerId);

        // mark all linked entries invalid
        handler.setServiceValidity(containerId, false);
    }

    /**
     * Loads every service recorded under serviceId, sets the same flag on each and persists the
     * whole list in one call. An empty list still reaches persist, and a null list would throw
     * NullPointerException in the loop.
     */
    @SuppressWarnings("unchecked")
    private void setServiceValidity(String serviceId, boolean valid) {

        List<StatefulRuleService> services = dao.getServices(serviceId);
        for (StatefulRuleService sr : services) {
            sr.setValid(valid);
        }
        dao.persist(services);
    }
}
