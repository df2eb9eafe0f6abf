/*
 * Uploads local files to an FTP or SFTP server and checks connection settings, reporting each
 * detected failure as FtpSftpException. In upload, getFileTransferObject connects, enters or
 * creates the backup directory and sets the local directory; uploadFile then sends the files and
 * disconnect closes the session. Both upload and isValidFTPSettings go through
 * getFtpTransferClient, which picks the protocol, connects in passive binary mode and fails if no
 * connection results. isValidFTPSettings checks the fields first, then proves them by connecting
 * and disconnecting at once. Only constants and a static logger are shared; no per-call state is
 * kept.
 */
package com.vmware.vshield.vsm.ftp.utils;

import com.jscape.filetransfer.FileTransfer;
import com.jscape.filetransfer.FileTransferException;
import com.jscape.filetransfer.FtpTransfer;
import com.jscape.filetransfer.SftpFileTransfer;
import com.jscape.inet.sftp.SftpConfiguration;
import com.jscape.inet.ssh.SshConfiguration;
import com.jscape.inet.ssh.protocol.v2.marshaling.algorithms.ComponentCompressionFactory;
import com.jscape.inet.ssh.protocol.v2.marshaling.algorithms.Compressions;
import com.jscape.inet.ssh.protocol.v2.marshaling.algorithms.JceEncryptionFactory;
import com.jscape.inet.ssh.protocol.v2.marshaling.algorithms.JceEncryptions;
import com.jscape.inet.ssh.protocol.v2.marshaling.algorithms.JceMacFactory;
import com.jscape.inet.ssh.protocol.v2.transport.keyexchange.ComponentClientKeyExchangeFactory;
import com.jscape.inet.ssh.protocol.v2.transport.keyexchange.DiffieHellmanGroupClientKeyExchange;
import com.jscape.inet.ssh.util.SshParameters;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.techsupport.model.FtpSettings;

import java.io.File;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * The FtpSftpUtils class performs FTP/SFTP operations.
 *
 */
@Component
public class FtpSftpUtils {

    /**
     * These field-name constants are passed as the argument of an INVALID_FTP_SETTINGS error to
     * name the rejected setting; this one is used when the settings object itself is null.
     */
    private static final String NO_FTP_PATAMETERS = "No FTP Patameters";

    private static final String USERNAME = "Username";

    private static final String TRANSFER_PROTOCOL = "TransferProtocol";

    private static final String PORT = "Port";

    private static final String HOST_NAME_IP_ADDRESS = "HostNameIPAddress";

    private static Logger logger = Logger.getLogger();

    /**
     * Uploads the given files to the user specified FTP/SFTP server with specified destination directory.
     */
    public void upload(FtpSettings ftpSettings, String localDir, List<String> files,
            boolean isBinaryFile) {

        // A failure while connecting or entering the backup directory throws here, before any file
        // is sent.
        FileTransfer ftpTransfer = getFileTransferObject(ftpSettings, localDir);

        // mupload takes an Enumeration, so the list is wrapped; an empty list still connects and
        // disconnects.
        uploadFile(ftpTransfer, Collections.enumeration(files));

        // disconnect only logs a close error, so a completed upload is not turned into a failure
        // by it.
        disconnect(ftpTransfer);
    }

    /**
     * Public so a caller can hold one connected client and call uploadFile and disconnect itself;
     * that caller then owns the connection and must close it.
     */
    public FileTransfer getFileTransferObject(FtpSettings ftpSettings, String localDir) {
        FileTransfer ftpTransfer = getFtpTransferClient(ftpSettings);
        // A null or empty backup directory leaves the server's starting directory in place;
        // otherwise a missing directory is created.
        setFtpDirectory(ftpTransfer, ftpSettings.getBackupDirectory(), true);
        ftpTransfer.setLocalDir(new File(localDir));
        return ftpTransfer;
    }

    // Returns a connected client in binary transfer mode.
    private FileTransfer getFtpTransferClient(FtpSettings ftpSettings) {
        return getFtpTransferClient(ftpSettings, true);
    }

    // Creates and connects a client for the configured transfer protocol.
    private FileTransfer getFtpTransferClient(FtpSettings ftpSettings, boolean isBinaryFile) {

        String ftpServer;
        String username;
        String password;
        int port;
        String protocol;

        // Upper-casing makes the match case-insensitive, so "sftp" works; the protocol must be
        // non-null here, which isValidFTPSettings checks before its own call.
        protocol = ftpSettings.getTransferProtocol().toUpperCase();
        ftpServer = ftpSettings.getHostNameIPAddress();
        username = ftpSettings.getUserName();
        password = ftpSettings.getPassword();
        port = ftpSettings.getPort();

        FileTransfer transfer = null;

        // A String switch compares with equals, so only FTP or SFTP after upper-casing match; a
        // value such as FTPS falls to the default branch.
        switch (protocol) {
        case "FTP":
            transfer = new FtpTransfer(ftpServer, username, password, port);
            ((FtpTransfer) transfer).setUseEPRT(false);
            ((FtpTransfer) transfer).setUseEPSV(true);
            break;

        case "SFTP":
            // Password authentication with the configured host, port and user name.
            SshParameters sshParameters = new SshParameters(ftpServer, port, username, password);

            // Limits the SSH handshake to Diffie-Hellman group exchange with SHA-256 or SHA-384,
            // AES-128/192/256 in CBC or CTR mode, HMAC-SHA2-256 or -384 and every compression the
            // library lists, all through the provider named BCFIPS. A server sharing none of the
            // offered algorithms fails to connect, which the catch below detects by its message.
            SshConfiguration sshConfig = SshConfiguration
                    .configurationFor(new ComponentClientKeyExchangeFactory(
                            new ComponentClientKeyExchangeFactory.Entry[] {
                                    new ComponentClientKeyExchangeFactory.Entry(
                                            "diffie-hellman-group-exchange-sha256",
                                            DiffieHellmanGroupClientKeyExchange.defaultExchange(
                                                    "SHA256", "BCFIPS")),
                                    new ComponentClientKeyExchangeFactory.Entry(
                                            "diffie-hellman-group-exchange-sha384",
                                            DiffieHellmanGroupClientKeyExchange.defaultExchange(
                                                    "SHA384", "BCFIPS")) }), new JceEncryptionFactory(
                                    new JceEncryptionFactory.Entry[] {
                                            new JceEncryptionFactory.Entry(
                                                    JceEncryptions.AES128_CBC.name,
                                                    "AES/CBC/NoPadding", "BCFIPS",
                                                    JceEncryptions.AES128_CBC.blockLength,
                                                    JceEncryptions.AES128_CBC.keyLength),
                                            new JceEncryptionFactory.Entry(
                                                    JceEncryptions.AES128_CTR.name,
                                                    "AES/CTR/NoPadding", "BCFIPS",
                                                    JceEncryptions.AES128_CTR.blockLength,
                                                    JceEncryptions.AES128_CTR.keyLength),
                                            new JceEncryptionFactory.Entry(
                                                    JceEncryptions.AES192_CBC.name,
                                                    "AES/CBC/NoPadding", "BCFIPS",
                                                    JceEncryptions.AES192_CBC.blockLength,
                                                    JceEncryptions.AES192_CBC.keyLength),
                                            new JceEncryptionFactory.Entry(
                                                    JceEncryptions.AES192_CTR.name,
                                                    "AES/CTR/NoPadding", "BCFIPS",
                                                    JceEncryptions.AES192_CTR.blockLength,
                                                    JceEncryptions.AES192_CTR.keyLength),
                                            new JceEncryptionFactory.Entry(
                                                    JceEncryptions.AES256_CBC.name,
                                                    "AES/CBC/NoPadding", "BCFIPS",
                                                    JceEncryptions.AES256_CBC.blockLength,
                                                    JceEncryptions.AES256_CBC.keyLength),
                                            new JceEncryptionFactory.Entry(
                                                    JceEncryptions.AES256_CTR.name,
                                                    "AES/CTR/NoPadding", "BCFIPS",
                                                    JceEncryptions.AES256_CTR.blockLength,
                                                    JceEncryptions.AES256_CTR.keyLength) }),
                            new JceMacFactory(new JceMacFactory.Entry[] {
                                    new JceMacFactory.Entry("hmac-sha2-256", "HMACSHA256", "BCFIPS",
                                            32, 32),
                                    new JceMacFactory.Entry("hmac-sha2-384", "HMACSHA384", "BCFIPS",
                                            48, 48) }), new ComponentCompressionFactory(
                                    Compressions.ALL));

            SftpConfiguration sftpConfiguration = new SftpConfiguration(sshConfig, true);

            // Logs at debug level the cipher list this configuration offers.
            logger.debug("Encrytions : {}",
                    sftpConfiguration.sshConfiguration.encryptionFactory.encryptions());

            transfer = new SftpFileTransfer(sshParameters, sftpConfiguration);
            break;

        default:
            logger.error("Invalid FTP Parameter : Unsupported transfer protocol {}", protocol);
            // The message is null and the field name is the argument, the same form the settings
            // checks use.
            throw new FtpSftpException(ErrorCode.INVALID_FTP_SETTINGS, null, TRANSFER_PROTOCOL);
        }
        try {
            // Passive mode is chosen before connecting; the transfer type is set only once connect
            // has returned.
            transfer.setPassive(true);
            transfer.connect();
            if (isBinaryFile) {
                transfer.setBinary();
            }
            else {
                transfer.setAscii();
            }
            // A connect that returns without an exception but leaves the client unconnected is
            // logged as misconfiguration and raised as UNABLE_TO_CONNECT_FTP.
            if (!transfer.isConnected()) {
                logger.error("Unable to connect to server {} at {}, because of misconfiguration.\n"
                        + "Please follow goo.gl/NHaot2 to configure SFtp server properly.",
                        ftpServer, port);
                throw new FtpSftpException(ErrorCode.UNABLE_TO_CONNECT_FTP, null, ftpServer, port);
            }
        }
        catch (FileTransferException e) {
            // The message text separates an algorithm mismatch from bad host details or
            // credentials; the two only log differently and both throw UNABLE_TO_CONNECT_FTP with
            // server and port.
            if (e.getMessage() != null && e.getMessage().contains("Common algorithms not found")) {
                logger.error(
                        e,
                        "Unable to connect to server {} at {}, because of misconfiguration.\n"
                                + "Please follow goo.gl/NHaot2 to configure SFtp server properly.",
                        ftpServer, port);
            }
            else {
                logger.error(
                        e,
                        "Unable to connect to server {} at {}.\n"
                                + "Either server details are invalid or invalid credentials are presented.",
                        ftpServer, port);
            }
            throw new FtpSftpException(ErrorCode.UNABLE_TO_CONNECT_FTP, null, ftpServer, port);

        }

        return transfer;
    }

    /**
     * Enters dir; if that fails and creation is allowed, creates it with all parents and tries
     * once more. A null or empty dir does nothing.
     */
    private void setFtpDirectory(FileTransfer ftpTransfer, String dir, boolean createDirIfNotPresent) {
        if (!StringUtils.hasLength(dir)) {
            return;
        }
        try {
            ftpTransfer.setDir(dir);
        }
        catch (FileTransferException e) {
            logger.error(e, "Error while setting current directory to {}", dir);
            // Without permission to create, the first setDir failure is final.
            if (!createDirIfNotPresent) {
                logger.error("Error while setting current directory to {}", dir);
                throw new FtpSftpException(ErrorCode.INVALID_FTP_DIRECTORY,
                        "Error while setting current directory to {}", dir);
            }
            try {
                ftpTransfer.makeDirRecursive(dir);
            }
            catch (FileTransferException e1) {
                logger.error(e1, "Error while creating directory {}", dir);
                throw new FtpSftpException(ErrorCode.INVALID_FTP_DIRECTORY,
                        "Invalid directory or no permissions for {}", dir);
            }
            // A second setDir after creation confirms the new directory can be entered; failing
            // here is reported as INVALID_FTP_DIRECTORY like the first.
            try {
                ftpTransfer.setDir(dir);
            }
            catch (FileTransferException e1) {
                logger.error(e, "Error while setting current directory to {}", dir);
                throw new FtpSftpException(ErrorCode.INVALID_FTP_DIRECTORY,
                        "Error while setting current directory to {}", dir);
            }
        }
    }

    /**
     * Each FileTransferException from mupload becomes FTP_FAILED_LOW_SPACE whatever its cause,
     * with a message naming space, permissions or connectivity; closing the connection is left to
     * the caller.
     */
    public void uploadFile(FileTransfer ftpTransfer, Enumeration<String> fileNames) {
        try {
            ftpTransfer.mupload(fileNames);
        }
        catch (FileTransferException e) {
            logger.error(e,
                    "File upload action aborted due to insufficient storage or invalid file name(s)");
            throw new FtpSftpException(
                    ErrorCode.FTP_FAILED_LOW_SPACE,
                    null,
                    "File upload action aborted due to insufficient space, incorrect permission or connectivity issues.");
        }
    }

    /**
     * A FileTransferException on close is logged and not rethrown, so this can run in cleanup
     * without masking an earlier result.
     */
    public void disconnect(FileTransfer ftpTransfer) {
        try {
            ftpTransfer.disconnect();
        }
        catch (FileTransferException e) {
            logger.error(e, "Exception occurred while disconnecting from FTP server");
        }
    }

    /**
     * Returns normally for usable settings and throws FtpSftpException otherwise. Checks run in
     * order and only the first bad field is reported: a blank host with port -1 reports
     * HostNameIPAddress. Port 0 passes, the password is not checked, and an unknown protocol is
     * only rejected once getFtpTransferClient runs.
     */
    public void isValidFTPSettings(FtpSettings ftpSettings) {

        if (ftpSettings == null) {
            throw new FtpSftpException(ErrorCode.INVALID_FTP_SETTINGS, null, NO_FTP_PATAMETERS);
        }

        // trim rejects whitespace-only values as well as empty ones.
        if (ftpSettings.getHostNameIPAddress() == null
                || ftpSettings.getHostNameIPAddress().trim().length() == 0) {
            logger.error("Invalid FTP Parameter : Host/IP cannot be null");
            throw new FtpSftpException(ErrorCode.INVALID_FTP_SETTINGS, null, HOST_NAME_IP_ADDRESS);
        }
        if (ftpSettings.getPort() < 0) {
            logger.error("Invalid FTP Parameter : Port cannot less than 0");
            throw new FtpSftpException(ErrorCode.INVALID_FTP_SETTINGS, null, PORT);
        }
        if (ftpSettings.getTransferProtocol() == null
                || ftpSettings.getTransferProtocol().trim().length() == 0) {
            logger.error("Invalid FTP Parameter : Transfer protocol cannot be null");
            throw new FtpSftpException(ErrorCode.INVALID_FTP_SETTINGS, null, TRANSFER_PROTOCOL);
        }
        if (ftpSettings.getUserName() == null || ftpSettings.getUserName().trim().length() == 0) {
            logger.error("Invalid FTP Parameter : Username cannot be null");
            throw new FtpSftpException(ErrorCode.INVALID_FTP_SETTINGS, null, USERNAME);
        }

        // A real connection proves host, port, protocol and credentials together; a connection
        // failure throws from inside getFtpTransferClient.
        FileTransfer ftpTransfer = getFtpTransferClient(ftpSettings);

        if (ftpTransfer == null) {
            logger.error("Invalid FTP Parameters {}" + ftpSettings);
            throw new FtpSftpException(ErrorCode.INVALID_FTP_SETTINGS, null, ftpSettings);
        }
        else {
            // The test connection is closed at once and no file is transferred.
            disconnect(ftpTransfer);
        }

    }

}
