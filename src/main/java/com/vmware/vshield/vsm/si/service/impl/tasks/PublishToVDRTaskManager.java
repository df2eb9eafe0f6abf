/*
 * Runs a publish to one edge as a background job. createTask builds a PublishToVDRTask whose name
 * comes from the edge id, registers it through createJobForTask, and returns that name. When the
 * job runs, the task logs and then calls the injected ServiceInstanceService to publish to that
 * edge.
 */
package com.vmware.vshield.vsm.si.service.impl.tasks;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.task.utils.SimpleRunnableTask;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PublishToVDRTaskManager {
    @Autowired
    ServiceInstanceService serviceInstanceService;

    private static final Logger log = Logger.getLogger();

    /**
     * This is a non-static inner class, so run can reach the outer component's injected
     * serviceInstanceService.
     */
    class PublishToVDRTask extends SimpleRunnableTask {
        private final String edgeId;
        public PublishToVDRTask(String name, String edgeId) {
            super(name, name, "Service Insertion");
            this.edgeId = edgeId;
        }
        @Override
        public void run() {
            log.info("Starting task {} for edge {}", getName(), edgeId);
            serviceInstanceService.publishToEdge(edgeId);
        }
    }

    /**
     * Creates a task that publishes to the given edge.
     * @param edgeId
     * @return the name of the created task
     */
    public String createTask(String edgeId) {
        // For edge id edge-5 the name is VDR-Task-edge-5, so the same edge always gives the same
        // task name.
        final String name = "VDR-Task-" +edgeId;
        PublishToVDRTask task = new PublishToVDRTask(name, edgeId);
        task.createJobForTask();
        return task.getName();
    }
}
