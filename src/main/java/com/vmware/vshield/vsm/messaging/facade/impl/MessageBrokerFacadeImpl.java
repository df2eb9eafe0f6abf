/*
 * Spring service that adapts MessageBrokerFacade onto MessageBrokerService. Each account travels
 * through MessagingDtoConverter, which joins tags into one comma-separated string on the way in
 * and splits it on the way out.
 */
package com.vmware.vshield.vsm.messaging.facade.impl;

import com.vmware.vshield.vsm.messaging.dto.AccountDto;
import com.vmware.vshield.vsm.messaging.dto.AccountsDto;
import com.vmware.vshield.vsm.messaging.facade.MessageBrokerFacade;
import com.vmware.vshield.vsm.messaging.rabbitmq.Account;
import com.vmware.vshield.vsm.messaging.service.MessageBrokerService;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MessageBrokerFacadeImpl implements MessageBrokerFacade {

    @Autowired
    private MessageBrokerService messageBrokerService;
    @Autowired
    private MessagingDtoConverter dtoConverter;


    @Override
    public AccountDto getAccount(String username) {
        // The returned DTO never carries a password, because toAccountDto copies only the name and
        // tags.
        return dtoConverter.toAccountDto(messageBrokerService.getAccount(username));
    }

    @Override
    public void setAccount(AccountDto account) {
        // The DTO's tag list is joined with commas into the single tags string the broker Account
        // holds.
        messageBrokerService.setAccount(dtoConverter.toAccount(account));
    }

    @Override
    public AccountsDto getAccounts() {
        Account[] resultArray = this.messageBrokerService.getAccounts();
        // A null array is kept as null rather than an empty list, so toAccountsDto also returns
        // null. Arrays.asList wraps the array as a fixed-size view instead of copying it.
        List<Account> result = resultArray == null ? null : Arrays.asList(resultArray);

        return dtoConverter.toAccountsDto(result);
    }

    @Override
    public void deleteAccount(String username) {
        // The user name goes straight to the service with no conversion.
        messageBrokerService.deleteAccount(username);
    }
}
