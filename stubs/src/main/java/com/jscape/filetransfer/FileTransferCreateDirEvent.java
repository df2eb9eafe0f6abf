/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): a remote directory was created.
 */
package com.jscape.filetransfer;

public class FileTransferCreateDirEvent extends FileTransferEvent {

    public FileTransferCreateDirEvent(FileTransfer source, String path) {
        super(source, path);
    }
}
