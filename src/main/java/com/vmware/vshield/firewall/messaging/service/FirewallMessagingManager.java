/*
 * Turns firewall settings into protobuf payloads and delivers them to hosts: rule sets,
 * SpoofGuard, container and filter sets, flow and IPFIX settings, thresholds, global,
 * app-visibility and timeout settings. It also takes host replies back in. Most outbound methods
 * follow one path: build a FirewallProtobufConverter, ask it for bytes, and only when the bytes
 * are non-null build a header map. The payload then goes to the publisher service on the topic
 * "<prefix>.<scope id>", or to the client service as an RPC to the user-world peer for one client
 * id. Rule, container and SpoofGuard deliveries also register one pending request per host of the
 * cluster with the shared response handler, which processResponse and processHeartbeatAlert later
 * feed. Most methods catch any exception, log it and, for the four configuration-set kinds, raise
 * an event instead of rethrowing.
 */
package com.vmware.vshield.firewall.messaging.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.events.AppEventCode;
import com.vmware.vshield.app.events.EventHelper;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.model.ContainerConfiguration;
import com.vmware.vshield.firewall.messaging.model.RuleSetData;
import com.vmware.vshield.firewall.messaging.response.service.ResponseHandler;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FlowFirewallIpfixConfiguration;
import com.vmware.vshield.firewall.model.GlobalConfiguration;
import com.vmware.vshield.firewall.stats.model.EventThresholds;
import com.vmware.vshield.firewall.stats.model.Thresholds;
import com.vmware.vshield.firewall.timeoutconfiguration.protobuf.FirewallTimeoutConfigurationProtobufConverter;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityMonitorObj;
import com.vmware.vshield.flow.collection.dao.FlowFilter;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncResponsePojo;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.messaging.service.ClientService;
import com.vmware.vshield.vsm.messaging.service.PublisherService;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service whose only mutable state of its own is the lazily built response converter; all
 * request bookkeeping lives in the injected ResponseHandler. Delivery is split in two: "publish"
 * methods broadcast on a topic that every subscribed host of a scope receives, while
 * "send"/"collect" methods address a single client through an RPC request.
 */
@Service
@SuppressWarnings({ "unchecked", "rawtypes" })
public class FirewallMessagingManager {

   /*
    * Application name for vShield Firewall stamped on the messages sent to the host.
    */
   private static final String FIREWALL_APPLICATION_NAME = "vshield.firewall";

   /*
    * Peer name for all the messages sent to node agent sitting in the user world.
    */
   private static final String PEER_NAME = "com.vmware.vshield.userworld";

   // Topic prefix: every publish goes to this prefix, a dot and the scope id. getTopicList builds
   // the same strings when it tells a host which topics to subscribe to, so the two must stay in
   // step.
   private static final String PREFIX_NAME = "com.vmware.vshield.firewall";

   // Passed as the agent name into toFilterConfigSet by both sendFilterSetToHost and
   // publishFilterSet, so per-host and per-cluster filter sets name the same agent.
   private static final String AGENT_NAME = "vmware-sfw";

   // Header key for the object a message concerns. Rule sets use "rules-<clusterId>", SpoofGuard
   // sets "spg-<clusterId>", and the cluster container set uses the id the converter derives from
   // the configuration.
   private static final String OBJECT_ID_KEY = "amqp_object_id";

   /**
    * Responses received with this protocol version or a later one are not
    * passed on to the response handler.
    */
   private static final int VERSION_DONOT_HANDLE_RESPONSE = 2;
   
   private static final Logger log = Logger
            .getLogger();

   // Peer name for every RPC in this class and also for the "peer-name" header written by
   // sendTopicToHost.
   public static String getPeerName() {
	   return PEER_NAME;
    }
   // Public so the prefix used for topic names can be read by other code; every publish here
   // builds its routing key from this value.
   public static String getPrefixName() {
	   return PREFIX_NAME;
    }
   public static String getApplicationName() {
       return FIREWALL_APPLICATION_NAME;
    }
   public static String getAgentName() {
	   return AGENT_NAME;
    }

   // Topic-based sender used by all publish* methods; the routing key is the prefix joined to a
   // cluster or scope id.
   @Autowired
   private PublisherService publisherService;

   // Point-to-point sender used by all send*, collect* and live-flow methods; each call targets
   // one client id under the user-world peer name.
   @Autowired
   private ClientService clientService;

   // Source of host ids for request tracking, of the vnic set for SpoofGuard, and of the global
   // root id used as a header scope and topic.
   @Autowired
   private InventoryUtils inventoryUtils;

   // Keeps the pending requests registered by addRequest and is handed decoded responses,
   // heartbeat alerts and firewall events from hosts.
   @Autowired
   private ResponseHandler responseHandler;

   @Autowired
   private EventHelper eventHelper;

   // Used only by disableAutoFlush and resetAutoFlush to switch the session's auto-flush mode.
   @Autowired
   private MessagingServiceDao dao;

   // Consulted only by publishSpoofguard, to skip clusters where the firewall is not enabled.
   @Autowired
   private FirewallInstallManager installManager;

   // Decoder for inbound messages only; outbound methods each build their own converter, so this
   // instance carries no per-request state.
   private FirewallProtobufConverter responseConverter;

   // Creates the converter on first use. The second null check inside the lock on this instance
   // stops two racing callers from both creating one.
   public FirewallProtobufConverter getResponseConverter() {
       if(responseConverter == null) {
           synchronized (this) {
               if(responseConverter == null) {
                   responseConverter = new FirewallProtobufConverter();
               }
           }
       }
       return responseConverter;
   }

   /**
    * Conveys the rule set for a container to the cluster after translating the
    * rules to protobuf.
    *
    * @param clusterId
    *           cluster identifier for the recipient
    * @param l3ruleList
    *           change rule list to be send to the cluster
    * @param l2ruleList
    *           change rule list to be send to the cluster
    * @param l3SectionList
    *           change rule sections to be send to the cluster
    * @param l2SectionList
    *           change rule sections to be send to the cluster
    * @param generationNumber
    *           generation number of the object associated with the notification
    * @param generationNumberObjects
    *           the maximum generation number of any objects (containers, security groups, ipsets)
    */
   @Deprecated
   @Transactional(readOnly = true)
   public void publishRuleSetToCluster(String clusterId, List<FirewallRule> l3ruleList,
           List<FirewallRule> l2ruleList, List<FirewallSection> l3SectionList, List<FirewallSection> l2SectionList,
           Long generationNumber, Long generationNumberObjects) {
       try {
           // The published generation is the larger of the rule and object generation numbers.
           // With rules at 40 and objects at 55 the converter and header carry 55; with objects
           // null they carry 40. A null rule number with a non-null object number fails on
           // unboxing and ends in the catch below.
           Long publishGenerationNumber = generationNumber;
           if (generationNumberObjects != null && generationNumberObjects > publishGenerationNumber) {
               publishGenerationNumber = generationNumberObjects;
               log.info("Object generation Number is higher than rules, setting higher generation number in the protobuf");
           }

           // The converter is built with the raised number, so the payload and the header made
           // from the same value agree.
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter(clusterId,
                   publishGenerationNumber);

           pbConverter.setL2Rules(l2ruleList);
           pbConverter.setL2Sections(l2SectionList);
           pbConverter.setL3Rules(l3ruleList);
           pbConverter.setL3Sections(l3SectionList);

           // A null result means no rule set was produced. Then nothing is published, no header is
           // built and no pending request is recorded.
           ByteArrayOutputStream ruleSetBytes =
                              pbConverter.toRuleSet(clusterId);

           if (ruleSetBytes != null) {
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.RULESET, clusterId, publishGenerationNumber);
               headers.put(OBJECT_ID_KEY, "rules-" + clusterId);
               if (log.isDebugEnabled()) {
                   log.debug("Headers: {}", headers);
               }

               log.info("Sending to cluster {} ruleSet ", clusterId);
               // Pending requests for every host of the cluster are recorded before the message
               // goes out, so a publish that throws leaves them registered while the catch raises
               // an event. This overload records the unraised rule generation number with the
               // object number beside it.
               addToRulePublishList(clusterId, generationNumber,
                       generationNumberObjects);
               publisherService.publishMessage(ruleSetBytes.toByteArray(),
                       getPrefixName() + "." +
                       clusterId, headers);
           }
       } catch (Exception ex) {
           // Failures are reported as a FIREWALL_CONFIG_PREPARE_FAILED event on the deployment
           // unit, with the cluster and the rule generation number as parameters, rather than
           // thrown to the caller.
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while publishing rule set to cluster: {}.", clusterId);
           eventHelper.generateEvent(clusterId, clusterId,
                       System.currentTimeMillis(), "vShield Firewall",
                       AppEventCode.FIREWALL_CONFIG_PREPARE_FAILED,
                       ex.toString(),
                       eventHelper.prepareEventMessageParams(clusterId,
                               String.valueOf(generationNumber)),
                       null, clusterId, EventSourceType.DEPLOYMENT_UNIT);
       }
   }

    /**
     * Conveys the rule set for a container to the cluster after translating the
     * rules to protobuf. 
     *
     * @param clusterId
     *           cluster identifier for the recipient
     * @param ruleSet
     *           rules, sections and generation numbers to be sent to the cluster
     */
    @Transactional(readOnly = true)
    public void publishRuleSetToCluster(String clusterId, RuleSetData ruleSet) {
        try {
            // Same choice of generation number as the list-based overload, but the values come
            // from the RuleSetData; objects 55 over rules 40 gives 55.
            Long publishGenerationNumber = ruleSet.getGenerationNumber();
            Long generationNumberObjects = ruleSet.getGenerationNumberObjects(); 
            if (generationNumberObjects != null
                    && generationNumberObjects > publishGenerationNumber) {
                publishGenerationNumber = generationNumberObjects;
                log.info("Object generation Number is higher than rules, setting higher generation number in the protobuf");
            }
            
            // A converter cached on the rule set is reused, so a later call with the same
            // RuleSetData keeps its state. A new one is created with the raised generation number,
            // so the payload and the header agree, and stored back on the rule set.
            FirewallProtobufConverter pbConverter = ruleSet.getPbConverter();
            if (pbConverter == null) {
                pbConverter = new FirewallProtobufConverter(clusterId,
                        publishGenerationNumber);
                ruleSet.setPbConverter(pbConverter);
            }
            
            // Runs whether the converter is new or cached. Only the cluster id and the four rule
            // and section lists are reassigned, so a reused converter is pointed at this cluster
            // and this rule set's contents before serialising.
            pbConverter.setClusterId(clusterId);
            pbConverter.setL2Rules(ruleSet.getLayer2Rules());
            pbConverter.setL2Sections(ruleSet.getLayer2Sections());
            pbConverter.setL3Rules(ruleSet.getLayer3Rules());
            pbConverter.setL3Sections(ruleSet.getLayer3Sections());

            ByteArrayOutputStream ruleSetBytes = pbConverter
                    .toRuleSet(clusterId);

            if (ruleSetBytes != null) {
                Map headers = pbConverter.getHeadersMap(
                        FirewallMessageType.RULESET, clusterId, publishGenerationNumber);
                headers.put(OBJECT_ID_KEY, "rules-" + clusterId);
                if (log.isDebugEnabled()) {
                    log.debug("Headers: {}", headers);
                }
                log.info("Sending ruleSet to cluster {}  ", clusterId);
                // Unlike the list-based overload, this records the raised number: with rules 40
                // and objects 55 the handler is told 55 and 55.
                addToRulePublishList(clusterId, publishGenerationNumber, generationNumberObjects);
                publisherService.publishMessage(ruleSetBytes.toByteArray(),
                        getPrefixName() + "." + clusterId, headers);
            }
        } catch (Exception ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                    "Exception while publishing rule set to cluster: {}.",
                    clusterId);
            // The failure event carries the rule set's own generation number, not the raised one
            // used for the payload.
            eventHelper.generateEvent(clusterId, clusterId,
                    System.currentTimeMillis(), "vShield Firewall",
                    AppEventCode.FIREWALL_CONFIG_PREPARE_FAILED,
                    ex.toString(),
                    eventHelper.prepareEventMessageParams(clusterId,
                            String.valueOf(ruleSet.getGenerationNumber())),
                    null, clusterId, EventSourceType.DEPLOYMENT_UNIT);
        }
    }

   /**
    * Conveys the SpoofGuard configuration to the cluster.
    *
    * @param clusterId
    *           Cluster identifier for which the Spoofguard needs to be published.
    */
   @Transactional(readOnly = true)
   public void publishSpoofguard(String clusterId) {
       // When the firewall is disabled in the cluster, the method returns after a log line, with
       // no message, no pending request and no event.
       if (!installManager.isFirewallEnabled(clusterId)) {
           log.info("Firewall is not enabled in cluster {}, Not pushing spoofguard.", clusterId);
           return;
       }

       Set<Vnic> vnicSet = inventoryUtils.getAllVnics(clusterId, false);
       // A null vnic set is counted as zero only for the log; the null itself is still passed on,
       // and the converter decides what it produces from it.
       long vnicSetCount = vnicSet != null ? vnicSet.size() : 0;
       log.info("Publishing Spoofguard for vnicSet for clusterId {} has {} vnic(s)", clusterId, vnicSetCount);
       publishSpoofguardToCluster(clusterId, vnicSet);
   }

   // Generation numbers here come from the current time in milliseconds, so each publish normally
   // carries a larger number than the one before. Unlike the rule path, the message is published
   // first and the pending requests are recorded after, so a publish that throws leaves none
   // recorded.
   private void publishSpoofguardToCluster(String clusterId, Set<Vnic> vnicSet) {
        try {
            Long generationNumber = System.currentTimeMillis();
            FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();

            ByteArrayOutputStream spoofguardSetBytes = pbConverter
                    .toSpoofguardSet(clusterId, vnicSet, generationNumber);

            if (spoofguardSetBytes != null) {
                Map headers = pbConverter.getHeadersMap(
                        FirewallMessageType.SPOOFGUARDSET, clusterId,
                        generationNumber);
                // Object id for SpoofGuard messages, keyed on the cluster.
                headers.put(OBJECT_ID_KEY, "spg-" + clusterId);
                log.debug("Sending to cluster {} spoofguardSet ", clusterId);

                publisherService.publishMessage(spoofguardSetBytes.toByteArray(),
                        getPrefixName() + "." + clusterId, headers);
                addToSpoofguardPublishList(clusterId, generationNumber);
            }
        } catch (Exception ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                    "Exception while publishing spoofguard set to cluster: {}.",
                    clusterId);
            // Failures raise a SPOOFGAURD_CONFIG_PREPARE_FAILED event on the deployment unit with
            // only the cluster as parameter.
            eventHelper.generateEvent(clusterId, clusterId, System
                    .currentTimeMillis(), "SpoofGuard",
                    AppEventCode.SPOOFGAURD_CONFIG_PREPARE_FAILED, ex
                            .toString(), eventHelper
                            .prepareEventMessageParams(clusterId), null,
                    clusterId, EventSourceType.DEPLOYMENT_UNIT);

        }
    }

   /**
    * Conveys the container set configuration for a container to the cluster.
    *
    * @param clusterId
    *           cluster identifier for the recipient
    * @param containers
    *           includeList and excludeList of vms to be conveyed to the cluster
    * @param generationNumber
    *           generation number of the object associated with the notification
    */
   public void publishContainerSetToCluster(String clusterId,
           ContainerConfiguration containers, Long generationNumber) {
       try {
           // The caller's generation number feeds the converter, the header and the pending
           // requests alike; no second number is compared here.
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter(
                   clusterId, generationNumber);

           ByteArrayOutputStream containerSetBytes = pbConverter
                   .toContainerSet(clusterId, containers);

           if (containerSetBytes != null) {
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.CONTAINERSET, clusterId,
                       generationNumber);
               // The object id header comes from the converter, derived from the container
               // configuration rather than a fixed prefix.
               headers.put(OBJECT_ID_KEY, pbConverter.getContainerId(containers));
               if (log.isDebugEnabled()) {
                   log.debug("Headers: {}", headers);
               }

               log.info("Sending to cluster {} containerSet ", clusterId);

               // Requests are recorded with a null object generation number, and before the
               // publish, as on the rule path.
               addToContainerUpdateList(clusterId, generationNumber);
               publisherService.publishMessage(containerSetBytes
                       .toByteArray(), getPrefixName()
                               + "." + clusterId, headers);
           }
       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while publishing container set to cluster: {}.",
                   clusterId);
           eventHelper
                   .generateEvent(clusterId, clusterId, System
                           .currentTimeMillis(), "vShield Firewall",
                           AppEventCode.CONTAINER_CONFIG_PREPARE_FAILED, ex
                                   .toString(), eventHelper
                                   .prepareEventMessageParams(clusterId),
                           null, clusterId, EventSourceType.DEPLOYMENT_UNIT);
       }
   }

   /**
    * Conveys the flow configuration for flow monitoring to the cluster.
    *
    * @param filter
    *           {@code FlowFilter} for flow monitoring
    * @param scopeId
    *           scope for the recipient of message
    */
   public void publishFlowConfiguration(FlowFilter filter, String scopeId) {
       try {
           // A fixed generation number of 1 is used for both the payload and the header. Flow
           // settings are neither tracked as pending requests nor reported as events; failures are
           // only logged.
           Long generationNumber = 1L;
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();

           ByteArrayOutputStream flowConfigurationBytes = pbConverter
                   .toFlowConfiguration(filter, generationNumber);

           if (flowConfigurationBytes != null) {
               // scopeId serves both as the header scope and as the topic suffix, so the same id
               // picks the receivers and labels the message.
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.FLOWCONFIGURATION, scopeId,
                       generationNumber);

               log.info("Sending to {} flowConfiguration ", scopeId);

               publisherService.publishMessage(flowConfigurationBytes
                       .toByteArray(), getPrefixName() + "."
                               + scopeId, headers);
           }
       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while publishing flow configuration to: {}.",
                   scopeId);
       }
   }

   /**
    * Sends the IPFIX configuration for the flow collection to the cluster.
    *
    * @param ipfixConfig
    *           ipfix collector configuration for sending the flows post processing
    * @param scopeId
    *           scope for the recipient of message
    */
   public void publishFlowIpfixConfiguration(
           FlowFirewallIpfixConfiguration ipfixConfig, String scopeId) {
       try {
           // Only the header carries the generation number 1; toIpfixConfiguration receives no
           // generation number.
           Long generationNumber = 1L;
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();

           ByteArrayOutputStream ipfixConfigBytes = pbConverter
                   .toIpfixConfiguration(ipfixConfig);

           if (ipfixConfigBytes != null) {
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.IPFIXCONFIGURATION, scopeId,
                       generationNumber);

               log.info("Sending to {} flowConfiguration", scopeId);

               publisherService.publishMessage(ipfixConfigBytes
                       .toByteArray(), getPrefixName() + "."
                               + scopeId, headers);
           }
       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while publishing ipfix configuration to: {}",
                   scopeId);
       }
   }

   /**
    * Adds the request entry for the rule Publishing.
    *
    * @param contextId
    *           can be cluster Id or hostId.
    * @param generationNumber
    *           generation number of the object associated with the notification
    * @param generationNumberObjects
    *           the maximum generation number of any objects (containers, security groups, ipsets)
    */
   private void addRequest(FirewallMessageType messageType, String contextId,
           Long generationNumber, Long generationNumberObjects) {
       // One pending request is registered per host id the inventory returns for the context. A
       // cluster with hosts h1 and h2 yields two entries carrying the same generation numbers. The
       // shared last-request timestamp is set once after the loop, even when the context has no
       // hosts.
       Collection<String> hostList = inventoryUtils.getHostIds(contextId);
       for (String hostId : hostList) {
           responseHandler.addRequest(messageType, hostId,
                   generationNumber, generationNumberObjects);
       }
       responseHandler.setLastRequestTimestamp(System.currentTimeMillis());
   }

   private void addToContainerUpdateList(String contextId, Long generationNumber) {
       // Container sets are tracked with no object generation number.
       addRequest(FirewallMessageType.CONTAINERSET, contextId,
               generationNumber, null);
   }

   private void addToRulePublishList(String contextId, Long generationNumber,
           Long generationNumberObjects) {
       addRequest(FirewallMessageType.RULESET, contextId, generationNumber, generationNumberObjects);
   }
   
   private void addToSpoofguardPublishList(String contextId, Long generationNumber) {
       // SpoofGuard sets are tracked with no object generation number.
       addRequest(FirewallMessageType.SPOOFGUARDSET, contextId,
			   generationNumber, null);
   }

   @Deprecated
   @Transactional(readOnly = true)
   public void sendRuleSetToHost(String clusterId, List<FirewallRule> l3ruleList,
           List<FirewallRule> l2ruleList, List<FirewallSection> l3SectionList, List<FirewallSection> l2SectionList,
           String clientId, Long generationNumber, Long generationNumberObjects) {

       // The comparison runs before the try, so a null rule number with a non-null object number
       // throws to the caller here instead of producing a failure event.
       Long publishGenerationNumber = generationNumber;
       if (generationNumberObjects != null
               && generationNumberObjects > publishGenerationNumber) {
           publishGenerationNumber = generationNumberObjects;
       }

       try {
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter(clusterId, publishGenerationNumber);
           pbConverter.setL2Rules(l2ruleList);
           pbConverter.setL2Sections(l2SectionList);
           pbConverter.setL3Rules(l3ruleList);
           pbConverter.setL3Sections(l3SectionList);

           ByteArrayOutputStream ruleSetBytes = pbConverter
                                  .toRuleSet(clusterId);

           if (ruleSetBytes != null) {
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.RULESET, clusterId, publishGenerationNumber);
               headers.put(OBJECT_ID_KEY, "rules-" + clusterId);

               log.info("Sending to client {} ruleSet ", clientId);
               // The RPC goes to one client, yet pending requests are recorded for every host of
               // the cluster, with the unraised rule generation number.
               addToRulePublishList(clusterId, generationNumber, generationNumberObjects);

               clientService.sendRpcRequest(ruleSetBytes.toByteArray(),
                       getPeerName(), clientId, null, headers,
                       null);
           }

       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while sending rule set to client: {}.", clientId);
           // Failure event as on the cluster path, but with the host as source type and the client
           // id as source.
           eventHelper
                   .generateEvent(clusterId, clusterId, System
                           .currentTimeMillis(), "vShield Firewall",
                           AppEventCode.FIREWALL_CONFIG_PREPARE_FAILED, ex
                                   .toString(), eventHelper
                                   .prepareEventMessageParams(clusterId, String.valueOf(generationNumber)),
                           null, clientId, EventSourceType.HOST);
       }
   }

    // Always builds a new converter; a converter cached on the RuleSetData is neither read nor
    // stored here, unlike publishRuleSetToCluster.
    @Transactional(readOnly = true)
    public void sendRuleSetToHost(String clusterId, String clientId, RuleSetData ruleSet) { 
        Long publishGenerationNumber = ruleSet.getGenerationNumber();
        Long generationNumberObjects = ruleSet.getGenerationNumberObjects(); 
        if (generationNumberObjects != null
                && generationNumberObjects > publishGenerationNumber) {
            publishGenerationNumber = generationNumberObjects;
        }

        try {
            FirewallProtobufConverter pbConverter = new FirewallProtobufConverter(
                    clusterId, publishGenerationNumber);
            pbConverter.setL2Rules(ruleSet.getLayer2Rules());
            pbConverter.setL2Sections(ruleSet.getLayer2Sections());
            pbConverter.setL3Rules(ruleSet.getLayer3Rules());
            pbConverter.setL3Sections(ruleSet.getLayer3Sections());

            ByteArrayOutputStream ruleSetBytes = pbConverter
                    .toRuleSet(clusterId);

            if (ruleSetBytes != null) {
                Map headers = pbConverter.getHeadersMap(
                        FirewallMessageType.RULESET, clusterId, publishGenerationNumber);
                headers.put(OBJECT_ID_KEY, "rules-" + clusterId);

                log.info("Sending to client {} ruleSet ", clientId);
                // Pending requests record the rule set's own generation number, not the raised one
                // used in the payload and header; with rules 40 and objects 55 the handler sees 40
                // and 55.
                addToRulePublishList(clusterId, ruleSet.getGenerationNumber(),
                        generationNumberObjects);

                clientService.sendRpcRequest(ruleSetBytes.toByteArray(),
                        getPeerName(), clientId, null, headers, null);
            }

        } catch (Exception ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                    "Exception while sending rule set to client: {}.", clientId);
            eventHelper.generateEvent(clusterId, clusterId,
                    System.currentTimeMillis(), "vShield Firewall",
                    AppEventCode.FIREWALL_CONFIG_PREPARE_FAILED,
                    ex.toString(),
                    eventHelper.prepareEventMessageParams(clusterId, 
                            String.valueOf(ruleSet.getGenerationNumber())), null,
                    clientId, EventSourceType.HOST);
        }
    }

   /**
    * Conveys the SpoofGuard configuration to a particular host on
    * syncRequest or new steady state host.
    *
    * @param clusterId
    *           cluster identifier for which the spoofguard is published.
    * @param clientId
    *           client identifier for the recipient
    */
   @Transactional(readOnly = true)
   public void sendSpoofguardToHost(String clusterId, Set<Vnic> vnicSet,
           String clientId) {
       try {
           // A fixed generation number of 1 is used here, whereas the cluster publish stamps the
           // current time; the same 1 is recorded for every host of the cluster after the RPC is
           // sent.
           Long generationNumber = 1L;
           FirewallProtobufConverter pbConverter =
                   new FirewallProtobufConverter();

           ByteArrayOutputStream spoofguardSetBytes = pbConverter
                   .toSpoofguardSet(clusterId, vnicSet,
                           generationNumber);

           if (spoofguardSetBytes != null) {
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.SPOOFGUARDSET, clusterId,
                       generationNumber);
               headers.put(OBJECT_ID_KEY, "spg-" + clusterId);
               log.info("Sending to client {} spoofguardSet ", clientId);

               clientService.sendRpcRequest(spoofguardSetBytes.toByteArray(),
                       getPeerName(), clientId, null, headers,
                       null);
               addToSpoofguardPublishList(clusterId, generationNumber);
           }
       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while sending spoofguard set to client: {}.",
                   clientId);
           eventHelper
                   .generateEvent(clusterId, clusterId, System
                           .currentTimeMillis(), "SpoofGuard",
                           AppEventCode.SPOOFGAURD_CONFIG_PREPARE_FAILED, ex
                                   .toString(), eventHelper
                                   .prepareEventMessageParams(clusterId),
                           null, clientId, EventSourceType.HOST);
       }
   }

   @Deprecated
   @Transactional(readOnly = true)
   public void sendContainerSetToHost(String clusterId,
           ContainerConfiguration containers, String clientId,
           Long generationNumber) {
       try {
           // Converter, header and pending requests all use the caller's generation number.
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter(
                   clusterId, generationNumber);

           ByteArrayOutputStream containerSetBytes = pbConverter
                   .toContainerSet(clusterId, containers);

           if (containerSetBytes != null) {
               // No object id header is added here, unlike publishContainerSetToCluster.
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.CONTAINERSET, clusterId,
                       generationNumber);

               log.info("Sending to client {} containerSet ", clientId);

               addToContainerUpdateList(clusterId, generationNumber);

               clientService.sendRpcRequest(containerSetBytes
                       .toByteArray(), getPeerName(),
                       clientId, null, headers, null);
           }
       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while sending container set to client: {}.",
                   clientId);
           eventHelper
                   .generateEvent(clusterId, clusterId, System
                           .currentTimeMillis(), "vShield Firewall",
                           AppEventCode.CONTAINER_CONFIG_PREPARE_FAILED, ex
                                   .toString(), eventHelper
                                   .prepareEventMessageParams(clusterId),
                           null, clientId, EventSourceType.HOST);
       }
   }

	/**
	 * Conveys the filterConfigSet to a particular host on request.
	 * 
	 * @param hostId
	 *            identifier for the host for which the filterSet is requested.
	 */
	@Transactional(readOnly = true)
	public void sendFilterSetToHost(String hostId,
			Collection<String> excludeList, String clientId) {
		try {
			// No pending request is recorded for filter sets; the generation number 1 only appears
			// in the header.
			Long generationNumber = 1L;
			FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();
			ByteArrayOutputStream filterSetBytes = pbConverter
					.toFilterConfigSet(hostId, excludeList, AGENT_NAME);
			
			if (filterSetBytes != null) {
				// The header scope is the global root id, not the host id the filter set was built
				// for.
				Map headers = pbConverter.getHeadersMap(
						FirewallMessageType.FILTERCONFIGSET,
						inventoryUtils.getGlobalRootId(), generationNumber);
				log.info("Sending to client {} filterSet for host {} : ",
						clientId, hostId);

				clientService.sendRpcRequest(filterSetBytes.toByteArray(),
						getPeerName(), clientId, null, headers, null);
			}
		} catch (Exception ex) {
			log.error(
					ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					ex,
					"Exception while sending filter set to client: {} for host {}.",
					clientId, hostId);
			// Failures raise FILTER_SET_PREPARE_FAILED keyed on the host id, with the client as
			// source.
			eventHelper.generateEvent(hostId, hostId,
					System.currentTimeMillis(), "vShield Firewall",
					AppEventCode.FILTER_SET_PREPARE_FAILED, ex.toString(),
					eventHelper.prepareEventMessageParams(hostId), null,
					clientId, EventSourceType.HOST);
		}
	}

   /**
    * Sends the flow ipfix configuration to the host for flow collection.
    *
    * @param flowIpfixConfig
    *           Ipfix collector configuration
    * @param clientId
    *           client identifier for the recipient
    */
   public void sendFlowIpfixConfigurationToHost(
           FlowFirewallIpfixConfiguration flowIpfixConfig, String clientId) {
       try {
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();

           ByteArrayOutputStream ipfixConfigBytes = pbConverter
                   .toIpfixConfiguration(flowIpfixConfig);

           if (ipfixConfigBytes != null) {
               // Per-host messages pass the client id as header scope and a null generation
               // number.
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.IPFIXCONFIGURATION, clientId, null);

               log.debug("Sending to {} flow Ipfix Configuration ", clientId);

               clientService.sendRpcRequest(ipfixConfigBytes.toByteArray(),
                       getPeerName(), clientId, null, headers, null);
           }
       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while sending Flow ipfix configuration to: {} ",
                   clientId);
       }
   }

   /**
    * Sends the event threshold configuration to the host for event collection.
    *
    * @param eventThreshold
    *           optimal values for CPU, Memory and Connections Per Second.
    * @param clientId
    *           client identifier for the recipient
    */
   @Deprecated
   public void sendEventThresholdConfigurationToHost(
           EventThresholds eventThreshold, String clientId) {
       try {
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();

           // The three threshold values are read out of the object and serialised with generation
           // 1. A null eventThreshold throws inside the try and is only logged.
           ByteArrayOutputStream eventThresholdConfigBytes = pbConverter
                   .toSetEventThresholds(eventThreshold.getCpupercentValue(),
                           eventThreshold.getMempercentValue(),
                           eventThreshold.getCpsValue(), 1L);

           if (eventThresholdConfigBytes != null) {
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.EVENTTHRESHOLDS, clientId, null);

               log.debug("Sending to {} Event Threshold Configuration ",
                       clientId);

               clientService.sendRpcRequest(eventThresholdConfigBytes
                       .toByteArray(), getPeerName(), clientId, null,
                       headers, null);
           }
       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while sending EventThreshold configuration to: {}",
                   clientId);
       }
   }

   /**
    * Sends the event threshold configuration to the host for event collection.
    *
    * @param thresholds
    *           optimal values for CPU, Memory, Connections, Connections Per Second etc.)
    * @param clientId
    *           client identifier for the recipient
    */
   public void sendThresholdConfigurationToHost(
           Thresholds thresholds, String clientId) {
       try {
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();

           ByteArrayOutputStream thresholdConfigBytes = pbConverter
                   .toSetThresholds(thresholds);
                           

           if (thresholdConfigBytes != null) {
               // Shares the EVENTTHRESHOLDS message type with the older three-value form; only the
               // payload differs.
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.EVENTTHRESHOLDS, clientId, null);

               log.debug("Sending to {} Threshold Configuration ",
                       clientId);

               clientService.sendRpcRequest(thresholdConfigBytes
                       .toByteArray(), getPeerName(), clientId, null,
                       headers, null);
           }
       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while sending DFW Threshold configuration to: {}",
                   clientId);
       }
   }

   /**
    * Sends the global configuration to the host
    *
    * @param globalConfig
    *           global configuration for vShield
    * @param clientId
    *           client identifier for the recipient
    */
   public void sendGlobalConfigurationToHost(
           GlobalConfiguration globalConfig, String clientId) {
       try {
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();

           // The payload carries generation 1 while the header gets none.
           ByteArrayOutputStream globalConfigBytes = pbConverter
                   .toGlobalConfiguration(globalConfig, 1L);

           if (globalConfigBytes != null) {
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.GLOBALCONFIGURATION, clientId, null);

               log.debug("Sending to {} global Configuration ", clientId);

               clientService.sendRpcRequest(globalConfigBytes.toByteArray(),
                       getPeerName(), clientId, null, headers, null);
           }
       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while sending Global configuration to: {}",
                   clientId);
       }
   }

	/**
	 * Publish the entire filter set to apply based on the VM configuration to
	 * the cluster.
	 * 
	 * @param excludeList
	 *            list of VM moids for which the filter set is to be published
	 *            for a cluster.
	 * @param clusterId
	 *            cluster identifier for the recipient
	 */
	public void publishFilterSet(Collection<String> excludeList,
			String clusterId) {
		try {
			Long generationNumber = 1L;
			FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();
			// The per-cluster filter set is built with the same agent name as the per-host
			// variant, but no host id is supplied.
			ByteArrayOutputStream filterSetBytes = pbConverter
					.toFilterConfigSet("", excludeList, AGENT_NAME);

			if (filterSetBytes != null) {
				Map headers = pbConverter.getHeadersMap(
						FirewallMessageType.FILTERCONFIGSET, clusterId,
						generationNumber);

				log.info(
						"Publishing to cluster {} all filterSet count: {}",
						clusterId, excludeList.size());

				publisherService.publishMessage(filterSetBytes.toByteArray(),
						getPrefixName() + "." + clusterId, headers);
			}
		} catch (Exception ex) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,"Exception while publishing filter set to globalroot.");
			// The failure event is keyed on the global root id with a null second argument, and
			// names the cluster as the deployment-unit source.
			eventHelper.generateEvent(inventoryUtils.getGlobalRootId(), null,
					System.currentTimeMillis(), "vShield Firewall",
					AppEventCode.FILTER_SET_PREPARE_FAILED, ex.toString(),
					eventHelper.prepareEventMessageParams(inventoryUtils
							.getGlobalRootId()), null, clusterId,
					EventSourceType.DEPLOYMENT_UNIT);
		}
	}

    private Collection<String> getTopicList(String clusterId) {
        // For a null or empty cluster id the method returns null rather than an empty list.
        // Otherwise it returns exactly two topics: the cluster's and the global root's. Cluster
        // "c1" gives "com.vmware.vshield.firewall.c1" plus the prefix joined to the global root
        // id, matching the routing keys used by the publish methods.
        if (clusterId != null && !clusterId.isEmpty()) {
            List<String> topicList = new ArrayList<String>();
            topicList.add(getPrefixName() + "." + clusterId);
            topicList.add(getPrefixName() + "." + inventoryUtils.getGlobalRootId());
            return topicList;
        }
        return null;
    }

   /**
    * Queries topic information for rabbitmq client configuration and send the response to node agent.
    *
    * @param config HostConfiguration object
    * @param clusterId cluster identifier for the recipient of message
    */
    @Transactional(readOnly = true)
    public void sendTopicToHost(HostConfiguration config, String clusterId) {
        // There is no try block here, so a null config or any send failure propagates to the
        // caller.
        String hostId = config.getHostId();
        String clientId = config.getClientId();
        log.debug("Send topic list to host: {}, client:{}", hostId, clientId);

        SyncResponsePojo syncResponse = new SyncResponsePojo();
        syncResponse.setClientId(clientId);
        syncResponse.setApplicationId(hostId);
        syncResponse.setApplicationType(FIREWALL_APPLICATION_NAME);
        // With a null or empty cluster id the host receives a null topic list.
        syncResponse.setTopicList(getTopicList(clusterId));
        syncResponse.setQueueList(null);

        // Headers are built by hand, not through the converter, because the payload is a
        // SyncResponsePojo object rather than protobuf bytes. typeId holds Class.toString(), i.e.
        // "class " followed by the fully qualified name.
        Map headers = new HashMap();
        headers.put("application", FIREWALL_APPLICATION_NAME);
        headers.put("peer-name", getPeerName());
        headers.put("application-id", hostId);
        headers.put("typeId", SyncResponsePojo.class.toString());

        log.info("Sending topic list response object: {} headers: {}",syncResponse.toString(),headers.toString());

        clientService.sendRpcRequest(syncResponse, getPeerName(), clientId, null,
                headers, null);
    }

	/**
	 * Sends the flow configuration to the host from which the filter data needs
	 * to be collected in accordance with the input filter configuration.
	 * 
	 * @param filter
	 *            filter for flow data
	 * @param clientId
	 *            client identifier for the recipient
	 */
	public void sendFlowFilterConfigurationToHost(FlowFilter filter,
			String clientId) {
		try {
			// As on the cluster path, a fixed generation number of 1; the header scope is the
			// global root id, not the client id.
			Long generationNumber = 1L;
			FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();

			ByteArrayOutputStream flowConfigurationBytes = pbConverter
					.toFlowConfiguration(filter, generationNumber);

			if (flowConfigurationBytes != null) {
				Map headers = pbConverter.getHeadersMap(
						FirewallMessageType.FLOWCONFIGURATION,
						inventoryUtils.getGlobalRootId(), generationNumber);

				log.info("Sending to {} flowConfiguration ", clientId);

				clientService.sendRpcRequest(flowConfigurationBytes
						.toByteArray(), getPeerName(), clientId,
						null, headers, null);
			}
		} catch (Exception ex) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Exception while sending flow configuration to: {}.",
					clientId);
		}
	}

   /**
    * Sends the allowed flow limits to the host from which the data needs
    * to be collected.
    *
    * @param hostConfig
    *           host configuration
    * @param maxPackets
    *           maximum number of packets to be conveyed
    * @param maxFlows
    *           maximum number of flows allowed to be conveyed.
    */
   public void collectFlowsForHost(HostConfiguration hostConfig, int maxPackets,
           int maxFlows) {
       // The client id is read before the try, so a null hostConfig throws to the caller rather
       // than being logged.
       String clientId = hostConfig.getClientId();
       try {
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();
           ByteArrayOutputStream flowRequestBytes = pbConverter
                   .toFlowRequest(clientId, maxPackets, maxFlows);

           if (flowRequestBytes != null) {
               // Flow requests carry the client id as scope and no generation number, and are not
               // tracked as pending requests.
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.FLOWREQUEST, clientId,
                       null);

               log.debug("Sending to {} flowRequest ", clientId);

               clientService.sendRpcRequest(flowRequestBytes.toByteArray(),
                       getPeerName(), clientId, null, headers, null);
           }
       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while sending flow configuration to: {}.", clientId);
       }
   }

    /**
     * Sends the allowed application flow limits to the host from which the data needs
     * to be collected.
     * @param hostConfig
     *           host configuration
     * @param maxPackets
     *           maximum number of packets to be conveyed
     * @param maxFlows
     *           maximum number of flows allowed to be conveyed.
     */
    public void collectAppVisibilityFlowsForHost(HostConfiguration hostConfig,
            int maxPackets, int maxFlows) {
        // Uses the same FLOWREQUEST header type as collectFlowsForHost; only the converter method,
        // and so the payload, differs.
        String clientId = hostConfig.getClientId();
        try {
            FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();
            ByteArrayOutputStream flowRequestBytes = pbConverter
                    .toAppVisibilityFlowRequest(clientId, maxPackets, maxFlows);

            if (flowRequestBytes != null) {
                Map headers = pbConverter.getHeadersMap(
                        FirewallMessageType.FLOWREQUEST, clientId,
                        null);

                log.debug("Sending to {} app visibility flowRequest ", clientId);

                clientService.sendRpcRequest(flowRequestBytes.toByteArray(),
                        getPeerName(), clientId, null, headers, null);
            }
        } catch (Exception ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                    "Exception while sending app visibility flow configuration to: {}.", clientId);
        }
    }
   
   // Starts live flow capture on one vnic of a host. Interval, duration and the flow limit are
   // passed to the converter unchecked and sent as a FLOWREQUEST.
   public void startLiveFlowForVnicOnHost(String clientId, String vNic,
           int maxFlows, int interval, int duration) {
       try {
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();
           ByteArrayOutputStream flowRequestBytes = pbConverter
                   .toStartLiveFlowRequest(clientId, vNic, maxFlows,
                           interval, duration);

           if (flowRequestBytes != null) {
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.FLOWREQUEST, clientId,
                       null);

               log.debug("Sending to {} flowRequest ", clientId);

               clientService.sendRpcRequest(flowRequestBytes.toByteArray(),
                       getPeerName(), clientId, null, headers, null);
           }
       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while starting live flow for vNic: {} on host: {}.",
                   vNic, clientId);
       }
   }

   // Stops live flow capture on one vnic; sent with the same FLOWREQUEST type as the start and
   // continue requests.
   public void stopLiveFlowForVnicOnHost(String clientId, String vNic,
           int maxFlows) {
       try {
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();
           ByteArrayOutputStream flowRequestBytes = pbConverter
                   .toStopLiveFlowRequest(clientId, vNic, maxFlows);

           if (flowRequestBytes != null) {
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.FLOWREQUEST, clientId,
                       null);

                log.debug("Sending to {} flowRequest ", clientId);

                clientService.sendRpcRequest(flowRequestBytes.toByteArray(),
                        getPeerName(), clientId, null, headers,
                        null);
           }
       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while stopping live flow for vNic: {} on host: {}.",
                   vNic, clientId);
       }
   }

    /**
     * Set the flow duration for the live flow collection on the given vNic on the given host
     * @param clientId
     *           client identifier for the recipient
     * @param vNic
     *           vNic name of the live flow collection
     * @param maxFlows
     *           maximum number of flows allowed to be conveyed.
     * @param duration
     *           live flow collection duration
     */
   public void continueLiveFlowForVnicOnHost(String clientId, String vNic,
           int maxFlows, int duration) {
       // Extends live flow capture for a vnic by the given duration, again as a FLOWREQUEST.
       try {
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();
           ByteArrayOutputStream flowRequestBytes = pbConverter
                   .toContinueLiveFlowRequest(clientId, vNic, maxFlows,
                           duration);

           if (flowRequestBytes != null) {
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.FLOWREQUEST, clientId,
                       null);

               log.debug("Sending to {} flowRequest ", clientId);

               clientService.sendRpcRequest(flowRequestBytes.toByteArray(),
                       getPeerName(), clientId, null, headers,
                       null);
           }
       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while continue live flow for vNic: {} on host: {}.",
                   vNic, clientId);
       }
   }

   /**
    * Process heart beat alert from the host.
    *
    * @param clientId
    *           client identifier from which the heartbeat is received
    * @param currentHeartbeatId
    *           heart beat identifier received from client.
    */
   public void processHeartbeatAlert(String clientId, long currentHeartbeatId) {
       // Heartbeats are passed straight through; all state about them lives in the response
       // handler.
       responseHandler.processHeartbeatAlert(clientId,
               currentHeartbeatId);
   }

   /**
    * Process response message received from the host.
    *
    * @param clientId
    *           client identifier from which the response is received
    * @param className
    *           object class name of the message
    * @param data
    *           byte array of the system response
   * @param version
   *           protocol version of the response receiver
    */
   public void processResponse(String clientId, String className, byte[] data, int version) {
       try {
           // The message type is chosen by class name. If the lookup yields null, the switch
           // throws NullPointerException, which the catch below logs.
           FirewallMessageType messageType = FirewallMessageType
                   .getByClassName(className);
           log.debug("Recieved response for type {}", messageType);
           switch (messageType) {
           case RESPONSE:
               // Decoding uses the shared lazily created converter.
               NetxMessage.Response response = getResponseConverter().toResponse(data);
               log.debug("Response {}, version {}", response.toString(), version);
               // Responses are forwarded only for protocol versions below 2: version 1 reaches the
               // handler, while versions 2 and 3 are decoded and logged but otherwise dropped.
               if (version < VERSION_DONOT_HANDLE_RESPONSE) {
                   responseHandler.processResponse(response);
               }
               break;

           case VSFW_EVENT:
               // Firewall events are handled regardless of version: the event helper raises a
               // system event and the response handler gets the same decoded event.
               NetxMessage.vsfwEvent event = getResponseConverter().toVSFWEvent(data);
               eventHelper.generateEvent(event);
               responseHandler.processVSFWEvent(event);
               break;

           default:
               // Any other known type is logged as unexpected and ignored.
               log.error(
                       ErrorCode.INTERNAL_ERROR.getId(),
                       "Unexpected message of type {} from client: {}",
                       className, clientId);
               break;
           }
       } catch (Exception ex) {
           // Catches decode errors as well as handler failures, so a bad payload never propagates
           // to the messaging caller.
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
               "Exception error while parsing {} response from client: {}.",
               className, clientId);

       }
   }

   // Returns the auto-flush mode as it was on entry. If it was on, it is switched off and the
   // session is flushed once, so pending writes reach the store before auto-flush stops. Pass the
   // return value to resetAutoFlush afterwards. If the mode was already off, nothing changes and
   // false is returned, so the later reset leaves it off.
   boolean disableAutoFlush() {
       boolean autoFlushEnabled = dao.getAutoFlushMode();
       if (autoFlushEnabled) {
           dao.setAutoFlushMode(false);
           dao.flush();
       }
       return autoFlushEnabled;
   }

    /**
     * Conveys the DFW Threshold configuration event for CPU Percent, Memory
     * Percent, and connections Per Second. Superseded by publishThresholds.
     *
     * @param scopeId
     *           scope identifier where the config will be published.
     * @param cpuPercentVal
     *           value to be used for the percentage of CPU Usage
     * @param memPercentVal
     *           value to be used for the percentage of Memory Usage
     * @param cpsPercentVal
     *           value to be used for the connections per second
     */
   @Deprecated
   public void publishEventThresholds(String scopeId, int cpuPercentVal,
           int memPercentVal, int cpsPercentVal) {
       try {
           // Generation 1 is used for both the payload and the header.
           Long generationNumber = 1L;
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();

           ByteArrayOutputStream eventThresholdsBytes = pbConverter
                   .toSetEventThresholds(cpuPercentVal, memPercentVal,
                           cpsPercentVal, generationNumber);

           if (eventThresholdsBytes != null) {
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.EVENTTHRESHOLDS, scopeId,
                       generationNumber);

               log.debug("Sending to {} eventThresholds ", scopeId);

               publisherService.publishMessage(eventThresholdsBytes
                       .toByteArray(), getPrefixName() + "."
                           + scopeId, headers);
           }
       } catch (Exception ex) {
           log.error(
                   ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while setting CPU Threshold {}, Memory Threshold {} and ConnectionsPerSecond {}  on scope: {}", cpuPercentVal,
                   memPercentVal, cpsPercentVal, scopeId);
       }
   }

    /**
     * Conveys the DFW Threshold configuration event for CPU Percent, Memory
     * Percent, and connections Per Second.
     *
     * @param scopeId
     *           scope identifier where the config will be published.
     * @param thresholds
     *           threshold values to be published
     */
    public void publishThresholds(String scopeId, Thresholds thresholds) {
        try {
            // The header carries the current time as generation number; the payload from
            // toSetThresholds has none passed in.
            Long generationNumber = System.currentTimeMillis();
            FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();

            ByteArrayOutputStream thresholdBytes = pbConverter
                    .toSetThresholds(thresholds);
                            

            if (thresholdBytes != null) {
                Map headers = pbConverter
                        .getHeadersMap(FirewallMessageType.EVENTTHRESHOLDS,
                                scopeId, generationNumber);

                log.debug("Sending to {} DFW Thresholds ", scopeId);

                publisherService.publishMessage(thresholdBytes.toByteArray(),
                        getPrefixName() + "." + scopeId, headers);
            }
        } catch (Exception ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                    "Exception while DFW thresholds on scope: {}", scopeId);
        }
    }
   
   
    /**
     * Conveys the DFW Global configuration for vShield.
     *
     * @param scopeId
     *           scope identifier where the config will be published.
     * @param globalConfiguration
     *           full global configuration for a vShield
     */
   public void publishGlobalConfiguration(String scopeId, GlobalConfiguration globalConfiguration) {
           try {
               // Generation 1 is used for both the payload and the header, as in
               // sendGlobalConfigurationToHost's payload.
               Long generationNumber = 1L;
               FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();

               ByteArrayOutputStream globalConfigBytes = pbConverter
                       .toGlobalConfiguration(globalConfiguration, generationNumber);

               if (globalConfigBytes != null) {
                   Map headers = pbConverter.getHeadersMap(
                           FirewallMessageType.GLOBALCONFIGURATION, scopeId,
                           generationNumber);

                   log.debug("Sending to {} global configuration ", scopeId);

                   publisherService.publishMessage(globalConfigBytes
                           .toByteArray(), getPrefixName() + "."
                               + scopeId, headers);
               }
           } catch (Exception ex) {
               log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                       "Exception while setting global configuration - {}  on scope: {}", globalConfiguration,
                       scopeId);
           }
   }
   
    /**
     * Conveys the app visibility configuration 
     * @param scopeId
     *           scope identifier where the config will be published.
     * @param monitors
     *           configured monitored profiles 
     */
   public void publishAppVisibilityConfiguration(String scopeId, Collection<AppVisibilityMonitorObj> monitors) {
           try {
               // The current time is used only in the header; the failure log does not name the
               // scope.
               Long generationNumber = System.currentTimeMillis();
               FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();

               ByteArrayOutputStream configBytes = pbConverter
                       .toAppVisibilityConfiguration(monitors);

               if (configBytes != null) {
                   Map headers = pbConverter.getHeadersMap(
                           FirewallMessageType.APPVISIBILITYCONFIGURATION, scopeId,
                           generationNumber);

                   log.info("Sending to {} appVisibilityConfiguration ", scopeId);

                   publisherService.publishMessage(configBytes
                           .toByteArray(), getPrefixName() + "."
                               + scopeId, headers);
               }
           } catch (Exception ex) {
               log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                       "Exception while publishing app visibility configuration");
           }
   }

    /**
     * Sends the app visibility configuration to the host.
     *
     * @param monitors
     *           configured monitored profiles    
     * @param clientId
     *           client identifier for the recipient
     */
   public void sendAppVisibilityConfigurationToHost(Collection<AppVisibilityMonitorObj> monitors, String clientId) {
           try {
               FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();

               ByteArrayOutputStream configBytes = pbConverter
                       .toAppVisibilityConfiguration(monitors);

               if (configBytes != null) {
                   // Per-host app-visibility messages carry the client id as scope and no
                   // generation number.
                   Map headers = pbConverter.getHeadersMap(
                           FirewallMessageType.APPVISIBILITYCONFIGURATION, clientId,
                           null);

                   log.debug("Sending to {} appVisibilityConfiguration ", clientId);

                   clientService.sendRpcRequest(configBytes
                           .toByteArray(), getPeerName(), clientId, null, headers,
                           null);
               }
           } catch (Exception ex) {
               log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                       "Exception while sending app visibility configuration to: {} ", clientId);
           }
   }
   
   // Re-enables auto-flush only when the value from disableAutoFlush says it was on; false leaves
   // the mode as it is.
   void resetAutoFlush(boolean autoFlushEnabled) {
       if (autoFlushEnabled) {
           dao.setAutoFlushMode(true);
       }
   }

   /**
    * Publishes the firewall timeout configuration.
    *
    * @param scopeId
    *           scope identifier where the config will be published.
    */
   public void publishTimeoutConfiguration(String scopeId) {
       try {
           // The timeout payload comes from a dedicated converter that needs no arguments; the
           // firewall converter below is used only to build headers.
           FirewallTimeoutConfigurationProtobufConverter converter = 
                   new FirewallTimeoutConfigurationProtobufConverter();
           
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();

           ByteArrayOutputStream configBytes = converter
                   .toTimeoutConfigurationSetOnUpdate();

           if (configBytes != null) {
               // The header generation is the current time, not carried inside the payload.
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.TIMEOUTCONFIGURATION, scopeId,
                       System.currentTimeMillis());

               log.debug("Sending {} byte(s) for firewall timeout configuration", configBytes.size());

               publisherService.publishMessage(configBytes
                       .toByteArray(), getPrefixName() + "."
                           + scopeId, headers);
           } else {
               // A null payload is logged as a warning and nothing is sent.
               log.warn("Found null protobuf for firewall timeout configuration");
           }
       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while sending firewall timeout configuration");
       }
   }
   
   /**
    * Sends the firewall timeout configuration to the host.
    *
    * @param clientId
    *           client identifier where the config will be published.
    */
   public void sendTimeoutConfigurationToHost(String clientId) {
       try {
           FirewallTimeoutConfigurationProtobufConverter converter = 
                   new FirewallTimeoutConfigurationProtobufConverter();
           
           FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();

           ByteArrayOutputStream configBytes = converter
                   .toTimeoutConfigurationSetOnUpdate();

           if (configBytes != null) {
               Map headers = pbConverter.getHeadersMap(
                       FirewallMessageType.TIMEOUTCONFIGURATION, "globalroot-0",
                       System.currentTimeMillis());

               log.debug("Sending {} byte(s) for firewall timeout configuration to client: {}",
                       configBytes.size(), clientId);

               clientService.sendRpcRequest(configBytes.toByteArray(),
                       getPeerName(), clientId, null, headers, null);
           } else {
               log.warn("Found null protobuf for firewall timeout configuration");
           }
       } catch (Exception ex) {
           log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                   "Exception while sending firewall timeout configuration");
       }
   }
   
	// Asks one host for rule hit statistics. The client id is read before the try, so a null
	// hostConfig throws to the caller.
	public void collectRuleHitStatsForHost(HostConfiguration hostConfig) {
		String clientId = hostConfig.getClientId();
		try {
			FirewallProtobufConverter pbConverter = new FirewallProtobufConverter();
			ByteArrayOutputStream statsRequestBytes = pbConverter
					.toRuleHitStatsRequest(clientId);

			if (statsRequestBytes != null) {
                // STATSREQ header scoped to the client, with no generation number; the request is
                // not tracked as pending.
                Map headers = pbConverter.getHeadersMap(
                        FirewallMessageType.STATSREQ, clientId, null);

				log.info("Sending StatsReq to {}", clientId);

				clientService.sendRpcRequest(statsRequestBytes.toByteArray(),
						getPeerName(), clientId, null, headers, null);
			}
		} catch (Exception ex) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Exception while sending stats req to: {}.", clientId);
		}
	}
}
