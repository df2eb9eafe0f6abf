/*
 * Registers, stores and removes messaging peers ("clients") and keeps the RabbitMQ broker in line
 * with the database. On startup it builds permission regex templates, opens the management API
 * with the configured service account, and re-declares each stored peer's topic exchange and
 * topics. registerClient creates or updates the broker account and its permissions, declares the
 * exchange, registers topics, persists the account and then the client, and cleans up an old
 * account that is no longer shared. removeClient reverses this. RPC helpers derive per-client
 * queue names from the peer name and client id.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import static com.vmware.vshield.vsm.utils.Utils.areEqual;
import static com.vmware.vshield.vsm.utils.Utils.formatAsLogSFPattern;
import static com.vmware.vshield.vsm.utils.Utils.isNullOrEmpty;

import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.messaging.dao.MessagingDao;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.model.ClientRegistrationResult;
import com.vmware.vshield.vsm.messaging.model.ClientRpcInfo;
import com.vmware.vshield.vsm.messaging.model.MessagingSystemAccount;
import com.vmware.vshield.vsm.messaging.rabbitmq.Account;
import com.vmware.vshield.vsm.messaging.rabbitmq.ManagementAPI;
import com.vmware.vshield.vsm.messaging.rabbitmq.Permissions;
import com.vmware.vshield.vsm.messaging.rpc.ResponseHandler;
import com.vmware.vshield.vsm.messaging.rpc.RpcManager;
import com.vmware.vshield.vsm.messaging.service.ClientService;
import com.vmware.vshield.vsm.messaging.subscribing.SubscriptionManager;
import com.vmware.vshield.vsm.messaging.tsam.TestRpc;
import com.vmware.vshield.vsm.messaging.utils.ClientEventsHelper;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.messaging.utils.RabbitPasswordUtils;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.logging.log4j.Level;
import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.core.Exchange;
import org.springframework.amqp.core.TopicExchange;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ClientServiceImpl implements ClientService, SmartLifecycle {

	@Autowired
	private SubscriptionManager subscriptionManager;

	@Autowired
	private RpcManager rpcManager;

	@Autowired
	private AmqpAdmin amqpReceivingAdmin;

	@Autowired
	private TestRpc testRpc;

	@Autowired
	private MessagingDao messagingDao;

	@Autowired
	private RabbitPasswordUtils rabbitPasswordUtils;

	@Autowired
	private MessagingUtils messagingUtils;

	@Autowired
	private ClientEventsHelper clientEventsHelper;

	@Autowired
	private AESEncryptDecrypt aesEncryptDecrypt;

	/**
	 * Tag string given to broker accounts that setupMessagingSystemAccount creates; accounts that
	 * already exist keep their own tags.
	 */
	@Value("#{configProperties['messaging.peer.rabbitmq.tags']}")
	private String peerRabbitTags;

	/**
	 * Name prefix that peers may also configure and read, added to the configure and read
	 * permission templates in start.
	 */
	@Value("#{configProperties['amqp.vsm.prefix']}")
	private String amqpVsmPrefix;

	/**
	 * Exchange name returned to each registered client in ClientRegistrationResult.
	 */
	@Value("#{configProperties['rabbitmq.exchange.publisher.current']}")
	private String vsmExchange;

	/**
	 * Broker user that the management API logs in as, with the password from RabbitPasswordUtils.
	 */
	@Value("#{configProperties['rabbitmq.server.username']}")
	private String vsmRabbitAccount;

	/**
	 * Request queue name passed to clients in ClientRpcInfo.
	 */
	@Value("#{configProperties['rabbitmq.queue.vsmRequestQueue']}")
	private String vsmRequestQueue;

	private static final com.vmware.nsx.logging.Logger logger = com.vmware.nsx.logging.Logger.getLogger();

	private static final String rabbitGeneratedEntitiesPermission = "^amq\\.gen.*";
	private static final String rabbitDefaultExchangePermissions = "^amq\\.default";

	/**
	 * The three templates stay null until start runs, so permissions can only be built after
	 * startup.
	 */
	private String peerPermissionsConfigureTemplate = null;
	private String peerPermissionsWriteTemplate = null;
	private String peerPermissionsReadTemplate = null;

	/**
	 * Created in start; every broker account and permission call goes through it.
	 */
	private ManagementAPI managementApi;

	ClientServiceImpl() {
	}

	@Override
	public int getPhase() {
		// SmartLifecycle phase value. Starting with the lowest phase/stopping with the
		// highest.
		return 0;
	}

	/**
	 * Runs on context startup because isAutoStartup returns true.
	 */
	@Override
	@SetSecurityContext(role = "system_write")
	public void start() {
		// The escaped first placeholder survives this formatting and is filled with the escaped
		// peer name in preparePeerRabbitPermissions, so write access covers names starting with
		// the peer name, generated amq.gen names and the default exchange.
		peerPermissionsWriteTemplate = formatAsLogSFPattern("^\\{}.*|{}|{}", rabbitGeneratedEntitiesPermission,
				rabbitDefaultExchangePermissions);
		// Configure and read get the same rights as write plus any name starting with
		// amqpVsmPrefix; both fields share one string.
		peerPermissionsConfigureTemplate = peerPermissionsReadTemplate = formatAsLogSFPattern("{}|^{}.*",
				peerPermissionsWriteTemplate, amqpVsmPrefix);

		// Must be created before loadClients and before any registration, since the account setup
		// methods use it.
		managementApi = new ManagementAPI(vsmRabbitAccount, rabbitPasswordUtils.getPassword());

		loadClients();
	}

	@Override
	public void stop() {
		// Do nothing.
	}

	@Override
	public boolean isRunning() {
		return false;
	}

	@Override
	public boolean isAutoStartup() {
		return true;
	}

	@Override
	public void stop(Runnable callback) {
		// Do nothing.
	}

	/**
	 * For example, peer "p1" gets exchange "p1_exchange"; declare, delete and topic registration
	 * all use this name.
	 */
	protected String getExchangeName(String peerName) {
		return formatAsLogSFPattern("{}_exchange", peerName);
	}

	/**
	 * Returns the fully qualified name for one of the RPC queues (request or
	 * response) created for the given client.
	 *
	 * @param peerName
	 *            Peer name
	 * @param clientId
	 *            Client Id
	 * @param isRequestQueue
	 *            Indicates whether this is a request queue (TRUE) or a response
	 *            queue (FALSE)
	 * @return Queue name
	 */
	protected String getRpcQueueName(String peerName, String clientId, boolean isRequestQueue) {
		// For example, peer "p1" and client "c9" give "p1_c9_request_queue" or
		// "p1_c9_response_queue".
		StringBuilder sb = new StringBuilder();

		sb.append(peerName).append("_").append(clientId).append(isRequestQueue ? "_request_queue" : "_response_queue");

		return sb.toString();
	}
	protected String getRequestQueueName(String peerName, String clientId) {
		return getRpcQueueName(peerName, clientId, true);
	}

	protected String getResponseQueueName(String peerName, String clientId) {
		return getRpcQueueName(peerName, clientId, false);
	}

	/**
	 * Every regex metacharacter is escaped. In the replacement string "\\\\$0" yields a backslash
	 * followed by the matched character, so "host.a" becomes "host\.a".
	 */
	private String escapeForRabbitPermissions(String str) {
		// The regular expression defined in permissions string has to escape all
		// special characters. Client tokens and peer names may have '.', which need
		// to be escaped in the regex.
		return str.replaceAll("[\\\\.\\[\\]{}()*+?^$|]", "\\\\$0");
	}

	/**
	 * The peer name is escaped first so a '.' in it matches only a literal dot in the broker's
	 * regex.
	 */
	private Permissions preparePeerRabbitPermissions(String peerName) {
		Permissions permissions = new Permissions();
		String escapedPeerName = escapeForRabbitPermissions(peerName);
		permissions.setConfigure(formatAsLogSFPattern(peerPermissionsConfigureTemplate, escapedPeerName));
		permissions.setWrite(formatAsLogSFPattern(peerPermissionsWriteTemplate, escapedPeerName));
		permissions.setRead(formatAsLogSFPattern(peerPermissionsReadTemplate, escapedPeerName));
		return permissions;
	}

	/**
	 * Restores broker and subscription state from the database: each stored client's exchange is
	 * declared again and its topics are registered against it.
	 */
	@Transactional(readOnly = true)
	private void loadClients() {
		logger.debug("Loading clients from DB.");

		List<Client> clients = getClients();

		for (Client client : clients) {
			declarePeerExchange(client.getPeerName());

			String logMessage = formatAsLogSFPattern(
					"Registering topics published by peer '{}' with subscription manager. Client Id = '{}'.",
					client.getPeerName(), client.getClientId());

			// The topic list is joined only when debug logging is on, so nothing is joined
			// otherwise.
			if (logger.isEnabled(Level.DEBUG)) {
				logMessage = formatAsLogSFPattern("{} Topics = '{}'", logMessage,
						CollectionUtils.join(client.getTopics(), ","));
			}

			logger.debug(logMessage);
			subscriptionManager.registerTopics(client.getTopics(), getExchangeName(client.getPeerName()));
		}
	}

	@Transactional
	private MessagingSystemAccount persistMessagingSystemAccount(MessagingSystemAccount messagingSystemAccount) {
		return (MessagingSystemAccount) messagingDao.update(messagingSystemAccount);
	}

	/**
	 * Copying the stored row's id makes the update write over the existing record for a
	 * re-registered client.
	 */
	@Transactional
	private void persistClient(Client client, Client existingClient) {
		if (existingClient != null) {
			client.setId(existingClient.getId());
		}

		messagingDao.update(client);
	}

	/**
	 * A missing account is ignored, so calling this twice is harmless.
	 */
	@Transactional
	private void removeMessagingSystemAccountFromDb(String accountName) {
		MessagingSystemAccount existingAccount = getMessagingSystemAccount(accountName);

		if (existingAccount != null) {
			messagingDao.delete(existingAccount);
		}
	}

	/**
	 * Returns the deleted client, or null when nothing matched, after logging a warning.
	 */
	@Transactional
	private Client removeClientFromDB(Client client) {
		Client existingClient = null;

		// Client ID is the way to identify the client when removing.
		if (!isNullOrEmpty(client.getClientId())) {
			existingClient = getClient(client.getClientId());
		} else {
			existingClient = getClient(client.getPeerName(), client.getClientToken());
		}

		if (existingClient != null) {
			messagingDao.delete(existingClient);
		} else {
			logger.warn("Client was not found. Peer Name = '{}', Client Token = '{}', Client Id = '{}'",
					client.getPeerName(), client.getClientToken(), client.getClientId());
		}

		return existingClient;
	}

	private String declarePeerExchange(String peerName) {
		String exchangeName = getExchangeName(peerName);
		// Durable and not auto-deleted, so the exchange outlives broker restarts and idle periods;
		// declaring it again with the same settings leaves it in place.
		Exchange exchange = new TopicExchange(exchangeName, true, false, null);
		logger.debug("Declaring exchange '{}' for peer '{}'.", exchangeName, peerName);
		amqpReceivingAdmin.declareExchange(exchange);

		return exchangeName;
	}

	private void deletePeerExchange(String peerName) {
		String exchangeName = getExchangeName(peerName);
		amqpReceivingAdmin.deleteExchange(exchangeName);
	}

	/**
	 * Throws ObjectNotFoundException instead of returning null, for callers that need an existing
	 * client.
	 */
	private Client getRequiredClient(String clientId) {
		Client client = getClient(clientId);

		if (client == null) {
			throw new ObjectNotFoundException(clientId);
		}

		return client;
	}

	private MessagingSystemAccount getMessagingSystemAccount(String accountName) {
		return messagingDao.findMessagingSystemAccountByName(accountName);
	}

	/**
	 * Peer name and client token together identify a client for registration, so both must be
	 * non-empty.
	 */
	private void validateIdentity(Client client) {
		if (isNullOrEmpty(client.getPeerName())) {
			throw new InvalidArgumentException("peerName");
		}

		if (isNullOrEmpty(client.getClientToken())) {
			throw new InvalidArgumentException("clientToken");
		}
	}

	/**
	 * Checks a password by opening a real AMQP connection with it; any failure, including a
	 * non-numeric port, is logged and rethrown. An opened connection is always closed in the
	 * finally block.
	 */
	private void verifyMessagingSystemCredentials(String username, String password) throws Exception {
		Connection connection = null;

		try {
			ConnectionFactory connectionFactory = new ConnectionFactory();
			connectionFactory.setHost(messagingUtils.getMessagingServerHost());
			connectionFactory.setPort(Integer.parseInt(messagingUtils.getMessagingServerPort()));
			connectionFactory.setVirtualHost(messagingUtils.getMessagingServerVirtualHost());
			connectionFactory.setUsername(username);
			connectionFactory.setPassword(password);

			connection = connectionFactory.newConnection();
		} catch (Exception ex) {
			logger.debug(ex, "Messaging system credentials verification failed. Username = '{}'.", username);
			throw ex;
		} finally {
			if (connection != null) {
				connection.close();
			}
		}
	}

	/**
	 * Shares the instance monitor with registerClient. Without an account name nothing happens,
	 * not even permissions. Without a password the broker account must already exist. With a
	 * password, a missing account is created with peerRabbitTags, and an existing account whose
	 * login fails gets the new password.
	 */
	private synchronized void setupMessagingSystemAccount(MessagingSystemAccount messagingSystemAccount,
			String peerName, String clientToken, String clientId) {
		if (messagingSystemAccount == null || isNullOrEmpty(messagingSystemAccount.getName())) {
			return;
		}

		Account account = managementApi.getAccount(messagingSystemAccount.getName());

		if (isNullOrEmpty(messagingSystemAccount.getPassword())) {
			if (account == null) {
				throw new InvalidArgumentException("messagingSystemAccount.password");
			}
		} else {
			if (account == null) {
				logger.info(
						"Adding RabbitMQ account. Peer = '{}', client token = '{}', client id = '{}', account = '{}', tags = '{}'.",
						peerName, clientToken, clientId, messagingSystemAccount.getName(), peerRabbitTags);

				account = new Account();
				account.setName(messagingSystemAccount.getName());
				account.setPassword(messagingSystemAccount.getPassword());
				account.setTags(peerRabbitTags);

				managementApi.setAccount(account);

				// A new or changed broker password marks the account enabled with a fresh reset
				// time; registerClient then keeps these values instead of the stored ones.
				messagingSystemAccount.setPasswordResetTimestamp(System.currentTimeMillis());
				messagingSystemAccount.setEnabled(true);
			} else {
				// A successful login means the broker already holds this password, so nothing is
				// changed.
				try {
					verifyMessagingSystemCredentials(messagingSystemAccount.getName(),
							messagingSystemAccount.getPassword());
				} catch (Exception ex) {
					logger.info(
							"Changing password for RabbitMQ account. Peer = '{}', client token = '{}', client id = '{}', account = '{}', tags = '{}'.",
							peerName, clientToken, clientId, messagingSystemAccount.getName(), account.getTags());

					account.setPassword(messagingSystemAccount.getPassword());
					managementApi.setAccount(account);

					messagingSystemAccount.setPasswordResetTimestamp(System.currentTimeMillis());
					messagingSystemAccount.setEnabled(true);
				}
			}
		}

		// Reached for every account that has a name, so permissions are rewritten on every
		// registration that supplies an account.
		setupMessagingSystemPermissions(messagingSystemAccount.getName(), peerName, clientToken, clientId);
	}

	private synchronized void setupMessagingSystemPermissions(String account, String peerName, String clientToken,
			String clientId) {
		logger.info("Configuring RabbitMQ permissions. Peer = '{}', client token = '{}', client id = '{}', account = '{}'.",
				peerName, clientToken, clientId, account);
		// Replaces the account's permissions with the peer defaults, overwriting anything set
		// through setClientPermissions.
		managementApi.setPermissions(account, preparePeerRabbitPermissions(peerName));
	}

	@Override
	@VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
	public void registerClientEventHandler(ClientEventHandler clientEventHandler) {
		clientEventsHelper.registerClientEventHandler(clientEventHandler);
	}

	@Override
	@VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
	public void registerClientEventHandler(String peerName, ClientEventHandler clientEventHandler) {
		clientEventsHelper.registerClientEventHandler(peerName, clientEventHandler);
	}

	@Override
	@VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
	public synchronized ClientRegistrationResult registerClient(Client client) {
		if (client == null) {
			throw new NullObjectException("client");
		}

		validateIdentity(client);

		// A match on peer name and token means this is a re-registration that keeps the stored
		// client id.
		Client existingClient = getClient(client.getPeerName(), client.getClientToken());

		// A first registration must bring both account name and password; a re-registration may
		// omit them and keep its stored account.
		if (existingClient == null
				&& (client.getAccount() == null || isNullOrEmpty(client.getAccount().getName())
						|| isNullOrEmpty(client.getAccount().getPassword()))) {
			throw new InvalidArgumentException("client.account");
		}

		MessagingSystemAccount existingMessagingSystemAccount = existingClient == null ? null : existingClient.getAccount();
		
		// When there is no prior client, an account stored under the requested name is found here
		// so it can be reused and shared.
		if (existingMessagingSystemAccount == null && client.getAccount() != null && !isNullOrEmpty(client.getAccount().getName())) {
			existingMessagingSystemAccount = messagingDao.findMessagingSystemAccountByName(client.getAccount().getName());
		}

		// A fresh object is built so the caller's Client is never persisted or changed.
		Client clientLocal = new Client();
		clientLocal.setPeerName(client.getPeerName());
		clientLocal.setClientToken(client.getClientToken());
		clientLocal.setHeartbeatEnabled(client.isHeartbeatEnabled());

		// A null topic list keeps the stored topics, while an empty list clears them; both cases
		// copy the list.
		if (client.getTopics() == null) {
			clientLocal.setTopics(existingClient == null ? new ArrayList<>() : new ArrayList<>(existingClient.getTopics()));
		} else {
			clientLocal.setTopics(new ArrayList<>(client.getTopics()));
		}

		if (existingClient != null) {
			clientLocal.setClientId(existingClient.getClientId());
		} else {
			clientLocal.setClientId(UUID.randomUUID().toString());
		}

		MessagingSystemAccount messagingSystemAccountLocal = new MessagingSystemAccount();

		// The broker account is set up before anything is written, so a failure there throws
		// before the database changes.
		if (client.getAccount() != null) {
			messagingSystemAccountLocal.setName(client.getAccount().getName());
			messagingSystemAccountLocal.setPassword(client.getAccount().getPassword());

			setupMessagingSystemAccount(messagingSystemAccountLocal, clientLocal.getPeerName(), clientLocal.getClientToken(), clientLocal.getClientId());
		}

		boolean deleteExistingAccount = false;

		if (existingMessagingSystemAccount != null) {
			// An omitted name or the same name reuses the stored account row by copying its id.
			if (isNullOrEmpty(messagingSystemAccountLocal.getName())
					|| areEqual(existingMessagingSystemAccount.getName(), messagingSystemAccountLocal.getName())) {
				messagingSystemAccountLocal.setId(existingMessagingSystemAccount.getId());

				if (isNullOrEmpty(messagingSystemAccountLocal.getName())) {
					// If account name is not provided in the request, then we use the existing one.
					messagingSystemAccountLocal.setName(existingMessagingSystemAccount.getName());
				}

				// When setup did not just enable the account, the stored timestamps and enabled
				// flag are carried over unchanged.
				if (messagingSystemAccountLocal.isEnabled() == null || !messagingSystemAccountLocal.isEnabled()) {
					messagingSystemAccountLocal
							.setPasswordResetTimestamp(existingMessagingSystemAccount.getPasswordResetTimestamp());
					messagingSystemAccountLocal
							.setPasswordChangeTimestamp(existingMessagingSystemAccount.getPasswordChangeTimestamp());
					messagingSystemAccountLocal.setEnabled(existingMessagingSystemAccount.isEnabled());
				}
			} else {
				// If we are creating a new account for the peer, then we need to remove the old one.
				if (messagingDao.findClientsForMessagingSystemAccount(existingMessagingSystemAccount.getName()).size() <= 1) {
					deleteExistingAccount = true;
				}
			}
		}

		String encryptedPassword;

		// A new password is stored encrypted. With no password, an account marked for deletion
		// gets an empty value and a reused account keeps its stored encrypted password.
		if (!isNullOrEmpty(messagingSystemAccountLocal.getPassword())) {
			encryptedPassword = aesEncryptDecrypt.encrypt(messagingSystemAccountLocal.getPassword());
		} else if (deleteExistingAccount) {
			encryptedPassword = "";
		} else {
			encryptedPassword = existingMessagingSystemAccount.getEncryptedPassword();
		}

		messagingSystemAccountLocal.setEncryptedPassword(encryptedPassword);

		// The exchange exists and topics are registered before the client is persisted.
		String exchangeName = declarePeerExchange(clientLocal.getPeerName());

		logger.info("Registering topics with subscription manager. Peer = '{}', client token = '{}', client id = '{}', topics = '{}'.",
				clientLocal.getPeerName(), clientLocal.getClientToken(), clientLocal.getClientId(),
				CollectionUtils.join(clientLocal.getTopics(), ","));

		subscriptionManager.registerTopics(clientLocal.getTopics(), exchangeName);

		// Defaults for an account row that had neither a new password nor stored values.
		if (messagingSystemAccountLocal.isEnabled() == null) {
			messagingSystemAccountLocal.setEnabled(true);
		}

		if (messagingSystemAccountLocal.getPasswordResetTimestamp() == null) {
			messagingSystemAccountLocal.setPasswordResetTimestamp(System.currentTimeMillis());
		}

		// The account is saved first so the client refers to the persisted instance returned by
		// the DAO.
		messagingSystemAccountLocal = persistMessagingSystemAccount(messagingSystemAccountLocal);

		clientLocal.setAccount(messagingSystemAccountLocal);

		persistClient(clientLocal, existingClient);

		// Runs after the client points at its new account; each failure is only logged, so the
		// registration still succeeds.
		if (deleteExistingAccount) {
			String existingAccountName = existingMessagingSystemAccount.getName();

			try {
				logger.info(
						"Removing old messaging system account DB record. Peer = '{}', client token = '{}', client id = '{}', account = '{}'.",
						clientLocal.getPeerName(), clientLocal.getClientToken(), clientLocal.getClientId(),
						existingAccountName);
				removeMessagingSystemAccountFromDb(existingAccountName);
			} catch (Exception ex) {
				logger.warn(ex,
						"Failed to remove old messaging system account DB record. Manual cleanup required. Peer = '{}', client token = '{}', client id = '{}', account = '{}'.",
						clientLocal.getPeerName(), clientLocal.getClientToken(), clientLocal.getClientId(),
						existingAccountName);
			}

			try {
				logger.info(
						"Removing old RabbitMQ account. Peer = '{}', client token = '{}', client id = '{}', account = '{}'.",
						clientLocal.getPeerName(), clientLocal.getClientToken(), clientLocal.getClientId(),
						existingAccountName);
				managementApi.deleteAccount(existingAccountName);
			} catch (Exception ex) {
				logger.warn(ex,
						"Failed to remove old RabbitMQ account. Manual cleanup required. Peer = '{}', client token = '{}', client id = '{}', account = '{}'.",
						clientLocal.getPeerName(), clientLocal.getClientToken(), clientLocal.getClientId(),
						existingAccountName);
			}
		}

		// For example, peer "p1" and client id "c9" get "p1_c9_request_queue" and
		// "p1_c9_response_queue", plus the shared request queue.
		ClientRpcInfo peerRpcInfo = new ClientRpcInfo(
				getRequestQueueName(clientLocal.getPeerName(), clientLocal.getClientId()),
				getResponseQueueName(clientLocal.getPeerName(), clientLocal.getClientId()), vsmRequestQueue);

		// Handlers are scheduled with the flag true here and false in removeClient.
		clientEventsHelper.scheduleClientEventHandlers(clientLocal, clientLocal.getPeerName(), true);

		// Sends the client its id, its own exchange, the shared exchange and the remote connection
		// details.
		return new ClientRegistrationResult(clientLocal.getClientId(), exchangeName, vsmExchange,
				messagingUtils.getRemoteAccessMessagingServerHost(),
				messagingUtils.getRemoteAccessMessagingServerPort(),
				messagingUtils.getMessagingServerVirtualHost(),
				messagingUtils.getMessagingServerSslCert(),
				peerRpcInfo);
	}

	@Override
	@VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
	public void removeClient(Client client) {
		// Unlike registerClient, a null client raises InvalidArgumentException here.
		if (client == null) {
			throw new InvalidArgumentException("client");
		}

		Client deletedClient = removeClientFromDB(client);
		String peerName = deletedClient.getPeerName();
		String messagingSystemAccount = deletedClient.getAccount().getName();

		try {
			// Peer exchange and account are deleted only once no stored client uses them, so peers
			// and accounts shared by several clients remain.
			if (messagingDao.findClientsForPeer(peerName).size() == 0) {
				deletePeerExchange(peerName);
			}

			if (messagingDao.findClientsForMessagingSystemAccount(messagingSystemAccount).size() == 0) {
				removeMessagingSystemAccountFromDb(messagingSystemAccount);
				// The database row is removed before the broker account.
				managementApi.deleteAccount(messagingSystemAccount);
			}
		} catch (Exception ex) {
			// Cleanup failures are logged and not thrown, because the client record is already
			// gone.
			logger.warn(ex, "Failed to cleanup after the removed client '{}'. Manual cleanup may be required.", deletedClient.getClientId());
		} finally {
			// In the finally block, so handlers are scheduled even when cleanup fails.
			clientEventsHelper.scheduleClientEventHandlers(deletedClient, deletedClient.getPeerName(), false);
		}
	}

	@Override
	public Client getClient(String peerName, String clientToken) {
		return messagingDao.findClient(peerName, clientToken);
	}

	@Override
	public Client getClient(String clientId) {
		return messagingDao.findClient(clientId);
	}

	@Override
	@VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
	public void setClientPermissions(String clientId, Permissions permissions) {
		Client existingClient = getRequiredClient(clientId);

		logger.debug("Setting permissions for peer '{}'. Client Id = '{}', Account name = '{}'",
				existingClient.getPeerName(), clientId, existingClient.getAccount());

		managementApi.setPermissions(existingClient.getAccount().getName(), permissions);
	}

	@Override
	@VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ)
	public List<Client> getClients() {
		return messagingDao.findAll(Client.class);
	}

	@Override
	public List<Client> getClientsForPeer(String peerName) {
		return messagingDao.findClientsForPeer(peerName);
	}

	@Override
	@VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ)
	public String performClientRpcTest(String clientId, Long timeout) {
		Client existingClient = getRequiredClient(clientId);

		logger.debug("Sending test RPC request to client '{}'.", clientId);
		return testRpc.doTest(existingClient.getPeerName(), clientId, timeout, false);
	}

	@Override
	@VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ)
	public String performClientRpcByTopicTest(String clientId, Long timeout) {
		Client existingClient = getRequiredClient(clientId);

		logger.debug("Sending test RPC request to client '{}'.", clientId);
		return testRpc.doTest(existingClient.getPeerName(), clientId, timeout, true);
	}

	@Override
	public void sendRpcRequest(Object request, String peerName, String clientId,
							   ResponseHandler responseHandler, Map<String, Object> headers, Long timeout) {
		// Targets the same request queue name that registerClient returned to the client.
		String queue = getRequestQueueName(peerName, clientId);
		rpcManager.sendRequest(request, queue, responseHandler, headers, timeout);
	}

	@Override
	public void sendRpcRequestByTopic(Object request, String topic, String clientId,
							   ResponseHandler responseHandler, Map<String, Object> headers, Long timeout) {
		// The destination is "topic.clientId", for example "fw.update" and "c9" give
		// "fw.update.c9", not the per-client request queue.
		String queue = formatAsLogSFPattern("{}.{}", topic, clientId);
		rpcManager.sendRequestByTopic(request, queue, responseHandler, headers, timeout);
	}
}
