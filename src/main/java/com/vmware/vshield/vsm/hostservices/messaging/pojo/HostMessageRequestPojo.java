package com.vmware.vshield.vsm.hostservices.messaging.pojo;

import java.util.List;
import java.util.UUID;

/**
 * A command to run on a host: the message bus client it goes to, the application (and host) it is
 * for, the command with its arguments, the queue the reply goes to and the most bytes it may hold.
 * Each request has its own id.
 */
public class HostMessageRequestPojo {

    String requestId = UUID.randomUUID().toString();

    String clientId;

    String application;

    String applicationId;

    String command;

    List<String> argument;

    String responseQueue;

    Integer maxResponseBytes;

    public String getRequestId() {
        return requestId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public List<String> getArgument() {
        return argument;
    }

    public void setArgument(List<String> argument) {
        this.argument = argument;
    }

    public String getResponseQueue() {
        return responseQueue;
    }

    public void setResponseQueue(String responseQueue) {
        this.responseQueue = responseQueue;
    }

    public Integer getMaxResponseBytes() {
        return maxResponseBytes;
    }

    public void setMaxResponseBytes(Integer maxResponseBytes) {
        this.maxResponseBytes = maxResponseBytes;
    }
}
