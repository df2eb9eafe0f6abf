/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): what a
 * listener of a transfer is told.
 */
package com.jscape.filetransfer;

public interface FileTransferListener {

    void changeDir(FileTransferChangeDirEvent event);

    void commandSent(FileTransferCommandEvent event);

    void connected(FileTransferConnectedEvent event);

    void createDir(FileTransferCreateDirEvent event);

    void deleteDir(FileTransferDeleteDirEvent event);

    void deleteFile(FileTransferDeleteFileEvent event);

    void disconnected(FileTransferDisconnectedEvent event);

    void download(FileTransferDownloadEvent event);

    void progress(FileTransferProgressEvent event);

    void renameFile(FileTransferRenameFileEvent event);

    void responseReceived(FileTransferResponseEvent event);

    void sslHandshakeCompleted(FileTransferSslHandshakeEvent event);

    void upload(FileTransferUploadEvent event);
}
