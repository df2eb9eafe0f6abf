/*
 * Reads and writes the single vCenter configuration record through the DAO, creating an empty
 * record when none is stored. Every write takes a write lock for the options-config resource,
 * which hangs under the system lock, waits up to a configurable timeout, and releases the lock in
 * a finally block. The overloaded connection setters route through one private setter, where a
 * null argument means "leave that field as stored". After saving, a changed certificate is swapped
 * in the process-wide trusted set. It also builds the SDK tunnel URL from the configured port.
 */
package com.vmware.vshield.vsm.vcconfig.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.trustmgmt.AddedTrustManager;
import com.vmware.vshield.vsm.utils.locking.HierarchicalLockManager;
import com.vmware.vshield.vsm.utils.locking.LockableResource;
import com.vmware.vshield.vsm.utils.locking.ResourceLock;
import com.vmware.vshield.vsm.utils.locking.VsmSystemLock;
import com.vmware.vshield.vsm.vcconfig.model.VcConfig;
import com.vmware.vshield.vsm.vcconfig.service.VcConfigMgmtAPI;
import com.vmware.vshield.vsm.vsmconfig.service.VsmConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class VcConfigMgmtAPIImpl implements VcConfigMgmtAPI {
    private static final Logger log = Logger.getLogger();

    private static final String SECONDS_TO_WAIT_NAME = "VcConfig.secondsToWait";
    private static final long DEFAULT_SECONDS_TO_WAIT = 60;

    @Autowired
    HierarchicalLockManager hierarchicalLockManager;

    @Autowired
    VsmSystemLock vsmSystemLock;

    @Autowired
    VcConfigDao vcConfigDao;

    @Autowired
    VsmConfigService vsmConfigService;

    /** Lock wait period, configurable through a system property. */
    private static final long secondsToWait =
            Long.getLong(SECONDS_TO_WAIT_NAME, DEFAULT_SECONDS_TO_WAIT);
    /**
     * Read once when the class loads, from a system property; with the default of 60 seconds this
     * gives 60000 ms, the timeout passed to every writeLock call.
     */
    private static final long waitPeriodInMilliseconds = secondsToWait * 1000L;

    /**
     * Reuses the lock already registered for this type and id; only when none exists does it
     * create one with the system lock as parent, so this lock sits in the hierarchy under it.
     */
    private ResourceLock ensureResourceLock(final String resourceType, final String resourceId) {
        LockableResource resourceToLock = new LockableResource(resourceType, resourceId);
        ResourceLock lock = hierarchicalLockManager.getResourceLock(resourceToLock);
        if (lock == null) {
            ResourceLock parentLock = vsmSystemLock.ensureResourceLock();
            lock = hierarchicalLockManager.ensureResourceLock(resourceToLock, parentLock);
        }
        return lock;
    }

    /**
     * A null id gives one lock shared by all writes to the single configuration record.
     */
    private ResourceLock ensureResourceLock() {
        return ensureResourceLock("RESOURCE_TYPE_OPTIONSCONFIG", null);
    }

    @Override
    @Transactional
    public void deleteVMwareVirtualCenterconfig() throws Exception {
        try {
            vcConfigDao.deleteVcConfig();
        } catch (Exception be) {
            log.error(be, "");
            throw be;
        }
    }

    @Override
    public VcConfig getVMwareVirtualCenterconfig() throws Exception {
        try {
            VcConfig vcConfig = vcConfigDao.getVcConfig();
            // Callers never receive null; with no stored record they get a new, unsaved
            // VcConfigImpl.
            if (vcConfig == null) {
                vcConfig = new VcConfigImpl();
            }
            return vcConfig;
        } catch (Exception be) {
            log.error(be, "");
            throw be;
        }
    }

    @Override
    public void setVMwareVirtualCenterconfigPluginRegistration(Boolean pluginRegistered)
            throws Exception {
        // Every other argument is null, so only the registration flag changes; with url null the
        // certificate is left as stored.
        setVMwareVirtualCenterconfig(null, null, null, null, null, pluginRegistered, null, null);
    }

    @Override
    public void setVMwareVirtualCenterconfig(String url, String login, String password,
            byte[] vcCertBytes) throws Exception {
        setVMwareVirtualCenterconfig(url, login, password, null, null, null, vcCertBytes, null);
    }

    @Override
    public void setVMwareVirtualCenterconfig(String url, String login, String password,
            String pathBLVSTemplate, String pathBLVMgrTemplate) throws Exception {
        setVMwareVirtualCenterconfig(url, login, password, pathBLVSTemplate, pathBLVMgrTemplate,
                null, null, null);
    }

    @Override
    public void setVMwareVirtualCenterconfig(String url, String login, String password,
            byte[] vcCertBytes, Boolean simplifiedUIEnabled) throws Exception {
        setVMwareVirtualCenterconfig(url, login, password, null, null, null, vcCertBytes,
                simplifiedUIEnabled);
    }

    @Override
    public boolean isVMwareVirtualCenterPluginRegistered() throws Exception {
        VcConfig vcConfig = vcConfigDao.getVcConfig();
        // A missing record or an unset flag both count as not registered.
        if (vcConfig != null && vcConfig.getIsPluginRegistered() != null) {
            return vcConfig.getIsPluginRegistered().booleanValue();
        }
        return false;
    }

    @Override
    public boolean isSimplifiedUIEnabled() throws Exception {
        VcConfigImpl vcConfig = vcConfigDao.getVcConfig();
        // A missing record or an unset flag both count as disabled.
        if (vcConfig != null && vcConfig.isSimplifiedUIEnabled() != null) {
            return vcConfig.isSimplifiedUIEnabled().booleanValue();
        }
        return false;
    }

    @Transactional(propagation = Propagation.REQUIRES_NEW)
    private void setVMwareVirtualCenterconfig(String url, String login, String password,
            String pathBLVSTemplate, String pathBLVMgrTemplate, Boolean pluginRegistered,
            byte[] vcCertBytes, Boolean simplifiedUIEnabled) throws Exception {

        ResourceLock lock = ensureResourceLock();
        // Taken before the try block, so the finally block only unlocks after the lock was
        // acquired.
        lock.writeLock(waitPeriodInMilliseconds);
        log.debug("simplifiedUIEnabled : " + simplifiedUIEnabled);
        try {
            VcConfigImpl vcSettings = vcConfigDao.getVcConfig();
            log.debug("DB vcSettings " + vcSettings);
            if (vcSettings == null) {
                vcSettings = new VcConfigImpl();
                // On a new record the flag is set only when given; otherwise it stays at the
                // VcConfigImpl default.
                if (simplifiedUIEnabled != null) {
                    vcSettings.setSimplifiedUIEnabled(simplifiedUIEnabled);
                }
            } else if (simplifiedUIEnabled != null) {
                // Only a change from stored TRUE to false marks the UI as turned off; for example
                // stored TRUE with argument false sets turned-off and then enabled to false, while
                // stored null or false never sets it. Unboxing is safe here because the argument
                // was checked for null.
                if (Boolean.TRUE.equals(vcSettings.isSimplifiedUIEnabled()) && !simplifiedUIEnabled) {
                    vcSettings.setSimplifiedUITurnedOff(true);
                }
                vcSettings.setSimplifiedUIEnabled(simplifiedUIEnabled);
            }

            if (login != null) {
                vcSettings.setLogin(login);
            }
            if (password != null) {
                vcSettings.setPassword(password);
            }
            // Captured before the url step, because the certificate is replaced only together with
            // the url, even with null when no certificate is passed.
            byte[] oldCertBytes = vcSettings.getCertBytes();
            if (url != null) {
                vcSettings.setUrlOfVirtualCenter(url);
                vcSettings.setCertBytes(vcCertBytes);
            }
            byte[] newCertBytes = vcSettings.getCertBytes();
            if (pluginRegistered != null) {
                vcSettings.setIsPluginRegistered(pluginRegistered);
            }
            // The record is saved before the trusted certificates change, so a save failure leaves
            // the trust set as it was.
            vcConfigDao.setVcConfig(vcSettings);
            // Compares array references, not contents, between the getter results read before and
            // after the url step. When they differ, the old certificate leaves the trust set and
            // the passed one is added.
            if (newCertBytes != oldCertBytes) {
                if (oldCertBytes != null) {
                    AddedTrustManager.removeTrustedCert(oldCertBytes);
                }
                if (vcCertBytes != null) {
                    AddedTrustManager.addTrustedCert(vcCertBytes);
                }
            }
        } catch (Exception be) {
            log.error(be, "");
            throw be;
        } finally {
            if (lock != null) {
                lock.writeUnlock();
            }
        }
    }

    /**
     * Updates only the inventory time, creating the record if missing, under the same lock and
     * timeout as the other setter.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void setVMwareVirtualCenterconfig(String inventoryUpdateTime) throws Exception {

        ResourceLock lock = ensureResourceLock();
        lock.writeLock(waitPeriodInMilliseconds);

        try {
            VcConfigImpl vcSettings = vcConfigDao.getVcConfig();
            if (vcSettings == null) {
                vcSettings = new VcConfigImpl();
            }
            vcSettings.setVcInventoryLastUpdateTime(inventoryUpdateTime);
            vcConfigDao.setVcConfig(vcSettings);
        } catch (Exception be) {
            log.error(be, "");
            throw be;
        } finally {
            if (lock != null) {
                lock.writeUnlock();
            }
        }
    }

    @Override
    public String getVCTunnelUrl() {
        return new StringBuilder(VC_TUNNEL_URL_PREFIX).append(vsmConfigService.getVCTunnelPort())
            .append(VC_TUNNEL_URL_SUFFIX).toString();
    }

    private static final String VC_TUNNEL_URL_PREFIX = "https://sdkTunnel:";
    private static final String VC_TUNNEL_URL_SUFFIX = "/sdk/vimService";
}
