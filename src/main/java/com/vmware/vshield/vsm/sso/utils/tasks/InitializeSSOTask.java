/*
 * Runs SSO setup as a background task. When an admin username is given, it opens an admin client
 * with those credentials and creates a solution user, retrying once after regenerating the
 * solution certificates if creation fails. If the solution admin client then initializes, it
 * refreshes the STS root certificates from the issuer certificates, saves the new store id in the
 * SSO config and builds the STS clients. Success means a HoK STS client exists. On a BaseException
 * it destroys the STS clients, posts a critical event and rethrows.
 */
package com.vmware.vshield.vsm.sso.utils.tasks;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.sso.exceptions.SSOSolutionUserCreateException;
import com.vmware.vshield.vsm.sso.model.SSOConfig;
import com.vmware.vshield.vsm.sso.service.SSOConfigService;
import com.vmware.vshield.vsm.sso.utils.SSOCertificateManager;
import com.vmware.vshield.vsm.sso.utils.SSOEventCodes;
import com.vmware.vshield.vsm.sso.utils.SSOUtils;
import com.vmware.vshield.vsm.sso.utils.VsmRegistrationToolManager;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;

import org.springframework.util.StringUtils;

/**
 * The admin credentials and collaborators are fixed at construction, so each instance runs one
 * configuration attempt with one set of inputs.
 */
public class InitializeSSOTask extends AbstractRunnableTask {

    private final String ssoAdminUsername;
    private final String ssoAdminUserpassword;
    private final SSOConfigService ssoConfigService;
    private final SSOUtils ssoUtils;
    private final SSOCertificateManager ssoCertificateManager;
    private final VsmRegistrationToolManager vsmRegistrationToolManager;
    private final EventService eventService;
    /**
     * These constants fill the reporter, source and component fields of the failure event raised
     * in run.
     */
    public static final String REPORTERNAME = "VSM";
    public static final int     REPORTER_TYPE = 1;
    public static final String INITIALIZE_SSO_SRC = "SSO Configuration Task";
    public static final int     INITIALIZE_SSO_SRC_TYPE = 1;
    public static final String SSO_COMPONENT = "SSO Configuration";

    private static final Logger logger = Logger.getLogger();

    public InitializeSSOTask(String ssoAdminUsername, String ssoAdminUserpassword, VsmRegistrationToolManager vsmRegistrationToolManager,
            SSOCertificateManager ssoCertificateManager, SSOConfigService ssoConfigService, SSOUtils ssoUtils, EventService eventService) {
        this.ssoAdminUsername = ssoAdminUsername;
        this.ssoAdminUserpassword = ssoAdminUserpassword;
        this.vsmRegistrationToolManager = vsmRegistrationToolManager;
        this.ssoCertificateManager = ssoCertificateManager;
        this.ssoConfigService = ssoConfigService;
        this.ssoUtils = ssoUtils;
        this.eventService = eventService;
        // The task name is set as a message key rather than display text.
        setName("core.services.sso.task.initialize_sso.name");
    }

    /**
     * The annotation asks for the system_write role around run, since the task changes SSO
     * configuration.
     */
    @Override
    @SetSecurityContext(role = "system_write")
    public void run() {
        boolean status = false;
        String statusMessageKey = "core.services.sso.status.success";
        logger.info("Start SSO Configuration Task");
        try {
            // With a null or empty username the whole admin step is skipped, and the task relies
            // only on an existing solution user.
            if (StringUtils.hasLength(ssoAdminUsername)) {

                logger.debug("Initializing Admin Registration Provider for user : {}", ssoAdminUsername);
                vsmRegistrationToolManager.initializeSSOAdminClient(ssoAdminUsername, ssoAdminUserpassword);

                try {
                    vsmRegistrationToolManager.createSolutionUser();
                } catch (SSOSolutionUserCreateException exception) {
                    ssoCertificateManager.regenerateSolutionCertificates();
                    vsmRegistrationToolManager.createSolutionUser();
                }
            }
            // When this returns false, the config and the STS clients are left unchanged.
            if (vsmRegistrationToolManager.initializeSolutionAdminClient()) {
                SSOConfig ssoConfig = ssoConfigService.read();
                X509Certificate[] issuerCerts = vsmRegistrationToolManager.getIssuerCertificates();
                // The returned store id is saved into the config before the STS clients are built,
                // so the clients are built after the config points at the refreshed roots.
                String stsRootCertificateStoreId = ssoCertificateManager.refreshSTSRootCertificates(issuerCerts);
                ssoConfig.setStsRootCertificateStoreId(stsRootCertificateStoreId);
                ssoConfigService.save(ssoConfig);
                ssoUtils.initializeSTSClients();
            }
            status = ssoUtils.getHokSTSClient() != null ? true : false;

        }
        catch (BaseException be){
            logger.error(be, "Error while running InitializeSSOTask.");
            status = false;
            // Destroying the clients makes a later getHokSTSClient check return no client after a
            // failed run.
            ssoUtils.destroySTSClients();
            EventSourceInfo ese = new EventSourceInfo(VsmUuid.getNodeId(),
                    EventSourceType.NSX_MANAGER, Utils.getUrlReadySystemIpAddress());
            //Send an event to notify the user that SSO configuration failed.
            eventService.addEvent(SSOEventCodes.SSO_CONFIGURATION_TASK_FAILED.getEventId(),
                    REPORTERNAME, REPORTER_TYPE, INITIALIZE_SSO_SRC, INITIALIZE_SSO_SRC_TYPE,
                    new Date(), EventSeverity.CRITICAL, SSO_COMPONENT, null, null, null, null, Arrays.asList(ese));
            // The exception is rethrown after the event is posted, and the finally block still
            // records the false status.
            throw be;
        }
        finally{
            logger.info("Finished SSO Configuration Task, status {}", status);
            // The finally block runs on both the success and the exception path, so the task
            // result is recorded either way.
            setSuccessful(status);
            setStatusMessage(statusMessageKey);
        }
    }
}
