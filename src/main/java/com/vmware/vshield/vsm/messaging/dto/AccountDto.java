/*
 * Serializable XStream bean for one messaging account, written as element messagingAccount with a
 * name, a password and nested tags.
 */
package com.vmware.vshield.vsm.messaging.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * An account of the messaging system; the password is only read, never sent back.
 */
@XStreamAlias("messagingAccount")
public class AccountDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String password;
    /**
     * Nested as a TagsDto, so its tags appear inside a tags element within the account.
     */
    private TagsDto tags;

    public AccountDto() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public TagsDto getTags() {
        return tags;
    }

    public void setTags(TagsDto tags) {
        this.tags = tags;
    }
}
