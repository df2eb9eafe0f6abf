package com.vmware.vshield.vsm.hostservices.messaging.service;

import com.vmware.vshield.vsm.hostservices.messaging.pojo.HostMessageRequestPojo;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.HostMessageResponsePojo;

/**
 * Executes requests on hosts over messaging.
 */
public interface HostMessageService {

    /**
     * executes a host request and return result as HostMessageResponsePojo object
     * 
     * @param hostMessageRequestPojo to be executed
     * @param peerName
     * @param timeOutMillis if 0 or null, defaults to a certain default
     * 
     * @return HostMessageResponsePojo received from the client
     * @throws VshieldMessagingException
     *             if invalid parameters, or data or timeout
     */
    HostMessageResponsePojo executeRequest(HostMessageRequestPojo hostMessageRequestPojo, String peerName,
            Long timeOutMillis);

}
