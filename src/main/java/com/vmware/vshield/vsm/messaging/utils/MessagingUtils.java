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

import com.vmware.vim.binding.impl.vim.option.OptionValueImpl;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.HostSystemVcOperations;
import com.vmware.vshield.vsm.messaging.model.ClientRegistrationResult;
import com.vmware.vshield.vsm.messaging.service.ConfigInfo;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Message header access and the connection settings of the messaging server: the address the
 * manager connects to, the address hosts are given to reach it, and its SSL certificate with the
 * thumbprints hosts check it by.
 */
@Component
public class MessagingUtils {

    /** Keys of the host's advanced settings that its messaging client reads its connection from */
    private static final String ESX_OPTION_PREFIX = "Messaging.";
    private static final String ESX_SERVER_HOST = ESX_OPTION_PREFIX + "ServerHost";
    private static final String ESX_SERVER_PORT = ESX_OPTION_PREFIX + "ServerPort";
    private static final String ESX_SERVER_VIRTUAL_HOST = ESX_OPTION_PREFIX + "ServerVirtualHost";
    private static final String ESX_SERVER_CERT_SHA1 = ESX_OPTION_PREFIX + "ServerSslCertSha1Base64";
    private static final String ESX_SERVER_CERT_SHA2 = ESX_OPTION_PREFIX + "ServerSslCertSha2Base64";
    private static final String ESX_CLIENT_ID = ESX_OPTION_PREFIX + "ClientId";
    private static final String ESX_PEER_NAME = ESX_OPTION_PREFIX + "PeerName";
    private static final String ESX_PEER_EXCHANGE = ESX_OPTION_PREFIX + "PeerExchange";
    private static final String ESX_VSM_EXCHANGE = ESX_OPTION_PREFIX + "VsmExchange";
    private static final String ESX_USER = ESX_OPTION_PREFIX + "User";
    private static final String ESX_PASSWORD_SALT = ESX_OPTION_PREFIX + "PasswordSalt";
    private static final String ESX_TOKEN = ESX_OPTION_PREFIX + "Token";

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private DefaultVcConnection defaultVcConnection;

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
     * Sets up the host's messaging client: the server it connects to (as the registration gave it,
     * with the thumbprints of the server's certificate), its client and exchanges, and its account
     * (user, the salt and token the host derives the account's password from).
     */
    public void setEsxMessagingConfig(ClientRegistrationResult result, String peerName, String hostId,
            String rmqUser, String passwordSalt, String token, String hostVersion) {
        String cert = result.getMessagingServerSslCert();
        updateEsxOptions(hostId, new OptionValue[] {
                new OptionValueImpl(ESX_SERVER_HOST, result.getMessagingServerHost()),
                new OptionValueImpl(ESX_SERVER_PORT, result.getMessagingServerPort()),
                new OptionValueImpl(ESX_SERVER_VIRTUAL_HOST, result.getMessagingServerVirtualHost()),
                new OptionValueImpl(ESX_SERVER_CERT_SHA1, getSha1Base64(cert)),
                new OptionValueImpl(ESX_SERVER_CERT_SHA2, getSha2Base64(cert)),
                new OptionValueImpl(ESX_CLIENT_ID, result.getClientId()),
                new OptionValueImpl(ESX_PEER_NAME, peerName),
                new OptionValueImpl(ESX_PEER_EXCHANGE, result.getPeerExchange()),
                new OptionValueImpl(ESX_VSM_EXCHANGE, result.getVsmExchange()),
                new OptionValueImpl(ESX_USER, rmqUser),
                new OptionValueImpl(ESX_PASSWORD_SALT, passwordSalt),
                new OptionValueImpl(ESX_TOKEN, token) });
    }

    /**
     * Points the host's messaging client at a changed server: its address and the thumbprints of
     * its certificate.
     */
    public void setEsxMessagingConfig(String hostId, ConfigInfo config) {
        updateEsxOptions(hostId, new OptionValue[] {
                new OptionValueImpl(ESX_SERVER_HOST, config.getMessagingServerHost()),
                new OptionValueImpl(ESX_SERVER_CERT_SHA1, config.getMessagingServerSslCertSha1Base64()),
                new OptionValueImpl(ESX_SERVER_CERT_SHA2, config.getMessagingServerSslCertSha2Base64()) });
    }

    /**
     * Writes the options to the host's advanced settings through the hypervisor manager.
     */
    private void updateEsxOptions(String hostId, OptionValue[] options) {
        HostSystem host = inventoryService.find(hostId, HostSystem.class);
        if (host == null) {
            throw new ObjectNotFoundException("HostSystem", hostId);
        }
        HostSystemVcOperations hostVcOps =
                (HostSystemVcOperations) host.getVcOperations(defaultVcConnection.getVcConnection());
        hostVcOps.updateOptionValues(options);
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
