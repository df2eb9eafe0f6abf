package com.vmware.vcac.platform.rest.client;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;

/**
 * Opens REST clients to one service.
 */
public interface RestClientFactory {

    RestClient newRestClient(Authentication authentication);
}
