/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): a remote directory was deleted.
 */
package com.jscape.filetransfer;

public class FileTransferDeleteDirEvent extends FileTransferEvent {

    public FileTransferDeleteDirEvent(FileTransfer source, String path) {
        super(source, path);
    }
}
