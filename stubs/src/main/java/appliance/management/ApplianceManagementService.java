/*
 * Stands in for the appliance management service of the network manager's appliance (HTTPS on
 * 127.0.0.1:7440, /api/1.0/appliance-management): the call the manager makes for the manager's logs
 * of a tech support bundle. POST .../techsupportlogs/<component> packs the files of the manager's log
 * directory into /tmp/<component>-<time>.tgz and answers 201 with the file's path in Location (the
 * manager then takes the file from /tmp). Other paths answer 404.
 *
 * Start, from the root after the build:
 *   java -cp target/classes appliance.management.ApplianceManagementService [port] [log directory] [state directory]
 * (by default 7440, target/vsm-logs and target/appliance-management). At its first start it makes its
 * key pair with keytool in the state directory (for 127.0.0.1 and localhost), and a trust store of the
 * JDK's authorities and its certificate, truststore.p12 (password changeit), which the manager is
 * started with (-Djavax.net.ssl.trustStore=..., -Djavax.net.ssl.trustStorePassword=changeit).
 */
package appliance.management;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApplianceManagementService {

    private static final String TECH_SUPPORT_LOGS = "/api/1.0/appliance-management/techsupportlogs/";

    private static final char[] PASSWORD = "changeit".toCharArray();

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : "7440");
        File logs = new File(args.length > 1 ? args[1] : "target/vsm-logs");
        File state = new File(args.length > 2 ? args[2] : "target/appliance-management");
        File keyStore = new File(state, "keystore.p12");
        if (!keyStore.exists()) {
            makeKeys(state, keyStore);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(keyStore, PASSWORD), PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                if ("POST".equals(exchange.getRequestMethod()) && path.startsWith(TECH_SUPPORT_LOGS)) {
                    techSupportLogs(exchange, path.substring(TECH_SUPPORT_LOGS.length()), logs);
                } else {
                    answer(exchange, 404, "No " + exchange.getRequestMethod() + " " + path);
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("Appliance management stand-in on https://127.0.0.1:" + port + ", manager logs of " + logs
                + ", trust store " + new File(state, "truststore.p12"));
    }

    private static void techSupportLogs(HttpExchange exchange, String component, File logs) throws IOException {
        String name = component + "-" + new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()) + ".tgz";
        File bundle = new File("/tmp", name);
        Process tar = new ProcessBuilder("tar", "-czf", bundle.getPath(), "-C", logs.getPath(), ".")
                .redirectErrorStream(true).start();
        String output = new String(tar.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (tar.waitFor() != 0) {
                bundle.delete();
                answer(exchange, 500, "Collecting the logs of " + logs + " failed: " + output);
                return;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        System.out.println("Tech support logs of " + component + ": " + bundle);
        exchange.getResponseHeaders().set("Location", TECH_SUPPORT_LOGS + name);
        exchange.sendResponseHeaders(201, -1);
    }

    private static void answer(HttpExchange exchange, int status, String message) throws IOException {
        byte[] body = ("<errors><error><errorCode>" + status + "</errorCode><details>" + message
                + "</details></error></errors>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The key pair (keytool, which the JDK brings) and the trust store the manager takes it from.
     */
    private static void makeKeys(File state, File keyStore) throws Exception {
        state.mkdirs();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "appliance-management", "-keyalg",
                "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost", "-ext",
                "san=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12", "-keystore", keyStore.getPath(),
                "-storepass", "changeit").inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IOException("keytool could not make " + keyStore);
        }
        KeyStore trust = KeyStore.getInstance(new File(System.getProperty("java.home"), "lib/security/cacerts"),
                PASSWORD);
        trust.setCertificateEntry("appliance-management",
                KeyStore.getInstance(keyStore, PASSWORD).getCertificate("appliance-management"));
        try (FileOutputStream out = new FileOutputStream(new File(state, "truststore.p12"))) {
            KeyStore copy = KeyStore.getInstance("PKCS12");
            copy.load(null, null);
            for (String alias : Collections.list(trust.aliases())) {
                copy.setCertificateEntry(alias, trust.getCertificate(alias));
            }
            copy.store(out, PASSWORD);
        }
    }
}
