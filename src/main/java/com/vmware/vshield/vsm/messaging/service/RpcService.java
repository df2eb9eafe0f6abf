package com.vmware.vshield.vsm.messaging.service;

import com.vmware.vshield.vsm.messaging.rpc.ResponseHandler;

import java.util.Map;

/**
 * RPCService encapsulates the SI stuff to publish
 * RPC request messages synchronously and asynchronously and the response too.
 */
public interface RpcService {

   /**
    * sendRequest sends a message to the queue set up for this particular peer.
    * Only whitelisted classes can send messages.
    * VSM has write access to this queue via the global call setup.
    * Unlike VSM-HEARTBEAT messages which are handled by VSM's heartbeat manager these
    * messages are handled by a channel that is registered for the peer.
    * If no such channel exists the request and response handlers are called with
    * appropriate errors.
    * @param request
    *       Request to be sent over the RabbitMQ bus.
    *       It should be ensured that the class of the request object
    *       is whitelisted. Cannot be null.
    * @param peerId
    *       Peer id of the peer to send this request to.
    *       Cannot be null or empty.
    * @param optionalHeaders
    *       Optional properties of the sent message.
    *       Cannot be null or empty.
    */
   String sendRequest(Object request, String peerId,
         ResponseHandler handler, Map<String, Object> optionalHeaders);

   /**
    * sendRequest sends a message to the queue set up for this particular peer.
    * Only whitelisted classes can send messages.
    * VSM has write access to this queue via the global call setup.
    * Unlike VSM-HEARTBEAT messages which are handled by VSM's heartbeat manager these
    * messages are handled by a channel that is registered for the peer.
    * If no such channel exists the request and response handlers are called with
    * appropriate errors.
    * @param request
    *       Request to be sent over the RabbitMQ bus.
    *       It should be ensured that the class of the request object
    *       is whitelisted. Cannot be null.
    * @param peerId
    *       Peer id of the peer to send this request to.
    *       Cannot be null or empty.
    * @param optionalHeaders
    *       Optional properties of the sent message.
    *       Cannot be null or empty.
    * @param timeout
    *       Timeout in second of how long we should wait for response, or null
    *       for default wait time.
    */
   String sendRequest(Object request, String peerId,
         ResponseHandler handler, Map<String, Object> optionalHeaders, Long timeout);

   /**
    * sendResponse sends a message to the peer which sent us the RPC notice.
    * Only whitelisted classes can send messages.
    * VSM has write access to this queue via the global call setup.
    * @param response
    *       Response to be sent over the RabbitMQ bus.
    *       It should be ensured that the class of the response object
    *       is whitelisted. Cannot be null.
    * @param peerId
    *       Peer id of the peer to send this response to.
    *       Cannot be null or empty.
    * @param optionalHeaders
    *       Optional properties of the sent message.
    *       Cannot be null or empty.
    */
   void sendResponse(Object response, String peerId,
         Map<String, Object> optionalHeaders);

   /**
    * sendResponse sends a message to the peer which sent us the RPC notice.
    * Only whitelisted classes can send messages.
    * VSM has write access to this queue via the global call setup.
    * @param response
    *       Response to be sent over the RabbitMQ bus.
    *       It should be ensured that the class of the response object
    *       is whitelisted. Cannot be null.
    * @param peerId
    *       Peer id of the peer to send this response to.
    *       Cannot be null or empty.
    * @param optionalHeaders
    *       Optional properties of the sent message.
    *       Cannot be null or empty.
    */
   void sendResponse(Object response, String peerId, String clientId,
         Map<String, Object> optionalHeaders);
}
