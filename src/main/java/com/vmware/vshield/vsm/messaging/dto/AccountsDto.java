/*
 * Serializable XStream bean wrapping a list of accounts under element messagingAccounts.
 */
package com.vmware.vshield.vsm.messaging.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.io.Serializable;
import java.util.List;

/**
 * The accounts of the messaging system.
 */
@XStreamAlias("messagingAccounts")
public class AccountsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Implicit, so each account is written directly inside messagingAccounts with no wrapper
     * element for the list.
     */
    @XStreamImplicit
    private List<AccountDto> accounts;

    public AccountsDto() {
    }

    /**
     * Keeps the given list itself rather than a copy.
     */
    public AccountsDto(List<AccountDto> accounts) {
        this.accounts = accounts;
    }

    public List<AccountDto> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountDto> accounts) {
        this.accounts = accounts;
    }
}
