/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): what
 * the FTP and SFTP clients share: listeners, the local directory, uploads of several files with
 * their progress, and aborting them.
 */
package com.jscape.filetransfer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

abstract class AbstractFileTransfer implements FileTransfer {

    private final List<FileTransferListener> listeners = new CopyOnWriteArrayList<FileTransferListener>();
    private File localDir = new File(".");
    private volatile boolean aborted;

    @Override
    public void addFileTransferListener(FileTransferListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setLocalDir(File dir) {
        this.localDir = dir;
    }

    @Override
    public void abortUploadThreads() {
        aborted = true;
    }

    @Override
    public void mupload(Enumeration<String> fileNames) throws FileTransferException {
        aborted = false;
        while (fileNames.hasMoreElements()) {
            final String name = fileNames.nextElement();
            final File file = new File(localDir, name);
            final long total = file.length();
            try (InputStream in = new FilterInputStream(new FileInputStream(file)) {
                private long sent;

                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    if (aborted) {
                        throw new IOException("upload of " + name + " aborted");
                    }
                    int n = super.read(b, off, len);
                    if (n > 0) {
                        sent += n;
                        fireProgress(name, sent, total);
                    }
                    return n;
                }

                @Override
                public int read() throws IOException {
                    byte[] one = new byte[1];
                    return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
                }
            }) {
                store(file.getName(), in);
            } catch (IOException e) {
                throw new FileTransferException("Upload of " + file + " failed: " + e.getMessage(), e);
            }
            for (FileTransferListener l : listeners) {
                l.upload(new FileTransferUploadEvent(this, name));
            }
        }
    }

    @Override
    public void makeDirRecursive(String dir) throws FileTransferException {
        String path = dir.startsWith("/") ? "/" : "";
        for (String part : dir.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            path = path + part;
            if (!exists(path)) {
                makeDir(path);
                for (FileTransferListener l : listeners) {
                    l.createDir(new FileTransferCreateDirEvent(this, path));
                }
            }
            path = path + "/";
        }
    }

    @Override
    public void setDir(String dir) throws FileTransferException {
        changeDir(dir);
        for (FileTransferListener l : listeners) {
            l.changeDir(new FileTransferChangeDirEvent(this, dir));
        }
    }

    protected void fireConnected(String host) {
        for (FileTransferListener l : listeners) {
            l.connected(new FileTransferConnectedEvent(this, host));
        }
    }

    protected void fireDisconnected(String host) {
        for (FileTransferListener l : listeners) {
            l.disconnected(new FileTransferDisconnectedEvent(this, host));
        }
    }

    private void fireProgress(String name, long sent, long total) {
        for (FileTransferListener l : listeners) {
            l.progress(new FileTransferProgressEvent(this, name, sent, total));
        }
    }

    /** Writes the stream to the named file of the current remote directory. */
    protected abstract void store(String name, InputStream in) throws IOException, FileTransferException;

    protected abstract boolean exists(String dir) throws FileTransferException;

    protected abstract void makeDir(String dir) throws FileTransferException;

    protected abstract void changeDir(String dir) throws FileTransferException;
}
