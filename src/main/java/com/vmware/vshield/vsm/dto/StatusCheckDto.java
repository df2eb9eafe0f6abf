/*
 * Serialises as check and reports one status check on an object: the check and its module, the
 * outcome, whether a failure may be overruled, and any failure messages.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * One status check on an object: the check and its module, the status, whether a failure may be overruled, and failure messages.
 */
@XStreamAlias("check")
public class StatusCheckDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String moduleName;

    /**
     * Status is free text, and no set of values is enforced here.
     */
    private String status;

    /**
     * A primitive boolean, so it is false unless set.
     */
    private boolean overrule;

    /**
     * Null when the check produced no messages; it wraps the list in a MessagesDto element.
     */
    private MessagesDto messages;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Named getOverrule rather than isOverrule, so bean tools see the property overrule.
     */
    public boolean getOverrule() {
        return overrule;
    }

    public void setOverrule(boolean overrule) {
        this.overrule = overrule;
    }

    public MessagesDto getMessages() {
        return messages;
    }

    public void setMessages(MessagesDto messages) {
        this.messages = messages;
    }
}
