/*
 * Describes one TCP option matched by a stateful rule as an XStream bean written as tcpOption,
 * with numeric type and length and a string value.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A TCP option a stateful rule matches.
 */
@XStreamAlias("tcpOption")
public class StatefulTcpOptionDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;

    private long revision;

    /**
     * The type and length are primitive ints that default to 0. Nothing checks that length agrees
     * with the size of the value.
     */
    private int type;

    private int length;

    /**
     * The value is kept as a string. This class does not parse or encode it.
     */
    private String value;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
