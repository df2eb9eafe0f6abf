// Stand-in for a hypervisor host's messaging agent (an outside host that cannot be had here): a program a
// user starts, with the host's flows and captures read from a file the user writes (see the README). It
// registers the host with the manager as a client of the host messaging peer (peer com.vmware.vshield.userworld,
// the host id as its token), connects to the broker with that account, asks for its packet capture queue with a
// sync request, and then answers over the broker: a ping or an RPC test on its request queue, a flow request by
// sending the file's flows, and the packet capture operations on its capture queue (a capture sends the file's
// capture data in chunks and finishes).
//
//   args: <host file>
//   file: "manager <URL> <user> <password>", "host <host id>",
//         "flow <vnic uuid> <source ip:port> <destination ip:port> <protocol number> ALLOW|BLOCK <packets> <bytes>",
//         "capture <nic> <capture file>"
package com.vmware.vshield.userworld;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.protobuf.ByteString;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncRequestPojo;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncResponsePojo;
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
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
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
    private static final int CHUNK = 4096;

    private static final ObjectMapper JSON = new ObjectMapper();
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
    private String vsmRequestQueue;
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
        account = "uw-" + hostId;
        String password = UUID.randomUUID().toString();
        String[] manager = settings.get("manager").split("\\s+");
        ObjectNode client = JSON.createObjectNode().put("peerName", PEER).put("clientToken", hostId)
                .put("messagingSystemAccount", account).put("messagingSystemAccountPassword", password)
                .put("heartbeatEnabled", false);
        client.putObject("topics").putArray("topics");
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest
                .newBuilder(URI.create(manager[0] + "/api/1.0/messaging/clients"))
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString(
                        (manager[1] + ":" + manager[2]).getBytes(StandardCharsets.UTF_8)))
                .header("Content-Type", "application/json").header("Accept", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(JSON.writeValueAsString(client))).build(),
                HttpResponse.BodyHandlers.ofString());
        if (answer.statusCode() / 100 != 2) {
            throw new IllegalStateException("Registration refused: " + answer.statusCode() + " " + answer.body());
        }
        ObjectNode registration = (ObjectNode) JSON.readTree(answer.body());
        clientId = registration.get("clientId").asText();
        vsmRequestQueue = registration.path("peerRpcInfo").path("vsmRequestQueue").asText();
        responseQueue = registration.path("peerRpcInfo").path("responseQueue").asText();

        ConnectionFactory broker = new ConnectionFactory();
        broker.setHost(registration.get("messagingServerHost").asText());
        broker.setPort(registration.get("messagingServerPort").asInt());
        broker.setVirtualHost(registration.get("messagingServerVirtualHost").asText());
        broker.setUsername(account);
        broker.setPassword(password);
        Connection connection = broker.newConnection();
        channel = connection.createChannel();
        consume(registration.path("peerRpcInfo").path("requestQueue").asText());
        consume(responseQueue);
        System.out.println("Host " + hostId + " registered as messaging client " + clientId + ", account " + account);

        // the packet capture application's queue, as the manager assigns it
        SyncRequestPojo sync = new SyncRequestPojo();
        sync.setClientId(clientId);
        sync.setApplicationId(hostId);
        send(vsmRequestQueue, "vshield.pktcapcli", BSON.writeValueAsBytes(sync), SyncRequestPojo.class.getName(),
                null, UUID.randomUUID().toString(), responseQueue);
    }

    private void consume(String queue) throws IOException {
        channel.queueDeclare(queue, false, false, true, null);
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
        send(vsmRequestQueue, "vshield.flows.firewall", records.build().toByteArray(), "FlowRecords", null, null, null);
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
                send(vsmRequestQueue, "vshield.pktcapcli", PktCapCliToManagerMsg.newBuilder().setCapData(chunk)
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
        channel.basicPublish("", queue, new AMQP.BasicProperties.Builder().userId(account).headers(headers)
                .contentType(contentType != null ? contentType
                        : type.contains(".") ? "application/bson" : "application/octet-stream")
                .correlationId(correlationId).replyTo(replyTo).build(), body);
    }
}
