/*
 * Publishes service profiles on background tasks, with a configured cap on how many run at once.
 * publishProfile wraps the profile id in a PublishElement and schedules it with the
 * SimpleTaskManager, keyed by the bare profile id. When the task runs, it calls
 * ServiceProfileService.applyRuleSetInTask for that id. init runs after injection and applies the
 * cap from si.maxProfilePublishingTasks, which defaults to 2.
 */
package com.vmware.vshield.vsm.si.service.impl.tasks;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.task.utils.SimpleTaskManager;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SIProfileTaskManager {

    /**
     * This is an inner class, so run reaches the outer spService. It is a separate class from the
     * PublishElement of the same name in the messaging manager.
     */
    private class PublishElement implements Runnable {
        private String profileId;

        public PublishElement(String profileId) {
            super();
            this.profileId = profileId;
        }

        public String getProfileId() {
            return profileId;
        }

        @Override
        public void run() {
            log.info("Publishing Profile {}", profileId);
            spService.applyRuleSetInTask(profileId);
        }

        @Override
        public String toString() {
            return (new StringBuilder("Profile Id ").append(profileId)).toString();
        }
    }

    @Value("#{configProperties['si.maxProfilePublishingTasks']?:2}")
    private int maxRunningTasks;

    private static final String PROFILE_PUBLISH_TASK = "SIProfilePublishingTask";
    
    private static final String PROFILE_PUBLISH_TASK_DESCRIPTION = "Publish Service Insertion Profiles";

    private final SimpleTaskManager<String, PublishElement>
    simpleTaskManager =  new SimpleTaskManager<String, PublishElement>(PROFILE_PUBLISH_TASK,
            PROFILE_PUBLISH_TASK_DESCRIPTION, "Service Insertion");

    @Autowired
    private ServiceProfileService spService;

    /**
     * Schedules publishing of the given profile.
     *
     * @param profileId
     */
    public void publishProfile(String profileId) {
        scheduleProfilePublishTask(new PublishElement(profileId));
    }

    private void scheduleProfilePublishTask(PublishElement profile) {
        log.info("Scheduling Profile Publish for: {}", profile.getProfileId());
        // The key has no type suffix because every element in this manager is a profile, so the
        // profile id alone tells entries apart.
        simpleTaskManager.scheduleWork(profile.getProfileId(), profile);
    }

    @PostConstruct
    void init() {
        simpleTaskManager.setMaxActiveTasks("si.maxProfilePublishingTasks", maxRunningTasks);
        log.info("Maximum {} profile publish that can happen at a time", maxRunningTasks);
        simpleTaskManager.setLog(log);
    }

    private static Logger log = Logger.getLogger();
}
