/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): the
 * ciphers known by SSH name, with their block and key lengths in bytes.
 */
package com.jscape.inet.ssh.protocol.v2.marshaling.algorithms;

public class JceEncryptions {

    public static final JceEncryptions AES128_CBC = new JceEncryptions("aes128-cbc", 16, 16);
    public static final JceEncryptions AES128_CTR = new JceEncryptions("aes128-ctr", 16, 16);
    public static final JceEncryptions AES192_CBC = new JceEncryptions("aes192-cbc", 16, 24);
    public static final JceEncryptions AES192_CTR = new JceEncryptions("aes192-ctr", 16, 24);
    public static final JceEncryptions AES256_CBC = new JceEncryptions("aes256-cbc", 16, 32);
    public static final JceEncryptions AES256_CTR = new JceEncryptions("aes256-ctr", 16, 32);

    public final String name;
    public final int blockLength;
    public final int keyLength;

    private JceEncryptions(String name, int blockLength, int keyLength) {
        this.name = name;
        this.blockLength = blockLength;
        this.keyLength = keyLength;
    }
}
