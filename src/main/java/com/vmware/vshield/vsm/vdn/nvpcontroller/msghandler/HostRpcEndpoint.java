/*
 * Receives RPC messages from hosts on a direct channel and turns each into a typed message object.
 * It routes each message to the handler registered for its fully qualified class name and sends
 * back any non-null reply. Handlers are registered at startup into a concurrent map, and
 * registering a second handler for the same class throws. registerRpcEndpoint must be called to
 * subscribe the inner Endpoint to the channel and hand the channel to the peer service; until then
 * nothing is delivered. Heartbeats, sync requests and host responses are dealt with inline instead
 * of through the map.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncRequestPojo;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncResponsePojo;
import com.vmware.vshield.vsm.messaging.heartbeat.HeartbeatAlert;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.messaging.service.RpcService;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.ControllerInfoRequest;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.HostCertificateRequest;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.HostMessageRequest;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.HostMessageResponse;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.LocaleIdRequest;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.NetcpaStatusResponse;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrDvsInfoRequest;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrInstanceRequest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.Message;
import org.springframework.integration.MessagingException;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.channel.DirectChannel;
import org.springframework.integration.core.MessageHandler;

@MessageEndpoint
public class HostRpcEndpoint {
    private static final Logger logger = Logger.getLogger();

    @Autowired
    private RpcService          rpcService;

    @Autowired
    private PeerService         peerService;

    @Autowired
    private MessagingUtils      messagingUtils;

    /**
     * Supplies the application and peer names used when registering the channel, and sends handler
     * replies back to hosts.
     */
    @Autowired
    private IRpcRequestService  requestService;

    /**
     * A direct channel calls its subscriber on the sender's thread. The Endpoint is only attached
     * to it in registerRpcEndpoint.
     */
    private DirectChannel       channel = new DirectChannel();

    @Resource(name = "messagingTaskExecutor")
    private Executor            executor;

    /**
     * One shared mapper reads raw JSON payloads into message objects.
     */
    private static final ObjectMapper jsonMapper = new ObjectMapper();

    /**
     * Lets repeat calls to registerRpcEndpoint return early instead of subscribing a second
     * Endpoint.
     */
    private boolean             isEndPointRegistered;

    @Autowired
    private CertificateHandler            certificateHandler;

    @Autowired
    private ControllerInfoHandler         controllerInfoHandler;

    @Autowired
    private VdrInstanceListHandler        vdrInstanceListHandler;

    @Autowired
    private VdrDvsInfoHandler             vdrDvsInfoHandler;

    @Autowired
    private HostResponseHandler           hostResponseHandler;

    @Autowired
    private LocaleIdHandler               localeIdHandler;

    @Autowired
    private NetcpaStatusResponseHandler   netcpaStatusResponseHandler;

    /** Initialize message handlers */

    @PostConstruct
    private void init() {

        // Keys are class names, so each entry only matches payloads whose runtime class is exactly
        // that class. A duplicate here throws from registerHandler and so fails initialization.
        registerHandler(HostCertificateRequest.class, this.certificateHandler);
        registerHandler(ControllerInfoRequest.class, this.controllerInfoHandler);
        registerHandler(VdrInstanceRequest.class, this.vdrInstanceListHandler);
        registerHandler(VdrDvsInfoRequest.class, this.vdrDvsInfoHandler);
        // The response and request host message types both go to the same handler, which only
        // inspects responses.
        registerHandler(HostMessageResponse.class, this.hostResponseHandler);
        registerHandler(HostMessageRequest.class, this.hostResponseHandler);
        registerHandler(LocaleIdRequest.class, this.localeIdHandler);
        registerHandler(NetcpaStatusResponse.class, this.netcpaStatusResponseHandler);

        logger.info("Host rpc endpoint init success.");
    }

    public void registerHandler(Class<?> messageClass, RpcHandler handler) {
        // Nulls are rejected up front because ConcurrentHashMap accepts neither null keys nor null
        // values.
        if (messageClass == null) {
            throw new IllegalArgumentException("Message class should not be null");
        }
        if (handler == null) {
            throw new IllegalArgumentException("Handler should not be null");
        }
        // putIfAbsent checks and inserts in one atomic step, so of two registrations for the same
        // class only one can succeed. The other receives the existing handler and throws.
        RpcHandler old = handlers.putIfAbsent(messageClass.getName(), handler);
        if (old != null) {
            String error = String.format("Handler %s has been registered for message %s",
                    old.getClass().getName(), messageClass.getName());
            logger.error(error);
            throw new IllegalArgumentException(error);
        }
        logger.info("Handler {} was registered for message {}", new Object[] { handler.getClass().getName(),
                messageClass.getName() });
    }

    public void registerRpcEndpoint() {
        if (isEndPointRegistered) {
            logger.info("Host rpc endpoint already registered.");
            return;
        }

        // The Endpoint is subscribed before the channel is given to the peer service, so a handler
        // is in place before any request can be routed here.
        channel.subscribe(new Endpoint(requestService.getApplication()));
        peerService.registerRpcRequestHandlingChannel(requestService.getPeerName(),
                requestService.getApplication(), channel);
        isEndPointRegistered = true;

        logger.info("Host rpc endpoint registered.");
    }

    /**
     * Maps fully qualified message class names to handlers. It is filled by init and
     * registerHandler and read for every incoming message.
     */
    private ConcurrentHashMap<String, RpcHandler>   handlers = new ConcurrentHashMap<String, RpcHandler>();

    /**
     * Handles one message per call. Heartbeats are dropped, sync requests get a reply naming a
     * topic and a per-host queue, and host responses go straight to their handler. Raw byte
     * payloads are read from JSON using their type header, other objects are used as they are, and
     * both then go through the handler map.
     */
    public class Endpoint implements MessageHandler {
        private final String    applicationName;

        public Endpoint(String applicationName) {
            this.applicationName = applicationName;
        }

        @Override
        public void handleMessage(Message<?> message) throws MessagingException {
            boolean needParse = false;
            Object messageObj = message.getPayload();
            Map<String, Object> headers = message.getHeaders();

            // correlationId ties any reply to this request. application-id is the host id given to
            // handlers and used in the queue name, and application is returned with replies.
            String correlationId = (String) messagingUtils.getHeaderValue(headers, "correlationId");
            String applicationId = (String) messagingUtils.getHeaderValue(headers, "application-id");
            String application = (String) messagingUtils.getHeaderValue(headers, "application");

            logger.debug("rpc end point gets: {}", message);
            // heartbeat alerts are ignored
            if (messageObj instanceof HeartbeatAlert) {
                return;
            }
            if (messageObj instanceof SyncRequestPojo) {
                SyncRequestPojo syncRequest = (SyncRequestPojo) messageObj;
                logger.debug("got request: {}", syncRequest.toString());

                String clientId = syncRequest.getClientId();
                // The reply echoes the sync request's own client and application ids, which are
                // separate from the header values used elsewhere.
                String hostId = syncRequest.getApplicationId();
                if ((hostId == null) || (clientId == null)) {
                    return; // drop, don't even know whom to reply...
                }

                SyncResponsePojo syncResponse = new SyncResponsePojo();
                syncResponse.setClientId(clientId);
                syncResponse.setApplicationId(hostId);
                syncResponse.setApplicationType(applicationName);
                syncResponse.setTopicList(new HashSet<String>());
                // Headers for the reply, copied from the incoming message's application values.
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("application-id", applicationId);
                map.put("application", application);

                logger.info("Creating Topic for Host Tunables");
                ArrayList<String> topicList = new ArrayList<String>();
                // This list replaces the empty topic set assigned a few lines above, so the reply
                // names exactly one topic.
                topicList.add("HostTunables");
                syncResponse.setTopicList(topicList);
                logger.info("Created Topic for Host Tunables");

                // The per-host queue is named from the header application id; a header value of h1
                // gives com.vmware.vshield.userworld.vnet.h1.
                String queueName = new StringBuilder("com.vmware.vshield.userworld.vnet.").append(applicationId)
                        .toString();
                ArrayList<String> queueList = new ArrayList<String>();
                queueList.add(queueName);
                syncResponse.setQueueList(queueList);

                // The reply is sent with the incoming correlation id so the host can match it to
                // its request.
                rpcService.sendResponse(syncResponse, correlationId, map);
                logger.info("send sync response back: {}", syncResponse);
                return;
            }
            else if (messageObj instanceof HostMessageResponse) {
                // Host responses skip the map and go straight to their handler, whose return value
                // is ignored here.
                logger.info("got response from host: {}", applicationId);
                hostResponseHandler.handle(messageObj, applicationId);
                return;
            }

            if (messageObj instanceof byte[]) {
                byte[] raw = (byte[]) messageObj;
                // decode the payload byte by byte as ISO-8859-1
                String msgtxt = new String(raw, 0, raw.length, StandardCharsets.ISO_8859_1);
                // The __TypeId__ header names the payload's type and decides which class the JSON
                // is read into.
                String typeName = (String) (headers.get("__TypeId__"));
                logger.debug("  received raw message: {}", typeName);
                // Four known types are matched by substring and rewritten to this package's class
                // names. For example, a header of a.b.ControllerInfoRequest becomes the local
                // ControllerInfoRequest class name.
                if (typeName.contains("ControllerInfoRequest")) {
                    typeName = ControllerInfoRequest.class.getName();
                }
                else if (typeName.contains("HostCertificateRequest")) {
                    typeName = HostCertificateRequest.class.getName();
                }
                else if (typeName.contains("HostMessageResponse")) {
                    typeName = HostMessageResponse.class.getName();
                }
                else if (typeName.contains("NetcpaStatusResponse")) {
                    typeName = NetcpaStatusResponse.class.getName();
                }
                else {
                    // only print these if they are extended type...
                    logger.debug("Extended message type: {}", typeName);
                    // Heartbeat requests that arrive as raw bytes are dropped with no handler
                    // lookup and no error log.
                    if (("com.vmware.vshield.vsm.vdn.nvpcontroller.message.HeartBeatRequest").equals(typeName)) {
                        return;
                    }
                }
                // Checking the map before parsing means unregistered types are never loaded or
                // deserialized. Types that are not rewritten above, such as VdrInstanceRequest,
                // match only if the header already holds the exact registered class name.
                if (!handlers.containsKey(typeName)) {
                    logger.error("unknown message: corrID={}, type={}", correlationId, typeName);
                    return;
                }
                try {
                    // Class.forName loads the class named by the header, and Jackson reads the
                    // decoded text into it. Any load or parse failure is logged and the message is
                    // dropped.
                    messageObj = jsonMapper.readValue(msgtxt, Class.forName(typeName));
                    needParse = true;
                }
                catch (Exception e) {
                    logger.error(e.toString());
                    return;
                }
            }
            else {
                // Payloads that already arrive as objects keep their runtime class, and that class
                // name is used in the lookup below.
                String typeName = messageObj.getClass().getName();
                logger.debug("  received parsed message: {}", getBaseName(typeName));
            }
            // Set for every message that reaches this point, whether or not it came from bytes,
            // and passed on with any reply.
            needParse = true;

            String clazzName = messageObj.getClass().getName();

            // look up the handler registered for this message type
            logger.debug("Looking up handler for message type: {}", clazzName);
            // For byte payloads this matches the name checked earlier, since the object was read
            // into that class. For object payloads this is the first lookup.
            RpcHandler handler = handlers.get(clazzName);
            if (handler == null) {
                logger.error("unknown message: corrID={}, message={}", correlationId, messageObj);
                return;
            }

            logger.trace("got message: {}", messageObj.getClass().getSimpleName());
            Object resp = handler.handle(messageObj, applicationId);
            // A null result means no reply. Otherwise the reply carries the incoming application
            // id, application and correlation id.
            if (resp != null) {
                requestService.sendMessage(resp, applicationId, application, correlationId, needParse);
            }
        }
    }

    /** get rid of package path */
    private static String getBaseName(String className) {
        // Keeps the text after the last dot, so com.a.Foo gives Foo; a name with no dot is
        // returned whole.
        int iDot = className.lastIndexOf('.');
        if (iDot < 0) {
            return className;
        }
        return className.substring(iDot + 1);
    }

}
