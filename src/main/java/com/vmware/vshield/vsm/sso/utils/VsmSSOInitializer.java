/*
 * On Spring context startup, reads the stored SSO configuration and, only when it has a lookup
 * service URL, runs an SSO initialization task as a job through the task service. The task is
 * built from the injected collaborators and any supplied credentials. The caller blocks until the
 * job finishes, and then every registered change listener is notified. Calls that start a
 * configuration run take the instance lock, so runs happen one after another.
 */
package com.vmware.vshield.vsm.sso.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.sso.model.SSOConfig;
import com.vmware.vshield.vsm.sso.service.SSOConfigService;
import com.vmware.vshield.vsm.sso.utils.tasks.InitializeSSOTask;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.service.TaskService;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

@Component
public class VsmSSOInitializer implements SmartLifecycle {

    private static final String SSO_JOB_MODULE_NAME = "SSOCONFIG";
    private static final String SSO_JOB_NAME = "core.services.sso.task.initialize_sso.job.name";
    private static final String SSO_JOB_DESCRIPTION = "core.services.sso.task.initialize_sso.job.description";
    /**
     * Static, so all instances share one listener set; a copy-on-write set ignores duplicate adds
     * and lets add or remove run safely while notification iterates over a snapshot.
     */
    private static final Set<SSOConfigChangeListener> ssoConfigChangeListeners = new CopyOnWriteArraySet<SSOConfigChangeListener>();
    @Autowired
    private SSOConfigService ssoConfigService;
    @Autowired
    private SSOCertificateManager ssoCertificateManager;
    @Autowired
    private SSOUtils ssoUtils;
    @Autowired
    private VsmRegistrationToolManager vsmRegistrationToolManager;
    @Autowired
    private TaskService taskService;
    @Autowired
    private EventService eventService;
    /**
     * Id of the most recently created job, overwritten on each run and null before the first.
     */
    private String jobId;

    /**
     * Falls back to 600000 when the property is absent; passed to the task as its timeout.
     */
    @Value("#{configProperties['security.sso.sso_configuration_job_timeout'] ?: 600000}")
    private int defaultTimeout;

    public void setDefaultTimeout(int defaultTimeout) {
        this.defaultTimeout = defaultTimeout;
    }

    VsmSSOInitializer() {
    }

    private final static Logger logger = Logger.getLogger();

    public void setSsoConfigService(SSOConfigService ssoConfigService) {
        this.ssoConfigService = ssoConfigService;
    }

    public void setSsoCertificateManager(SSOCertificateManager ssoCertificateManager) {
        this.ssoCertificateManager = ssoCertificateManager;
    }

    public void setSsoUtils(SSOUtils ssoUtils) {
        this.ssoUtils = ssoUtils;
    }

    public synchronized void setVsmRegistrationToolManager(VsmRegistrationToolManager vsmRegistrationToolManager) {
        this.vsmRegistrationToolManager = vsmRegistrationToolManager;
    }

    /**
     * Startup path: initialization is skipped when there is no stored config or no lookup URL, and
     * otherwise runs with null credentials.
     */
    @SetSecurityContext(role = "system_write")
    private void initializeSSO() {
        SSOConfig ssoConfig = ssoConfigService.read();
        if (ssoConfig != null && ssoConfig.getSsoLookupServiceUrl() != null) {
            initializeOnConfiguration(null, null);
        }
    }

    /**
     * Builds a one-task job, stores its id, and blocks until the job ends; if scheduling throws,
     * no listener is notified.
     */
    public synchronized void initializeOnConfiguration(String userName, String password) {
        Job job = new Job(SSO_JOB_NAME, SSO_JOB_DESCRIPTION, SSO_JOB_MODULE_NAME);
        AbstractRunnableTask task = new InitializeSSOTask(userName, password, vsmRegistrationToolManager, ssoCertificateManager, ssoConfigService, ssoUtils, eventService);
        logger.debug("Timeout for SSO Configuration Task :" + defaultTimeout);
        // Both fault policies are ABORT, so a failing task stops the job rather than retrying.
        task.setTaskAttributes(new TaskAttributesImpl(null, 0, defaultTimeout, false, true,
                                                      FaultPolicy.Type.ABORT, 0, 0,
                                                      FaultPolicy.Type.ABORT, 0, 0));
        job.addTask(task, null);
        jobId = taskService.createJob(job, null);
        logger.info("Job ID to configure SSO :" + jobId);
        taskService.scheduleJobAndWait(jobId);
        // Listeners run while the instance lock is still held, so a listener calling back into
        // this method from another thread would wait.
        for (SSOConfigChangeListener ssoConfigChangeListener : ssoConfigChangeListeners) {
            ssoConfigChangeListener.handleChange();
        }
    }

    public String getSSOConfigurationJobId() {
        return jobId;
    }

    public void addSSOConfigChangeListener(SSOConfigChangeListener listener) {
        ssoConfigChangeListeners.add(listener);
    }

    public void removeSSOConfigChangeListener(SSOConfigChangeListener listener) {
        ssoConfigChangeListeners.remove(listener);
    }

    @Override
    public boolean isRunning() {
        // Always reporting false means the container never sees this bean as running; the stop
        // methods do nothing anyway.
        return false;
    }

    @Override
    public void start() {
        // Invoked once by the container because auto-startup is true, in phase 0.
        initializeSSO();
    }

    @Override
    public void stop() {
    }

    @Override
    public int getPhase() {
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable arg0) {
    }

}
