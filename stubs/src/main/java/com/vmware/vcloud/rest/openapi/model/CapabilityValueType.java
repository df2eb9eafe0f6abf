/*
 * Stands in for the OpenAPI model of the cloud cell's REST API (outside code, generated there).
 */
package com.vmware.vcloud.rest.openapi.model;

public class CapabilityValueType {
}
