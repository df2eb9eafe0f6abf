/*
 * Exposes GET, PUT and DELETE on a single messaging account under
 * /1.0/messaging/accounts/{account}. Each handler hands its work straight to MessageBrokerFacade,
 * and successful writes answer 204 with no body.
 */
package com.vmware.vshield.vsm.messaging.restcontroller;

import com.vmware.vshield.vsm.messaging.dto.AccountDto;
import com.vmware.vshield.vsm.messaging.facade.MessageBrokerFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Manage RabbitMQ messaging accounts.
 *
 */
@Controller
@RequestMapping("/1.0/messaging/accounts/{account}")
public class AccountController extends BaseRestController {
    @Autowired
    private MessageBrokerFacade messageBrokerFacade;
    
    /**
     * Get a RabbitMQ user.
     */
    @RequestMapping(method = RequestMethod.GET)
    public @ResponseBody AccountDto getAccount(@PathVariable("account") String account) {
        // Whatever the facade returns, which may be null when no such account exists, is
        // serialized into the response body.
        return messageBrokerFacade.getAccount(account);
    }

    /**
     * Create or update a RabbitMQ user.
     */
    @RequestMapping(method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public @ResponseBody void setAccount(@RequestBody AccountDto account) {
        // The {account} path segment is not read here; the account identity comes entirely from
        // the request body.
        messageBrokerFacade.setAccount(account);
    }
    
    /**
     * Remove a RabbitMQ user.
     */
    @RequestMapping(method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public @ResponseBody void removeAccount(@PathVariable("account") String account) {
        // The name is taken from the path, and any exception raised by the facade determines the
        // error response.
        messageBrokerFacade.deleteAccount(account);
    }
}
