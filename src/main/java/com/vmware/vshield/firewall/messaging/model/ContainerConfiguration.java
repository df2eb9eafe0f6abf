/*
 * Holds one container payload together with a cluster id and a generation number. All three are
 * plain mutable fields with no checks, and the generation number is kept as a string rather than a
 * number.
 */
package com.vmware.vshield.firewall.messaging.model;

public class ContainerConfiguration {

    String clusterId;
    ContainerData container;
    String generationNumber;

    public ContainerConfiguration() {
    }

    /**
     * Stores the three references exactly as given and accepts null for any of them.
     */
    public ContainerConfiguration(String clusterId, ContainerData container, String generationNumber) {
        this.clusterId = clusterId;
        this.container = container;
        this.generationNumber = generationNumber;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public ContainerData getContainer() {
        return container;
    }

    public void setContainer(ContainerData container) {
        this.container = container;
    }

    public String getGenerationNumber() {
        return generationNumber;
    }

    public void setGenerationNumber(String generationNumber) {
        this.generationNumber = generationNumber;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ContainerConfiguration [clusterId=");
        sb.append(this.clusterId);
        sb.append(", container=");
        sb.append(this.container);
        sb.append(", generationNumber=");
        sb.append(this.generationNumber);
        sb.append("]");
        return sb.toString();
    }



}
