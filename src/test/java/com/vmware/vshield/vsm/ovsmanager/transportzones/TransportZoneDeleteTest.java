/*
 * Two checks on deleting a transport zone. The first calls the servlet's protected doDelete by
 * reflection with proxied request and response objects, while the zone facade's service only
 * records the uuids it is asked to delete. It expects one delete of the zone named in the URI and
 * a 204 status. The second builds a JPA persistence unit over a local PostgreSQL database. It then
 * persists, deletes and reads back in three separate transactions, so each step sees what the one
 * before it committed.
 */
package com.vmware.vshield.vsm.ovsmanager.transportzones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.commons.connectors.nvp.service.GenericForwardingService;
import com.vmware.vshield.commons.utils.rest.AdditionalRestData;
import com.vmware.vshield.commons.utils.rest.RestResult;
import com.vmware.vshield.hibernate.namingstrategy.VshieldImplicitNamingStrategy;
import com.vmware.vshield.vsm.ovsmanager.controller.NvsForwardingServlet;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.dao.LogicalSwitchDao;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.model.LogicalSwitch;
import com.vmware.vshield.vsm.ovsmanager.transportnode.dao.TransportNodeDao;
import com.vmware.vshield.vsm.ovsmanager.transportnode.model.TransportNode;
import com.vmware.vshield.vsm.ovsmanager.transportzones.facade.TransportZoneFacadeImpl;
import com.vmware.vshield.vsm.ovsmanager.transportzones.service.TransportZoneService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.SharedEntityManagerCreator;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * A transport zone deleted through the controller pass-through is removed from the manager's copy:
 * the servlet hands the zone to the zone facade, and the zone's rows leave both mapping tables.
 */
public class TransportZoneDeleteTest {

    /**
     * Writes a private field by reflection. getDeclaredField looks only at fields declared in the
     * target's own class, so a field inherited from a superclass throws NoSuchFieldException.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Map<String, Object> answers, List<String> calls) {
        // Each call on the proxy is logged and answered from the map by method name, or with null
        // when there is no entry. A method with a primitive return type and no answer would make
        // the proxy throw NullPointerException.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
            // Only a one-argument call gets its argument appended, so setStatus(204) logs as
            // "setStatus 204", while calls with no arguments or several log the bare name.
            calls.add(method.getName() + (args == null || args.length != 1 ? "" : " " + args[0]));
            return answers.get(method.getName());
        });
    }

    @Test
    public void servletDeletesTheZoneNotATransportNode() throws Exception {
        List<String> deleted = new ArrayList<>();
        // The facade's service is replaced by one that only records the uuid passed to delete.
        TransportZoneFacadeImpl zoneFacade = new TransportZoneFacadeImpl();
        set(zoneFacade, "service", new TransportZoneService() {
            @Override
            public void delete(String uuid) {
                deleted.add(uuid);
            }
        });
        NvsForwardingServlet servlet = new NvsForwardingServlet();
        set(servlet, "transportZoneFacadeImpl", zoneFacade);
        set(servlet, "genericForwardingService", new GenericForwardingService<AdditionalRestData>() {
            @Override
            public <O> RestResult<O> delete(Class<O> responseType, AdditionalRestData uriData) {
                return null;
            }
        });
        Map<String, Object> request = new HashMap<>();
        request.put("getRequestURI", "/ws.v1/transport-zone/tz-1");
        request.put("getPathInfo", "/transport-zone/tz-1");
        List<String> response = new ArrayList<>();

        // doDelete is looked up by its exact servlet signature and opened with setAccessible,
        // because it is called from outside the servlet's package.
        Method doDelete = NvsForwardingServlet.class.getDeclaredMethod("doDelete",
                HttpServletRequest.class, HttpServletResponse.class);
        doDelete.setAccessible(true);
        // The request's call log is thrown away, and only the response's calls are checked.
        doDelete.invoke(servlet, proxy(HttpServletRequest.class, request, new ArrayList<>()),
                proxy(HttpServletResponse.class, Collections.emptyMap(), response));

        assertEquals(Collections.singletonList("tz-1"), deleted);
        // The response log holds every call made on the response, so this asserts that
        // setStatus(204) was the only one.
        assertEquals(Collections.singletonList("setStatus 204"), response);
    }

    @Test
    public void zoneRowsLeaveBothMappingTables() throws Exception {
        LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
        factory.setDataSource(new DriverManagerDataSource("jdbc:postgresql://localhost:5432/vsm_test",
                "vcloud", "vcloud"));
        factory.setPackagesToScan("com.vmware.vshield.vsm.ovsmanager.logicalswitches.model",
                "com.vmware.vshield.vsm.ovsmanager.transportnode.model");
        factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
        Map<String, Object> properties = new HashMap<>();
        properties.put("hibernate.dialect", "org.hibernate.dialect.PostgreSQL10Dialect");
        // create-drop builds the schema when the factory starts and drops it when the factory is
        // destroyed.
        properties.put("hibernate.hbm2ddl.auto", "create-drop");
        properties.put("hibernate.implicit_naming_strategy", VshieldImplicitNamingStrategy.class.getName());
        factory.setJpaPropertyMap(properties);
        // Outside a Spring context afterPropertiesSet must be called by hand, because it creates
        // the EntityManagerFactory that getObject returns.
        factory.afterPropertiesSet();
        try {
            EntityManagerFactory emf = factory.getObject();
            // The shared EntityManager joins whichever transaction the JpaTransactionManager has
            // open, so both DAOs work inside the transaction of each execute block.
            EntityManager em = SharedEntityManagerCreator.createSharedEntityManager(emf);
            LogicalSwitchDao switches = new LogicalSwitchDao();
            set(switches, "em", em);
            TransportNodeDao nodes = new TransportNodeDao();
            set(nodes, "em", em);
            TransactionTemplate tx = new TransactionTemplate(new JpaTransactionManager(emf));
            tx.execute(status -> {
                // The zone lists are wrapped in ArrayList, so the entities hold a modifiable list
                // rather than the immutable singleton.
                em.persist(new LogicalSwitch("ls-1", "ls-app", "", new ArrayList<>(Collections.singletonList("tz-a"))));
                em.persist(new TransportNode("tn-1", "tn", new ArrayList<>(Collections.singletonList("tz-a"))));
                return null;
            });

            // Deletion runs in its own transaction, after the rows from the first transaction are
            // committed.
            tx.execute(status -> {
                switches.deleteTransportZone("tz-a");
                nodes.deleteTransportZone("tz-a");
                return null;
            });

            // A third transaction gets a fresh persistence context, so the entities are read from
            // the database rather than from objects cached earlier.
            tx.execute(status -> {
                assertTrue(switches.getLogicalSwitch("ls-1").getTransportZoneUuid().isEmpty());
                assertTrue(nodes.getNodeByUuid("tn-1").getTransportZoneUuid().isEmpty());
                return null;
            });
        } finally {
            // Destroying the factory drops the create-drop schema. Doing it in finally runs it
            // even when an assertion fails.
            factory.destroy();
        }
    }
}
