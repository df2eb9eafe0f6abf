package com.vmware.vcac.platform.data.services;

/**
 * Names a service and the type of its default endpoint.
 */
public interface ServiceEndpointInfo {

    String getServiceName();

    String getProductId();

    String getTypeId();

    String getServiceTypeId();

    String getDefaultEndPointTypeId();
}
