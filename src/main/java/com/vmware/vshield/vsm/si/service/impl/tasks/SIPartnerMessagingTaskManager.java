/*
 * Sends container updates to partners over REST on background tasks, with a cap on how many run at
 * once. sendContainerUpdate copies its arguments into a ContainerUpdate and schedules it with the
 * SimpleTaskManager under the container id joined to the rule layer name. When the task runs, it
 * calls SIRestClient.updateContainerForProfiles. init runs after injection and applies the cap
 * read from si.rest.maxRunningTasks, which defaults to 5.
 */
package com.vmware.vshield.vsm.si.service.impl.tasks;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.si.model.statefulrules.RuleLayer;
import com.vmware.vshield.vsm.si.restinvoker.SIRestClient;
import com.vmware.vshield.vsm.task.utils.SimpleTaskManager;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SIPartnerMessagingTaskManager {


    @Value("#{configProperties['si.rest.maxRunningTasks']?:5}")
    private int maxRunningTasks;

    private static final String CONTAINER_UPDATE_TASK = "SIContainerUpdateTask";
    private static final String CONTAINER_UPDATE_TASK_DESCRIPTION = "Send REST Container Update to Partners";

    private final SimpleTaskManager<String, ContainerUpdate>
    simpleTaskManager =  new SimpleTaskManager<String, ContainerUpdate>(CONTAINER_UPDATE_TASK, 
            CONTAINER_UPDATE_TASK_DESCRIPTION, "SI Partner Messaging");

    /**
     * This is an inner class, so run can use the outer siRestClient.
     */
    private class ContainerUpdate implements Runnable {
        private String containerId;
        private RuleLayer ruleLayer;
        private Set<String> profileIds;

        public ContainerUpdate(String containerId, RuleLayer ruleLayer,
                Set<String> profileIds) {
            this.containerId = containerId;
            this.ruleLayer = ruleLayer;
            // Copies the set so that later changes by the caller do not alter an update already in
            // the queue. A null set throws NullPointerException here.
            this.profileIds = new HashSet<>(profileIds);
        }

        public String getContainerId() {
            return containerId;
        }

        public RuleLayer getRulelayer() {
            return ruleLayer;
        }

        public Set<String> getProfileIds() {
            return profileIds;
        }

        @Override
        public void run() {
            log.info("Sending Container REST Update for container :{}, ruleLayer:{}",
                    containerId, ruleLayer.name());
            siRestClient.updateContainerForProfiles(ruleLayer, containerId, profileIds);
        }

        @Override
        public String toString() {
            return (new StringBuilder("Container id: ").append(containerId)
                    .append("of RuleType: ").append(ruleLayer.name())).toString();
        }
    }

    public void sendContainerUpdate(RuleLayer ruleLayer, String containerId, Set<String> profileIds) {
        scheduleContainerUpdateTask(new ContainerUpdate(containerId, ruleLayer, profileIds));
    }

    private void scheduleContainerUpdateTask(ContainerUpdate contUpdate) {
        log.info("Scheduling REST update for {}", contUpdate.getContainerId());
        // For example, container c1 with a layer named L gives the key c1L. ruleLayer must be
        // non-null, because name() is called on it here.
        simpleTaskManager.scheduleWork(contUpdate.getContainerId() + contUpdate.getRulelayer().name(),
                contUpdate);
    }

    @PostConstruct
    void init() {
        simpleTaskManager.setMaxActiveTasks("si.rest.maxRunningTasks", maxRunningTasks);
        log.info("Maximum {} container updates can be send together", maxRunningTasks);
        simpleTaskManager.setLog(log);
    }

    /**
     * The logger is static, so it is set when the class loads and is ready before init hands it to
     * the task manager, even though it is declared last.
     */
    private static Logger log = Logger.getLogger();

    @Autowired
    private SIRestClient siRestClient;
}
