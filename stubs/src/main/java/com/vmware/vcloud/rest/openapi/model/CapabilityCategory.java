/*
 * Stands in for the OpenAPI model of the cloud cell's REST API (outside code, generated there):
 * the category of a networking capability.
 */
package com.vmware.vcloud.rest.openapi.model;

public enum CapabilityCategory {
   VAPPNETWORK,
   ORGVDCNETWORK,
   EDGEGATEWAY,
   VDCGROUP,
   SECURITY,
   INFRA
}
