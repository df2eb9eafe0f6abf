/*
 * Spring Integration gateway that sends each data change notification to the "allDataChange"
 * channel, with its correlation and sequence headers set.
 */
package com.vmware.vshield.vsm.dcn.gateways;

import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;

import org.springframework.integration.annotation.Gateway;
import org.springframework.integration.annotation.Header;

public interface DataChangeGateway {
	
    /**
     * The three header arguments become the standard correlationId, sequenceNumber and
     * sequenceSize headers, which lets downstream components group related notifications.
     */
    @Gateway(requestChannel="allDataChange")
    public void notifyChange(DataChangeNotification notification, 
    								@Header("correlationId") String correlation, 
    								@Header("sequenceNumber") int sequence,
    								@Header("sequenceSize") int size);
    
}
