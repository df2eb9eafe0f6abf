/*
 * Sets up and tears down the message-bus client for ESX hosts and keeps their messaging connection
 * config current. Host events registered in init drive setupMsgBusUW and tearDownMessaging.
 * setupMsgBusUW registers a broker client whose password is derived from a random salt and the
 * host id, then pushes the registration onto the host. Config changes start a batched job once a
 * vCenter connection is logged in. Failures raise alarms, and handleConfigFailureAlarm retries
 * them later. Every per-host operation serializes on a reference-counted lock kept in a static
 * map, so different hosts can run in parallel.
 */
package com.vmware.vshield.vsm.common.messaginginfra;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.alarms.utils.IAlarmCode;
import com.vmware.vshield.vsm.aspects.alarms.AlarmCodeRegistration;
import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.model.ClientRegistrationResult;
import com.vmware.vshield.vsm.messaging.model.MessagingSystemAccount;
import com.vmware.vshield.vsm.messaging.service.ClientService;
import com.vmware.vshield.vsm.messaging.service.ConfigChangeHandler;
import com.vmware.vshield.vsm.messaging.service.ConfigInfo;
import com.vmware.vshield.vsm.messaging.service.ConfigManager;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.nwfabric.model.FeatureInfo;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.FeatureManager;
import com.vmware.vshield.vsm.nwfabric.service.HostPreparedEvent;
import com.vmware.vshield.vsm.nwfabric.service.HostUnpreparedEvent;
import com.vmware.vshield.vsm.nwfabric.service.PreparedHostConnectedEvent;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.EventHandler;
import com.vmware.vshield.vsm.utils.EventHandlerManager;
import com.vmware.vshield.vsm.utils.PasswordUtils;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.core.SubscribableChannel;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Responsible for bootstrapping messaging on ESX(s)
 * 
 */
@Component
public class UserWorldSetupHandler implements ConfigChangeHandler {

    private static final Logger LOGGER = Logger.getLogger();

    /** Feature name */
    private static final String FEATURE_NAME = "Message bus";
    /** The messaging peer name */
    private static final String MESSAGING_PEER_NAME = "com.vmware.vshield.userworld";
    /** Max number of hosts to be configured in a task */
    private static final int BATCH_SIZE = 10;

    /** The reporter of this alarm */
    private static final String ALARM_REPORTER_NAME = "VSM";
    /** The type of the reporter */
    private static final int ALARM_REPORTER_TYPE = 1;
    /** The source of this alarm */
    private static final String ALARM_SOURCE_NAME = "vsfwd infrastructure";
    /** The type of the source */
    private static final int ALARM_SOURCE_TYPE = 1;
    /** Alarm component name */
    private static final String ALARM_COMPONENT_NAME = "vsfwd infrastructure";

    /** Map consisting of per-host lock which is used to synchronize setupMsgBusUW() operation.
     *  Note: The separate hostlock is used to enable parallel processing of messagingInfra 
     *  operations for hosts */
    private static ConcurrentMap<String, Object> msgInfraHostSyncMap = new ConcurrentHashMap<>();

    @Autowired
    private InventoryService inventoryService;

    /**
     * Used in handle to learn when a vCenter login completes before reconfiguring hosts.
     */
    @Autowired
    DefaultVcConnection defaultVcConnection;

    @Autowired
    private ClientService msgClientService;

    @Autowired
    private MessagingUtils messagingUtils;

    @Autowired
    private ConfigManager messagingConnCfgMgr;

    @Autowired
    private EventHandlerManager evHandlerMgr;

    @Autowired
    private FeatureManager featureMgr;

    @Autowired
    private AlarmService alarmService;

    @Autowired
    private TaskService taskService;

    @Autowired
    private PeerService peerService;

    /**
     * Subscribed to messageHandler in init and registered as the RPC request channel for the
     * userworld peer.
     */
    @Autowired
    private SubscribableChannel hostMessagingInfraChannel;

    @Autowired
    private MessagingInfraMessageHandler messageHandler;

    /**
     * Runs once after injection. It registers the feature plugin with the feature manager, the
     * three host-lifecycle event handlers and this object as the config-change handler. It then
     * wires messageHandler to the channel, which is registered for RPC requests under the same
     * peer name used for clients.
     */
    @PostConstruct
    public void init() {
        MessagingInfraFeaturePlugin plugin = new MessagingInfraFeaturePlugin();
        plugin.setFeatureInfo(getFeatureInfo());

        /* Register messaging feature w/ the esx feature management infra */
        this.featureMgr.registerFeature(plugin.getFeatureInfo(), plugin);

        /* Register event handlers */
        this.evHandlerMgr.register(HostPreparedEvent.class, new HostPreparedEventHandler());
        this.evHandlerMgr.register(HostUnpreparedEvent.class, new HostUnpreparedEventHandler());
        this.evHandlerMgr.register(PreparedHostConnectedEvent.class,
                new PreparedHostConnectedEventHandler());

        /* Register w/ messaging config manager */
        this.messagingConnCfgMgr.registerConfigChangeHandler(this);

        /* Register message handling components */
        this.hostMessagingInfraChannel.subscribe(messageHandler);
        peerService.registerRpcRequestHandlingChannel("com.vmware.vshield.userworld",
                null, hostMessagingInfraChannel);
    }

    @AlarmCodeRegistration
    public List<? extends IAlarmCode> getAlarmCodes() {
        // Lists every constant of the alarm-code enum, so adding a constant registers it with no
        // change here.
        return Arrays.asList(MessagingConfigFailureAlarmCode.values());
    }

    @EventCodeRegistration
    public List<? extends IEventCode> getEventCodes() {
        // Lists every constant of the event-code enum for event registration.
        return Arrays.asList(MessagingInfraEventCode.values());
    }

    /**
     * Bootstrap messaging for the host
     * 
     * @param hostId
     * @throws Exception
     */
    public void setupMessaging(String hostId) throws Exception {
        // Public entry point that always sends the YELLOW/RED status events, because
        // skipNotifications is false.
        setupMsgBusUW(hostId, false);
    }

    /**
     * Undo bootstrap of messaging for the host
     * 
     * Note: Operation provides idempotence
     * 
     * @param hostId
     */
    @SetSecurityContext(role = "system_write")
    public void tearDownMessaging(String hostId) {

        // Taken before the try so that the finally block only decrements a count this call
        // actually incremented.
        Object hostLevelLock = getHostLock(hostId);
        try {
            LOGGER.info("Acquiring lock on {} before starting MsgInfra tearDown for Host {}",
                    hostLevelLock, hostId);

            // Holding the per-host lock keeps teardown from interleaving with a setup for the same
            // host; other hosts are not blocked.
            synchronized (hostLevelLock) {
                /* 1.Attempt to get msgclient for host */
                LOGGER.info("Acquired lock {}. Start MsgInfra tearDown for Host {}", hostLevelLock,
                        hostId);

                Client client = this.msgClientService.getClient(
                        UserWorldSetupHandler.MESSAGING_PEER_NAME, hostId);
                // A missing client counts as already torn down, which is what makes repeated calls
                // harmless; the finally block still releases the lock count.
                if (client == null) {
                    LOGGER.warn("No messaging client found for host {}.", hostId);
                    return;
                }

                /* 2.Remove the client registration */
                this.msgClientService.removeClient(client);
                LOGGER.info("Removed MessageBus client for {}.", hostId);
            }
        } finally {
            // Runs on every exit path, including the early return, so the lock entry's user count
            // never leaks.
            purgeHostLock(hostId);
            LOGGER.info("Released lock {}. End MsgInfra tearDown for Host {}", hostLevelLock,
                    hostId);
        }
    }

    /**
     * Callback to handle changes in messaging connection config
     */
    @Override
    @SetSecurityContext(role = "system_write")
    public void handle(final ConfigInfo oldConfig, final ConfigInfo newConfig) throws Exception {
        // The listener may run twice: once directly below when the connection is already logged
        // in, and again from the connection's own callback.
        DefaultVcConnection.ConnectionLifecycleListener vcListener =
                new DefaultVcConnection.ConnectionLifecycleListener() {

                    // The first caller's getAndSet(false→true) wins, so startUpdateMsgConnCfgTask
                    // runs at most once per config change even if both paths fire.
                    AtomicBoolean isComplete = new AtomicBoolean(false);

                    @Override
                    public void handleDisconnect() {

                    }

                    @Override
                    public void handleConnectComplete() throws Exception {
                        // Unregisters first so that a later reconnect does not rerun an old config
                        // change.
                        defaultVcConnection.removeVCConnectionLifecycleListener(this);
                        if (this.isComplete.getAndSet(true) == false) {
                            startUpdateMsgConnCfgTask(newConfig);
                        }
                    }

                    @Override
                    public void handleBeforeDisconnect() {

                    }
                };
        // Registering before checking the connection means a login that completes between the two
        // steps is still seen by the callback.
        this.defaultVcConnection.addVCConnectionLifecycleListener(vcListener);
        VcConnection connection = this.defaultVcConnection.getVcConnectionNoConnect();

        // If vCenter is already logged in, the callback may never fire again, so it is invoked
        // directly.
        if ((connection != null) && (connection.isLoggedIn())) {
            vcListener.handleConnectComplete();
        }
    }

    /**
     * Retries the host operation behind each alarm and returns the ids it handled. Missing alarms
     * are skipped and not returned. An UnsupportedEncodingException leaves that id out and moves
     * on. A RuntimeException from the retried setup or reconfig is not caught, so it ends the loop
     * and later ids go unprocessed.
     */
    public Collection<Long> handleConfigFailureAlarm(Collection<Long> alarmIds) {
        Collection<Long> alarmsProcessed = new ArrayList<>();

        for (Long alarmId : alarmIds) {
            SystemAlarm alarm = this.alarmService.getAlarmById(alarmId);

            if (alarm == null) {
                LOGGER.warn("Ignoring non-existant alarm {}.", alarmId);
                continue;
            }

            String hostId = alarm.getTargetMoid();

            try {
                // The alarm code picks the retry: the notifying setup, the silent setup, or
                // re-applying the current connection config. The alarm's target object id is used
                // as the host id.
                if (MessagingConfigFailureAlarmCode.ESX_MESSAGING_CONFIG_FAILED.getAlarmId() == alarm
                        .getAlarmCode()) {

                    setupMsgBusUW(hostId, false);
                } else if (MessagingConfigFailureAlarmCode.ESX_MESSAGING_CONFIG_FAILED_NO_NOTIFY
                        .getAlarmId() == alarm.getAlarmCode()) {

                    setupMsgBusUW(hostId, true);
                } else if (MessagingConfigFailureAlarmCode.ESX_MESSAGING_RECONFIG_FAILED.getAlarmId() == alarm
                        .getAlarmCode()) {

                    ConfigInfo config = this.messagingConnCfgMgr.getConnectionConfig();
                    setEsxMsgConnConfig(alarm.getTargetMoid(), config);
                }

                // Reached for any code, including ones matching none of the three branches, so
                // such alarms are still reported as processed.
                alarmsProcessed.add(alarmId);
            } catch (UnsupportedEncodingException ex) {
                LOGGER.error(ex, "Failed to resolve alarm {}.", alarmId);
            }
        }

        return alarmsProcessed;
    }

    /**
     * Updates messaging connection config on ESX.
     * 
     * @param hostId
     * @param config
     */
    @SetSecurityContext(role = "system_write")
    public boolean setAlarmAwareEsxMsgConnConfig(String hostId, ConfigInfo config) {
        // Claims the host's reconfig-failure alarms; null means another thread is already
        // resolving one of them.
        Collection<Long> alarmsIds =
                getAlarmsToMarkAsResolved(hostId,
                        MessagingConfigFailureAlarmCode.ESX_MESSAGING_RECONFIG_FAILED.getAlarmId());

        // Returning false tells the caller nothing was applied; true only means the apply ran
        // without throwing.
        if (alarmsIds == null) {
            LOGGER.info("Ignoring alarmCode {} on {} as it is being resolved.",
                    MessagingConfigFailureAlarmCode.ESX_MESSAGING_RECONFIG_FAILED.getAlarmId(),
                    hostId);
            return false;
        }

        // Alarms are marked resolved even when the apply throws. A fresh failure alarm is raised
        // inside setEsxMsgConnConfig, and the exception still reaches the caller.
        try {
            setEsxMsgConnConfig(hostId, config);
        } finally {
            markAlarmsResolved(alarmsIds);
        }

        return true;
    }

    /**
     * Creates a batch job to update connection config on all messaging clients of the userworld
     * peer.
     * 
     * @param newConfig
     */
    final void startUpdateMsgConnCfgTask(ConfigInfo newConfig) {
        // Each client's token is the host id, since setupMsgBusUW sets clientToken to hostId, so
        // the token list is the host list.
        List<Client> clients = this.msgClientService.getClientsForPeer(MESSAGING_PEER_NAME);

        // With no clients, no job is created or scheduled.
        if ((clients == null) || (clients.isEmpty())) {
            LOGGER.info("No clients to modify.");
            return;
        }

        Job job =
                new Job("messagingInfra.updateConnConfig.job.name",
                        "messagingInfra.updateConnConfig.job.description", "MESSAGING");

        UpdateMsgConnConfigTask task = null;
        // Collects host ids until BATCH_SIZE is reached; each full batch becomes one task carrying
        // the same new server host and certificate hashes.
        List<String> hostBatch = new ArrayList<>(BATCH_SIZE);
        int batchId = 1;

        for (Client client : clients) {
            String hostId = client.getClientToken();

            hostBatch.add(hostId);

            // Example: 23 clients give full batches after the 10th and 20th hosts (batch ids 1 and
            // 2). The remaining 3 hosts are flushed after the loop as batch 3, so the job has 3
            // tasks.
            if (hostBatch.size() < BATCH_SIZE) {
                continue;
            }

            LOGGER.debug("Created a host batch of {}.", hostBatch);
            // toArray into a newly sized array gives the task its own copy, which is why hostBatch
            // can be cleared and reused right after.
            task = new UpdateMsgConnConfigTask.Builder().setHostIds(hostBatch.toArray(new String[hostBatch.size()]))
                    .setBatchId(batchId++).setMessagingServerHost(newConfig.getMessagingServerHost())
                    .setMessagingServerSslCertSha1Base64(newConfig.getMessagingServerSslCertSha1Base64())
                    .setMessagingServerSslCertSha2Base64(newConfig.getMessagingServerSslCertSha2Base64()).build();
            job.addTask(task, null);
            hostBatch.clear();
        }

        // Flushes a final partial batch; when the count is an exact multiple of BATCH_SIZE the
        // list is already empty and no extra task is added.
        if (!hostBatch.isEmpty()) {
            task = new UpdateMsgConnConfigTask.Builder().setHostIds(hostBatch.toArray(new String[hostBatch.size()]))
                    .setBatchId(batchId++).setMessagingServerHost(newConfig.getMessagingServerHost())
                    .setMessagingServerSslCertSha1Base64(newConfig.getMessagingServerSslCertSha1Base64())
                    .setMessagingServerSslCertSha2Base64(newConfig.getMessagingServerSslCertSha2Base64()).build();
            job.addTask(task, null);
        }

        // The job must be created to get an id before it can be scheduled.
        String jobId = this.taskService.createJob(job, null);
        this.taskService.scheduleJob(jobId);
        LOGGER.info("Scheduled job {} with {} tasks to reconfigure messaging config on ESX(s).",
                jobId, job.getTaskList().size());
    }

    /**
     * Returns the ids of alarms with this code on the host and flags each as being resolved, as a
     * claim so that concurrent retries skip the host. It returns null as soon as one alarm already
     * carries that flag. An empty collection means there is nothing to claim, and the caller
     * proceeds.
     */
    @Transactional(readOnly = true)
    private Collection<Long> getAlarmsToMarkAsResolved(String hostId, int alarmCode) {
        Collection<Long> alarmsIds = this.alarmService.getAlarmOnObjectByAlarmCode(hostId,
                alarmCode);

        Iterator<Long> alarmIdIter = alarmsIds.iterator();
        while (alarmIdIter.hasNext()) {
            Long alarmId = alarmIdIter.next();
            SystemAlarm alarm = this.alarmService.getAlarmById(alarmId);
            // The alarm is dereferenced without a null check, so every id from
            // getAlarmOnObjectByAlarmCode is expected to resolve to an alarm.
            if (alarm.isAlarmBeingResolved()) {
                LOGGER.debug("Ignoring {} on {} as it is being resolved.", alarm, hostId);
                return null;
            }
            this.alarmService.addAlarmBeingResolved(alarmId);
        }

        return alarmsIds;
    }

    /**
     * Marks each claimed alarm resolved; an empty collection does nothing.
     */
    @Transactional
    private void markAlarmsResolved(Collection<Long> alarmsIds) {
        for (Long alarmId : alarmsIds) {
            this.alarmService.manuallyMarkSpecificAlarmResolved(alarmId);
        }
    }

    /**
     * Update's msg connection config on ESX host and dispatches resource status events.
     * 
     * @param hostId
     * @param config
     */
    private void setEsxMsgConnConfig(String hostId, ConfigInfo config) {
        // Status goes YELLOW while applying and GREEN on success, so the feature status reflects
        // an in-progress reconfig.
        try {
            dispatchMBResourceStatusEvent(hostId, Status.YELLOW, null);
            LOGGER.debug("Applying {} to {}.", config, hostId);
            this.messagingUtils.setEsxMessagingConfig(hostId, config);
            dispatchMBResourceStatusEvent(hostId, Status.GREEN, null);
        } catch (ObjectNotFoundException onfe) {
            throw onfe;
        } catch (RuntimeException ex) {
            dispatchMBResourceStatusEvent(hostId, Status.RED, ex.getMessage());
            // Any other runtime failure sets RED with the exception text and raises a
            // reconfig-failure alarm; only BaseException details are attached, otherwise null.
            BaseException bex = ex instanceof BaseException ? (BaseException) ex : null;
            raiseMessagingConfigAlarms(MessagingConfigFailureAlarmCode.ESX_MESSAGING_RECONFIG_FAILED.getAlarmId(),
                    Arrays.asList(hostId), bex);
            throw ex;
        }
    }

    /**
     * Generates a random salt and performs an XOR between salt and clientToken
     * 
     * @param clientToken
     * @return
     * @throws UnsupportedEncodingException
     */
    private PasswordData getPasswordData(String clientToken) throws UnsupportedEncodingException {
        // A null or empty token is rejected up front; otherwise the padding below would divide by
        // a zero length.
        if (Utils.isNullOrEmpty(clientToken)) {
            throw new InvalidArgumentException("clientToken");
        }

        final int passwordLength = 64;
        /* 1.Generate a random string */
        String passwordSalt = PasswordUtils.getRandomAlphanumeric(passwordLength);

        /* 2.Convert salt and client token to bytes */
        byte[] passwordSaltBytes = passwordSalt.getBytes("UTF-8");
        byte[] clientTokenBytes = clientToken.getBytes("UTF-8");
        byte[] modifiedClientTokenBytes = new byte[passwordLength];

        // make sure that client token exactly covers password length.
        if (clientTokenBytes.length <= passwordLength) {
            // clientToken length is at most passwordLength. One needs to
            // pad.
            int numRepeats = passwordLength / clientTokenBytes.length;
            // Example: a 7-byte token gives 64/7 = 9 full copies filling bytes 0–62, and 64%7 = 1
            // further byte at offset 63, so exactly 64 bytes are filled.
            int partialPadLength = passwordLength % clientTokenBytes.length;

            /* 3.Pad the clientToken to be same length as password */
            for (int i = 0; i < numRepeats; i++) {
                // Each copy starts at i times the token length, laying the token end to end.
                System.arraycopy(clientTokenBytes, 0, modifiedClientTokenBytes, i
                        * clientTokenBytes.length, clientTokenBytes.length);
            }
            // Copies only the leading partialPadLength bytes of the token into the tail; when the
            // token length divides 64 this copies zero bytes.
            System.arraycopy(clientTokenBytes, 0, modifiedClientTokenBytes, numRepeats
                    * clientTokenBytes.length, partialPadLength);
        } else {
            // Tokens longer than 64 bytes are cut to their first 64 bytes.
            System.arraycopy(clientTokenBytes, 0, modifiedClientTokenBytes, 0, passwordLength);
        }

        /* 4.Perform actual xor operation */
        byte[] xorResult = new byte[passwordLength];
        // Indexes the salt bytes up to 63, so the salt must encode to at least 64 UTF-8 bytes.
        for (int i = 0; i < passwordLength; i++) {
            xorResult[i] = (byte) (passwordSaltBytes[i] ^ modifiedClientTokenBytes[i]);
        }

        // The XOR bytes become the broker password, while the plain salt is returned too so that
        // setup can pass it to the host.
        String password = Utils.base64Encode(xorResult);
        return new PasswordData(password, passwordSalt);
    }

    /**
     * Describes this feature to the feature manager; listing the host-preparation feature as
     * required ties it to that feature.
     */
    private FeatureInfo getFeatureInfo() {
        FeatureInfo featureInfo = new FeatureInfo();
        featureInfo.setFeatureId("com.vmware.vshield.vsm.messagingInfra");
        featureInfo.setName(FEATURE_NAME);
        featureInfo.setVersion("5.5");
        featureInfo.setRequiredFeatures(Arrays.asList("com.vmware.vshield.vsm.nwfabric.hostPrep"));
        return featureInfo;
    }

    /**
     * The boolean also selects the alarm code. true uses the NO_NOTIFY code and suppresses the
     * YELLOW/RED status events, but the GREEN event on success is still sent.
     */
    @SetSecurityContext(role = "system_write")
    private void setupMsgBusUW(String hostId, boolean skipNotifications)
            throws UnsupportedEncodingException {

        Object hostLevelLock = getHostLock(hostId);
        try {
            LOGGER.info("Acquiring lock on {} before starting MsgInfra setup for Host {}",
                    hostLevelLock, hostId);

            // Serializes setup with setup and teardown on the same host only.
            synchronized (hostLevelLock) {
                LOGGER.info("Acquired lock {}. Start MsgInfra setup for Host {}", hostLevelLock,
                        hostId);

                /* 1. Mark alarms being resolved */
                int alarmId = skipNotifications ? 
                        MessagingConfigFailureAlarmCode.ESX_MESSAGING_CONFIG_FAILED_NO_NOTIFY.getAlarmId()
                        : MessagingConfigFailureAlarmCode.ESX_MESSAGING_CONFIG_FAILED.getAlarmId();

                // Claims existing alarms with the chosen code; if another thread is resolving one,
                // setup is skipped and the outer finally still releases the lock count.
                Collection<Long> alarmsIds = getAlarmsToMarkAsResolved(hostId, alarmId);
                if (alarmsIds == null) {
                    LOGGER.info(
                            "Ignoring alarmCode {} on {} as it is being resolved.",
                            alarmId,
                            hostId);
                    return;
                }

                /* 2 Perform message bus setup */
                try {
                    /* 2.1 Dispatch resource status events */
                    if (!skipNotifications) {
                        // Both the message-bus and firewall statuses go YELLOW while setup runs.
                        dispatchMBResourceStatusEvent(hostId, Status.YELLOW, null);
                        dispatchFWResourceStatusEvent(hostId, Status.YELLOW, null);
                    }

                    /* 2.2 Get the host system object */
                    HostSystem host = this.inventoryService.find(hostId, HostSystem.class);

                    /* 2.3 Compute modified ClientToken & rmq username */
                    String hostVersion = getHostVersion(host);
                    // The host id serves as both the client token and the XOR input, and also
                    // names the broker account.
                    String clientToken = hostId;

                    final String rmqUser = "uw-" + hostId;
                    // A new random salt is generated each call, so every setup registers a
                    // different password for the same account name.
                    final PasswordData passwordData = getPasswordData(clientToken);
                    final String peerName = UserWorldSetupHandler.MESSAGING_PEER_NAME;

                    /* 2.4 Register client */
                    Client client = new Client();
                    MessagingSystemAccount account = new MessagingSystemAccount();
                    account.setName(rmqUser);
                    account.setPassword(passwordData.password);

                    client.setAccount(account);
                    client.setClientToken(clientToken);
                    client.setPeerName(peerName);
                    client.setTopics(new ArrayList<>());
                    client.setHeartbeatEnabled(true);

                    LOGGER.info("Setting up MessageBus client for {}.", hostId);
                    // The registration result is passed to the host config and to the ready event.
                    ClientRegistrationResult result = this.msgClientService.registerClient(client);

                    /* 2.5 Apply registration data to ESX(s) */
                    LOGGER.info("Setting up AdvancedConfig for {}.", hostId);
                    // The host receives the salt and the account name, while the broker account
                    // holds the derived password. The host id is passed twice, as the target and
                    // as the client token.
                    this.messagingUtils.setEsxMessagingConfig(result, peerName, hostId,
                            rmqUser, passwordData.passwordSalt, hostId, hostVersion);

                    LOGGER.info("Successfully setup MessageBus communication & properties for host {}.",
                            hostId);
                    // Sends GREEN for the message bus and then the ready event; the firewall
                    // status is not set GREEN here.
                    dispatchUWReadyEvents(hostId, result);
                    LOGGER.info("Successfully dispatched UserWorldMessagingReadyEvent for {}",
                            hostId);
                } catch (RuntimeException ex) {
                    /* 2.6 Dispatch resource status events */
                    if (!skipNotifications) {
                        // On failure, the message bus gets RED with the exception text and the
                        // firewall gets RED with no message.
                        dispatchMBResourceStatusEvent(hostId, Status.RED, ex.getMessage());
                        dispatchFWResourceStatusEvent(hostId, Status.RED, null);
                    }

                    // Raises an alarm with the same code that was claimed, so
                    // handleConfigFailureAlarm later retries in the same notify mode. The
                    // exception is rethrown to the caller.
                    BaseException bex = ex instanceof BaseException ? (BaseException) ex : null;
                    raiseMessagingConfigAlarms(alarmId, Arrays.asList(hostId), bex);

                    throw ex;
                } finally {
                    /* 3. Mark alarms resolved */
                    markAlarmsResolved(alarmsIds);
                }
            }
        } finally {
            // Releases this call's lock count on every path, including the early return when
            // alarms are already being resolved.
            purgeHostLock(hostId);
            LOGGER.info("Released lock {}. End MsgInfra setup for Host {}", hostLevelLock, hostId);
        }
    }

    /**
     * Raises one alarm per failed host, all with the same timestamp. The host id fills several
     * identifying arguments, and ex may be null when the failure was not a BaseException.
     */
    private void raiseMessagingConfigAlarms(int alarmId, Collection<String> failedHosts,
            BaseException ex) {
        LOGGER.warn("Failed to change messaging config on following hosts {}.", failedHosts);

        Date now = new Date();
        for (String hostId : failedHosts) {
            EventSourceInfo eventSourceInfo =
                    new EventSourceInfo(hostId, EventSourceType.MESSAGING_INFRA, null);

            this.alarmService.raiseAlarm(alarmId, ALARM_REPORTER_NAME, ALARM_REPORTER_TYPE,
                    ALARM_SOURCE_NAME, ALARM_SOURCE_TYPE, now, ALARM_COMPONENT_NAME, hostId,
                    hostId,
                    hostId, null, null,
                    Arrays.asList(eventSourceInfo), ex);
        }
    }

    /**
     * Pairs the derived password with the salt it came from, so that setup can send the salt to
     * the host and the password to the broker.
     */
    private static final class PasswordData {
        public PasswordData(String password, String passwordSalt) {
            this.password = password;
            this.passwordSalt = passwordSalt;
        }

        /**
         * Leaves both fields null.
         */
        public PasswordData() {
        }

        private String password;
        private String passwordSalt;
    }

    /**
     * Falls back to "unknown" when the inventory has no host or no version, so a version value
     * always reaches the host config.
     */
    private String getHostVersion(HostSystem host) {
        if(host == null || StringUtils.isEmpty(host.getHostVersion())) {
            LOGGER.info("Couldn't retrieve host version from VSM Inventory, using value {} .", "unknown");
            return "unknown";
        }
        
        LOGGER.info("Using host version {} for Messaging Infra AdvanceConfig.", host.getHostVersion());
        return host.getHostVersion();
    }

    private void dispatchUWReadyEvents(String hostId, ClientRegistrationResult clientRegistration) {
        // Only the message-bus status goes GREEN before the event is dispatched to registered
        // handlers.
        dispatchMBResourceStatusEvent(hostId, Status.GREEN, null);

        UserWorldMessagingReadyEvent uwReadyEv = new UserWorldMessagingReadyEvent();
        uwReadyEv.setHost(hostId);
        uwReadyEv.setClientRegistration(clientRegistration);

        this.evHandlerMgr.dispatchEvent(uwReadyEv);
    }

    /**
     * Reports status against the firewall feature id, not this feature's own id.
     */
    private void dispatchFWResourceStatusEvent(String hostId, Status status, String message) {
        dispatchResourceStatusEvent(hostId, status, message, "com.vmware.vshield.firewall",
                "5.5");
    }

    private void dispatchMBResourceStatusEvent(String hostId, Status status, String message) {
        dispatchResourceStatusEvent(hostId, status, message, "com.vmware.vshield.vsm.messagingInfra",
                "5.5");
    }

    /**
     * Shared builder for status updates. It always marks the feature installed, and a null message
     * is passed through as is.
     */
    private void dispatchResourceStatusEvent(String hostId, Status status, String message,
            String featureId, String featureVersion) {

        FeatureStatus featureStatus = new FeatureStatus();
        featureStatus.setStatus(status);
        featureStatus.setMessage(message);
        featureStatus.setInstalled(true);
        featureStatus.setFeatureId(featureId);
        featureStatus.setFeatureVersion(featureVersion);

        this.featureMgr.addOrUpdateStatus(hostId, featureStatus);
    }

    /**
     * Removes only the message-bus status; a firewall status set during setup is not removed here.
     */
    private void dispatchResourceStatusEventForRemoval(String hostId) {

        this.featureMgr.removeStatus(hostId, "com.vmware.vshield.vsm.messagingInfra");
    }

    /**
     * @param hostId
     * @return host level lock corresponding to the host
     */
    private Object getHostLock(String hostId) {
        // The lock comes from the map shared by all instances. compute ensures that concurrent
        // callers for a host get the same object, and counts the callers still using it.
        Object lockObject = msgInfraHostSyncMap.compute(hostId, (key, existing) -> {
            // The map value is the AtomicInteger itself, which doubles as the monitor. Example:
            // two threads on host-1 get the same counter at 1 and then 2. Each purge decrements
            // it, and the entry is dropped at 0.
            AtomicInteger users = existing == null ? new AtomicInteger() : (AtomicInteger) existing;
            users.incrementAndGet();
            return users;
        });
        // The returned object is only valid as a lock until the matching purgeHostLock; a later
        // call after removal gets a new counter.
        LOGGER.debug("Returning MsgInfra hostLock {} for host {}", lockObject, hostId);
        return lockObject;
    }

    /** Removes the per-host lock */
    private void purgeHostLock(String hostId) {
        // The entry is removed once no caller uses it; the next getHostLock then creates a new one.
        Object lockObject = msgInfraHostSyncMap.computeIfPresent(hostId,
                (key, existing) -> ((AtomicInteger) existing).decrementAndGet() == 0 ? null : existing);
        // lockObject is null here once the count has reached zero and the entry is removed.
        LOGGER.debug("Purged MsgInfra hostLock {} for host {}", lockObject, hostId);
    };

    /** Host unprepared event handler */
    class HostUnpreparedEventHandler implements EventHandler<HostUnpreparedEvent> {

        private HostUnpreparedEventHandler() {
        }

        @Override
        public void handle(HostUnpreparedEvent event) throws Exception {
            // Status removal runs in finally, so the host's message-bus status is dropped even if
            // teardown throws.
            try {
                tearDownMessaging(event.getHostId());
            } finally {
                dispatchResourceStatusEventForRemoval(event.getHostId());
            }
        }
    }

    /** Host prepared event handler */
    private class HostPreparedEventHandler implements EventHandler<HostPreparedEvent> {
        @Override
        public void handle(HostPreparedEvent event) throws Exception {
            // Sets up with status notifications on.
            setupMsgBusUW(event.getHostId(), false);
        }
    }

    /** Prepared host connected event handler */
    private class PreparedHostConnectedEventHandler implements EventHandler<PreparedHostConnectedEvent> {
        @Override
        public void handle(PreparedHostConnectedEvent event) throws Exception {
            // Sets up with skipNotifications true: the NO_NOTIFY alarm code is used and no
            // YELLOW/RED status events are sent.
            setupMsgBusUW(event.getHostId(), true);
        }
    }
}
