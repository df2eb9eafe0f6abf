/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): the
 * ciphers a client offers, by SSH name, each with its JCE transformation and provider.
 */
package com.jscape.inet.ssh.protocol.v2.marshaling.algorithms;

import java.util.ArrayList;
import java.util.List;

public class JceEncryptionFactory {

    /** One cipher: SSH name, JCE transformation and provider, block and key lengths. */
    public static class Entry {
        public final String name;
        public final String transformation;
        public final String provider;
        public final int blockLength;
        public final int keyLength;

        public Entry(String name, String transformation, String provider, int blockLength, int keyLength) {
            this.name = name;
            this.transformation = transformation;
            this.provider = provider;
            this.blockLength = blockLength;
            this.keyLength = keyLength;
        }
    }

    private final Entry[] entries;

    public JceEncryptionFactory(Entry[] entries) {
        this.entries = entries;
    }

    /** The SSH names of the ciphers, in order of preference. */
    public List<String> encryptions() {
        List<String> names = new ArrayList<String>();
        for (Entry e : entries) {
            names.add(e.name);
        }
        return names;
    }
}
