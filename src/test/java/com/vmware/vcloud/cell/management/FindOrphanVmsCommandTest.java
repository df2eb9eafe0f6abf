/*
 * Checks find-orphan-vms end to end against two loopback servers. An HTTPS server answers the
 * cloud's versions, sessions and query calls from an in-memory record map. A vim LoopbackServer
 * holds a service instance, session manager, resource pool, virtual machine and folder.
 * startServers builds both before each test and stopServers tears them down after it. The pool
 * holds vm-1, vm-2 and vm-3, while the cloud's records list vm-1, vm-2 and vm-4, so the report
 * should show vm-3 as an orphan and vm-4 as missing.
 */
package com.vmware.vcloud.cell.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.vmware.vcloud.cell.management.CellManagementToolTest.Run;
import com.vmware.vim.binding.impl.vim.ServiceInstanceContentImpl;
import com.vmware.vim.binding.impl.vim.UserSessionImpl;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.server.LoopbackServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs find-orphan-vms through the tool against stand-ins on loopback of the cloud's REST API
 * (HTTPS: versions, sessions that expire and are renewed with their token, and the query service,
 * with its filters and pages) and of the hypervisor manager (its resource pool, virtual machines
 * and folder).
 */
public class FindOrphanVmsCommandTest {

   /**
    * These ids link the records. The VDC, its pool relation and each VM name VC_ID as their vc,
    * and the relation and VMs name VDC_ID as their vdc.
    */
   private static final String VC_ID = "urn:vcloud:vimserver:1";
   private static final String VDC_ID = "urn:vcloud:vdc:1";

   private final LoopbackServer vc = new LoopbackServer();
   /**
    * Records keyed by query type. Each record's "" entry holds its XML element name and the other
    * entries its attributes, kept in insertion order.
    */
   private final Map<String, List<Map<String, String>>> records = new HashMap<>();
   private HttpsServer api;
   /**
    * Counts successful logins. Its current value names the only valid session header ("session-N")
    * and the only token ("jwt-N") that can renew it.
    */
   private int sessions;
   /**
    * Queries the current session still allows. Each login resets it to 3.
    */
   private int queriesLeft;
   private File home;
   private File trustStore;

   @Before
   public void startServers() throws Exception {
      home = Files.createTempDirectory("cmt-orphans").toFile();
      trustStore = new File(home, "api.ks");
      assertEquals(0, CellManagementToolTest.run(home, "", "generate-certs", "-o", trustStore.getPath(), "-w", "secret").exitCode);

      // Loads the VMODL type context for the vim binding package before any managed object is
      // registered or served.
      VmodlContext.initContext(new String[] { "com.vmware.vim.binding.vim" });
      ManagedObjectReference sessionManager = new ManagedObjectReference("SessionManager", "SessionManager");
      ServiceInstanceContentImpl content = new ServiceInstanceContentImpl();
      content.setSessionManager(sessionManager);
      vc.register(new ManagedObjectReference("ServiceInstance", "ServiceInstance"), new ServiceInstanceServer(content));
      vc.register(sessionManager, new SessionManagerServer());
      // Only vm-3 gets a VirtualMachine object with a name and parent folder. The assertions
      // expect the report to name only that VM and its folder.
      vc.register(new ManagedObjectReference("ResourcePool", "resgroup-1"), new ResourcePoolServer("Tenant pool", "vm-1", "vm-2", "vm-3"));
      vc.register(new ManagedObjectReference("VirtualMachine", "vm-3"), new VirtualMachineServer("stray", "group-v1"));
      vc.register(new ManagedObjectReference("Folder", "group-v1"), new FolderServer("Discovered virtual machine"));
      URI vcRoot = vc.start();

      record("virtualCenter", "VirtualCenterRecord", "id", VC_ID, "name", "vc1", "url", vcRoot.toString());
      record("adminOrgVdc", "AdminVdcRecord", "id", VDC_ID, "name", "vdc1", "orgName", "acme", "vc", VC_ID);
      record("orgVdcResourcePoolRelation", "OrgVdcResourcePoolRelationRecord", "vdc", VDC_ID, "resourcePoolMoref", "resgroup-1", "vc", VC_ID);
      // vm-4 is a cloud VM that the pool does not hold, and vm-3 is in the pool but has no record
      // here.
      for (String vm : Arrays.asList("vm-1", "vm-2", "vm-4")) {
         record("adminVM", "AdminVMRecord", "name", "web " + vm, "vdc", VDC_ID, "moref", vm, "containerName", "shop", "vc", VC_ID);
      }

      KeyStore keys = KeyStore.getInstance("JCEKS");
      try (InputStream in = new FileInputStream(trustStore)) {
         keys.load(in, "secret".toCharArray());
      }
      // Removes the consoleproxy entry, so the key manager picks the server certificate from the
      // remaining entries of the generated store.
      keys.deleteEntry("consoleproxy");
      KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keyManagers.init(keys, "secret".toCharArray());
      SSLContext tls = SSLContext.getInstance("TLS");
      tls.init(keyManagers.getKeyManagers(), null, null);
      // Binds an ephemeral loopback port. The tool reads that port through api.getAddress() when
      // it runs.
      api = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      api.setHttpsConfigurator(new HttpsConfigurator(tls));
      api.createContext("/api/versions", exchange -> reply(exchange, 200, "<SupportedVersions xmlns=\"http://www.vmware.com/vcloud/versions\">"
            + "<VersionInfo><Version>33.0</Version></VersionInfo><VersionInfo><Version>35.2</Version></VersionInfo></SupportedVersions>"));
      api.createContext("/api/sessions", this::login);
      api.createContext("/api/query", this::query);
      api.start();
   }

   @After
   public void stopServers() throws IOException {
      api.stop(0);
      vc.stop();
      FileUtils.deleteDirectory(home);
   }

   @Test
   public void reportsTheVmsOfTheVdcsPoolsThatTheCloudDoesNotKnowAndTheOnesItLost() throws Exception {
      // With no virtualCenter record named vc9, the tool is expected to stop with exit code 3
      // before any VDC is inspected.
      Run unknownVc = findOrphanVms("vc9");
      assertEquals(unknownVc.output, 3, unknownVc.exitCode);
      assertTrue(unknownVc.output.contains("No VC found by name \"vc9\""));

      // The "-" output file leaves the report in the run's output, which is where the assertions
      // read it.
      Run report = findOrphanVms("vc1");
      assertEquals(report.output, 0, report.exitCode);
      assertTrue(report.output, report.output.contains("VDC: \"vdc1 [" + VDC_ID + "]\" (org: \"acme\")"));
      assertTrue(report.output.contains("ResPool: Tenant pool [moref: \"resgroup-1\"]"));
      assertTrue(report.output.contains("The following 1 orphan VMs were discovered:"));
      assertTrue(report.output.contains("Orphan VM: \"stray\" (parent name: \"Discovered virtual machine\", parent moref : \"group-v1\")"));
      assertTrue(report.output.contains("vCD VM \"web vm-4\" (vApp: \"shop\") specifies moref \"vm-4\" which doesn't appear in the VC inventory"));
      assertFalse(report.output.contains("\"web vm-1\""));
      // Two runs and more than two logins mean at least one run renewed its session after using up
      // its three queries.
      assertTrue(sessions > 2);
   }

   private Run findOrphanVms(String vcName) throws Exception {
      return CellManagementToolTest.run(home, "", "find-orphan-vms", "--host", "127.0.0.1", "--port", String.valueOf(api.getAddress().getPort()),
            "-u", "administrator", "-p", "secret", "--trustStore", trustStore.getPath(), "--trustStorePassword", "secret",
            "--trustStoreType", "jceks", "--vc-name", vcName, "--vc-user", "admin", "--vc-password", "secret", "--output-file", "-");
   }

   /**
    * Attributes come as name, value pairs, so their count must be even. For example, record("a",
    * "A", "id", "x") stores {""=A, id=x} under type "a".
    */
   private void record(String type, String element, String... attributes) {
      Map<String, String> record = new LinkedHashMap<>();
      record.put("", element);
      for (int i = 0; i < attributes.length; i += 2) {
         record.put(attributes[i], attributes[i + 1]);
      }
      records.computeIfAbsent(type, t -> new ArrayList<>()).add(record);
   }

   /** Logs in with the administrator's password or the token of a session; a session lasts for three queries. */
   private synchronized void login(HttpExchange exchange) throws IOException {
      // The only accepted password login is the Basic header for administrator@System:secret. Any
      // other value must be the Bearer token of the latest session.
      String basic = "Basic " + Base64.getEncoder().encodeToString("administrator@System:secret".getBytes(StandardCharsets.UTF_8));
      String authorization = exchange.getRequestHeaders().getFirst("Authorization");
      // An older token such as jwt-1 after a second login gets 401, because only the current count
      // is compared.
      if (!basic.equals(authorization) && !("Bearer jwt-" + sessions).equals(authorization)) {
         reply(exchange, 401, "<Error xmlns=\"http://www.vmware.com/vcloud/v1.5\" majorErrorCode=\"401\" message=\"bad credentials\"/>");
         return;
      }
      sessions++;
      queriesLeft = 3;
      // The header value authorizes queries, and the access token is what the tool presents to log
      // in again once the session runs out.
      exchange.getResponseHeaders().add("x-vcloud-authorization", "session-" + sessions);
      exchange.getResponseHeaders().add("X-VMWARE-VCLOUD-ACCESS-TOKEN", "jwt-" + sessions);
      reply(exchange, 200, "<Session xmlns=\"http://www.vmware.com/vcloud/v1.5\"/>");
   }

   /** The query service: records of the type that match every ";" term of the filter (one of its "," alternatives), by page. */
   private synchronized void query(HttpExchange exchange) throws IOException {
      // The countdown runs only after the session header matches, so a wrong header uses up
      // nothing. With queriesLeft at 3, three queries pass and the fourth sees 0 and gets 401.
      if (!("session-" + sessions).equals(exchange.getRequestHeaders().getFirst("x-vcloud-authorization")) || queriesLeft-- <= 0) {
         reply(exchange, 401, "<Error xmlns=\"http://www.vmware.com/vcloud/v1.5\" majorErrorCode=\"401\" message=\"no session\"/>");
         return;
      }
      Map<String, String> params = new HashMap<>();
      // Each raw parameter is split at its first "=" only, and its value is URL-decoded. Each
      // parameter is expected to carry a value.
      for (String param : exchange.getRequestURI().getRawQuery().split("&")) {
         String[] pair = param.split("=", 2);
         params.put(pair[0], URLDecoder.decode(pair[1], StandardCharsets.UTF_8.name()));
      }
      // A missing type yields no records. A filter such as
      // "vdc==urn:vcloud:vdc:1;(moref==vm-1,moref==vm-4)" requires every ";" term. Inside a term,
      // any "," alternative may match once its parentheses are dropped. That filter keeps web vm-1
      // and web vm-4. A record without the named attribute never matches.
      List<Map<String, String>> found = records.getOrDefault(params.get("type"), new ArrayList<>()).stream()
            .filter(record -> params.get("filter") == null || Arrays.stream(params.get("filter").split(";"))
                  .allMatch(term -> Arrays.stream(term.replaceAll("[()]", "").split(","))
                        .anyMatch(equality -> equality.split("==", 2)[1].equals(record.get(equality.split("==", 2)[0])))))
            .collect(Collectors.toList());
      // The page and pageSize parameters are required and pages start at 1.
      int page = Integer.parseInt(params.get("page"));
      int pageSize = Integer.parseInt(params.get("pageSize"));
      // The total attribute counts every match, not just this page. The tool can use it to decide
      // whether more pages follow.
      StringBuilder xml = new StringBuilder("<QueryResultRecords xmlns=\"http://www.vmware.com/vcloud/v1.5\" total=\"" + found.size()
            + "\" page=\"" + page + "\" pageSize=\"" + pageSize + "\">");
      // Both bounds are clamped to the match count. With 3 matches and pageSize 2, page 1 returns
      // indices 0–1, page 2 returns index 2, and page 3 is empty.
      for (Map<String, String> record : found.subList(Math.min(found.size(), (page - 1) * pageSize), Math.min(found.size(), page * pageSize))) {
         xml.append('<').append(record.get(""));
         // The "" entry is skipped because it already supplied the element name. The other entries
         // become attributes in the order record stored them.
         record.forEach((name, value) -> xml.append(name.isEmpty() ? "" : " " + name + "=\"" + value + "\""));
         xml.append("/>");
      }
      reply(exchange, 200, xml.append("</QueryResultRecords>").toString());
   }

   /**
    * Sends a vCloud XML body with its exact byte length. Closing the body stream completes the
    * exchange.
    */
   private static void reply(HttpExchange exchange, int status, String body) throws IOException {
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/vnd.vmware.vcloud+xml");
      exchange.sendResponseHeaders(status, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }

   /**
    * Answers retrieveContent with content that names the SessionManager reference registered
    * beside it.
    */
   public static class ServiceInstanceServer {
      private final ServiceInstanceContent content;

      ServiceInstanceServer(ServiceInstanceContent content) {
         this.content = content;
      }

      public ServiceInstanceContent retrieveContent() {
         return content;
      }
   }

   public static class SessionManagerServer {
      /**
       * Only the vim credentials admin/secret passed by findOrphanVms succeed. Anything else
       * throws InvalidLogin.
       */
      public UserSession login(String userName, String password, String locale) {
         if (!"admin".equals(userName) || !"secret".equals(password)) {
            throw new InvalidLogin();
         }
         UserSessionImpl session = new UserSessionImpl();
         session.setUserName(userName);
         return session;
      }
   }

   public static class ResourcePoolServer {
      private final String name;
      private final ManagedObjectReference[] vms;

      /**
       * Turns each id into a VirtualMachine reference. The pool's vm property lists vm-1, vm-2 and
       * vm-3 in that order.
       */
      ResourcePoolServer(String name, String... vms) {
         this.name = name;
         this.vms = Arrays.stream(vms).map(vm -> new ManagedObjectReference("VirtualMachine", vm)).toArray(ManagedObjectReference[]::new);
      }

      public String getName() {
         return name;
      }

      public ManagedObjectReference[] getVm() {
         return vms;
      }
   }

   public static class VirtualMachineServer {
      private final String name;
      private final ManagedObjectReference parent;

      /**
       * The parent is always a Folder reference, matching the group-v1 folder registered in
       * startServers.
       */
      VirtualMachineServer(String name, String parent) {
         this.name = name;
         this.parent = new ManagedObjectReference("Folder", parent);
      }

      public String getName() {
         return name;
      }

      public ManagedObjectReference getParent() {
         return parent;
      }
   }

   public static class FolderServer {
      private final String name;

      FolderServer(String name) {
         this.name = name;
      }

      public String getName() {
         return name;
      }
   }
}
