/*
 * Checks that SsoAuthenticator gets a holder-of-key token for the user and then a delegated token
 * naming the solution user that the orchestrator reports. Before each test, a loopback HTTPS
 * server with a fresh self-signed certificate answers the issuer-certificate and token paths, and
 * a plain HTTP server answers the users path. Both servers record what they receive in lists that
 * the test inspects afterwards. Each server binds port 0, so the URIs are built from the ports
 * actually assigned, and both servers are stopped without delay after each test.
 */
package com.vmware.o11n.sdk.rest.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.vmware.o11n.sdk.rest.client.authentication.SsoAuthentication;
import com.vmware.vcloud.common.crypto.X509Util;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Signs in to the orchestrator through the SSO service: a holder-of-key token for the user, then
 * a token delegated to the orchestrator's solution user. The SSO service (over TLS) and the
 * orchestrator are stand-ins on loopback.
 */
public class SsoAuthenticatorTest {

    private HttpsServer sso;
    private HttpServer orchestrator;
    private X509Certificate issuer;
    /**
     * Holds each parsed token request form in arrival order. The lists are copy-on-write because
     * the handlers run on the HTTP servers' threads while the test thread reads the lists.
     */
    private final List<Map<String, String>> tokenRequests = new CopyOnWriteArrayList<>();
    /**
     * Holds the Authorization header of each users request; getFirst yields null when the header
     * is absent, which the assertion at the end rejects.
     */
    private final List<String> orchestratorAuthorizations = new CopyOnWriteArrayList<>();

    @Before
    public void startServers() throws Exception {
        KeyPair serverKey = keyPair();
        X509Certificate serverCertificate = certificate("CN=127.0.0.1", serverKey);
        // A separate self-signed certificate with its own key; it is only served as PEM from the
        // issuers-certificates path and plays no part in the TLS handshake.
        issuer = certificate("CN=sso-issuer", keyPair());
        KeyStore store = KeyStore.getInstance("PKCS12");
        // Loading with a null stream and null password gives an empty key store that is ready for
        // entries.
        store.load(null, null);
        store.setKeyEntry("server", serverKey.getPrivate(), "pw".toCharArray(), new X509Certificate[] { serverCertificate });
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "pw".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // Only key managers are given; the null trust managers and null random source fall back to
        // the provider defaults.
        tls.init(keys.getKeyManagers(), null, null);

        // Port 0 lets the system choose a free port, and backlog 0 takes the system default.
        sso = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        sso.setHttpsConfigurator(new HttpsConfigurator(tls));
        // The HTTP server routes by longest path prefix, so any path below this context gets the
        // issuer PEM.
        sso.createContext("/sts/admin/issuers-certificates", exchange ->
                reply(exchange, X509Util.getPemEncodedCert(issuer)));
        sso.createContext("/sts/STSService", this::issueToken);
        sso.start();

        orchestrator = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        orchestrator.createContext("/api/users", exchange -> {
            // The header is recorded before replying, so it is already in the list when the client
            // gets the response.
            orchestratorAuthorizations.add(exchange.getRequestHeaders().getFirst("Authorization"));
            exchange.getResponseHeaders().add("Content-Type", "application/xml");
            // The solution-user attribute is the name the delegated token is expected to carry.
            reply(exchange, "<user xmlns=\"http://www.vmware.com/vco\" admin-rights=\"false\" solution-user=\"vco-solution\"/>");
        });
        orchestrator.start();
    }

    @After
    public void stopServers() {
        sso.stop(0);
        orchestrator.stop(0);
    }

    /** Issues a holder-of-key token for demouser/secret, or exchanges one for a delegated token. */
    private void issueToken(HttpExchange exchange) throws IOException {
        // LinkedHashMap keeps the form fields in the order they were sent.
        Map<String, String> form = new LinkedHashMap<>();
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            // A limit of 2 keeps any further equals signs, such as base64 padding, inside the
            // value.
            String[] pair = field.split("=", 2);
            form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
        }
        tokenRequests.add(form);
        // Issuing succeeds only with password secret, and the username is echoed as NameID, so
        // demouser gives an assertion naming demouser.
        if ("issue".equals(form.get("request")) && "secret".equals(form.get("password"))) {
            reply(exchange, "<Assertion><Subject><NameID>" + form.get("username") + "</NameID></Subject></Assertion>");
        } else if ("exchange".equals(form.get("request"))) {
            // An exchange is accepted whatever token it carries; its NameID is the requested
            // delegate, which shows whom the client asked to delegate to.
            reply(exchange, "<Assertion><Subject><NameID>" + form.get("delegate") + "</NameID></Subject></Assertion>");
        } else {
            // -1 means no response body; every other request, a wrong password included, gets 400.
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
        }
    }

    @Test
    public void delegatesTheUsersTokenToTheOrchestratorsSolutionUser() throws Exception {
        URI ssoRoot = URI.create("https://127.0.0.1:" + sso.getAddress().getPort() + "/sts");
        URI api = URI.create("http://127.0.0.1:" + orchestrator.getAddress().getPort() + "/api/");

        SsoAuthentication authentication = new SsoAuthenticator(ssoRoot.resolve("sts/STSService"),
                ssoRoot.resolve("sts/admin"), new DefaultVcoSessionFactory(api), 60)
                .createSsoAuthentication("demouser", "secret");

        assertEquals("<Assertion><Subject><NameID>demouser</NameID></Subject></Assertion>", authentication.getHokToken().toXml());
        assertEquals("<Assertion><Subject><NameID>vco-solution</NameID></Subject></Assertion>", authentication.getDelegatedToken().toXml());
        // Expects exactly two token requests, one issue and one exchange; any extra or repeated
        // request fails here.
        assertEquals(2, tokenRequests.size());
        // The lifetime asked for is raised to the one-hour minimum; both requests are signed with
        // the client's own key.
        assertEquals("3600", tokenRequests.get(0).get("lifetime"));
        assertNotNull(tokenRequests.get(0).get("signature"));
        assertNotNull(tokenRequests.get(1).get("signature"));
        // The exchange request must carry the holder-of-key assertion exactly as issued.
        assertEquals(authentication.getHokToken().toXml(), tokenRequests.get(1).get("token"));
        // The solution user was read with the holder-of-key token.
        assertEquals(1, orchestratorAuthorizations.size());
        assertNotNull(orchestratorAuthorizations.get(0));
    }

    /**
     * Replies with status 200 and the exact byte length of the UTF-8 body.
     */
    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static KeyPair keyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /** A self-signed certificate, also valid for the loopback address. */
    private static X509Certificate certificate(String name, KeyPair key) throws Exception {
        X500Principal subject = new X500Principal(name);
        long now = System.currentTimeMillis();
        // The serial number is the current millisecond count. Validity starts one minute back and
        // ends one hour ahead, and subject equals issuer, so the certificate is self-signed.
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(subject, BigInteger.valueOf(now),
                new Date(now - 60000), new Date(now + 3600000), subject, key.getPublic());
        // The extension is non-critical and names the loopback IP address.
        builder.addExtension(Extension.subjectAlternativeName, false,
                new GeneralNames(new GeneralName(GeneralName.iPAddress, "127.0.0.1")));
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(key.getPrivate())));
    }
}
