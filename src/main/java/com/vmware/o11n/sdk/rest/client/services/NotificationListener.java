package com.vmware.o11n.sdk.rest.client.services;

/**
 * Receives events from the server's transient eventing service, once added to a session.
 */
public interface NotificationListener {
}
