package com.vmware.vcloud.common.persist;

/**
 * Marks a service that works on the database through the calling thread's conversation.
 */
public interface PersistenceAware {
}
