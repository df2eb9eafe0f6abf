package com.vmware.vshield.vsm.replicator.events;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.converter.ReplicationEventDtoConverter;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.utils.ReplicatorRestClient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/*
 * This class will take care of sending events to secondary nodes
 * A REST call is made to the REST EndPoint residing on secondary(s)
 */
@Service
public class ReplicationEventPublisher {
    private static Logger logger = Logger.getLogger();
    @Autowired
    private ReplicatorRestClient replicatorRestClient;

    @Autowired
    private ReplicationEventDtoConverter dtoConverter;

    @Autowired
    protected ReplicationConfigurationService configService;

    /**
     * Publish the passed in {@link ReplicationEvent} to the secondary nodes using
     * REST end point
     * @param event the event to publish
     */
    @Transactional(propagation=Propagation.NEVER)
    public void publishEvent(ReplicationEvent event) {
        //Check and proceed only if local vsm is a primary
        //For other cases, for e.g. local is secondary nothing will be done
        if (configService.isPrimary()) {
            logger.info("Publishing event {}", event);
            // Propagation.NEVER makes Spring throw if a transaction is already active, so this
            // REST call never runs inside a caller's transaction.
            replicatorRestClient.postReplicationEvent(dtoConverter.toDto(event));
        } else {
            // The primary check is repeated here so that nothing is sent from a secondary, whoever
            // the caller is.
            logger.debug("Local VSM is not a primary. Ignoring the event.");
        }
    }
}
