/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): the TLS handshake completed.
 */
package com.jscape.filetransfer;

public class FileTransferSslHandshakeEvent extends FileTransferEvent {

    public FileTransferSslHandshakeEvent(FileTransfer source, String path) {
        super(source, path);
    }
}
