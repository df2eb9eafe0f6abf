/*
 * Stateless mapper between the messaging REST DTOs and the model and broker types, covering
 * permissions, clients, registration results, accounts and heartbeat data. Every one of its eleven
 * methods returns null for null input and otherwise builds a new object, so nulls travel through
 * the facades unchanged. Collection methods map each element through the single-object method.
 * Some fields are one-way: passwords only go into models, and the account enabled flag only comes
 * out to DTOs.
 */
package com.vmware.vshield.vsm.messaging.facade.impl;

import com.vmware.vshield.vsm.messaging.dto.AccountDto;
import com.vmware.vshield.vsm.messaging.dto.AccountsDto;
import com.vmware.vshield.vsm.messaging.dto.ClientDto;
import com.vmware.vshield.vsm.messaging.dto.ClientHeartbeatDataDto;
import com.vmware.vshield.vsm.messaging.dto.ClientRegistrationResultDto;
import com.vmware.vshield.vsm.messaging.dto.ClientRpcInfoDto;
import com.vmware.vshield.vsm.messaging.dto.ClientsDto;
import com.vmware.vshield.vsm.messaging.dto.HeartbeatResponseDto;
import com.vmware.vshield.vsm.messaging.dto.PermissionsDto;
import com.vmware.vshield.vsm.messaging.dto.TagsDto;
import com.vmware.vshield.vsm.messaging.dto.TopicsDto;
import com.vmware.vshield.vsm.messaging.heartbeat.ClientHeartbeatData;
import com.vmware.vshield.vsm.messaging.heartbeat.HeartbeatResponse;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.model.ClientRegistrationResult;
import com.vmware.vshield.vsm.messaging.model.ClientRpcInfo;
import com.vmware.vshield.vsm.messaging.model.MessagingSystemAccount;
import com.vmware.vshield.vsm.messaging.rabbitmq.Account;
import com.vmware.vshield.vsm.messaging.rabbitmq.Permissions;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class MessagingDtoConverter {

    /**
     * Used by toClient when the DTO leaves heartbeatEnabled null.
     */
    private static final boolean DEFAULT_HEARTBEAT_ENABLED = true;

    /*** PERMISSIONS DTOS *****/

    public Permissions toPermissions(PermissionsDto permissionsDto) {
        if (permissionsDto == null) {
            return null;
        }

        Permissions permissions = new Permissions();
        // The three permission values are copied as they are, with no checks or defaults.
        permissions.setConfigure(permissionsDto.getConfigure());
        permissions.setWrite(permissionsDto.getWrite());
        permissions.setRead(permissionsDto.getRead());

        return permissions;
    }


    /*** CLIENT DTOs ****/

    public ClientsDto toClientsDto(List<Client> clients) {
        if (clients == null) {
            return null;
        }

        List<ClientDto> clientDtos = new ArrayList<ClientDto>();
        // A null element becomes a null entry in the DTO list, because toClientDto maps null to
        // null.
        for (Client client : clients) {
            clientDtos.add(this.toClientDto(client));
        }

        return new ClientsDto(clientDtos);
    }

    public Client toClient(ClientDto clientDto) {
        if (clientDto == null) {
            return null;
        }

        Client client = new Client();
        client.setClientId(clientDto.getClientId());
        client.setPeerName(clientDto.getPeerName());
        client.setClientToken(clientDto.getClientToken());
        // When the DTO has no TopicsDto, the Client's topics stay at their default instead of
        // becoming an empty list.
        if (clientDto.getTopics() != null) {
            client.setTopics(clientDto.getTopics().getTopics());
        }

        // An account is attached even when both the name and the password are null, so a converted
        // Client never has a null account.
        MessagingSystemAccount account = new MessagingSystemAccount();
        account.setName(clientDto.getMessagingSystemAccount());
        account.setPassword(clientDto.getMessagingSystemAccountPassword());
        client.setAccount(account);
        // The default applies only to null. An explicit false is kept and is unboxed into the
        // setter.
        client.setHeartbeatEnabled(clientDto.isHeartbeatEnabled() == null ? DEFAULT_HEARTBEAT_ENABLED : clientDto.isHeartbeatEnabled());

        return client;
    }

    public ClientDto toClientDto(Client client) {
        if (client == null) {
            return null;
        }

        ClientDto clientDto = new ClientDto();
        clientDto.setClientId(client.getClientId());
        clientDto.setPeerName(client.getPeerName());
        clientDto.setClientToken(client.getClientToken());
        // The topic list is wrapped in a new TopicsDto only when present, so a Client without
        // topics gives a DTO with null topics.
        if (client.getTopics() != null) {
            clientDto.setTopics(new TopicsDto(client.getTopics()));
        }

        // The password is not copied back here. The name and enabled flag are copied only when an
        // account exists.
        MessagingSystemAccount account = client.getAccount();
        if (account != null) {
            clientDto.setMessagingSystemAccount(account.getName());
            clientDto.setMessagingSystemAccountEnabled(account.isEnabled());
        }

        clientDto.setHeartbeatEnabled(client.isHeartbeatEnabled());

        return clientDto;
    }

    public ClientRegistrationResultDto toClientRegistrationResultDto(
            ClientRegistrationResult clientRegistrationResult) {
        if (clientRegistrationResult == null) {
            return null;
        }

        // The arguments are matched by position, so their order must follow the DTO constructor
        // exactly. The nested RPC info is converted separately and may be null.
        ClientRegistrationResultDto clientRegistrationResultDto = new ClientRegistrationResultDto(
                clientRegistrationResult.getClientId(), clientRegistrationResult.getPeerExchange(),
                clientRegistrationResult.getVsmExchange(),
                clientRegistrationResult.getMessagingServerHost(),
                clientRegistrationResult.getMessagingServerPort(),
                clientRegistrationResult.getMessagingServerVirtualHost(),
                clientRegistrationResult.getMessagingServerSslCert(),
                this.toPeerRpcInfoDto(clientRegistrationResult.getPeerRpcInfo()));

        return clientRegistrationResultDto;
    }

    public ClientRpcInfoDto toPeerRpcInfoDto(ClientRpcInfo peerRpcInfo) {
        if (peerRpcInfo == null) {
            return null;
        }

        // The three queue names go in this order: request, response, VSM request.
        return new ClientRpcInfoDto(peerRpcInfo.getRequestQueue(), peerRpcInfo.getResponseQueue(),
                peerRpcInfo.getVsmRequestQueue());
    }


    /*** ACCOUNT DTOs ****/

    public AccountsDto toAccountsDto(List<Account> accounts) {
        if (accounts == null) {
            return null;
        }

        List<AccountDto> accountDtos = new ArrayList<AccountDto>();
        // Each element is an Account despite the loop variable's name. Null elements become null
        // DTO entries.
        for (Account client : accounts) {
            accountDtos.add(this.toAccountDto(client));
        }

        return new AccountsDto(accountDtos);
    }

    public Account toAccount(AccountDto accountDto) {
        if (accountDto == null) {
            return null;
        }

        Account account = new Account();
        account.setName(accountDto.getName());
        account.setPassword(accountDto.getPassword());
        if (accountDto.getTags() != null) {
            // Tags are sent as a single string joined with ",". A missing TagsDto leaves the
            // Account's tags unset rather than empty.
            account.setTags(CollectionUtils.join(accountDto.getTags().getTags(), ","));
        }

        return account;
    }

    public AccountDto toAccountDto(Account account) {
        if (account == null) {
            return null;
        }

        AccountDto accountDto = new AccountDto();
        // The password is deliberately left out of the DTO. Only the name and tags come back.
        accountDto.setName(account.getName());
        if (account.getTags() != null) {
            // String.split drops trailing empty strings but keeps the others. For example, "a,,b"
            // gives [a, , b], "a,b," gives [a, b], and an empty string gives one empty tag.
            String[] tags = account.getTags().split(",");
            TagsDto tagsDto = new TagsDto(Arrays.asList(tags));
            accountDto.setTags(tagsDto);
        }

        return accountDto;
    }


    /*** HEARTBEAT DTOs *****/

    public ClientHeartbeatDataDto toClientHeartbeatDataDto(ClientHeartbeatData clientHeartbeatData) {
        if (clientHeartbeatData == null) {
            return null;
        }

        // Arguments are matched by position against the DTO constructor. The nested last response
        // is converted first and may be null.
        ClientHeartbeatDataDto clientHeartbeatDataDto = new ClientHeartbeatDataDto(clientHeartbeatData.getPeerName(),
                clientHeartbeatData.getClientId(), clientHeartbeatData.getClientToken(),
                toHeartbeatResponseDto(clientHeartbeatData.getLastHeartbeatResponse()),
                clientHeartbeatData.getCurrentHeartbeatId(), clientHeartbeatData.isActive());
        return clientHeartbeatDataDto;
    }

    public HeartbeatResponseDto toHeartbeatResponseDto(HeartbeatResponse heartbeatResponse) {
        if (heartbeatResponse == null) {
            return null;
        }

        // Copies the id and timestamp through unchanged.
        HeartbeatResponseDto heartbeatResponseDto = new HeartbeatResponseDto(heartbeatResponse.getHeartbeatId(),
                heartbeatResponse.getTimestamp());
        return heartbeatResponseDto;
    }
}
