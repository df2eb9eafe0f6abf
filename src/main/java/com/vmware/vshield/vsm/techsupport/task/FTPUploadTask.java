/*
 * Callable that passes a list of file names, wrapped as an Enumeration, to FtpSftpUtils.uploadFile
 * together with the FileTransfer it was built with, so the upload can be submitted to an executor.
 * The call runs under the system_write security context.
 */
package com.vmware.vshield.vsm.techsupport.task;

import com.jscape.filetransfer.FileTransfer;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.ftp.utils.FtpSftpUtils;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Callable;

public class FTPUploadTask implements Callable<Void> {

    private static final String SYSTEM_WRITE = "system_write";

    private List<String> listOfFiles;

    private FileTransfer fileTransfer;

    private FtpSftpUtils ftpSftpUtils;

    public FTPUploadTask(List<String> listOfFiles, FtpSftpUtils ftpSftpUtils, FileTransfer fileTransfer) {
        this.listOfFiles = listOfFiles;
        this.ftpSftpUtils = ftpSftpUtils;
        this.fileTransfer = fileTransfer;
    }

    /**
     * This method Uploads the file to FTP/SFTP Server.
     */
    @SetSecurityContext(role = SYSTEM_WRITE)
    @Override
    public Void call() throws Exception {
        // Collections.enumeration walks the list through its iterator, so listOfFiles should not
        // be modified while the upload is running.
        Enumeration<String> files = Collections.enumeration(listOfFiles);
        ftpSftpUtils.uploadFile(fileTransfer, files);
        // Void has no other value than null; any exception from uploadFile propagates to whoever
        // reads the Future.
        return null;
    }
}
