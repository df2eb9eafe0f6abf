/*
 * Changes RabbitMQ account passwords on request and periodically disables broker accounts that
 * have not changed their password within a grace period. At startup, init builds one ManagementAPI
 * client with the manager's own broker credentials and schedules AccountMaintenanceTask on a
 * Timer. Both handleMessage and the task then use that shared client, so neither works before init
 * has run. handleMessage updates the broker account and the stored change timestamp, then answers
 * through RpcManager when a correlation id is present. The task asks MessagingDao for violating
 * accounts, raises a critical system event for each, overwrites its broker password hash and flags
 * it disabled.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.messaging.dao.MessagingDao;
import com.vmware.vshield.vsm.messaging.model.PasswordChangeRequest;
import com.vmware.vshield.vsm.messaging.model.PasswordChangeResponse;
import com.vmware.vshield.vsm.messaging.rabbitmq.Account;
import com.vmware.vshield.vsm.messaging.rabbitmq.ManagementAPI;
import com.vmware.vshield.vsm.messaging.rpc.RpcManager;
import com.vmware.vshield.vsm.messaging.systemevents.MessagingSystemEventCode;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.messaging.utils.RabbitPasswordUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.Message;
import org.springframework.integration.MessageHeaders;
import org.springframework.stereotype.Component;

/**
 * Endpoint for handling password change requests.
 *
 */
@Component
public class PasswordChangeRequestEndpoint {

    @Autowired
    private MessagingDao messagingDao;

    @Autowired
    private MessagingDaoUtils messagingDaoUtils;

    @Autowired
    private MessagingUtils messagingUtils;

    @Autowired
    private RabbitPasswordUtils rabbitPasswordUtils;

    @Autowired
    private RpcManager rpcManager;

    @Autowired
    private EventService eventService;

    /**
     * Broker account the manager itself connects as; init uses it, with the password from
     * RabbitPasswordUtils, to build the management client.
     */
    @Value("#{configProperties['rabbitmq.server.username']}")
    private String vsmRabbitAccount;

    @Value("#{configProperties['messaging.message.headers.peerName']}")
    private String headerPeerName;

    @Value("#{configProperties['messaging.message.headers.clientId']}")
    private String headerClientId;

    /**
     * Milliseconds, used both as the delay before the first maintenance run and as the period
     * between runs: a value of 60000 first runs one minute after startup and then every minute.
     */
    @Value("#{configProperties['messaging.maintenance.accounts.interval']}")
    private Long accountMaintenanceInterval;

    /**
     * Grace period in milliseconds, handed to the DAO query that selects accounts that have not
     * changed their password since being created.
     */
    @Value("#{configProperties['messaging.maintenance.accounts.passwordChangeGracePeriod']}")
    private Long accountPasswordChangeGracePeriod;

    private static final String TIMER_NAME = "MessagingAccountMaintenanceTimer";
    private static final Logger logger = Logger.getLogger();

    private ManagementAPI managementApi;

    @PostConstruct
    public void init() {
        managementApi = new ManagementAPI(vsmRabbitAccount, rabbitPasswordUtils.getPassword());
        logger.debug("Creating a new timer to run account maintenance task every '{}' milli-seconds.",
                accountMaintenanceInterval);
        // The second argument makes the timer thread a daemon, so it does not keep the JVM alive
        // on shutdown.
        Timer timer = new Timer(TIMER_NAME, true);
        timer.schedule(new AccountMaintenanceTask(), accountMaintenanceInterval,
                accountMaintenanceInterval);
        logger.debug("Timer created and task scheduled successfully.");
    }

    /**
     * Process an account password change request and respond to the requester when a correlation id is present.
     */
    public void handleMessage(Message<?> message) {
        Object payload = message.getPayload();
        MessageHeaders headers = message.getHeaders();

        // Stays false unless every step in the try block completes, so early returns and
        // exceptions both report failure to the requester.
        boolean passwordChangeStatus = false;
        String username = null;

        try {
            username = (String) messagingUtils.getHeaderValue(headers, "amqp_userId");
            String peerName = (String) messagingUtils.getHeaderValue(headers, headerPeerName);
            String clientId = (String) messagingUtils.getHeaderValue(headers, headerClientId);

            // The account to change comes from the amqp_userId header, not from the payload.
            // Without it the request is dropped, but the finally block still answers with false.
            if (Utils.isNullOrEmpty(username)) {
                logger.warn("Receivied a password change request but username is not specified.");
                return;
            }

            if (!(payload instanceof PasswordChangeRequest)) {
                logger.warn("Received a password change request for user '{}' but the payload is not of type '{}'. Returning..",
                        username, PasswordChangeRequest.class);
                return;
            }

            PasswordChangeRequest passwordChangeRequest = (PasswordChangeRequest) payload;
            logger.info("Changing RabbitMQ password for user '{}'.", username);
            // Read-modify-write: the current broker account is fetched, only its password is
            // replaced, and the whole account is written back. The stored timestamp is updated
            // only after the broker accepted the change.
            Account account = managementApi.getAccount(username);
            account.setPassword(passwordChangeRequest.getPassword());
            managementApi.setAccount(account);
            messagingDaoUtils.updatePasswordChangeTimestamp(username,
                    passwordChangeRequest.getPassword());
            passwordChangeStatus = true;
            logger.info("RabbitMQ password changed for user '{}'. Requesting client = '{}'. Sending notification to the request handling channel for peer '{}'.",
                    username, clientId, peerName);
        } catch (Exception ex) {
            logger.error(ex, "Failed to change password for user '{}'.", username);
        } finally {
            // Runs on success, early return and failure alike; requests without a correlation id
            // get no reply.
            if (headers.getCorrelationId() != null) {
                logger.debug("Responding to password change request for user '{}'. Status = '{}'.",
                        username, passwordChangeStatus);
                PasswordChangeResponse resposne = new PasswordChangeResponse(passwordChangeStatus);
                rpcManager.sendResponse(resposne,
                        (String) headers.getCorrelationId(), null);
            }
        }
    }

    /**
     * Runs on the timer thread created in init, alongside handleMessage, and shares the same
     * managementApi.
     */
    final class AccountMaintenanceTask extends TimerTask {
        @Override
        public void run() {
            // The outer catch keeps any exception, such as a failing DAO query, from leaving run.
            // An uncaught exception in a TimerTask terminates the Timer and would stop all later
            // runs.
            try {
                List<String> accounts = messagingDao
                        .findMessagingSystemAccountsWithPasswordChangeViolation(accountPasswordChangeGracePeriod);
                for (String account : accounts) {
                    logger.info(
                            "Account '{}' is in violation of password change policy as it has not changed password since being created with grace period of '{}' milliseconds",
                            account, accountPasswordChangeGracePeriod);
                    logger.debug("Disabling account '{}'", account);
                    // The per-account try lets one failing account leave the rest of the list to
                    // be processed.
                    try {
                        // The event is raised before the broker lookup, so it is recorded even for
                        // accounts the broker does not have.
                        raiseSystemEventForDisablingAccount(account);
                        Account brokerAccount = managementApi.getAccount(account);
                        // An account missing on the broker is skipped, and its stored enabled flag
                        // is left untouched.
                        if (brokerAccount == null) {
                            logger.warn("Account '{}' doesn't exist on broker.", account);
                            continue;
                        }

                        // Replaces the broker-side password hash and writes the account back, then
                        // records the account as disabled in storage.
                        brokerAccount.setPasswordHash("");
                        managementApi.setAccount(brokerAccount);
                        messagingDaoUtils.setAccountEnabledFlag(account, false);
                        logger.info("Disabled account '{}'", account);
                    } catch (Exception e) {
                        logger.warn(e, "Failed to disable account '{}'", account);
                    }
                }
            } catch (Exception ex) {
                logger.error(ex, "Error while running account maintenance task.");
            }
        }
    }

    /**
     * Records a CRITICAL event under the password-expired disabling code, with a MESSAGING event
     * source for the account.
     */
    private void raiseSystemEventForDisablingAccount(String account) {
        EventSourceInfo eventSourceInfo = new EventSourceInfo(account,
                EventSourceType.MESSAGING, null);
        eventService.addEvent(MessagingSystemEventCode.DISABLING_ACCOUNT_PASSWORD_EXPIRED
                .getEventId(),
                "NSX Manager", 1, "Account Manager", 1, new Date(),
                EventSeverity.CRITICAL, "Messaging", account,
                null,
                Arrays.asList(account), null, Arrays.asList(eventSourceInfo));
    }
}
