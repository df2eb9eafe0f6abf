/*
 * A plain mutable holder for a CLI command line, a timeout and a context string. Each stays null,
 * or zero for the timeout, until its setter is called.
 */
package com.vmware.vshield.vsm.vdn.cli.command.host.message;

public class CliRequest {

    private String cli;
    private long timeout;
    private String context;

    public String getCli() {
        return cli;
    }

    public void setCli(String cli) {
        this.cli = cli;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
