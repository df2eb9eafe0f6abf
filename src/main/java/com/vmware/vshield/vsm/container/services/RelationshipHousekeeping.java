/*
 * Periodically deletes the relationship records that the DAO reports as dangling. Each record is
 * logged with its source id, relationship and target id, then deleted one at a time. @Configurable
 * marks instances for Spring to inject the DAO, and the Housekeeping annotation carries the cron
 * schedule and the message keys for the task's name and description.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeper;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeping;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.modelsupport.DomainObjectRelationshipDao;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

/**
 * The housekeeping task to clean up dangling relationships.
 * It runs every Saturday at 23:30.
 *
 */
@Configurable
@Housekeeping(housekeepingEnabled = true,
              cronExp = "0 30 23 ? * SAT",
              scheduleType = "cron",
              name = "core.services.relationship.housekeeping.name",
              description = "core.services.relationship.housekeeping.description")
public class RelationshipHousekeeping implements Housekeeper {

    @Autowired
    private DomainObjectRelationshipDao dao;

    private static Logger logger = Logger.getLogger();

    /**
     * Housekeeper entry point; delegates all work to the cleanup method.
     */
    @Override
    public void execute() {
        cleanupDanglingRelationships();
    }

    @Transactional
    private void cleanupDanglingRelationships() {
        // An empty collection means nothing is logged or deleted on that run.
        Collection<? extends DomainObjectRelationship> dos = dao.getDanglingRelationships();
        for (DomainObjectRelationship domainObjectRelationship : dos) {
            // Logging happens before the delete, so the removed record's ids are still recorded
            // afterwards.
            logger.info("[Removing dangling relationship] sourceId {}, relationship {}, targetId {}", domainObjectRelationship.getSourceId(),
                    domainObjectRelationship.getRelationship(),
                    domainObjectRelationship.getTargetId());

            dao.delete(domainObjectRelationship);
        }
    }
}
