/*
 * A plain mutable holder for the answer to a CLI request: a context string, the result text and an
 * error text. Each stays null until its setter is called.
 */
package com.vmware.vshield.vsm.vdn.cli.command.host.message;

public class CliResponse {

    private String context;
    private String result;
    private String error;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
