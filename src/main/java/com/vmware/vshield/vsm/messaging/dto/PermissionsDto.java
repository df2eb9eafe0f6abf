/*
 * Serializable XStream bean, written as permissions, holding an account's configure, write and
 * read patterns.
 */
package com.vmware.vshield.vsm.messaging.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * The configure, write and read permissions (regular expressions) of a messaging system account.
 */
@XStreamAlias("permissions")
public class PermissionsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Like write and read, this is held as a plain String; this class neither compiles nor
     * validates the pattern.
     */
    private String configure;
    private String write;
    private String read;

    public PermissionsDto() {
    }

    public String getConfigure() {
        return configure;
    }

    public void setConfigure(String configure) {
        this.configure = configure;
    }

    public String getWrite() {
        return write;
    }

    public void setWrite(String write) {
        this.write = write;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }
}
