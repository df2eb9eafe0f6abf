/*
 * Connects to an HTTPS target with a trust manager that records the server's chain while the
 * default trust manager judges it, then either reports the result or decides whether to accept the
 * server certificate. verifyCert accepts a server the platform does not trust only when its leaf
 * certificate equals given certificate bytes or its thumbprint matches a given hash; otherwise it
 * throws UntrustedCertificateException carrying the server's certificate and hash. checkCert only
 * prints the chain and its digests. Each call builds its own recording trust manager, so the
 * captured chain is never shared between calls.
 */
package com.vmware.vshield.vsm.trustmgmt;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

/*
 * class to retrieve an SSL certificate from a host and print it out
 * or verify it.
 */
public class InstallCert {

    private static Logger log = Logger.getLogger();

    /**
     * Verifies whether cert is trusted or not and retrieves that certificate
     * @param target : manager-server:port          Ex: 10.112.156.28:443
     * @return    : In case cert is trusted, returns that cert
     * @throws    : In case cert is not trusted or some exception occurrs, it throws that Exception
     */
    public static X509Certificate verifyCert(String target, String certShaHash, byte[] certBytes) throws UntrustedCertificateException, Exception {
        return verifyCert(target, certShaHash, certBytes, ThumbprintAlgorithm.SHA1);
    }

    /**
     * Verifies whether cert is trusted or not and retrieves that certificate
     * @param target : manager-server:port          Ex: 10.112.156.28:443
     * @return    : In case cert is trusted, returns that cert
     * @throws    : In case cert is not trusted or some exception occurrs, it throws that Exception
     */
    public static X509Certificate verifyCert(String target, String certShaHash, byte[] certBytes, ThumbprintAlgorithm algo) throws UntrustedCertificateException, Exception {
        // Null or unparseable certBytes yield null here, which simply disables the
        // certificate-equality path below.
        X509Certificate cert = AddedTrustManager.getCertificate(certBytes);
        SavingTrustManager tm = getTrustManager();

        try {
            System.out.println("Starting SSL handshake...");
            // A default-trusted chain with a matching hostname completes without exception. Any
            // rejection surfaces as SSLException, including a hostname mismatch from the verifier
            // inside doHandshake.
            doHandshake(target, tm);
            System.out.println();
            System.out.println("No errors, certificate is already trusted");

            if (tm.chain != null && tm.chain.length > 0) {
                return tm.chain[0];
            }

            log.error("No certificate retrieved, though verification was successful.");
            return null;
        } catch (SSLException sslException) {
            System.out.println();
            sslException.printStackTrace(System.out);

            // The chain is still available after a failure because SavingTrustManager stores it
            // before delegating to the default check.
            X509Certificate[] chain = tm.chain;
            displayChain(chain);

            if (chain == null) {
                throw sslException;
            }

            X509Certificate serverCert = chain[0];

            if (cert != null && cert.equals(serverCert)) {
                return serverCert;
            }

            String serverShaHash = AddedTrustManager.getThumbprint(serverCert, algo);

            // The comparison ignores case, so a hash given in lowercase hex still matches the
            // uppercase thumbprint computed with the same algorithm.
            if (certShaHash != null && certShaHash.equalsIgnoreCase(serverShaHash)) {
                return serverCert;
            }

            // The server's hash and certificate travel with the exception so the caller can show
            // them and retry with that hash or certificate.
            UntrustedCertificateException uce = new UntrustedCertificateException(sslException, serverShaHash);
            uce.setCert(serverCert);
            uce.setCertShaHash(serverShaHash);
            throw uce;
        }
    }
    /**
     * @return
     * @throws Exception
     */
    private static SavingTrustManager getTrustManager() throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);

        // Takes the first trust manager from the factory and casts it to X509TrustManager.
        X509TrustManager defaultTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];
        SavingTrustManager tm = new SavingTrustManager(defaultTrustManager);
        return tm;
    }

    /**
     * @param target
     * @param tm
     * @throws Exception
     */
    private static void doHandshake(String target, SavingTrustManager tm)
        throws Exception {
        // Plain HTTP needs no certificate, so no connection is made and the trust manager's chain
        // stays null.
        if (target.startsWith("http://")) {
            System.out.println("no cert needed for http protocol");
            return;
        }


        final String https = "https://";
        if (target.startsWith(https)) {
            target = target.substring(https.length());
        }

        final int slash = target.indexOf('/');
        if (slash > 0) {
            target = target.substring(0, slash);
        }
        String host = null;
        int port = 443;
        String[] hostPort = IpAddressUtil.extractHostPort(target);
        host = hostPort[0];
        // The port stays at 443 unless extractHostPort returns a non-null second element, which is
        // then parsed with Integer.parseInt.
        if ((hostPort.length == 2) && (hostPort[1] != null)) {
            port = Integer.parseInt(hostPort[1]);
        }
        SSLContext context = SSLContext.getInstance(System.getProperty("nsx.tls.version", "TLSv1.2"));
        // Passing only the recording trust manager means every certificate decision in this
        // handshake goes through it.
        context.init(null, new TrustManager[] {tm}, null);

        SSLSocketFactory factory = context.getSocketFactory();

        System.out.println("Opening connection to " + host + ":" + port + "...");

        SSLSocket socket = (SSLSocket) factory.createSocket(host, port);

        // A 10-second read timeout keeps the handshake from blocking indefinitely on a server that
        // does not respond.
        socket.setSoTimeout(10000);
        setEnabledCipherSuitesAndProtocols(socket);

        try {
            socket.startHandshake();

            final X509Certificate[] chain = tm.chain;
            if ((chain != null) && (chain.length > 0) && (chain[0] != null)) {
                // The chain has already passed the trust check, so this step checks only that the
                // certificate matches the host name; a mismatch throws SSLException.
                SSLConnectionSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(host, chain[0]); // Returns void - exception thrown on failure
            }

        } finally {
            // The socket is closed in every case, because only the recorded chain is needed after
            // the handshake.
            socket.close();
        }
    }

    private static void setEnabledCipherSuitesAndProtocols(SSLSocket sslSocket) {
        String enabledProtocols = System.getProperty("https.protocols", "TLSv1.1,TLSv1.2");
        log.debug("Enabling https protocols : " + enabledProtocols);
        // Enable only the configured https protocols
        sslSocket.setEnabledProtocols(enabledProtocols.split(","));

        boolean fipsMode = Boolean.getBoolean("nsx.fipsmode");
        String[] enabledCipherSuites =  null;

        // Outside FIPS mode the socket keeps the provider's default cipher suites; only the
        // protocol list is restricted.
        if (fipsMode) {
            // FIPS CipherSuites
            String httpsCipherSuites = System.getProperty("https.cipherSuites", "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384," +
                     "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA," +
                     "TLS_ECDH_RSA_WITH_AES_256_CBC_SHA,TLS_RSA_WITH_AES_256_CBC_SHA,TLS_RSA_WITH_AES_128_CBC_SHA,TLS_RSA_WITH_3DES_EDE_CBC_SHA," +
                     "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384,TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384");
            log.debug("Enabling FIPS mode cipher suites on socket. Ciphere suite : " + httpsCipherSuites);
            enabledCipherSuites = httpsCipherSuites.split(",");
            sslSocket.setEnabledCipherSuites(enabledCipherSuites);
        }
    }

    /**
     * @param chain
     * @throws Exception
     */
    private static void displayChain(X509Certificate[] chain) throws Exception {
        if (chain == null) {
            System.out.println("Could not obtain server certificate chain");
            return;
        }

        System.out.println();
        System.out.println("Server sent " + chain.length + " certificate(s):");
        System.out.println();
        // Reusing each digest across the loop works because digest() resets it after every call.
        MessageDigest sha1 = MessageDigest.getInstance("SHA1");
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        for (int i = 0; i < chain.length; i++) {
            X509Certificate cert = chain[i];
            System.out.println(" " + (i + 1) + " Subject " +
                    cert.getSubjectDN());
            System.out.println("   Issuer  " + cert.getIssuerDN());
            sha1.update(cert.getEncoded());
            System.out.println("   sha1    " +
                AddedTrustManager.toHexString(sha1.digest()));
            md5.update(cert.getEncoded());
            System.out.println("   md5     " +
                AddedTrustManager.toHexString(md5.digest()));
            System.out.println(cert.toString());
            System.out.println();
        }
    }

    /**
     * Unlike verifyCert, an SSL failure is printed rather than rethrown, and the chain is
     * displayed in both outcomes; exceptions other than SSLException still propagate.
     */
    public static void checkCert(String target)
        throws Exception {
        SavingTrustManager tm = getTrustManager();

        try {
            System.out.println("Starting SSL handshake...");
            doHandshake(target, tm);
            System.out.println();
            System.out.println("No errors, certificate is already trusted");
        } catch (SSLException e) {
            System.out.println();
            e.printStackTrace(System.out);
        }

        X509Certificate[] chain = tm.chain;
        displayChain(chain);
    }

    /**
     * Records the chain seen during checkServerTrusted before handing it to the wrapped default
     * manager, so the chain is kept even when validation fails. The client-side and issuer methods
     * throw because this manager is only used to check servers.
     */
    private static class SavingTrustManager implements X509TrustManager {

        private final X509TrustManager tm;
        private X509Certificate[] chain;

        SavingTrustManager(X509TrustManager tm) {
            this.tm = tm;
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
            // Each handshake overwrites the stored chain, so it reflects only the most recent
            // check.
            this.chain = chain;
            tm.checkServerTrusted(chain, authType);
        }
    }

}
