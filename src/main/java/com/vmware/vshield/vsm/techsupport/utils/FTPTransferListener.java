/*
 * Listens for file transfer events from the jscape library and keeps only the byte counts from
 * progress events; every other callback is an empty no-op. A caller registers an instance on a
 * transfer and reads getTotalBytes and getTransfferedBytes to follow progress. Both values start
 * at zero and hold only the latest event's numbers, because each progress event overwrites them
 * rather than adding to them.
 */
package com.vmware.vshield.vsm.techsupport.utils;

import com.jscape.filetransfer.FileTransferChangeDirEvent;
import com.jscape.filetransfer.FileTransferCommandEvent;
import com.jscape.filetransfer.FileTransferConnectedEvent;
import com.jscape.filetransfer.FileTransferCreateDirEvent;
import com.jscape.filetransfer.FileTransferDeleteDirEvent;
import com.jscape.filetransfer.FileTransferDeleteFileEvent;
import com.jscape.filetransfer.FileTransferDisconnectedEvent;
import com.jscape.filetransfer.FileTransferDownloadEvent;
import com.jscape.filetransfer.FileTransferListener;
import com.jscape.filetransfer.FileTransferProgressEvent;
import com.jscape.filetransfer.FileTransferRenameFileEvent;
import com.jscape.filetransfer.FileTransferResponseEvent;
import com.jscape.filetransfer.FileTransferSslHandshakeEvent;
import com.jscape.filetransfer.FileTransferUploadEvent;
import com.vmware.nsx.logging.Logger;

/**
 * FTP listener class, records the progress of ftp transfers. Only progress
 * events are handled, the other events are ignored.
 *
 */
public class FTPTransferListener implements FileTransferListener {

    /**
     * Total size reported by the most recent progress event; stays zero until the first progress
     * event arrives.
     */
    private long totalBytes;
    /**
     * Byte count from the most recent progress event; it is replaced on every event, never summed,
     * so a caller polling it sees only the latest reported figure.
     */
    private long transfferedBytes;

    private static Logger logger = Logger.getLogger();

    @Override
    public void changeDir(FileTransferChangeDirEvent event) {
    }

    @Override
    public void commandSent(FileTransferCommandEvent event) {

    }

    @Override
    public void connected(FileTransferConnectedEvent event) {

    }

    @Override
    public void createDir(FileTransferCreateDirEvent event) {

    }

    @Override
    public void deleteDir(FileTransferDeleteDirEvent event) {

    }

    @Override
    public void deleteFile(FileTransferDeleteFileEvent event) {

    }

    @Override
    public void disconnected(FileTransferDisconnectedEvent event) {

    }

    @Override
    public void download(FileTransferDownloadEvent event) {
    }

    @Override
    public void progress(FileTransferProgressEvent event) {
        // Total is stored before the transferred count, so a reader may briefly see a new total
        // paired with the previous event's count.
        setTotalBytes(event.getTotalBytes());
        setTransfferedBytes(event.getBytes());
    }

    @Override
    public void renameFile(FileTransferRenameFileEvent event) {

    }

    @Override
    public void responseReceived(FileTransferResponseEvent event) {

    }

    @Override
    public void sslHandshakeCompleted(FileTransferSslHandshakeEvent event) {

    }

    @Override
    public void upload(FileTransferUploadEvent event) {
    }

    /**
     * Returns the stored value unchanged; there is no per-transfer reset, so a reused instance
     * reports the last transfer's numbers until a new progress event arrives.
     */
    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public long getTransfferedBytes() {
        return transfferedBytes;
    }

    public void setTransfferedBytes(long transfferedBytes) {
        this.transfferedBytes = transfferedBytes;
    }
}
