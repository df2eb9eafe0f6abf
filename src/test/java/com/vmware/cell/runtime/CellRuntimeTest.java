/*
 * Integration tests for CellRuntime with test modules. One application starts through its startup
 * action and module lifecycle, and a failing application stays stopped and keeps its dependent
 * from being created. A third test checks that the cell registers itself in a PostgreSQL database
 * and exposes an application selector over JMX. The test module's counters and startup marker are
 * static, so @Before resets them for each test, and @After stops the cell even when a test has
 * already stopped it. The database test seeds rows over plain JDBC, starts the cell, then reads
 * its cells row by the UUID taken from the cell's local.properties.
 */
package com.vmware.cell.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.cell.runtime.app.CellApplication;
import com.vmware.cell.runtime.app.LifecycleState;
import com.vmware.cell.runtime.testmodule.DependentApplicationFactory;
import com.vmware.cell.runtime.testmodule.FailingApplicationFactory;
import com.vmware.cell.runtime.testmodule.TestApplicationFactory;
import com.vmware.cell.runtime.testmodule.TestModuleLifecycle;
import com.vmware.cell.runtime.testmodule.TestStartupAction;
import com.vmware.vcloud.common.main.bootstrap.ApplicationSelectorMBean;

import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

import javax.management.JMX;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CellRuntimeTest {

    /**
     * Used as both user_id and org_member_id, tying the administrator user to its membership row.
     */
    private static final String ADMINISTRATOR_ID = "750dc91e-18b4-3196-9f13-4ef58ef57b83";

    private final CellRuntime cell = new CellRuntime();

    @Before
    public void reset() {
        // Static fields outlive each test, so without this reset the expected counts of 1 would
        // add up across tests.
        TestStartupAction.ranOn.set(null);
        TestModuleLifecycle.starts.set(0);
        TestModuleLifecycle.stops.set(0);
    }

    @After
    public void stopCell() {
        cell.stop();
    }

    @Test
    public void startsTheTestApplicationThroughItsStartupActionAndStopsIt() {
        cell.start();

        final CellApplication application = cell.getApplications().get(TestApplicationFactory.ID);
        assertEquals(LifecycleState.STARTED, application.getState());
        assertEquals("Test Application", TestStartupAction.ranOn.get());
        // One module start per cell start.
        assertEquals(1, TestModuleLifecycle.starts.get());

        cell.stop();

        assertEquals(LifecycleState.STOPPED, application.getState());
        // Read before @After calls stop again, so exactly one stop has been counted at this point.
        assertEquals(1, TestModuleLifecycle.stops.get());
    }

    @Test
    public void failedStartLeavesTheApplicationStoppedAndItsDependentsUnstarted() {
        cell.start();

        // The failed application is still listed, in STOPPED state, while its dependent never
        // enters the map; the unrelated test application still starts, so one failure does not
        // abort the whole cell.
        assertEquals(LifecycleState.STOPPED,
                     cell.getApplications().get(FailingApplicationFactory.ID).getState());
        assertFalse(cell.getApplications().containsKey(DependentApplicationFactory.ID));
        assertEquals(LifecycleState.STARTED,
                     cell.getApplications().get(TestApplicationFactory.ID).getState());
    }

    /**
     * The cell's database (database.jdbcUrl, user and password vcloud) holds its row in table
     * "cells", active while it runs, with the primary address that table "config" gives it; the
     * System administrator of table "usr" logs in over JMX and stops and starts an application by
     * id, a wrong password is refused.
     */
    @Test
    public void isActiveInTheCellsTableWhileRunningAndServesItsAdministratorOverJmx() throws Exception {
        // The config row has to exist before start, because the cell takes its primary address
        // from it while starting; CREATE IF NOT EXISTS lets the test run against a database that
        // already has the table.
        try (Connection db = database()) {
            update(db, "CREATE TABLE IF NOT EXISTS config (cat varchar(255) NOT NULL, name varchar(255) NOT NULL, "
                + "value varchar(1024), PRIMARY KEY (cat, name))");
            update(db, "INSERT INTO config (cat, name, value) VALUES ('vcloud', 'vcloud.cell.ip.primary', '127.0.0.36')");
        }
        // The finally removes the config row whether start succeeds or throws, because a leftover
        // row would make the plain INSERT above violate the (cat, name) primary key on the next
        // run.
        try {
            cell.start();
        } finally {
            try (Connection db = database()) {
                update(db, "DELETE FROM config WHERE name = 'vcloud.cell.ip.primary'");
            }
        }
        try (Connection db = database()) {
            // Organization, user and membership rows use ON CONFLICT DO NOTHING, so reruns against
            // the same database do not fail on duplicate keys; they must exist before the JMX
            // logins below.
            update(db, "INSERT INTO organization (org_id, name, is_enabled) VALUES ('d6ecbb56-beb6-332e-a10a-7558b150ccde', "
                + "'System', true) ON CONFLICT DO NOTHING");
            update(db, "INSERT INTO usr (user_id, username, password) VALUES ('" + ADMINISTRATOR_ID + "', 'administrator', "
                + "'$2a$10$wuHbvj2KiHhwfHNECzY3IucFV7opFctsPa33F/mkmWlD4iOlKbbwC') ON CONFLICT DO NOTHING");
            update(db, "INSERT INTO org_member (org_member_id, member_id, member_name, org_id, is_enabled) VALUES ('"
                + ADMINISTRATOR_ID + "', '" + ADMINISTRATOR_ID + "', 'administrator', "
                + "'d6ecbb56-beb6-332e-a10a-7558b150ccde', true) ON CONFLICT DO NOTHING");
            assertEquals("127.0.0.36 true", cellRow(db));
        }

        // Port 8999 and the registry path jmxrmi must match where the cell publishes its JMX
        // connector.
        final JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:8999/jmxrmi");
        try {
            // With the wrong password, connect has to throw SecurityException; if it connects
            // instead, fail is reached.
            JMXConnectorFactory.connect(url, Map.of(JMXConnector.CREDENTIALS, new String[] {"administrator", "Wrong-Pass1"}));
            fail("A wrong password logged in");
        } catch (SecurityException expected) {
        }
        try (JMXConnector jmx = JMXConnectorFactory.connect(url,
                 Map.of(JMXConnector.CREDENTIALS, new String[] {"administrator", "Admin-Pass1"}))) {
            // Typed proxy to the selector MBean, whose calls travel over the JMX connection to the
            // running cell.
            final ApplicationSelectorMBean selector = JMX.newMBeanProxy(jmx.getMBeanServerConnection(),
                new ObjectName("com.vmware.vcloud.cell.runtime:name=applicationSelector"), ApplicationSelectorMBean.class);
            // The remote stop and start act on the cell running in this JVM, so the local
            // application map shows each state change right away.
            selector.stop(TestApplicationFactory.ID);
            assertEquals(LifecycleState.STOPPED, cell.getApplications().get(TestApplicationFactory.ID).getState());
            selector.start(TestApplicationFactory.ID);
            assertEquals(LifecycleState.STARTED, cell.getApplications().get(TestApplicationFactory.ID).getState());
        }

        // Stopped here so the row can be checked; @After stops the cell again afterwards.
        cell.stop();

        try (Connection db = database()) {
            // Only the activity flag is checked after stop; the address part is not.
            assertTrue(cellRow(db).endsWith(" false"));
        }
    }

    /**
     * Opens a new connection on each call; callers close it with try-with-resources.
     */
    private static Connection database() throws SQLException {
        return DriverManager.getConnection(
            System.getProperty("database.jdbcUrl", "jdbc:postgresql://localhost:5432/vcloud"), "vcloud", "vcloud");
    }

    /**
     * Runs one DDL or DML statement for its effect and ignores the update count.
     */
    private static void update(final Connection db, final String sql) throws SQLException {
        try (PreparedStatement statement = db.prepareStatement(sql)) {
            statement.executeUpdate();
        }
    }

    /**
     * @return the primary address and activity of this cell (its UUID from its own settings)
     */
    private static String cellRow(final Connection db) throws Exception {
        final Properties local = new Properties();
        // cell.home defaults to target/cell; the cell's UUID is read from etc/local.properties
        // under it.
        try (InputStream in = new FileInputStream(System.getProperty("cell.home", "target/cell") + "/etc/local.properties")) {
            local.load(in);
        }
        try (PreparedStatement select = db.prepareStatement("SELECT primary_ip, is_active FROM cells WHERE uuid = ?")) {
            // If the property is missing, null is bound, and uuid = NULL matches no row, so the
            // assertion below fails.
            select.setString(1, local.getProperty("vcloud.cell.uuid"));
            try (ResultSet row = select.executeQuery()) {
                // Fails the test when the cell has no row; only the first row is read.
                assertTrue(row.next());
                return row.getString(1) + " " + row.getBoolean(2);
            }
        }
    }
}
