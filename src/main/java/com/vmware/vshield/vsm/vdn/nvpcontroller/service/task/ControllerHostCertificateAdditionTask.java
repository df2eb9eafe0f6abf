/*
 * Registers a host's thumbprint with the controller cluster and stores the host's key record,
 * retrying on failure. run reads the host UUID, thumbprint, private key and certificate from the
 * task data. It returns early when the stored record already has a transport node UUID and the
 * controller reports a node for the host; otherwise it loops for up to retryCount iterations. Each
 * iteration checks for active controllers, calls addHost, marks the record TAGGED or UNTAGGED and
 * persists it through addOrUpdate. raiseEvent posts a high-severity event when the attempt counter
 * reaches retryCount minus one, and iterations are separated by a sleep of retryIntervalMillis.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.HostKeyDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.HostKey;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NVPApiImpl;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClientManagerImpl;
import com.vmware.vshield.vsm.vdn.types.VdnEventCodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.HttpClientErrorException;

@Configurable
public class ControllerHostCertificateAdditionTask extends AbstractRunnableTask {

    private static Logger logger = Logger.getLogger();

    /**
     * Milliseconds slept between iterations, defaulting to 60000 when the property is absent;
     * getTaskAttributes also hands it to the framework as its retry interval.
     */
    @Value("#{configProperties['vnvp.controller.hostAdd.retryinterval.ms'] ?: 60000}")
    private long retryIntervalMillis;

    /**
     * Upper bound on loop iterations in run; the default of 5 lets the counter take the values 0
     * through 4 inside the loop.
     */
    @Value("#{configProperties['vnvp.controller.hostkeyAdd.retrycount']?: 5}")
    private int retryCount;

    @Autowired
    private NVPApiImpl nvpApi;

    @Autowired
    private HostKeyDao hostKeyDao;

    @Autowired
    private EventService eventService;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private NvpRestClientManagerImpl nvpRestClientManager;

    /**
     * Keys under which callers place the four values in the task data before run; each value is
     * cast to String when read.
     */
    public static final String TASK_DATA_HOST_UUID = "hostUuid";
    public static final String TASK_DATA_HOST_THUMBPRINT = "hostThumbprint";
    public static final String TASK_DATA_PRIVATE_KEY = "privateKey";
    public static final String TASK_DATA_CERTIFICATE = "certificate";

    public ControllerHostCertificateAdditionTask() {
    }

    public ControllerHostCertificateAdditionTask(String name, String description) {
        setName(name);
        setDescription(description);
    }

    @Override
    public void run() {
        TaskDataMap tdm = getData();
        String hostUuid = (String) tdm.get(TASK_DATA_HOST_UUID);
        String hostThumbprint = (String) tdm.get(TASK_DATA_HOST_THUMBPRINT);
        String privateKey = (String) tdm.get(TASK_DATA_PRIVATE_KEY);
        String certificate = (String) tdm.get(TASK_DATA_CERTIFICATE);
        logger.info("NSX manager will add host key for host {}", hostUuid);
        logger.debug("Host {} thumbprint {}", hostUuid, hostThumbprint);
        logger.debug("Host {} certificate key {}", hostUuid, certificate);

        int currentCount = 0;
        boolean failed = false;
        String transportNodeUuid = null;

        // Built once from the task data, so every persisted write and event in the loop uses this
        // object, with only its sync status and transport node UUID changing between iterations.
        HostKey hostKey = new HostKey();
        hostKey.setCertificate(certificate);
        hostKey.setPrivateKey(privateKey);
        hostKey.setHostUuid(hostUuid);
        hostKey.setThumbprint(hostThumbprint);

        // The skip needs both a stored transport node UUID and a node reported by the controller;
        // if either is missing, the host is added again even though a record exists.
        HostKey hostKeyDB = hostKeyDao.getHostKey(hostUuid);
        if (hostKeyDB != null && hostKeyDB.getTransportNodeUuid() != null
                && nvpApi.getControllerClusterNode(hostUuid) != null) {
            logger.info("Transport node {} is present for host {}. Skip host addition to controller",
                    hostKeyDB.getTransportNodeUuid(), hostKeyDB.getHostUuid());
            return;
        }

        while (currentCount < retryCount) {
            // With no active controllers, this iteration uses up one attempt without calling
            // addHost.
            if (nvpRestClientManager.getActiveControllers().size() == 0) {
                logger.warn("Host id is {}. No Active controllers are found. Retry count {}. Sleep for {} milliseconds",
                        hostUuid, currentCount, retryIntervalMillis);
                currentCount++;
                // Checked after the increment: with retryCount 5 the counter reaches 4 on the
                // fourth consecutive iteration without controllers, so the UNTAGGED record and the
                // event are written then, and the loop still runs one more iteration.
                if (isLastRetry(currentCount)) {
                    hostKey.setTransportNodeUuid(null);
                    hostKey.setSyncStatus("UNTAGGED");
                    addOrUpdate(hostKey);
                    raiseEvent(hostKey);
                }
                sleep();
                continue;
            }

            // Reset on every attempt, so only the outcome of the latest addHost call decides both
            // the loop exit and the task result.
            failed = false;
            try {
                // If the call throws, transportNodeUuid keeps its earlier value, which is null
                // because a successful call ends the loop.
                transportNodeUuid = nvpApi.addHost(hostUuid, hostThumbprint);
            } catch (HttpClientErrorException e) {
                logger.error(e, "HTTP client exception while configuring certificate for host {}", hostUuid);
                hostKey.setSyncStatus("UNTAGGED");
                failed = true;
            } catch (Exception e) {
                logger.error(e, "Exception while configuring certificate for host {}", hostUuid);
                hostKey.setSyncStatus("UNTAGGED");
                failed = true;
                logger.warn("Add host key on the controller operation for {} failed", hostKey.getHostUuid());
            }

            // Checked before the increment, so with retryCount 5 the event is raised when the
            // attempt made with the counter at 4 fails.
            if (failed && isLastRetry(currentCount)) {
                raiseEvent(hostKey);
            }

            // The record is persisted after every attempt, whether it succeeded or failed, so the
            // stored sync status tracks the latest attempt.
            hostKey.setTransportNodeUuid(transportNodeUuid);
            if (transportNodeUuid != null) {
                logger.info("Host {} is marked {}", hostUuid, "TAGGED");
                hostKey.setSyncStatus("TAGGED");
            }
            addOrUpdate(hostKey);

            if (!failed) {
                logger.info("Host Key is successfully added for host {} ", hostUuid);
                break;
            } else {
                logger.info(
                        "Host ket addition failed for host {}. Current retry count is {}, maximum retry count is {}, Thread will sleep for {} ms before next retry",
                        hostUuid, currentCount, retryCount, retryIntervalMillis);
                currentCount++;
                sleep();
            }
        }
        // The task result follows the failed flag as it stands when the loop ends.
        if (!failed) {
            setSuccessful(true);
        } else {
            setSuccessful(false);
        }
    }

    /**
     * Uses the inventory host name as the display name and falls back to the host UUID when the
     * host is not found; that name is the event's only parameter, and the event source is this
     * manager node with its system IP address.
     */
    private void raiseEvent(HostKey hostKey) {
        String hostName = null;

        HostSystem host = (HostSystem) inventoryService.find(hostKey.getHostUuid(),
                VimObjectTypeBinding.HOST_SYSTEM);
        List<String> paramList = new ArrayList<String>();
        if (host != null) {
            hostName = host.getDomainObject().getName();
        } else {
            hostName = hostKey.getHostUuid();
        }

        paramList.add(hostName);
        EventSourceInfo source = new EventSourceInfo(VsmUuid.getNodeId(), EventSourceType.NSX_MANAGER,
                Utils.getUrlReadySystemIpAddress());
        eventService.addEvent(VdnEventCodes.VXLAN_TSAM_CONTROLLER_HOST_CERTIFICATE_ADDITION_FAIL.getEventId(),
                "NSX Manager", 8, "VXLAN Controller management", 8, new Date(), EventSeverity.HIGH,
                "VDN", hostKey.getHostUuid(), hostName, paramList, null, Arrays.asList(source));
    }

    /**
     * Queries the DAO on every call instead of caching the result, because the first call may
     * insert the record and later calls must then update it.
     */
    private void addOrUpdate(HostKey hostKey) {
        if (hostKeyDao.getHostKey(hostKey.getHostUuid()) == null) {
            addHostKeyToDb(hostKey);
        } else {
            updateHostKeyToDb(hostKey);
        }
    }

    /**
     * An interrupt is logged and swallowed, so the loop carries on with its next iteration.
     */
    private void sleep() {
        try {
            Thread.sleep(retryIntervalMillis);
        } catch (InterruptedException e) {
            logger.warn(e, "ControllerHostCertificateAdditionTask thread interrupted while sleeping.");
        }
    }

    /**
     * With retryCount 5, this returns true only for a counter value of 4.
     */
    private boolean isLastRetry(int currentCount) {
        if (currentCount == retryCount - 1) {
            return true;
        }
        return false;
    }

    @Override
    public TaskAttributes getTaskAttributes() {
        // The framework-level retry count of 5 is fixed here and does not follow the retryCount
        // property, while the retry interval does follow retryIntervalMillis.
        return new TaskAttributesImpl(null, 5,
                // use no timeout
                -1,
                // resume on system reboot
                true,
                // rollback on system reboot
                true, FaultPolicy.Type.RETRY,
                // retry count
                5,
                // retry inteval
                retryIntervalMillis, FaultPolicy.Type.RETRY,
                // fail action max retry
                0,
                // retry interval
                0);
    }

    @Transactional
    private void addHostKeyToDb(HostKey hostKey) {
        if (hostKey == null) {
            return;
        }
        hostKeyDao.addHostKey(hostKey);
    }

    @Transactional
    private void updateHostKeyToDb(HostKey hostKey) {
        if (hostKey == null) {
            return;
        }
        hostKeyDao.updateHostKey(hostKey);
    }
}
