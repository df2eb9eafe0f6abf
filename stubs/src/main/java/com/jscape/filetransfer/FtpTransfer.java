/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): a client
 * that transfers files over FTP (Apache Commons Net).
 */
package com.jscape.filetransfer;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

public class FtpTransfer extends AbstractFileTransfer {

    private final String host;
    private final String user;
    private final String password;
    private final int port;
    private final FTPClient client = new FTPClient();
    private boolean passive;
    private boolean connected;

    public FtpTransfer(String host, String user, String password, int port) {
        this.host = host;
        this.user = user;
        this.password = password;
        this.port = port;
    }

    /**
     * Whether active transfers announce the data port with EPRT; the client uses EPRT only for
     * IPv6 addresses, PORT otherwise, whatever is asked.
     */
    public void setUseEPRT(boolean useEPRT) {
    }

    /** Whether passive transfers ask for the data port with EPSV (else PASV). */
    public void setUseEPSV(boolean useEPSV) {
        client.setUseEPSVwithIPv4(useEPSV);
    }

    @Override
    public void setPassive(boolean passive) {
        this.passive = passive;
    }

    @Override
    public void connect() throws FileTransferException {
        try {
            client.connect(host, port);
            if (!client.login(user, password)) {
                client.disconnect();
                throw new FileTransferException("Login to " + host + " refused: " + client.getReplyString());
            }
            if (passive) {
                client.enterLocalPassiveMode();
            } else {
                client.enterLocalActiveMode();
            }
            connected = true;
            fireConnected(host);
        } catch (IOException e) {
            throw new FileTransferException("Cannot connect to " + host + ":" + port, e);
        }
    }

    @Override
    public boolean isConnected() {
        return connected && client.isConnected();
    }

    @Override
    public void setBinary() throws FileTransferException {
        fileType(FTP.BINARY_FILE_TYPE);
    }

    @Override
    public void setAscii() throws FileTransferException {
        fileType(FTP.ASCII_FILE_TYPE);
    }

    private void fileType(int type) throws FileTransferException {
        try {
            if (!client.setFileType(type)) {
                throw new FileTransferException(client.getReplyString());
            }
        } catch (IOException e) {
            throw new FileTransferException(e.getMessage(), e);
        }
    }

    @Override
    protected void store(String name, InputStream in) throws IOException, FileTransferException {
        if (!client.storeFile(name, in)) {
            throw new FileTransferException("Upload of " + name + " refused: " + client.getReplyString());
        }
    }

    @Override
    protected boolean exists(String dir) throws FileTransferException {
        try {
            String current = client.printWorkingDirectory();
            boolean found = client.changeWorkingDirectory(dir);
            client.changeWorkingDirectory(current);
            return found;
        } catch (IOException e) {
            throw new FileTransferException(e.getMessage(), e);
        }
    }

    @Override
    protected void makeDir(String dir) throws FileTransferException {
        try {
            if (!client.makeDirectory(dir)) {
                throw new FileTransferException("Cannot create " + dir + ": " + client.getReplyString());
            }
        } catch (IOException e) {
            throw new FileTransferException(e.getMessage(), e);
        }
    }

    @Override
    protected void changeDir(String dir) throws FileTransferException {
        try {
            if (!client.changeWorkingDirectory(dir)) {
                throw new FileTransferException("No directory " + dir + ": " + client.getReplyString());
            }
        } catch (IOException e) {
            throw new FileTransferException(e.getMessage(), e);
        }
    }

    @Override
    public void disconnect() throws FileTransferException {
        try {
            if (client.isConnected()) {
                client.logout();
                client.disconnect();
            }
            connected = false;
            fireDisconnected(host);
        } catch (IOException e) {
            throw new FileTransferException(e.getMessage(), e);
        }
    }
}
