package com.vmware.vshield.flow.collection.service.impl;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.flow.collection.dao.FlowExclusionParams;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * The configured flow exclusions (ports, source IPs) are validated, kept in the key-value store on
 * PostgreSQL and put into the flow filter that is published to the hosts: a port without a
 * protocol excludes it for TCP and UDP, invalid entries are left out.
 */
public class FlowCollectionExclusionsTest {

    @Test
    public void configuredExclusionsGoIntoTheFlowFilter() {
        try (GenericApplicationContext context = new GenericApplicationContext()) {
            AnnotationConfigUtils.registerAnnotationConfigProcessors(context);
            context.registerBean(DataSource.class, () -> new DriverManagerDataSource(
                    "jdbc:postgresql://localhost:5432/vsm_test", "vcloud", "vcloud"));
            context.registerBean(DatabaseKeyValueStore.class);
            context.refresh();
            // the key-value store's table, as the manager makes it at its start
            ResourceDatabasePopulator schema = new ResourceDatabasePopulator(new ClassPathResource("vsm/schema.sql"));
            schema.setSeparator("^^^ END OF SCRIPT ^^^");
            schema.execute(context.getBean(DataSource.class));

            FlowCollectionServiceImpl service = new FlowCollectionServiceImpl();
            service.init();
            service.setIgnoredPortSet("80, 8000-8080,70000,http");
            service.setIgnoredSourceIPSet("10.1.1.1,300.1.1.1");

            Set<String> exclusions = new HashSet<>();
            for (FlowExclusionParams params : service.getFlowFilter().getFlowExclusionParamList()) {
                exclusions.add(params.getIgnoreDestPort() + "/" + params.getIgnoreDestProtocol() + "/"
                        + params.getIgnoreSourceIp());
            }
            assertEquals(new HashSet<>(Arrays.asList("80/6/null", "80/17/null", "8000-8080/6/null",
                    "8000-8080/17/null", "null/null/10.1.1.1")), exclusions);
            assertEquals(new HashSet<>(Arrays.asList("80", "8000-8080")),
                    new HashSet<>(Arrays.asList(service.getIgnoredPortSet().split(","))));
            assertEquals("10.1.1.1", service.getIgnoredSourceIPSet());
            DatabaseKeyValueStore.deleteProperty("FlowCollection", "ignorePortSet");
            DatabaseKeyValueStore.deleteProperty("FlowCollection", "ignoreSourceIPSet");
        }
    }
}
