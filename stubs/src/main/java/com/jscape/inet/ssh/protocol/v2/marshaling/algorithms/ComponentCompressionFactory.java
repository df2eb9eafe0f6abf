/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): the
 * compressions a client offers, by SSH name.
 */
package com.jscape.inet.ssh.protocol.v2.marshaling.algorithms;

import java.util.Arrays;
import java.util.List;

public class ComponentCompressionFactory {

    private final String[] names;

    public ComponentCompressionFactory(String[] names) {
        this.names = names;
    }

    public List<String> compressions() {
        return Arrays.asList(names);
    }
}
