/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): a remote file was renamed.
 */
package com.jscape.filetransfer;

public class FileTransferRenameFileEvent extends FileTransferEvent {

    public FileTransferRenameFileEvent(FileTransfer source, String path) {
        super(source, path);
    }
}
