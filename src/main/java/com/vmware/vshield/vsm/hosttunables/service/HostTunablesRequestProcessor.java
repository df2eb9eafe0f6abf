/*
 * Sends tunable commands to hosts over RPC and gathers their answers. sendTunablesCommandToHost
 * handles one host synchronously. getTunablesRealizedState fans one request out to many hosts on a
 * thread pool. There, each HostTunablesTaskProcessor puts its host into a shared out-of-sync map
 * or a shared error map and then counts down a shared latch. Once all tasks are done,
 * toHostTunablesHostState combines both maps and the hosts not in green state into one
 * HostTunablesState. Both paths use validateResult to require a byte array before parsing the
 * reply as JSON into a HostTunableMessageResponse.
 */
package com.vmware.vshield.vsm.hosttunables.service;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.hosttunables.exceptions.HostTunablesException;
import com.vmware.vshield.vsm.hosttunables.model.HostTunable;
import com.vmware.vshield.vsm.hosttunables.model.HostTunableMessageResponse;
import com.vmware.vshield.vsm.hosttunables.model.HostTunablesState;
import com.vmware.vshield.vsm.messaging.exception.VshieldMessagingException;
import com.vmware.vshield.vsm.messaging.service.RpcService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class HostTunablesRequestProcessor {

    // RPC request timeout in milliseconds for retrieving host data from the hosts
    @Value("#{configProperties['tunables.rpc.hostCommandTimeoutMiliSeconds'] ?: 5000L }")
    private long hostCommandTimeoutMiliSeconds;

    /**
     * Size of the fixed thread pool that each getTunablesRealizedState call creates for itself.
     */
    @Value("#{configProperties['tunables.rpc.threadpool.size'] ?: 10 }")
    private int rpcThreadPoolSize;

    /**
     * Overall limit, in seconds, for all host tasks together; each single RPC also keeps its own
     * millisecond timeout.
     */
    @Value("#{configProperties['tunables.getStateTimeoutSeconds'] ?: 120L }")
    private long getStateTimeoutSeconds;

    @Autowired
    private RpcService rpcService;

    private static Logger logger = Logger.getLogger();

    /**
     * Returns normally only for a byte array, which is logged as ISO-8859-1 text. A
     * VshieldMessagingException is rethrown as it is. Any other Exception is wrapped in a
     * HostTunablesException with its text. Anything else, null included, is rejected as an invalid
     * response from hostId.
     */
    private void validateResult(Object result, String hostId) {
        if (result instanceof byte[]) {
            logger.debug("Response for tunable request: {}", new Object[] { new String((byte[]) result, StandardCharsets.ISO_8859_1) });
        } else if (result instanceof VshieldMessagingException) {

            VshieldMessagingException vsme = (VshieldMessagingException) result;
            logger.error("Exception occured on the Host:{}", new Object[] { vsme.getLocalizedMessage() });

            throw (VshieldMessagingException) result;

        } else if (result instanceof Exception) {

            logger.error("Error parsing response from the host: {}", new Object[] { ((Exception) result).toString() });
            throw new HostTunablesException(((Exception) result).toString());

        } else {

            logger.error("Invalid response received from the host: {}.", new Object[] { hostId });
            throw new HostTunablesException("Invalid response received from the host");
        }
    }

    /**
     * Makes one HostTunable per map entry, in the map's iteration order; an empty map gives an
     * empty list.
     */
    private List<HostTunable> toHostTunablesList(Map<String, String> tunablesMap) {

        List<HostTunable> tunables = new ArrayList<>();

        for (Map.Entry<String, String> tunableEntry : tunablesMap.entrySet()) {

            HostTunable hostTunable = new HostTunable(tunableEntry.getKey(), tunableEntry.getValue());
            tunables.add(hostTunable);
        }

        return tunables;
    }

    /**
     * Builds the summary from the counts and maps collected by the host tasks; the error map
     * passed in is also modified, because the not-green hosts are added to it.
     */
    private HostTunablesState toHostTunablesHostState(int totalHosts,
                                                      List<HostTunable> hostTunablesDesiredState,
                                                      ConcurrentMap<String, Map<String, String>> outOfSyncHostsRealizedStateMap,
                                                      ConcurrentMap<String, String> unreachableHostsErrorMap,
                                                      Map<String, String> hostsNotInGreenStateErrorMap) {

        HostTunablesState hostTunablesState = new HostTunablesState();

        //
        // Get the list of out of sync hosts. These are the ones
        // whose realized state does not match the desired state.
        //
        Map<String, List<HostTunable>> outOfSyncHosts = new HashMap<>();

        // Each out-of-sync host's raw name-to-value map becomes a list of HostTunable.
        for (Map.Entry<String, Map<String, String>> entry : outOfSyncHostsRealizedStateMap.entrySet()) {
            outOfSyncHosts.put(entry.getKey(), toHostTunablesList(entry.getValue()));
        }

        // now combine the hosts not in green state with unreachable hosts.
        unreachableHostsErrorMap.putAll(hostsNotInGreenStateErrorMap);

        // unreachableHostsErrorMap now also holds the not-green hosts, and a host id found in both
        // maps is counted only once.
        hostTunablesState.setTotalHosts(totalHosts);
        // In-sync count is the total minus the out-of-sync hosts and the errored hosts; for
        // example 10 hosts, with 2 out of sync, 1 unreachable and 1 not green, give 10 - 2 - 2 =
        // 6.
        hostTunablesState.setTotalInSyncHosts(totalHosts - outOfSyncHosts.size() - unreachableHostsErrorMap.size());
        hostTunablesState.setDesiredState(hostTunablesDesiredState);

        hostTunablesState.setOutOfSyncHosts(outOfSyncHosts);
        // The error map is copied into a plain HashMap, so the returned state does not hold the
        // concurrent map the tasks wrote to.
        hostTunablesState.setUnreachableHosts(new HashMap<>(unreachableHostsErrorMap));

        return hostTunablesState;
    }

    /**
     * Sends a command to the host. This method is used when we want to
     * send command to a single host.
     *
     * @param request
     * @param hostId
     */
    public HostTunableMessageResponse sendTunablesCommandToHost(Object request, String hostId) {

        logger.info("Making RPC call to Host {} to send tunable command.", new Object[] { hostId });

        // prepare the rpc headers
        Map<String, Object> headers = new HashMap<>();
        // The application-id header carries the host id and application is always VNET, the same
        // as in the multi-host path.
        headers.put("application-id", hostId);
        headers.put("application", "VNET");

        HostTunableMessageResponse response = null;
        ObjectMapper jsonMapper = new ObjectMapper();

        // Every failure, including a timeout, a host error, a non-byte reply or a JSON mapping
        // error, ends as a HostTunablesException with HOST_TUNABLES_RPC_COMMAND_FAILED and the
        // host id.
        try {
            // getQueueId sends the request to that host's own queue, and the wait is bounded by
            // hostCommandTimeoutMiliSeconds.
            Object result = new HostTunablesHostRpcHandler(getQueueId(hostId), headers, request, hostCommandTimeoutMiliSeconds, rpcService)
                    .executeHostTask();

            validateResult(result, hostId);

            // The cast holds because validateResult has already thrown for anything that is not a
            // byte array.
            response = jsonMapper.readValue((byte[]) result, HostTunableMessageResponse.class);

            return response;

        } catch (Exception e) {
            logger.error("Error processing tunable command for host {}. Error: {}", new Object[] { hostId, e.toString() });
            throw new HostTunablesException(ErrorCode.HOST_TUNABLES_RPC_COMMAND_FAILED, new Object[] { hostId });
        }
    }

    /**
     * Constructs the current state (desiredstate + realized state of all the out of sync hosts, errored hosts).
     * This is an intensive operation as we query each of the host for retrieving the realized state.
     * 
     * @param hostIds
     * @param request
     * @param hostTunablesDesiredState
     * @param hostTunableNames
     * @param hostNotInGreenStateErrorMap
     * @param totalHosts
     * @return {@link HostTunablesState}
     */
    public HostTunablesState getTunablesRealizedState(Set<String> hostIds,
                                                      Object request,
                                                      List<HostTunable> hostTunablesDesiredState,
                                                      List<String> hostTunableNames,
                                                      Map<String, String> hostNotInGreenStateErrorMap,
                                                      int totalHosts) {

        // Use thread pool to process host requests concurrently.
        ExecutorService executorService = Executors.newFixedThreadPool(rpcThreadPoolSize);
        // The latch starts at the number of hosts, and each task counts it down exactly once in
        // its finally block, so the await below returns when every host has answered or failed;
        // with an empty host set it returns at once.
        CountDownLatch countDownLatch = new CountDownLatch(hostIds.size());

        // A map to hold host tunables for hosts whose status does not match the desired state
        ConcurrentMap<String, Map<String, String>> outOfSyncHostsRealizedStateMap = new ConcurrentHashMap<String, Map<String, String>>();
        // Both maps are written by the tasks from pool threads; a host ends up in at most one of
        // them, and in neither when it is in sync.
        ConcurrentMap<String, String> unreachableHostsErrorMap = new ConcurrentHashMap<String, String>();

        try {
            // Make Remote Procedure Calls for all hosts
            for (String hostId : hostIds) {

                // prepare the rpc headers
                Map<String, Object> headers = new HashMap<String, Object>();
                headers.put("application-id", hostId);
                headers.put("application", "VNET");

                // Each task gets its own header map but shares the request, the desired state, the
                // tunable names, both maps and the latch with the other tasks.
                HostTunablesTaskProcessor hostTunablesTaskProcessor = new HostTunablesTaskProcessor(getQueueId(hostId), headers, request,
                        hostCommandTimeoutMiliSeconds, hostId, hostTunablesDesiredState, outOfSyncHostsRealizedStateMap,
                        unreachableHostsErrorMap, countDownLatch, rpcService,
                        hostTunableNames);

                executorService.execute(hostTunablesTaskProcessor);
            }

            // If not every host finishes within getStateTimeoutSeconds, the whole call fails with
            // HOST_TUNABLES_GET_REQUEST_TIMED_OUT and no partial result is returned.
            if (!countDownLatch.await(getStateTimeoutSeconds, TimeUnit.SECONDS)) {

                logger.error("Timed out waiting for hosts to respond. Timeout: {}", new Object[] { getStateTimeoutSeconds });
                throw new HostTunablesException(ErrorCode.HOST_TUNABLES_GET_REQUEST_TIMED_OUT);
            }
        } catch (InterruptedException e) {
            logger.error(e, "Interrupted exception while retrieving the realized state.", new Object[0]);
            throw new HostTunablesException(ErrorCode.HOST_TUNABLES_GET_FAILED);
        } catch (HostTunablesException hte) {
            // Rethrown as is, so the timeout error code is not replaced by the generic
            // HOST_TUNABLES_GET_FAILED below.
            throw hte;
        } catch (Exception e) {
            logger.error(e, "Error getting host tunables.", new Object[0]);
            throw new HostTunablesException(ErrorCode.HOST_TUNABLES_GET_FAILED);
        } finally {
            // shutdown accepts no new tasks and lets the pool's threads end after the running
            // tasks finish; it does not interrupt a task still waiting on its host.
            executorService.shutdown();
        }

        // now prepare the desired and realized host state of the tunables.
        return toHostTunablesHostState(totalHosts, hostTunablesDesiredState, outOfSyncHostsRealizedStateMap, unreachableHostsErrorMap,
                hostNotInGreenStateErrorMap);
    }

    /**
     * Return the vnet queueId on the host
     * 
     * @param hostId
     * @return queueId
     */
    private String getQueueId(String hostId) {
        // The queue name is the fixed vnet prefix followed by the host id; for example, host-12
        // gives com.vmware.vshield.userworld.vnet.host-12.
        StringBuilder queueId = new StringBuilder();
        queueId.append("com.vmware.vshield.userworld.vnet.").append(hostId);
        return queueId.toString();
    }

    /**
     * Runnable for one host. It sends the request, parses the JSON reply and records the host in
     * the out-of-sync map or the error map. It catches all exceptions itself, so one failing host
     * does not stop the others.
     */
    private class HostTunablesTaskProcessor implements Runnable {

        private String hostId;

        private Object request;
        private String queue;
        private Map<String, Object> headers;
        private long timeout;

        private List<HostTunable> desiredState;

        private ConcurrentMap<String, Map<String, String>> outOfSyncHostRealizedStateMap;
        private ConcurrentMap<String, String> hostErrorMap;

        /**
         * Shared with every other task of the same call; this task must count it down once and
         * only once.
         */
        CountDownLatch countDownLatch;

        RpcService rpcService;

        // names of the tunables expected on the host
        List<String> hostTunableNames;


        public HostTunablesTaskProcessor(String queue, Map<String, Object> headers,
                                         Object request, long timeout, String hostId,
                                         List<HostTunable> desiredState,
                                         ConcurrentMap<String, Map<String, String>> hostRealizedStateMap,
                                         ConcurrentMap<String, String> unreachableHostsErrorMap,
                                         CountDownLatch countDownLatch, RpcService rpcService,
                                         List<String> hostTunableNames) {

            this.queue = queue;
            this.headers = headers;
            this.request = request;
            this.timeout = timeout;
            this.hostId = hostId;
            this.desiredState = desiredState;
            this.outOfSyncHostRealizedStateMap = hostRealizedStateMap;
            this.hostErrorMap = unreachableHostsErrorMap;
            this.countDownLatch = countDownLatch;
            this.rpcService = rpcService;

            this.hostTunableNames = hostTunableNames;

        }

        @Override
        public void run() {

            try {

                logger.info("Starting task to query host tunables for host {}", new Object[] { hostId });

                // Get the realized state of the host tunables which are on the host

                HostTunablesHostRpcHandler hostTask = new HostTunablesHostRpcHandler(queue, headers, request,
                        timeout, rpcService);

                // The result is the reply bytes, or an Exception that validateResult turns into a
                // throw, which the catch blocks below record.
                Object result = hostTask.executeHostTask();

                validateResult(result, hostId);

                HostTunableMessageResponse response = null;
                ObjectMapper jsonMapper = new ObjectMapper();

                response = jsonMapper.readValue((byte[]) result, HostTunableMessageResponse.class);

                logger.info("Returned task success status from the host {}: {}", new Object[] { hostId, response.getSuccess() });
                // Do not throw an exception here so we can still try and reach other hosts.
                // Record host failures in readable format on the error map.
                if (response.getSuccess()) {

                    // process the host realized state.
                    Map<String, String> realizedState = response.getFields();

                    // A missing field map, or fewer fields than expected names, marks the host out
                    // of sync without comparing any values; for example 3 expected names and 2
                    // returned fields.
                    if ((realizedState == null) || (realizedState.size() < hostTunableNames.size())) {

            			// we have a mismatch in desired state on the host. lets update realized state of host 
            			// if there is atleast one tunable that was not found or unset on the host
            			outOfSyncHostRealizedStateMap.put(hostId, realizedState);

                    } else {

						// Otherwise each expected name is checked in order; the first name that is
						// missing, or whose value differs from the desired one, stores the host's
						// full field map and ends the loop.
						for (String hostTunableName : hostTunableNames) {

							if (!realizedState.containsKey(hostTunableName)) {
								outOfSyncHostRealizedStateMap.put(hostId, response.getFields());
								break;
							}

							if (!isInsyncWithDesiredState(hostTunableName, realizedState.get(hostTunableName))) {
								outOfSyncHostRealizedStateMap.put(hostId, response.getFields());
								break;
							}
						}
					}

                } else {

                    // A host that reports failure goes into the error map with its own error text,
                    // not into the out-of-sync map.
                    logger.error("HostTunablesTaskProcessor: Host {} returned error: {}", new Object[] { hostId, response.getError() });
                    hostErrorMap.put(hostId, response.getError());

                }
            } catch (JsonParseException jpe) {

                // Parse and mapping errors are recorded with the exception text for this host only
                // and are not propagated.
                logger.error(jpe, "HostTunablesTaskProcessor: Error parsing response from the host {}.", new Object[] { hostId });
                hostErrorMap.put(hostId, String.format("Error parsing response from the host. Error: %s", jpe.toString()));

            } catch (JsonMappingException jme) {

                logger.error(jme, "HostTunablesTaskProcessor: Error mapping response from the host {}.", new Object[] { hostId });
                hostErrorMap.put(hostId, String.format("Error parsing response from the host. Error: %s", jme.toString()));

            } catch (InterruptedException ie) {

                logger.error(ie, "HostTunablesTaskProcessor: Thread interupped processing request for host {}.", new Object[] { hostId });
                // An interrupt while waiting on the host is recorded as a communication error for
                // this host.
                hostErrorMap.put(hostId, "Communication with host interrupted.");

            } catch (Exception e) {

                logger.error(e, "HostTunablesTaskProcessor: Exception processing request for host {}.", new Object[] { hostId });
                // Any other failure, including those raised by validateResult, becomes this host's
                // error entry.
                hostErrorMap.put(hostId, String.format("Communication with host failed with error %s.", e.toString()));

            } finally {

                logger.info("Retrieved host tunables from Host : {}.", new Object[] { hostId });
                // Counted down in finally, so the latch reaches zero even when this host fails;
                // without it, the caller would wait the full getStateTimeoutSeconds and then fail.
                countDownLatch.countDown();

            }
        }

        /**
         * Returns true if the tunable value its in sync with desired value
         * @param realizedStateTunableName
         * @param realizedStateTunableValue
         */
        private boolean isInsyncWithDesiredState(String realizedStateTunableName, String realizedStateTunableValue) {

            // Searches the desired list in order for the first entry with this name and returns
            // whether its value equals the realized one; a name missing from the desired list
            // counts as out of sync. For example, desired x=1 and realized x=2 gives false.
            for (HostTunable tunable : desiredState) {

                if (tunable.getName().equals(realizedStateTunableName)) {
                    if (tunable.getValue().equals(realizedStateTunableValue)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }

            return false;
        }
    }
}
