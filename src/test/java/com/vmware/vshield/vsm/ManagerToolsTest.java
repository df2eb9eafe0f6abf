/*
 * Runs each of the manager's command-line tools in a child JVM started from src/main/webapp,
 * passes the test database URL as a system property, and checks what the tool prints to standard
 * output. A one-time class setup first runs the inventory tool so that its context creates the
 * tables, then opens a JdbcTemplate that later tests use to seed rows before a run and remove them
 * after. The jdk helper drives the JDK's own jar, keytool and jarsigner to build signed fixtures
 * in a temporary folder. Each database test deletes its rows before inserting and again in a
 * finally block, so a failed earlier run cannot leave duplicates behind.
 */
package com.vmware.vshield.vsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorsario.em.util.AesEncryptionUtils;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * The network manager's command-line tools, each run as the README runs it: its main in a JVM of its
 * own, from the web application's directory (where the Spring tools find WEB-INF/spring), against the
 * test database.
 */
public class ManagerToolsTest {

    /**
     * Also handed to every child JVM as vsm.database.url, so the tools and this test's
     * JdbcTemplate work on the same database.
     */
    private static final String DATABASE = "jdbc:postgresql://localhost:5432/vsm_test";

    /**
     * Set only by tables(), so the tests that use it depend on that class setup having finished
     * first.
     */
    private static JdbcTemplate jdbc;

    /**
     * A fresh folder for each test, removed afterwards; it holds the script jar, the key stores
     * and the thread dump script.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The table-creating run must finish before the JdbcTemplate is used; if that run times out,
     * the assertion inside run fails the whole class.
     */
    @BeforeClass
    public static void tables() throws Exception {
        // the inventory tool's context makes the manager's tables, as the manager does
        run(new String[0], "com.vmware.vshield.vsm.inventory.service.impl.InventoryTest");
        // DriverManagerDataSource opens a new connection on each use, so nothing connects until
        // the first update.
        jdbc = new JdbcTemplate(new DriverManagerDataSource(DATABASE, "vcloud", "vcloud"));
    }

    /** Runs a tool's main in a JVM of its own and returns what it printed. */
    private static String run(String[] settings, String mainClass, String... args) throws Exception {
        // The command is java -cp <classpath> -Dvsm.database.url=... <settings> <mainClass>
        // <args>; settings must come before the main class to become system properties of the
        // child instead of program arguments. The classpath Surefire passes is preferred, with
        // this JVM's own classpath as the fallback.
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
                "-Dvsm.database.url=" + DATABASE));
        command.addAll(Arrays.asList(settings));
        command.add(mainClass);
        command.addAll(Arrays.asList(args));
        // The working directory is relative, so the run depends on the test starting from the
        // module root; stderr is discarded so that only stdout is compared.
        Process process = new ProcessBuilder(command).directory(new File("src/main/webapp"))
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // Standard output is read to its end before waiting, so a tool that prints a lot cannot
        // block on a full pipe while this side waits for it to exit.
        String printed = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Fails, naming the main class, if the tool has not exited within 120 seconds; the exit
        // code is not checked, so a failing tool shows up only through its output.
        assertTrue(mainClass, process.waitFor(120, TimeUnit.SECONDS));
        return printed;
    }

    /**
     * Runs a tool from the same java.home with stderr merged into stdout, and requires exit code
     * 0, using the combined output as the failure message; unlike run, it waits without a time
     * limit.
     */
    private static String jdk(String tool, String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/" + tool));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String printed = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(printed, 0, process.waitFor());
        return printed;
    }

    /**
     * Builds a jar holding one BeanShell script, signs it with a freshly generated RSA key, and
     * imports only that key's certificate into a JKS trust store. The tool is then run twice:
     * -encodejar must print the jar's bytes as Base64, and -verify, given that Base64 and the
     * trust store, must print the script text.
     */
    @Test
    public void scriptSignatureUtilsVerifiesAJarSignedByTheTrustedSigner() throws Exception {
        File dir = tmp.getRoot();
        Files.write(new File(dir, "hello.bsh").toPath(), "print(\"hello\");".getBytes());
        String jar = new File(dir, "script.jar").getPath();
        String signer = new File(dir, "signer.p12").getPath();
        String truststore = new File(dir, "truststore.jks").getPath();
        String cert = new File(dir, "beanshell.cer").getPath();
        jdk("jar", "cf", jar, "-C", dir.getPath(), "hello.bsh");
        // The key pair goes into a PKCS12 file that is used only for signing and for exporting the
        // certificate.
        jdk("keytool", "-genkeypair", "-alias", "beanshell", "-keyalg", "RSA", "-dname", "CN=beanshell",
                "-keystore", signer, "-storepass", "changeit");
        // Signs the jar in place under the beanshell alias.
        jdk("jarsigner", "-keystore", signer, "-storepass", "changeit", jar, "beanshell");
        // The certificate is exported and imported into a separate JKS store, so the verifying
        // tool sees the public certificate but never the private key.
        jdk("keytool", "-exportcert", "-alias", "beanshell", "-keystore", signer, "-storepass", "changeit", "-file", cert);
        jdk("keytool", "-importcert", "-noprompt", "-alias", "beanshell", "-file", cert, "-keystore", truststore,
                "-storetype", "JKS", "-storepass", "changeit");
        String tool = "com.vmware.vshield.vsm.security.utils.ScriptSignatureUtils";

        // trim drops the line separator the tool prints after the Base64 text, so the text can be
        // compared and passed on as a single argument.
        String encoded = run(new String[0], tool, "-encodejar", jar).trim();
        // The trust store path reaches the tool through the bsh.script.keystorepass property,
        // which is placed before the main class.
        String script = run(new String[] {"-Dbsh.script.keystorepass=" + truststore}, tool, "-verify", encoded);

        assertEquals(Base64.getEncoder().encodeToString(Files.readAllBytes(new File(jar).toPath())), encoded);
        // The expected output is the script's source followed by one line separator, so the tool
        // must print the script text rather than the result of running it.
        assertEquals("print(\"hello\");" + System.lineSeparator(), script);
    }

    /**
     * Seeds a controller whose root_password column holds an AES-encrypted word, and expects the
     * tool, given the controller id, to print the decrypted word followed by a line separator.
     */
    @Test
    public void getNvpApiPasswordPrintsTheControllersDecryptedPassword() throws Exception {
        jdbc.update("delete from vnvp_controller where objectid = 'controller-tools'");
        jdbc.update("delete from domain_object where objectid = 'controller-tools'");
        // The domain_object row is inserted before the vnvp_controller row with the same objectid,
        // and each pair of deletes removes them in the reverse order.
        jdbc.update("insert into domain_object(dtype, objectid, objecttype, cascadeeventtoparent, cascadeparentdelete,"
                + " istemporal, isuniversal, relationshiprevision, universalrevision)"
                + " values ('Controller', 'controller-tools', 'Controller', false, false, false, false, 0, 0)");
        // The value is encrypted in this JVM, so the test passes only if the tool's decryption
        // matches AesEncryptionUtils.aesEncrypt here.
        jdbc.update("insert into vnvp_controller(objectid, root_password) values ('controller-tools', ?)",
                AesEncryptionUtils.aesEncrypt("secret"));
        try {
            String printed = run(new String[0],
                    "com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.GetNVPAPIPasswordUtil", "controller-tools");

            assertEquals("secret" + System.lineSeparator(), printed);
        } finally {
            jdbc.update("delete from vnvp_controller where objectid = 'controller-tools'");
            jdbc.update("delete from domain_object where objectid = 'controller-tools'");
        }
    }

    /**
     * Inserts one enabled messaging account with an encrypted password, and expects the tool's
     * output to report setting that account's password.
     */
    @Test
    public void syncMessagingClientAccountsSetsEachStoredAccountsPassword() throws Exception {
        jdbc.update("delete from messaging_system_account where name = 'tools-test-peer'");
        // The id is computed inside the insert as one more than the current maximum, or 1 on an
        // empty table; for example, existing ids 3 and 7 give 8.
        jdbc.update("insert into messaging_system_account(id, enabled, encrypted_password, name)"
                + " values ((select coalesce(max(id), 0) + 1 from messaging_system_account), true, ?, 'tools-test-peer')",
                AesEncryptionUtils.aesEncrypt("secret"));
        try {
            String printed = run(new String[0], "com.vmware.vshield.vsm.messaging.utils.SyncMessagingClientAccounts");

            // The check uses contains rather than equality, because other accounts already in the
            // table can add their own lines to the output.
            assertTrue(printed, printed.contains("Setting password for tools-test-peer"));
        } finally {
            jdbc.update("delete from messaging_system_account where name = 'tools-test-peer'");
            // the account it set on the broker, if its management API is up
            try {
                // Removes, on a best-effort basis, the broker user the tool may have created,
                // through an HTTP DELETE on the management API at port 15672 with basic
                // authentication; the response is discarded whatever its status.
                HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:15672/api/users/tools-test-peer"))
                        .header("Authorization", "Basic " + Base64.getEncoder().encodeToString("guest:guest".getBytes()))
                        .DELETE().build(), HttpResponse.BodyHandlers.discarding());
            } catch (java.io.IOException e) {
                // no management API on this machine: nothing was set
            }
        }
    }

    /**
     * Points the tool at a temporary shell script through vsm.threaddump.script, and expects the
     * script's one line followed by an empty line.
     */
    @Test
    public void systemcommandsExecutionPrintsTheThreadDumpScriptsOutput() throws Exception {
        File script = tmp.newFile("threaddump.sh");
        Files.write(script.toPath(), "#!/bin/sh\necho \"Full thread dump\"\n".getBytes());
        // The executable bit lets the script run through its #! line; the boolean the call returns
        // is ignored.
        script.setExecutable(true);

        String printed = run(new String[] {"-Dvsm.threaddump.script=" + script.getPath()},
                "com.vmware.vshield.vsm.cpuusage.utils.SystemcommandsExecution");

        // Two separators are expected: one ends the echoed line, and the tool prints one more
        // after it.
        assertEquals("Full thread dump" + System.lineSeparator() + System.lineSeparator(), printed);
    }

    /**
     * Inserts a datacenter domain object and expects the tool, given its id, to print a leading
     * space, the id and the object type.
     */
    @Test
    public void inventoryTestPrintsTheTypeOfEachObject() throws Exception {
        jdbc.update("delete from domain_object where objectid = 'datacenter-tools'");
        jdbc.update("insert into domain_object(dtype, objectid, objecttype, vcref, name, revision, cascadeeventtoparent,"
                + " cascadeparentdelete, istemporal, isuniversal, relationshiprevision, universalrevision)"
                + " values ('VimDatacenter', 'datacenter-tools', 'Datacenter', 'datacenter-tools', 'dc', 0,"
                + " false, false, false, false, 0, 0)");
        try {
            String printed = run(new String[0], "com.vmware.vshield.vsm.inventory.service.impl.InventoryTest",
                    "datacenter-tools");

            assertEquals(" datacenter-tools type = Datacenter" + System.lineSeparator(), printed);
        } finally {
            jdbc.update("delete from domain_object where objectid = 'datacenter-tools'");
        }
    }

    /**
     * Needs no rows or arguments: the tool serializes a built-in sample event to XML, with the
     * class's full name as the root element.
     */
    @Test
    public void vsmEventPrintsASampleEventAsXml() throws Exception {
        String printed = run(new String[0], "com.vmware.vshield.vsm.applianceeventmanager.model.VsmEvent");

        assertTrue(printed, printed.startsWith("<com.vmware.vshield.vsm.applianceeventmanager.model.VsmEvent>"));
        assertTrue(printed, printed.contains("<payload>asdddddddddddddddddddddddddddddddasda</payload>"));
    }
}
