package com.vmware.vshield.vsm.messaging.service;

import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.model.ClientRegistrationResult;
import com.vmware.vshield.vsm.messaging.rabbitmq.Permissions;
import com.vmware.vshield.vsm.messaging.rpc.ResponseHandler;
import com.vmware.vshield.vsm.messaging.service.impl.ClientEventHandler;

import java.util.List;
import java.util.Map;

/**
 * ClientService encapsulates the RabbitMQ accounts used by a peer's
 * clients. A peer may create clients and assign them permissions.
 * ClientService can perform RPC test on clients.
 */
public interface ClientService {

   /**
    * performClientRpcTest sends an RPC request to the particular client of the peer.
    * The request is handled by the RPC request handling channel
    * of this client.
    * @param peerId
    *       The particular peer for which the test is being performed,
    *       cannot be null or empty.
    * @param testTimeout
    *       Time to wait for performClientRpcTest to execute (milliseconds)
    * @return
    *       The String ("Success" or "Failure") is returned by the client to indicate whether
    *       the RPC call succeeded or not.
    */
   public String performClientRpcTest(final String peerId,
         final Long testTimeout);

   /**
    * performClientRpcByTopicTest sends an RPC request to the particular client of the peer.
    * The request is handled by the RPC by topic request handling channel
    * of this client.
    * @param peerId
    *       The particular peer for which the test is being performed,
    *       cannot be null or empty.
    * @param testTimeout
    *       Time to wait for performClientRpcByTopicTest to execute (milliseconds)
    * @return
    *       The String ("Success" or "Failure") is returned by the client to indicate whether
    *       the RPC call succeeded or not.
    */
   public String performClientRpcByTopicTest(final String peerId,
         final Long testTimeout);

   /**
    * sendRpcRequest sends a message to the queue set up for this particular client.
    * Only whitelisted classes can send messages.
    * Client's do not have write access to the exchange.
    * Unlike VSM_HEARTBEAT messages which are handled by VSM's heartbeat manager these
    * messages are handled by a channel that is registered for the peer's client.
    * If no such channel exists the request and response handlers are called with
    * appropriate errors.
    * @param payload
    *       Payload to be sent over the RabbitMQ bus.
    *       It should be ensured that the class of the payload object
    *       is whitelisted. May not be null.
    * @param peerId
    *       Peer id of the peer to send this request to.
    *       May not be null or empty.
    * @param headers
    *       Optional properties of the sent message. May be null.
    * @param rpcTimeout
    *       Amount of time in milliseconds to wait for response before timing out.
    * @param responseHandler
    *       Handler object to handle the response (or lack of response).
    *       May be null.
    */
   public void sendRpcRequest(final Object payload, final String peerId,
         final String clientId, final ResponseHandler responseHandler,
         final Map<String, Object> headers, final Long rpcTimeout);

   /**
    * sendRpcRequestByTopic sends a message to the queue set up for this particular client.
    * Only whitelisted classes can send messages.
    * Client's do not have write access to the exchange.
    * Unlike VSM_HEARTBEAT messages which are handled by VSM's heartbeat manager these
    * messages are handled by a channel that is registered for the peer's client.
    * If no such channel exists the request and response handlers are called with
    * appropriate errors.
    * @param payload
    *       Payload to be sent over the RabbitMQ bus.
    *       It should be ensured that the class of the payload object
    *       is whitelisted. May not be null.
    * @param peerId
    *       Peer id of the peer to send this request to.
    *       May not be null or empty.
    * @param headers
    *       Optional properties of the sent message. May be null.
    * @param rpcTimeout
    *       Amount of time in milliseconds to wait for response before timing out.
    * @param responseHandler
    *       Handler object to handle the response (or lack of response).
    *       May be null.
    */
   public void sendRpcRequestByTopic(final Object payload, final String peerId,
         final String clientId, final ResponseHandler responseHandler,
         final Map<String, Object> headers, final Long rpcTimeout);

   /**
    * Registers a ClientEventHandler for the particular client.
    * The handler will be called for new clients that have been added that are
    * members of the particular peer.
    * @param peerId
    *       Id of the peer for which we are interested in the clients.
    *       cannot be null or empty.
    * @param handler
    *       The handler to be called to handle the event.
    *       This must not throw an Exception. If it does it will be dropped.
    */
   void registerClientEventHandler(String peerId, ClientEventHandler handler);

   /**
    * Registers a ClientEventHandler for all clients.
    * The handler will be called for new clients that have been added.
    * @param handler
    *       The handler to be called to handle the event.
    *       This must not throw an Exception. If it does it will be dropped.
    */
   void registerClientEventHandler(ClientEventHandler handler);

   /**
    * It generates a name, two passwords for the client.
    * Asks the MessageBus to create an account.
    * Creates a model for the user persists it into the db and returns it.
    * If an account for the particular peerId in the client with the same clientId
    * already exists, then no attempt to create it is performed and
    * a ClientRegistrationResult.AlreadyExists is returned.
    *
    * If the create is successful then we allow the appropriate host to access the
    * parent vhost and set permissions for the client and write it to the db.
    *
    * @param client
    *       The client that is to be registered. The following attributes on the
    *       client should be set prior to calling this method. Rest all are ignored.
    *        1. Description, LastKnownIpAddress, PeerId, QueueName
    *        2. Password: If this is set and returnPassword is set to true then this should be used.
    * @return
    *       The ClientRegistrationResult
    */
   ClientRegistrationResult registerClient(Client client);

   /**
    * It removes the client from the database and removes its account on the MessageBus.
    * @param client
    *       The client object to be removed.
    */
   void removeClient(Client client);

   /**
    * getClient returns client with the given clientId for the given peer.
    * The client id is assumed to be unique for the particular peer.
    * @param clientId
    *       The client's clientId.
    * @param peerId
    *       The particular peer that the client belongs to.
    *       May not be null or empty.
    * @return
    *       The client corresponding to the clientId for the give peer.
    */
   Client getClient(String clientId, String peerId);

   /**
    * getClient returns client with the given clientId.
    * The client id is assumed to be unique across the entire environment.
    * @param clientId
    *       The client's clientId.
    *       May not be null or empty.
    * @return
    *       The client corresponding to the clientId.
    */
   Client getClient(String clientId);

   /**
    * setClientPermissions will query the MessageBus to set the
    * read/write/configure permissions of the clientId in the
    * default vhost. These permissions will also be written to the
    * database.
    * @param clientId
    *       The clientId of the client account for which we want to set permissions.
    * @param clientPermissions
    *       The ClientPermissions object.
    */
   void setClientPermissions(String clientId, Permissions clientPermissions);

   /**
    * getClients returns all the client entities for all the peers in the
    * system that are currently registered with this VSM.
    * May return an empty list if there are no clients.
    * @return
    *       All client entities for all peers.
    */
   List<Client> getClients();

   /**
    * getClientsForPeer returns all clients for the particular peer.
    * @param peerId
    *       The particular peer for which the clients are requested.
    *       May not be null or empty.
    * @return
    *       List of Clients for the particular peer.
    *       May return an empty list if there are no clients for the peer.
    */
   List<Client> getClientsForPeer(String peerId);

}
