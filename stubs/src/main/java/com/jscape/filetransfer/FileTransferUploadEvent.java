/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): a file was uploaded.
 */
package com.jscape.filetransfer;

public class FileTransferUploadEvent extends FileTransferEvent {

    public FileTransferUploadEvent(FileTransfer source, String path) {
        super(source, path);
    }
}
