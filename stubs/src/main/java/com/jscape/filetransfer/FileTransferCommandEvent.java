/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): a command was sent.
 */
package com.jscape.filetransfer;

public class FileTransferCommandEvent extends FileTransferEvent {

    public FileTransferCommandEvent(FileTransfer source, String path) {
        super(source, path);
    }
}
