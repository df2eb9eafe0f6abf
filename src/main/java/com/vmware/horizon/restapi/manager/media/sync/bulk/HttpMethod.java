package com.vmware.horizon.restapi.manager.media.sync.bulk;

/**
 * The HTTP method a bulk sync operation stands for.
 */
public enum HttpMethod {
    POST,
    PUT,
    PATCH,
    DELETE
}
