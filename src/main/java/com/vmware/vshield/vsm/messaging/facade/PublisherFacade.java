/*
 * Publishes a MessageDto, and the caller chooses whether the message is persistent.
 */
package com.vmware.vshield.vsm.messaging.facade;

import com.vmware.vshield.vsm.messaging.dto.MessageDto;

public interface PublisherFacade {

    public void publishMessage(MessageDto messageDto, Boolean persistent);
}
