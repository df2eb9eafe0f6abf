package com.vmware.vshield.vsm.messaging.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.messaging.rabbitmq.Account;
import com.vmware.vshield.vsm.messaging.rabbitmq.ManagementAPI;
import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.PasswordUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;
import org.apache.commons.exec.ExecuteException;
import org.apache.commons.exec.ExecuteWatchdog;
import org.apache.commons.exec.LogOutputStream;
import org.apache.commons.exec.PumpStreamHandler;
import org.apache.commons.io.filefilter.WildcardFileFilter;
import org.apache.logging.log4j.Level;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.HttpClientErrorException;

/**
 * This is utility bean is responsible for changing the rabbitmq password randomly at VSM startup.
 *
 */
public class RabbitPasswordUtils {
    @Autowired
    private AESEncryptDecrypt          aesEncryptDecrypt;

    @Autowired
    private DatabaseKeyValueStore      databaseKeyValueStore;

    @Value("#{configProperties['rabbitmq.server.username']}")
    private String                     vsmRabbitAccount;

    @Value("#{configPasswdProperties['rabbitmq.server.password']}")
    private String                     defaultPassword;

    @Value("#{configProperties['messaging.maintenance.passwordchange.retryCount']?:24}")
    private int                        passwordChangeRetryCount;

    private static final Logger        logger             = Logger.getLogger();
    private static final String        PASSWORD_KEY       = "vsm-rabbitmq-password";
    private static final int           PASSWORD_LENGTH    = 10;
    private String                     currentEncryptedPassword;
    /**
     * Reverse of Level.intLevel, so ExecLogHangler can turn the int it stores back into the Level
     * it was given.
     */
    private static final Map<Integer, Level> intLevelMap  = new HashMap<Integer, Level>(Level.values().length);

    static {
        for (Level l : Level.values()) {
            intLevelMap.put(l.intLevel(), l);
        }
    }

    /**
     * So that no one can instantiate the bean but Spring
     */
    RabbitPasswordUtils() {
    }

    /**
     * Retrieves previous password, changes rabbitmq password to a new random password. The newly
     * generated password is encrypted and then persisted in the database.
     */
    @PostConstruct
    private void init() {
        // retrieve the current password
        currentEncryptedPassword = getPersistedPassword();
        String oldPassword;

        // A null value means no password has been stored yet. The configured default is then
        // treated as the current password, and its encrypted form is kept so getPassword still
        // works if the change below fails.
        if (currentEncryptedPassword == null) {
            // first time boot after install
            oldPassword = defaultPassword;
            currentEncryptedPassword = aesEncryptDecrypt.encrypt(oldPassword);
        } else {
            // boot after first time install
            oldPassword = aesEncryptDecrypt.decrypt(currentEncryptedPassword);
        }

        // generate new password and encrypt it
        String newPassword = PasswordUtils.getRandomAlphanumeric(PASSWORD_LENGTH);
        String newEncryptedPassword = aesEncryptDecrypt.encrypt(newPassword);
        boolean passwordPersisted = false;

        try {
            // persist the new password before setting it to rabbitmq
            logger.debug("Persisting new password in DB.");
            // The new password is stored before RabbitMQ is changed, so a restart after a
            // successful change still finds the password RabbitMQ now holds.
            persistPassword(newEncryptedPassword);
            passwordPersisted = true;

            // change rabbitmq password
            setRabbitPassword(newPassword, oldPassword);

            // save new password for further use
            currentEncryptedPassword = newEncryptedPassword;
        } catch (Exception ex) {
            logger.error(ex, "Failed to change VSM's RabbitMQ password.");

            // Roll back only if the new value reached the database. If persistPassword itself
            // threw, the old value is still stored. In either failure case
            // currentEncryptedPassword keeps the old password.
            if (passwordPersisted) {
                // The new password could not be confirmed in RabbitMQ,
                // so roll back by persisting the old password in the DB
                logger.debug("Persisting old password to DB.");
                // An exception thrown here is not caught and leaves init.
                persistPassword(aesEncryptDecrypt.encrypt(oldPassword));
            }
        }
    }

    /**
     * Each attempt logs in with currentPassword. Retries run 5 s apart, and there are at most
     * maxRetryCount + 1 attempts: with the default of 24 that is 25 attempts.
     */
    private void setRabbitPassword(String newPassword, String currentPassword) throws Exception {
        boolean retry = true;
        boolean firstUnauthorizedAttempt = true;
        int maxRetryCount = passwordChangeRetryCount;
        int retryCount = 0;
        do {
            try {
                logger.info("Setting new password in RabbitMQ.");
                ManagementAPI managementApi = new ManagementAPI(this.vsmRabbitAccount, currentPassword);
                Account account = managementApi.getAccount(this.vsmRabbitAccount);
                account.setPassword(newPassword);
                managementApi.setAccount(account);
                retry = false;

            } catch (Exception ex) {
                logger.warn(ex, "Failed to set new password.");

                //Check if password change failed due to not getting authenticated by RabbitMQ.
                if ((ex instanceof HttpClientErrorException)
                        && ((HttpClientErrorException) ex).getStatusCode().equals(HttpStatus.UNAUTHORIZED)) {
                    if (firstUnauthorizedAttempt) {
                    // After the first 401, the limit becomes three more retries from this point.
                    // This can lower or raise it: a 401 on attempt 1 gives a limit of 3, while one
                    // at retryCount 23 gives 26. Later 401s do not move it.
                    maxRetryCount = retryCount + 3;
                    firstUnauthorizedAttempt = false;
                    }

                    // try setting current password using the password sync tool
                    // this may cause rabbitmq to reset the password.
                    logger.info("Setting current password in RabbitMQ.");
                    try {
                        // Any exception the sync tool lets escape ends the retries at once.
                        // IOExceptions are already swallowed inside the tool.
                        invokePasswordSyncTool(currentPassword);
                    } catch (Exception ie) {
                        logger.error("Failed to set current password in RabbitMQ.");
                        throw ie;
                    }
                }
                // try again
                if ( retryCount >= maxRetryCount ) {
                    logger.error("Tried to change RabbitMQ password '{}' times. Abort further trying.", maxRetryCount + 1);
                    throw ex;
                }
                // An InterruptedException from the sleep ends the retries through the throws
                // clause.
                Thread.sleep(5000);
                retryCount++;
            }
        } while (retry);
    }

    @Transactional
    private void persistPassword(String encryptedPassword) {
        // The key is namespaced by this class name. SyncMessagingClientAccounts reads the same
        // class name and key, so the two must stay in step.
        DatabaseKeyValueStore.putProperty(this.getClass().getName(), PASSWORD_KEY,
                encryptedPassword);
    }

    private String getPersistedPassword() {
        return DatabaseKeyValueStore.getProperty(this.getClass().getName(), PASSWORD_KEY);
    }

    /**
     * Use this to get the rabbitmq password in clear text.
     *
     * @return clear text password
     */
    public String getPassword() {
        // Returns the new password if init changed it, otherwise the old or default one.
        return aesEncryptDecrypt.decrypt(currentEncryptedPassword);
    }

    /**
     * An IOException is only logged, so the caller cannot tell that the sync did not run.
     */
    public void invokePasswordSyncTool(String password) {
        try {
            String encryptedPassword = aesEncryptDecrypt.encrypt(password);
            // create script file
            String fileName = createScriptFile(password, encryptedPassword);
            // execute script file
            executeScriptFile(fileName);
            // delete script files as it contains rabbitMq password.
            deleteScriptFiles(fileName);
        } catch (IOException e) {
            logger.error(e, "Failed to invokePasswordSyncTool.");
        }
    }

    /**
     * Deletes every rps*.sh in the directory of path, not just that file. The path must contain
     * '/', or substring gets -1 and throws.
     */
    private void deleteScriptFiles(String path) {
        int endIndex = path.lastIndexOf("/");
        File dir = new File(path.substring(0, endIndex));
        FileFilter fileFilter = new WildcardFileFilter("rps*.sh");
        File[] files = dir.listFiles(fileFilter);
        // listFiles returns null if the directory cannot be read
        if (files == null) {
            return;
        }
        String name;
        for (int i = 0; i < files.length; i++) {
            name = files[i].getPath();
            if (files[i].delete()) {
                logger.info("Deleted the script file {}.", name);
            } else {
                logger.error("Cannot delete script file {}.", name);
            }
        }

    }

    private String createScriptFile(String password, String encryptedPassword)
            throws IOException {
        // This first temp file only locates the temp directory. It is removed together with any
        // leftovers, and a fresh file is then created.
        File scriptFile = File.createTempFile("rps", ".sh");
        String path = scriptFile.getPath();

        //There maybe old script files left during prior failures
        //delete all files under parent folder
        deleteScriptFiles(path);
        scriptFile = File.createTempFile("rps", ".sh");
        // Owner-only execute permission, so the file can be run directly by its path.
        scriptFile.setExecutable(true, true);
        scriptFile.setReadable(false, false);
        scriptFile.setReadable(true, true);
        PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(scriptFile),
                StandardCharsets.ISO_8859_1), false);

        try {
            out.println("#!/bin/sh");
            out.println("#current vsm encrypted password=" + encryptedPassword);
            // The whoami and echo lines send the user and both HOME values to the log through the
            // stream handlers. HOME is set to /root before rabbitmqctl runs.
            out.println("whoami");
            out.println("echo currenthome=$HOME");
            out.println("HOME=/root");
            out.println("echo newhome=$HOME");
            out.println("rabbitmqctl change_password vsm " + password);
        } finally {
            out.close();
        }
        path = scriptFile.getPath();
        logger.info("created script file {}", path);
        return path;
    }

    /**
     * Executes the command line using the executor with a 60 second watchdog. STDOUT is streamed
     * to the logger at INFO level and STDERR at ERROR level. A failed execution is only logged.
     *
     * @param line
     *            - command line to execute
     * @throws IOException
     */
    private void executeScriptFile(String line) throws IOException {
        // parse splits on whitespace, so the script path must not contain spaces.
        CommandLine cmdLine = CommandLine.parse(line);
        DefaultExecutor executor = new DefaultExecutor();
        // The process is killed if it runs longer than 60 s.
        ExecuteWatchdog watchdog = new ExecuteWatchdog(60000);
        executor.setWatchdog(watchdog);

        try {
            PumpStreamHandler psh = new PumpStreamHandler(
                    new ExecLogHangler(logger, Level.INFO), new ExecLogHangler(logger,
                            Level.ERROR));
            executor.setStreamHandler(psh);
            executor.execute(cmdLine);
            logger.info("executed script file {}", cmdLine);
        } catch (ExecuteException e) {
            // A non-zero exit or a watchdog kill is logged at INFO and not rethrown.
            logger.info(e.toString());
        }
    }

    class ExecLogHangler extends LogOutputStream {
        private Logger log;

        /**
         * Instantiates a new class that logs any lines written to this output stream
         * to the specific logger at the specified log level
         *
         * @param log
         *            - log sink
         */
        public ExecLogHangler(Logger log, Level level) {
            // LogOutputStream keeps this int and passes it back as the level argument of
            // processLine.
            super(level.intLevel());
            this.log = log;
        }

        @Override
        protected void processLine(String line, int level) {
            // The level always comes from a Level's intLevel, so the lookup finds an entry.
            this.log.log(intLevelMap.get(level), line);
        }
    }
}
