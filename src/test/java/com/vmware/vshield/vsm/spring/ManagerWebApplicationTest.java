/*
 * Starts the full web application once for the whole class in embedded Jetty, then drives it both
 * over HTTP and through beans taken from its root Spring context. start() fixes the database URL,
 * copies the status file into the test webapp, and serves src/main/webapp overlaid with
 * target/vsm-test-webapp on a free port. It keeps the server, the API base URL and the context in
 * static fields that every test shares. HTTP calls go through get, which adds Basic
 * authentication; post, send and delete change the method it set. Most HTTP tests call
 * addSuperUser first. Tests share one database, and many delete what they insert in finally
 * blocks.
 */
package com.vmware.vshield.vsm.spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.plugin.edge.service.EdgeUpgradePlanUcService;
import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;
import com.vmware.nsx.common.dashboard.datasources.UserContext;
import com.vmware.vshield.edge.enums.EdgeApplianceVersion;
import com.vmware.vshield.edge.enums.EdgeType;
import com.vmware.vshield.edge.model.Edge;
import com.vmware.vshield.edge.model.EdgeConfig;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContextAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.dto.custom.DatasourceDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.LabelValueConfigurationDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.LabelValueReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.PropertyItemDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.UrlAliasDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetConfigurationDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetQueryParametersDto;
import com.vmware.vshield.vsm.dashboard.facade.CustomDashboardFacade;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.service.SystemEventsGateway;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.eam.EamListener;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.model.ClientRegistrationResult;
import com.vmware.vshield.vsm.messaging.model.MessagingSystemAccount;
import com.vmware.vshield.vsm.messaging.service.ClientService;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.messaging.service.RpcService;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.dao.LogicalSwitchDao;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.model.LogicalSwitch;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.service.LogicalSwitchesService;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagerInfoDto;
import com.vmware.vshield.vsm.replicator.configuration.utils.ReplicatorRestClient;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.security.utils.VsmShaPasswordEncoder;
import com.vmware.vshield.vsm.security.utils.VsmShaPasswordEncoderVersion;
import com.vmware.vshield.vsm.tags.dcn.VirtualMachineChangeNotificationHandler;
import com.vmware.vshield.vsm.task.dao.JobDao;
import com.vmware.vshield.vsm.task.dao.ReindexDao;
import com.vmware.vshield.vsm.task.scheduler.SchedulerService;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;
import com.vmware.vshield.vsm.vdn.alarms.VdnAlarmCodes;
import com.vmware.vshield.vsm.utils.DomainObjectFilterUtils;
import com.vmware.vshield.vsm.vcevents.VcEventIdRegistry;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.rabbit.connection.CachingConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.aop.support.AopUtils;
import org.springframework.integration.channel.DirectChannel;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.jpa.SharedEntityManagerCreator;
import org.springframework.remoting.support.RemoteInvocation;
import org.springframework.remoting.support.RemoteInvocationResult;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Starts the network manager's web application (src/main/webapp) in Jetty as mvn jetty:run
 * does, on a free port and the test database (vsm.database.url, by default vsm_test).
 */
public class ManagerWebApplicationTest {

    /**
     * Shared by all tests; it stays null if start() fails before the server is created.
     */
    private static Server server;

    /**
     * The base URL ends in /api. get appends each path to it, and the remoting test replaces that
     * suffix.
     */
    private static String api;

    /**
     * The running webapp's root context, from which tests take beans directly instead of going
     * over HTTP.
     */
    private static WebApplicationContext context;

    @BeforeClass
    public static void start() throws Exception {
        // A -Dvsm.database.url given on the command line is kept. Otherwise the local PostgreSQL
        // database vsm_test is used. The property is set before the server starts, so the webapp's
        // startup already sees it.
        if (System.getProperty("vsm.database.url") == null) {
            System.setProperty("vsm.database.url", "jdbc:postgresql://localhost:5432/vsm_test");
        }
        // WEB-INF/classes of the running application, where it writes its status file
        File classes = new File("target/vsm-test-webapp/WEB-INF/classes");
        // mkdirs does nothing if the directory is already there, and its boolean result is not
        // checked.
        classes.mkdirs();
        try (InputStream status = ManagerWebApplicationTest.class.getResourceAsStream("/VsmStatus.properties")) {
            // REPLACE_EXISTING overwrites a copy left behind by an earlier run, so each run starts
            // from the test classpath version.
            Files.copy(status, new File(classes, "VsmStatus.properties").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }

        WebAppContext webapp = new WebAppContext();
        webapp.setContextPath("/");
        // A resource is looked up in src/main/webapp first and then in target/vsm-test-webapp. The
        // second directory supplies the WEB-INF/classes that holds the copied status file.
        webapp.setBaseResource(new ResourceCollection(Resource.newResource(new File("src/main/webapp")),
                Resource.newResource(new File("target/vsm-test-webapp"))));
        // The webapp asks the test's class loader first, so beans from the context share Class
        // objects with the test's imports. Without this, casts and getBean by type could fail.
        webapp.setParentLoaderPriority(true);
        // A failed application startup then makes server.start() throw, so the class fails at once
        // instead of running every test against a dead webapp.
        webapp.setThrowUnavailableOnStartupException(true);

        // Port 0 lets the operating system choose a free port.
        server = new Server(0);
        server.setHandler(webapp);
        server.start();
        api = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/api";
        // This throws IllegalStateException if the webapp registered no root context.
        context = WebApplicationContextUtils.getRequiredWebApplicationContext(webapp.getServletContext());
    }

    @AfterClass
    public static void stop() throws Exception {
        // server is still null if start() failed before creating it.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void localUserLogsInWithBasicAndNoOrAWrongPasswordIsRefused() throws Exception {
        // The null credentials mean get sends no Authorization header, so the API must answer with
        // a Basic challenge.
        HttpURLConnection anonymous = get("/versions", null);
        assertEquals(401, anonymous.getResponseCode());
        // The realm must be exactly VSM, quotes included.
        assertEquals("Basic realm=\"VSM\"", anonymous.getHeaderField("WWW-Authenticate"));

        // addSuperUser only adds the user when it is missing, so this test works whether or not an
        // earlier test already created webtest.
        addSuperUser();

        HttpURLConnection versions = get("/versions", "webtest:Secret-Pass1");
        assertEquals(200, versions.getResponseCode());
        try (InputStream body = versions.getInputStream()) {
            // The body must list the UserMgmt module, which shows that a real versions document
            // came back and not only a status code.
            assertTrue(new String(body.readAllBytes(), StandardCharsets.UTF_8).contains("<module name=\"UserMgmt\""));
        }
        // The same user with the wrong password is refused.
        assertEquals(401, get("/versions", "webtest:Secret-Pass2").getResponseCode());
    }

    @Test
    public void tokenIssuedToAUserLogsInUntilTheUsersTokensAreInvalidated() throws Exception {
        addSuperUser();
        // post keeps get's Basic header and switches the method to POST; nothing is written to the
        // body, and reading the response code sends the request.
        HttpURLConnection issue = post("/2.0/services/auth/token", "webtest:Secret-Pass1");
        assertEquals(200, issue.getResponseCode());
        String token;
        try (InputStream body = issue.getInputStream()) {
            String xml = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            // The token is the text between the first <value> and the first </value>. If either
            // tag is missing, indexOf returns -1 and substring throws.
            token = xml.substring(xml.indexOf("<value>") + "<value>".length(), xml.indexOf("</value>"));
        }
        // The connection is opened directly rather than through get, so the token header is the
        // only credential sent.
        HttpURLConnection versions = (HttpURLConnection) new URL(api + "/versions").openConnection();
        versions.setRequestProperty("Authorization", "AUTHTOKEN " + token);
        assertEquals(200, versions.getResponseCode());

        // The invalidation for webtest is requested with Basic credentials, which remain valid
        // after it.
        assertEquals(200, post("/2.0/services/auth/tokeninvalidation?userId=webtest", "webtest:Secret-Pass1").getResponseCode());
        versions = (HttpURLConnection) new URL(api + "/versions").openConnection();
        versions.setRequestProperty("Authorization", "AUTHTOKEN " + token);
        // The token that worked before is now refused.
        assertEquals(401, versions.getResponseCode());
    }

    /**
     * Builds on get, so the Basic header is already set. The method has to be changed before the
     * connection is used, because HttpURLConnection rejects setRequestMethod once connected.
     */
    private static HttpURLConnection post(String path, String userAndPassword) throws Exception {
        HttpURLConnection connection = get(path, userAndPassword);
        connection.setRequestMethod("POST");
        return connection;
    }

    @Test
    public void upgradeCoordinatorStartedWithThePlanOfEveryComponent() throws Exception {
        addSuperUser();
        HttpURLConnection status = get("/2.0/upgrade/status-summary", "webtest:Secret-Pass1");
        assertEquals(200, status.getResponseCode());
        try (InputStream body = status.getInputStream()) {
            String xml = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            // Each of the five component types must appear as a componentType element somewhere in
            // the summary; their order is not checked.
            for (String component : new String[] { "CONTROLLER", "CLUSTER", "UNIVERSAL_ROUTERS", "EDGE", "GI" }) {
                assertTrue(xml, xml.contains("<componentType>" + component + "</componentType>"));
            }
        }
    }

    /** The hypervisor manager's EAM events have their handlers, those of the EAM listener, registered. */
    @Test
    public void eamListenerIsRegisteredForTheHypervisorManagersEvents() {
        Set<Object> consumers = context.getBean(VcEventIdRegistry.class).getEventExConsumerBeans();
        // Registered consumers may be AOP proxies, so each one is unwrapped with getTargetClass
        // before it is compared with EamListener.
        assertTrue(consumers.toString(), consumers.stream().anyMatch(bean -> AopUtils.getTargetClass(bean) == EamListener.class));
    }

    /** The handlers run on DCNPool, whose threads may call the secured services, as the EAM listener's agent lookup. */
    @Test
    public void hypervisorManagerEventHandlersLookUpAgentsOnDcnPool() throws Exception {
        AgentService agents = context.getBean(AgentService.class);
        // The lookup runs on a DCNPool thread while the test waits on the Future. get() rethrows
        // any exception from that thread wrapped in ExecutionException, so a refused call fails
        // the test. The unknown agent id must give null.
        assertNull(context.getBean("DCNPool", ThreadPoolTaskExecutor.class).submit(() -> agents.getAgentByMoid("agent-404")).get());
    }

    @Test
    public void firstStartMadeTheDefaultFirewallSectionsWithTheRulesOfThePrecannedApplications() throws Exception {
        addSuperUser();
        // The firewall configuration of globalroot-0 is read as webtest.
        HttpURLConnection config = get("/4.0/firewall/globalroot-0/config", "webtest:Secret-Pass1");
        assertEquals(200, config.getResponseCode());
        try (InputStream body = config.getInputStream()) {
            String xml = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            // The three default sections are matched by their name attribute and the four
            // precanned application rules by their name element. contains checks only that each
            // part is present, not its order or nesting.
            for (String part : new String[] { "name=\"Default Section Layer3\"", "name=\"Default Section Layer2\"",
                    "name=\"Default Section\"", "<name>DHCP-Server</name>", "<name>DHCP-Client</name>",
                    "<name>IPv6-ICMP Neighbor Advertisement</name>", "<name>IPv6-ICMP Neighbor Solicitation</name>" }) {
                assertTrue(xml, xml.contains(part));
            }
        }
    }

    /** The renamed IP set's notification reaches the firewall's handlers, whose updates need a transaction. */
    @Test
    public void renamedIpSetIsRenamedInTheFirewallRuleThatNamesIt() throws Exception {
        addSuperUser();
        // A random suffix keeps names unique across runs on the shared database.
        String name = "rename-" + UUID.randomUUID();
        // The create response is read as UTF-8 and every tag is stripped, which leaves the new IP
        // set's id as plain text. The other creations in this class use the same pattern.
        String ipSet = new String(send("POST", "/2.0/services/ipset/globalroot-0",
                "<ipset><name>" + name + "</name><value>10.0.0.5</value></ipset>").getInputStream().readAllBytes(),
                StandardCharsets.UTF_8).replaceAll("<[^>]*>", "").trim();
        // The section's only rule uses the IP set as its source, referred to by id and type IPSet.
        HttpURLConnection section = send("POST", "/4.0/firewall/globalroot-0/config/layer3sections", "<section name=\""
                + name + "\"><rule><name>from-ipset</name><action>allow</action><sources excluded=\"false\"><source><value>"
                + ipSet + "</value><type>IPSet</type></source></sources></rule></section>");
        // Reading the code completes the request that send started by writing the body.
        assertEquals(201, section.getResponseCode());
        // The Location header holds the new section's full URL, which the finally block uses to
        // delete the section.
        String location = section.getHeaderField("Location");
        try {
            // The update renames the set to the name with -2 appended and keeps its id and value.
            assertEquals(200, send("PUT", "/2.0/services/ipset/" + ipSet, "<ipset><objectId>" + ipSet
                    + "</objectId><revision>1</revision><name>" + name + "-2</name><value>10.0.0.5</value></ipset>")
                    .getResponseCode());
            String rules = "";
            // The rename may not show in the section at once, so the section is read again every
            // 500 ms, up to 20 times (about 10 seconds), until the new name appears.
            for (int i = 0; i < 20 && !rules.contains("<name>" + name + "-2</name>"); i++) {
                Thread.sleep(500);
                rules = new String(get("/4.0/firewall/globalroot-0/config/layer3sections?name=" + name,
                        "webtest:Secret-Pass1").getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            }
            // This is stricter than the loop's condition: the new name must be the source's name
            // element.
            assertTrue(rules, rules.contains("<source><name>" + name + "-2</name>"));
        } finally {
            // Everything up to and including /api is cut off because delete adds the base URL
            // again. getResponseCode is what sends the DELETE, and its value is ignored.
            delete(location.substring(location.indexOf("/api") + "/api".length())).getResponseCode();
        }
    }

    /**
     * The sets a rule names: a draft of the configuration is read and exported with their names, and a set is
     * not deleted without force while the rule names it, so the configuration still reads.
     */
    @Test
    public void setsThatARuleNamesAreReadInADraftAndNotDeletedWithoutForce() throws Exception {
        addSuperUser();
        String name = "inuse-" + UUID.randomUUID();
        // read gets the body, and stripping the tags leaves the IP set's id; the MAC set below is
        // handled the same way.
        String ipSet = read(send("POST", "/2.0/services/ipset/globalroot-0", "<ipset><name>" + name
                + "</name><value>10.0.0.5</value></ipset>")).replaceAll("<[^>]*>", "").trim();
        String macSet = read(send("POST", "/2.0/services/macset/globalroot-0", "<macset><name>" + name
                + "</name><value>00:50:56:00:00:01</value></macset>")).replaceAll("<[^>]*>", "").trim();
        // One rule takes both sets as sources, each referred to by id and type.
        HttpURLConnection section = send("POST", "/4.0/firewall/globalroot-0/config/layer3sections", "<section name=\""
                + name + "\"><rule><name>from-sets</name><action>allow</action><sources excluded=\"false\"><source><value>"
                + ipSet + "</value><type>IPSet</type></source><source><value>" + macSet
                + "</value><type>MACSet</type></source></sources></rule></section>");
        assertEquals(201, section.getResponseCode());
        String location = section.getHeaderField("Location");
        // The whole live configuration is read so that a draft can be made from it.
        String config = read(get("/4.0/firewall/globalroot-0/config", "webtest:Secret-Pass1"));
        // The draft is made from the text between <contextId> and the last
        // </firewallConfiguration>, wrapped in firewallDraft and config. The (?s) flag lets .*
        // span lines so the regex can keep only the numeric id attribute. If the regex does not
        // match, replaceAll returns the whole response.
        String draft = read(send("POST", "/4.0/firewall/globalroot-0/drafts", "<firewallDraft name=\"" + name + "\"><config>"
                + config.substring(config.indexOf("<contextId>"), config.lastIndexOf("</firewallConfiguration>"))
                + "</config></firewallDraft>")).replaceAll("(?s).*<firewallDraft id=\"(\\d+)\".*", "$1");
        try {
            // Both the draft itself and its export must show each set's name next to its id.
            for (String path : new String[] { "/" + draft, "/" + draft + "/action/export" }) {
                String xml = read(get("/4.0/firewall/globalroot-0/drafts" + path, "webtest:Secret-Pass1"));
                assertTrue(xml, xml.contains("<name>" + name + "</name><value>" + ipSet + "</value>"));
                assertTrue(xml, xml.contains("<name>" + name + "</name><value>" + macSet + "</value>"));
            }
            HttpURLConnection refused = delete("/2.0/services/ipset/" + ipSet);
            // Without force, deleting a set that a rule still names is refused with 400.
            assertEquals(400, refused.getResponseCode());
            // getErrorStream gives the body of a 4xx response, because getInputStream throws for
            // that status.
            assertTrue(new String(refused.getErrorStream().readAllBytes(), StandardCharsets.UTF_8)
                    .contains("<errorCode>110510</errorCode>"));
            // The live configuration still reads after the refused delete.
            assertEquals(200, get("/4.0/firewall/globalroot-0/config", "webtest:Secret-Pass1").getResponseCode());
        } finally {
            // The section and the draft are removed first so that no rule names the sets any more
            // when they are deleted. Each response code is read only to send the request.
            delete(location.substring(location.indexOf("/api") + "/api".length())).getResponseCode();
            delete("/4.0/firewall/globalroot-0/drafts/" + draft).getResponseCode();
            delete("/2.0/services/ipset/" + ipSet).getResponseCode();
            delete("/2.0/services/macset/" + macSet).getResponseCode();
        }
    }

    @Test
    public void deletedFirewallSectionReadByItsIdIsRefusedAsAnInvalidSection() throws Exception {
        addSuperUser();
        HttpURLConnection section = send("POST", "/4.0/firewall/globalroot-0/config/layer3sections",
                "<section name=\"deleted-" + UUID.randomUUID() + "\"><rule><name>r</name><action>allow</action></rule></section>");
        assertEquals(201, section.getResponseCode());
        // Here Location is assumed to start with /api, so the prefix is cut by its length alone.
        String path = section.getHeaderField("Location").substring("/api".length());
        // A successful delete answers 204.
        assertEquals(204, delete(path).getResponseCode());
        HttpURLConnection read = get(path, "webtest:Secret-Pass1");
        // Reading the deleted section by its id gives 400 with the expected error code, not 404.
        assertEquals(400, read.getResponseCode());
        assertTrue(new String(read.getErrorStream().readAllBytes(), StandardCharsets.UTF_8)
                .contains("<errorCode>100089</errorCode>"));
    }

    /**
     * Returns the whole response body as UTF-8. getInputStream throws for 4xx and 5xx responses,
     * so this suits only calls that are expected to succeed. For a connection from send, reading
     * the body is also what completes the request.
     */
    private static String read(HttpURLConnection connection) throws Exception {
        try (InputStream body = connection.getInputStream()) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The traversers (@Configurable, made with new) are woven; an IP set member is a leaf of the traversal. */
    @Test
    public void securityGroupWithAnIpSetMemberTranslatesToItsAddresses() throws Exception {
        addSuperUser();
        String name = "translate-" + UUID.randomUUID();
        String ipSet = new String(send("POST", "/2.0/services/ipset/globalroot-0", "<ipset><name>" + name
                + "</name><value>10.9.0.5</value></ipset>").getInputStream().readAllBytes(), StandardCharsets.UTF_8)
                .replaceAll("<[^>]*>", "").trim();
        // The bulk endpoint creates a group whose only member is the IP set, referred to by its
        // object id. As before, stripping the tags leaves the group's id.
        String group = new String(send("POST", "/2.0/services/securitygroup/bulk/globalroot-0", "<securitygroup><name>"
                + name + "</name><member><objectId>" + ipSet + "</objectId></member></securitygroup>").getInputStream()
                .readAllBytes(), StandardCharsets.UTF_8).replaceAll("<[^>]*>", "").trim();
        HttpURLConnection addresses = get("/2.0/services/securitygroup/" + group + "/translation/ipaddresses", "webtest:Secret-Pass1");
        assertEquals(200, addresses.getResponseCode());
        // The translated addresses must include the IP set's single value.
        assertTrue(new String(addresses.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("10.9.0.5"));
    }

    /** The inventory sync's notifications reach the tag handler on a thread without a security context. */
    @Test
    public void vmChangeReachesTheTagHandlerOnAThreadWithoutSecurityContext() {
        // The handler runs on the test thread after its security context has been cleared. The
        // test passes if handleChange throws nothing for an unknown VM id.
        SecurityContextHolder.clearContext();
        context.getBean(VirtualMachineChangeNotificationHandler.class).handleChange(new DataChangeNotification(
                Identifier.getInstance("vm-404", VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType()),
                DataChangeNotificationType.CREATE));
    }

    /** The REST template reads and writes the replicator's XML (the replicator on vsm.replicator.port, else 7442). */
    @Test
    public void universalSyncManagersAreSentToAndReadFromTheReplicatorAsXml() throws Exception {
        // Request bodies the local HTTP server received, in arrival order.
        List<String> sent = new ArrayList<String>();
        HttpServer replicator = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("vsm.replicator.port", 7442)), 0);
        // A single handler serves both calls. It records the request body and answers every
        // request with the same XML list of one manager.
        replicator.createContext("/api/1.0/replicator/configuration/nsxmanagers", exchange -> {
            sent.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = ("<nsxManagerInfos><nsxManagerInfo><uuid>m-2</uuid><nsxManagerIp>10.0.0.2</nsxManagerIp>"
                    + "<isPrimary>false</isPrimary></nsxManagerInfo></nsxManagerInfos>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
            // The fixed length tells the client where the body ends, and close completes the
            // exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        replicator.start();
        try {
            // The client bean from the running context targets the port bound above.
            ReplicatorRestClient client = context.getBean(ReplicatorRestClient.class);
            NsxManagerInfoDto secondary = new NsxManagerInfoDto();
            secondary.setNsxManagerIp("10.0.0.2");
            client.updateNsxManager(secondary);
            // The first recorded body belongs to the update and must carry the IP as an XML
            // element.
            assertTrue(sent.toString(), sent.get(0).contains("<nsxManagerIp>10.0.0.2</nsxManagerIp>"));
            // m-2 can only come from the local server's answer, so this shows the XML answer was
            // parsed into DTOs.
            assertEquals("m-2", client.getAllNsxManagers().getNsxManagerInfos().get(0).getUuid());
        } finally {
            // stop(0) closes the server at once without waiting for open exchanges.
            replicator.stop(0);
        }
    }

    /** QueryServiceFacadeImpl, the bean LifecycleManagerFacade, is that remoting destination too. */
    @Test
    public void lifecycleManagerFacadeAnswersGetInfoOverRemoting() throws Exception {
        addSuperUser();
        String name = "remoting-" + UUID.randomUUID();
        String ipSet = new String(send("POST", "/2.0/services/ipset/globalroot-0", "<ipset><name>" + name
                + "</name><value>10.9.0.6</value></ipset>").getInputStream().readAllBytes(), StandardCharsets.UTF_8)
                .replaceAll("<[^>]*>", "").trim();
        // The remoting endpoint sits under /remote/api next to the REST API, so the /api at the
        // end of the base URL is replaced.
        HttpURLConnection call = (HttpURLConnection) new URL(api.replaceFirst("/api$", "/remote/api/LifecycleManagerFacade"))
                .openConnection();
        // Basic credentials are set by hand because this connection does not come from get.
        call.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(
                "webtest:Secret-Pass1".getBytes(StandardCharsets.UTF_8)));
        // The body is a Java-serialized RemoteInvocation, the format Spring's HTTP invoker reads.
        call.setRequestProperty("Content-Type", "application/x-java-serialized-object");
        call.setDoOutput(true);
        try (ObjectOutputStream out = new ObjectOutputStream(call.getOutputStream())) {
            // Invokes getInfo(String) with the new IP set's id.
            out.writeObject(new RemoteInvocation("getInfo", new Class<?>[] { String.class }, new Object[] { ipSet }));
        }
        assertEquals(200, call.getResponseCode());
        try (ObjectInputStream in = new ObjectInputStream(call.getInputStream())) {
            // The answer is a serialized RemoteInvocationResult whose value is the set's
            // BasicDomainObjectInfo, and its name must be the one created above.
            assertEquals(name, ((BasicDomainObjectInfo) ((RemoteInvocationResult) in.readObject()).getValue()).getName());
        }
    }

    /**
     * Opens an authenticated connection as webtest, sets the method and the XML content type, and
     * writes the body straight away. getOutputStream connects, so everything else must be set
     * before it. The caller finishes the request by reading the response code or body.
     */
    private static HttpURLConnection send(String method, String path, String xml) throws Exception {
        HttpURLConnection connection = get(path, "webtest:Secret-Pass1");
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/xml");
        connection.setDoOutput(true);
        connection.getOutputStream().write(xml.getBytes(StandardCharsets.UTF_8));
        return connection;
    }

    /** A local super user, stored as DefaultUserAddition migrates one (the password as its hash). */
    private static void addSuperUser() {
        UserMgmtService userMgmtService = context.getBean(UserMgmtService.class);
        SetSecurityContextAspect.aspectOf().setSecurityContext("system_write");
        try {
            // A null identifier means no user named webtest exists yet.
            if (userMgmtService.getIdentifier("webtest") == null) {
                userMgmtService.migrateUser("webtest",
                        new VsmShaPasswordEncoder(VsmShaPasswordEncoderVersion.VERSION1).encodePassword("Secret-Pass1"),
                        "Web Test", "webtest@mail.example", "super_user");
            }
        } finally {
            SetSecurityContextAspect.aspectOf().resetSecurityContext();
        }
    }

    @Test
    public void aspectsAdviseOnlyTheMethodsThatAreNotWoven() throws Exception {
        // woven: its @Transactional methods call the transaction aspect themselves
        assertFalse(AopUtils.isAopProxy(context.getBean(DomainObjectFilterUtils.class)));

        // not woven: REINDEX through the entity manager needs the transaction its proxy begins
        ReindexDao reindexDao = context.getBean(ReindexDao.class);
        assertTrue(AopUtils.isAopProxy(reindexDao));
        // The index name is passed to the DAO.
        reindexDao.reindex("key_value_store_pkey");

        // woven by the build (ajc, pom.xml): the task service stores the housekeeping jobs at start through
        // its private @Transactional persistJob
        assertEquals(Integer.valueOf(1), new JdbcTemplate(context.getBean(DataSource.class)).queryForObject(
                "select count(*)::int from job_data j join job_schedule s on s.id = j.job_schedule"
                        + " where j.name = 'core.services.taskFramework.purge.name' and s.schedulecronexpression = '0 0 0/4 * * ?'"
                        + " and j.creationtime >= ?", Integer.class, new Date(context.getStartupDate())));
        // its creation notification reaches the scheduler (systemDataChange to jobDataChange), which takes the job
        String purgeJob = new JdbcTemplate(context.getBean(DataSource.class)).queryForObject("select id from job_data"
                + " where name = 'core.services.taskFramework.purge.name' and creationtime >= ?", String.class,
                new Date(context.getStartupDate()));
        // Polls every 200 ms, at most 50 times (about 10 seconds), until SchedulerService no
        // longer returns a job for the purge job's id. The id is that of the job_data row created
        // since the context started.
        for (int i = 0; i < 50 && SchedulerService.getJob(purgeJob) != null; i++) {
            Thread.sleep(200);
        }
        // The job must be gone once the wait ends.
        assertNull(SchedulerService.getJob(purgeJob));
    }

    @Test
    public void purgeDeletesOnlyExpiredJobsOlderThanTheCutOffWithTheirRuns() {
        JdbcTemplate db = new JdbcTemplate(context.getBean(DataSource.class));
        // One day in milliseconds, 86,400,000, held as a long so the products below are computed
        // in long.
        long day = 24L * 60 * 60 * 1000;
        // Ten days back, which is older than the three-day cut-off passed to the purge.
        Date old = new Date(System.currentTimeMillis() - 10 * day);
        try {
            // expired (2) and old, expired and new, scheduled (1) and old
            db.update("insert into job_data(id, name, jobstatus, creationtime, rescheduleonstartup) values"
                    + " ('purge-test-1', 'a', 2, ?, false), ('purge-test-2', 'b', 2, ?, false), ('purge-test-3', 'c', 1, ?, false)",
                    old, new Date(), old);
            // A run of purge-test-1, so the test can check that runs are removed along with their
            // job.
            db.update("insert into job_instance(id, job, acknowledged, failureretrycount, timeoutretrycount)"
                    + " values ('purge-test-run', 'purge-test-1', false, 0, 0)");

            // Only purge-test-1 is both expired and older than the cut-off. purge-test-2 is
            // expired but new, and purge-test-3 is old but not expired. So the purge reports
            // exactly one job.
            int purged = context.getBean(JobDao.class).purgeJobsAndTasks(new Date(System.currentTimeMillis() - 3 * day), 100);

            assertEquals(1, purged);
            // string_agg ordered by id gives the surviving test rows as one comma-joined string.
            assertEquals("purge-test-2,purge-test-3", db.queryForObject(
                    "select string_agg(id, ',' order by id) from job_data where id like 'purge-test-%'", String.class));
            // The run of the purged job is gone too.
            assertEquals(Integer.valueOf(0), db.queryForObject(
                    "select count(*)::int from job_instance where id = 'purge-test-run'", Integer.class));
        } finally {
            // This runs even after a failed assertion, and it removes the runs before the jobs
            // they point to.
            db.update("delete from job_instance where job like 'purge-test-%'");
            db.update("delete from job_data where id like 'purge-test-%'");
        }
    }

    @Test
    public void customDashboardWidgetIsListedBackWithItsReportAndAnUnsupportedDrilldownIsRefused() throws Exception {
        CustomDashboardFacade dashboard = context.getBean(CustomDashboardFacade.class);
        // The widget calls below use this context's user name.
        UserContext uc = new UserContext(true);
        uc.setUsername("dashboard-test");
        // the widget's datasource, on the base URL the dashboard reads from (port vsm.http.port, else 7441)
        HttpServer datasource = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("vsm.http.port", 7441)), 0);
        // Answers any path under /dashboard-test with JSON whose summary.count is 7, the value
        // that the widget's field path $.summary.count selects.
        datasource.createContext("/dashboard-test", exchange -> {
            byte[] body = "{\"summary\": {\"count\": 7}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        datasource.start();
        // The facade calls and the clean-up run under system_write, which the finally block
        // resets.
        SetSecurityContextAspect.aspectOf().setSecurityContext("system_write");
        String id = null;
        try {
            UrlAliasDto url = new UrlAliasDto();
            url.setAlias("counts");
            // A relative URL, which the dashboard resolves against its own base URL; the local
            // server above listens there.
            url.setUrl("dashboard-test");
            DatasourceDto source = new DatasourceDto();
            source.setUrls(new UrlAliasDto[] { url });
            PropertyItemDto property = new PropertyItemDto();
            property.setField("$.summary.count");
            LabelValueConfigurationDto widget = new LabelValueConfigurationDto();
            widget.setDisplayName("Count");
            widget.setDatasources(new DatasourceDto[] { source });
            widget.setProperties(new PropertyItemDto[] { property });
            // id stays null if creation throws, so the finally block deletes only a widget that
            // exists.
            id = dashboard.createWidgetConfiguration(uc, widget).getObjectId();

            List<String> listed = new ArrayList<String>();
            // The list for this user with a null filter.
            for (WidgetConfigurationDto each : dashboard.listWidgetConfigurations(uc, null).getWidgetconfigurations()) {
                listed.add(each.getObjectId());
            }
            // The new id must carry the LabelValueConfiguration_ prefix and must appear in the
            // list.
            assertTrue(id + " in " + listed, id.startsWith("LabelValueConfiguration_") && listed.contains(id));
            LabelValueReportDto report = (LabelValueReportDto) dashboard.getReport(uc, id, new WidgetQueryParametersDto());
            // In the report the property's field holds the value read through the path, here 7 as
            // a string.
            assertEquals("7", report.getProperties()[0].getField());

            // The same widget, whose only property now names a LabelValueConfiguration id as its
            // drilldown, is created again.
            property.setDrilldownId("LabelValueConfiguration_1");
            try {
                dashboard.createWidgetConfiguration(uc, widget);
                fail("only a grid widget may be drilled down to");
            } catch (InvalidArgumentException expected) {
                // The exception must carry exactly UNSUPPORTED_DRILLDOWN_TYPE.
                assertSame(ErrorCode.UNSUPPORTED_DRILLDOWN_TYPE, expected.getErrorCode());
            }
        } finally {
            if (id != null) {
                dashboard.deleteWidgetConfiguration(uc, id);
            }
            SetSecurityContextAspect.aspectOf().resetSecurityContext();
            datasource.stop(0);
        }
    }

    @Test
    public void storedEdgesAreTheUpgradeNodesOfTheirApplianceVersionAndUniversalOnesOfTheUniversalRouters() {
        // The shared EntityManager joins whatever transaction TransactionTemplate opens on
        // txManager, so the persists inside execute commit together.
        EntityManager em = SharedEntityManagerCreator.createSharedEntityManager(context.getBean(EntityManagerFactory.class));
        TransactionTemplate tx = new TransactionTemplate(context.getBean("txManager", PlatformTransactionManager.class));
        EdgeUpgradePlanUcService planService = context.getBean(EdgeUpgradePlanUcService.class);
        SetSecurityContextAspect.aspectOf().setSecurityContext("system_write");
        try {
            // Four edges are stored: two non-universal 6.2.3 edges of different types, one 6.4.0
            // edge, and one universal 6.2.3 distributed router.
            tx.execute(status -> {
                storeEdge(em, "edge-uc-test-1", EdgeType.GATEWAY_SERVICES, "6.2.3", false);
                storeEdge(em, "edge-uc-test-2", EdgeType.DISTRIBUTED_ROUTER, "6.2.3", false);
                storeEdge(em, "edge-uc-test-3", EdgeType.GATEWAY_SERVICES, "6.4.0", false);
                storeEdge(em, "edge-uc-test-4", EdgeType.DISTRIBUTED_ROUTER, "6.2.3", true);
                return null;
            });

            // For 6.2.3 and EDGE, both non-universal 6.2.3 edges are listed whatever their type,
            // and the universal edge is not.
            assertEquals("[edge-uc-test-1, edge-uc-test-2]", testNodeIds(planService.getNodes("6.2.3", UpgradeComponentType.EDGE)));
            assertEquals("[edge-uc-test-3]", testNodeIds(planService.getNodes("6.4.0", UpgradeComponentType.EDGE)));
            // The universal edge is listed only under UNIVERSAL_ROUTERS.
            assertEquals("[edge-uc-test-4]", testNodeIds(planService.getNodes("6.2.3", UpgradeComponentType.UNIVERSAL_ROUTERS)));
        } finally {
            tx.execute(status -> {
                // Querying by the test prefix also removes rows that a failed earlier run left
                // behind.
                for (Edge edge : em.createQuery("select e from Edge e where e.objectId like 'edge-uc-test-%'", Edge.class).getResultList()) {
                    // The config is fetched from the edge before the edge is removed, so both can
                    // be deleted.
                    EdgeConfig config = edge.getFeatureConfig("edge");
                    em.remove(edge);
                    em.remove(config);
                }
                return null;
            });
            SetSecurityContextAspect.aspectOf().resetSecurityContext();
        }
    }

    @Test
    public void storedControllerNodeIsAValidScopeOfTheJobThatDeploysIt() {
        // The controller is stored in its own committed transaction before the scope check runs.
        TransactionTemplate tx = new TransactionTemplate(context.getBean("txManager", PlatformTransactionManager.class));
        ControllerDao controllers = context.getBean(ControllerDao.class);
        SetSecurityContextAspect.aspectOf().setSecurityContext("system_write");
        try {
            tx.execute(status -> {
                Controller controller = new Controller();
                controller.setObjectId("controller-scope-test");
                controller.setName("controller-scope-test");
                controllers.addController(controller);
                return null;
            });
            // The new controller's object id must be accepted as a scope.
            assertTrue(context.getBean(ScopeRegistry.class).validateScope("controller-scope-test"));
        } finally {
            tx.execute(status -> {
                // The clean-up runs in a transaction too, still under system_write.
                controllers.removeController("controller-scope-test");
                return null;
            });
            SetSecurityContextAspect.aspectOf().resetSecurityContext();
        }
    }

    /**
     * Persists an EdgeConfig for the given appliance version first, then an Edge that uses id as
     * both its id and its name and refers to that config. It must run inside a transaction.
     */
    private static void storeEdge(EntityManager em, String id, EdgeType type, String version, boolean universal) {
        // Built from the version string with false and an empty list for the other constructor
        // arguments.
        EdgeConfig config = new EdgeConfig(EdgeApplianceVersion.getEdgeApplianceVersion(version), false, Collections.emptyList());
        em.persist(config);
        Edge edge = new Edge(id);
        edge.setName(id);
        edge.setEdgeType(type);
        edge.setEdgeVersion(1L);
        edge.setUniversal(universal);
        edge.setFeatureConfig(config);
        em.persist(edge);
    }

    /**
     * Keeps only this test's edge ids, so edges already in the database do not affect the
     * comparison. Returns them sorted in TreeSet's bracketed form, for example [edge-uc-test-1,
     * edge-uc-test-2].
     */
    private static String testNodeIds(List<NodeInfo> nodes) {
        TreeSet<String> ids = new TreeSet<String>();
        for (NodeInfo node : nodes) {
            if (node.getId().startsWith("edge-uc-test-")) {
                ids.add(node.getId());
            }
        }
        return ids.toString();
    }

    @Test
    public void logicalSwitchIsDeletedOnceNoDistributedRouterHasALifOnIt() throws Exception {
        addSuperUser();
        JdbcTemplate db = new JdbcTemplate(context.getBean(DataSource.class));
        try {
            // a switch on its segment (VNI 9990), and a distributed router edge whose VDR instance has a LIF on it
            db.update("insert into xvs_range (res_type, range_start, range_end, name) select id, 9990, 9990, 'del-test'"
                    + " from xvs_resource_def where name = 'vdn_id'");
            // The resource row for value 9990 refers to the range just inserted, found by its name
            // del-test.
            db.update("insert into xvs_resource (res_type, res_value, ref_count, range_id) select res_type, 9990, 1, id"
                    + " from xvs_range where name = 'del-test'");
            // Segment 9990 uses that resource, through the range name again.
            db.update("insert into xvs_vdn_segment (id, vdn_id, vdn_res_id, tenant_id, is_global) select 9990, 9990, r.id, 't1',"
                    + " false from xvs_resource r join xvs_range g on g.id = r.range_id where g.name = 'del-test'");
            // Base domain_object rows for the transport zone, the switch and the edge; the subtype
            // rows below share their objectid.
            db.update("insert into domain_object (dtype, objectid, name, objecttype, path, revision, relationshiprevision,"
                    + " universalrevision, cascadeeventtoparent, cascadeparentdelete, istemporal, isuniversal) values"
                    + " ('VdnScope', 'vdnscope-del-test', 'tz', 'VdnScope', '/vdnscope-del-test', 0, 0, 0, true, false, false, false),"
                    + " ('VirtualWire', 'virtualwire-del-test', 'web', 'VirtualWire', '/virtualwire-del-test', 0, 0, 0, true, false, false, false),"
                    + " ('Edge', 'edge-9990', 'dlr', 'Edge', '/edge-9990', 0, 0, 0, true, false, false, false)");
            db.update("insert into vdn_scope (objectid, cdomodeenabled, controlplanemode, status) values ('vdnscope-del-test', false, 0, 0)");
            db.update("insert into vdn_virtual_wire (objectid, controlplanemode, guestvlanallowed, status, segmentid, vdn_scope,"
                    + " tenantid, sync_status) values ('virtualwire-del-test', 0, false, 0, 9990, 'vdnscope-del-test', 't1', 'TAGGED')");
            // The edge's lrouteruuid matches the lrouterid of the VDR instance below.
            db.update("insert into edge (objectid, edge_type, edge_version, lrouteruuid) values ('edge-9990', 'DISTRIBUTED_ROUTER', 1, 'lr-del-test')");
            db.update("insert into vnvp_vdr_instance (vdrid, vdrname, lrouterid, global, localegressrequired) values"
                    + " ('9990', 'edge-9990', 'lr-del-test', false, false)");
            // The backing ties VDR instance 9990 to the switch through networkid, and this row is
            // what makes the first delete fail.
            db.update("insert into vnvp_vdr_instance_backing (id, vdr_instance, backingtype, backingid, networkid, lifnetworktype)"
                    + " values (9990, '9990', 'vxlan', 'vdnscope-del-test', 'virtualwire-del-test', 'NORMAL_LIF')");

            // The switch is deleted over REST as webtest.
            HttpURLConnection refused = delete("/2.0/vdn/virtualwires/virtualwire-del-test");
            assertEquals(400, refused.getResponseCode());
            // The refusal names the edge that still has a LIF on the switch.
            assertTrue(new String(refused.getErrorStream().readAllBytes(), StandardCharsets.UTF_8).contains("[edge-9990]"));

            // Removing only the backing is enough for the next delete to succeed.
            db.update("delete from vnvp_vdr_instance_backing where id = 9990");
            assertEquals(200, delete("/2.0/vdn/virtualwires/virtualwire-del-test").getResponseCode());
            // The switch's row is gone from vdn_virtual_wire.
            assertEquals(Integer.valueOf(0), db.queryForObject("select count(*)::int from vdn_virtual_wire where objectid ="
                    + " 'virtualwire-del-test'", Integer.class));
        } finally {
            // Rows are deleted children first, in the reverse order of the inserts, and each
            // delete does nothing if its row is already gone.
            db.update("delete from vnvp_vdr_instance_backing where id = 9990");
            db.update("delete from vnvp_vdr_instance where vdrid = '9990'");
            db.update("delete from edge where objectid = 'edge-9990'");
            db.update("delete from vdn_virtual_wire where objectid = 'virtualwire-del-test'");
            db.update("delete from vdn_scope where objectid = 'vdnscope-del-test'");
            db.update("delete from domain_object where objectid in ('virtualwire-del-test', 'vdnscope-del-test', 'edge-9990')");
            db.update("delete from xvs_vdn_segment where id = 9990");
            db.update("delete from xvs_resource where range_id in (select id from xvs_range where name = 'del-test')");
            db.update("delete from xvs_range where name = 'del-test'");
        }
    }

    /**
     * The hosts' messaging setup registers its feature; a sync of the feature runs its task, which
     * passes over an id that names no host of the inventory, and the job completes.
     */
    @Test
    public void messagingFeatureSyncIsRunByItsTaskToTheEnd() throws Exception {
        addSuperUser();
        // Asks for a synchronize of the messaging feature on one resource id that names no host.
        HttpURLConnection sync = send("POST", "/2.0/nwfabric/configure?action=synchronize", "<nwFabricFeatureConfig>"
                + "<featureId>com.vmware.vshield.vsm.messagingInfra</featureId><resourceConfig><resourceId>host-sync-test"
                + "</resourceId></resourceConfig></nwFabricFeatureConfig>");
        assertEquals(200, sync.getResponseCode());
        // Keeps only the text between <string> and </string>: the (?s) regex removes everything up
        // to <string> and everything from </string> on, which leaves the job id.
        String job = new String(sync.getInputStream().readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s).*<string>|</string>.*", "");
        String status = "";
        // Polls once a second for up to 60 seconds, stopping early at COMPLETED or at any text
        // containing FAILED.
        for (int i = 0; i < 60 && !status.contains("<status>COMPLETED</status>") && !status.contains("FAILED"); i++) {
            Thread.sleep(1000);
            try (InputStream body = get("/2.0/services/taskservice/job/" + job, "webtest:Secret-Pass1").getInputStream()) {
                status = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        // A FAILED job leaves the loop early and fails here.
        assertTrue(status, status.contains("<status>COMPLETED</status>"));
    }

    @Test
    public void childStatusOfAClusterListsItsHosts() throws Exception {
        addSuperUser();
        JdbcTemplate db = new JdbcTemplate(context.getBean(DataSource.class));
        try {
            db.update("insert into domain_object (dtype, objectid, vcref, name, objecttype, path, revision, relationshiprevision,"
                    + " universalrevision, cascadeeventtoparent, cascadeparentdelete, istemporal, isuniversal) values"
                    + " ('VimClusterComputeResource', 'domain-c9990', 'domain-c9990', 'c', 'ClusterComputeResource', '/domain-c9990', 0, 0, 0, true, false, false, false)");
            // A connected host outside maintenance mode, with the cluster as its parent and a path
            // below the cluster's path.
            db.update("insert into domain_object (dtype, objectid, vcref, parent, name, objecttype, path, revision, relationshiprevision,"
                    + " universalrevision, cascadeeventtoparent, cascadeparentdelete, istemporal, isuniversal, numcpucores, numcpupackages,"
                    + " runtimeinmaintenancemode, runtimeconnectionstate) values ('VimHostSystem', 'host-9990', 'host-9990', 'domain-c9990', 'h',"
                    + " 'HostSystem', '/domain-c9990/host-9990', 0, 0, 0, true, false, false, false, 4, 1, false, 'connected')");
            // Links the cluster to the host in the cluster's host id list.
            db.update("insert into vim_compute_resource_host_ids values ('domain-c9990', 'host-9990')");
            HttpURLConnection status = get("/2.0/nwfabric/status/child/domain-c9990", "webtest:Secret-Pass1");
            assertEquals(200, status.getResponseCode());
            // The child status of the cluster must name the host.
            assertTrue(new String(status.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<objectId>host-9990</objectId>"));
        } finally {
            // The link is removed first, then the host, then the cluster.
            db.update("delete from vim_compute_resource_host_ids where vim_compute_resource = 'domain-c9990'");
            db.update("delete from domain_object where objectid = 'host-9990'");
            db.update("delete from domain_object where objectid = 'domain-c9990'");
        }
    }

    @Test
    public void logicalSwitchOnATransportZoneIsDeletedFromTheManagersCopy() {
        LogicalSwitchesService service = context.getBean(LogicalSwitchesService.class);
        String uuid = UUID.randomUUID().toString();
        // The switch, with transport zone tz-1, is written straight through the DAO, so the
        // service finds it without any REST call.
        context.getBean(LogicalSwitchDao.class).write(new LogicalSwitch(uuid, "ls", "AUTO", new ArrayList<String>(Arrays.asList("tz-1"))));
        service.delete(uuid);
        // After the delete the service no longer finds the switch.
        assertNull(service.getLogicalSwitch(uuid));
    }

    /**
     * Authenticated as webtest; the DELETE is sent when the caller reads the response.
     */
    private static HttpURLConnection delete(String path) throws Exception {
        HttpURLConnection connection = get(path, "webtest:Secret-Pass1");
        connection.setRequestMethod("DELETE");
        return connection;
    }

    @Test
    public void requestOfARegisteredHostReachesItsApplicationOverTheBrokerAndTheAnswerGoesBack() throws Exception {
        ClientService clientService = context.getBean(ClientService.class);
        final RpcService rpcService = context.getBean(RpcService.class);
        // The transaction manager is fetched by type here, while the edge and controller tests
        // name the txManager bean.
        TransactionTemplate tx = new TransactionTemplate(context.getBean(PlatformTransactionManager.class));
        String peer = "rpc-test-peer";
        // A fresh account name for each run, so the broker account does not clash with earlier
        // runs.
        String account = "rpc-test-" + UUID.randomUUID();

        // the host registers: the manager makes its broker account and records it
        final Client client = new Client();
        client.setPeerName(peer);
        client.setClientToken(UUID.randomUUID().toString());
        client.setTopics(new ArrayList<String>());
        MessagingSystemAccount messagingAccount = new MessagingSystemAccount();
        messagingAccount.setName(account);
        messagingAccount.setPassword("Host-Pass1");
        client.setAccount(messagingAccount);
        SetSecurityContextAspect.aspectOf().setSecurityContext("system_write");
        final ClientRegistrationResult registration;
        try {
            // Registration runs in a transaction under system_write, and the context is reset
            // straight afterwards.
            registration = tx.execute(status -> clientService.registerClient(client));
        } finally {
            SetSecurityContextAspect.aspectOf().resetSecurityContext();
        }

        // the application on the manager: answers each request of the peer's "test-app"
        DirectChannel application = new DirectChannel();
        // Each request is answered with its payload prefixed by answer to, sent back under the
        // request's correlation id. A DirectChannel runs this subscriber on the thread that sends
        // to it.
        application.subscribe(message -> rpcService.sendResponse(
                ("answer to " + new String((byte[]) message.getPayload(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
                (String) message.getHeaders().getCorrelationId(), null));
        // Registered under the peer and application names that the requests carry in their
        // headers.
        context.getBean(PeerService.class).registerRpcRequestHandlingChannel(peer, "test-app", application);

        // the host: its own account, the reply queue its permissions allow
        CachingConnectionFactory host = new CachingConnectionFactory(registration.getMessagingServerHost(),
                Integer.parseInt(registration.getMessagingServerPort()));
        // Host, port and virtual host all come from the registration result.
        host.setVirtualHost(registration.getMessagingServerVirtualHost());
        host.setUsername(account);
        host.setPassword("Host-Pass1");
        try {
            String replyQueue = registration.getPeerRpcInfo().getResponseQueue();
            // The reply queue is declared non-durable, exclusive to this connection and not
            // auto-deleted.
            new RabbitAdmin(host).declareQueue(new Queue(replyQueue, false, true, false));
            RabbitTemplate template = new RabbitTemplate(host);
            // Each receive waits at most one second, so the loop below takes about 20 seconds at
            // most.
            template.setReceiveTimeout(1000);
            Message answer = null;
            // the manager learns of the new client on its own threads: until then the request is dropped
            for (int attempt = 0; attempt < 20 && answer == null; attempt++) {
                MessageProperties properties = new MessageProperties();
                // The broker checks a message's user id against the connection's user, so it must
                // be the host's account.
                properties.setUserId(account);
                properties.setReplyTo(replyQueue);
                // Each attempt gets its own correlation id, request-0, request-1 and so on, so a
                // late answer can still be matched to its own request.
                properties.setCorrelationId(("request-" + attempt).getBytes(StandardCharsets.UTF_8));
                properties.setHeader("client-id", registration.getClientId());
                properties.setHeader("peer-name", peer);
                properties.setHeader("application", "test-app");
                // Sent through the default exchange, whose routing key is a queue name, to the
                // manager's request queue.
                template.send("", registration.getPeerRpcInfo().getVsmRequestQueue(),
                        new Message(("hello " + attempt).getBytes(StandardCharsets.UTF_8), properties));
                answer = template.receive(replyQueue);
            }
            assertTrue(answer != null);
            // The attempt number is read back from the answer's correlation id, because the answer
            // may belong to an earlier attempt.
            String attempt = new String(answer.getMessageProperties().getCorrelationId(), StandardCharsets.UTF_8).substring("request-".length());
            // For example, the answer to request-3 must read answer to hello 3.
            assertEquals("answer to hello " + attempt, new String(answer.getBody(), StandardCharsets.UTF_8));
        } finally {
            // The host's connections are closed before the client record is removed.
            host.destroy();
            SetSecurityContextAspect.aspectOf().setSecurityContext("system_write");
            try {
                tx.execute(status -> {
                    clientService.removeClient(clientService.getClient(registration.getClientId()));
                    return null;
                });
            } finally {
                SetSecurityContextAspect.aspectOf().resetSecurityContext();
            }
        }
    }

    @Test
    public void publishedSystemEventReachesTheStreamOfASubscribedClient() throws Exception {
        addSuperUser();
        HttpURLConnection stream = get("/2.0/systemevent/stream", "webtest:Secret-Pass1");
        // A 20-second read timeout bounds the wait; a stream that stalls ends in
        // SocketTimeoutException.
        stream.setReadTimeout(20000);
        // Reading the response code opens the stream before the event is published.
        assertEquals(200, stream.getResponseCode());
        try (InputStream in = stream.getInputStream()) {
            context.getBean(SystemEventsGateway.class).publishEvent(new SystemEvent(1, "stream-test-reporter", 0,
                    "stream-test-source", 0, new Date(), EventSeverity.INFORMATIONAL, "test", "obj-1", "stream test"));
            StringBuilder read = new StringBuilder();
            byte[] buffer = new byte[4096];
            // Reads until the source name has arrived or the stream ends. read returns -1 at the
            // end of the stream, and the > 0 check stops the loop on that.
            for (int n; !read.toString().contains("stream-test-source") && (n = in.read(buffer)) > 0;) {
                read.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
            }
            // The stream must begin with an XML declaration and include the event's source.
            assertTrue(read.toString(), read.toString().startsWith("<?xml") && read.toString().contains("stream-test-source"));
        } finally {
            // Disconnecting closes the open stream even when an assertion fails.
            stream.disconnect();
        }
    }

    @Test
    public void alarmRaisedTwiceOnAnObjectIsListedOnceAndResolvedThroughTheResolverOfItsCode() {
        AlarmService alarmService = context.getBean(AlarmService.class);
        int code = VdnAlarmCodes.VDN_CONTROLLER_DISK_LATENCY_ALERT.getAlarmId();
        // A random object id, so alarms from earlier runs are not counted.
        String object = "alarm-test-" + UUID.randomUUID();
        SetSecurityContextAspect.aspectOf().setSecurityContext("system_write");
        try {
            for (int i = 0; i < 2; i++) {
                // Raised twice with the same code and the same object.
                alarmService.raiseAlarm(code, "VSM", 1, "alarm test", 1, new Date(), "alarm test", object, object, null);
            }
            Collection<Long> ids = alarmService.getAlarmOnObjectByAlarmCode(object, code);
            // Both raises yield one alarm id.
            assertEquals(1, ids.size());
            // The alarm listed on the object is that same id.
            assertEquals(ids.iterator().next().longValue(), alarmService.getAlarmsOnObject(object).iterator().next().getId());

            assertTrue(alarmService.resolveAlarms(ids));
            // After resolution the object has no listed alarms.
            assertTrue(alarmService.getAlarmsOnObject(object).isEmpty());
            SystemAlarm resolved = alarmService.getAlarmById(ids.iterator().next());
            // The alarm can still be read by its id and is marked as having had a resolution
            // attempted.
            assertTrue(resolved.isResolutionAttempted());
        } finally {
            SetSecurityContextAspect.aspectOf().resetSecurityContext();
        }
    }

    /**
     * The hypervisor manager (its stand-in, started as a user starts it) is registered only with its
     * certificate's thumbprint and its user's password; once registered the manager connects and its
     * inventory sync stores the VM of the stand-in's file, and its datacenter's clusters are listed.
     */
    @Test
    public void hypervisorManagerRegisteredByThumbprintAndPasswordHasItsInventorySynced() throws Exception {
        addSuperUser();
        // The keystore and the inventory file go into a new temporary directory.
        File dir = Files.createTempDirectory("vc").toFile();
        String java = System.getProperty("java.home") + "/bin/";
        // keytool from the running JDK makes a PKCS12 keystore holding an RSA key pair for
        // CN=localhost; exit code 0 is required.
        assertEquals(0, new ProcessBuilder(java + "keytool", "-genkeypair", "-alias", "vc", "-keyalg", "RSA", "-dname",
                "CN=localhost", "-keystore", dir + "/vc.p12", "-storetype", "PKCS12", "-storepass", "changeit")
                .redirectErrorStream(true).start().waitFor());
        // The inventory: a user admin with a password, a version, and a datacenter dc holding
        // cluster c1, host esx1 and VM web.
        Files.write(new File(dir, "inventory.txt").toPath(), Arrays.asList("user admin Secret-Pass1", "about version=6.7.0", "datacenter dc",
                "cluster c1 datacenter=dc", "host esx1 cluster=c1", "vm web host=esx1"));
        int port;
        // A free port is found by binding port 0 and then closing the socket, so the child process
        // can listen on that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Runs the server class in a separate JVM with the test's classpath, passing it the
        // inventory, the address, the keystore and the keystore password. stderr is merged into
        // stdout so that one reader sees all output.
        Process vc = new ProcessBuilder(java + "java", "-cp", System.getProperty("java.class.path"),
                "com.vmware.vim.vmomi.server.HypervisorManagerStandIn", dir + "/inventory.txt", "127.0.0.1:" + port,
                dir + "/vc.p12", "changeit").redirectErrorStream(true).start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(vc.getInputStream(), StandardCharsets.UTF_8));
            String line = out.readLine();
            // Skips output lines until the one that announces the certificate's SHA-256
            // thumbprint.
            while (!line.startsWith("Certificate thumbprint SHA-256 ")) {
                line = out.readLine();
            }
            // The thumbprint is the fourth space-separated word of that line, with any commas
            // removed.
            String thumbprint = line.split(" ")[3].replace(",", "");
            // A wrong thumbprint is refused, and so is a wrong password; only both correct values
            // give 200.
            assertEquals(400, putVcConfig(port, "Secret-Pass1", "00:11:22:33").getResponseCode());
            assertEquals(400, putVcConfig(port, "Wrong-Pass1", thumbprint).getResponseCode());
            assertEquals(200, putVcConfig(port, "Secret-Pass1", thumbprint).getResponseCode());
            // Straight after the successful PUT the status reports connected.
            try (InputStream status = get("/2.0/services/vcconfig/status", "webtest:Secret-Pass1").getInputStream()) {
                assertTrue(new String(status.readAllBytes(), StandardCharsets.UTF_8).contains("<connected>true</connected>"));
            }
            HttpURLConnection vm = get("/2.0/services/inventory/vm-10/basicinfo", "webtest:Secret-Pass1");
            // Polls once a second for up to 60 seconds until vm-10 reads with 200, because the
            // inventory sync may not have stored it yet.
            for (int i = 0; i < 60 && vm.getResponseCode() != 200; i++) {
                Thread.sleep(1000);
                vm = get("/2.0/services/inventory/vm-10/basicinfo", "webtest:Secret-Pass1");
            }
            try (InputStream body = vm.getInputStream()) {
                // The VM read back must be the one named web in the inventory file.
                assertTrue(new String(body.readAllBytes(), StandardCharsets.UTF_8).contains("<name>web</name>"));
            }
            try (InputStream clusters = get("/2.0/vdn/inventory/ui/cluster/datacenter-2", "webtest:Secret-Pass1").getInputStream()) {
                // The datacenter's clusters must include domain-c7.
                assertTrue(new String(clusters.readAllBytes(), StandardCharsets.UTF_8).contains("<objectId>domain-c7</objectId>"));
            }
        } finally {
            // Stops the child JVM even when an assertion fails.
            vc.destroy();
        }
    }

    private static HttpURLConnection putVcConfig(int port, String password, String thumbprint) throws Exception {
        HttpURLConnection put = get("/2.0/services/vcconfig", "webtest:Secret-Pass1");
        put.setRequestMethod("PUT");
        put.setRequestProperty("Content-Type", "application/xml");
        put.setDoOutput(true);
        put.getOutputStream().write(("<vcInfo><ipAddress>127.0.0.1:" + port + "</ipAddress><userName>admin</userName><password>"
                + password + "</password><certificateThumbprint>" + thumbprint + "</certificateThumbprint></vcInfo>")
                .getBytes(StandardCharsets.UTF_8));
        return put;
    }

    /**
     * Opens, but does not yet connect, a connection to the base URL plus path, so callers can
     * still change the method and headers. With a non-null user:password it adds a Basic header
     * holding that pair Base64-encoded. With null no header is sent. The method stays GET unless a
     * caller changes it.
     */
    private static HttpURLConnection get(String path, String userAndPassword) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(api + path).openConnection();
        if (userAndPassword != null) {
            connection.setRequestProperty("Authorization",
                    "Basic " + Base64.getEncoder().encodeToString(userAndPassword.getBytes(StandardCharsets.UTF_8)));
        }
        return connection;
    }
}
