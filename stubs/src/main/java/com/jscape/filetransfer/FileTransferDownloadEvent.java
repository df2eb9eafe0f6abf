/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): a file was downloaded.
 */
package com.jscape.filetransfer;

public class FileTransferDownloadEvent extends FileTransferEvent {

    public FileTransferDownloadEvent(FileTransfer source, String path) {
        super(source, path);
    }
}
