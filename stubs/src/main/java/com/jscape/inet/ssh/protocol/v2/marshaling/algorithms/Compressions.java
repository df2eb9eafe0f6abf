/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): the
 * compressions known by SSH name.
 */
package com.jscape.inet.ssh.protocol.v2.marshaling.algorithms;

public class Compressions {

    public static final String[] ALL = {"none", "zlib@openssh.com", "zlib"};
}
