/*
 * Serializable event that holds an id and a LiteralMap of data, both null until set. The data is
 * stored and returned without copying, and ReplyEvent extends this class.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;

import java.io.Serializable;

/**
 * An event and its data.
 */
public class Event implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private LiteralMap data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LiteralMap getData() {
        return data;
    }

    public void setData(LiteralMap data) {
        this.data = data;
    }
}
