package com.vmware.vshield.vsm.ovsmanager.transportnode.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.ovsmanager.messagebus.service.OvsMessagingHelper;
import com.vmware.vshield.vsm.ovsmanager.transportnode.dao.TransportNodeDao;
import com.vmware.vshield.vsm.ovsmanager.transportnode.model.TransportNode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TransportNodeService {

   @Autowired
   TransportNodeDao transportNodeDao;

   @Autowired
   OvsMessagingHelper ovsMessagingHelper;

   private static Logger logger = Logger.getLogger();

   /**
    * Create a TN claim in DB.
    * Need not sync to any endpoint During Node Creation.
    * @param transportNode
    * @return
    */
   public TransportNode create(TransportNode transportNode) {
      transportNodeDao.write(transportNode);
      return transportNode;
   }

   /**
    * Delete a Transport Node.Fetch the transportNodeId before deleting from DB
    * as to send message to community about the node being deleted.Fetch client Id as the id is dependant on it
    * @param uuid
    */
   public void delete(String uuid) {
      // The node is read before the row is deleted because the host and client ids for the sync
      // message come from it and can't be read once it is gone.
      TransportNode transportNode = transportNodeDao.getNodeByUuid(uuid);
      transportNodeDao.delete(uuid);

      ovsMessagingHelper.syncHostOnTransportNodeDelete(transportNode.getHostId(), transportNode.getClientId());
   }

   public void update(TransportNode transportNode) {
      // The DB is updated first, so if that call throws, no sync message is sent for the host.
      transportNodeDao.update(transportNode);

      ovsMessagingHelper.syncHostOnTransportNodeUpdate(transportNode);
   }

   public TransportNode getByUuid(String uuid) {
      return transportNodeDao.getNodeByUuid(uuid);
   }

   /**
    * This only clears DAO state and sends no message; callers handle any messaging themselves.
    */
   public void deleteZoneBacking(String transportZoneUuid) {
      transportNodeDao.deleteTransportZone(transportZoneUuid);
   }

   /**
    * For Clean Up.
    */
   public void deleteAll() {
      transportNodeDao.deleteAll();
      logger.info("All Transport Nodes are deleted.");
   }
}
