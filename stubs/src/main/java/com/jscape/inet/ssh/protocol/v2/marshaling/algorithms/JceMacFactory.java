/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): the
 * message authentication codes a client offers, by SSH name, each with its JCE algorithm.
 */
package com.jscape.inet.ssh.protocol.v2.marshaling.algorithms;

import java.util.ArrayList;
import java.util.List;

public class JceMacFactory {

    /** One MAC: SSH name, JCE algorithm and provider, digest and key lengths. */
    public static class Entry {
        public final String name;
        public final String algorithm;
        public final String provider;
        public final int length;
        public final int keyLength;

        public Entry(String name, String algorithm, String provider, int length, int keyLength) {
            this.name = name;
            this.algorithm = algorithm;
            this.provider = provider;
            this.length = length;
            this.keyLength = keyLength;
        }
    }

    private final Entry[] entries;

    public JceMacFactory(Entry[] entries) {
        this.entries = entries;
    }

    public List<String> macs() {
        List<String> names = new ArrayList<String>();
        for (Entry e : entries) {
            names.add(e.name);
        }
        return names;
    }
}
