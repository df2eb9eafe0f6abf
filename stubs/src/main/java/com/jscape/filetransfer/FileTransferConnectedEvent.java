/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): the client connected.
 */
package com.jscape.filetransfer;

public class FileTransferConnectedEvent extends FileTransferEvent {

    public FileTransferConnectedEvent(FileTransfer source, String path) {
        super(source, path);
    }
}
