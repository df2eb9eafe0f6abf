/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): the
 * settings of an SFTP client: its SSH configuration and whether file times are kept.
 */
package com.jscape.inet.sftp;

import com.jscape.inet.ssh.SshConfiguration;

public class SftpConfiguration {

    public final SshConfiguration sshConfiguration;
    public final boolean preserveFileTimes;

    public SftpConfiguration(SshConfiguration sshConfiguration, boolean preserveFileTimes) {
        this.sshConfiguration = sshConfiguration;
        this.preserveFileTimes = preserveFileTimes;
    }
}
