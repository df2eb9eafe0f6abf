/*
 * Starts a loopback HTTP server that logs each request and answers every /ws.v1/ path with an
 * empty JSON result list. It then builds a Spring context from the facade, its converter, auth and
 * REST classes, and two in-memory DAOs. The test calls registerNVP once and checks the request
 * log, the returned DTO, and what each DAO holds. Server and context are made before each test and
 * closed after it, so nothing carries over between tests.
 */
package com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.facade;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vmware.vshield.commons.connectors.nvp.dao.NVPClusterDao;
import com.vmware.vshield.commons.connectors.nvp.dao.NVPCredentialDao;
import com.vmware.vshield.commons.connectors.nvp.model.Credential;
import com.vmware.vshield.commons.connectors.nvp.model.NVPCluster;
import com.vmware.vshield.commons.connectors.nvp.model.NVPNode;
import com.vmware.vshield.commons.connectors.nvp.service.impl.NVPAuthServiceImpl;
import com.vmware.vshield.commons.connectors.nvp.service.impl.NVPBootstrapperConnectionFactory;
import com.vmware.vshield.commons.connectors.nvp.service.impl.NVPRestCall;
import com.vmware.vshield.commons.utils.rest.RestConnectionType;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.converter.NVPClusterDtoConvertor;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.dto.NVPClusterDto;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.dto.NVPNodeDto;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.model.ClientTokenParameter;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.service.LogicalSwitchesService;
import com.vmware.vshield.vsm.ovsmanager.transportnode.service.TransportNodeService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Registers a controller node through the facade, with the beans it names, against a controller
 * stand-in on loopback (HTTP, so on its port 80): the credential is kept, the node is asked for its
 * control cluster's nodes and only then stored.
 */
public class NVPRegistrationFacadeImplTest {

    private HttpServer controller;
    /**
     * One entry per request, "METHOD path Accept", in arrival order; the test compares its
     * toString, so any extra call fails it and a missing Accept header shows as null.
     */
    private final List<String> requests = new ArrayList<String>();
    private AnnotationConfigApplicationContext context;

    @Before
    public void start() throws IOException {
        // Port 80 is the HTTP default for an address given without a port; on most Unix-like
        // systems binding below 1024 needs elevated rights, else create throws IOException.
        controller = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        // Contexts match by path prefix, so every path under /ws.v1/ reaches answer, and the
        // server itself answers 404 for any other path.
        controller.createContext("/ws.v1/", this::answer);
        controller.start();

        context = new AnnotationConfigApplicationContext();
        // first, as <context:spring-configured/> comes before the scan in vsm-context.xml
        context.registerBean(AnnotationBeanConfigurerAspect.class, AnnotationBeanConfigurerAspect::aspectOf);
        // These are registered as finished objects, so Spring only hands them to beans that need
        // these types and does not autowire or initialise them.
        context.getBeanFactory().registerSingleton("logicalSwitchesService", new LogicalSwitchesService());
        context.getBeanFactory().registerSingleton("transportNodeService", new TransportNodeService());
        // Registration only records the classes and nothing is built until refresh; getBean on the
        // two stores later returns the singletons that any DAO dependency received.
        context.register(Beans.class, CredentialStore.class, ClusterStore.class, NVPRegistrationFacadeImpl.class, NVPClusterDtoConvertor.class,
                NVPClusterDtoConvertor.NVPNodeDtoConvertor.class, NVPAuthServiceImpl.class,
                NVPBootstrapperConnectionFactory.class, NVPRestCall.class);
        context.refresh();
    }

    @After
    public void stop() {
        // The context is closed before the server stops; stop(0) does not wait for exchanges still
        // in progress.
        context.close();
        controller.stop(0);
    }

    /**
     * Gives the same reply whatever the method or path: the body {"result_count":0,"results":[]}
     * is 31 UTF-8 bytes, sent with that fixed Content-Length.
     */
    private void answer(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                + exchange.getRequestHeaders().getFirst("Accept"));
        byte[] body = "{\"result_count\":0,\"results\":[]}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Test
    public void nodeIsStoredOnceItAnswersWithTheCredentialKept() {
        NVPNodeDto node = new NVPNodeDto();
        node.setRole("CONTROLLER");
        node.setAddress("127.0.0.1");
        node.setCert_thumbprint("AB:CD");
        node.setUser("admin");
        node.setPassword("Secret-1");

        NVPClusterDto registered = context.getBean(NVPRegistrationFacade.class)
                .registerNVP(new ClientTokenParameter(), node);

        // Expects exactly one call, a GET for the control cluster's nodes asking for JSON.
        assertEquals("[GET /ws.v1/control-cluster/node application/json]", requests.toString());
        assertEquals("127.0.0.1", registered.getNvpNodes().iterator().next().getAddress());
        // The store fields are read directly rather than through read, so the test sees the object
        // last passed to write.
        NVPNode stored = context.getBean(ClusterStore.class).cluster.take().iterator().next();
        assertEquals("127.0.0.1 AB:CD", stored.getListenAddr() + " " + stored.getThumbprint());
        Credential credential = context.getBean(CredentialStore.class).credential;
        assertEquals("admin Secret-1", credential.getUserName() + " " + credential.getPassword());
    }

    @Configuration
    static class Beans {

        @Bean
        RestConnectionType restConnectionType() {
            return RestConnectionType.HTTP;
        }

        @Bean
        RestTemplate restTemplate() {
            return new RestTemplate();
        }

        @Bean
        MappingJackson2HttpMessageConverter jsonConverter() {
            return new MappingJackson2HttpMessageConverter();
        }
    }

    /**
     * Holds one credential in memory: read gives null before any write or after delete, and each
     * write replaces the last.
     */
    static class CredentialStore implements NVPCredentialDao {

        Credential credential;

        public void write(Credential cred) {
            credential = cred;
        }

        public Credential read() {
            return credential;
        }

        public void delete() {
            credential = null;
        }
    }

    /**
     * delete swaps in a new NVPCluster, and read returns a new NVPCluster filled by addAll from
     * the stored one's take(), never the stored object itself.
     */
    static class ClusterStore implements NVPClusterDao {

        NVPCluster cluster = new NVPCluster();

        public void delete() {
            cluster = new NVPCluster();
        }

        public NVPCluster read() {
            NVPCluster copy = new NVPCluster();
            copy.addAll(cluster.take());
            return copy;
        }

        public void write(NVPCluster nvpCluster) {
            cluster = nvpCluster;
        }

        /**
         * This two-argument write stores nothing, so cluster keeps whatever the one-argument write
         * or delete last left.
         */
        public void write(NVPCluster persistedValue, NVPCluster remoteValue) {
        }
    }
}
