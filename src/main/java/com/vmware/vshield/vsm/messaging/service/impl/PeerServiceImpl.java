/*
 * Routes incoming RPC request messages to channels registered per peer and, optionally, per
 * application. Registrations go into two concurrent maps: one holds the channel, keyed by peer
 * name or by peer name joined with application, and one lists the applications each peer has
 * registered. When a message arrives, its peer and application headers select the peer-wide
 * channel plus either the matching application channel or, when no application is given, every
 * application channel of that peer. The same message is then sent to each selected channel.
 * Registering again under the same key replaces the earlier channel.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.Message;
import org.springframework.integration.MessageChannel;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.stereotype.Service;

@Service
public class PeerServiceImpl implements PeerService {

    @Autowired
    private MessagingUtils messagingUtils;

    @Value("#{configProperties['messaging.message.headers.peerName']}")
    private String headerPeerName;

    @Value("#{configProperties['messaging.message.headers.application']}")
    private String headerApplication;
    private static final Logger logger = Logger.getLogger();

    // Maps (peerName, application) to request handling channel. When application is null, registered RPC
    // request handling channel handles message received for any application from the peer.
    private final ConcurrentMap<String, MessageChannel> peerChannelMap = new ConcurrentHashMap<String, MessageChannel>();

    // Maintains mapping of peer name -> set of application names and is used for invoking RPC request handling channels
    // registered for a peer without specifying an application.
    private final ConcurrentMap<String, CopyOnWriteArraySet<String>> peerApplicationMap = new ConcurrentHashMap<String, CopyOnWriteArraySet<String>>();

    /**
     * Example: peer 'edge1' with application 'fw' gives 'edge1###fw'; a null or empty application
     * gives just 'edge1', the key of the peer-wide channel.
     */
    private String getPeerChannelMapKey(String peerName, String application) {
        String key = peerName;
        if (!Utils.isNullOrEmpty(application)) {
            key = key + "###" + application;
        }
        return key;
    }

    @Override
    public void registerRpcRequestHandlingChannel(String peerName, MessageChannel channel) {
        registerRpcRequestHandlingChannel(peerName, null, channel);
    }

    @Override
    public void registerRpcRequestHandlingChannel(String peerName, String application, MessageChannel channel) {

        if (Utils.isNullOrEmpty(peerName)) {
            throw new InvalidArgumentException("peerName");
        }

        if (channel == null) {
            throw new InvalidArgumentException("channel");
        }

        // Remember the application registered for the peer
        if (application != null) {
            // putIfAbsent makes concurrent first registrations for a peer share one set. The
            // copy-on-write set lets dispatch iterate over it while registrations add to it.
            peerApplicationMap.putIfAbsent(peerName, new CopyOnWriteArraySet<String>());
            peerApplicationMap.get(peerName).add(application);
        }

        // A null application stores the peer-wide channel, which receives messages for any
        // application of this peer.
        peerChannelMap.put(getPeerChannelMapKey(peerName, application), channel);
    }

    private MessageChannel getRpcRequestHandlingChannel(String peerName, String application) {

        if (Utils.isNullOrEmpty(peerName)) {
            throw new InvalidArgumentException("peerName");
        }

        // Returns null when nothing is registered under that key; addIfExists relies on this.
        return peerChannelMap.get(getPeerChannelMapKey(peerName, application));
    }

    @Override
    public void sendToRpcRequestHandlingChannel(Object payload, Map<String, Object> headers) {

        String peerName = (String) messagingUtils.getHeaderValue(headers, headerPeerName);
        String application = (String) messagingUtils.getHeaderValue(headers, headerApplication);

        // Messages without a peer header are logged and dropped rather than rejected, unlike the
        // four-argument overload, which throws on an empty peer name.
        if (Utils.isNullOrEmpty(peerName)) {
            logger.debug("Cannot process message as header '{}' is not set.", headerPeerName);
        } else {
            sendToRpcRequestHandlingChannel(peerName, application, payload, headers);
        }
    }

    private void addIfExists(List<MessageChannel> channels, String peerName, String application) {
        MessageChannel channel = getRpcRequestHandlingChannel(peerName, application);
        if (channel != null) {
            channels.add(channel);
        }
    }

    @Override
    public void sendToRpcRequestHandlingChannel(String peerName, String application, Object payload,
            Map<String, Object> headers) {

        if (Utils.isNullOrEmpty(peerName)) {
            throw new InvalidArgumentException("peerName");
        }

        List<MessageChannel> channels = new ArrayList<MessageChannel>();
        // The peer-wide channel, if registered, is always a target. Example: with 'edge1',
        // 'edge1'/'fw' and 'edge1'/'dns' registered, a null application reaches all three
        // channels, 'fw' reaches two, and 'vpn' reaches only the peer-wide one.
        addIfExists(channels, peerName, null);
        if (application == null) {
            if (peerApplicationMap.containsKey(peerName)) {
                for (String peerApplication : peerApplicationMap.get(peerName)) {
                    addIfExists(channels, peerName, peerApplication);
                }
            }
        } else {
            addIfExists(channels, peerName, application);
        }

        if (channels.size() == 0) {
            logger.debug("Cannot process message as no request handling channels found for peer '{}' and application '{}'.", peerName, application);
        } else {

            // One message is built and the same instance is sent to every channel; a null header
            // map is replaced by an empty one.
            Message<?> message = MessageBuilder.withPayload(payload)
                    .copyHeaders(headers == null ? new HashMap<String, Object>() : headers).build();

            for (MessageChannel channel : channels) {
                channel.send(message);
            }
        }
    }
}
