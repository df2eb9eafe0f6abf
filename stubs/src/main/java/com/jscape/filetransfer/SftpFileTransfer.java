/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): a client
 * that transfers files over SFTP (JSch), offering the key exchanges, ciphers, MACs and compressions
 * of its configuration that JSch implements (the security provider named there is not used: JSch
 * takes the JCE's). As the library does unless told otherwise, the server's host key is accepted.
 */
package com.jscape.filetransfer;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;
import com.jscape.inet.sftp.SftpConfiguration;
import com.jscape.inet.ssh.SshConfiguration;
import com.jscape.inet.ssh.util.SshParameters;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SftpFileTransfer extends AbstractFileTransfer {

    private final SshParameters parameters;
    private final SftpConfiguration configuration;
    private Session session;
    private ChannelSftp channel;

    public SftpFileTransfer(SshParameters parameters, SftpConfiguration configuration) {
        this.parameters = parameters;
        this.configuration = configuration;
    }

    @Override
    public void setPassive(boolean passive) {
        // SFTP has one channel; there is no passive or active mode
    }

    @Override
    public void connect() throws FileTransferException {
        try {
            session = new JSch().getSession(parameters.getUsername(), parameters.getHost(), parameters.getPort());
            session.setPassword(parameters.getPassword());
            session.setConfig("StrictHostKeyChecking", "no");
            SshConfiguration ssh = configuration.sshConfiguration;
            offer("kex", ssh.keyExchangeFactory.keyExchanges());
            offer("cipher.c2s", ssh.encryptionFactory.encryptions());
            offer("cipher.s2c", ssh.encryptionFactory.encryptions());
            offer("mac.c2s", ssh.macFactory.macs());
            offer("mac.s2c", ssh.macFactory.macs());
            offer("compression.c2s", ssh.compressionFactory.compressions());
            offer("compression.s2c", ssh.compressionFactory.compressions());
            session.connect();
            channel = (ChannelSftp) session.openChannel("sftp");
            channel.connect();
            fireConnected(parameters.getHost());
        } catch (JSchException e) {
            throw new FileTransferException(e.getMessage(), e);
        }
    }

    /** Offers the named algorithms that JSch implements, in the given order. */
    private void offer(String key, List<String> names) {
        StringBuilder known = new StringBuilder();
        for (String name : names) {
            if (JSch.getConfig(name) != null) {
                known.append(known.length() == 0 ? "" : ",").append(name);
            }
        }
        if (known.length() > 0) {
            session.setConfig(key, known.toString());
        }
    }

    @Override
    public boolean isConnected() {
        return channel != null && channel.isConnected();
    }

    @Override
    public void setBinary() {
        // SFTP transfers bytes as they are
    }

    @Override
    public void setAscii() {
        // SFTP transfers bytes as they are
    }

    @Override
    protected void store(String name, InputStream in) throws IOException, FileTransferException {
        try {
            channel.put(in, name);
        } catch (SftpException e) {
            throw new FileTransferException("Upload of " + name + " failed: " + e.getMessage(), e);
        }
    }

    @Override
    protected boolean exists(String dir) {
        try {
            return channel.stat(dir).isDir();
        } catch (SftpException e) {
            return false;
        }
    }

    @Override
    protected void makeDir(String dir) throws FileTransferException {
        try {
            channel.mkdir(dir);
        } catch (SftpException e) {
            throw new FileTransferException("Cannot create " + dir + ": " + e.getMessage(), e);
        }
    }

    @Override
    protected void changeDir(String dir) throws FileTransferException {
        try {
            channel.cd(dir);
        } catch (SftpException e) {
            throw new FileTransferException("No directory " + dir + ": " + e.getMessage(), e);
        }
    }

    @Override
    public void disconnect() {
        if (channel != null) {
            channel.disconnect();
        }
        if (session != null) {
            session.disconnect();
        }
        fireDisconnected(parameters.getHost());
    }
}
