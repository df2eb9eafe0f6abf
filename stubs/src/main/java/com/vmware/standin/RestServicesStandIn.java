// Stand-in for the REST servers the client libraries call, which cannot be had here: the identity
// manager's OAuth 2 token endpoint and the automation server's identity service, the data
// service and the orchestrator. A program a user starts (see the README),
// serving HTTP on a given address from a file the user writes, read again at each request:
//   client <id> <secret>                 an OAuth 2 client (client credentials grant)
//   tenant <id> name=<n> description=<d> a tenant of the identity service
//   user <name> <password>               a user of the data service and the orchestrator (basic)
//   org <id> name=<n> description=<d> status=<s>    an organization of the data service
//   workflow <id> name=<n> seconds=<s>   a workflow; a run is running for s seconds, then
//                                        completed, with its inputs as its outputs
//
//   args: <services file> <host:port>
package com.vmware.standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vmware.aurora.rest.datatype.LinkRead;
import com.vmware.aurora.rest.datatype.OrgRead;
import com.vmware.o11n.sdk.rest.client.stubs.Attribute;
import com.vmware.o11n.sdk.rest.client.stubs.ExecutionContext;
import com.vmware.o11n.sdk.rest.client.stubs.InventoryItemsList;
import com.vmware.o11n.sdk.rest.client.stubs.Link;
import com.vmware.o11n.sdk.rest.client.stubs.Parameter;
import com.vmware.o11n.sdk.rest.client.stubs.Workflow;
import com.vmware.o11n.sdk.rest.client.stubs.WorkflowExecution;
import com.vmware.o11n.sdk.rest.client.stubs.WorkflowExecutionState;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.jose4j.jwk.RsaJsonWebKey;
import org.jose4j.jwk.RsaJwkGenerator;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.consumer.JwtConsumerBuilder;

public final class RestServicesStandIn {

   private static final Pattern SETTING = Pattern.compile("(\\w+)=(.*?)(?=\\s+\\w+=|$)");
   private static final int TOKEN_MINUTES = 60;

   private final Path file;
   private final RsaJsonWebKey signingKey;
   private final JAXBContext xml;
   private final Map<String, Run> runs = new ConcurrentHashMap<>();
   private String root;

   /** A workflow run: its workflow, inputs, start and length. */
   private static final class Run {
      final String workflowId;
      final List<Parameter> inputs;
      final long start = System.currentTimeMillis();
      final long millis;

      Run(String workflowId, List<Parameter> inputs, long millis) {
         this.workflowId = workflowId;
         this.inputs = inputs;
         this.millis = millis;
      }
   }

   RestServicesStandIn(Path file) throws Exception {
      this.file = file;
      signingKey = RsaJwkGenerator.generateJwk(2048);
      xml = JAXBContext.newInstance(ExecutionContext.class, Workflow.class, WorkflowExecution.class,
            InventoryItemsList.class, OrgRead.class, LinkRead.class);
   }

   public static void main(String[] args) throws Exception {
      if (args.length != 2) {
         System.err.println("usage: RestServicesStandIn <services file> <host:port>");
         System.exit(2);
      }
      RestServicesStandIn standIn = new RestServicesStandIn(Paths.get(args[0]));
      int colon = args[1].lastIndexOf(':');
      HttpServer server = HttpServer.create(new InetSocketAddress(args[1].substring(0, colon),
            Integer.parseInt(args[1].substring(colon + 1))), 0);
      server.createContext("/", standIn::handle);
      server.start();
      standIn.root = "http://" + args[1];
      System.out.println("REST services stand-in at " + standIn.root + ": tokens " + standIn.root
            + "/SAAS/auth/oauthtoken, identity service /identity/api/, data service /api/, orchestrator /vco/api/");
   }

   /** The file's lines of a kind, by their first word: the rest of the line's words and settings. */
   private Map<String, Map<String, String>> read(String kind) throws IOException {
      Map<String, Map<String, String>> entries = new LinkedHashMap<>();
      for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
         String[] words = line.trim().split("\\s+", 3);
         if (words.length < 2 || !words[0].equals(kind)) {
            continue;
         }
         Map<String, String> settings = new LinkedHashMap<>();
         String rest = words.length > 2 ? words[2] : "";
         Matcher setting = SETTING.matcher(rest);
         while (setting.find()) {
            settings.put(setting.group(1), setting.group(2));
         }
         settings.put("", rest);
         entries.put(words[1], settings);
      }
      return entries;
   }

   /** Whether the request's basic credentials are those of a line of the kind (its second word). */
   private boolean basic(HttpExchange exchange, String kind) throws IOException {
      String header = exchange.getRequestHeaders().getFirst("Authorization");
      if (header == null || !header.startsWith("Basic ")) {
         return false;
      }
      String[] credentials = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
      Map<String, String> entry = read(kind).get(credentials[0]);
      return entry != null && credentials.length == 2 && entry.get("").equals(credentials[1]);
   }

   private void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      int status;
      try {
         if (path.equals("/SAAS/auth/oauthtoken")) {
            status = token(exchange);
         } else if (path.startsWith("/identity/api/")) {
            status = identity(exchange, path.substring("/identity/api/".length()));
         } else if (path.startsWith("/api/")) {
            status = basic(exchange, "user") ? dataService(exchange, path.substring("/api/".length())) : unauthorized(exchange);
         } else if (path.startsWith("/vco/api/")) {
            status = basic(exchange, "user") ? orchestrator(exchange, path.substring("/vco/api/".length())) : unauthorized(exchange);
         } else {
            status = send(exchange, 404, null, null);
         }
      } catch (Exception e) {
         status = send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
      }
      System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + status);
   }

   /** Issues a signed token to a client of the file for its id and secret. */
   private int token(HttpExchange exchange) throws Exception {
      // Only the method and the Basic credentials are checked here: the form body, whose
      // grant_type an OAuth 2 token endpoint (RFC 6749) must read and must refuse when it is
      // missing or unsupported, is never parsed, so a request with any grant type, or with none,
      // gets a token.
      if (!exchange.getRequestMethod().equals("POST") || !basic(exchange, "client")) {
         return unauthorized(exchange);
      }
      String header = exchange.getRequestHeaders().getFirst("Authorization");
      String client = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2)[0];
      JwtClaims claims = new JwtClaims();
      claims.setIssuer(root);
      claims.setSubject(client);
      claims.setGeneratedJwtId();
      claims.setIssuedAtToNow();
      claims.setExpirationTimeMinutesInTheFuture(TOKEN_MINUTES);
      claims.setClaim("prn", client);
      claims.setClaim("prn_type", "SERVICE");
      claims.setClaim("cid", client);
      JsonWebSignature jws = new JsonWebSignature();
      jws.setPayload(claims.toJson());
      jws.setKey(signingKey.getPrivateKey());
      jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
      Map<String, Object> answer = new LinkedHashMap<>();
      answer.put("access_token", jws.getCompactSerialization());
      answer.put("token_type", "Bearer");
      answer.put("expires_in", TOKEN_MINUTES * 60);
      return send(exchange, 200, "application/json", new ObjectMapper().writeValueAsBytes(answer));
   }

   /** The identity service's tenants, for a request with a token of ours that has not expired. */
   private int identity(HttpExchange exchange, String path) throws Exception {
      String header = exchange.getRequestHeaders().getFirst("Authorization");
      // The scheme word is cut off by its length without being compared, so any seven-character
      // prefix is taken as "Bearer ". A request with no Authorization header throws inside this
      // try as well, and it also ends as a 401.
      try {
         new JwtConsumerBuilder().setRequireExpirationTime().setExpectedIssuer(root)
               .setVerificationKey(signingKey.getKey()).build().process(header.substring("Bearer ".length()));
      } catch (Exception e) {
         // The challenge sent is the Basic one from unauthorized(). A resource protected by bearer
         // tokens under RFC 6750 instead answers with a Bearer challenge, such as
         // WWW-Authenticate: Bearer with error="invalid_token".
         return unauthorized(exchange);
      }
      Map<String, String> tenant = path.startsWith("tenants/") ? read("tenant").get(path.substring(8)) : null;
      if (tenant == null) {
         return send(exchange, 404, null, null);
      }
      Map<String, Object> answer = new LinkedHashMap<>();
      answer.put("id", path.substring(8));
      answer.put("urlName", path.substring(8));
      answer.put("name", tenant.get("name"));
      answer.put("description", tenant.get("description"));
      return send(exchange, 200, "application/json", new ObjectMapper().writeValueAsBytes(answer));
   }

   /** The data service's organizations: their list as links, and each one. */
   private int dataService(HttpExchange exchange, String path) throws Exception {
      Map<String, Map<String, String>> orgs = read("org");
      if (path.equals("orgs")) {
         StringBuilder list = new StringBuilder("<linkReads>");
         for (String id : orgs.keySet()) {
            LinkRead link = new LinkRead();
            link.setHref(root + "/api/org/" + id);
            list.append(new String(write(link, true), StandardCharsets.UTF_8));
         }
         return send(exchange, 200, "application/xml", list.append("</linkReads>").toString().getBytes(StandardCharsets.UTF_8));
      }
      Map<String, String> org = path.startsWith("org/") ? orgs.get(path.substring(4)) : null;
      if (org == null) {
         return send(exchange, 404, "text/plain", ("no such org " + path).getBytes(StandardCharsets.UTF_8));
      }
      OrgRead read = new OrgRead();
      read.setId(Long.parseLong(path.substring(4)));
      read.setName(org.get("name"));
      read.setDescription(org.get("description"));
      read.setStatus(org.get("status"));
      return send(exchange, 200, "application/xml", write(read, false));
   }

   /** The orchestrator's workflows (list, one), their runs started and read back. */
   private int orchestrator(HttpExchange exchange, String path) throws Exception {
      Map<String, Map<String, String>> workflows = read("workflow");
      String[] parts = path.split("/");
      if (path.equals("workflows/")) {
         InventoryItemsList list = new InventoryItemsList();
         for (Map.Entry<String, Map<String, String>> workflow : workflows.entrySet()) {
            Link link = new Link();
            link.setHref(root + "/vco/api/workflows/" + workflow.getKey() + "/");
            link.setRel("down");
            link.setAttributes(new Link.Attributes());
            link.getAttributes().getAttribute().add(attribute("id", workflow.getKey()));
            link.getAttributes().getAttribute().add(attribute("name", workflow.getValue().get("name")));
            list.getLink().add(link);
         }
         return send(exchange, 200, "application/xml", write(list, false));
      }
      Map<String, String> workflow = parts.length > 1 ? workflows.get(parts[1]) : null;
      if (workflow == null || !parts[0].equals("workflows")) {
         return send(exchange, 404, null, null);
      }
      if (parts.length == 2) {
         Workflow read = new Workflow();
         read.setId(parts[1]);
         read.setName(workflow.get("name"));
         read.setHref(root + "/vco/api/workflows/" + parts[1] + "/");
         return send(exchange, 200, "application/xml", write(read, false));
      }
      if (parts.length == 3 && parts[2].equals("executions") && exchange.getRequestMethod().equals("POST")) {
         ExecutionContext context = (ExecutionContext) xml.createUnmarshaller()
               .unmarshal(new ByteArrayInputStream(exchange.getRequestBody().readAllBytes()));
         String id = UUID.randomUUID().toString();
         runs.put(id, new Run(parts[1], context.getParameters() == null ? List.of() : context.getParameters().getParameter(),
               (long) (Double.parseDouble(workflow.getOrDefault("seconds", "0")) * 1000)));
         exchange.getResponseHeaders().add("Location", root + "/vco/api/workflows/" + parts[1] + "/executions/" + id + "/");
         return send(exchange, 202, null, null);
      }
      Run run = parts.length == 4 ? runs.get(parts[3]) : null;
      if (run == null || !run.workflowId.equals(parts[1])) {
         return send(exchange, 404, null, null);
      }
      WorkflowExecution execution = new WorkflowExecution();
      execution.setId(parts[3]);
      execution.setName(workflow.get("name"));
      execution.setHref(root + "/vco/api/" + path);
      execution.setInputParameters(new WorkflowExecution.InputParameters());
      execution.getInputParameters().getParameter().addAll(run.inputs);
      boolean completed = System.currentTimeMillis() - run.start >= run.millis;
      execution.setState(completed ? WorkflowExecutionState.COMPLETED : WorkflowExecutionState.RUNNING);
      if (completed) {
         execution.setOutputParameters(new WorkflowExecution.OutputParameters());
         execution.getOutputParameters().getParameter().addAll(run.inputs);
      }
      return send(exchange, 200, "application/xml", write(execution, false));
   }

   private static Attribute attribute(String name, String value) {
      Attribute attribute = new Attribute();
      attribute.setName(name);
      attribute.setValue(value);
      return attribute;
   }

   private byte[] write(Object object, boolean fragment) throws Exception {
      Marshaller marshaller = xml.createMarshaller();
      marshaller.setProperty(Marshaller.JAXB_FRAGMENT, fragment);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      marshaller.marshal(object, out);
      return out.toByteArray();
   }

   private static int unauthorized(HttpExchange exchange) throws IOException {
      exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"stand-in\"");
      return send(exchange, 401, null, null);
   }

   private static int send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
      exchange.getRequestBody().readAllBytes();
      if (type != null) {
         exchange.getResponseHeaders().add("Content-Type", type);
      }
      exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
      try (OutputStream out = exchange.getResponseBody()) {
         if (body != null) {
            out.write(body);
         }
      }
      return status;
   }
}
