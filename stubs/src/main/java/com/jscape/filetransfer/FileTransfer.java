/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): a client
 * that transfers files to a server (FTP or SFTP): it connects, moves to a remote directory (creating
 * it), uploads files of its local directory and tells its listeners how far it got.
 */
package com.jscape.filetransfer;

import java.io.File;
import java.util.Enumeration;

public interface FileTransfer {

    void addFileTransferListener(FileTransferListener listener);

    void setPassive(boolean passive);

    void connect() throws FileTransferException;

    boolean isConnected();

    void setBinary() throws FileTransferException;

    void setAscii() throws FileTransferException;

    void setLocalDir(File dir);

    /** Makes the remote directory the current one. */
    void setDir(String dir) throws FileTransferException;

    /** Creates the remote directory and its missing parents. */
    void makeDirRecursive(String dir) throws FileTransferException;

    /** Uploads the named files of the local directory into the current remote directory. */
    void mupload(Enumeration<String> fileNames) throws FileTransferException;

    /** Stops the uploads in progress: the running one fails. */
    void abortUploadThreads();

    void disconnect() throws FileTransferException;
}
