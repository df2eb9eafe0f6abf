package com.vmware.vcloud.api.presentation.service;

/**
 * An operation that access control grants or denies; a link or a service call names the
 * operation its caller must be allowed.
 */
public interface AccessControllableOperation {

    String name();
}
