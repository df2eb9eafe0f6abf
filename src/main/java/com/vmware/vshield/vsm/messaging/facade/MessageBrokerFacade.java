/*
 * Reads, writes, lists and deletes broker accounts by user name, exchanging AccountDto objects
 * rather than the broker's Account model.
 */
package com.vmware.vshield.vsm.messaging.facade;

import com.vmware.vshield.vsm.messaging.dto.AccountDto;
import com.vmware.vshield.vsm.messaging.dto.AccountsDto;

public interface MessageBrokerFacade {
    public AccountDto getAccount(String username);

    public void setAccount(AccountDto accountDto);

    public AccountsDto getAccounts();

    public void deleteAccount(String username);
}
