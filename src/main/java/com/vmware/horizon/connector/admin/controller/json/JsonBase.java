package com.vmware.horizon.connector.admin.controller.json;

/**
 * Base of the objects the connector exchanges as JSON.
 */
public class JsonBase {
}
