/*
 * Lists the four kinds of replication events, mapped by XStream to a replicationEventType element.
 */
package com.vmware.vshield.vsm.replicator.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Types of replication events
 */
@XStreamAlias("replicationEventType")
public enum ReplicationEventTypeDto implements Serializable {
   CREATE, MODIFY, DELETE, FULL_SYNC
}
