/*
 * Serves the collection endpoint /1.0/messaging/accounts, whose single GET handler returns the
 * facade's AccountsDto as the response body.
 */
package com.vmware.vshield.vsm.messaging.restcontroller;

import com.vmware.vshield.vsm.messaging.dto.AccountsDto;
import com.vmware.vshield.vsm.messaging.facade.MessageBrokerFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Get a list of RabbitMQ messaging accounts.
 *
 */
@Controller
@RequestMapping("/1.0/messaging/accounts")
public class AccountsController extends BaseRestController {
    @Autowired
    private MessageBrokerFacade messageBrokerFacade;
    
    /**
     * Get a list of RabbitMQ accounts
     */
    @RequestMapping(method = RequestMethod.GET)
    public @ResponseBody AccountsDto getAccounts() {
        // The facade assembles the DTO, and this controller adds no filtering or paging.
        return messageBrokerFacade.getAccounts();
    }
}
