package com.vmware.vshield.vsm.task.service;

/**
 * Pairs a module name with a queue size; neither setter checks its value.
 */
public class ModuleQueueInfo {
    private String moduleName;
    private int queueSize;
    /**
     * @return the moduleName
     */
    public String getModuleName() {
        return moduleName;
    }
    /**
     * @param moduleName the moduleName to set
     */
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
    /**
     * @return the queueSize
     */
    public int getQueueSize() {
        return queueSize;
    }
    /**
     * @param queueSize the queueSize to set
     */
    public void setQueueSize(int queueSize) {
        this.queueSize = queueSize;
    }
}
