// Stand-in for the controller cluster (outside servers that cannot be had here): a program a user starts,
// serving the nodes' ws.v1 REST API (and their ws.v2 node API) over HTTPS on this machine, with the
// cluster's nodes and the objects it holds at start read from a file the user writes (see the README).
// It answers the manager's controller registration (the control cluster's nodes), a login (against the
// file's users) and the controller API passthrough: objects kept in memory by path, a collection listed as
// {"result_count", "results"}, POST making an object with a new uuid and _href, GET, PUT and DELETE of an
// object. An object is held whole: a logical switch's lists (tags, transport zones) are empty where none
// were given.
//
//   args: <cluster file> <host:port> <PKCS12 key store> <key store password>
//   file: "node <address>" for each node of the control cluster, "user <name> <password>" for an API user,
//         "object <path> <JSON>" for an object
package com.vmware.vshield.nvpapi.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ControllerClusterStandIn {

    private static final ObjectMapper JSON = new ObjectMapper();

    /** The list members of a collection's objects, which it holds empty where none were given. */
    private static final Map<String, List<String>> LISTS = Map.of("lswitch", List.of("tags", "transport_zones"));

    /** The objects by path, e.g. ws.v1/lswitch/<uuid>. */
    private final Map<String, ObjectNode> objects = new TreeMap<String, ObjectNode>();

    /** The API users and their passwords; with none, any login is taken. */
    private final Map<String, String> users = new HashMap<String, String>();

    public static void main(String[] args) throws Exception {
        ControllerClusterStandIn standIn = new ControllerClusterStandIn();
        for (String line : Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8)) {
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].equals("node")) {
                String uuid = UUID.nameUUIDFromBytes(words[1].getBytes(StandardCharsets.UTF_8)).toString();
                ObjectNode node = JSON.createObjectNode().put("display_name", words[1]);
                node.putArray("roles").addObject().put("role", "api_provider").put("listen_addr", words[1]);
                standIn.put("ws.v1/control-cluster/node/" + uuid, node);
            } else if (words[0].equals("user")) {
                standIn.users.put(words[1], words[2]);
            } else if (words[0].equals("object")) {
                standIn.put(words[1], (ObjectNode) JSON.readTree(words[2]));
            }
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[2])) {
            keyStore.load(in, args[3].toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, args[3].toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        String[] address = args[1].split(":");
        HttpsServer server = HttpsServer.create(new InetSocketAddress(address[0], Integer.parseInt(address[1])), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/ws.v1", standIn::answer);
        server.createContext("/ws.v2", standIn::answer);
        server.start();

        Certificate certificate = keyStore.getCertificate(keyStore.aliases().nextElement());
        StringBuilder thumbprint = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded())) {
            thumbprint.append(thumbprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
        }
        System.out.println("Controller cluster stand-in at https://" + args[1] + "/ws.v1, certificate SHA-1 " + thumbprint);
        for (String path : standIn.objects.keySet()) {
            System.out.println("  " + path);
        }
    }

    private synchronized void put(String path, ObjectNode object) {
        object.put("uuid", path.substring(path.lastIndexOf('/') + 1)).put("_href", "/" + path);
        String[] segments = path.split("/");
        for (String list : LISTS.getOrDefault(segments[segments.length - 2], List.of())) {
            if (!object.hasNonNull(list)) {
                object.putArray(list);
            }
        }
        objects.put(path, object);
    }

    /** A login (the form's username and password): a session cookie, else 403. */
    private void login(HttpExchange exchange, String form) throws IOException {
        Map<String, String> fields = new HashMap<String, String>();
        for (String field : form.split("&")) {
            String[] pair = field.split("=", 2);
            fields.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                    pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
        }
        boolean known = users.isEmpty() || fields.get("password") != null
                && fields.get("password").equals(users.get(fields.get("username")));
        if (known) {
            exchange.getResponseHeaders().add("Set-Cookie", "nvp_sessionid=" + UUID.randomUUID() + "; Path=/; Secure");
        }
        exchange.sendResponseHeaders(known ? 200 : 403, -1);
        exchange.close();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String method = exchange.getRequestMethod();
        byte[] request = exchange.getRequestBody().readAllBytes();
        System.out.println(method + " /" + path);
        Object answer;
        int status;
        synchronized (this) {
            if (method.equals("POST") && path.equals("ws.v1/login")) {
                login(exchange, new String(request, StandardCharsets.UTF_8));
                return;
            } else if (method.equals("POST")) {
                String child = path + "/" + UUID.randomUUID();
                put(child, request.length == 0 ? JSON.createObjectNode() : (ObjectNode) JSON.readTree(request));
                answer = objects.get(child);
                status = 201;
            } else if (method.equals("PUT")) {
                ObjectNode object = objects.containsKey(path) ? objects.get(path) : JSON.createObjectNode();
                object.setAll((ObjectNode) JSON.readTree(request));
                put(path, object);
                answer = object;
                status = 200;
            } else if (method.equals("DELETE")) {
                status = objects.remove(path) != null ? 204 : 404;
                objects.keySet().removeIf(key -> key.startsWith(path + "/"));
                answer = null;
            } else if (objects.containsKey(path)) {
                answer = objects.get(path);
                status = 200;
            } else {
                ArrayNode results = JSON.createArrayNode();
                for (Map.Entry<String, ObjectNode> entry : objects.entrySet()) {
                    if (entry.getKey().startsWith(path + "/") && entry.getKey().indexOf('/', path.length() + 1) < 0) {
                        results.add(entry.getValue());
                    }
                }
                // ws.v1/<collection>/<uuid>/<collection>...: an object path that holds nothing is not found
                boolean collection = results.size() > 0 || path.split("/").length % 2 == 0;
                ObjectNode list = JSON.createObjectNode().put("result_count", results.size());
                list.set("results", results);
                answer = collection ? list : null;
                status = collection ? 200 : 404;
            }
        }
        byte[] body = answer == null ? new byte[0] : JSON.writeValueAsBytes(answer);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
