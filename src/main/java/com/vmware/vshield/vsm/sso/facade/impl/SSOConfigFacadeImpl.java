/*
 * Handles SSO configuration requests for remote callers. save converts the DTO, validates the URL
 * and admin password, verifies and stores the lookup service certificate, and persists the
 * configuration with that certificate's store id. It then builds its result from the latest run of
 * the SSO configuration job. Read and unconfigure go straight to SSOConfigService. The
 * reachability check reports false on any failure instead of throwing.
 */
package com.vmware.vshield.vsm.sso.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.sso.dto.SSOConfigDto;
import com.vmware.vshield.vsm.sso.dto.SSOConfigStatusDto;
import com.vmware.vshield.vsm.sso.facade.SSOConfigFacade;
import com.vmware.vshield.vsm.sso.model.SSOConfig;
import com.vmware.vshield.vsm.sso.service.SSOConfigService;
import com.vmware.vshield.vsm.sso.utils.SSOCertificateManager;
import com.vmware.vshield.vsm.sso.utils.SSOConfigConverter;
import com.vmware.vshield.vsm.sso.utils.SSOConfigValidator;
import com.vmware.vshield.vsm.sso.utils.SSOUtils;
import com.vmware.vshield.vsm.sso.utils.VsmSSOInitializer;
import com.vmware.vshield.vsm.sso.utils.tasks.DefaultSSOClientKeepAliveThread;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.model.TaskInstance;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.trustmgmt.FailedCertificateVerifyException;
import com.vmware.vshield.vsm.trustmgmt.InstallCert;
import com.vmware.vshield.vsm.trustmgmt.UntrustedCertificateException;

import java.security.cert.X509Certificate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("SSOConfigFacade")
public class SSOConfigFacadeImpl implements SSOConfigFacade {

    @Autowired
    private SSOConfigService ssoConfigService;

    @Autowired
    private SSOCertificateManager ssoCertificateManager;

    @Autowired
    private SSOUtils ssoUtils;

    @Autowired
    private VsmSSOInitializer vsmSSOInitializer;

    @Autowired
    private TaskExplorerService taskExplorerService;

    @Autowired
    private DefaultSSOClientKeepAliveThread defaultSSOClientKeepAliveThread;

    @Autowired
    private SSOConfigValidator ssoConfigValidator;

    private static final Logger logger = Logger.getLogger();

    @Override
    public SSOConfigStatusDto save(SSOConfigDto ssoConfigDto) {
        // Validation runs on the converted entity, before any network call to verify the
        // certificate.
        SSOConfig ssoConfig = SSOConfigConverter.toDo(ssoConfigDto);
        ssoConfigValidator.validateSSOLookupServiceUrl(ssoConfig);
        ssoConfigValidator.validateSSOAdminUserPassword(ssoConfig);
        //lookupservice
        X509Certificate serverCert;
        try {
            // Fetches the lookup service certificate and checks it against the thumbprint the
            // caller supplied.
            serverCert = InstallCert.verifyCert(ssoConfigDto.getSsoLookupServiceUrl(),ssoConfigDto.getCertificateThumbprint(), null);
        } catch (UntrustedCertificateException e) {
            // An untrusted certificate is rethrown unchanged so the caller can tell it apart. Any
            // other failure is wrapped in FailedCertificateVerifyException.
            throw e;
        } catch (Exception e) {
            throw new FailedCertificateVerifyException(e);
        }
        X509Certificate[] certificates = {serverCert};
        // The certificate must be stored first, because the returned store id is written into the
        // entity before it is saved.
        String lookupServiceCertificateStoreId = ssoCertificateManager.addTrustedLookupServiceSSLCertificate(certificates);
        ssoConfig.setLookupServiceCertificateStoreId(lookupServiceCertificateStoreId);
        ssoConfigService.save(ssoConfig);
        // The status reflects the latest job instance, so save's result depends on what the
        // configuration job has recorded by this point.
        SSOConfigStatusDto status = getSSOConfigStatus();
        logger.debug("SSO Configuration [save]: {}", ssoConfig);
        return status;
    }

    @Transactional
    private SSOConfigStatusDto getSSOConfigStatus(){
       SSOConfigStatusDto status = new SSOConfigStatusDto();
       String jobId = vsmSSOInitializer.getSSOConfigurationJobId();
       // Requires that a job instance exists for this job id, since getStatus is called on it with
       // no null check.
       JobInstance jobInstance = taskExplorerService.getLatestJobInstanceForJob(jobId);
       // Only COMPLETED counts as success; every other job status, including running ones, reports
       // false.
       if(jobInstance.getStatus() == TaskStatus.Status.COMPLETED){
           status.setStatus(true);
           // Both branches take their message from the first task instance, so the job must have
           // at least one task.
           status.setMessage(jobInstance.getTaskInstances().get(0).getInformation());
       }else{
           status.setStatus(false);
           status.setMessage(jobInstance.getTaskInstances().get(0).getInformation());
       }
       return status;
    }

    @Override
    public SSOConfigDto read() {
        SSOConfig ssoConfig = null;
        // Whatever the service returns, including null, goes straight to the converter.
        ssoConfig = ssoConfigService.read();
        return SSOConfigConverter.fromDo(ssoConfig);
    }

    @Override
    public void unconfigure() {
        logger.debug("Delete SSO Configuration");
        SSOConfig ssoConfig = ssoConfigService.read();
        // The entity just read is passed straight on. This method adds no check for a missing
        // configuration.
        ssoConfigService.unconfigureSSO(ssoConfig);
    }

    @Override
    public boolean getLookupServiceStatus() {
        boolean reachable = false;
        try {
            reachable = defaultSSOClientKeepAliveThread.testSSOClientConnection();
        } catch(Throwable e){
            reachable = false;
        }
        return reachable;
    }
}
