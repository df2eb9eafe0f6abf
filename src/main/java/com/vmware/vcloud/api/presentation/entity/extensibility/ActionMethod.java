package com.vmware.vcloud.api.presentation.entity.extensibility;

/**
 * The HTTP method of the requests an action covers.
 */
public enum ActionMethod {
    GET,
    PUT,
    POST,
    DELETE
}
