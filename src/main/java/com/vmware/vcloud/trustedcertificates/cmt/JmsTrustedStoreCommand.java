/*
 * Manages JMS broker certificates and the jms.ssl.enabled setting directly in the database through
 * a Hibernate session factory built from the listed entity classes. executeCommand configures
 * encryption and reads four mutually exclusive mode flags. doCommandLocally then runs exactly one
 * mode inside a single transaction: print status, set SSL on or off, or generate a CA and per-cell
 * certificates. The transaction commits on success and rolls back on any exception, which is
 * reported and mapped to ExitReason.OTHER. With no mode flag given, status is shown.
 */
package com.vmware.vcloud.trustedcertificates.cmt;

import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.vcloud.cell.management.internal.AbstractToolCommand;
import com.vmware.vcloud.common.cmt.AbstractConfigAwareToolCommand;
import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vcloud.common.crypto.TrustStore;
import com.vmware.vcloud.common.crypto.ssl.JmsCertificatesUtils;
import com.vmware.vcloud.common.model.CellApplicationInstanceModel;
import com.vmware.vcloud.common.model.CellModel;
import com.vmware.vcloud.common.model.ConfigModel;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.model.OrganizationMember;
import com.vmware.vcloud.common.model.Rights;
import com.vmware.vcloud.common.model.TeamModel;
import com.vmware.vcloud.common.model.callout.CalloutEndpointModel;
import com.vmware.vcloud.common.model.callout.CalloutTaskBindingModel;
import com.vmware.vcloud.common.model.rights.Role;
import com.vmware.vcloud.common.model.security.CertificateLibraryItemConsumerModel;
import com.vmware.vcloud.common.model.security.CertificateLibraryItemModel;
import com.vmware.vcloud.common.cell.federation.PublicEndpointInfoModel;
import com.vmware.vcloud.common.model.security.TrustStoreTag;
import com.vmware.vcloud.common.model.security.TruststoreModel;
import com.vmware.vcloud.common.repository.RepositoryTemplate;
import com.vmware.vcloud.common.repository.impl.SessionFactoryRepositoryTemplate;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.io.PrintWriter;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.configuration.AbstractConfiguration;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Command to create and store the required certificates for the brokers' mutual ssl authentication.
 * Also, provides enable/disable ssl operations, which require cell restart.
 */
public class JmsTrustedStoreCommand extends AbstractConfigAwareToolCommand {
    private static final String COMMAND_NAME = "jms-certificates";
    public static final ToolCommandHelp COMMAND_HELP = new JmsTrustedStoreCommandHelp();
    private static final Logger logger = LoggerHelper.getLogger(ImportTrustedCertificatesCommand.class);

    private static final String CERTGEN_OPTION = "certgen";
    private static final String FORCE_OPTION = "force";
    private static final String ENABLE_SSL_OPTION = "enablessl";
    private static final String DISABLE_SSL_OPTION = "disablessl";
    private static final String STATUS_OPTION = "status";

    /**
     * Per-run state filled by executeCommand and readCommandLine; the four mode flags choose the
     * branch in doCommandLocally, while forceOverwrite only affects certificate generation.
     */
    private CommandLine subCommandLine;

    @Autowired
    private AbstractConfiguration localConfiguration;

    private PrintWriter printWriter;

    private boolean showStatus;
    private boolean forceEnableSsl;
    private boolean forceDisableSsl;
    private boolean forceOverwrite;
    private boolean isCertGen;

    /**
     * Both helpers are created by initUtils at the start of doCommandLocally from the session
     * factory; they stay null until then, so status and generation code may only run after it.
     */
    private JmsCertificatesUtils jmsCertificatesUtils;
    private RepositoryTemplate repositoryTemplate;


    /**
     * Entity classes registered with the Hibernate configuration behind getSessionFactory(),
     * including CellModel, which status and generation read for every cell.
     */
    @Override
    protected List<Class<?>> getAnnotatedClasses() {
        return Arrays.asList(new Class<?>[] {CellModel.class,
                CellApplicationInstanceModel.class,
                CalloutEndpointModel.class,
                CalloutTaskBindingModel.class,
                TruststoreModel.class,
                PublicEndpointInfoModel.class,
                ConfigModel.class,
                CertificateLibraryItemModel.class,
                CertificateLibraryItemConsumerModel.class,
                Organization.class,
                OrganizationMember.class,
                Role.class,
                Rights.class,
                TeamModel.class});

    }

    /**
     * Declares the options; --status is added by its literal name, which is the same string as
     * STATUS_OPTION that readCommandLine checks.
     */
    private static final class JmsTrustedStoreCommandHelp extends AbstractToolCommandHelp {

        public JmsTrustedStoreCommandHelp() {
            super(COMMAND_NAME);
        }

        @Override
        public String getDescription() {
            return "Create or import Cloud Director Internal Root CA certificate and regenerate "
                    + "cells ActiveMQ broker certificates.";
        }

        @Override
        public Options getCommandLineOptions() {
            Options options = new Options();
            options.addOption("h", "help", false, "Prints this message");
            options.addOption(null, "status", false, "Shows the current JMS SSL settings and the related certificates");
            options.addOption(null,
                    CERTGEN_OPTION,
                    false,
                    "Generates a self-signed CA certificate, after which recreates and signs all cell certificates");
            options.addOption(null,
                    FORCE_OPTION,
                    false,
                    "Overwrites the existing certificates in the database truststore");
            options.addOption(null,
                    ENABLE_SSL_OPTION,
                    false,
                    "Enables SSL communication between JMS brokers. Requires a cell restart");
            options.addOption(null,
                    DISABLE_SSL_OPTION,
                    false,
                    "Disables SSL communication between JMS brokers. Requires a cell restart");
            return options;
        }
    }

    @Override
    public boolean handles(String commandName) {
        // StringUtils.equalsIgnoreCase compares without case and returns false for a null name
        // instead of throwing.
        return StringUtils.equalsIgnoreCase(COMMAND_NAME, commandName);
    }

    @Override
    public ToolCommandHelp getHelp() {
        return COMMAND_HELP;
    }

    @Override
    protected ExitCode executeCommand() throws Exception {
        // Encryption is configured before any truststore access, and option errors return before a
        // transaction is opened.
        EncryptionManager.configure(localConfiguration);
        subCommandLine = getSubCommandLine();
        printWriter = getPrintWriter();
        ExitCode exitCode = readCommandLine();
        if (exitCode != ExitReason.SUCCESS) {
            return exitCode;
        }
        try {
            doCommandLocally();
        } catch (Exception e) {
            LoggerHelper.logAndAlwaysPrintln(printWriter,
                    logger,
                    LogLevel.ERROR,
                    e,
                    "Failed to create or import certificates, consult cell-management-tool.log.",
                    new Object[]{});
            return ExitReason.OTHER;
        }
        return ExitReason.SUCCESS;
    }

    private ExitCode readCommandLine() {
        showStatus = subCommandLine.hasOption(STATUS_OPTION);
        forceEnableSsl = subCommandLine.hasOption(ENABLE_SSL_OPTION);
        forceDisableSsl = subCommandLine.hasOption(DISABLE_SSL_OPTION);
        forceOverwrite = subCommandLine.hasOption(FORCE_OPTION);
        isCertGen = subCommandLine.hasOption(CERTGEN_OPTION);
        // Counts the set mode flags; --force is not a mode and may accompany any of them. No flags
        // gives count 0, so showStatus becomes true; --certgen with --enablessl gives count 2 and
        // INVALID_OPTION_VALUE.
        long count = countFlags(showStatus, isCertGen, forceDisableSsl, forceEnableSsl);
        showStatus = showStatus || count == 0;
        if (count > 1) {
            printWriter.println(
                    String.format(
                            "Options [%s] are mutually exclusive.",
                            String.join(" ,", STATUS_OPTION, CERTGEN_OPTION, ENABLE_SSL_OPTION, DISABLE_SSL_OPTION)));
            return ExitReason.INVALID_OPTION_VALUE;
        }
        return ExitReason.SUCCESS;
    }

    /**
     * Counts the true values among the arguments, returning 0 for a null array or no arguments.
     * Each element is unboxed by booleanValue, so a null element would throw NullPointerException;
     * readCommandLine passes only autoboxed primitives.
     */
    private long countFlags(Boolean... flags) {
        if (flags == null || flags.length == 0) {
            return 0;
        }
        return Arrays.stream(flags).filter(Boolean::booleanValue).count();
    }

    private void doCommandLocally() throws Exception {

        initUtils();

        // One transaction spans the chosen mode, so a run's database changes commit or roll back
        // together; getCurrentSession works through the thread binding set in
        // configureSessionFactory.
        final Transaction t = getSessionFactory().getCurrentSession().beginTransaction();
        try {
            // readCommandLine leaves exactly one mode selected, so one branch runs; the final else
            // throws if none were set.
            if (showStatus) {
                printStatus();
            } else if (forceEnableSsl || forceDisableSsl) {
                enableOrDisableSsl();
            } else if (isCertGen) {
                generateCA();
            } else {
                throw new Exception("Unhandled arguments.");
            }
            // The isActive checks skip commit or rollback when the transaction is no longer
            // active; after rollback the original exception is rethrown for executeCommand to
            // report.
            if (t != null && t.isActive()) {
                t.commit();
            }
        } catch (Exception ex) {
            if (t != null && t.isActive()) {
                t.rollback();
            }
            throw ex;
        }
    }

    private void printStatus()
            throws CertificateException,
            NoSuchAlgorithmException,
            KeyStoreException,
            IOException,
            UnrecoverableKeyException {

        // A setting with no stored value prints as "null (false)".
        String value = doQuery("jms.ssl.enabled");
        printWriter.println(
                String.format(
                        "%s is set to %s",
                        "jms.ssl.enabled",
                        value == null ? "null (false)" : value));

        // A missing VCD_CA truststore or entry prints "none" instead of failing; the CA entry is
        // read under the alias VCD_CA.
        TrustStore trustStoreCA = jmsCertificatesUtils.getTrustStore(TrustStoreTag.VCD_CA);
        X509Certificate certCA =
                trustStoreCA == null ? null : jmsCertificatesUtils.getCertificateFromStore("VCD_CA", trustStoreCA);
        printWriter.println(String.format("CA certificate : %s", certCA == null ? "none" : certCA));

        // Each cell's certificate is looked up in the JMS truststore by its UUID string; a missing
        // store or entry prints "none" for that cell.
        TrustStore trustStore = jmsCertificatesUtils.getTrustStore(TrustStoreTag.JMS);
        List<CellModel> cells = repositoryTemplate.findAll(CellModel.class);
        for (CellModel cell : cells) {
            X509Certificate cert = trustStore == null ? null :
                    jmsCertificatesUtils.getCertificateFromStore(cell.getUuid(), trustStore);
            printWriter.println(
                    String.format(
                            "Cell with UUID %s and IP %s has jms certificate: %s",
                            cell.getUuid(),
                            cell.getPrimaryIP(),
                            cert == null ? "none" : cert));
        }
    }

    private void enableOrDisableSsl() throws Exception {
        // With --disablessl forceEnableSsl is false, so "false" is stored; --enablessl stores
        // "true". doUpdate runs inside the transaction opened by doCommandLocally.
        String value = Boolean.toString(forceEnableSsl);
        printWriter.println(String.format("Setting option %s to %s", "jms.ssl.enabled", value));
        doUpdate("jms.ssl.enabled", value);
    }

    @Override
    protected void configureSessionFactory(Configuration config) {
        // Binds the current session to the thread so getCurrentSession() in doCommandLocally
        // returns the session whose transaction it began.
        config.setProperty("hibernate.current_session_context_class", "thread");
    }

    private void initUtils() {
        jmsCertificatesUtils = new JmsCertificatesUtils(getSessionFactory());
        repositoryTemplate = new SessionFactoryRepositoryTemplate(getSessionFactory());
    }

    private void generateCA()
            throws CertificateException,
            NoSuchAlgorithmException,
            KeyStoreException,
            IOException,
            SignatureException,
            NoSuchProviderException,
            InvalidKeyException,
            UnrecoverableKeyException {

        // The CA truststore is fetched or created; the CA certificate is reused unless absent or
        // --force is given, and isNewCA records a new one so every cell certificate is then
        // reissued.
        TrustStore trustStoreCA = jmsCertificatesUtils.getOrCreateCaTrustStore();
        X509Certificate certCA = jmsCertificatesUtils.getCertificateFromStore("VCD_CA", trustStoreCA);
        boolean isNewCA = false;
        if (certCA == null || forceOverwrite) {
            certCA = jmsCertificatesUtils.createOrUpdateCertificateForCA(trustStoreCA);
            isNewCA = true;
            printWriter.println(String.format("CA certificate created %s", certCA));
        }

        // The JMS truststore comes from createEmptyTrustStore, and each cell is looked up in it by
        // UUID before deciding whether to issue a certificate.
        TrustStore trustStore = jmsCertificatesUtils.createEmptyTrustStore(TrustStoreTag.JMS);
        List<CellModel> cells = repositoryTemplate.findAll(CellModel.class);
        for (CellModel cell : cells) {
            // UUID.fromString throws IllegalArgumentException for a malformed cell UUID, which
            // ends the loop and rolls back the whole transaction.
            UUID cuuid = UUID.fromString(cell.getUuid());
            X509Certificate cert = jmsCertificatesUtils.getCertificateFromStore(cell.getUuid(), trustStore);
            // A cell is skipped only when the CA was reused, --force is absent and it already has
            // an entry. For example, a new CA reissues for every cell, and a reused CA without
            // --force skips cells that have one.
            if (!isNewCA && !forceOverwrite && cert != null) {
                printWriter.println(String.format("Cell %s already has certificate %s", cell, cert));
                continue;
            }
            // Creates or replaces the cell's certificate in the JMS store from its UUID and name,
            // with the CA truststore passed in alongside.
            cert = jmsCertificatesUtils.createOrUpdateCertificateForCell(cuuid, cell.getName(), trustStore, trustStoreCA);
            printWriter.println(String.format("Cell %s certificate created %s", cell, cert));
        }
    }

}
