/*
 * Serializable bean, written by XStream as deployInfo, that reports one controller deployment:
 * controller and VM ids, a progress number, a status and an exception message.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("deployInfo")
public class DeployInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String controllerId;
    private String vmId;
    /**
     * Primitive int that starts at 0; the setter enforces no range such as 0 to 100.
     */
    private int progress;
    private String status;
    /**
     * Only the exception's text is kept, as a plain string, not a Throwable.
     */
    private String exceptionMessage;

    public String getControllerId() {
        return controllerId;
    }

    public void setControllerId(String controllerId) {
        this.controllerId = controllerId;
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }
}
