package com.vmware.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskFilterParams;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.TaskStatus;
import com.vmware.vcloud.backendbase.management.system.TaskServiceInt;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.UUID;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * Creates a content library through the library service, as the content library's module context
 * makes it (with the modules it stands on), on the tests' PostgreSQL database, and reads it back.
 */
public class LibraryServiceTest {

    private static GenericXmlApplicationContext root;
    private static GenericXmlApplicationContext module;

    @BeforeClass
    public static void startModules() {
        root = new GenericXmlApplicationContext();
        AnnotationConfigUtils.registerAnnotationConfigProcessors(root);
        root.load("classpath:/META-INF/spring/cell-runtime-context.xml");
        root.refresh();
        module = new GenericXmlApplicationContext();
        module.setParent(root);
        AnnotationConfigUtils.registerAnnotationConfigProcessors(module);
        module.load(new com.vmware.vcloud.fabric.foundation.ModuleContext().contexts());
        module.load(new com.vmware.vcloud.valc.ModuleContext().contexts());
        module.load(new ModuleContext().contexts());
        module.refresh();
    }

    @AfterClass
    public static void stopModules() {
        if (module != null) {
            module.close();
        }
        if (root != null) {
            root.close();
        }
    }

    @Test
    public void createsALibraryAndReadsItBack() throws Exception {
        BaseObjectId orgId = BaseObjectId.from(UUID.randomUUID());
        BaseObjectId userId = BaseObjectId.from(UUID.randomUUID());
        module.getBean(ISecurityManager.class).initSecurityContext(userId, orgId, false, false);

        Library library = new Library();
        library.setOrgId(orgId.toURI());
        library.setName("library-" + UUID.randomUUID());
        library.setDescription("templates");
        URI id = module.getBean(LibraryService.class).create(library).getId();

        Library stored = module.getBean(LibraryService.class).get(id);
        assertEquals(library.getName(), stored.getName());
        assertEquals("templates", stored.getDescription());
        assertEquals(orgId.toURI(), stored.getOrgId());
        assertEquals(userId.toURI(), stored.getOwnerId());
        assertEquals(1, stored.getVersionNumber());

        // The library's creation task runs after the commit and finds the stored library.
        TaskFilterParams filter = new TaskFilterParams();
        filter.setTarget(new EntityRef(BaseObjectId.from(id).getId(), "com.vmware.vcloud.entity.catalog", library.getName()));
        TaskStatus status = null;
        for (int i = 0; i < 300 && status != TaskStatus.SUCCESS && status != TaskStatus.ERROR; i++) {
            List<TaskSpec> tasks = module.getBean(TaskServiceInt.class).getTasks(filter);
            status = tasks.isEmpty() ? null : tasks.get(0).getStatus();
            Thread.sleep(100);
        }
        assertEquals(TaskStatus.SUCCESS, status);
    }

    /**
     * An imported item bumps its library's version in the transaction that stores the item, and the
     * library's CLSP JSON, served over HTTP by the cell's web server, shows the new version.
     */
    @Test
    public void importsAnItemAndServesTheLibraryOverClsp() throws Exception {
        BaseObjectId orgId = BaseObjectId.from(UUID.randomUUID());
        module.getBean(ISecurityManager.class).initSecurityContext(BaseObjectId.from(UUID.randomUUID()), orgId, false, false);
        Library library = new Library();
        library.setOrgId(orgId.toURI());
        library.setName("published-" + UUID.randomUUID());
        LibraryPublishSettings publishSettings = new LibraryPublishSettings();
        publishSettings.setIsPublishedExternally(true);
        library.setLibraryPublishSettings(publishSettings);
        URI id = module.getBean(LibraryService.class).create(library).getId();
        LibraryItem item = new LibraryItem();
        item.setLibraryId(id);
        item.setOrgId(orgId.toURI());
        item.setName("item");
        item.setContentType(LibraryItem.ContentType.MEDIA);
        module.getBean(LibraryItemService.class).createFromImport(item);
        assertEquals(2, module.getBean(LibraryService.class).get(id).getVersionNumber());

        URI clsp = root.getBean(Server.class).getURI().resolve("/vcsp/lib/" + BaseObjectId.from(id).getId() + "/");
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(clsp).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(clsp + " " + response.body(), 200, response.statusCode());
        assertTrue(response.body(), response.body().contains("\"version\" : \"2\""));
    }
}
