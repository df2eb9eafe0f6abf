/*
 * Plain holder of upload destination settings, read and written through direct accessors. Only the
 * port has a default; every other field starts null.
 */
package com.vmware.vshield.vsm.techsupport.model;

/**
 * Where a tech support bundle is uploaded: protocol (FTP or SFTP), server, port, user, password and directory.
 */
public class FtpSettings {

    /**
     * Free text: nothing here checks it against FTP or SFTP, so any string is accepted.
     */
    private String transferProtocol;
    private String hostNameIPAddress;
    /**
     * Defaults to 21, the standard FTP control port. A caller choosing SFTP, whose standard port
     * is 22, must set the port itself, since changing transferProtocol does not change this field.
     */
    private int port = 21;
    private String userName;
    private String password;
    private String backupDirectory;

    public String getTransferProtocol() {
        return transferProtocol;
    }

    public void setTransferProtocol(String transferProtocol) {
        this.transferProtocol = transferProtocol;
    }

    public String getHostNameIPAddress() {
        return hostNameIPAddress;
    }

    public void setHostNameIPAddress(String hostNameIPAddress) {
        this.hostNameIPAddress = hostNameIPAddress;
    }

    public int getPort() {
        return port;
    }

    /**
     * Accepts any int; no check against the 1 to 65535 port range is made here.
     */
    public void setPort(int port) {
        this.port = port;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        // Kept and returned exactly as set, with no encoding or masking in this class.
        this.password = password;
    }

    public String getBackupDirectory() {
        return backupDirectory;
    }

    public void setBackupDirectory(String backupDirectory) {
        this.backupDirectory = backupDirectory;
    }
}
