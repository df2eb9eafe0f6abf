/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): the key
 * exchanges a client offers, by their SSH names, in order of preference.
 */
package com.jscape.inet.ssh.protocol.v2.transport.keyexchange;

import java.util.ArrayList;
import java.util.List;

public class ComponentClientKeyExchangeFactory {

    /** One key exchange: its SSH name and the exchange. */
    public static class Entry {
        public final String name;
        public final DiffieHellmanGroupClientKeyExchange exchange;

        public Entry(String name, DiffieHellmanGroupClientKeyExchange exchange) {
            this.name = name;
            this.exchange = exchange;
        }
    }

    private final Entry[] entries;

    public ComponentClientKeyExchangeFactory(Entry[] entries) {
        this.entries = entries;
    }

    public List<String> keyExchanges() {
        List<String> names = new ArrayList<String>();
        for (Entry e : entries) {
            names.add(e.name);
        }
        return names;
    }
}
