/*
 * Holds a client's identity (client id, application id and application type) together with
 * collections of topic names and queue names, as plain mutable fields with getters and setters and
 * a readable toString.
 */
package com.vmware.vshield.vsm.hostservices.messaging.pojo;

import java.util.Collection;

public class SyncResponsePojo {

    String clientId;

    String applicationId;

    String applicationType;

    /**
     * The setters store the caller's collections as they are, so later changes the caller makes to
     * them show through the getters.
     */
    Collection<String> topicList;

    Collection<String> queueList;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public Collection<String> getTopicList() {
        return topicList;
    }

    public void setTopicList(Collection<String> topicList) {
        this.topicList = topicList;
    }

    public Collection<String> getQueueList() {
        return queueList;
    }

    public void setQueueList(Collection<String> queueList) {
        this.queueList = queueList;
    }

    @Override
    public String toString() {
        // Each collection is appended using its own toString, and a null field prints as the text
        // null instead of failing.
        return new StringBuilder("SyncResponsePojo [clientId=").append(clientId).append(", applicationId=")
                .append(applicationId).append(", applicationType=").append(applicationType).append(", topicList=")
                .append(topicList).append(", queueList=").append(queueList).append("]").toString();
    }

}
