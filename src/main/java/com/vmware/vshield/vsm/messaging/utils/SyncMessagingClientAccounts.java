/*
 * Runs as a standalone program that loads a Spring context from an XML file and reads the VSM's
 * RabbitMQ password from the database key-value store, falling back to the configured default. It
 * logs in to the RabbitMQ management API with that password. It then reads every row of
 * messaging_system_account, decrypts each stored password and sends it, together with the
 * configured peer tags, as that account's RabbitMQ password. The static helpers read this bean's
 * injected fields directly, so the context must have populated them first.
 */
package com.vmware.vshield.vsm.messaging.utils;

import com.vmware.vshield.vsm.messaging.rabbitmq.Account;
import com.vmware.vshield.vsm.messaging.rabbitmq.ManagementAPI;
import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.FileSystemXmlApplicationContext;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.web.client.RestTemplate;

/**
 * This is utility bean is responsible for changing messaging client password to match user defined password in the DB.
 *
 */
public class SyncMessagingClientAccounts {

    @Value("#{configProperties['rabbitmq.server.username']}")
    private String                     vsmRabbitAccount;

    @Value("#{configPasswdProperties['rabbitmq.server.password']}")
    private String                     defaultPassword;

    /**
     * Tags applied to every account written by syncMessagingSystemAccountPassword.
     */
    @Value("#{configProperties['messaging.peer.rabbitmq.tags']}")
    private String                     peerRabbitTags;

    /**
     * Host, port and SSL flag describe the management endpoint that main passes to ManagementAPI
     * along with vsmRabbitAccount.
     */
    @Value("#{configProperties['rabbitmq.server.management.host']}")
    private String                     host;

    @Value("#{configProperties['rabbitmq.server.management.port']}")
    private Integer                    port;

    @Value("#{configProperties['rabbitmq.server.management.ssl']}")
    private Boolean                    sslEnabled;

    /**
     * Stays null until Spring calls setDataSource, and the sync query depends on it.
     */
    private JdbcTemplate               jdbcTemplate;

    /**
     * Rowmapper for messagingAccounts.
     */
    class MessagingAccountMapper implements RowMapper<MessagingAccount> {

        @Override
        public MessagingAccount mapRow(ResultSet rs, int rowNum) throws SQLException {
            // The column names read here must match the select in
            // syncMessagingSystemAccountPassword.
            MessagingAccount acc = new MessagingAccount();
            acc.setName(rs.getString("name"));
            acc.setEncryptedPassword(rs.getString("encrypted_password"));
            return acc;
        }

    }

    private MessagingAccountMapper mapper               = new MessagingAccountMapper();

    private static final String        configXmlFile = "WEB-INF/spring/sync-messaging-client-accounts.xml";

    /**
     * Must match the key RabbitPasswordUtils uses to persist the VSM password.
     */
    private static final String        PASSWORD_KEY = "vsm-rabbitmq-password";

    @Autowired
    private RestTemplate restTemplate;


    /**
     * Spring can inject through this private method by reflection, which turns the data source
     * into the JdbcTemplate.
     */
    @Autowired
    private void setDataSource(DataSource dataSource) {
        jdbcTemplate = new JdbcTemplate(dataSource);
    }


    public static void main(String[] args) {
        ApplicationContext ctx = new FileSystemXmlApplicationContext(configXmlFile);

        AESEncryptDecrypt aesEncryptDecrypt = ctx.getBean(AESEncryptDecrypt.class);

        SyncMessagingClientAccounts syncMsgClientAccounts = ctx.getBean(SyncMessagingClientAccounts.class);
        // Reading the password from the database means the login uses whatever random password
        // RabbitPasswordUtils last persisted, not only the configured one.
        String vsmPassword = getVsmRabbitPassword(syncMsgClientAccounts, aesEncryptDecrypt);

        ManagementAPI managementApi =
                new ManagementAPI(syncMsgClientAccounts.vsmRabbitAccount, vsmPassword, syncMsgClientAccounts.sslEnabled,
                        syncMsgClientAccounts.host, syncMsgClientAccounts.port, syncMsgClientAccounts.restTemplate);

        syncMessagingSystemAccountPassword(syncMsgClientAccounts, aesEncryptDecrypt, managementApi);
    }

    /**
     * Retrieves a VSM's RabbitMQ password from the database.
     *
     * @param syncMsgClientAccounts
     *        SyncMessagingClientAccounts
     * @param aesEncryptDecrypt
     *        AESEncryptDecrypt
     * @return String representing the VSM's password
     */
    private static String getVsmRabbitPassword(SyncMessagingClientAccounts syncMsgClientAccounts,
            AESEncryptDecrypt aesEncryptDecrypt) {
        // The default is kept when no password has been persisted yet, for example before
        // RabbitPasswordUtils has ever stored one.
        String vsmPassword = syncMsgClientAccounts.defaultPassword;
        // The namespace is RabbitPasswordUtils' class name rather than this class's, so this reads
        // the same entry that class writes.
        String encryptedPassword =
                DatabaseKeyValueStore.getProperty(RabbitPasswordUtils.class.getName(), PASSWORD_KEY);
        if (encryptedPassword != null) {
            vsmPassword = aesEncryptDecrypt.decrypt(encryptedPassword);
        }
        return vsmPassword;
    }

    /**
     * Update the password for stored accounts.
     *
     * @param updateMsgClientAccounts SyncMessagingClientAccounts
     * @param aesEncryptDecrypt AESEncryptDecrypt
     * @param managementApi ManagementAPI
     */
    private static void syncMessagingSystemAccountPassword(SyncMessagingClientAccounts updateMsgClientAccounts,
            AESEncryptDecrypt aesEncryptDecrypt, ManagementAPI managementApi) {
        List<MessagingAccount> accounts;
        String sql = "select name, encrypted_password from messaging_system_account";
        try {
            // Both a null result and an empty list end the sync below with a message, and no
            // management API calls are made.
            accounts = updateMsgClientAccounts.jdbcTemplate.query(sql, updateMsgClientAccounts.mapper);
        } catch (EmptyResultDataAccessException e) {
            accounts = null;
        }

        if (accounts == null || accounts.size() == 0) {
            System.out.println("Accounts not in database.");
            return;
        }

        // Each account is sent in a separate call, and nothing here catches a failure, so an
        // exception from decrypt or setAccount stops the accounts that remain.
        for (MessagingAccount acc : accounts) {
            String password = aesEncryptDecrypt.decrypt(acc.getEncryptedPassword());
            System.out.println("Setting password for " + acc.getName());

            // change rabbitmq password
            Account account = new Account();
            account.setName(acc.getName());
            account.setPassword(password);
            account.setTags(updateMsgClientAccounts.peerRabbitTags);

            managementApi.setAccount(account);
        }
    }

    /**
     * Holds one messaging_system_account row, with its password still encrypted until the sync
     * loop decrypts it.
     */
    class MessagingAccount {
        private String name;
        private String encryptedPassword;

        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getEncryptedPassword() {
            return encryptedPassword;
        }
        public void setEncryptedPassword(String encryptedPassword) {
            this.encryptedPassword = encryptedPassword;
        }

    }
}
