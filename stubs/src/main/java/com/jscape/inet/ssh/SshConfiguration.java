/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): the
 * algorithms an SSH client offers: key exchanges, ciphers, MACs and compressions.
 */
package com.jscape.inet.ssh;

import com.jscape.inet.ssh.protocol.v2.marshaling.algorithms.ComponentCompressionFactory;
import com.jscape.inet.ssh.protocol.v2.marshaling.algorithms.JceEncryptionFactory;
import com.jscape.inet.ssh.protocol.v2.marshaling.algorithms.JceMacFactory;
import com.jscape.inet.ssh.protocol.v2.transport.keyexchange.ComponentClientKeyExchangeFactory;

public class SshConfiguration {

    public final ComponentClientKeyExchangeFactory keyExchangeFactory;
    public final JceEncryptionFactory encryptionFactory;
    public final JceMacFactory macFactory;
    public final ComponentCompressionFactory compressionFactory;

    private SshConfiguration(ComponentClientKeyExchangeFactory keyExchangeFactory,
            JceEncryptionFactory encryptionFactory, JceMacFactory macFactory,
            ComponentCompressionFactory compressionFactory) {
        this.keyExchangeFactory = keyExchangeFactory;
        this.encryptionFactory = encryptionFactory;
        this.macFactory = macFactory;
        this.compressionFactory = compressionFactory;
    }

    public static SshConfiguration configurationFor(ComponentClientKeyExchangeFactory keyExchangeFactory,
            JceEncryptionFactory encryptionFactory, JceMacFactory macFactory,
            ComponentCompressionFactory compressionFactory) {
        return new SshConfiguration(keyExchangeFactory, encryptionFactory, macFactory, compressionFactory);
    }
}
