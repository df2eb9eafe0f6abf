package com.vmware.vshield.vsm.messaging.rabbitmq;

/**
 * The configure, write and read permissions of an account, as the management API reads and writes them.
 */
public class Permissions {

    private String configure;
    private String write;
    private String read;

    public Permissions() {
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
