package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

/**
 * Holds ControllerJob, a controller deployment in flight: the controller's id with the id of the
 * deployment service's job deploying it. ControllerServiceImpl keeps the queue of them.
 */
public class DeploymentMonitor {

    public static class ControllerJob {
        private final String controllerId;
        private final String jobId;

        public ControllerJob(String controllerId, String jobId) {
            this.controllerId = controllerId;
            this.jobId = jobId;
        }

        public String getControllerId() {
            return controllerId;
        }

        public String getJobId() {
            return jobId;
        }
    }
}
