/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): a server response arrived.
 */
package com.jscape.filetransfer;

public class FileTransferResponseEvent extends FileTransferEvent {

    public FileTransferResponseEvent(FileTransfer source, String path) {
        super(source, path);
    }
}
