/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): progress of
 * an upload: bytes sent so far of the file's total.
 */
package com.jscape.filetransfer;

public class FileTransferProgressEvent extends FileTransferEvent {

    private final long bytes;
    private final long totalBytes;

    public FileTransferProgressEvent(FileTransfer source, String path, long bytes, long totalBytes) {
        super(source, path);
        this.bytes = bytes;
        this.totalBytes = totalBytes;
    }

    public long getBytes() {
        return bytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }
}
