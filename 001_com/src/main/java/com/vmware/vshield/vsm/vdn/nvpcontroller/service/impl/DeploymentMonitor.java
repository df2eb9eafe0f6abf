package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

/**
 * Watches controller deployments: each running deployment is a job of the deployment service for
 * one controller.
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
