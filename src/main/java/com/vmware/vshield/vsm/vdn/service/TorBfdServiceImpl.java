/*
 * Keeps the global ToR BFD settings (an enabled flag and a probe interval) as text in a database
 * key-value store, pushes them to the controller and to PTEP hosts, and gathers BFD status from
 * hosts and ToRs. Startup seeds any missing stored value, and reads parse the stored text back,
 * falling back to the configured default interval. An update checks the interval against that
 * default as a minimum, configures the controller, then the given hosts if the interval changed,
 * and only then writes the store. Host status is fetched in one batched RPC with one message per
 * host. ToR status comes from the controller and is re-keyed from controller id to object id.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.HostCommandResult;
import com.vmware.vshield.vsm.hostservices.messaging.service.HostCommandManager;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vdn.exceptions.PtepServiceException;
import com.vmware.vshield.vsm.vdn.exceptions.TorException;
import com.vmware.vshield.vsm.vdn.message.PtepBfdStatusRequest;
import com.vmware.vshield.vsm.vdn.message.PtepBfdStatusResponse;
import com.vmware.vshield.vsm.vdn.model.BfdStatus;
import com.vmware.vshield.vsm.vdn.model.TorBfdParams;
import com.vmware.vshield.vsm.vdn.model.TorGateway;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorBfdGlobalParameters;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpTorService;
import com.vmware.vshield.vsm.vdn.utils.HostRpcUtils;
import com.vmware.vshield.vsm.vdn.utils.VdnUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;

@Service
public class TorBfdServiceImpl implements TorBfdService {

   private static final Logger logger = Logger.getLogger();

   /**
    * Both stored keys, BFD_ENABLE and BFD_PROBE_INTERVAL, live under this one context, so every
    * read and write here must pass it.
    */
   private static final String BFD_CONFIG_CONTEXT = "bfdContext";

   private static final String BFD_ENABLE = "bfdEnable";
   private static final String BFD_PROBE_INTERVAL = "bfdProbeInterval";

   /**
    * Defaults to 300 when the property is absent. The same value is the startup seed, the fallback
    * for an unparsable stored interval and the smallest interval setTorBfdParams accepts.
    */
   @Value("#{configProperties['ptep.bfd.probe.interval'] ?: 300 }")
   private int BFD_PROBE_INTERVAL_VALUE;

   /**
    * Timeout for the whole batched host query in getBfdStatusFromPtep; it defaults to 5000 when
    * the property is absent.
    */
   @Value("#{configProperties['ptep.bfd.status.query.timeout'] ?: 5000 }")
   private long timeout;

   @Autowired
   private HostCommandManager hostCommandManager;
   
   @Autowired
   private HostRpcUtils hostRpcUtils;
   
   @Autowired
   private NvpTorService nvpTorService;

   @Autowired
   private ControllerService controllerService;

   @Autowired
   private XvsService xvsService;
   
   @PostConstruct
   public void initBfdParams() {
      // Runs on every startup and seeds only values that are not stored yet: BFD enabled and the
      // configured default interval.
      String bfdEnable = getBfdEnabledFromDB();
      String bfdProbeInterval = getBfdProbeIntervalFromDB();
      // Both keys are rewritten even if only one is missing. For example, a stored "false" with no
      // interval becomes "false" and "300" with the default, so the stored flag is kept.
      if (bfdEnable == null || bfdProbeInterval == null) {
         setBfdParamsToDB(bfdEnable != null ? bfdEnable : String.valueOf(true),
               bfdProbeInterval != null ? bfdProbeInterval : String.valueOf(BFD_PROBE_INTERVAL_VALUE));
      }
   }
   
   @Override
   public TorBfdParams getTorBfdParams() {
      TorBfdParams bfdParams = new TorBfdParams();
      //read the bfd parameters from the db
      String bfdEnable = getBfdEnabledFromDB();
      String bfdProbeInterval = getBfdProbeIntervalFromDB();

      logger.debug("Found bfdEnable = {} and bfdProbeInterval = {} from db", bfdEnable,
            bfdProbeInterval);

      // Any stored text other than "true", in any letter case, reads as disabled.
      bfdParams.setBfdEnabled(bfdEnable.equalsIgnoreCase("true"));
      
      try{
         // Integer.parseInt throws NumberFormatException for null as well as for text like "abc".
         // Either way the configured default interval is returned, but the store is left as it is.
         bfdParams.setProbeInterval(Integer.parseInt(bfdProbeInterval));
      } catch(NumberFormatException e){
         logger.error("Invalid value strored for bfdProveintervalue value in the key_value store. {}",bfdProbeInterval);
         bfdParams.setProbeInterval(this.BFD_PROBE_INTERVAL_VALUE);
      }

      logger.debug("Returning BFD Config {}", bfdParams);
      return bfdParams;
   }

   @Override
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
   public TorBfdParams setTorBfdParams(TorBfdParams bfdParams,Map<String, Integer> hosts) {

      String errMsg = "cannot update TOR bfd parameters";

      // Aborts before anything is validated or changed while a controller sync is in progress.
      VdnUtils.abortIfControllerSyncInProgress(this.controllerService, errMsg);

      // The configured default is also the lower bound. With 300, a request of 200 is rejected and
      // 300 is accepted.
      if (bfdParams.getProbeInterval() < this.BFD_PROBE_INTERVAL_VALUE) {
         throw new TorException(ErrorCode.TOR_INVALID_PROBE_INTERVAL_VALUE);
      }

      // The controller is configured first. If it throws, the hosts and the store are left
      // untouched.
      setBfdParamsOnController(bfdParams);
      // Set on PTEP hosts if probe interval was modified.
      if (bfdParams.getProbeInterval() != getTorBfdParams().getProbeInterval()) {
         setBfdProbeIntervalOnPtepHosts(bfdParams.getProbeInterval(), hosts);
      }

      // This write must stay after the comparison above, because that comparison reads the stored
      // interval. Writing first would make the two values always equal, and the hosts would never
      // be updated.
      setBfdParamsToDB(String.valueOf(bfdParams.isBfdEnabled()),
            String.valueOf(bfdParams.getProbeInterval()));

      logger.info("Updated ToR BFD Parameters {}", bfdParams);
      // Returns what the store now holds rather than the argument, so a caller sees the values
      // exactly as they will be read later.
      return getTorBfdParams();
   }

   @Override
   public void setBfdParamsOnController(TorBfdParams bfdParams) {

      // HttpClientErrorException is a RestClientException, so it has to be caught first to keep
      // its status text. Other REST failures map to controller-not-available, and anything else
      // becomes a generic controller error.
      try {
         // A null argument re-sends the values currently stored, for callers that only need the
         // controller brought back in line.
         if (bfdParams == null) {
            bfdParams = getTorBfdParams();
         }

         this.nvpTorService.configureBfdGlobalParameters(toTorBfdGlobalParameters(bfdParams));

      } catch (HttpClientErrorException e) {
         logger.error("Failed to set BFD params on controller due to {}", e.getStatusText());
         throw new TorException(ErrorCode.TOR_SET_BFD_PARAM_FAILURE_EXCEPTION,
               "Unable to set BFD parameters on the controller", e.getStatusText());
      } catch (RestClientException restEx) {
         logger.error(restEx.getMessage());
         throw new TorException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
      } catch (Exception e) {
         logger.error(e, "Failed to set BFD params on controller");
         throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION,
               "Unable to set BFD parameters on the controller");
      }
   }

   /**
    * Queries the given PTEP hosts for their BFD status.
    *
    * @param hostIds
    *           ids of the hosts to query
    * @param remoteVtepIps
    *           remote VTEP IPs to query, or null for no filter
    * @return BFD status keyed by host id
    */
   @Transactional(propagation = Propagation.NEVER)
   private Map<String, BfdStatus> getBfdStatusFromPtep(List<String> hostIds, 
         List<String> remoteVtepIps){
      logger.info("getBfdStatusFromPtep({}, {})", hostIds, remoteVtepIps);

      Map<String, BfdStatus> result = new HashMap<>();
      String[] queues = new String[hostIds.size()];
      Map<String, Object>[] headerMaps = new Map[queues.length];
      byte[][] requests = new byte[queues.length][];

      // The three arrays are parallel and indexed by position in hostIds. Slot i of the batch and
      // of its result belongs to hostIds.get(i).
      for (int i = 0; i < queues.length; i++) {
         queues[i] = this.hostRpcUtils.getQueueNameForHost(hostIds.get(i));
         headerMaps[i] = this.hostRpcUtils.newMessageHeaderMap(PtepBfdStatusRequest.class,
               hostIds.get(i));

         PtepBfdStatusRequest.BfdStatusRequest bfdStatusRequest = new PtepBfdStatusRequest.BfdStatusRequest();
         // A null filter is sent as a null array, not an empty one.
         bfdStatusRequest.setRemoteVtepIps(remoteVtepIps == null ? null : remoteVtepIps
               .toArray(new String[remoteVtepIps.size()]));

         PtepBfdStatusRequest request = new PtepBfdStatusRequest();
         request.setBfdStatusRequest(bfdStatusRequest);

         requests[i] = this.hostRpcUtils.encodeMessageBody(request);
      }

      // One call carries all hosts. The loop below reads r by the same index, so it relies on r
      // matching queues in length and order.
      HostCommandResult[] r = this.hostCommandManager.executeOnServer(queues, headerMaps,
            requests, timeout, byte[].class);
      for (int i = 0; i < queues.length; i++) {
         // A decoded response takes precedence over an exception. A host with neither is left out
         // of the map, so three hosts with one silent host give a map of size 2.
         if (r[i].getResponse() != null) {
            PtepBfdStatusResponse response = this.hostRpcUtils.decodeMessageBody(
                  (byte[]) r[i].getResponse(), PtepBfdStatusResponse.class);
            result.put(hostIds.get(i), convert(response));
         } else if (r[i].getException() != null) {
            result.put(hostIds.get(i), getBfdStatusWithException(r[i].getException()));
         }
      }

      logger.info("getBfdStatusFromPtep() successfully, map size: {}", result.size());
      return result;
   }

   /**
    * @param hostIds
    *           ids of the hosts to query
    * @return BFD status of all VTEP neighbors, keyed by host id
    */
   @Override
   public Map<String, BfdStatus> getBfdStatusFromHosts(List<String> hostIds){
      Map<String, BfdStatus> bfdStatusHosts;
      try {
         // Any failure, whether in encoding, the RPC or decoding, is logged by message only and
         // rethrown as a generic controller error without the cause.
         bfdStatusHosts = getBfdStatusFromPtep(hostIds, null);
      } catch (Exception e) {
         logger.error("Exception thrown from controller while fetching BFD Status: {}",
               e.getMessage());
         throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION);
      }
      return bfdStatusHosts;
   }

   /**
    * @param torMap
    *           ToR gateways keyed by controller id
    * @return BFD status keyed by ToR object id
    */
   @Override
   public Map<String, BfdStatus> getBfdStatusFromTors(Map<String, TorGateway> torMap) {
      Map<String, BfdStatus> bfdStatusMapUuid = null;
      try {
         // The controller is queried by the map's keys, which are controller ids, so its result
         // comes back keyed the same way.
         bfdStatusMapUuid = this.nvpTorService.getBfdStatusFromTor(
               torMap.keySet().toArray(new String[0]), null);
      } catch (Exception e) {
         logger.error("Exception thrown from controller while fetching BFD Status: {}",
               e.getMessage());
         throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION);
      }
      //Process the result to replace controller ID with object ID
      Map<String, BfdStatus> bfdStatusMapId = new HashMap<>();
      for(Map.Entry<String, BfdStatus> entry: bfdStatusMapUuid.entrySet()){
         TorGateway tor = torMap.get(entry.getKey());
         // Status for an id that has no ToR in the given map is logged and dropped instead of
         // failing the whole call.
         if(tor == null){
            logger.error("Received a status from {} which is not present in the Manager",entry.getKey());
            continue;
         }
         bfdStatusMapId.put(tor.getObjectId(),entry.getValue());
      }      
      return bfdStatusMapId;
   }

   /**
    * Copies the enabled flag and maps the probe interval onto the controller's bfdInterval field.
    */
   private TorBfdGlobalParameters toTorBfdGlobalParameters(TorBfdParams params) {
      if (params != null) {
         TorBfdGlobalParameters result = new TorBfdGlobalParameters();
         result.setBfdEnabled(params.isBfdEnabled());
         result.setBfdInterval(params.getProbeInterval());
         return result;
      } else {
         throw new IllegalArgumentException("Parameter TorBfdParams should not be null");
      }
   }
   
   private BfdStatus convert(PtepBfdStatusResponse response) {
      BfdStatus status = new BfdStatus();
      // A non-empty error message means the host reported a failure. The status then carries a
      // PtepServiceException and no items, and an empty message counts as success.
      if (response.getErrorMessage() != null && !response.getErrorMessage().isEmpty()) {
         status.setException(new PtepServiceException(response.getErrorMessage()));
      } else {
         // When no items come back, the status gets an empty array rather than null.
         BfdStatus.Item[] items = new BfdStatus.Item[0];
         PtepBfdStatusResponse.Item[] rspItems = response.getItems();
         if (rspItems != null && rspItems.length > 0) {
            items = new BfdStatus.Item[rspItems.length];
            for (int i = 0; i < rspItems.length; i++) {
               items[i] = convert(rspItems[i]);
            }
         }
         status.setItems(items);
      }
      return status;
   }

   private BfdStatus.Item convert(PtepBfdStatusResponse.Item rspItem) {
      BfdStatus.Item item = new BfdStatus.Item();
      // A per-item error keeps only the message, and every other field of that item stays unset.
      if (rspItem.getErrorMessage() != null && !rspItem.getErrorMessage().isEmpty()) {
         item.setErrorMessage(rspItem.getErrorMessage());
      } else {
         item.setLocalVtepIp(rspItem.getLocalVtepIp());
         item.setRemoteVtepIp(rspItem.getRemoteVtepIp());
         item.setEnabled(rspItem.getEnabled());
         item.setState(convert(rspItem.getState()));
         item.setForwarding(rspItem.getForwarding());
         item.setDiagnostic(rspItem.getDiagnostic());
         item.setRemoteState(convert(rspItem.getRemoteState()));
         item.setRemoteDiagnostic(rspItem.getRemoteDiagnostic());
         item.setInfo(rspItem.getInfo());
      }

      return item;
   }

   /**
    * A null state, or any constant other than the four handled below, comes back as null.
    */
   private BfdStatus.State convert(PtepBfdStatusResponse.State rspState) {
      BfdStatus.State state = null;
      if (rspState != null) {
         switch (rspState) {
            case down:
               state = BfdStatus.State.DOWN;
               break;
            case init:
               state = BfdStatus.State.INIT;
               break;
            case up:
               state = BfdStatus.State.UP;
               break;
            case admin_down:
               state = BfdStatus.State.ADMIN_DOWN;
               break;
         }
      }
      return state;
   }
   
   /**
    * Wraps an RPC failure for a single host so it shows up in that host's entry instead of
    * aborting the batch.
    */
   private BfdStatus getBfdStatusWithException(Exception exception) {
      BfdStatus status = new BfdStatus();
      status.setException(exception);

      return status;
   }
   
   /**
    * Each host is configured in turn with its map value as the third argument. An exception stops
    * the loop, leaving earlier hosts configured and the store not yet written by setTorBfdParams.
    */
   private void setBfdProbeIntervalOnPtepHosts(int probeInterval, Map<String, Integer> hosts) {
      for (String hostId : hosts.keySet()) {
         this.xvsService.configurePtepBfd(hostId, probeInterval, hosts.get(hostId));
      }
   }

   @Transactional
   private void setBfdParamsToDB(final String bfdEnabled, final String probeInterval) {

      // Values are stored as strings, which is why the readers above parse them back.
      DatabaseKeyValueStore.putProperty(BFD_CONFIG_CONTEXT, BFD_ENABLE, bfdEnabled);

      DatabaseKeyValueStore.putProperty(BFD_CONFIG_CONTEXT, BFD_PROBE_INTERVAL, probeInterval);
   }

   private String getBfdEnabledFromDB() {
      logger.debug("Fetching TOR bfdEnable config from db with context {} and key {}",
            BFD_CONFIG_CONTEXT, BFD_ENABLE);
      // initBfdParams treats a null result here as the key not being stored yet.
      return DatabaseKeyValueStore.getProperty(BFD_CONFIG_CONTEXT, BFD_ENABLE);
   }

   private String getBfdProbeIntervalFromDB() {
      logger.debug("Fetching TOR bfdProbeInterval config from db with context {} and key {}",
            BFD_CONFIG_CONTEXT, BFD_PROBE_INTERVAL);
      return DatabaseKeyValueStore.getProperty(BFD_CONFIG_CONTEXT, BFD_PROBE_INTERVAL);
   }

}
