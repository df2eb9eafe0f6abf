/*
 * Implements the tunnel service on top of the to-the-cloud and from-the-cloud tunnel DAOs, turning
 * stored rows into TunnelInfo values through two inner transformers. Creation is idempotent by
 * unique key: when an insert fails with a data integrity violation, the row already stored for the
 * same tenant, traffic type, destination and source is read back and returned, or the original
 * error is rethrown if no such row exists. From-the-cloud tunnels are tied to a listener found by
 * traffic type and endpoint tag, which the listener factory opens on create and closes on delete.
 * Every Future returned here is already completed on the calling thread.
 */
package com.vmware.vcloud.cloudproxy.api.impl;

import com.vmware.vcloud.cloudproxy.api.TunnelService;
import com.vmware.vcloud.cloudproxy.api.exception.DuplicateToCloudTunnelException;
import com.vmware.vcloud.cloudproxy.api.exception.FromCloudTunnelListenerNotFoundException;
import com.vmware.vcloud.cloudproxy.api.exception.FromCloudTunnelNotFoundException;
import com.vmware.vcloud.cloudproxy.api.exception.ToCloudTunnelNotFoundException;
import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelDao;
import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelData;
import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelListenerDao;
import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelListenerData;
import com.vmware.vcloud.cloudproxy.dao.ToCloudTunnelDao;
import com.vmware.vcloud.cloudproxy.dao.ToCloudTunnelData;
import com.vmware.vcloud.cloudproxy.relay.fromcloud.FromCloudTunnelListenerFactory;
import com.vmware.vcloud.cloudproxy.web.CloudProxyConfigurationService;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.InetAddress;
import java.net.URI;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DataRetrievalFailureException;

public class TunnelServiceImpl implements TunnelService {

   @Autowired
   private FromCloudTunnelListenerDao fromCloudListenerDao;

   @Autowired
   private FromCloudTunnelListenerFactory listenerFactory;

   @Autowired
   private ToCloudTunnelDao toCloudTunnelDao;

   @Autowired
   private FromCloudTunnelDao fromCloudTunnelDao;

   @Autowired
   private CloudProxyConfigurationService configurationService;

   private final AtomicBoolean startupComplete = new AtomicBoolean(false);

   private static final Logger logger = LoggerHelper.getLogger(TunnelServiceImpl.class.getName());

   /**
    * Maps a stored to-the-cloud row to TunnelInfo, copying its destination host and port and
    * passing an empty string as the endpoint tag.
    */
   private final class ToCloudTunnelDataTransformer {
      private TunnelInfo toInfo(ToCloudTunnelData data) {
         TunnelInfo info = new TunnelInfoImpl(data.getId().toURI(), data.getTenantId().toURI(), data.getTrafficType(),
               data.getDestinationId(), data.getDestinationHost(), data.getDestinationPort(),
               data.getUseSsl(), "", data.getSourceId().getId());
         return info;
      }
   }

   private final ToCloudTunnelDataTransformer toCloudDataTransformer = new ToCloudTunnelDataTransformer();

   /**
    * Non-static so it can read configurationService from the enclosing service: the host in the
    * result is the configured from-the-cloud endpoint host rather than anything stored on the row,
    * while the port is the listener port stored on the tunnel when it was created.
    */
   private final class FromCloudTunnelDataTransformer {
      private TunnelInfo toInfo(FromCloudTunnelData data) {
         int listenerPort = data.getPort();
         TunnelInfo info = new TunnelInfoImpl(data.getId().toURI(), data.getTenantId().toURI(), data.getTrafficType(),
               data.getDestinationId(),
               configurationService.getFromCloudTunnelEndpointHost(), listenerPort, data.getUseSsl(),
               data.getEndpointTag(), data.getSourceId().getId());
         return info;
      }
   }

   private final FromCloudTunnelDataTransformer fromCloudDataTransformer = new FromCloudTunnelDataTransformer();

   public TunnelServiceImpl() {
   }

   @Override
   public TunnelInfo lookupToCloudTunnel(URI tenantId, String trafficType, String destinationId, UUID sourceId) {
      BaseObjectId tenantBaseObjectId = BaseObjectId.from(tenantId);
      // A null source ID falls back to the tenant ID, so a tunnel created without a source is
      // found again by a lookup that also omits it.
      BaseObjectId sourceBaseObjectId = sourceId == null ? tenantBaseObjectId : BaseObjectId.from(sourceId);
      ToCloudTunnelData data = toCloudTunnelDao.findByUniqueKey(tenantBaseObjectId, trafficType, destinationId,
            sourceBaseObjectId);
      // No matching row is reported as null, not as an exception.
      if (data == null) {
         return null;
      }
      return toCloudDataTransformer.toInfo(data);
   }

   @Override
   public Future<TunnelInfo> createToCloudTunnel(URI tenantId, String trafficType, String destinationId,
         String destinationHost, int destinationPort, boolean useSsl, UUID sourceId) {
      BaseObjectId tenantBaseObjectId = BaseObjectId.from(tenantId);
      BaseObjectId sourceBaseObjectId = sourceId == null ? tenantBaseObjectId : BaseObjectId.from(sourceId);
      ToCloudTunnelData data;
      try {
         data = toCloudTunnelDao.create(tenantBaseObjectId, trafficType, destinationId, destinationHost, destinationPort,
               useSsl, sourceBaseObjectId);
         logger.debug("Created to-the-cloud tunnel: {0} ", data);
      } catch (DataIntegrityViolationException e) {
         ToCloudTunnelData duplicateData = toCloudTunnelDao.findByUniqueKey(tenantBaseObjectId, trafficType,
               destinationId, sourceBaseObjectId);
         // No row under the key means the violation came from something else, so the original
         // exception propagates.
         if (duplicateData == null) {
            throw e;
         } else if ((!duplicateData.getDestinationHost().equals(destinationHost))
               || duplicateData.getDestinationPort() != destinationPort) {
            // Host or port differ from the stored tunnel: for example an existing row pointing at
            // port 443 and a request for port 8443 ends here with DuplicateToCloudTunnelException;
            // useSsl is not part of this comparison.
            logger.error(
                  "A different to-the-cloud tunnel with tenantId {0}, trafficType {1}, destination id {2} and sourceId {3} already exists: {4} ",
                  tenantBaseObjectId, trafficType, destinationId, sourceBaseObjectId, duplicateData);
            // The exception gets an empty string as source when the caller passed no source ID,
            // rather than the tenant ID used in the stored key.
            throw new DuplicateToCloudTunnelException(tenantId, trafficType, destinationId, sourceId == null ? ""
                  : sourceId.toString());
         } else {
            // Same host and port: the earlier row is returned as if just created, so repeated
            // identical requests succeed.
            data = duplicateData;
            logger.debug("Identical to-the-cloud tunnel was created earlier: {0}", duplicateData);
         }
      }

      TunnelInfo tunnelInfo = toCloudDataTransformer.toInfo(data);

      return createCompletedFuture(tunnelInfo);
   }

   @Override
   public Future<TunnelInfo> updateToCloudTunnel(URI tunnelId, String destinationHost, int destinationPort, boolean useSsl) {
      ToCloudTunnelData data = toCloudTunnelDao.update(BaseObjectId.from(tunnelId), destinationHost, destinationPort,
            useSsl);
      TunnelInfo tunnelInfo = toCloudDataTransformer.toInfo(data);
      return createCompletedFuture(tunnelInfo);
   }

   @Override
   public TunnelInfo getToCloudTunnelInfo(URI tunnelId) {
      ToCloudTunnelData data;
      // The caller's context class loader is saved, replaced by this class's loader for the DAO
      // read, and restored in finally so the thread gets its own loader back whether the read
      // succeeds or throws.
      final ClassLoader currClassLoader = Thread.currentThread().getContextClassLoader();
      try {
         Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
         data = toCloudTunnelDao.get(BaseObjectId.from(tunnelId));
      } catch (DataRetrievalFailureException e) {
         logger.debug("To-the-cloud tunnel with ID {0} not found", tunnelId);
         // A missing row surfaces from the DAO as DataRetrievalFailureException and is translated
         // into the service's not-found exception.
         throw new ToCloudTunnelNotFoundException(tunnelId);
      } finally {
         Thread.currentThread().setContextClassLoader(currClassLoader);
      }
      return toCloudDataTransformer.toInfo(data);
   }

   @Override
   public Future<Boolean> deleteToCloudTunnel(URI tunnelId) {
      // The DAO returns the deleted row, or null when nothing matched; the future's value is true
      // only in the first case.
      ToCloudTunnelData data = toCloudTunnelDao.delete(BaseObjectId.from(tunnelId));
      if (data != null) {
         logger.debug("Deleted to-the-cloud tunnel: {0}", data);
      }
      return createCompletedFuture(data != null);
   }

   @Override
   public Future<TunnelInfo> createFromCloudTunnel(URI tenantId, String trafficType, String destinationId,
         String endpointTag, UUID sourceId) {
      BaseObjectId tenantBaseObjectId = BaseObjectId.from(tenantId);
      BaseObjectId sourceBaseObjectId = sourceId == null ? tenantBaseObjectId : BaseObjectId.from(sourceId);
      int allocatedPort = -1;
      FromCloudTunnelData data = null;
      try {
         // The listener is found by traffic type and endpoint tag, and its port becomes the
         // tunnel's stored port, so tunnels created on the same listener share that port.
         FromCloudTunnelListenerData listenerData = fromCloudListenerDao.findByCompositeUniqueKey(trafficType,
               endpointTag);
         if (listenerData == null) {
            throw new FromCloudTunnelListenerNotFoundException(trafficType, endpointTag);
         }
         // The listener is created through the factory before the tunnel row is inserted, so this
         // step runs even when the insert then hits an existing row.
         listenerFactory.createFromCloudTunnelListener(listenerData);
         data = fromCloudTunnelDao.create(tenantBaseObjectId, trafficType, destinationId, listenerData.getPort(),
               endpointTag, sourceBaseObjectId);
        logger.debug("Created from-the-cloud tunnel: {0} ", data);
      } catch (DataIntegrityViolationException e) {
         // Unlike the to-the-cloud case, any existing row under the key is returned without
         // comparing its endpoint tag or port.
         FromCloudTunnelData duplicateData = fromCloudTunnelDao.findByUniqueKey(tenantBaseObjectId, trafficType,
               destinationId, sourceBaseObjectId);
         if (duplicateData == null) {
            throw e;
         } else {
            data = duplicateData;
            logger.debug("Identical from-the-cloud tunnel was created earlier: {0}", duplicateData);
         }
      } catch (Exception e) {
         // Other exceptions from the try block are logged at debug level and rethrown unchanged; a
         // DataIntegrityViolationException rethrown from the catch above does not pass through
         // here.
         logger.debug(e,
               "Unable to create from-the-cloud tunnel with: tenant ID {0}, traffic type {1}, destination ID {2} and sourceId {3}",
               tenantId, trafficType, destinationId, sourceId);
         throw e;
      }
      TunnelInfo tunnelInfo = fromCloudDataTransformer.toInfo(data);
      return createCompletedFuture(tunnelInfo);
   }

   @Override
   public TunnelInfo getFromCloudTunnelInfo(URI tunnelId) {
      FromCloudTunnelData data;
      try {
         // Same translation of DataRetrievalFailureException as for to-the-cloud lookups, but
         // without switching the context class loader.
         data = fromCloudTunnelDao.get(BaseObjectId.from(tunnelId));
      } catch (DataRetrievalFailureException e) {
         logger.debug("From-the-cloud tunnel with ID {0} not found", tunnelId);
         throw new FromCloudTunnelNotFoundException(tunnelId);
      }
      return fromCloudDataTransformer.toInfo(data);
   }

   @Override
   public Future<Boolean> deleteFromCloudTunnel(URI tunnelId) {
      // The listener is closed by tunnel ID before the row is deleted, and this call is made even
      // when no row with that ID exists.
      listenerFactory.closeFromCloudTunnelListener(tunnelId);
      FromCloudTunnelData data = fromCloudTunnelDao.delete(BaseObjectId.from(tunnelId));
      if (data != null) {
         logger.debug("Deleted from-the-cloud tunnel: {0}", data);
      }
      return createCompletedFuture(data != null);
   }

   /**
    * Does nothing; it only gives FutureTask a task to run so that the task completes with the
    * preset result.
    */
   private static final class EmptyRunnable implements Runnable {
      @Override
      public void run() {
      }
   }

   /**
    * Builds an already-done Future: run() executes the empty task on the calling thread and stores
    * the result, so isDone() is true and get() returns the result at once without blocking.
    */
   private <T> Future<T> createCompletedFuture(T result) {
      FutureTask<T> futureTask = new FutureTask<T>(new EmptyRunnable(), result);
      futureTask.run();
      return futureTask;
   }

   @Override
   public URI getToCloudTunnelOrgId(URI tunnelId) {
      BaseObjectId orgId = toCloudTunnelDao.getTenantId(BaseObjectId.from(tunnelId));
      // A null tenant ID from the DAO is passed through as null rather than converted.
      return orgId == null ? null : orgId.toURI();
   }

   @Override
   public URI getFromCloudTunnelOrgId(URI tunnelId) {
      BaseObjectId orgId = fromCloudTunnelDao.getTenantId(BaseObjectId.from(tunnelId));
      return orgId == null ? null : orgId.toURI();
   }

   @Override
   public InetAddress getFromCloudTunnelInterface() {
      // Comes straight from configuration; no DAO is consulted.
      return configurationService.getFromCloudTunnelCellNIC();
   }

   @Override
   public TunnelInfo updateFromCloudTunnelEndpointTag(URI tunnelId, String endpointTag) {
      FromCloudTunnelData data;
      try {
         // Only the endpoint tag is updated, and the listener factory is not called here; a
         // missing tunnel becomes FromCloudTunnelNotFoundException.
         data = fromCloudTunnelDao.updateEndpointTag(BaseObjectId.from(tunnelId), endpointTag);
      } catch (DataRetrievalFailureException e) {
         logger.debug("From-the-cloud tunnel with ID {0} not found", tunnelId);
         throw new FromCloudTunnelNotFoundException(tunnelId);
      }
      return fromCloudDataTransformer.toInfo(data);
   }
}
