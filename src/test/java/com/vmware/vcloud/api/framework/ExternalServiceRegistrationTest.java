/*
 * Starts the cell's runtime context and, as its child, a context built from every module that
 * ServiceLoader finds. The tests then drive the extensibility and API-definition managers against
 * the database. Each test installs a service whose namespace carries a random UUID, so tests and
 * repeated runs do not collide. Stored rows are read back through an isolated conversation from
 * the root context. Covered are install, an API definition with its file and entry point, URI
 * matching, link building, refusal of a namespace in use, and repeat installs under one operation
 * key.
 */
package com.vmware.vcloud.api.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.cell.Module;
import com.vmware.vcloud.api.framework.definition.ApiDefinitionManager;
import com.vmware.vcloud.api.framework.manage.ExtensibilityManager;
import com.vmware.vcloud.api.framework.model.ApiDefinitionModel;
import com.vmware.vcloud.api.framework.model.LegacyExternalServiceModel;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ApiDefinition;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceConfiguration;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceDefinition;
import com.vmware.vcloud.api.presentation.entity.extensibility.FileDescriptor;
import com.vmware.vcloud.api.presentation.entity.extensibility.Link;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * An external service registers itself, an API definition and a link through the framework's
 * managers, as the API extensibility module of the cell has them, on the tests' PostgreSQL
 * database.
 */
public class ExternalServiceRegistrationTest {

    /**
     * Root holds runtime beans such as the conversation factory. The module context below is its
     * child, so module beans can use root's beans.
     */
    private static GenericXmlApplicationContext root;

    private static GenericXmlApplicationContext module;

    private static ExtensibilityManager extensibilityManager;

    private static ApiDefinitionManager apiDefinitionManager;

    private static ConversationFactoryInterface conversations;

    @BeforeClass
    public static void loadModule() {
        root = new GenericXmlApplicationContext("classpath:/META-INF/spring/cell-runtime-context.xml");
        module = new GenericXmlApplicationContext();
        module.setParent(root);
        // The API's web application takes its login from the other modules' beans (security manager, tenants).
        for (Module cellModule : ServiceLoader.load(Module.class)) {
            // All module contexts are loaded before the single refresh at the end, so their beans
            // are created together and can refer to each other.
            module.load(cellModule.contexts());
        }
        module.refresh();
        extensibilityManager = module.getBean(ExtensibilityManager.class);
        apiDefinitionManager = module.getBean(ApiDefinitionManager.class);
        conversations = root.getBean(ConversationFactoryInterface.class);
    }

    @AfterClass
    public static void closeModule() {
        // The null checks let cleanup run when loadModule failed before creating a context. The
        // child is closed before its parent.
        if (module != null) {
            module.close();
        }
        if (root != null) {
            root.close();
        }
    }

    /**
     * Builds an enabled service whose one configuration claims URIs matching /api/backup/.*. Only
     * the namespace varies, so each caller decides whether two installs collide.
     */
    private static ExternalServiceDefinition service(String namespace) {
        ExternalServiceDefinition service = new ExternalServiceDefinition();
        service.setName("Backup");
        service.setNamespace(namespace);
        service.setVendor("acme");
        service.setPriority(5);
        service.setEnabled(true);
        service.setExchange("backup-exchange");
        service.setRoutingKey("backup");
        ExternalServiceConfiguration configuration = new ExternalServiceConfiguration();
        configuration.setUrlPattern("/api/backup/.*");
        service.getConfigurations().add(configuration);
        return service;
    }

    @Test
    public void registersServiceApiDefinitionAndLink() {
        String namespace = "backup-" + UUID.randomUUID();
        // The returned copy, not the built definition, carries the entity reference that the API
        // definition and the link point to.
        ExternalServiceDefinition installed = extensibilityManager.install(service(namespace), null);
        EntityRef serviceRef = installed.getEntityRef();
        assertNotNull(serviceRef);

        ApiDefinition definition = new ApiDefinition();
        definition.setName("Backup API");
        definition.setEntryPoint("{baseUri}/backup");
        definition.setExternalServiceRef(serviceRef);
        definition.setSupportedApiVersions(new HashSet<>(Collections.singleton("1.0")));
        FileDescriptor file = new FileDescriptor();
        file.setName("openapi");
        file.setFileUrl("http://127.0.0.1/backup/openapi.json");
        definition.setFileDescriptors(new HashSet<>(Collections.singleton(file)));
        ApiDefinition created = apiDefinitionManager.createApiDefinition(definition, null);

        Link link = new Link();
        link.setExternalService(serviceRef);
        link.setResourceType("application/vnd.vmware.vcloud.vm+xml");
        link.setRel("backup");
        // The href keeps the {baseUri} and {resourceId} placeholders, which buildLinks fills for
        // each resource.
        link.setHref("{baseUri}backup/{resourceId}");
        extensibilityManager.registerLink(link, null);

        // Read back in a conversation of its own, from the database.
        ApiDefinitionModel stored = conversations.executeIsolated(() -> {
            ApiDefinitionModel model = conversations.getConversation().get(ApiDefinitionModel.class,
                    BaseObjectId.from(created.getEntityRef()));
            // Calling size() loads the files while the conversation is open, so getFiles() can
            // still be read after executeIsolated returns.
            model.getFiles().size();
            return model;
        });
        assertEquals("Backup API", stored.getName());
        assertEquals(Collections.singleton("1.0"), stored.getSupportedApiVersions());
        assertEquals("http://127.0.0.1/backup/openapi.json", stored.getFiles().iterator().next().getFile());
        // The owner service's namespace ties the stored definition back to the service installed
        // above.
        assertEquals(namespace, stored.getOwnerService().getNamespace());

        ApiDefinition published = apiDefinitionManager.getPublicApiDefinition(created.getEntityRef(), "https://cell/api");
        assertEquals("https://cell/api/backup", published.getEntryPoint());

        // /api/backup/7 matches the configured pattern /api/backup/.*, while /api/vApp/7 is
        // expected to match no enabled service.
        Set<ExternalServiceDefinition> forUri = extensibilityManager.getEnabledServicesForUri("/api/backup/7");
        assertTrue(forUri.contains(installed));
        assertTrue(extensibilityManager.getEnabledServicesForUri("/api/vApp/7").isEmpty());

        Collection<Link> links = extensibilityManager.buildLinks("application/vnd.vmware.vcloud.vm+xml", "42", "https://cell/api");
        // Links of other services for the same resource type may share the database, so only this
        // service's links are kept before the first is read.
        links.removeIf(l -> !serviceRef.equals(l.getExternalService()));
        assertEquals("https://cell/api/backup/42", links.iterator().next().getHref());
    }

    @Test
    public void secondInstallOfANamespaceIsRefused() {
        String namespace = "mail-" + UUID.randomUUID();
        ExternalServiceDefinition first = extensibilityManager.install(service(namespace), null);

        try {
            // A second install with the same namespace must throw IllegalArgumentException naming
            // that namespace; fail() is reached only if it does not.
            extensibilityManager.install(service(namespace), null);
            fail("a namespace in use must be refused");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(namespace));
        }
        // The refused install must leave the first service stored, read back here by its entity
        // reference.
        LegacyExternalServiceModel model = conversations.executeIsolated(
                () -> conversations.getConversation().get(LegacyExternalServiceModel.class,
                        BaseObjectId.from(first.getEntityRef())));
        assertEquals(namespace, model.getNamespace());
    }

    @Test
    public void repeatingAnOperationKeyGivesTheServiceOfTheFirstInstall() {
        // The key is also the namespace suffix, so both installs share a namespace, which the
        // previous test shows is refused without a key.
        String key = UUID.randomUUID().toString();
        ExternalServiceDefinition first = extensibilityManager.install(service("idem-" + key), key);
        ExternalServiceDefinition again = extensibilityManager.install(service("idem-" + key), key);
        // Equal entity references show that the second call returned the first service instead of
        // creating a new one.
        assertEquals(first.getEntityRef(), again.getEntityRef());
    }
}
