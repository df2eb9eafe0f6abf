/*
 * Builds a TechSupportBundleRequest that uploads over SFTP to a host on port 22. It converts the
 * request with TechSupportBundleDtoConverter and checks that the DTO's FTP settings keep the host
 * and the port.
 */
package com.vmware.vshield.vsm.techsupport.converter;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.techsupport.dto.TechSupportBundleRequestDto;
import com.vmware.vshield.vsm.techsupport.model.FtpSettings;
import com.vmware.vshield.vsm.techsupport.model.TechSupportBundleRequest;

import org.junit.Test;

/**
 * A stored tech support bundle request converts back to the request that was sent.
 */
public class TechSupportBundleDtoConverterTest {

    @Test
    public void storedRequestKeepsItsFtpSettings() {
        TechSupportBundleRequest request = new TechSupportBundleRequest();
        request.setUploadToFTP(true);
        FtpSettings ftp = new FtpSettings();
        ftp.setTransferProtocol("SFTP");
        ftp.setHostNameIPAddress("backup.example");
        ftp.setPort(22);
        request.setFtpSettings(ftp);

        // The converter is created directly, with nothing injected.
        TechSupportBundleRequestDto dto = new TechSupportBundleDtoConverter().toDto(request);

        assertEquals("backup.example", dto.getFtpSettings().getHostNameIPAddress());
        assertEquals(22, dto.getFtpSettings().getPort());
    }
}
