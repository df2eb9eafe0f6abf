package com.vmware.vshield.vsm.messaging.service;

import com.vmware.vshield.vsm.messaging.dto.MessagingServerMonitorDto;

/**
 * An MessagingServerMonitorService that exposes methods that allow listening for messages passed by
 * the http adapter. Implementations of this service should provide functionality for all operations
 * of the Http Put and Get Http operations that are used for Inundation Testing.
 */
public interface MessagingServerMonitorService {

   /**
    * Handles an Http Post Request. The monitor service is receives a publish message from another monitor
    * distributed as part of the same instance of the inundation test tool, and then publishes this message
    * to every one of the VSM mp locations registered for this instance. A message is published for every
    * registered Messaging server location.
    *
    * @param xTestId The Id of the inundation test, specifies which test instances are to be sent this message.
    * @param message The dto object that contains the payload of the Http Request.
    */
   void handleClientPostRequest(String xTestId, MessagingServerMonitorDto message);

   /**
    * Handles an Http Put Request. The monitor service is receives a publish message from another monitor
    * distributed as part of the same instance of the inundation test tool, and then publishes this message
    * or publishes a Request to Reply Message to every one of the VSM mp rpc locations
    * registered for this instance. A message is published or request sent for every
    * registered Messaging server location.
    *
    * @param xTestId The Id of the inundation test, specifies which test instances are to be sent this message.
    * @param message The dto object that contains the payload of the Http Request.
    */
   void handleClientPutRequest(String xTestId, MessagingServerMonitorDto message);

   /**
    * Handles a HTTP delete request to the monitor service to remove any references to the tool.
    * Unregisters any test id with the monitor in order to remove. (test id).
    *
    * @param xTestId The Id of the inundation test that is to be removed.
    */
   void handleClientDeleteRequest(String xTestId);

   /**
    * Handles a HTTP get request to the monitor servce to receive metrics on the current test.
    *
    * @param xTestId The Id of the inundation test that metrics are requested for.
    * @return A {@link String} that represents the payload of the message.
    */
   String handleClientGetRequest(String xTestId);
}
