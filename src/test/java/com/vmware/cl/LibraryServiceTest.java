/*
 * Integration tests that build a parent Spring context for the cell runtime and a child context
 * holding the fabric foundation, VALC and content library module contexts, then drive the library
 * services end to end. The child looks up missing beans in the parent, so the tests take the data
 * source, Jetty server and conversation factory from root, and the library, task and VDC services
 * from module. Both contexts are started once for the class and shared by its tests, which keep
 * their data apart with random UUIDs. Asynchronous results are awaited by polling with sleeps.
 */
package com.vmware.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskFilterParams;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.TaskStatus;
import com.vmware.vcloud.backendbase.management.system.TaskServiceInt;
import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.common.system.SystemConstants;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.valc.config.ComputeConfig;
import com.vmware.vcloud.valc.config.ResourceCapacityConfig;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.valc.config.VdcConfig;
import com.vmware.vcloud.valc.model.AllocationModel;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Creates a content library through the library service, as the content library's module context
 * makes it (with the modules it stands on), on the tests' PostgreSQL database, and reads it back.
 */
public class LibraryServiceTest {

    /**
     * Parent context holding the cell runtime; it is created first and closed last.
     */
    private static GenericXmlApplicationContext root;
    /**
     * Child of root that holds the three module contexts; it is closed before root.
     */
    private static GenericXmlApplicationContext module;

    @BeforeClass
    public static void startModules() {
        root = new GenericXmlApplicationContext();
        // Registering the annotation processors makes annotation-driven injection, such as the
        // @Autowired fields of XML-defined beans, work even if the XML does not turn it on.
        AnnotationConfigUtils.registerAnnotationConfigProcessors(root);
        root.load("classpath:/META-INF/spring/cell-runtime-context.xml");
        root.refresh();
        module = new GenericXmlApplicationContext();
        // The parent is set before loading and refresh, so module beans can use root beans while
        // the child is refreshed.
        module.setParent(root);
        AnnotationConfigUtils.registerAnnotationConfigProcessors(module);
        // All three module contexts load into the one child context, in the order foundation,
        // VALC, content library, so their beans can refer to one another.
        module.load(new com.vmware.vcloud.fabric.foundation.ModuleContext().contexts());
        module.load(new com.vmware.vcloud.valc.ModuleContext().contexts());
        module.load(new ModuleContext().contexts());
        module.refresh();
    }

    @AfterClass
    public static void stopModules() {
        // These null checks cover a failure in startModules before a context was assigned.
        if (module != null) {
            module.close();
        }
        if (root != null) {
            root.close();
        }
    }

    @Test
    public void createsALibraryAndReadsItBack() throws Exception {
        // Random org and user IDs keep this test's rows apart from other rows in the shared
        // database.
        BaseObjectId orgId = BaseObjectId.from(UUID.randomUUID());
        BaseObjectId userId = BaseObjectId.from(UUID.randomUUID());
        // Sets up the security context for this user and org; the owner asserted below comes from
        // here, because the Library object is given no owner.
        module.getBean(ISecurityManager.class).initSecurityContext(userId, orgId, false, false);

        Library library = new Library();
        library.setOrgId(orgId.toURI());
        library.setName("library-" + UUID.randomUUID());
        library.setDescription("templates");
        // Only the ID of the returned library is kept, so the checks below run on a fresh read
        // through get.
        URI id = module.getBean(LibraryService.class).create(library).getId();

        Library stored = module.getBean(LibraryService.class).get(id);
        assertEquals(library.getName(), stored.getName());
        assertEquals("templates", stored.getDescription());
        assertEquals(orgId.toURI(), stored.getOrgId());
        assertEquals(userId.toURI(), stored.getOwnerId());
        // A newly created library starts at version 1.
        assertEquals(1, stored.getVersionNumber());

        // The library's creation task runs after the commit and finds the stored library.
        TaskFilterParams filter = new TaskFilterParams();
        // Tasks are filtered by their target: the library's UUID, the catalog entity type and the
        // library's name.
        filter.setTarget(new EntityRef(BaseObjectId.from(id).getId(), "com.vmware.vcloud.entity.catalog", library.getName()));
        TaskStatus status = null;
        // Polls at most 300 times with a 100 ms sleep, about 30 seconds, until the status is
        // SUCCESS or ERROR. While no task exists the status is null and polling goes on; if time
        // runs out, the assert below fails with the last status seen.
        for (int i = 0; i < 300 && status != TaskStatus.SUCCESS && status != TaskStatus.ERROR; i++) {
            List<TaskSpec> tasks = module.getBean(TaskServiceInt.class).getTasks(filter);
            // Only the first task in the list is checked.
            status = tasks.isEmpty() ? null : tasks.get(0).getStatus();
            Thread.sleep(100);
        }
        assertEquals(TaskStatus.SUCCESS, status);
    }

    /**
     * Two media items uploaded from files into a published library are listed by its CLSP JSON over
     * HTTP, and a library subscribed to it, with a local copy, syncs both: their files are fetched
     * and the items are ready. The items' content lies in the storage class of the organization's
     * VDC.
     */
    @Test
    public void publishesTwoItemsAndASubscribedLibrarySyncsThem() throws Exception {
        // Random IDs for the org, provider VDC, gold storage class and vCenter keep repeated runs
        // from clashing.
        UUID org = UUID.randomUUID(), pvdc = UUID.randomUUID(), gold = UUID.randomUUID(), vc = UUID.randomUUID();
        UUID sysOrg = SystemConstants.SYS_ORG_ID.getId();
        JdbcTemplate jdbc = new JdbcTemplate(root.getBean(DataSource.class));
        jdbc.update("insert into organization (org_id, is_enabled, name) values (?, true, ?)", org, "org-" + org);
        // The system org has a fixed ID, so its row is inserted only if it is missing; this lets
        // the test run more than once against the same database.
        jdbc.update("insert into organization (org_id, is_enabled, name) select ?, true, 'System' where not exists"
                + " (select 1 from organization where org_id = ?)", sysOrg, sysOrg);
        // Makes the new org a member of the system org, with member type 1.
        jdbc.update("insert into org_member (org_member_id, member_id, member_name, member_type, org_id, is_enabled)"
                + " values (?, ?, 'org', 1, ?, true)", UUID.randomUUID(), org, sysOrg);
        jdbc.update("insert into virtual_center (id, name) values (?, 'vc')", vc);
        jdbc.update("insert into provider_vdc (id, is_enabled, name, creationstatus, vc_id) values (?, true, 'pvdc', 'READY', ?)",
                pvdc, vc);
        // One statement inserts two logical resources for the provider VDC. The first is a storage
        // class whose ID is gold; the second is a compute hub set with a random ID. Each gets a
        // random fabric object ID.
        jdbc.update("insert into logical_resource (lr_class, id, name, fabricobjectid, prov_vdc_id) values"
                + " ('StorageClassProviderVdcLogicalResourceModel', ?, 'gold', ?, ?), ('ComputeHubSetProviderVdcLogicalResourceModel',"
                + " ?, 'hubs', ?, ?)", gold, UUID.randomUUID(), pvdc, UUID.randomUUID(), UUID.randomUUID(), pvdc);
        VdcConfig vdc = new VdcConfig();
        vdc.setName("vdc-" + org);
        vdc.setAllocationModel(AllocationModel.ALLOCATION_VAPP);
        vdc.setEnabled(true);
        vdc.setProviderVdc(BaseObjectId.from(pvdc).toURI());
        vdc.setOrganization(BaseObjectId.from(org).toURI());
        vdc.setCpuCapacityMhz(new ResourceCapacityConfig(0L, 2000L));
        vdc.setMemoryCapacityMb(new ResourceCapacityConfig(0L, 4096L));
        vdc.setResourceGuaranteed(0.2);
        vdc.setResourceGuaranteedCpu(0.2);
        StorageClassConfig storageClass = new StorageClassConfig();
        // The VDC's only storage class, and its default, points at the gold resource seeded above.
        storageClass.setProviderLogicalResource(BaseObjectId.from(gold).toURI());
        storageClass.setLimit(0L);
        storageClass.setEnabled(true);
        storageClass.setDefault(true);
        vdc.setStorageClasses(List.of(storageClass));
        ComputeConfig compute = new ComputeConfig();
        compute.setName(vdc.getName());
        compute.setEnabled(true);
        vdc.setCompute(compute);
        // Both creates below use the same VDC ID and configuration: the first passes true as the
        // last argument, the second false. Each runs in an isolated conversation, and get waits at
        // most 30 seconds for each result.
        VdcFactory vdcs = module.getBean(VdcFactory.class);
        URI vdcId = CloudURI.from(UUID.randomUUID());
        call(() -> vdcs.create(CloudURI.from(UUID.randomUUID()), vdcId, vdc, true)).get(30, TimeUnit.SECONDS);
        call(() -> vdcs.create(CloudURI.from(UUID.randomUUID()), vdcId, vdc, false)).get(30, TimeUnit.SECONDS);

        BaseObjectId orgId = BaseObjectId.from(org);
        // A random user of the new org; the libraries and items below belong to this org.
        module.getBean(ISecurityManager.class).initSecurityContext(BaseObjectId.from(UUID.randomUUID()), orgId, false, false);
        Library library = new Library();
        library.setOrgId(orgId.toURI());
        library.setName("published-" + UUID.randomUUID());
        LibraryPublishSettings publishSettings = new LibraryPublishSettings();
        // The library is published externally, and its items are read below over the /vcsp/lib
        // HTTP path.
        publishSettings.setIsPublishedExternally(true);
        library.setLibraryPublishSettings(publishSettings);
        URI id = module.getBean(LibraryService.class).create(library).getId();
        for (String name : List.of("disk1", "disk2")) {
            Path file = Files.createTempFile(name, ".iso");
            // disk1 holds 4096 zero bytes and disk2 holds 2048, and each item's size is read from
            // its file.
            Files.write(file, new byte[name.equals("disk1") ? 4096 : 2048]);
            LibraryItem item = new LibraryItem();
            item.setLibraryId(id);
            item.setOrgId(orgId.toURI());
            item.setName(name);
            item.setContentType(LibraryItem.ContentType.MEDIA);
            item.setSize(Files.size(file));
            SourceInfo source = new SourceInfo();
            // Each item's source is its temp file's file: URI.
            source.setLocation(file.toUri());
            item.setSource(source);
            module.getBean(LibraryItemService.class).upload(item);
        }
        // itemsWhenReady returns "name STATUS" strings sorted by name, so the expected list has a
        // fixed order.
        assertEquals(List.of("disk1 READY", "disk2 READY"), itemsWhenReady(id));

        // The CLSP base is the Jetty server URI plus /vcsp/lib/<library UUID>/. The trailing slash
        // makes resolve("items") append the segment: .../lib/<uuid>/items, not .../lib/items.
        URI clsp = root.getBean(Server.class).getURI().resolve("/vcsp/lib/" + BaseObjectId.from(id).getId() + "/");
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(clsp.resolve("items")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        // The body doubles as the assertion message, so a failure shows what the server returned;
        // the check looks only for the two quoted names.
        assertTrue(response.body(), response.body().contains("\"disk1\"") && response.body().contains("\"disk2\""));

        Library subscribed = new Library();
        subscribed.setOrgId(orgId.toURI());
        subscribed.setName("subscribed-" + UUID.randomUUID());
        LibrarySubscriptionSettings subscription = new LibrarySubscriptionSettings();
        subscription.setSubscribedToExternalFeeds(true);
        subscription.setLocalCopy(true);
        // The new library subscribes to the published library's CLSP URI with a local copy, and
        // the sync counts as done once both items show READY.
        subscription.setLocation(clsp.toString());
        subscribed.setLibrarySubscriptionSettings(subscription);
        URI subscribedId = module.getBean(LibraryService.class).create(subscribed).getId();
        assertEquals(List.of("disk1 READY", "disk2 READY"), itemsWhenReady(subscribedId));
    }

    /**
     * Runs the work in an isolated conversation from root's conversation factory and returns its
     * result; the VDC creates and every item listing go through here.
     */
    private static <T> T call(RunnableContext<T> work) {
        return root.getBean(ConversationFactoryInterface.class).executeIsolated(work);
    }

    /** The library's items (name and status) once two of them are ready, or as they are after a minute. */
    private static List<String> itemsWhenReady(URI libraryId) throws InterruptedException {
        // Polls up to 120 times, 500 ms apart, about a minute, until at least two entries end in "
        // READY". The first sleep comes before the first read, so the empty start list is never
        // returned as is. For example, ["disk1 READY", "disk2 DOWNLOADING"] counts 1, so polling
        // goes on; after the last try the last list read is returned, ready or not.
        List<String> items = List.of();
        for (int i = 0; i < 120 && items.stream().filter(item -> item.endsWith(" READY")).count() < 2; i++) {
            Thread.sleep(500);
            items = call(() -> module.getBean(LibraryItemService.class).findByLibrary(libraryId).stream()
                    .map(item -> item.getName() + " " + item.getStatus()).sorted().collect(Collectors.toList()));
        }
        return items;
    }
}
