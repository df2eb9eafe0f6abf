package com.vmware.vshield.vsm.messaging.tsam;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.rpc.ResponseHandler;
import com.vmware.vshield.vsm.messaging.rpc.RpcRequestError;
import com.vmware.vshield.vsm.messaging.service.ClientService;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.messaging.service.PublisherService;
import com.vmware.vshield.vsm.messaging.service.RpcService;
import com.vmware.vshield.vsm.messaging.service.impl.ClientEventHandler;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.integration.Message;
import org.springframework.integration.MessagingException;
import org.springframework.integration.channel.ExecutorChannel;
import org.springframework.integration.core.MessageHandler;
import org.springframework.integration.core.SubscribableChannel;
import org.springframework.stereotype.Component;

/**
 * Use this class to implement performance scenarios, like:
 * Start a chain of performance scenarios.
 * Simulate heavy RPC to the vsm.
 * Simulate publishing of messages to a vsm.
 * Simulate receiving heavy rate of messages from a vsm.
 */
@Component
public class TestPerformance implements SmartLifecycle {
    // Executor for the channel.
    @Resource(name = "messagingTaskExecutor")
    private Executor executor;
    @Autowired
    private PeerService peerService;
    @Autowired
    private RpcService rpcService;
    @Autowired
    private ClientService clientService;
    @Autowired
    private MessagingUtils messagingUtils;
    @Autowired
    private PublisherService publisherService;
    @Value("#{configProperties['messaging.message.encoding']}")
    private String encoding;
    @Value("#{configProperties['messaging.tsam.performance.enabled']}")
    private boolean enabled;
    @Value("#{configProperties['messaging.tsam.performance.statisticsLogInterval']?:10000}")
    private long statisticsLogIntervalMillis;
    @Value("#{configProperties['messaging.tsam.performance.scenario.vsmPublish']}")
    private String scenarioVsmPublish;
    @Value("#{configProperties['messaging.tsam.performance.scenario.vsmPublish.messageThroughput']}")
    private int scenarioVsmPublishMessageThroughput;
    @Value("#{configProperties['messaging.tsam.performance.scenario.vsmPublish.messageSize']}")
    private int scenarioVsmPublishMessageSize;
    @Value("#{configProperties['messaging.tsam.performance.scenario.vsmPublish.topic']}")
    private String scenarioVsmPublishTopic;
    @Value("#{configProperties['messaging.tsam.performance.scenario.vsmReceiveMessages']}")
    private String scenarioVsmReceiveMessages;
    @Value("#{configProperties['messaging.tsam.performance.scenario.vsmClientRpc']}")
    private String scenarioVsmClientRpc;
    @Value("#{configProperties['messaging.tsam.performance.scenario.vsmClientRpc.messageThroughput']}")
    private int scenarioVsmClientRpcMessageThroughput;
    @Value("#{configProperties['messaging.tsam.performance.scenario.vsmClientRpc.messageSize']}")
    private int scenarioVsmClientRpcMessageSize;
    @Value("#{configProperties['messaging.tsam.performance.scenario.clientVsmRpc']}")
    private String scenarioClientVsmRpc;
    @Value("#{configProperties['messaging.tsam.performance.peerName']}")
    private String peerName;
    private final static Logger logger = Logger.getLogger();
    // Timer name.
    private final static String TIMER_NAME = "TestPerformanceTimer";
    // Timer for test tasks.
    private final Timer timer = new Timer(TIMER_NAME, true);
    // Character set.
    private Charset charset;
    // Channel that will handle all RPC requests on behalf of the "peer" and "application".
    // The request handlers will subscribe to this channel.
    private volatile SubscribableChannel requestHandlingChannel;
    // True indicates there is a running performance scenario.
    volatile boolean scenarioRunning = false;
    // Date/time of latest message rate log.
    private volatile long lastLogTimeMillis;
    // Number of messages received after latest log time.
    private volatile long messagesSinceLastLog = 0L;
    // Clients that are connected.
    final List<String> clients = new CopyOnWriteArrayList<String>();
    // Currently running scenario.
    volatile Scenario scenario;

    /**
     * Picks the scenario whose configured name equals scenarioStr. The caller has already rejected
     * null and empty names. On an unknown name nothing is started and the scenario field keeps its
     * previous value.
     */
    final void initScenario(String scenarioStr) {
        // Names are compared in this order, so if two scenario properties hold the same name, the
        // earlier branch wins.
        if (scenarioStr.equals(scenarioVsmPublish)) {
            // The field is typed as Scenario, so each branch casts back to the concrete class to
            // call its own init.
            scenario = new ScenarioVsmPublish();
            ((ScenarioVsmPublish)scenario).init(scenarioVsmPublishMessageThroughput,
                                                scenarioVsmPublishMessageSize,
                                                scenarioVsmPublishTopic);
        } else if (scenarioStr.equals(scenarioVsmReceiveMessages)) {
            scenario = new ScenarioVsmReceiveMessages();
            ((ScenarioVsmReceiveMessages)scenario).init();
        } else if (scenarioStr.equals(scenarioVsmClientRpc)) {
            scenario = new ScenarioVsmClientRpc();
            ((ScenarioVsmClientRpc) scenario).init(scenarioVsmClientRpcMessageThroughput,
                    scenarioVsmClientRpcMessageSize);
        } else if (scenarioStr.equals(scenarioClientVsmRpc)) {
            scenario = new ScenarioClientVsmRpc();
            ((ScenarioClientVsmRpc) scenario).init();
        } else {
            logger.error("Unknown test scenario '{}'.", scenarioStr);
        }        
    }

    /**
     * Spring creates the bean through reflection, so a private constructor is enough.
     */
    TestPerformance() {        
    }
    
    interface Scenario {
        void cleanup();
    }
        
    /**
     * Phase 0 places this component among the default-phase lifecycle beans.
     */
    public int getPhase() {
        return 0;
    }
    
    /**
     * Return true to indicate that "start" method will be called automatically
     **/ 
    @Override
    public boolean isAutoStartup() {
        return true;
    }
    
    @Override
    public boolean isRunning() {
        // Because this always reports false, the context never calls stop on shutdown. The timer
        // thread is a daemon, so it does not keep the JVM alive.
        return false;
    }
    
    @SetSecurityContext(role = "system_write")
    @Override
    public void start() {
        // Do nothing if not enabled.
        if (!enabled) {
            // When disabled, no client event handler is registered, so no scenario can ever start.
            return;
        }
     // Register all event handlers and associated tasks.
        charset = Charset.forName(encoding);        

        // Register event handler for client connect and disconnect events.
        clientService.registerClientEventHandler(peerName, new ClientEventHandler() {
            @Override
            public void clientAdded(Client client) {
                // Clients without topics are ignored entirely and are not added to the clients
                // list.
                if ((client == null) || (client.getTopics() == null) || (client.getTopics().size() == 0)) {
                    return;
                }
                // For our test, the first topic will designate the name of the scenario.
                String scenarioStr = client.getTopics().get(0);
                if (Utils.isNullOrEmpty(scenarioStr)) {
                    return;
                }
                // Each client naming a scenario is recorded, even when a scenario is already
                // running. This lets the RPC scenario target every such client, not only the one
                // that started it.
                clients.add(client.getClientId());
                // Start scenario ONLY if there is no scenario running.
                if (scenarioRunning) {
                    return;
                }
                // Here "this" is the anonymous handler instance. clientAdded and clientRemoved
                // both lock on it, so starting and stopping a scenario cannot interleave.
                synchronized (this) {
                    // Protect against multiple threads initializing the scenario.
                    if (scenarioRunning) {
                        return;
                    }
                    // The scenario is initialised before the flag is set, so the flag only becomes
                    // true once the scenario field has been assigned.
                    initScenario(scenarioStr);
                    // Indicate whether a scenario has started.
                    scenarioRunning = (scenario != null);
                }
            }

            @Override
            public void clientRemoved(Client client) {
                // Stop the running scenario when a client disconnects.
                synchronized (this) {
                    // A client is removed from the list only while a scenario is running. Any
                    // disconnect ends the scenario, including one from a client that did not start
                    // it.
                    if (!scenarioRunning) {
                        return;
                    }
                    clients.remove(client.getClientId());
                    if (scenario != null) {
                        // Cleanup runs before the reference is dropped, so the timer task or
                        // channel subscription is released first.
                        scenario.cleanup();
                        scenario = null;                        
                    }                
                    // Scenario is complete.
                    scenarioRunning = false;
                }
            }
        });        
    }

    @Override
    public void stop() {
        // Nothing to do.
    }

    @Override
    public void stop(Runnable callback) {
        // Can be invoked by spring context to asynchronously stop this component.
    }

    // - - - - - - - - - - - - - - - - SCENARIO 1: PUBLISH MESSAGES - - - - - - - - - - - - - - 
    
    /**
     * Simulate the server sending messages to the client.
     */
    private class ScenarioVsmPublish implements Scenario {
        private int messageSize;
        private String topic;
        // The scenario is implemented by this task.
        private final TimerTask timerTask = new PublishTask();
        
        private void init(int messageThroughput, int messageSize, String topic) {
            this.messageSize = messageSize;
            this.topic = topic;
            // Time interval (in milliseconds) between publish attempts.
             long publishTaskIntervalMillis = 1000 / messageThroughput;
            if (publishTaskIntervalMillis == 0) {
                logger.info("Using a time interval of 1 millisecond for publishing messages.");
                // A throughput above 1000 divides to 0, and Timer rejects a non-positive period.
                // The 1 ms floor caps the rate at about 1000 messages per second.
                publishTaskIntervalMillis = 1;
            }
            // Reset the message rate timer.
            lastLogTimeMillis = System.currentTimeMillis();
            // Start publishing.
            timer.schedule(timerTask, publishTaskIntervalMillis, publishTaskIntervalMillis);            
        }
        
        @Override
        public void cleanup() {
            // A cancelled TimerTask cannot be rescheduled, which is why every scenario instance
            // creates its own task. A run already in progress still completes.
            timerTask.cancel();            
        }
        
        final class PublishTask extends TimerTask {
            @Override
            public void run() {
                // Prepare and publish a message.
                String message = createMessage(messageSize);                
                publisherService.publishMessage(message.getBytes(charset),
                                                topic,
                                                null);                
                ++messagesSinceLastLog;
                logMessageRate("Publish");
            }
        }
    }
    
    /**
     * Builds a payload of messageSize 'A' characters. In a single-byte encoding, 1024 gives 1024
     * bytes. Zero or a negative size gives an empty string.
     */
    private String createMessage(int messageSize) {
        // Prepare a message of correct size.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < messageSize; ++i) {
            builder.append('A');
        }
        return builder.toString();
    }
    
    // - - - - - - - - - - - - - - - - SCENARIO 2: RECEIVE MESSAGES - - - - - - - - - - - - - - 
    
    private interface MessageNotificationHandler {
        void messageReceived();
    }
    
    /**
     * Process messages received from the vsm.
     */
    private class ScenarioVsmReceiveMessages implements MessageNotificationHandler, Scenario {
        // Using this handler for receiving messages and sending replies as well.
        private volatile MyMessageHandler myMessageHandler;

        private void init() {
            // Reset the message rate timer.
            lastLogTimeMillis = System.currentTimeMillis();
            // Register handler to process requests and keep a count of the messages received.
            myMessageHandler = new MyMessageHandler(messagingUtils, rpcService, this, false);
            // With sendResponse false, the handler only counts incoming requests and never
            // replies.
            registerRequestHandlingChannel(peerName, myMessageHandler);
        }

        @Override
        public void cleanup() {
            if (myMessageHandler != null) {
                // This only unsubscribes the handler. The shared channel stays registered with the
                // peer service and is reused by the next scenario.
                unsubscribeMessageHandler(myMessageHandler);
                myMessageHandler = null;
            }
        }

        @Override
        public void messageReceived() {
            ++messagesSinceLastLog;
            logMessageRate("Receive");
        }
    }
    
    /**
     * Sends RPC requests from the vsm to randomly chosen clients.
     */
    private class ScenarioVsmClientRpc implements ResponseHandler, Scenario {        
        Random random;        
        private int messageSize;
        // The scenario is implemented by this task.
        private final TimerTask timerTask = new RpcTask();
        
        private void init(int messageThroughput, int messageSize) {
            random = new Random();
            this.messageSize = messageSize;
            // Time interval (in milliseconds) between publish attempts.
             long publishTaskIntervalMillis = 1000 / messageThroughput;
            if (publishTaskIntervalMillis == 0) {
                logger.info("Using a time interval of 1 millisecond for RPC messages.");
                publishTaskIntervalMillis = 1;
            }
            // Reset the message rate timer.
            lastLogTimeMillis = System.currentTimeMillis();
            // Start publishing.
            timer.schedule(timerTask, publishTaskIntervalMillis, publishTaskIntervalMillis);            
        }
        
        @Override
        public void cleanup() {
            timerTask.cancel();
        }

        /**
         * Callback for receiving a response from the client.
         * Note that the response handler does not do anything with the message. It just counts it.
         */
        @Override
        public void handleResponse(Object response, Map<String, Object> headers) {
            // Only responses are counted, so the logged "RPC" rate is replies per second, not
            // requests sent.
            ++messagesSinceLastLog;
            logMessageRate("RPC");
        }

        @Override
        public void handleError(RpcRequestError rpcRequestError) {
            logger.error(rpcRequestError.getException(),
                         "RPC request '{}' returned error.",
                         rpcRequestError.getRequestId());            
        }
        
        final class RpcTask extends TimerTask {
            @Override
            public void run() {
                // Find a random client from among all clients.
                String clientId = clients.get(random.nextInt(clients.size()));
                // Prepare and send a message to the client.
                String message = createMessage(messageSize);
                // This scenario passes itself as the response handler, so replies and errors come
                // back to handleResponse and handleError.
                clientService.sendRpcRequest(message.getBytes(charset),
                                             peerName,
                                             clientId,
                                             ScenarioVsmClientRpc.this,
                                             null,
                                             null);
            }
        }
    }

    /**
     * Logs at most once per statistics interval. After logging, it resets both the counter and the
     * interval start time.
     */
    private void logMessageRate(String rateType) {
        // Check timer.
        if (!Utils.isItTimeYet(lastLogTimeMillis, statisticsLogIntervalMillis)) {
            return;
        }
        // log info.
        logger.info("{} rate = '{}' messages per second", rateType, getMessageRatePerSecond());
        // Reset the message rate timer.
        messagesSinceLastLog = 0L;
        lastLogTimeMillis = System.currentTimeMillis();
    }
    
    /**
     * Simulates sending RPC requests from a client to the vsm.
     */
    private class ScenarioClientVsmRpc implements MessageNotificationHandler, Scenario {
        // Using this handler for receiving messages and sending replies as well.
        private volatile MyMessageHandler myMessageHandler;

        private void init() {
            // Reset the message rate timer.
            lastLogTimeMillis = System.currentTimeMillis();
            // Register handler to process requests and keep a count of the messages received.
            myMessageHandler = new MyMessageHandler(messagingUtils, rpcService, this, true);
            registerRequestHandlingChannel(peerName, myMessageHandler);
        }

        @Override
        public void cleanup() {
            if (myMessageHandler != null) {
                unsubscribeMessageHandler(myMessageHandler);
                myMessageHandler = null;
            }
       }

        @Override
        public void messageReceived() {
            ++messagesSinceLastLog;       
            logMessageRate("RPC processing");
        }
    }
        
    /**
     * This divides by the configured interval, not the actual elapsed time. For example, 25000
     * messages with a 10000 ms interval gives 25000 * 1000 / 10000 = 2500 per second.
     */
    private long getMessageRatePerSecond() {
        // 1000 is for converting to millis.
        return messagesSinceLastLog * 1000 / statisticsLogIntervalMillis;
    }

    private static class MyMessageHandler implements MessageHandler {
        private final MessagingUtils messagingUtils;
        private final RpcService rpcService;
        private final boolean sendResponse;
        // Handler for processing incoming messages and other stuff.
        MessageNotificationHandler handler;
        public MyMessageHandler(MessagingUtils messagingUtils,
                                RpcService rpcService,
                                MessageNotificationHandler handler,
                                boolean sendResponse) {
            this.messagingUtils = messagingUtils;
            this.rpcService = rpcService;
            this.handler = handler;
            this.sendResponse = sendResponse;
        }
                
        @Override
        public void handleMessage(Message<?> message) throws MessagingException {
            // Correlation id associated with the request.
            String correlationId = (String) messagingUtils.getHeaderValue(message.getHeaders(),
                                                                          "correlationId");
            // Message payload.
            Object messageObj = message.getPayload();
            // Payloads other than byte[] are dropped. They get no reply and are not counted.
            if (!(messageObj instanceof byte[])) {
                return;
            }
            if (sendResponse) {
                // The reply echoes the request payload back under the request's correlation id.
                rpcService.sendResponse(messageObj, correlationId, null);
            }
            handler.messageReceived();
        }        
    }

    /**
     * Register default channel to be used when running the scenarios.
     * Also subscribes the given message handler to the channel.
     * 
     * @param peer
     * @param messageHandler
     */
    private void registerRequestHandlingChannel(String peer, MessageHandler messageHandler) {
        // This locks the TestPerformance instance, not the event handler. The channel is created
        // once and then shared by every later scenario.
        synchronized (this) {
            if (requestHandlingChannel == null) {                
                requestHandlingChannel = new ExecutorChannel(executor);
            }
            requestHandlingChannel.subscribe(messageHandler);
            // Every call adds another subscriber and registers the same channel again for the peer
            // with no application.
            peerService.registerRpcRequestHandlingChannel(peer,
                                                          null,
                                                          requestHandlingChannel);        
        }
    }

    private void unsubscribeMessageHandler(MessageHandler messageHandler) {
        synchronized (this) {
            // If no channel exists, nothing was ever subscribed, so there is nothing to remove.
            if (requestHandlingChannel == null) {
                return;
            }
            requestHandlingChannel.unsubscribe(messageHandler);
        }        
    }    
}
