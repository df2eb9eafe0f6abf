/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): a
 * failed file transfer operation.
 */
package com.jscape.filetransfer;

public class FileTransferException extends Exception {

    private static final long serialVersionUID = 1L;

    public FileTransferException(String message) {
        super(message);
    }

    public FileTransferException(String message, Throwable cause) {
        super(message, cause);
    }
}
