/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): an event of
 * a transfer: its source and the file or directory it concerns.
 */
package com.jscape.filetransfer;

public class FileTransferEvent {

    private final FileTransfer source;
    private final String path;

    public FileTransferEvent(FileTransfer source, String path) {
        this.source = source;
        this.path = path;
    }

    public FileTransfer getSource() {
        return source;
    }

    public String getPath() {
        return path;
    }
}
