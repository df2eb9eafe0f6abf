package com.vmware.vshield.vsm.messaging.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Message header access and the connection settings of the messaging server: the address the
 * manager connects to, the address hosts are given to reach it, and its SSL certificate with the
 * thumbprints hosts check it by.
 */
@Component
public class MessagingUtils {

    @Value("#{configProperties['rabbitmq.server.host']}")
    private String messagingServerHost;

    @Value("#{configProperties['rabbitmq.server.port']}")
    private String messagingServerPort;

    @Value("#{configProperties['rabbitmq.server.virtualHost']}")
    private String messagingServerVirtualHost;

    @Value("#{configProperties['rabbitmq.server.remoteAccess.host']}")
    private String remoteAccessMessagingServerHost;

    @Value("#{configProperties['rabbitmq.server.remoteAccess.port']}")
    private String remoteAccessMessagingServerPort;

    @Value("#{configProperties['rabbitmq.server.ssl.certificateFile']}")
    private String messagingServerSslCertFile;

    /**
     * The value of a message header, or null when the message has no such header.
     */
    public Object getHeaderValue(Map<String, Object> headers, String headerName) {
        if (headers == null || headerName == null) {
            return null;
        }
        return headers.get(headerName);
    }

    public String getMessagingServerHost() {
        return messagingServerHost;
    }

    public String getMessagingServerPort() {
        return messagingServerPort;
    }

    public String getMessagingServerVirtualHost() {
        return messagingServerVirtualHost;
    }

    public String getRemoteAccessMessagingServerHost() {
        return remoteAccessMessagingServerHost;
    }

    public String getRemoteAccessMessagingServerPort() {
        return remoteAccessMessagingServerPort;
    }

    /**
     * The messaging server's certificate (PEM), read from its file; null when there is none.
     */
    public String getMessagingServerSslCert() {
        if (messagingServerSslCertFile == null || !Files.isReadable(Paths.get(messagingServerSslCertFile))) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(Paths.get(messagingServerSslCertFile)), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new IllegalStateException("Cannot read " + messagingServerSslCertFile, ex);
        }
    }

    public String getSha1Base64(String certificate) {
        return getThumbprintBase64(certificate, "SHA-1");
    }

    public String getSha2Base64(String certificate) {
        return getThumbprintBase64(certificate, "SHA-256");
    }

    /**
     * Base64 of the digest of the certificate's DER encoding.
     */
    private String getThumbprintBase64(String certificate, String algorithm) {
        if (certificate == null) {
            return null;
        }
        try {
            byte[] der = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificate.getBytes(StandardCharsets.UTF_8)))
                    .getEncoded();
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance(algorithm).digest(der));
        } catch (GeneralSecurityException ex) {
            throw new IllegalArgumentException("Not a certificate", ex);
        }
    }
}
