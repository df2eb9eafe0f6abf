/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): the
 * client side of the Diffie-Hellman group exchange, with its digest (SHA256, SHA384, ...) and the
 * security provider asked for.
 */
package com.jscape.inet.ssh.protocol.v2.transport.keyexchange;

public class DiffieHellmanGroupClientKeyExchange {

    private final String digest;
    private final String provider;

    private DiffieHellmanGroupClientKeyExchange(String digest, String provider) {
        this.digest = digest;
        this.provider = provider;
    }

    public static DiffieHellmanGroupClientKeyExchange defaultExchange(String digest, String provider) {
        return new DiffieHellmanGroupClientKeyExchange(digest, provider);
    }

    public String getDigest() {
        return digest;
    }

    public String getProvider() {
        return provider;
    }
}
