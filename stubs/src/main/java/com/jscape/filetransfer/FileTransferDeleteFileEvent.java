/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): a remote file was deleted.
 */
package com.jscape.filetransfer;

public class FileTransferDeleteFileEvent extends FileTransferEvent {

    public FileTransferDeleteFileEvent(FileTransfer source, String path) {
        super(source, path);
    }
}
