/*
 * Checks that FtpSftpUtils.isValidFTPSettings throws FtpSftpException for settings whose transfer
 * protocol is SCP, even though the host, port, user name and password are all filled in.
 */
package com.vmware.vshield.vsm.ftp.utils;

import com.vmware.vshield.vsm.techsupport.model.FtpSettings;

import org.junit.Test;

public class FtpSftpUtilsTest {

    @Test(expected = FtpSftpException.class)
    public void unsupportedTransferProtocolIsASettingsError() {
        FtpSettings ftpSettings = new FtpSettings();
        ftpSettings.setTransferProtocol("SCP");
        ftpSettings.setHostNameIPAddress("127.0.0.1");
        ftpSettings.setPort(22);
        ftpSettings.setUserName("backup");
        ftpSettings.setPassword("secret");

        new FtpSftpUtils().isValidFTPSettings(ftpSettings);
    }
}
