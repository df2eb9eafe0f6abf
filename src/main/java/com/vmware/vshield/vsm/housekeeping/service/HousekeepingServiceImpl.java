/*
 * Reads, triggers and updates stored housekeeping module records, with every public method guarded
 * by a feature permission check: READ for lookups, READ_WRITE for invoking and updating. A module
 * is found either by numeric id through the DAO, or by a module name that is first translated
 * through the injected properties into a stored housekeeping name. Both invokeNow overloads reuse
 * those lookups, so a missing module raises ObjectNotFoundException before the scheduler is
 * involved. They then mark the loaded module NOW and pass it to the scheduler.
 */
package com.vmware.vshield.vsm.housekeeping.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.housekeeping.dao.HousekeepingDao;
import com.vmware.vshield.vsm.housekeeping.model.HousekeepingModule;
import com.vmware.vshield.vsm.security.model.Permission;

import java.util.List;
import java.util.Properties;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * The class {@code HousekeepingServiceImpl} implements the interface {@code HousekeepingService}.
 */
@Service
public class HousekeepingServiceImpl implements HousekeepingService {
    
    @Autowired
    private HousekeepingDao dao;

    @Autowired
    private HousekeepingScheduler scheduler;

    /**
     * Maps incoming module names (keys) to stored housekeeping names (values); only the name-based
     * getConfiguration and invokeNow read it.
     */
    @Resource(name = "houseKeepingProperties")
    private Properties houseKeepingPropperties;

    private static final Logger logger = Logger.getLogger();

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.housekeeping.service.HousekeepingService#getConfiguration(java.lang.Long)
     */
    @Override
    @VsmFeatureSecured(featurename = "administration.housekeeping_tasks", permission = Permission.READ)
    public HousekeepingModule getConfiguration(Long moduleId) {
        // 1. Check if the housekeepping details for id-moduleId exists
        // 2. Update return status with details
        logger.info("Received moduleId = {}", moduleId);
        HousekeepingModule job = dao.find(HousekeepingModule.class, moduleId);
        // A null result from the DAO means no row has this id, so the caller gets
        // ObjectNotFoundException carrying the id rather than a null module.
        if (job == null) {
            throw new ObjectNotFoundException(moduleId);
        }
        logger.debug("Returning moduleName = {}, moduleId = {}, scheduleType= {}", job.getName(),
                job.getId(), job.getScheduleType());
        return job;
    }

    /**
     * Runs before the first property lookup so that a missing or empty properties bean fails with
     * OBJECT_NOT_FOUND instead of a NullPointerException on getProperty.
     */
    private void validatePropertyFile() {
        if (houseKeepingPropperties == null || houseKeepingPropperties.size() == 0) {
            logger.error(ErrorCode.OBJECT_NOT_FOUND + "Housekeeping properties not available");
            throw new ObjectNotFoundException(ErrorCode.OBJECT_NOT_FOUND, "Housekeeping properties not available");
        }
    }

    @Override
    @VsmFeatureSecured(featurename = "administration.housekeeping_tasks", permission = Permission.READ)
    public HousekeepingModule getConfiguration(String moduleName) {
        // 1. Check if the housekeepping module for module-name exists
        // 2. Update return status with details
        validatePropertyFile();

        // An unmapped moduleName yields null here, and the check below turns that into
        // ObjectNotFoundException.
        String housekeepingName = houseKeepingPropperties.getProperty(moduleName);

        logger.info("Received moduleName = {} , housekeepingName : {} ", moduleName, housekeepingName);

        // hasText rejects null, empty and whitespace-only values, so a key present with a blank
        // value is treated the same as a missing key.
        if (!StringUtils.hasText(housekeepingName)) {
            logger.error(ErrorCode.OBJECT_NOT_FOUND
                    + "Housekeeping name in Housekeeping properties not available for moduleName : {} ", moduleName);
            throw new ObjectNotFoundException(ErrorCode.OBJECT_NOT_FOUND,
                    "Housekeeping properties not available for moduleName : " + moduleName);
        }

        // The DAO is queried with the mapped housekeeping name, not the caller's moduleName,
        // although the error below reports moduleName.
        HousekeepingModule job = dao.getByName(housekeepingName);
        if (job == null) {
            logger.error(ErrorCode.OBJECT_NOT_FOUND + moduleName);
            throw new ObjectNotFoundException(ErrorCode.OBJECT_NOT_FOUND, moduleName);
        }
        logger.info("Returning moduleName = {}, moduleId = {}, scheduleType= {}", job.getName(), job.getId(),
                job.getScheduleType());
        return job;
    }

    @Override
    @VsmFeatureSecured(featurename = "administration.housekeeping_tasks", permission = Permission.READ_WRITE)
    public void invokeNow(Long id) {
        // 1. Check if the housekeepping module for id exists
        // 2. Invoke the housekeeping scheduler to schedule the module now
        logger.info("Received moduleId = {}", id);
        // Reusing the id lookup means an unknown id throws here and nothing is scheduled.
        HousekeepingModule scheduledJob = getConfiguration(id);
        // Overrides the loaded module's schedule type so the scheduler receives it as a run-now
        // job rather than with its stored schedule.
        scheduledJob.setScheduleType(ScheduleType.NOW);
        scheduler.scheduleJob(scheduledJob);
    }

    @Override
    @VsmFeatureSecured(featurename = "administration.housekeeping_tasks", permission = Permission.READ_WRITE)
    public void invokeNow(String moduleName) {
        // 1. Check if the housekeepping module for module-name exists
        // 2. Invoke the housekeeping scheduler to schedule the module now
        logger.info("invokeNow :: Received moduleName = {} ", moduleName);
        // Goes through the properties mapping, so a module name without a mapping fails before any
        // scheduling.
        HousekeepingModule scheduledJob = getConfiguration(moduleName);
        scheduledJob.setScheduleType(ScheduleType.NOW);
        scheduler.scheduleJob(scheduledJob);
    }

    @Override
    @VsmFeatureSecured(featurename = "administration.housekeeping_tasks", permission = Permission.READ_WRITE)
    public void updateConfiguration(HousekeepingModule housekeeping) {
        // Update the database entry with the given content
        logger.info("Received [moduleName = {}, moduleId = {}, scheduleType= {}]", housekeeping.getName(),
                housekeeping.getId(), housekeeping.getScheduleType());
        // No existence check happens first; the given object is passed to the DAO as supplied.
        dao.update(housekeeping);
    }

    @Override
    @VsmFeatureSecured(featurename = "administration.housekeeping_tasks", permission = Permission.READ)
    public List<HousekeepingModule> listConfiguration() {
        return dao.findAll(HousekeepingModule.class);
    }

    @Override
    @VsmFeatureSecured(featurename = "administration.housekeeping_tasks", permission = Permission.READ)
    public boolean isHouseKeepingTaskEnabled(String moduleName) {
        // Unlike getConfiguration(String), this uses moduleName directly as the stored name, with
        // no properties translation.
        HousekeepingModule job = dao.getByName(moduleName);
        if (job == null) {
            logger.error(ErrorCode.OBJECT_NOT_FOUND + moduleName);
            throw new ObjectNotFoundException(ErrorCode.OBJECT_NOT_FOUND, moduleName);
        }
        // A missing module throws above instead of returning false, so false only ever means the
        // module exists and is disabled.
        return job.isHousekeepingEnabled();
    }
}
