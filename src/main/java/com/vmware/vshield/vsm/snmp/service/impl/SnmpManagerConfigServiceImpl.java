/*
 * Stores the SNMP settings through the DAO: a service on/off flag, a grouped-notification flag and
 * up to four manager records. Single-manager reads, updates and deletes look the record up with
 * getSnmpManager, which throws ObjectNotFoundException rather than returning null.
 * configSnmpService matches the stored managers against a submitted list. It deletes stored
 * managers missing from that list, updates the ones that changed and creates the new ones. It then
 * writes each flag only when it differs from the stored value. Every public method is marked
 * @Transactional.
 */
package com.vmware.vshield.vsm.snmp.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.snmp.dao.SnmpManagerDao;
import com.vmware.vshield.vsm.snmp.domainobj.SnmpServiceDom;
import com.vmware.vshield.vsm.snmp.domainobj.SnmpServiceStatusDom;
import com.vmware.vshield.vsm.snmp.model.SnmpManager;
import com.vmware.vshield.vsm.snmp.model.SnmpManagerComparator;
import com.vmware.vshield.vsm.snmp.service.SnmpManagerConfigService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("SnmpManagerConfigService")
public class SnmpManagerConfigServiceImpl implements SnmpManagerConfigService {

    @Autowired
    private SnmpManagerDao dao;

    /**
     * The same cap applies to single creates in createSnmpManager and to the whole submitted list
     * in configSnmpService.
     */
    private static final int MAX_SNMP_MANAGERS = 4;

    private static Logger logger = Logger.getLogger();

    @Transactional
    @Override
    public boolean getServiceStatus() {
        return this.dao.getServiceStatus();
    }

    @Transactional
    @Override
    public boolean setServiceStatus(boolean serviceStatus) {
        return this.dao.setServiceStatus(serviceStatus);
    }

    @Transactional
    @Override
    public boolean getGroupedNotification() {
        return this.dao.getGroupedNotification();
    }

    @Transactional
    @Override
    public boolean setGroupedNotification(boolean groupedNotification) {
        return this.dao.setGroupedNotification(groupedNotification);
    }

    @Transactional
    @Override
    public SnmpServiceStatusDom getSnmpServiceStatus() {
        SnmpServiceStatusDom snmpServiceStatus = new SnmpServiceStatusDom();
        // Both flags are read through the public getters, and each getter asks the DAO.
        snmpServiceStatus.setServiceStatus(getServiceStatus());
        snmpServiceStatus.setGroupedNotification(getGroupedNotification());
        return snmpServiceStatus;
    }

    @Transactional
    @Override
    public SnmpServiceStatusDom setSnmpServiceStatus(SnmpServiceStatusDom snmpServiceStatus) {
        // The returned object carries what the DAO setters report back, not the values the caller
        // asked for.
        boolean serviceStatus = this.dao.setServiceStatus(snmpServiceStatus.getServiceStatus());
        boolean groupedNotification = this.dao.setGroupedNotification(snmpServiceStatus.getGroupedNotification());
        SnmpServiceStatusDom updatedDom = new SnmpServiceStatusDom();
        updatedDom.setGroupedNotification(groupedNotification);
        updatedDom.setServiceStatus(serviceStatus);
        return updatedDom;
    }

    @Transactional
    @Override
    public List<SnmpManager> getAllSnmpManagers() {
        return this.dao.findAll();
    }

    @Transactional
    @Override
    public SnmpManager getSnmpManager(int id) {
        SnmpManager snmpManager = this.dao.find(id);
        if (snmpManager == null) {
            // The message includes the id, so id 7 gives "SnmpManager_Id:7".
            throw new ObjectNotFoundException("SnmpManager_Id:" + id);
        }
        return snmpManager;
    }

    @Transactional
    @Override
    public SnmpManager createSnmpManager(SnmpManager snmpManager) {
        // The count comes from loading the full list, so with four managers stored, a fifth create
        // is refused.
        if (getAllSnmpManagers().size() >= MAX_SNMP_MANAGERS) {
            throw new InvalidArgumentException(ErrorCode.ERROR_MAX_SNMP_MANAGERS);
        } else {
            return createSnmpManagerWoCountCheck(snmpManager);
        }
    }

    /**
     * This path skips the limit so that configSnmpService can create entries after checking the
     * submitted list size itself.
     */
    @Transactional
    private SnmpManager createSnmpManagerWoCountCheck(SnmpManager snmpManager) {
        this.dao.save(snmpManager);
        return snmpManager;
    }

    @Transactional
    @Override
    public SnmpManager updateSnmpManager(SnmpManager snmpManager) {
        // An unknown id throws here. Only url, port, community string and the enabled flag are
        // copied onto the stored record, so its other fields stay as they were.
        SnmpManager persisted = getSnmpManager(snmpManager.getManagerId());
        persisted.setUrl(snmpManager.getUrl());
        persisted.setPort(snmpManager.getPort());
        persisted.setCommunityString(snmpManager.getCommunityString());
        persisted.setEnabled(snmpManager.isEnabled());
        SnmpManager updatedDao = this.dao.update(persisted);
        return updatedDao;
    }

    @Transactional
    @Override
    public void deleteSnmpManager(int id) {
        // getSnmpManager throws ObjectNotFoundException for an unknown id, so the DAO delete only
        // runs for an existing record.
        SnmpManager snmpManager = getSnmpManager(id);
        logger.info("Got snmpManager for deletion: " + snmpManager);
        if (snmpManager == null) {
            throw new ObjectNotFoundException("SnmpManager with id: " + id);
        }
        this.dao.delete(snmpManager);
    }

    @Transactional
    @Override
    public SnmpServiceDom configSnmpService(SnmpServiceDom snmpServiceDom) {
        List<SnmpManager> snmpManagers = snmpServiceDom.getSnmpManagers();
        List<SnmpManager> currentManagers = getAllSnmpManagers();
        List<SnmpManager> updatedManagers = new ArrayList<SnmpManager>();
        // The enabled-manager check and the size check both run before any delete, create or flag
        // write in this method.
        validateAtLeastOneEnabledManager(snmpServiceDom);

        // A null list is allowed and means every stored manager is removed. A list of five entries
        // is rejected.
        if (snmpManagers != null && snmpManagers.size() > MAX_SNMP_MANAGERS) {
            throw new InvalidArgumentException(ErrorCode.ERROR_MAX_SNMP_MANAGERS);
        }

        for (SnmpManager currentManager : currentManagers) {
            // Membership uses SnmpManager equality through List.contains. When the submitted list
            // is null, every stored manager is deleted.
            if (snmpManagers == null || !snmpManagers.contains(currentManager)) {
                //current manager is not in the new list, delete it
                logger.info("Deleting manager: " + currentManager);
                deleteSnmpManager(currentManager.getManagerId());
            }
        }

        if (snmpManagers != null) {
            for (SnmpManager snmpManager : snmpManagers) {
                // This checks against the list loaded before the deletions. Deleted managers were
                // absent from the submitted list, so only kept managers can match here.
                if (currentManagers.contains(snmpManager)) {
                    //new manager exists in current list
                    SnmpManager currentManager = getSnmpManager(snmpManager.getManagerId());
                    SnmpManagerComparator comparator = new SnmpManagerComparator();
                    //check if manager is modified
                    if (comparator.compare(snmpManager, currentManager) != 0) {
                        //update currentmanager with modifiedManager
                        logger.info("Updating manager: " + currentManager + " with: " + snmpManager);
                        SnmpManager updatedSnmpManager = updateSnmpManager(snmpManager);
                        updatedManagers.add(updatedSnmpManager);
                    } else {
                        updatedManagers.add(currentManager);
                    }
                } else {
                    logger.info("Creating manager: " + snmpManager);
                    // The count check is skipped because the submitted list size was already
                    // checked above.
                    SnmpManager createdSnmpManager = createSnmpManagerWoCountCheck(snmpManager);
                    logger.info("Created manager: " + createdSnmpManager);
                    updatedManagers.add(createdSnmpManager);
                }
            }
        }

        SnmpServiceStatusDom snmpServiceStatus = snmpServiceDom.getSnmpServiceStatus();
        // This is the same object the caller passed in, so the assignments below change the
        // caller's status object and return it.
        SnmpServiceStatusDom updatedSnmpServiceStatus = snmpServiceStatus;
        // A flag is written only when it differs from the stored value. The setter's return value
        // then replaces the requested one.
        if (getServiceStatus() != snmpServiceStatus.getServiceStatus()) {
            updatedSnmpServiceStatus.setServiceStatus(setServiceStatus(snmpServiceStatus.getServiceStatus()));
        }

        if (getGroupedNotification() != snmpServiceStatus.getGroupedNotification()) {
            updatedSnmpServiceStatus.setGroupedNotification(setGroupedNotification(snmpServiceStatus.getGroupedNotification()));
        }

        SnmpServiceDom updatedSnmpServiceDom = new SnmpServiceDom();
        updatedSnmpServiceDom.setSnmpManagers(updatedManagers);
        updatedSnmpServiceDom.setSnmpServiceStatus(updatedSnmpServiceStatus);
        return updatedSnmpServiceDom;
    }

    private void validateAtLeastOneEnabledManager(SnmpServiceDom snmpServiceDom) {
        // When the service is disabled, any manager list is accepted, including an empty or null
        // one.
        if (!snmpServiceDom.getSnmpServiceStatus().getServiceStatus()) {
            return;
        }
        List<SnmpManager> snmpManagers = snmpServiceDom.getSnmpManagers();
        // When the service is enabled, a null or empty list fails with the same error code as a
        // list whose managers are all disabled. For example, two managers that are both disabled
        // raise the error.
        if (snmpManagers != null && !snmpManagers.isEmpty()) {
            boolean atLeastOneEnabledManager = false;
            for (SnmpManager snmpManager : snmpManagers) {
                if (snmpManager.isEnabled()) {
                    atLeastOneEnabledManager = true;
                    break;
                }
            }
            if (!atLeastOneEnabledManager) {
                throw new InvalidArgumentException(ErrorCode.ERROR_ATLEAST_ONE_ENABLED_MANAGER_REQUIRED);
            }
        } else {
            throw new InvalidArgumentException(ErrorCode.ERROR_ATLEAST_ONE_ENABLED_MANAGER_REQUIRED);
        }
    }
}
