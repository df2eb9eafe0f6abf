// Stand-in for the cloud's REST API (an outside server: no part of this code base serves it): a
// program a user starts, serving over HTTPS on this machine the calls the cell management tool's
// cloud-API commands and autoscale make, from a file the user writes (see the README): the supported
// versions, logins of the file's users (basic, or with a session's access token, a JSON web token),
// the session, the query service over the file's records (filters, pages, links), the network
// manager's edge summaries as the API proxies them, the conversion of edge gateways to advanced ones,
// answered as tasks, and the OpenAPI's scale groups (defined entities: listed, read and updated with
// their ETags, and the invocations of their behaviors recorded). The cloud's MQTT endpoint
// (/messaging/mqtt, MQTT over WebSocket) on the same address is bridged to an MQTT broker on this
// machine (its MQTT listener), when one is given.
//
//   args: <data file> <host:port> <key store> <key store password> [<MQTT broker's host:port>]
package com.vmware.vcloud.api.standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class CloudApiStandIn {

   private static final String NS = "http://www.vmware.com/vcloud/v1.5";
   private static final String CONVERT = "edgeGateway:convertToAdvancedGateway";
   private static final String FIRST_CONVERTIBLE_EDGE_VERSION = "6.1.0";
   /** The record element of each query type. */
   private static final Map<String, String> RECORDS = Map.of("virtualCenter", "VirtualCenterRecord", "adminOrgVdc",
         "AdminVdcRecord", "orgVdcResourcePoolRelation", "OrgVdcResourcePoolRelationRecord", "adminVM", "AdminVMRecord",
         "edgeGateway", "EdgeGatewayRecord");
   private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=(?:\"([^\"]*)\"|(\\S+))");
   /** A symptom of a scale rule: "<metric><operator><value in percent>/<duration in seconds>". */
   private static final Pattern SYMPTOM = Pattern.compile("([\\w.]+)(>=|<=|>|<|=)(\\d+)/(\\d+)");
   private static final ObjectMapper JSON = new ObjectMapper();

   private final Map<String, String> passwords = new HashMap<>();
   private final List<String> versions = new ArrayList<>();
   private final Map<String, List<Map<String, String>>> records = new LinkedHashMap<>();
   /** Edge appliances' versions by edge id. */
   private final Map<String, String> edges = new HashMap<>();
   /** The user of each session, by its authorization token and by its access token. */
   private final Map<String, String> sessions = new HashMap<>();
   private final Map<String, String> accessTokens = new HashMap<>();
   private final Map<String, String> tasks = new HashMap<>();
   /** The scale groups' entity content by group id, and the version of each (its ETag). */
   private final Map<String, Map<String, Object>> scaleGroups = new LinkedHashMap<>();
   private final Map<String, Integer> scaleGroupVersions = new HashMap<>();
   private final List<Map<String, Object>> invocations = new ArrayList<>();
   private String base;

   public static void main(String[] args) throws Exception {
      if (args.length != 4 && args.length != 5) {
         System.err.println("usage: CloudApiStandIn <data file> <host:port> <key store> <key store password> [<MQTT broker's host:port>]");
         System.exit(2);
      }
      CloudApiStandIn standIn = new CloudApiStandIn();
      standIn.load(Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8));
      KeyStore keys = KeyStore.getInstance(new File(args[2]), args[3].toCharArray());
      KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keyManagers.init(keys, args[3].toCharArray());
      SSLContext tls = SSLContext.getInstance("TLS");
      tls.init(keyManagers.getKeyManagers(), null, null);
      // The API answers on loopback behind the TLS front door, which also forwards the MQTT endpoint
      HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      server.createContext("/api", standIn::handle);
      server.createContext("/cloudapi", standIn::handle);
      server.start();
      InetSocketAddress broker = args.length == 5 ? address(args[4]) : null;
      InetSocketAddress front = address(args[1]);
      ServerSocket frontDoor = tls.getServerSocketFactory().createServerSocket(front.getPort(), 50, front.getAddress());
      Thread acceptor = new Thread(() -> {
         while (true) {
            try {
               Socket client = frontDoor.accept();
               new Thread(() -> forward(client, server.getAddress(), broker)).start();
            } catch (IOException e) {
               System.out.println("Front door: " + e);
            }
         }
      }, "front door");
      acceptor.start();
      standIn.base = "https://" + args[1];
      System.out.println("Cloud API stand-in at " + standIn.base + "/api, users " + standIn.passwords.keySet() + ", records "
            + standIn.records.entrySet().stream().map(type -> type.getKey() + " " + type.getValue().size()).collect(Collectors.toList())
            + ", scale groups " + standIn.scaleGroups.keySet());
   }

   /**
    * Lines: "user <user>@<org> <password>", "versions <version> ...", "edge <id> vmVersion=<version>",
    * "<query type> <attribute>=<value> ..." (a record), "scaleGroup <attribute>=<value> ..." and
    * "scaleRule group=<id> <attribute>=<value> ..." (a rule of a group above; "#" starts a comment).
    */
   private void load(List<String> lines) {
      for (String line : lines) {
         String[] words = line.trim().split("\\s+");
         if (words[0].isEmpty() || words[0].startsWith("#")) {
            continue;
         } else if (words[0].equals("user")) {
            passwords.put(words[1], words[2]);
         } else if (words[0].equals("versions")) {
            versions.addAll(Arrays.asList(words).subList(1, words.length));
         } else if (words[0].equals("edge")) {
            edges.put(words[1], attributes(line).get("vmVersion"));
         } else if (RECORDS.containsKey(words[0])) {
            records.computeIfAbsent(words[0], type -> new ArrayList<>()).add(attributes(line));
         } else if (words[0].equals("scaleGroup")) {
            Map<String, String> group = attributes(line);
            Map<String, Object> entity = new LinkedHashMap<>();
            entity.put("name", group.get("name"));
            entity.put("status", group.get("status"));
            entity.put("minVms", Integer.parseInt(group.getOrDefault("minVms", "0")));
            entity.put("maxVms", Integer.parseInt(group.getOrDefault("maxVms", "0")));
            entity.put("children", Arrays.stream(group.getOrDefault("children", "").split(",")).filter(child -> !child.isEmpty())
                  .collect(Collectors.toList()));
            entity.put("rules", new ArrayList<>());
            scaleGroups.put(group.get("id"), entity);
            scaleGroupVersions.put(group.get("id"), 1);
         } else if (words[0].equals("scaleRule")) {
            scaleRules(scaleGroups.get(attributes(line).get("group"))).add(scaleRule(attributes(line)));
         } else {
            throw new IllegalArgumentException("Not a line of the data file: " + line);
         }
      }
   }

   @SuppressWarnings("unchecked")
   private static List<Object> scaleRules(Map<String, Object> group) {
      return (List<Object>) group.get("rules");
   }

   /**
    * A rule: its name, behaviour (grow or shrink), vmCount, coolDown (seconds) and symptoms ("," separated, e.g.
    * "cpu.usage.average>80/60": the average over 60 seconds above 80 percent).
    */
   private static Map<String, Object> scaleRule(Map<String, String> attributes) {
      Map<String, Object> rule = new LinkedHashMap<>();
      rule.put("name", attributes.get("name"));
      rule.put("behaviour", attributes.get("behaviour"));
      rule.put("vmCount", Integer.parseInt(attributes.getOrDefault("vmCount", "1")));
      rule.put("coolDown", Long.parseLong(attributes.getOrDefault("coolDown", "0")));
      List<Object> symptoms = new ArrayList<>();
      for (String text : attributes.get("symptoms").split(",")) {
         Matcher matcher = SYMPTOM.matcher(text);
         if (!matcher.matches()) {
            throw new IllegalArgumentException("Not a symptom: " + text);
         }
         symptoms.add(Map.of("metricName", matcher.group(1), "operator", matcher.group(2), "value",
               Integer.parseInt(matcher.group(3)), "duration", Long.parseLong(matcher.group(4))));
      }
      rule.put("symptoms", symptoms);
      return rule;
   }

   private static Map<String, String> attributes(String text) {
      Map<String, String> attributes = new LinkedHashMap<>();
      Matcher matcher = ATTRIBUTE.matcher(text);
      while (matcher.find()) {
         attributes.put(matcher.group(1), matcher.group(2) != null ? matcher.group(2) : matcher.group(3));
      }
      return attributes;
   }

   private synchronized void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      String user = sessions.get(exchange.getRequestHeaders().getFirst("x-vcloud-authorization"));
      String bearer = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
      if (user == null && bearer.startsWith("Bearer ") && path.startsWith("/cloudapi/")) {
         user = accessTokens.get(bearer.substring(7));
      }
      try {
         if (path.equals("/api/versions")) {
            reply(exchange, 200, "<SupportedVersions xmlns=\"http://www.vmware.com/vcloud/versions\">" + versions.stream()
                  .map(version -> "<VersionInfo><Version>" + version + "</Version></VersionInfo>").collect(Collectors.joining())
                  + "</SupportedVersions>");
         } else if (path.equals("/api/sessions") && exchange.getRequestMethod().equals("POST")) {
            login(exchange);
         } else if (user == null) {
            error(exchange, 401, "Not logged in");
         } else if (path.equals("/api/session")) {
            reply(exchange, 200, "<Session xmlns=\"" + NS + "\" user=\"" + xml(user) + "\"/>");
         } else if (path.matches("/cloudapi/1.0.0/entities/types/[^/]+/[^/]+/[^/]+")) {
            definedEntities(exchange, path.split("/")[6]);
         } else if (path.matches("/cloudapi/1.0.0/entities/[^/]+") && scaleGroups.containsKey(path.split("/")[4])) {
            scaleGroup(exchange, path.split("/")[4]);
         } else if (path.matches("/cloudapi/1.0.0/entities/[^/]+/behaviors/[^/]+/invocations") && exchange.getRequestMethod().equals("POST")
               && scaleGroups.containsKey(path.split("/")[4])) {
            invoke(exchange, path.split("/")[4], path.split("/")[6]);
         } else if (path.equals("/api/query")) {
            query(exchange);
         } else if (path.matches("/api/edgeGateway/[^/]+/action/convertToAdvancedGateway") && exchange.getRequestMethod().equals("POST")) {
            convert(exchange, path.split("/")[3]);
         } else if (path.matches("/api/task/[^/]+") && tasks.containsKey(path.split("/")[3])) {
            reply(exchange, 200, tasks.get(path.split("/")[3]));
         } else if (path.matches("/api/network/edges/[^/]+/summary") && edges.containsKey(path.split("/")[4])) {
            String id = path.split("/")[4];
            reply(exchange, 200, "<edgeSummary><id>" + id + "</id><appliancesSummary><vmVersion>" + edges.get(id)
                  + "</vmVersion></appliancesSummary></edgeSummary>");
         } else {
            error(exchange, 404, "No resource " + path);
         }
      } catch (RuntimeException e) {
         error(exchange, 400, e.toString());
      }
   }

   /** A basic login as user@org of the file, or a login with the access token of a session. */
   private void login(HttpExchange exchange) throws IOException {
      String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
      String user = null;
      if (authorization.startsWith("Basic ")) {
         String[] credentials = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8).split(":", 2);
         user = credentials.length == 2 && credentials[1].equals(passwords.get(credentials[0])) ? credentials[0] : null;
      } else if (authorization.startsWith("Bearer ")) {
         user = accessTokens.get(authorization.substring(7));
      }
      if (user == null) {
         error(exchange, 401, "Bad credentials");
         return;
      }
      String session = UUID.randomUUID().toString();
      String accessToken = jwt(user);
      sessions.put(session, user);
      accessTokens.put(accessToken, user);
      exchange.getResponseHeaders().add("x-vcloud-authorization", session);
      exchange.getResponseHeaders().add("X-VMWARE-VCLOUD-ACCESS-TOKEN", accessToken);
      reply(exchange, 200, "<Session xmlns=\"" + NS + "\" user=\"" + xml(user) + "\"/>");
   }

   /**
    * The scale groups (defined entities of type vmware:scalegroup) of the file, a page of them, in
    * JSON; a group's name, status, least and most VMs, children (vApp ids, "," separated), rules and
    * the instant before which it is not evaluated again are its entity's.
    */
   private void definedEntities(HttpExchange exchange, String nss) throws IOException {
      Map<String, String> params = new HashMap<>();
      for (String param : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
         String[] pair = param.split("=", 2);
         params.put(pair[0], pair.length > 1 ? pair[1] : "");
      }
      List<String> found = nss.equals("scalegroup") ? new ArrayList<>(scaleGroups.keySet()) : List.of();
      int page = Integer.parseInt(params.getOrDefault("page", "1"));
      int pageSize = Integer.parseInt(params.getOrDefault("pageSize", "25"));
      List<Object> values = found.subList(Math.min(found.size(), (page - 1) * pageSize), Math.min(found.size(), page * pageSize))
            .stream().map(this::definedEntity).collect(Collectors.toList());
      reply(exchange, 200, JSON.writeValueAsString(Map.of("resultTotal", found.size(), "values", values)));
   }

   private Map<String, Object> definedEntity(String id) {
      Map<String, Object> definedEntity = new LinkedHashMap<>();
      definedEntity.put("id", id);
      definedEntity.put("entityType", "urn:vcloud:type:vmware:scalegroup:1.0.0");
      definedEntity.put("name", scaleGroups.get(id).get("name"));
      definedEntity.put("state", "RESOLVED");
      definedEntity.put("entity", scaleGroups.get(id));
      return definedEntity;
   }

   /**
    * A scale group, with its ETag; a PUT whose If-Match is that ETag replaces its entity (412 when the group
    * has changed since), and gives it a new ETag.
    */
   @SuppressWarnings("unchecked")
   private void scaleGroup(HttpExchange exchange, String id) throws IOException {
      if (exchange.getRequestMethod().equals("PUT")) {
         if (!eTag(id).equals(exchange.getRequestHeaders().getFirst("If-Match"))) {
            error(exchange, 412, "The entity " + id + " has changed");
            return;
         }
         Map<String, Object> update = JSON.readValue(exchange.getRequestBody(), Map.class);
         scaleGroups.put(id, new LinkedHashMap<>((Map<String, Object>) update.get("entity")));
         scaleGroupVersions.merge(id, 1, Integer::sum);
      }
      exchange.getResponseHeaders().add("ETag", eTag(id));
      reply(exchange, 200, JSON.writeValueAsString(definedEntity(id)));
   }

   private String eTag(String id) {
      return "\"" + scaleGroupVersions.get(id) + "\"";
   }

   /** Records the invocation of a behavior of a scale group (its arguments and metadata), and answers it. */
   @SuppressWarnings("unchecked")
   private void invoke(HttpExchange exchange, String id, String behavior) throws IOException {
      Map<String, Object> invocation = new LinkedHashMap<>();
      invocation.put("id", String.valueOf(invocations.size() + 1));
      invocation.put("entityId", id);
      invocation.put("behaviorId", behavior);
      invocation.putAll(JSON.readValue(exchange.getRequestBody(), Map.class));
      invocations.add(invocation);
      System.out.println("Invocation " + JSON.writeValueAsString(invocation));
      reply(exchange, 200, JSON.writeValueAsString(invocation));
   }

   /** A JSON web token of the user's session, unsigned, expiring in 30 minutes. */
   private static String jwt(String user) {
      Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
      return base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
            + base64.encodeToString(("{\"sub\":" + json(user) + ",\"jti\":\"" + UUID.randomUUID() + "\",\"exp\":"
                  + (System.currentTimeMillis() / 1000 + 1800) + "}").getBytes(StandardCharsets.UTF_8)) + ".";
   }

   private static String json(String text) {
      return text == null ? "null" : "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
   }

   private static InetSocketAddress address(String hostAndPort) {
      int colon = hostAndPort.lastIndexOf(':');
      return new InetSocketAddress(hostAndPort.substring(0, colon), Integer.parseInt(hostAndPort.substring(colon + 1)));
   }

   /**
    * Passes a connection of the front door on, by the path of its first request, to the broker
    * (/messaging/mqtt, over WebSocket) or to the API, both ways until either side ends it.
    */
   private static void forward(Socket client, InetSocketAddress api, InetSocketAddress broker) {
      try (Socket front = client) {
         InputStream in = front.getInputStream();
         ByteArrayOutputStream requestLine = new ByteArrayOutputStream();
         for (int b = in.read(); b != -1; b = in.read()) {
            requestLine.write(b);
            if (b == '\n') {
               break;
            }
         }
         String[] request = requestLine.toString(StandardCharsets.ISO_8859_1).split(" ");
         boolean mqtt = request.length > 1 && request[1].startsWith("/messaging/mqtt") && broker != null;
         InetSocketAddress target = mqtt ? broker : api;
         try (Socket back = new Socket(target.getAddress(), target.getPort())) {
            if (mqtt) {
               bridge(in, front, back);
               return;
            }
            back.getOutputStream().write(requestLine.toByteArray());
            Thread up = new Thread(() -> pump(in, back));
            up.start();
            pump(back.getInputStream(), front);
            up.join();
         }
      } catch (IOException | InterruptedException e) {
         System.out.println("Front door: " + e);
      }
   }

   /**
    * Accepts the WebSocket handshake of the request whose first line was read, then carries the
    * MQTT bytes of the client's frames to the broker and the broker's bytes back in binary frames.
    */
   private static void bridge(InputStream in, Socket front, Socket back) throws IOException, InterruptedException {
      String key = null;
      for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
         if (line.toLowerCase().startsWith("sec-websocket-key:")) {
            key = line.substring(line.indexOf(':') + 1).trim();
         }
      }
      OutputStream out = front.getOutputStream();
      try {
         out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Protocol: mqtt\r\n"
               + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                     (key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1))) + "\r\n\r\n")
               .getBytes(StandardCharsets.ISO_8859_1));
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
      Thread up = new Thread(() -> {
         try {
            DataInputStream frames = new DataInputStream(in);
            for (int head = frames.read(); head != -1 && (head & 0x0f) != 8; head = frames.read()) {
               int length = frames.readUnsignedByte();
               long size = (length & 0x7f) == 126 ? frames.readUnsignedShort() : (length & 0x7f) == 127 ? frames.readLong() : length & 0x7f;
               byte[] mask = new byte[4];
               if ((length & 0x80) != 0) {
                  frames.readFully(mask);
               }
               byte[] payload = new byte[(int) size];
               frames.readFully(payload);
               for (int i = 0; i < payload.length; i++) {
                  payload[i] ^= mask[i % 4];
               }
               if ((head & 0x0f) == 9) {
                  frame(out, 0x8a, payload, payload.length);
               } else if ((head & 0x0f) != 10) {
                  back.getOutputStream().write(payload);
               }
            }
            back.shutdownOutput();
         } catch (IOException e) {
            // the client ended the connection
         }
      });
      up.start();
      byte[] buffer = new byte[65536];
      for (int n = back.getInputStream().read(buffer); n != -1; n = back.getInputStream().read(buffer)) {
         frame(out, 0x82, buffer, n);
      }
      frame(out, 0x88, buffer, 0);
      up.join();
   }

   /** Writes a WebSocket frame (unmasked, as a server sends them) of the given kind and bytes. */
   private static void frame(OutputStream out, int head, byte[] payload, int length) throws IOException {
      synchronized (out) {
         out.write(head);
         if (length < 126) {
            out.write(length);
         } else {
            out.write(126);
            out.write(length >> 8);
            out.write(length & 0xff);
         }
         out.write(payload, 0, length);
         out.flush();
      }
   }

   private static String readLine(InputStream in) throws IOException {
      ByteArrayOutputStream line = new ByteArrayOutputStream();
      for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
         if (b != '\r') {
            line.write(b);
         }
      }
      return line.toString(StandardCharsets.ISO_8859_1);
   }

   private static void pump(InputStream in, Socket out) {
      try {
         in.transferTo(out.getOutputStream());
         out.shutdownOutput();
      } catch (IOException e) {
         // the other side ended the connection
      }
   }

   /** The records of the type that match every ";" term of the filter (one of its "," alternatives), a page of them. */
   private void query(HttpExchange exchange) throws IOException {
      Map<String, String> params = new HashMap<>();
      for (String param : exchange.getRequestURI().getRawQuery().split("&")) {
         String[] pair = param.split("=", 2);
         params.put(pair[0], URLDecoder.decode(pair.length > 1 ? pair[1] : "", StandardCharsets.UTF_8));
      }
      String type = params.get("type");
      List<Map<String, String>> found = records.getOrDefault(type, new ArrayList<>()).stream()
            .filter(record -> params.get("filter") == null || Arrays.stream(params.get("filter").split(";"))
                  .allMatch(term -> Arrays.stream(term.replaceAll("[()]", "").split(","))
                        .anyMatch(equality -> equality.split("==", 2)[1].equals(record.get(equality.split("==", 2)[0])))))
            .collect(Collectors.toList());
      int page = Integer.parseInt(params.getOrDefault("page", "1"));
      int pageSize = Integer.parseInt(params.getOrDefault("pageSize", "25"));
      StringBuilder answer = new StringBuilder("<QueryResultRecords xmlns=\"" + NS + "\" name=\"" + xml(type) + "\" total=\""
            + found.size() + "\" page=\"" + page + "\" pageSize=\"" + pageSize + "\">");
      for (Map<String, String> record : found.subList(Math.min(found.size(), (page - 1) * pageSize), Math.min(found.size(), page * pageSize))) {
         answer.append('<').append(RECORDS.get(type));
         if (record.containsKey("id")) {
            answer.append(" href=\"").append(xml(href(type, record))).append('"');
         }
         record.forEach((name, value) -> answer.append(' ').append(name).append("=\"").append(xml(value)).append('"'));
         answer.append('>');
         if ("true".equals(params.get("links")) && type.equals("edgeGateway") && "false".equals(record.get("advancedNetworkingEnabled"))) {
            answer.append("<Link rel=\"" + CONVERT + "\" href=\"").append(xml(href(type, record))).append("/action/convertToAdvancedGateway\"/>");
         }
         answer.append("</").append(RECORDS.get(type)).append('>');
      }
      reply(exchange, 200, answer.append("</QueryResultRecords>").toString());
   }

   /**
    * Converts the gateway, whose edge appliance must be of version 6.1.0 or newer, to an advanced one; the
    * answer is the conversion's task, ended in success or error.
    */
   private void convert(HttpExchange exchange, String gatewayId) throws IOException {
      Map<String, String> gateway = records.getOrDefault("edgeGateway", new ArrayList<>()).stream()
            .filter(record -> gatewayId.equals(lastSegment(record.get("id")))).findFirst().orElse(null);
      if (gateway == null || !"false".equals(gateway.get("advancedNetworkingEnabled"))) {
         error(exchange, 400, "No edge gateway to convert: " + gatewayId);
         return;
      }
      boolean convertible = !isOlder(edges.get(gatewayId), FIRST_CONVERTIBLE_EDGE_VERSION);
      if (convertible) {
         gateway.put("advancedNetworkingEnabled", "true");
      }
      String id = String.valueOf(tasks.size() + 1);
      String task = "<Task xmlns=\"" + NS + "\" id=\"urn:vcloud:task:" + id + "\" href=\"" + base + "/api/task/" + id + "\" status=\""
            + (convertible ? "success" : "error") + "\" operationName=\"edgeGatewayConvertToAdvanced\"><Owner href=\""
            + xml(href("edgeGateway", gateway)) + "\" id=\"" + xml(gateway.get("id")) + "\" name=\"" + xml(gateway.get("name"))
            + "\"/></Task>";
      tasks.put(id, task);
      reply(exchange, 202, task);
   }

   /** Whether the dotted version is older than the other one; an unknown version is. */
   private static boolean isOlder(String version, String other) {
      if (version == null) {
         return true;
      }
      String[] parts = version.split("\\.");
      String[] otherParts = other.split("\\.");
      for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
         int difference = Integer.compare(i < parts.length ? Integer.parseInt(parts[i]) : 0,
               i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0);
         if (difference != 0) {
            return difference < 0;
         }
      }
      return false;
   }

   private String href(String type, Map<String, String> record) {
      return base + "/api/" + type + "/" + lastSegment(record.get("id"));
   }

   private static String lastSegment(String id) {
      return id == null ? null : id.substring(id.lastIndexOf(':') + 1);
   }

   private static String xml(String text) {
      return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
   }

   private static void error(HttpExchange exchange, int status, String message) throws IOException {
      reply(exchange, status, "<Error xmlns=\"" + NS + "\" majorErrorCode=\"" + status + "\" message=\"" + xml(message) + "\"/>");
   }

   private static void reply(HttpExchange exchange, int status, String body) throws IOException {
      System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + status);
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", body.startsWith("<edgeSummary") ? "application/xml"
            : body.startsWith("{") ? "application/json" : "application/vnd.vmware.vcloud+xml");
      exchange.sendResponseHeaders(status, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }
}
