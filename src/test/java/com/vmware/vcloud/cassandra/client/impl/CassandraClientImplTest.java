/*
 * Builds the Cassandra client from its Spring beans over a configuration service whose global
 * settings point at a loopback port where nothing listens. The time-to-live setting decides
 * between two outcomes. With a ttl of 0, the client reports itself unconfigured and the context
 * starts. With a positive ttl, the client tries to connect during startup, and the context fails
 * with NoHostAvailableException at the root of the cause chain.
 */
package com.vmware.vcloud.cassandra.client.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.datastax.driver.core.exceptions.NoHostAvailableException;
import com.vmware.vcloud.cassandra.client.CassandraClient;
import com.vmware.vcloud.cassandra.dao.impl.CassandraSettingsDaoImpl;
import com.vmware.vcloud.common.cell.configuration.ConfigurationScope;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.crypto.EncryptionManager;

import java.io.File;
import java.net.ServerSocket;
import java.util.Base64;

import org.apache.commons.configuration.BaseConfiguration;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class CassandraClientImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ConfigurationService configurationService;

    @Before
    public void configure() throws Exception {
        // The encryption manager gets a key before the user and password below are encrypted with
        // its default encrypter.
        final BaseConfiguration keys = new BaseConfiguration();
        keys.setProperty(EncryptionManager.KEY_PROPERTY, Base64.getEncoder().encodeToString(new byte[16]));
        EncryptionManager.configure(keys);
        configurationService = new ConfigurationService(new File(folder.getRoot(), "local.properties"),
                                                        new File(folder.getRoot(), "global.properties"));
        set("cassandra.vmm.clusters", "127.0.0.1");
        set("cassandra.vmm.user", EncryptionManager.getDefaultEncrypter().Encrypt("metrics"));
        set("cassandra.vmm.password", EncryptionManager.getDefaultEncrypter().Encrypt("secret"));
        set("cassandra.keyspace.name", "vcloud_metrics");
        set("cassandra.setup.date", "2026-01-01T00:00:00");
        set("cassandra.use.ssl", "false");
        set("cassandra.reconnect.timeout.seconds", "0");
        // Binding port 0 takes a free port and closing the socket releases it, leaving a port with
        // no listener, so connection attempts there are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            set("cassandra.vmm.port", String.valueOf(socket.getLocalPort()));
        }
    }

    private void set(final String key, final String value) {
        configurationService.setProperty(key, value, ConfigurationScope.GLOBAL);
    }

    /**
     * Each call builds a new context, so the client reads the settings in force at that moment;
     * the caller closes it.
     */
    private AnnotationConfigApplicationContext client() {
        final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.registerBean(ConfigurationService.class, () -> configurationService);
        context.register(CassandraSettingsDaoImpl.class, CassandraConnectionFactoryImpl.class,
                         CassandraStatementManagerImpl.class, CassandraClientImpl.class);
        context.refresh();
        return context;
    }

    @Test
    public void staysUnconfiguredWithoutATimeToLiveAndConnectsOnceConfigured() {
        set("cassandra.vmm.ttl", "0");
        try (AnnotationConfigApplicationContext context = client()) {
            // With ttl 0 the client reports itself unconfigured and the context starts without any
            // connection attempt.
            assertFalse(context.getBean(CassandraClient.class).isCassandraConfigured());
        }

        set("cassandra.vmm.ttl", "604800");
        try (AnnotationConfigApplicationContext context = client()) {
            // fail throws AssertionError, which the RuntimeException catch below does not catch;
            // the expected path throws from refresh inside client(), before this line.
            fail("Connected to a port where no Cassandra node listens");
        } catch (RuntimeException e) {
            // Spring wraps the driver's error in bean creation exceptions, so the check looks at
            // the root cause.
            assertTrue(ExceptionUtils.getRootCause(e) instanceof NoHostAvailableException);
        }
    }
}
