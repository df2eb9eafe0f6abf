/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): the client disconnected.
 */
package com.jscape.filetransfer;

public class FileTransferDisconnectedEvent extends FileTransferEvent {

    public FileTransferDisconnectedEvent(FileTransfer source, String path) {
        super(source, path);
    }
}
