/*
 * Queues service-insertion messaging work onto background tasks, with a cap on how many run at
 * once. Each public entry point wraps its arguments in a PublishElement tagged with a
 * ContainerType and passes it to schedulePublishTask. That method files the element with the
 * shared SimpleTaskManager under a key made of the container id plus the type value. When a task
 * runs, PublishElement.run calls back into publishContainer, which picks the matching
 * SIMessagingHelper call by type. init runs after injection, so the cap it applies comes from the
 * configured property.
 */
package com.vmware.vshield.vsm.si.service.impl.tasks;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.si.messaging.service.SIMessagingHelper;
import com.vmware.vshield.vsm.si.messaging.service.SITranslatedObjects;
import com.vmware.vshield.vsm.si.model.statefulrules.RuleLayer;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.task.utils.SimpleTaskManager;
import com.vmware.vshield.vsm.utils.Utils;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SIMessagingTaskManager {

    /**
     * Tags what a PublishElement refers to. The string value returned by toString becomes part of
     * the scheduling key and the log text.
     */
    public enum ContainerType {
        SECURITY_GROUP ("SecurityGroup"),
        DVPG ("Dvpg"),
        CONTAINER("Container"),
        HOST("Host"),
        CLUSTER("Cluster");

        String value;

        ContainerType(String name) {
            this.value = name;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * This is a non-static inner class, so run can call the outer publishContainer. Only the
     * fields its constructor sets are filled: ruleType for CONTAINER elements, hostInfo for HOST
     * elements, and neither for the other types.
     */
    private class PublishElement implements Runnable {
        private ContainerType type;
        private String containerId;
        private RuleLayer ruleType;
        private HostSyncInfo hostInfo;

        public PublishElement(ContainerType type, String containerId) {
            this.type = type;
            this.containerId = containerId;
        }

        public PublishElement(ContainerType type, String containerId, RuleLayer ruleType) {
            this.type = type;
            this.containerId = containerId;
            this.ruleType = ruleType;
        }

        public PublishElement(ContainerType type, String containerId,
                HostSyncInfo hostInfo) {
            this.type = type;
            this.containerId = containerId;
            this.hostInfo = hostInfo;
        }

        public String getContainerId() {
            return containerId;
        }

        public ContainerType getContainerType() {
            return type;
        }

        public RuleLayer getRuleLayer() {
            return ruleType;
        }

        public HostSyncInfo getHostSyncInfo() {
            return hostInfo;
        }

        @Override
        public void run() {
            publishContainer(this);
        }

        @Override
        public String toString() {
            return Utils.formatAsLogSFPattern("Container Type : {} of id : {}",
                    type.toString(), containerId);
        }
    }

    /**
     * Carries the host id together with the optional client and correlation ids. The private
     * constructor means only this manager creates instances, and the one-argument resyncHost
     * leaves both optional ids null.
     */
    public class HostSyncInfo {
        String hostId;
        String clientId;
        String correlationId;

        private HostSyncInfo(String hostId, String clientId, String correlationId) {
            this.hostId = hostId;
            this.clientId = clientId;
            this.correlationId = correlationId;
        }

        public String getHostId() {
            return hostId;
        }

        public String getClientId() {
            return clientId;
        }

        public String getCorrelationId() {
            return correlationId;
        }

    }

    /**
     * This uses the SpEL Elvis operator: if si.maxMessagingTasks is missing or null, the limit
     * falls back to 5.
     */
    @Value("#{serviceInsertionProperties['si.maxMessagingTasks']?:5}")
    private int maxMessagingTasks;

    private static Logger log = Logger.getLogger();

    @Autowired
    protected SIMessagingHelper siMessagingHelper;

    @Autowired
    private ServiceInsertionService siService;

    /**
     * This is created at construction time, before injection, so its task limit is applied later
     * in init.
     */
    private final SimpleTaskManager<String, PublishElement>
    simpleTaskManager =  new SimpleTaskManager<>("SIMessagingTask", "Publish updated for processed DCNs.",
            "Service Insertion");

    /**
     * Schedules sending of profiles for the given dvpg.
     */
    public void sendProfilesForDvpgTask(String dvpgMoId) {
        schedulePublishTask(new PublishElement(
                ContainerType.DVPG, dvpgMoId));
    }

    /**
     * Schedules sending of profiles for the given security group id.
     */
    public void sendProfilesForSecGroupTask(String sgId) {
        schedulePublishTask(new PublishElement(
                ContainerType.SECURITY_GROUP, sgId));
    }

    public void publishContainerUpdate(RuleLayer ruleType, String containerId) {
        schedulePublishTask(new PublishElement(ContainerType.CONTAINER,
                containerId, ruleType));
    }

    /**
     * Sends null client and correlation ids down the same path that the three-argument overload
     * uses.
     */
    public void resyncHost(String hostId) {
        schedulePublishTask(new PublishElement(ContainerType.HOST, hostId,
                new HostSyncInfo(hostId, null, null)));
    }

    public void resyncHost(String hostId, String clientId, String correlationId) {
        schedulePublishTask(new PublishElement(ContainerType.HOST, hostId,
                new HostSyncInfo(hostId, clientId, correlationId)));
    }

    public void resyncCluster(String clusterId) {
        schedulePublishTask(new PublishElement(ContainerType.CLUSTER, clusterId));
    }

    /**
     * Publishes the updates for the given element.
     * @param publishElement Container id and the type of action on container id
     */
    private void publishContainer(PublishElement publishElement) {
        log.info("Processing {}", publishElement);
        // Each branch that needs one builds a fresh SITranslatedObjects, so no translated state
        // carries over between tasks. The default branch is not reached by the five current
        // ContainerType values.
        switch (publishElement.getContainerType()) {
        case SECURITY_GROUP:
            SITranslatedObjects siTranslatedObjectsSec = new SITranslatedObjects();
            siMessagingHelper.sendProfilesForSecGroup(publishElement.getContainerId(), siTranslatedObjectsSec);
            break;
        case DVPG:
            SITranslatedObjects siTranslatedObjectsDvpg = new SITranslatedObjects();
            siMessagingHelper.sendProfilesForDvpg(publishElement.getContainerId(), siTranslatedObjectsDvpg);
            break;
        case CONTAINER:
            siMessagingHelper.publishContainerUpdate(publishElement.getRuleLayer(),
                    publishElement.getContainerId());
            break;
        case HOST:
            // The value is non-null here because both resyncHost overloads, which are the only
            // producers of HOST elements, attach a HostSyncInfo.
            HostSyncInfo hostInfo = publishElement.getHostSyncInfo();
            siMessagingHelper.resyncHost(hostInfo.getHostId(), hostInfo.getClientId(),
                    hostInfo.getCorrelationId());
            break;
        case CLUSTER:
            SITranslatedObjects siTranslatedObjectsCluster = new SITranslatedObjects();
            siMessagingHelper.resyncCluster(publishElement.getContainerId(), siTranslatedObjectsCluster);
            break;
        default:
            break;
        }
    }

    private void schedulePublishTask(PublishElement publishElement) {
        log.info("setting up new task for publishElement with Id: {}",
                publishElement.getContainerId());
        // The key is the container id followed by the type value. For example, id sg-7 as a
        // security group gives sg-7SecurityGroup, so the same id under two types yields two
        // different keys.
        simpleTaskManager.scheduleWork(publishElement.getContainerId() +
                publishElement.getContainerType().toString(), publishElement);
    }

    @PostConstruct
    void init() {
        simpleTaskManager.setMaxActiveTasks("si.maxMessagingTasks", maxMessagingTasks);
        log.info("Max si messaging tasks is set to: {}", maxMessagingTasks);
        simpleTaskManager.setLog(log);
    }
}
