package com.vmware.vcloud.service.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExtensionObjectRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExtensionParams;
import com.vmware.vcloud.api.presentation.entity.extensibility.ParamsMetaInfo;
import com.vmware.vcloud.api.presentation.entity.extensibility.ServiceOffering;
import com.vmware.vcloud.api.presentation.entity.extension.ExtensionCreateSpec;
import com.vmware.vcloud.api.presentation.service.BadRequestException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vcloud.service.extension.dao.ExtensionDao;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import org.apache.commons.configuration.BaseConfiguration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * A data-service extension registers with the service extension module of the cell, after a login
 * to a stand-in of the data service on loopback, and a service offering of it is stored on the
 * tests' PostgreSQL database.
 */
public class ServiceOfferingRegistrationTest {

    private static GenericXmlApplicationContext root;

    private static GenericXmlApplicationContext module;

    private static HttpServer dataService;

    @BeforeClass
    public static void start() throws IOException {
        dataService = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        dataService.createContext("/datadirector/hello", exchange -> {
            byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        dataService.start();
        BaseConfiguration settings = new BaseConfiguration();
        settings.setProperty(EncryptionManager.KEY_PROPERTY, Base64.getEncoder().encodeToString(new byte[16]));
        EncryptionManager.configure(settings);
        root = new GenericXmlApplicationContext("classpath:/META-INF/spring/cell-runtime-context.xml");
        module = new GenericXmlApplicationContext();
        module.setParent(root);
        module.load(new ModuleContext().contexts());
        module.refresh();
    }

    @AfterClass
    public static void stop() {
        if (module != null) {
            module.close();
        }
        if (root != null) {
            root.close();
        }
        dataService.stop(0);
    }

    private static ExtensionCreateSpec dataDirector(String url) {
        ExtensionCreateSpec spec = new ExtensionCreateSpec();
        spec.setEntityRef(new EntityRef(UUID.randomUUID(), "com.vmware.vcloud.entity.externalService", "dd"));
        spec.setType("Data Director");
        spec.setName("dd");
        spec.setUrl(url);
        spec.setUsername("dd-" + UUID.randomUUID());
        spec.setPassword("secret");
        return spec;
    }

    @Test
    public void registersDataServiceExtensionAndItsServiceOffering() {
        String url = "http://127.0.0.1:" + dataService.getAddress().getPort() + "/datadirector/";
        ExtensionServiceManager manager = module.getBean(ExtensionServiceManager.class);
        ExtensionCreateSpec spec = dataDirector(url);
        EntityRef extensionRef = manager.registerExtension(spec);
        assertEquals(spec.getEntityRef().getId(), extensionRef.getId());

        ServiceOffering offering = new ServiceOffering();
        offering.setId(new ExtensionObjectRef(UUID.randomUUID().toString(), "com.vmware.vcloud.entity.vcdServiceOffering",
                extensionRef));
        offering.setName(ExtensionUtil.POSTGRESDB_SERVICE_OFFERING);
        offering.setIsAvailable(true);
        offering.setParams(new ParamsMetaInfo[] {ExtensionUtil.DDParams.getMetaInfo(ExtensionUtil.DDParams.DB_NAME)});
        ExtensionParams group = new ExtensionParams();
        group.setName(ExtensionUtil.DDParams.DB_INTERNAL_PARAM_DB_GROUP_ID);
        group.setValue("17");
        offering.setSoInternalParams(new ExtensionParams[] {group});
        ExtensionDao extensionDao = module.getBean(ExtensionDao.class);
        extensionDao.saveSO(offering);

        List<ServiceOffering> offerings = extensionDao.getServiceOfferingByExtension(extensionRef.getId());
        assertEquals(1, offerings.size());
        ServiceOffering stored = offerings.get(0);
        assertEquals(ExtensionUtil.POSTGRESDB_SERVICE_OFFERING, stored.getName());
        assertEquals(ExtensionUtil.DDParams.DB_NAME, stored.getParams()[0].getName());
        assertTrue(stored.getParams()[0].isInput());
        assertEquals("17", stored.getSoInternalParams()[0].getValue());

        try {
            ExtensionCreateSpec again = dataDirector(url);
            again.setUsername(spec.getUsername());
            manager.registerExtension(again);
            fail("the same extension must not register twice");
        } catch (BadRequestException e) {
            assertEquals(MessageId.MSG_SVC_EXTENSIBILITY_DUPLICATE_EXTENSION, e.getMessageId());
        }
    }

    @Test
    public void extensionWhoseServiceCannotBeReachedIsRefused() {
        ExtensionServiceManager manager = module.getBean(ExtensionServiceManager.class);
        try {
            manager.registerExtension(dataDirector("http://127.0.0.1:" + dataService.getAddress().getPort() + "/none/"));
            fail("an extension that cannot log in must be refused");
        } catch (BadRequestException e) {
            assertEquals(MessageId.MSG_SVC_EXTENSIBILITY_UNABLE_LOGIN, e.getMessageId());
        }
    }
}
