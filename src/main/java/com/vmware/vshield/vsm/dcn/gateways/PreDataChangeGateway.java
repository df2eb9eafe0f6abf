/*
 * Spring Integration gateway that sends data change notifications to the "preDataChange" channel,
 * with the same correlation and sequence headers as the other gateways.
 */
package com.vmware.vshield.vsm.dcn.gateways;

import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;

import org.springframework.integration.annotation.Gateway;
import org.springframework.integration.annotation.Header;

public interface PreDataChangeGateway {
	
    /**
     * The method signature matches DataChangeGateway, so the same arguments can be sent on either
     * channel.
     */
    @Gateway(requestChannel="preDataChange")
    public void notifyChange(DataChangeNotification notification, 
    								@Header("correlationId") String correlation, 
    								@Header("sequenceNumber") int sequence,
    								@Header("sequenceSize") int size);
    
}
