// Stand-in for a hypervisor host's messaging agent (an outside host that cannot be had here): a program a
// user starts, with the host's flows and captures read from a file the user writes (see the README). It reads
// the messaging settings the manager gives the host (its advanced settings Messaging.*, written through the
// hypervisor manager, whose stand-in it asks for them), derives its account's password from the salt and
// token given, connects to the broker with that account as the client it was given (again when the settings
// change), asks for its packet capture queue with a sync request, and then answers over the broker: the
// manager's heartbeats, a ping or an RPC test on its request queue, a flow request by sending the file's flows, and the packet capture
// operations on its capture queue (a capture sends the file's capture data in chunks and finishes).
//
//   args: <host file>
//   file: "vc <URL of the hypervisor manager's API> <user> <password>", "host <host id>",
//         "flow <vnic uuid> <source ip:port> <destination ip:port> <protocol number> ALLOW|BLOCK <packets> <bytes>",
//         "capture <nic> <capture file>"
package com.vmware.vshield.userworld;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.protobuf.ByteString;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncRequestPojo;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncResponsePojo;
import com.vmware.vshield.vsm.messaging.heartbeat.Heartbeat;
import com.vmware.vshield.vsm.messaging.heartbeat.HeartbeatResponse;
import com.vmware.vshield.vsm.messaging.tsam.TestMessage;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliCapDataMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliOperationMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliQueryReplyMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliStatusReportMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliToHostMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliToManagerMsg;

import de.undercouch.bson4jackson.BsonFactory;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class HostStandIn {

    private static final String PEER = "com.vmware.vshield.userworld";
    /** The prefix of the host's messaging settings */
    private static final String SETTINGS = "Messaging.";
    /** The manager's request queue (its rabbitmq.queue.vsmRequestQueue) */
    private static final String VSM_REQUEST_QUEUE = "vsm_request_queue";
    private static final int CHUNK = 4096;

    private static final ObjectMapper BSON = new ObjectMapper(new BsonFactory());

    private final Map<String, String> settings = new HashMap<String, String>();
    private final List<String[]> flows = new ArrayList<String[]>();
    private final Map<String, String> captures = new HashMap<String, String>();
    /** The sessions the manager started, by id, with their status. */
    private final Map<String, PktCapCliStatusReportMsg.PktCapCliSessionStatus> sessions =
            new HashMap<String, PktCapCliStatusReportMsg.PktCapCliSessionStatus>();
    private final long started = System.currentTimeMillis();

    private String hostId;
    private String clientId;
    private String account;
    private String responseQueue;
    private Channel channel;

    public static void main(String[] args) throws Exception {
        HostStandIn host = new HostStandIn();
        for (String line : Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8)) {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("flow")) {
                host.flows.add(words);
            } else if (words[0].equals("capture")) {
                host.captures.put(words[1], words[2]);
            } else if (!words[0].startsWith("#") && words.length > 1) {
                host.settings.put(words[0], line.trim().substring(words[0].length()).trim());
            }
        }
        host.start();
    }

    private void start() throws Exception {
        hostId = settings.get("host");
        String[] vc = settings.get("vc").split("\\s+");
        VmodlContext.initContext(new String[] { "com.vmware.vim.binding.vim" });
        HttpClientConfiguration configuration = HttpClientConfiguration.Factory.newInstance();
        configuration.setHttpConfiguration(new HttpConfigurationImpl());
        Client client = Client.Factory.createClient(URI.create(vc[0]), versions.VIM_VERSION_NEWEST, configuration);
        ServiceInstanceContent content = client.createStub(ServiceInstance.class, "ServiceInstance").retrieveContent();
        client.createStub(SessionManager.class, content.getSessionManager()).login(vc[1], vc[2], null);
        OptionManager options = client.createStub(OptionManager.class,
                client.createStub(HostSystem.class, hostId).getConfigManager().getAdvancedOption());
        System.out.println("Host " + hostId + " waiting for its messaging settings");
        Map<String, String> given = new HashMap<String, String>();
        while (true) {
            Map<String, String> messaging = new HashMap<String, String>();
            // none set: no array
            OptionValue[] values = options.getSetting();
            for (OptionValue value : values != null ? values : new OptionValue[0]) {
                if (value.getKey().startsWith(SETTINGS)) {
                    messaging.put(value.getKey().substring(SETTINGS.length()), (String) value.getValue());
                }
            }
            if (messaging.get("ClientId") != null && !messaging.equals(given)) {
                connect(messaging);
                given = messaging;
            }
            Thread.sleep(2000);
        }
    }

    /** Connects to the broker with the settings given, as the client they name. */
    private synchronized void connect(Map<String, String> messaging) throws Exception {
        if (channel != null && channel.getConnection().isOpen()) {
            channel.getConnection().close();
        }
        clientId = messaging.get("ClientId");
        account = messaging.get("User");
        String queues = messaging.get("PeerName") + "_" + clientId;
        responseQueue = queues + "_response_queue";

        ConnectionFactory broker = new ConnectionFactory();
        broker.setHost(messaging.get("ServerHost"));
        broker.setPort(Integer.parseInt(messaging.get("ServerPort")));
        broker.setVirtualHost(messaging.get("ServerVirtualHost"));
        broker.setUsername(account);
        broker.setPassword(password(messaging.get("PasswordSalt"), messaging.get("Token")));
        Connection connection = broker.newConnection();
        channel = connection.createChannel();
        consume(queues + "_request_queue");
        consume(responseQueue);
        // the manager's heartbeats, published on its exchange
        String heartbeats = channel.queueDeclare().getQueue();
        channel.queueBind(heartbeats, messaging.get("VsmExchange"), Heartbeat.class.getName());
        listen(heartbeats);
        System.out.println("Host " + hostId + " connected as messaging client " + clientId + ", account " + account);

        // the packet capture application's queue, as the manager assigns it
        SyncRequestPojo sync = new SyncRequestPojo();
        sync.setClientId(clientId);
        sync.setApplicationId(hostId);
        send(VSM_REQUEST_QUEUE, "vshield.pktcapcli", BSON.writeValueAsBytes(sync), SyncRequestPojo.class.getName(),
                null, UUID.randomUUID().toString(), responseQueue);
    }

    /** The account's password as the host derives it: the salt's bytes XOR the token's (repeated), in Base64. */
    private static String password(String salt, String token) {
        byte[] saltBytes = salt.getBytes(StandardCharsets.UTF_8);
        byte[] tokenBytes = token.getBytes(StandardCharsets.UTF_8);
        byte[] password = new byte[saltBytes.length];
        for (int i = 0; i < password.length; i++) {
            password[i] = (byte) (saltBytes[i] ^ tokenBytes[i % tokenBytes.length]);
        }
        return Base64.getEncoder().encodeToString(password);
    }

    private void consume(String queue) throws IOException {
        channel.queueDeclare(queue, false, false, true, null);
        listen(queue);
    }

    private void listen(String queue) throws IOException {
        channel.basicConsume(queue, true, new DefaultConsumer(channel) {
            @Override
            public void handleDelivery(String tag, Envelope envelope, AMQP.BasicProperties properties, byte[] body) {
                try {
                    answer(properties, body);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private synchronized void answer(AMQP.BasicProperties properties, byte[] body) throws Exception {
        Map<String, Object> headers = properties.getHeaders() == null ? new HashMap<String, Object>()
                : properties.getHeaders();
        String type = String.valueOf(headers.containsKey("__TypeId__") ? headers.get("__TypeId__") : headers.get("TypeId"));
        if (type.equals(Heartbeat.class.getName())) {
            HeartbeatResponse response = new HeartbeatResponse();
            response.setHeartbeatId(BSON.readValue(body, Heartbeat.class).getHeartbeatId());
            response.setTimestamp(System.currentTimeMillis());
            send(VSM_REQUEST_QUEUE, null, BSON.writeValueAsBytes(response), HeartbeatResponse.class.getName(), null, null, null);
            return;
        }
        System.out.println("Received " + type);
        if (type.endsWith("PingMessage")) {
            reply(properties, body, type);
        } else if (type.equals(TestMessage.class.getName())) {
            TestMessage request = BSON.readValue(body, TestMessage.class);
            reply(properties, BSON.writeValueAsBytes(new TestMessage("Request '" + request.getMessage()
                    + "' was successfully processed.")), type);
        } else if (type.equals(SyncResponsePojo.class.getName())) {
            for (String queue : BSON.readValue(body, SyncResponsePojo.class).getQueueList()) {
                consume(queue);
                System.out.println("Listening for packet captures on " + queue);
            }
        } else if (type.equals("FlowRequest")) {
            sendFlows();
        } else if (type.equals("pktCapCliToHost")) {
            capture(properties, PktCapCliToHostMsg.parseFrom(body));
        }
    }

    private void sendFlows() throws IOException {
        NetxMessage.FlowRecords.Builder records = NetxMessage.FlowRecords.newBuilder();
        long now = System.currentTimeMillis() / 1000;
        for (String[] flow : flows) {
            String[] source = flow[2].split(":");
            String[] destination = flow[3].split(":");
            long packets = Long.parseLong(flow[6]);
            long bytes = Long.parseLong(flow[7]);
            records.addRecords(NetxMessage.FlowRecord.newBuilder().setFlowId(records.getRecordsCount() + 1)
                    .setRecType(flow[5].equals("ALLOW") ? NetxMessage.FlowRecord.RecordType.INACTIVE_FLOW
                            : NetxMessage.FlowRecord.RecordType.DROP_PACKET)
                    .setVnicId(flow[1]).setDirection(NetxMessage.FlowRecord.SessionDirection.VNIC_AS_SOURCE)
                    .setEtherType(0x0800).setSource(source[0]).setSourcePort(Integer.parseInt(source[1]))
                    .setDest(destination[0]).setDestPort(Integer.parseInt(destination[1]))
                    .setProtocol(Integer.parseInt(flow[4])).setSessions(1).setInPkts(packets).setInBytes(bytes)
                    .setStartTime(started / 1000).setEndTime(now));
        }
        send(VSM_REQUEST_QUEUE, "vshield.flows.firewall", records.build().toByteArray(), "FlowRecords", null, null, null);
        System.out.println("Sent " + flows.size() + " flows");
    }

    private void capture(AMQP.BasicProperties properties, PktCapCliToHostMsg request) throws IOException {
        PktCapCliToManagerMsg.Builder reply = PktCapCliToManagerMsg.newBuilder();
        if (request.hasQuery()) {
            reply.setQueryReply(PktCapCliQueryReplyMsg.newBuilder().setHelpInfo("Capture points: " + captures.keySet()));
            reply(properties, reply.build().toByteArray(), "pktCapCilToVsm");
            return;
        }
        PktCapCliOperationMsg operation = request.getOperation();
        String sessionId = operation.getSessionId();
        PktCapCliStatusReportMsg.Builder report = PktCapCliStatusReportMsg.newBuilder().setSessionId(sessionId);
        String file = captures.get(operation.getRequest().getVmnicRequest().getVmnicName());
        if (operation.getOpType() == PktCapCliOperationMsg.PktCapCliOpType.START && file == null) {
            report.setStatus(PktCapCliStatusReportMsg.PktCapCliSessionStatus.ERROR)
                    .setError(PktCapCliStatusReportMsg.PktCapCliSessionError.INVALID_ARG)
                    .setErrorMessage("No capture on this host for " + operation.getRequest());
        } else if (operation.getOpType() == PktCapCliOperationMsg.PktCapCliOpType.START) {
            sessions.put(sessionId, PktCapCliStatusReportMsg.PktCapCliSessionStatus.STARTED);
            report.setStatus(PktCapCliStatusReportMsg.PktCapCliSessionStatus.STARTED);
        } else if (!sessions.containsKey(sessionId)) {
            report.setStatus(PktCapCliStatusReportMsg.PktCapCliSessionStatus.ERROR)
                    .setError(PktCapCliStatusReportMsg.PktCapCliSessionError.SESSION_NOT_FOUND);
        } else {
            if (operation.getOpType() == PktCapCliOperationMsg.PktCapCliOpType.STOP
                    && sessions.get(sessionId) == PktCapCliStatusReportMsg.PktCapCliSessionStatus.STARTED) {
                sessions.put(sessionId, PktCapCliStatusReportMsg.PktCapCliSessionStatus.STOPPED);
            }
            report.setStatus(sessions.get(sessionId));
        }
        System.out.println("Capture " + operation.getOpType() + " " + sessionId + ": " + report.getStatus());
        reply(properties, reply.setStatusReport(report).build().toByteArray(), "pktCapCilToVsm");
        if (operation.getOpType() == PktCapCliOperationMsg.PktCapCliOpType.START && file != null) {
            // the captured packets, in chunks; the last one finishes the session
            byte[] data = Files.readAllBytes(Paths.get(file));
            int sequence = 0;
            for (int start = 0; start < data.length || sequence == 0; start += CHUNK) {
                int size = Math.min(CHUNK, data.length - start);
                PktCapCliCapDataMsg chunk = PktCapCliCapDataMsg.newBuilder().setSessionId(sessionId)
                        .setChunkSequence(++sequence).setChunkStartByte(start + 1).setChunkSize(size)
                        .setIsLastChunk(start + CHUNK >= data.length).setData(ByteString.copyFrom(data, start, size))
                        .build();
                send(VSM_REQUEST_QUEUE, "vshield.pktcapcli", PktCapCliToManagerMsg.newBuilder().setCapData(chunk)
                        .build().toByteArray(), "pktCapCilToVsm", null, null, null);
            }
            sessions.put(sessionId, PktCapCliStatusReportMsg.PktCapCliSessionStatus.FINISHED);
            System.out.println("Capture " + sessionId + ": sent " + data.length + " bytes in " + sequence + " chunks");
        }
    }

    private void reply(AMQP.BasicProperties request, byte[] body, String type) throws IOException {
        Map<String, Object> headers = request.getHeaders();
        send(request.getReplyTo(), headers == null || headers.get("application") == null ? null
                : headers.get("application").toString(), body, type,
                request.getContentType(), request.getCorrelationId(), null);
    }

    private void send(String queue, String application, byte[] body, String type, String contentType,
            String correlationId, String replyTo) throws IOException {
        Map<String, Object> headers = new HashMap<String, Object>();
        headers.put("peer-name", PEER);
        headers.put("client-id", clientId);
        if (application != null) {
            headers.put("application", application);
        }
        headers.put("application-id", hostId);
        headers.put("TypeId", type);
        headers.put("__TypeId__", type);
        if (type.equals(HeartbeatResponse.class.getName())) {
            // the manager tells a heartbeat's response from the other requests by its payload type
            headers.put("payload-type", HeartbeatResponse.class.getSimpleName());
        }
        channel.basicPublish("", queue, new AMQP.BasicProperties.Builder().userId(account).headers(headers)
                .contentType(contentType != null ? contentType
                        : type.contains(".") ? "application/bson" : "application/octet-stream")
                .correlationId(correlationId).replyTo(replyTo).build(), body);
    }
}
