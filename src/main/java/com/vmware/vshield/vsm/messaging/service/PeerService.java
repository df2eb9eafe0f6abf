package com.vmware.vshield.vsm.messaging.service;

import java.util.Map;

import org.springframework.integration.MessageChannel;

/**
 * PeerService registers peerService channels with
 * SI Integration Framework.
 * These channels will be used by different modules in the
 * VSM to notify it of RPC events.
 */
public interface PeerService {

   /**
    * registerRpcRequestHandlingChannel registers the passed channel
    * as the default RPC request handling channel for this
    * particular peer. If a channel has already been registered
    * then it is replaced by the new channel.
    *
    * All message receipt mechanisms will send the request on this
    * channel to a taskLet subscriber (e.g. appropriate direct channels)
    * to execute the actual peerService.
    * @param peerId
    *       The peer for which the RPC request handling channel is
    *       being registered.
    * @param requestHandlingChannel
    *       The peerService channel that handles RPC requests.
    */
   void registerRpcRequestHandlingChannel(String peerId,
         MessageChannel requestHandlingChannel);

   /**
    * registerRpcRequestHandlingChannel registers the passed channel
    * as the RPC request handling channel for this
    * particular peer and client. If a channel has already been registered
    * then it is replaced by the new channel.
    *
    * All message receipt mechanisms will send the request on this
    * channel to a taskLet subscriber (e.g. appropriate direct channels)
    * to execute the actual peerService.
    * @param peerId
    *       The peer for which the RPC request handling channel is
    *       being registered.
    * @param clientId
    *       The client of the peer for which the channel is registered.
    * @param requestHandlingChannel
    *       The peerService channel that handles RPC requests.
    */
   void registerRpcRequestHandlingChannel(String peerId, String clientId,
         MessageChannel requestHandlingChannel);

   /**
    * sendToRpcRequestHandlingChannel sends an RPC message to the peer's
    * RPC request handling channel, which passes it to an RPC taskLet
    * subscriber.
    * @param payload
    *       The data object that needs to be sent to the RPC request
    * @param headers
    *       OPTIONAL: A map of key-value pairs and their values that needs to
    *       be set for this message. If the map is null then the message will
    *       not have any headers set.
    */
   void sendToRpcRequestHandlingChannel(Object payload, Map<String, Object> headers);

   /**
    * sendToRpcRequestHandlingChannel sends an RPC message to the peer's
    * RPC request handling channel for this particular client, which passes it to an RPC taskLet
    * subscriber for this client, or to the default queue for this peer if no handler has
    * been registered for this particular client.
    * @param payload
    *       The data object that needs to be sent to the RPC request
    * @param headers
    *       OPTIONAL: A map of key-value pairs and their values that needs to
    *       be set for this message. If the map is null then the message will
    *       not have any headers set.
    */
   void sendToRpcRequestHandlingChannel(String peerId, String clientId, Object payload, Map<String, Object> headers);
}
