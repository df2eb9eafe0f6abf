/*
 * Spring service that stores discovered vNIC IP records through a DAO and links each record to its
 * inventory vNIC with a relationship type that init registers once the bean is built. create gives
 * the record a generated object id, saves it, then links the saved id to the inventory vNIC found
 * by UUID. If the inventory has no such vNIC, the record is saved without a link, and
 * addRelationShipIfNotExists lets callers try again later. The read and update methods hand
 * straight off to the DAO, and syncHost only asks the messaging manager to send a sync request to
 * a host.
 */
package com.vmware.vshield.vsm.iprepository.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.iprepository.dao.IPRepositoryDaoImpl;
import com.vmware.vshield.vsm.iprepository.messaging.IPDiscoveryMessagingManager;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredVnicIPInfo;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Collection;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class IPRepositoryServiceImpl implements IPRepositoryService {

    @Autowired
    private IPRepositoryDaoImpl    ipRepositoryDao;

    @Autowired
    private UniqueIdGenerator      idGenerator;

    @Autowired
    private RelationshipManager    service;

    @Autowired
    private InventoryService       inventoryService;

    @Autowired
    private IPDiscoveryMessagingManager messagingManager;

    private final static Logger    logger = Logger.getLogger();

    @PostConstruct
    public void init() {
        // The relationship type is registered here so that the add and lookup calls below can use
        // it.
        service.registerRelationshipType(DiscVnicToVimVnicRelationship.DISC_VNIC_VIM_VNIC);
    }

    @Override
    @Transactional
    public String create(DiscoveredVnicIPInfo vnicIpInfo) {
        String id;
        String type = Utils.getTypeName(DiscoveredVnicIPInfo.class);
        // The object id is set before saving, and the id that save returns is the one that gets
        // linked.
        vnicIpInfo.setObjectId(idGenerator.getUniqueIdentifier(type));
        id = ipRepositoryDao.save(vnicIpInfo);
        addRelationship(id, vnicIpInfo.getVnicId());
        return id;
    }

    private void addRelationship(String sourceId, String targetId) {
        logger.debug("Adding relationship for source {} and vnic {} ", sourceId, targetId);
        Vnic vnic = inventoryService.getVnicByVnicUuid(targetId);
        // When the inventory has no vNIC with this UUID, the method returns without linking or
        // throwing, so the caller still gets the saved id.
        if (vnic == null) {
            logger.debug("No entry found in Inventory for the following VNIC {}",targetId);
            return;
        }
        // The link starts from the inventory vNIC's own id, not from the UUID the caller passed.
        service.addRelationship(vnic.getId(), sourceId, DiscVnicToVimVnicRelationship.DISC_VNIC_VIM_VNIC);
    }

    @Override
    @Transactional
    public void addRelationShipIfNotExists(String discoveredVnicIPInfoObjId, String vNicId) {
        Vnic vnic = inventoryService.getVnicByVnicUuid(vNicId);
        // If the UUID is unknown, the raw UUID is used as the lookup key; addRelationship will
        // then find no vNIC and add nothing.
        String relationshipVnicId = (vnic != null) ? vnic.getId() : vNicId;
        List<DiscoveredVnicIPInfo>  relatedDiscoveredVnicIPInfoObjects = service.getRelatedObjectsByClass(relationshipVnicId, DiscVnicToVimVnicRelationship.DISC_VNIC_VIM_VNIC, DiscoveredVnicIPInfo.class);
        logger.debug("relatedDiscoveredVnicIPInfoObjects : {}",relatedDiscoveredVnicIPInfoObjects);
        // A null or empty list means no link exists. Any related record counts as a link, even one
        // with a different object id, and then no second link is added.
        boolean isRelationShipExists = (relatedDiscoveredVnicIPInfoObjects != null && relatedDiscoveredVnicIPInfoObjects.size() > 0) ;
        logger.debug("{} -> isRelationShipExists : {} , checking and creating relationship between {} and {} ", "addRelationShipIfNotExists", isRelationShipExists, vNicId, discoveredVnicIPInfoObjId);
        if (isRelationShipExists == false) {
            addRelationship(discoveredVnicIPInfoObjId, vNicId);
        }
    }

    @Override
    @Transactional
    public DiscoveredVnicIPInfo save(DiscoveredVnicIPInfo vnicIpInfo) {
        // Goes through the DAO's update rather than save, so no new object id is generated.
        return ipRepositoryDao.update(vnicIpInfo);
    }

    @Override
    @Transactional
    public void delete(DiscoveredVnicIPInfo vnicIpInfo) {
        ipRepositoryDao.delete(vnicIpInfo);
    }

    @Override
    @Transactional(readOnly = true)
    public DiscoveredVnicIPInfo get(String id) {
        return ipRepositoryDao.findById(id);
    }

    @Override
    @Transactional(readOnly = true)
    public DiscoveredVnicIPInfo getByVnicId(String id) throws ObjectNotFoundException {
        // Declares ObjectNotFoundException; the NoThrow variant below calls a different DAO finder
        // that declares none.
        return ipRepositoryDao.findByVnicId(id);
    }

    @Override
    @Transactional(readOnly = true)
    public DiscoveredVnicIPInfo getByVnicIdNoThrow(String id) {
        return ipRepositoryDao.findByVnicIdNoThrow(id);
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<DiscoveredVnicIPInfo> getByHostAndVnic(String hostId, List<String> vnicIds) {
        return ipRepositoryDao.findByVnicIdOrHost(hostId, vnicIds);
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<DiscoveredVnicIPInfo> getByVnics(List<String> vnicIds) {
        return ipRepositoryDao.findByVnicIds(vnicIds);
    }

    @Override
    public  Collection<DiscoveredVnicIPInfo> findAll(){
        return ipRepositoryDao.findAll();
    }

    @Override
    public Collection<DiscoveredVnicIPInfo> findByClusterId(String clusterId) {
        return ipRepositoryDao.findByClusterId(clusterId);
    }

    @Override
    public void syncHost(String hostId) {
        // Only sends the request and returns; nothing here waits for the host or reads its reply.
        messagingManager.sendVnicIPUpdateSyncRequestToHost(hostId);
    }

	@Override
	public Collection<DiscoveredVnicIPInfo> getAllDiscoveredIPsForVnic(String vnicId) {
		return ipRepositoryDao.getAllDiscoveredIPsForVnic(vnicId);
	}
}
