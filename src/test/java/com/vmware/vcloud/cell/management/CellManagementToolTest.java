/*
 * Each test starts the tool in a separate JVM through run, writes the given text to its standard
 * input, and collects stdout and stderr together with the exit code. The tests then check that
 * output, the files written under a home folder, or rows read back over JDBC. Class setup writes
 * one global.properties with the database password encrypted under the shared key and recreates
 * the schema. Tests that need tables of their own get a separate home and schema from homeOver,
 * and dropSchema removes the main, _jms and _infra schemas afterwards. encrypt and decrypt set the
 * key only for one call and then reset it.
 */
package com.vmware.vcloud.cell.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.cell.runtime.CellRuntime;
import com.vmware.ssdc.backendbase.interfaces.EnumMemberType;
import com.vmware.vcloud.api.rest.ApiLogin;
import com.vmware.vcloud.common.crypto.Crypto;
import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vcloud.common.crypto.X509Util;
import com.vmware.vcloud.common.system.SystemConstants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.apache.commons.configuration.BaseConfiguration;
import org.apache.commons.io.FileUtils;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the cell management tool as its own program, as the README starts it, with the settings
 * of a fresh installation home: its commands are found through the tool's registry, run against
 * the PostgreSQL database of test.db.url (tables in a schema of their own), files, and the running
 * cell over JMX, and end with their exit codes.
 */
public class CellManagementToolTest {

   /**
    * Schema for the tables the tests create; the tool reaches it through currentSchema in the jdbc
    * URL written to global.properties.
    */
   private static final String SCHEMA = "cmt_test";
   /**
    * The connection settings can be replaced with system properties to run the tests against
    * another server or account.
    */
   private static final String DB_URL = System.getProperty("test.db.url", "jdbc:postgresql://localhost:5432/vcloud_test");
   private static final String DB_USER = System.getProperty("test.db.user", "vcloud");
   private static final String DB_PASSWORD = System.getProperty("test.db.password", "vcloud");

   /**
    * Key written into global.properties, so the tool can decrypt the database password; encrypt
    * and decrypt use the same key.
    */
   private static final String KEY = Base64.getEncoder().encodeToString(new byte[16]);

   /**
    * Home shared by tests that need no settings of their own; the others make subfolders, each
    * with its own etc/global.properties.
    */
   private static File home;

   /**
    * The lines of global.properties. Index 0 must stay the jdbc URL, because homeOver and several
    * tests replace or drop that entry by position.
    */
   private static List<String> settings;

   /**
    * Exit code and all output of one tool run, with stderr merged into stdout.
    */
   static final class Run {
      final int exitCode;
      final String output;

      Run(int exitCode, String output) {
         this.exitCode = exitCode;
         this.output = output;
      }
   }

   @BeforeClass
   public static void createHomeAndSchema() throws Exception {
      home = Files.createTempDirectory("cmt-home").toFile();
      String encryptedPassword = encrypt(DB_PASSWORD);
      // currentSchema is joined with & when the URL already has a query and with ? otherwise; the
      // tool's connections then resolve unqualified table names in the test schema.
      settings = Arrays.asList(
            "database.jdbcUrl=" + DB_URL + (DB_URL.contains("?") ? "&" : "?") + "currentSchema=" + SCHEMA,
            "database.username=" + DB_USER,
            "database.password=" + encryptedPassword,
            EncryptionManager.KEY_PROPERTY + "=" + KEY);
      // writeLines also creates the missing etc folder under the new home.
      FileUtils.writeLines(new File(home, "etc/global.properties"), settings);
      // The drop comes before the create, so a schema left behind by an aborted run cannot make
      // the setup fail.
      sql("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE", "CREATE SCHEMA " + SCHEMA);
   }

   @AfterClass
   public static void dropSchema() throws Exception {
      sql("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE", "DROP SCHEMA IF EXISTS " + SCHEMA + "_jms CASCADE",
            "DROP SCHEMA IF EXISTS " + SCHEMA + "_infra CASCADE");
      FileUtils.deleteDirectory(home);
   }

   @Test
   public void listsItsCommandsAndRejectsAnUnknownOne() throws Exception {
      // -h ends with exit code 1, like an unknown command; each registered command appears in the
      // help as " name - description".
      Run help = run("", "-h");
      assertEquals(1, help.exitCode);
      for (String command : Arrays.asList("cell", "certificates", "ciphers", "dbextract", "fips-status", "fix-scheduler-data",
            "generate-certs", "import-trusted-certificates", "recover-password", "ssl-protocols", "dbmigrate", "export-audit-events",
            "jms-certificates", "trust-infra-certs", "find-orphan-vms")) {
         assertTrue(command, help.output.contains(" " + command + " - "));
      }
      Run unknown = run("", "no-such-command");
      assertEquals(1, unknown.exitCode);
      assertTrue(unknown.output.contains("Available commands:"));
   }

   @Test
   public void generatesSelfSignedCertificatesAndRefusesABadExpiration() throws Exception {
      File keystore = new File(home, "generated.ks");
      // A non-numeric expiry is refused before anything is written, so no keystore file exists
      // afterwards.
      Run bad = run("", "generate-certs", "-o", keystore.getPath(), "-w", "secret", "-x", "thirty");
      assertEquals(1, bad.exitCode);
      assertFalse(keystore.exists());

      // -x gives the validity in days and -i the subject; the output is added to the assertion
      // message to explain a failure.
      Run good = run("", "generate-certs", "-o", keystore.getPath(), "-w", "secret", "-x", "30", "-i", "CN=cell.example");
      assertEquals(good.output, 0, good.exitCode);
      KeyStore keyStore = KeyStore.getInstance("JCEKS");
      try (InputStream in = new FileInputStream(keystore)) {
         keyStore.load(in, "secret".toCharArray());
      }
      for (String alias : Arrays.asList("http", "consoleproxy")) {
         X509Certificate certificate = (X509Certificate) keyStore.getCertificate(alias);
         assertEquals("CN=cell.example", certificate.getSubjectX500Principal().getName());
         // Verifying with the certificate's own public key shows that it is self-signed.
         certificate.verify(certificate.getPublicKey());
         // The span from NotBefore to NotAfter, in whole days, must equal the 30 requested; toDays
         // truncates, so a span of 30 days and a few hours still passes.
         long days = TimeUnit.MILLISECONDS.toDays(certificate.getNotAfter().getTime() - certificate.getNotBefore().getTime());
         assertEquals(30, days);
      }
   }

   @Test
   public void importsTrustedCertificatesOnceAndReportsDuplicates() throws Exception {
      File keystore = new File(home, "to-trust.ks");
      // Generated with default options; only the http certificate is later used as the one to
      // trust.
      assertEquals(0, run("", "generate-certs", "-o", keystore.getPath(), "-w", "secret").exitCode);
      KeyStore keyStore = KeyStore.getInstance("JCEKS");
      try (InputStream in = new FileInputStream(keystore)) {
         keyStore.load(in, "secret".toCharArray());
      }
      X509Certificate certificate = (X509Certificate) keyStore.getCertificate("http");
      File pem = new File(home, "to-trust.pem");
      FileUtils.writeStringToFile(pem, X509Util.getPemEncodedCert(certificate), StandardCharsets.US_ASCII);

      Run first = run("", "import-trusted-certificates", "--source", pem.getPath());
      assertEquals(first.output, 0, first.exitCode);
      // The first import adds a new certificate, so the output mentions no duplicates.
      assertFalse(first.output.contains("duplicates"));
      Run second = run("", "import-trusted-certificates", "--source", pem.getPath());
      assertEquals(0, second.exitCode);
      // The second import of the same certificate still exits 0 but reports duplicates, and the
      // check below shows the certificate is stored only once.
      assertTrue(second.output.contains("Some certificates were duplicates"));
      List<X509Certificate> trusted = X509Util.createCertificates(
            FileUtils.readFileToString(new File(home, "etc/truststore-db.pem"), StandardCharsets.US_ASCII));
      assertEquals(Arrays.asList(certificate), trusted);

      Run missing = run("", "import-trusted-certificates", "--source", new File(home, "none.pem").getPath());
      // A source file that does not exist ends with exit code 1.
      assertEquals(1, missing.exitCode);
   }

   @Test
   public void disallowsSslProtocolsAndRefusesTwoActions() throws Exception {
      // -d stores the disallowed protocols; a later -l marks each protocol still enabled with "*
      // ".
      assertEquals(0, run("", "ssl-protocols", "-d", "SSLv3,TLSv1").exitCode);
      Run list = run("", "ssl-protocols", "-l");
      assertEquals(0, list.exitCode);
      assertTrue(list.output.contains("* TLSv1.2"));
      assertTrue(list.output.contains("* SSLv2Hello"));
      assertFalse(list.output.contains("* SSLv3"));
      // The newline after TLSv1 keeps this check from matching the TLSv1.2 line.
      assertFalse(list.output.contains("* TLSv1\n"));
      // -l together with -a asks for two actions, and the tool refuses with exit code 1.
      assertEquals(1, run("", "ssl-protocols", "-l", "-a").exitCode);
   }

   @Test
   public void theShellRunsNothingForACommandWithABadOption() throws Exception {
      // With no arguments the tool reads commands from standard input, one per line, until exit.
      Run shell = run("ssl-protocols -l\nssl-protocols -z\nexit\n");
      assertTrue(shell.output, shell.output.contains("Unrecognized option: -z"));
      // Splitting on "* TLSv1.2" and subtracting one counts its occurrences: exactly one listing,
      // from the first line, so the line with the unknown -z option printed nothing.
      assertEquals(shell.output, 1, shell.output.split("\\* TLSv1.2").length - 1);
   }

   @Test
   public void recoversTheSystemAdministratorPasswordOnly() throws Exception {
      // The table has only the columns the command uses; is_admin separates the administrator,
      // whose password may be reset, from the tenant.
      sql("CREATE TABLE " + SCHEMA + ".usr (username varchar(128), password varchar(255), is_admin int)",
            "INSERT INTO " + SCHEMA + ".usr VALUES ('administrator', 'old', 1), ('tenant', 'old', 0)");

      // Standard input answers the prompts in order: user name, new password, then the same
      // password again.
      Run admin = run("administrator\nnew-secret\nnew-secret\n", "recover-password", "-dbuser", DB_USER, "-dbpassword", DB_PASSWORD);
      assertEquals(admin.output, 0, admin.exitCode);
      assertTrue(admin.output.contains("Successfully changed password"));
      // The stored value is a hash, which CheckHash compares with the new password.
      assertTrue(Crypto.CheckHash("new-secret", password("administrator")));

      Run tenant = run("tenant\nnew-secret\nnew-secret\n", "recover-password", "-dbuser", DB_USER, "-dbpassword", DB_PASSWORD);
      assertTrue(tenant.output.contains("user does not exist"));
      // The refused reset leaves the tenant's row unchanged.
      assertEquals("old", password("tenant"));
   }

   @Test
   public void clearsOnlyTheSchedulerJobDataThatCannotBeRead() throws Exception {
      // An empty HashMap serialized with Java serialization: job data the tool can read back.
      ByteArrayOutputStream serialized = new ByteArrayOutputStream();
      try (ObjectOutputStream out = new ObjectOutputStream(serialized)) {
         out.writeObject(new HashMap<String, String>());
      }
      // the table is the one the cell makes in its database (the test database's)
      CellRuntime cell = new CellRuntime();
      // Only the side effect is needed: the start creates the scheduler tables, and the cell stops
      // before the tool changes them.
      cell.start();
      cell.stop();
      File cellHome = new File(home, "scheduler");
      List<String> cellSettings = new ArrayList<>(settings);
      // The URL for this home has no currentSchema, so the tool finds the scheduler table where
      // the cell created it.
      cellSettings.set(0, "database.jdbcUrl=" + DB_URL);
      FileUtils.writeLines(new File(cellHome, "etc/global.properties"), cellSettings);
      // Rows are keyed by a sched_name equal to the test schema's name, so the delete removes only
      // rows left by an earlier run of this test.
      try (Connection connection = connect();
            PreparedStatement delete = connection.prepareStatement("DELETE FROM qrtz_job_details WHERE sched_name = ?");
            PreparedStatement insert = connection.prepareStatement("INSERT INTO qrtz_job_details (sched_name, job_name, job_group,"
                  + " job_class_name, is_durable, is_nonconcurrent, is_update_data, requests_recovery, job_data) VALUES (?, ?, 'g', 'Job',"
                  + " true, false, false, false, ?)")) {
         delete.setString(1, SCHEMA);
         delete.executeUpdate();
         insert.setString(1, SCHEMA);
         insert.setString(2, "good");
         insert.setBytes(3, serialized.toByteArray());
         insert.executeUpdate();
         // The same statement is reused with a new job name and bytes that are not a Java
         // serialization stream.
         insert.setString(2, "corrupt");
         insert.setBytes(3, "not a serialized map".getBytes(StandardCharsets.US_ASCII));
         insert.executeUpdate();
      }

      // The exit code is not checked; the result shows in the job rows.
      run(cellHome, "", "fix-scheduler-data", "-dbuser", DB_USER, "-dbpassword", DB_PASSWORD);
      assertTrue(Arrays.equals(serialized.toByteArray(), jobData("good")));
      // The readable job data is kept byte for byte, while the unreadable data is set to null
      // rather than deleting the row.
      assertNull(jobData("corrupt"));
   }

   @Test
   public void reportsTheFipsStatusOfActiveCells() throws Exception {
      // Two cells, one active and one inactive, and an empty table of application instances for
      // the command to read.
      sql("CREATE TABLE " + SCHEMA + ".cells (uuid varchar(64) PRIMARY KEY, name varchar(128), primary_ip varchar(64), is_active boolean, fips_mode varchar(16))",
            "CREATE TABLE " + SCHEMA + ".cell_application_instance (id varchar(64) PRIMARY KEY, cell_uuid varchar(64), application_id varchar(128))",
            "INSERT INTO " + SCHEMA + ".cells VALUES ('u-1', 'cell-one', '10.0.0.1', true, 'ON'), ('u-2', 'cell-two', '10.0.0.2', false, 'OFF')");
      Run table = run("", "fips-status");
      assertEquals(table.output, 0, table.exitCode);
      // The table pads each column to a fixed width; only the active cell is listed.
      assertTrue(table.output, table.output.contains("cell-one  | u-1  | 10.0.0.1   | ON"));
      assertFalse(table.output.contains("cell-two"));
      Run json = run("", "fips-status", "--json");
      // --json prints the same status as a JSON field, with spaces around the colon.
      assertTrue(json.output, json.output.contains("\"status\" : \"ON\""));
   }

   @Test
   public void keepsTheCassandraSettingsInTheDatabase() throws Exception {
      sql("CREATE TABLE " + SCHEMA + ".config (cat varchar(64), name varchar(128), value varchar(1024))");
      // Without the other required settings the command ends with exit code 4.
      Run missing = run("", "cassandra", "--configure", "--cluster-nodes", "node1,node2", "--offline");
      assertEquals(4, missing.exitCode);
      // With all settings given the command exits 0, and the values are stored in the config table
      // created above.
      Run configure = run("", "cassandra", "--configure", "--offline", "--cluster-nodes", "node1,node2",
            "--username", "metrics", "--password", "pw", "--ttl", "30", "--port", "9042");
      assertEquals(configure.output, 0, configure.exitCode);
      Run dump = run("", "cassandra", "--dump");
      assertTrue(dump.output, dump.output.contains("Nodes: node1,node2"));
      assertTrue(dump.output.contains("Port: 9042"));
      // The ttl is given in days and shown back in days.
      assertTrue(dump.output.contains("Ttl: 30 day(s)"));
      run("", "cassandra", "--clean");
      // After --clean the stored settings are gone, so --dump reports an error reading them.
      assertTrue(run("", "cassandra", "--dump").output.contains("Error reading cassandra configuration"));
   }

   @Test
   public void readsQuiescesAndPutsTheRunningCellInMaintenanceOverJmx() throws Exception {
      // The cell runs inside this JVM and serves JMX to the tool and HTTP to answer.
      CellRuntime cell = new CellRuntime();
      cell.start();
      try {
         // the JMX login takes the System organization's members of the cell's database
         sql("INSERT INTO organization (org_id, name, is_enabled) VALUES ('" + SystemConstants.SYS_ORG_ID.getId() + "', 'System', true)"
               + " ON CONFLICT DO NOTHING",
               "INSERT INTO usr (user_id, username, password) VALUES ('" + SystemConstants.SYS_USER_ID.getId() + "', 'administrator',"
               + " '$2a$10$wuHbvj2KiHhwfHNECzY3IucFV7opFctsPa33F/mkmWlD4iOlKbbwC') ON CONFLICT DO NOTHING",
               "INSERT INTO org_member (org_member_id, member_id, member_name, org_id, is_enabled) VALUES ('" + SystemConstants.SYS_USER_ID.getId()
               + "', '" + SystemConstants.SYS_USER_ID.getId() + "', 'administrator', '" + SystemConstants.SYS_ORG_ID.getId() + "', true)"
               + " ON CONFLICT DO NOTHING");
         // -u and -p log in over JMX and -t prints the cell's status.
         Run status = run("", "cell", "-u", "administrator", "-p", "Admin-Pass1", "-t");
         assertEquals(status.output, 0, status.exitCode);
         assertTrue(status.output.contains("Job count = 0"));
         assertTrue(status.output.contains("Is Active = true"));
         // -q true quiesces the cell, after which it reports itself inactive.
         Run quiesced = run("", "cell", "-u", "administrator", "-p", "Admin-Pass1", "-q", "true", "-t");
         assertTrue(quiesced.output, quiesced.output.contains("Is Active = false"));
         // in maintenance mode an operation marked @MaintenanceMode answers, the others are refused
         String session = ApiLogin.logIn(cell.getModuleContext(), "maintenance-" + System.nanoTime());
         Run maintenance = run("", "cell", "-u", "administrator", "-p", "Admin-Pass1", "-m", "true");
         assertEquals(maintenance.output, 0, maintenance.exitCode);
         // Under maintenance the operation on the org path answers 200 while the admin operation
         // answers 503.
         assertEquals(200, answer(cell, "/api/org/" + SystemConstants.SYS_ORG_ID.getId() + "/hybrid", session));
         assertEquals(503, answer(cell, "/api/admin/hybrid/tunnelingApplication", session));
         // Leaving maintenance mode lets the admin operation answer again.
         run("", "cell", "-u", "administrator", "-p", "Admin-Pass1", "-m", "false");
         assertEquals(200, answer(cell, "/api/admin/hybrid/tunnelingApplication", session));
      } finally {
         cell.stop();
      }
   }

   /**
    * Sends a GET to the local port of the cell server's first connector, with the session header,
    * and returns only the status code without reading the body.
    */
   private static int answer(CellRuntime cell, String path, String session) throws Exception {
      int port = ((ServerConnector) cell.getModuleContext().getBean(Server.class).getConnectors()[0]).getLocalPort();
      HttpURLConnection get = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
      get.setRequestProperty(ApiLogin.SESSION_HEADER, session);
      return get.getResponseCode();
   }

   @Test
   public void exportsTheOldAuditEventsOfADateRange() throws Exception {
      // The events carry the columns the export reads; org_member links the system user to a
      // member row for the first event.
      sql("CREATE TABLE " + SCHEMA + ".audit_event (internal_id bigint PRIMARY KEY, event_id varchar(64), type varchar(128),"
                  + " service_namespace varchar(128), timestamp timestamp, broadcast_timestamp bigint, status int, description varchar(255),"
                  + " entity_id varchar(128), entity_type varchar(128), entity_name varchar(128), org_id varchar(128), org_name varchar(128),"
                  + " user_id varchar(128), user_name varchar(128), details text)",
            "CREATE TABLE " + SCHEMA + ".org_member (org_member_id uuid PRIMARY KEY, member_id uuid, member_name varchar(128), org_id uuid, member_type int)",
            "INSERT INTO " + SCHEMA + ".org_member VALUES ('11111111-1111-1111-1111-111111111111', '" + SystemConstants.SYS_USER_ID.getId()
                  + "', 'administrator', '" + SystemConstants.SYS_ORG_ID.getId() + "', " + EnumMemberType.User.getValue() + ")",
            "INSERT INTO " + SCHEMA + ".audit_event VALUES"
                  + " (1, 'e-1', 'vdc/create', 'com.vmware.cloud', '2024-03-01 10:00', 1709287200000, 0, 'VDC created', 'urn:vcloud:vdc:1', 'vdc', 'vdc1',"
                  + " 'urn:vcloud:org:1', 'System', null, null, '{\"external\":\"false\",\"properties\":{\"vdc.size\":\"10\"}}'),"
                  + " (2, 'e-2', 'vapp/deploy', 'com.vmware.cloud', '2024-03-31 23:00', 1711926000000, 1, 'vApp failed', 'urn:vcloud:vapp:2', 'vapp', 'app1',"
                  + " 'urn:vcloud:org:2', 'acme', 'urn:vcloud:user:cccccccc-0000-0000-0000-000000000001', 'alice', '{\"external\":\"true\",\"properties\":"
                  + "{\"currentContext.login.member.id\":{\"id\":\"urn:vcloud:member:3\",\"type\":\"user\"},\"currentContext.login.user.name\":\"alice\"}}'),"
                  + " (3, 'e-3', 'vdc/delete', 'com.vmware.cloud', '2024-04-01 00:00', 1711929600000, 0, 'outside', null, null, null, null, null, null, null, '{}')");

      // With no start date and an empty line on standard input, the command ends with exit code 3.
      Run blank = run("\n", "export-audit-events", "--end-date", "2024-03-31", "--dir", home.getPath());
      assertEquals(3, blank.exitCode);
      Run export = run("", "export-audit-events", "--start-date", "2024-03-01", "--end-date", "2024-03-31", "--dir", home.getPath());
      assertEquals(export.output, 0, export.exitCode);
      // The output file name is built from the start and end dates.
      List<String> lines = FileUtils.readLines(new File(home, "auditEvents_2024-03-01_2024-03-31"), StandardCharsets.UTF_8);
      // One header line plus the two events inside the range; the third event's timestamp falls
      // after the end date, so it is left out.
      assertEquals(3, lines.size());
      // The first event has no user of its own, yet its row shows the administrator and an id
      // built from the org_member row inserted above.
      assertTrue(lines.get(1), lines.get(1).startsWith("\"e-1\",\"VDC created\",\"System\",\"urn:vcloud:org:1\",\"administrator\",\"urn:uuid:11111111-"));
      // Status 0 is exported as SUCCESS and the timestamp in ISO form with Z. Only the properties
      // object of details appears, with inner quotes doubled as CSV requires.
      assertTrue(lines.get(1), lines.get(1).endsWith(",\"SUCCESS\",\"2024-03-01T10:00Z\",\"{\"\"vdc.size\"\":\"\"10\"\"}\""));
      // For this external event, the user name and the member id come from the currentContext
      // entries in details.
      assertTrue(lines.get(2), lines.get(2).contains("\"alice\",\"urn:vcloud:member:3\",\"app1\""));
      // Status 1 is exported as FAILURE.
      assertTrue(lines.get(2), lines.get(2).contains("\"FAILURE\""));
   }

   @Test
   public void migratesOnlyFromAnotherTypeOfDatabaseToPostgres() throws Exception {
      // The source is already PostgreSQL, so nothing is migrated and the command still exits 0.
      Run postgres = run("", "dbmigrate", "-dbuser", DB_USER, "-dbpassword", DB_PASSWORD, "-dbhost", "localhost", "-dbname", "vcloud_test");
      assertEquals(0, postgres.exitCode);
      assertTrue(postgres.output.contains("Source database type is already PostgreSQL"));

      File sqlServerHome = new File(home, "sqlserver");
      List<String> sqlServerSettings = new ArrayList<>(settings);
      // A separate home whose jdbc URL names a SQL Server source, so the tool treats the source as
      // another type of database.
      sqlServerSettings.set(0, "database.jdbcUrl=jdbc:sqlserver://localhost:1;databaseName=vcloud");
      FileUtils.writeLines(new File(sqlServerHome, "etc/global.properties"), sqlServerSettings);
      // Without -dbhost the command prints its usage and exits 1.
      Run noHost = run(sqlServerHome, "", "dbmigrate", "-dbuser", DB_USER, "-dbpassword", DB_PASSWORD, "-dbname", "vcloud_test");
      assertEquals(1, noHost.exitCode);
      assertTrue(noHost.output, noHost.output.contains("usage: cell-management-tool dbmigrate"));
      // With every option given but no server reachable, the command exits 1 with a connection
      // error.
      Run unreachable = run(sqlServerHome, "", "dbmigrate", "-dbuser", DB_USER, "-dbpassword", DB_PASSWORD, "-dbhost", "localhost", "-dbname", "vcloud_test");
      assertEquals(1, unreachable.exitCode);
      assertTrue(unreachable.output, unreachable.output.contains("Unable to connect to the database"));
   }

   @Test
   public void theCellReadsTheDatabaseSettingsAsTheToolDoes() throws Exception {
      File cellHome = new File(home, "cell");
      // cell.home is a JVM-wide property, so it is saved here and restored in finally to keep
      // later tests on their own homes.
      String previousHome = System.getProperty("cell.home");
      System.setProperty("cell.home", cellHome.getPath());
      try {
         // Once the URL line is dropped, index 1 is the password line, which is replaced by a
         // wrong password encrypted with the same key.
         List<String> wrongPassword = new ArrayList<>(settings.subList(1, settings.size()));
         wrongPassword.set(1, "database.password=" + encrypt("wrong"));
         FileUtils.writeLines(new File(cellHome, "etc/global.properties"), wrongPassword);
         CellRuntime refused = new CellRuntime();
         try {
            // The start must fail on the wrong password; stop in the catch releases whatever part
            // of the cell had started.
            refused.start();
            fail("the cell started with a wrong database password");
         } catch (RuntimeException expected) {
            refused.stop();
         }

         // The same home with the correct password lets the cell start.
         FileUtils.writeLines(new File(cellHome, "etc/global.properties"), settings.subList(1, settings.size()));
         CellRuntime cell = new CellRuntime();
         cell.start();
         cell.stop();
      } finally {
         if (previousHome == null) {
            System.clearProperty("cell.home");
         } else {
            System.setProperty("cell.home", previousHome);
         }
      }
   }

   @Test
   public void makesTheBrokersCertificatesSignedByTheInstallationsAuthority() throws Exception {
      // A separate schema keeps the cells, config and truststore tables of this test apart from
      // those of the other tests.
      File jmsHome = homeOver(SCHEMA + "_jms");
      sql("CREATE TABLE " + SCHEMA + "_jms.cells (uuid varchar(64) PRIMARY KEY, name varchar(128), primary_ip varchar(64), is_active boolean, fips_mode varchar(16))",
            "CREATE TABLE " + SCHEMA + "_jms.config (cat varchar(64), name varchar(128), value varchar(1024), PRIMARY KEY (cat, name))",
            "CREATE TABLE " + SCHEMA + "_jms.truststore (tag varchar(16) PRIMARY KEY, content bytea NOT NULL, password varchar(255) NOT NULL)",
            "INSERT INTO " + SCHEMA + "_jms.cells VALUES ('5f0f3b1e-1111-4222-8333-944444444444', 'cell-one', '10.0.0.1', true, 'OFF')");

      // --status together with --certgen asks for two actions and ends with exit code 3.
      assertEquals(3, run(jmsHome, "", "jms-certificates", "--status", "--certgen").exitCode);
      Run certgen = run(jmsHome, "", "jms-certificates", "--certgen");
      assertEquals(certgen.output, 0, certgen.exitCode);
      // The authority and the broker certificates are read back from the truststore rows tagged
      // VCD_CA and JMS.
      KeyStore authority = truststore(SCHEMA + "_jms", "VCD_CA");
      KeyStore brokers = truststore(SCHEMA + "_jms", "JMS");
      X509Certificate caCertificate = (X509Certificate) authority.getCertificate("VCD_CA");
      X509Certificate cellCertificate = (X509Certificate) brokers.getCertificate("5f0f3b1e-1111-4222-8333-944444444444");
      // verify throws unless the cell's certificate is signed by the authority's key.
      cellCertificate.verify(caCertificate.getPublicKey());
      assertTrue(cellCertificate.getSubjectX500Principal().getName().startsWith("CN=cell-one"));

      // A second --certgen keeps the existing certificate and says so; the next line shows the
      // stored certificate is unchanged.
      assertTrue(run(jmsHome, "", "jms-certificates", "--certgen").output.contains("already has certificate"));
      assertEquals(cellCertificate, truststore(SCHEMA + "_jms", "JMS").getCertificate("5f0f3b1e-1111-4222-8333-944444444444"));
      assertEquals(0, run(jmsHome, "", "jms-certificates", "--enablessl").exitCode);
      // With no action the command prints the current settings, which now include the enabled SSL
      // flag.
      assertTrue(run(jmsHome, "", "jms-certificates").output.contains("jms.ssl.enabled is set to true"));
   }

   @Test
   public void trustsTheCertificatesOfTheRegisteredInfrastructureServers() throws Exception {
      // A separate schema with just the tables the command reads, and the System organization to
      // own the trusted certificates.
      File infraHome = homeOver(SCHEMA + "_infra");
      String schema = SCHEMA + "_infra.";
      sql("CREATE TABLE " + schema + "organization (org_id uuid PRIMARY KEY, name varchar(128) NOT NULL, is_enabled boolean NOT NULL)",
            "CREATE TABLE " + schema + "trusted_certificate (id uuid PRIMARY KEY, org_id uuid NOT NULL, alias varchar(255) NOT NULL, certificate text NOT NULL)",
            "CREATE TABLE " + schema + "virtual_center (id uuid PRIMARY KEY, name varchar(255), url varchar(255), workload_folder_name varchar(255), workload_folder_moref varchar(255), compute_provider_scope varchar(255))",
            "CREATE TABLE " + schema + "shield_manager (id uuid PRIMARY KEY, ip_address varchar(255) NOT NULL)",
            "CREATE TABLE " + schema + "nsxt_manager (id uuid PRIMARY KEY, url varchar(255) NOT NULL, network_provider_scope varchar(255))",
            "INSERT INTO " + schema + "organization VALUES ('" + SystemConstants.SYS_ORG_ID.getId() + "', 'System', true)");
      // The server's certificate comes from the tool's own generate-certs, with a subject of its
      // own.
      File keystore = new File(infraHome, "server.ks");
      assertEquals(0, run(infraHome, "", "generate-certs", "-o", keystore.getPath(), "-w", "secret", "-i", "CN=vc.example").exitCode);
      KeyStore serverKeys = KeyStore.getInstance("JCEKS");
      try (InputStream in = new FileInputStream(keystore)) {
         serverKeys.load(in, "secret".toCharArray());
      }
      // Deleting the consoleproxy entry leaves only the http key pair, so the server presents
      // exactly that certificate.
      serverKeys.deleteEntry("consoleproxy");
      KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keyManagers.init(serverKeys, "secret".toCharArray());
      SSLContext tls = SSLContext.getInstance("TLS");
      tls.init(keyManagers.getKeyManagers(), null, null);
      // Bound to the loopback address on a free port with a backlog of 5; try-with-resources
      // closes it, which ends the handshake loop.
      try (SSLServerSocket server = (SSLServerSocket) tls.getServerSocketFactory().createServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
         // Accepts connections until the socket closes and completes each handshake, so the tool
         // can read the presented certificate; a failed accept or handshake is ignored and the
         // loop goes on.
         Thread handshakes = new Thread(() -> {
            while (!server.isClosed()) {
               try (SSLSocket socket = (SSLSocket) server.accept()) {
                  socket.startHandshake();
               } catch (Exception e) {
                  // the next one
               }
            }
         });
         // As a daemon thread, a blocked accept cannot keep the JVM alive.
         handshakes.setDaemon(true);
         handshakes.start();
         // The registered vCenter's URL points at this server's port, so trusting vSphere servers
         // reaches this handshake.
         sql("INSERT INTO " + schema + "virtual_center VALUES ('aaaaaaaa-0000-0000-0000-000000000001', 'vc', 'https://127.0.0.1:" + server.getLocalPort() + "', null, null, null)");

         // Without choosing a kind of server the command exits 1.
         assertEquals(1, run(infraHome, "", "trust-infra-certs", "--unattended").exitCode);
         Run trusted = run(infraHome, "", "trust-infra-certs", "--vsphere", "--unattended");
         assertEquals(trusted.output, 0, trusted.exitCode);
         // Running again when the certificate is already trusted still exits 0.
         Run again = run(infraHome, "", "trust-infra-certs", "--vsphere", "--unattended");
         assertEquals(again.output, 0, again.exitCode);
      }
      // Exactly one trusted_certificate row exists after both runs, and it holds the server's http
      // certificate.
      try (Connection connection = connect(); Statement select = connection.createStatement();
            ResultSet rs = select.executeQuery("SELECT certificate FROM " + schema + "trusted_certificate")) {
         assertTrue(rs.next());
         assertEquals(Arrays.asList(serverKeys.getCertificate("http")), X509Util.createCertificates(rs.getString(1)));
         assertFalse(rs.next());
      }
   }

   private static Run run(String input, String... args) throws Exception {
      return run(home, input, args);
   }

   /**
    * Runs the tool, as its own program, with the installation home given.
    */
   static Run run(File home, String input, String... args) throws Exception {
      // The child uses this JDK and this class path. --add-exports opens sun.security.x509 to
      // unnamed modules, and -Dcell.home points the tool at the home given.
      List<String> command = new ArrayList<>(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "--add-exports", "java.base/sun.security.x509=ALL-UNNAMED",
            "-cp", System.getProperty("java.class.path"),
            "-Dcell.home=" + home.getPath(),
            "-Dlog4j.configuration=cell-log4j.properties",
            CellManagementTool.class.getName()));
      command.addAll(Arrays.asList(args));
      ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
      // VCLOUD_HOME is removed, so the tool does not inherit that variable from the test's
      // environment.
      builder.environment().remove("VCLOUD_HOME");
      Process process = builder.start();
      // Closing stdin after the input gives the tool end of stream, so a prompt with no more input
      // does not wait forever.
      try (OutputStream in = process.getOutputStream()) {
         in.write(input.getBytes(StandardCharsets.UTF_8));
      }
      // All output is read before waiting, so the tool cannot block on a full pipe; readAllBytes
      // returns once the tool closes its output.
      String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      // The wait is bounded at two minutes; a tool still running fails the assertion instead of
      // hanging the build.
      assertTrue("tool did not end", process.waitFor(2, TimeUnit.MINUTES));
      return new Run(process.exitValue(), output);
   }

   /**
    * @return a new installation home over a new schema of the test database
    */
   private static File homeOver(String schema) throws Exception {
      // Recreates the schema, then copies the settings and swaps only currentSchema in the URL, so
      // the key and credentials stay the same.
      sql("DROP SCHEMA IF EXISTS " + schema + " CASCADE", "CREATE SCHEMA " + schema);
      File schemaHome = new File(home, schema);
      List<String> schemaSettings = new ArrayList<>(settings);
      schemaSettings.set(0, settings.get(0).replace("currentSchema=" + SCHEMA, "currentSchema=" + schema));
      FileUtils.writeLines(new File(schemaHome, "etc/global.properties"), schemaSettings);
      return schemaHome;
   }

   private static KeyStore truststore(String schema, String tag) throws Exception {
      try (Connection connection = connect();
            PreparedStatement select = connection.prepareStatement("SELECT content, password FROM " + schema + ".truststore WHERE tag = ?")) {
         select.setString(1, tag);
         try (ResultSet rs = select.executeQuery()) {
            // Expects the tag to exist; the keystore password is stored encrypted and is decrypted
            // with the shared key.
            rs.next();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(new ByteArrayInputStream(rs.getBytes(1)), decrypt(rs.getString(2)).toCharArray());
            return keyStore;
         }
      }
   }

   /**
    * Sets the test key only for this call; configure(null) in finally clears it again.
    */
   private static String decrypt(String value) {
      BaseConfiguration keyHolder = new BaseConfiguration();
      keyHolder.setProperty(EncryptionManager.KEY_PROPERTY, KEY);
      EncryptionManager.configure(keyHolder);
      try {
         return EncryptionManager.getDefaultEncrypter().Decrypt(value);
      } finally {
         EncryptionManager.configure(null);
      }
   }

   /**
    * Mirrors decrypt: sets the key, encrypts, and clears the key in finally.
    */
   private static String encrypt(String value) {
      BaseConfiguration keyHolder = new BaseConfiguration();
      keyHolder.setProperty(EncryptionManager.KEY_PROPERTY, KEY);
      EncryptionManager.configure(keyHolder);
      try {
         return EncryptionManager.getDefaultEncrypter().Encrypt(value);
      } finally {
         EncryptionManager.configure(null);
      }
   }

   /**
    * Connects with the raw URL, without currentSchema, so the SQL in this class names its schemas
    * explicitly.
    */
   private static Connection connect() throws Exception {
      return DriverManager.getConnection(DB_URL, DB_USER, DB_PASSWORD);
   }

   /**
    * All statements share one connection and run in order; each must succeed for the next to run.
    */
   private static void sql(String... statements) throws Exception {
      try (Connection connection = connect(); Statement statement = connection.createStatement()) {
         for (String sql : statements) {
            statement.execute(sql);
         }
      }
   }

   private static String password(String username) throws Exception {
      try (Connection connection = connect();
            PreparedStatement select = connection.prepareStatement("SELECT password FROM " + SCHEMA + ".usr WHERE username = ?")) {
         select.setString(1, username);
         try (ResultSet rs = select.executeQuery()) {
            // Expects the user row to exist and returns its stored password column.
            rs.next();
            return rs.getString(1);
         }
      }
   }

   private static byte[] jobData(String jobName) throws Exception {
      try (Connection connection = connect();
            PreparedStatement select = connection.prepareStatement("SELECT job_data FROM qrtz_job_details WHERE sched_name = ? AND job_name = ?")) {
         // Filters on a sched_name equal to the schema name, the value used when the rows were
         // inserted.
         select.setString(1, SCHEMA);
         select.setString(2, jobName);
         try (ResultSet rs = select.executeQuery()) {
            rs.next();
            return rs.getBytes(1);
         }
      }
   }
}
