/*
 * Supplies the Application type's listing to the universal object query service. Start registers
 * this bean under that type and stop removes it. Each listing request is answered straight from
 * the application DAO, with no reordering done here.
 */
package com.vmware.vshield.vsm.universalobject.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.application.dao.ApplicationDao;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;

/**
 * Provides universal applications listing based on their leafnode first order On start
 * registers with {@link UniversalObjectQueryService} to provide universal application listing in
 * leaf node first order.
 */
@Service
public class UniversalApplicationQueryProvider implements UniversalObjectQueryProvider,
        SmartLifecycle {

    private static Logger logger = Logger.getLogger();

    private final ObjectType APPLICATION_OBJECT_TYPE = ObjectType.getType(Application.class);

    @Autowired
    private UniversalObjectQueryService queryService;

    @Autowired
    private ApplicationDao applicationDao;

    @Override
    public void start() {
        logger.debug("Registering Application class with UniversalObjectQueryService");
        // The service keeps only the first provider registered for a type, so if another provider
        // already holds the Application type, this call leaves it in place.
        queryService.register(APPLICATION_OBJECT_TYPE, this);
    }

    @Override
    public void stop() {
        logger.debug("Unregistering Application class with UniversalObjectQueryService");
        queryService.unregister(APPLICATION_OBJECT_TYPE);
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public int getPhase() {
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable callback) {

    }

    @Override
    public List<UniversalObjectInfo> listOrderedUniversalObjects(ObjectType objectType) {
        // The objectType argument is not consulted, and whatever the DAO returns for the flag true
        // is handed back unchanged.
        return applicationDao.listUniversalApplications(true);
    }
}
