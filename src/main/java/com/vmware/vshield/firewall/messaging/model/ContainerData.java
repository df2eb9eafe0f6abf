/*
 * Base for container payloads. Each subclass reports a container type and produces its value
 * collection, which getValues computes once and then caches. Cluster ids are supplied separately
 * and stored as the given collection.
 */
package com.vmware.vshield.firewall.messaging.model;

import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.Collection;

public abstract class ContainerData {

    String containerId;
    Collection<String> values;
    Collection<String> clusterIds;

    public ContainerData(String id) {
        this.containerId = id;
    }

    public String getContainerId() {
        return containerId;
    }

    public Collection<String> getClusterIds() {
        return clusterIds;
    }

    public void setClusterIds(Collection<String> clusterIds) {
        this.clusterIds = clusterIds;
    }

    abstract public NetxMessage.ContainerType getContainerType();

    /**
     * Called from getValues while the cache is empty. A null return leaves the cache empty, so the
     * next getValues call runs it again.
     */
    abstract protected Collection<String> _getValues();

    // Values are computed lazily on first access and cached afterwards.
    public synchronized Collection<String> getValues() {
        if (values == null) {
            values = _getValues();
        }
        return values;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ContainerData [containerId=");
        sb.append(this.containerId);
        sb.append(", values=");
        sb.append(this.values);
        sb.append(", clusterIds=");
        sb.append(this.clusterIds);
        sb.append("]");
        return sb.toString();
    }
}
