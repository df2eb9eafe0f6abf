/*
 * Stands in for the OpenAPI model of the cloud cell's REST API (outside code, generated there):
 * the type of the value of a networking capability.
 */
package com.vmware.vcloud.rest.openapi.model;

public enum CapabilityValueType {
   BOOLEAN,
   STRING,
   LIST
}
