package com.vmware.vshield.vsm.messaging.aaa;

import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.messaging.dao.MessagingDao;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.service.impl.ClientEventHandler;
import com.vmware.vshield.vsm.messaging.utils.ClientEventsHelper;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.Message;
import org.springframework.stereotype.Component;

@Component
public class MessageAuthenticationManager {

    @Autowired
    private MessagingUtils messagingUtils;

    @Autowired
    private MessagingDao messagingDao;

    @Autowired
    private ClientEventsHelper clientEventsHelper;

    @Value("#{configProperties['messaging.message.headers.clientId']}")
    private String headerClientId;

    // This map maintains the clientId and messaging account associated with the
    // client.
    private final ConcurrentMap<String, String> clientIdMessagingAccountMap = new ConcurrentHashMap<String, String>();

    @PostConstruct
    private void init() {

        // Subscribe for client events and manage the AAA map.
        clientEventsHelper.registerClientEventHandler(new MyClientHandler());

        //Populate the current state based on the DB.
        List<Client> clients = messagingDao.findAll(Client.class);
        for (Client client : clients) {
            clientIdMessagingAccountMap.put(client.getClientId(), client
                    .getAccount().getName());
        }
    }

    /*
     * This is an auth validation module. It validates the messaging, account
     * associated with client ID with the messaging account of the underlying
     * messaging system
     */
    public boolean isValid(Message<?> message) {

        String clientId = null;
        String messagingAccount = null;
        boolean isValid;

        if (message == null) {
            throw new InvalidArgumentException("message");
        }

        clientId = (String) messagingUtils.getHeaderValue(
                message.getHeaders(), headerClientId);

        // This is underlying messaging system property. We are using spring AMQP,
        // i.e. amqp_userId
        // to be specific
        messagingAccount = (String) messagingUtils.getHeaderValue(
                message.getHeaders(), "amqp_userId");

        if(Utils.isNullOrEmpty(clientId) || Utils.isNullOrEmpty(messagingAccount)){
            isValid =  false;
        } else {
            //Verify that the owner of clientId is this accountId
            String storedMessagingAccount = clientIdMessagingAccountMap.get(clientId);
            if(!messagingAccount.equals(storedMessagingAccount)){
                isValid =  false;
            } else {
                isValid =  true;
            }
        }
        return isValid;
    }

    final class MyClientHandler implements ClientEventHandler {

        @Override
        public void clientAdded(Client client) {
            String clientId = client.getClientId();
            clientIdMessagingAccountMap.put(clientId,
                    client.getAccount().getName());
        }

        @Override
        public void clientRemoved(Client client) {
            String clientId = client.getClientId();
            clientIdMessagingAccountMap.remove(clientId);
        }
    }
}
