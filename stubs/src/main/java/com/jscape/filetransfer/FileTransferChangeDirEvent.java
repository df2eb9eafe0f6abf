/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): the remote directory changed.
 */
package com.jscape.filetransfer;

public class FileTransferChangeDirEvent extends FileTransferEvent {

    public FileTransferChangeDirEvent(FileTransfer source, String path) {
        super(source, path);
    }
}
