/*
 * Packet-type choices whose toString gives the lowercase text, which getPacketType reads back.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

public enum PacketType {
    ANY("any"), IPV4("ipv4"), IPV6("ipv6");

    String value;

    /**
     * Upper-cases the text and looks up the matching constant. Null or unknown input throws inside
     * the try and yields ANY; for example, "Ipv6" gives IPV6 and "foo" gives ANY.
     */
    public static PacketType getPacketType(String value) {
        PacketType packetType = null;
        try {
            packetType = PacketType.valueOf(value.toUpperCase());
        } catch (Exception e) {
            packetType = PacketType.ANY;
        }

        return packetType;
    }

    PacketType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
