package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

/**
 * Base of the clients of the advanced designer service.
 */
public abstract class AdvancedDesignerAbstractService extends AbstractService {

    protected AdvancedDesignerAbstractService(RestClient restClient) {
        super(restClient);
    }
}
