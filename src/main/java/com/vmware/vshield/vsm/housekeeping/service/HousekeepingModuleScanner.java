package com.vmware.vshield.vsm.housekeeping.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.housekeeping.dao.HousekeepingDao;
import com.vmware.vshield.vsm.housekeeping.model.HousekeepingModule;

import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;

/**
 * Housekeeping scanner service scans housekeeping modules and schedule the job for given module. The
 * scanning of housekeeping module happens when the application context is refreshed.
 * 
 */
@Component
public class HousekeepingModuleScanner implements ApplicationListener<ContextRefreshedEvent> {

    @Autowired
    private HousekeepingDao housekeepingDao;

    @Autowired
    private HousekeepingScheduler scheduler;

    /**
     * Get the logging instance
     */
    private final static Logger logger = Logger.getLogger();

    /**
     * This method is used to schedule the jobs for out of box modules and store the configuration in
     * DB.
     */
    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        logger.info("Triggering the housekeeping jobs.");
        ApplicationContext applicationContext = event.getApplicationContext();
        // Throwable is caught so a housekeeping failure never aborts the context refresh. Spring
        // can publish this event more than once, so this scan runs on every refresh.
        try {
            loadAnnotatedBeans(applicationContext);
        } catch (Throwable ex) {
            logger.error(ex, "Exception while loading and scheduling housekeeping tasks : {}", ex.getMessage());
        }
    }

    /**
     * This method is used to load all the beans which are annotated with @Housekeeping annotation.
     * Load the moduleDetails from DB if exists otherwise save the moduleDetails in DB and schedule job for
     * each module
     * 
     * @param applicationContext
     */
    private void loadAnnotatedBeans(ApplicationContext applicationContext) {
        Map<String, Object> housekeepingTaskBeans = applicationContext.getBeansWithAnnotation(Housekeeping.class);
        logger.info("Housekeeping Beans loaded are: {}", housekeepingTaskBeans);
        // Guard kept for a null result; an empty map simply schedules nothing.
        if (housekeepingTaskBeans != null) {
            Set<String> beanNames = housekeepingTaskBeans.keySet();
            for (String beanName : beanNames) {
                // Each bean has its own try, so one faulty module does not stop the others from
                // being scheduled.
                try {
                    Object moduleObject = housekeepingTaskBeans.get(beanName);
                    buildJob(moduleObject);
                } catch (Throwable ex) {
                    logger.error(ex,
                            "Exception while loading and scheduling housekeeping tasks in buildJob for beanName : {} , exception : {}",
                            beanName,
                            ex.getMessage());
                }
            }
        }
    }

    /**
     * Scheduled jobs for housekeeping moduleDetails
     * 
     * @param moduleObject bean annotated with @Housekeeping
     */
    private void buildJob(Object moduleObject) {
        // The simple class name is used only in log messages.
        String moduleClassName = moduleObject.getClass()
                .getSimpleName();
        // findAnnotation also searches superclasses, so the annotation is still found when the
        // bean is a subclass proxy. A null result throws below and is caught for this bean.
        Housekeeping housekeepingJobAnnotation = AnnotationUtils.findAnnotation(moduleObject.getClass(),
                Housekeeping.class);
        // The lookup uses the annotation name, not the bean name. An existing row wins, so later
        // changes to the annotation's description, cron, enabled flag or schedule type do not
        // reach modules already stored.
        HousekeepingModule moduleDetails = housekeepingDao.getByName(housekeepingJobAnnotation.name());

        if (moduleDetails == null) {
            logger.info("Creating the housekeeping moduleDetails for module :{}", moduleClassName);
            moduleDetails = new HousekeepingModule();
            moduleDetails.setName(housekeepingJobAnnotation.name());
            moduleDetails.setDescription(housekeepingJobAnnotation.description());
            moduleDetails.setCron(housekeepingJobAnnotation.cronExp());
            moduleDetails.setHousekeepingEnabled(housekeepingJobAnnotation.housekeepingEnabled());
            moduleDetails.setScheduleType(ScheduleType.fromValue(housekeepingJobAnnotation.scheduleType()));
            moduleDetails.setModuleClass(ClassUtils.getUserClass(moduleObject));
            // The new module is saved before it is scheduled, so the scheduler receives a stored
            // row.
            housekeepingDao.save(moduleDetails);
        }

        logger.info(
                "Schedule HouseKeeping job: class: {}, type: {}, name: {} [{}], start: {}, time: {}, cron: {}",
                moduleDetails.getModuleClass(),
                moduleDetails.getScheduleType(),
                moduleDetails.getName(),
                moduleDetails.getId(),
                moduleDetails.getScheduleStartTime(),
                moduleDetails.getScheduleTimeMillis(),
                moduleDetails.getCron());
        // Runs for every module, whether it is enabled or not; the flag is passed on inside
        // moduleDetails.
        scheduler.scheduleJob(moduleDetails);
    }
}
