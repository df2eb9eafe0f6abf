/*
 * Coordinates from-the-cloud connections for tunnels. A cell that needs a connection stores a
 * requestor under the client id and broadcasts a FromCloudConnectionRequest on the message bus. A
 * cell that holds the matching control-connection websocket writes the request's JSON control
 * message to that websocket and sends a ControlConnDiscoveryResponse back to the source cell.
 * Success and error replies on the control websocket are relayed to the source cell as
 * FromCloudConnectionInitiationResponse messages. When the on-prem side opens the data websocket,
 * createFromCloudConnection hands it to the stored requestor. Shared concurrent maps track pending
 * work, scheduled timers fail requests that stall, and afterPropertiesSet must run before any bus
 * message is handled.
 */
package com.vmware.vcloud.cloudproxy.relay.fromcloud.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.rest.toolkit.links.VcdIdUtils;
import com.vmware.vcloud.cloudproxy.api.CloudProxyWebSocketService;
import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelData;
import com.vmware.vcloud.cloudproxy.messaging.JmsAdapter;
import com.vmware.vcloud.cloudproxy.messaging.api.ControlConnDiscoveryResponse;
import com.vmware.vcloud.cloudproxy.messaging.api.FromCloudConnectionInitiationResponse;
import com.vmware.vcloud.cloudproxy.messaging.api.FromCloudConnectionRequest;
import com.vmware.vcloud.cloudproxy.messaging.api.RequestCellMessage;
import com.vmware.vcloud.cloudproxy.messaging.api.ResponseCellMessage;
import com.vmware.vcloud.cloudproxy.relay.fromcloud.ReverseConnectionManager;
import com.vmware.vcloud.cloudproxy.relay.fromcloud.ReverseConnectionRequestor;
import com.vmware.vcloud.cloudproxy.web.CloudProxyConfigurationService;
import com.vmware.vcloud.common.cell.CellManager;
import com.vmware.vcloud.common.threading.ExecutorServiceFactory;
import com.vmware.vcloud.logging.DecoratedLogger;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.tunneling.toolkit.controlapi.ControlMessage;
import com.vmware.vcloud.tunneling.toolkit.controlapi.CreateFromCloudConnectionRequest;
import com.vmware.vcloud.tunneling.toolkit.controlapi.ErrorResponse;
import com.vmware.vcloud.tunneling.toolkit.controlapi.SuccessResponse;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URI;
import java.util.Calendar;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.jms.JMSException;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.StatusCode;
import org.eclipse.jetty.websocket.api.WebSocketListener;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Plays three roles: the ReverseConnectionManager API used by the requesting side, a factory for
 * control-connection listeners, and a message-bus listener that handles both requests and
 * responses exchanged between cells.
 */
@Component
class ReverseConnectionManagerImpl
        implements ReverseConnectionManager, InitializingBean, JmsAdapter.CellMessageListener {

   /**
    * Shared logger; each ControlConnection wraps it so that every line it logs also carries that
    * connection's id.
    */
   private static final Logger baseLog = LoggerHelper.getLogger(ReverseConnectionManagerImpl.class);

   /**
    * The header's value is set to the requesting cell's UUID and is sent inside the control
    * message to the on-prem side.
    */
   private static final String REVERSE_CONN_ROUTING_HEADER_NAME = "cloud-proxy";

   @Autowired
   private ExecutorServiceFactory executorServiceFactory;

   @Autowired
   private JmsAdapter jmsAdapter;

   @Autowired
   private CloudProxyConfigurationService configurationService;

   @Autowired
   private CellManager cellManager;

   @Autowired
   private CloudProxyWebSocketService cloudProxyWebSocketService;

   /**
    * Key for the control-connection map; two ids match only when both the tenant and the source id
    * are equal.
    */
   public static class ControlConnId {
      private final URI tenantId;
      private final UUID sourceId;

      public ControlConnId(URI tenantId, UUID sourceId) {
         this.tenantId = tenantId;
         this.sourceId = sourceId;
      }

      public URI getTenantId() {
         return tenantId;
      }

      public UUID getSourceId() {
         return sourceId;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (!(o instanceof ControlConnId)) {
            return false;
         }
         ControlConnId obj = (ControlConnId) o;
         // Objects.equals makes two null fields compare equal, so ids with missing parts still
         // match each other consistently.
         return Objects.equals(tenantId, obj.tenantId)
               && Objects.equals(sourceId, obj.sourceId);
      }

      @Override
      public int hashCode() {
         return Objects.hash(tenantId, sourceId);
      }

      @Override
      public String toString() {
         return new ToStringBuilder(this)
               .append("tenantId", tenantId)
               .append("sourceId", sourceId)
               .toString();
      }
   }

   /**
    * Holds at most one live control connection per tenant/source pair; a newer websocket replaces
    * the older one.
    */
   private final ConcurrentHashMap<ControlConnId, ControlConnection> idToControlConnectionMap =
         new ConcurrentHashMap<>();
   /**
    * Requestors keyed by client id, which is also the correlation id of the request. Whichever
    * comes first removes the entry: the arriving websocket, a failure, a timeout or a cancel.
    */
   private final ConcurrentHashMap<String, ReverseConnectionRequestor>
         correlationIdToPendingOnPremRequestMap =
         new ConcurrentHashMap<>();
   /**
    * Client ids whose request has been broadcast but not yet confirmed as sent over a control
    * connection. Removing an id is treated as claiming it, so only one of the discovery timer or
    * the discovery response acts on it.
    */
   private final Set<String> pendingControlConnDiscoveryRequests =
         Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
   @Autowired
   @Qualifier("cloudProxyScheduledExecutorService")
   private ScheduledExecutorService scheduledExecutorService;
   /**
    * Created in afterPropertiesSet and used to write to control websockets off the bus-listener
    * thread.
    */
   private ExecutorService controlConnectionExecutorService;

   /**
    * Listener for one control websocket. It registers itself on connect and remembers the requests
    * it forwarded, so that on-prem replies can be routed back to the cell that asked.
    */
   private class ControlConnection implements WebSocketListener {
      /**
       * Assigned on connect, before the connection is put into the map, so any connection found
       * through the map already has a session.
       */
      private Session session;
      private final ControlConnId id;
      private final String connectionId;

      /**
       * Requests written to this websocket, keyed by correlation id; the stored request supplies
       * the source cell id for routing the reply.
       */
      private final ConcurrentHashMap<String, FromCloudConnectionRequest>
            correlationIdToPendingReverseConnRequests =
            new ConcurrentHashMap<>();

      /**
       * Appends the connection id to every message, for example "sent [1f..-(abc)]".
       */
      private final Logger log = new DecoratedLogger(baseLog, new DecoratedLogger.Decorator() {
         @Override
         public String getNewText(String oldText) {
            return oldText + " [" + connectionId + "]";
         }
      });

      private ControlConnection(ControlConnId id, String clientId) {
         this.id = id;
         // The id is a random UUID, with the client id added in parentheses when one is given,
         // such as "<uuid>-(client7)".
         if (clientId == null) {
            this.connectionId = UUID.randomUUID().toString();
         } else {
            this.connectionId = UUID.randomUUID().toString() + "-(" + clientId + ")";
         }
      }

      @Override
      public void onWebSocketConnect(Session session) {
         // The session is set before publishing to the map so that senders never see a registered
         // connection without a session.
         this.session = session;
         ControlConnection previous =
               idToControlConnectionMap.put(id, this);
         // If a reconnect with the same tenant and source arrives while the old websocket is still
         // open, put returns the old connection and its session is closed normally.
         if (previous != null) {
            final Session copy = previous.session;
            if (copy != null) {
               copy.close(StatusCode.NORMAL, "Duplicate websocket, closing oldest instance");
            }
         }
      }

      @Override
      public void onWebSocketClose(int statusCode, String reason) {
         log.debug("Control connection, id={0}, connection closed: code={1} message={2}", id,
               statusCode, reason);
         // The two-argument remove only removes the entry while it still maps to this instance, so
         // closing a replaced connection does not evict its newer successor.
         idToControlConnectionMap.remove(id, this);
      }

      @Override
      public void onWebSocketText(String message) {
         // Unparsable text yields null and has already been logged by parseControlMessage, so it
         // is silently dropped here.
         ControlMessage response = parseControlMessage(message);
         if (response == null) {
            return;
         }
         final String correlationId = response.getCorrelationId();
         // A success reply is turned into a positive initiation response and routed to the cell
         // that originated the request.
         if (response instanceof SuccessResponse) {
            log.debug("Control connection,  success response, id={0}, correlation-id={1}", id,
                  correlationId != null ? correlationId : "<null>");
            final FromCloudConnectionInitiationResponse notification =
                  new FromCloudConnectionInitiationResponse(correlationId, true);
            propagateResponseToSourceCell(notification);
         } else if (response instanceof ErrorResponse) {
            ErrorResponse errorResponse = (ErrorResponse) response;
            log.error(
                  "Control connection,  error response, id={0}, correlation-id={1}, error-code={2}, error-message={3}",
                  id, correlationId, errorResponse.getErrorCode(),
                  errorResponse.getErrorMessage());
            // Without a correlation id the pending request cannot be found, so the error is only
            // logged.
            if (correlationId == null) {
               log.error(
                     "Control connection,  error response bad encoding, was expecting a non-null correlation-id");
            } else {
               final FromCloudConnectionInitiationResponse notification =
                     new FromCloudConnectionInitiationResponse(correlationId, false);
               notification.setErrorCode(errorResponse.getErrorCode());
               notification.setErrorMessage(errorResponse.getErrorMessage());
               propagateResponseToSourceCell(notification);
            }
         } else {
            log.warn("Ignoring unexpected response: {0}", message);
         }
      }

      @Override
      public void onWebSocketBinary(byte[] payload, int offset, int len) {
         log.error(
               "A WebSocket Binary frame for a "
                     + "control connection WebSocket was received.");
      }

      @Override
      public void onWebSocketError(Throwable cause) {
         log.error(cause, "A control connection WebSocket error has occurred.");
      }

      /**
       * The request is recorded before the write so that a reply arriving immediately can find it.
       * If the write fails, the entry is undone and the error is rethrown for the caller to
       * report.
       */
      void sendReverseConnectionRequest(FromCloudConnectionRequest request) {
         try {
            correlationIdToPendingReverseConnRequests
                  .put(request.getCorrelationId(), request);
            session.getRemote().sendString(request.getJsonControlMessage());
            log.debug("Control connection, id={0}, reverse connection request sent", id);
         } catch (Exception e) {
            correlationIdToPendingReverseConnRequests.remove(request.getCorrelationId());
            throw new RuntimeException(e);
         }
      }

      /**
       * Removing the pending entry means each correlation id is answered at most once. Setting the
       * target cell id directs the response to the originating cell. Errors are logged rather than
       * thrown because this runs on the websocket callback.
       */
      void propagateResponseToSourceCell(
            FromCloudConnectionInitiationResponse response) {
         try {
            FromCloudConnectionRequest pendingRequest = correlationIdToPendingReverseConnRequests
                  .remove(response.getCorrelationId());
            if (pendingRequest != null) {
               response.setTargetCellInstanceId(pendingRequest.getSourceCellInstanceId());
               jmsAdapter.sendMessage(response);
            } else {
               log.error(
                     "Cannot find a pending correlated reverse connection request for control response. "
                           + "Correlation ID = {0}, id = {1}",
                     response.getCorrelationId(), id);
            }
         } catch (Exception e) {
            log.error(e,
                  "Failed to propagate control response to the cell that requested reverse connection over the message bus. "
                        + "Correlation-id = {0}, id={1}",
                  response.getCorrelationId(), id);
         }
      }
   }

   /**
    * Serializes a control message as pretty-printed JSON; a serialization failure is rethrown
    * unchecked.
    */
   private String convertToJson(ControlMessage message) {
      ObjectMapper objectMapper = new ObjectMapper();
      ObjectWriter writer =
            objectMapper.writerWithDefaultPrettyPrinter();
      try {
         String jsonMessage = writer.writeValueAsString(message);
         return jsonMessage;
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Returns null instead of throwing for text that is not a valid ControlMessage.
    */
   private ControlMessage parseControlMessage(String message) {
      ObjectMapper objectMapper = new ObjectMapper();
      try {
         ControlMessage controlMessage = objectMapper.readValue(message, ControlMessage.class);
         return controlMessage;
      } catch (IOException e) {
         baseLog.warn(e, "Failed to parse control message: {0}", message);
         return null;
      }
   }

   /**
    * Drops the requestor and the discovery marker without notifying the requestor; any timers
    * still pending then find nothing and do nothing.
    */
   @Override
   public void cancelRequest(String clientId) {
      correlationIdToPendingOnPremRequestMap.remove(clientId);
      pendingControlConnDiscoveryRequests.remove(clientId);
   }

   private boolean failRequestorConnectionWithDelay(String clientId) {
      return failRequestorConnectionAlt(clientId, true);
   }

   private boolean failRequestorConnection(String clientId) {
      return failRequestorConnectionAlt(clientId, false);
   }

   /**
    * Remove-then-notify ensures a requestor is failed at most once even when a timeout and an
    * error response race. The return value tells callers whether anything was still pending.
    */
   private boolean failRequestorConnectionAlt(String clientId, boolean withDelay) {
      ReverseConnectionRequestor requestor = correlationIdToPendingOnPremRequestMap.
            remove(clientId);
      if (requestor != null) {
         requestor.reverseConnectionRequestFailed(withDelay);
         return true;
      }
      return false;
   }

   @Override
   public void requestReverseConnection(FromCloudTunnelData fromCloudTunnelData,
         final String clientId, ReverseConnectionRequestor requestor) {
      // The requestor is registered before anything is sent, so no response or websocket can
      // arrive ahead of it.
      correlationIdToPendingOnPremRequestMap.put(clientId, requestor);

      CreateFromCloudConnectionRequest request = new CreateFromCloudConnectionRequest();
      request.setCorrelationId(clientId);

      // The tunnel is identified to the on-prem side by a vCD id built from the tunnel's entity
      // reference.
      EntityRef tunnelEntityRef = new EntityRef(fromCloudTunnelData.getId().getId(),
            "com.vmware.vcloud.entity.fromCloudTunnel", "");
      String tunnelId = VcdIdUtils.buildVcdId(tunnelEntityRef);
      request.setTunnelId(tunnelId);

      // The only websocket header set here carries this cell's UUID.
      request.setWebSocketHeaders(
            Collections.singletonMap(REVERSE_CONN_ROUTING_HEADER_NAME,
                  cellManager.getCurrentCellUuid().toString()));

      // Expiration equals now plus both stage timeouts. For example, a 30 s discovery timeout and
      // a 60 s initiation timeout give now + 90 s.
      Calendar expirationDate = Calendar.getInstance();

      int controlConnectionDiscoveryTimeoutSec =
            configurationService.getControlConnectionDiscoveryTimeout();
      expirationDate.add(Calendar.SECOND, controlConnectionDiscoveryTimeoutSec);
      expirationDate.add(Calendar.SECOND,
            configurationService.getFromCloudConnectionInitiationTimeout());

      request.setExpirationDate(expirationDate);

      // Override the webSocketBaseUrl when an FQDN for reverse connections is configured
      String fqdnForSni = configurationService.getCloudProxyFqdnForReverseConnection();
      if (fqdnForSni != null) {
         String baseUrl =
               cloudProxyWebSocketService.buildCloudProxyWebSocketUrl(fqdnForSni).
                     toString();
         baseLog.debug("Setting baseUrl {0} in connection request for a from-cloud tunnel {1}" +
                     " correlation-id {2}",
               baseUrl, fromCloudTunnelData.getId(), clientId);
         request.setWebSocketBaseUrl(baseUrl);
      }

      String jsonControlMessage = convertToJson(request);

      // Carries the tenant and source ids so that receiving cells can build the ControlConnId to
      // look up their local control connection.
      FromCloudConnectionRequest fromCloudConnRequestMsg =
            new FromCloudConnectionRequest(clientId);
      fromCloudConnRequestMsg.setTenantId(fromCloudTunnelData.getTenantId().toURI());
      fromCloudConnRequestMsg.setSourceId(fromCloudTunnelData.getSourceId().getId());
      fromCloudConnRequestMsg.setJsonControlMessage(jsonControlMessage);
      // The marker is added before the broadcast so that a fast discovery response can always
      // claim it.
      pendingControlConnDiscoveryRequests.add(clientId);

      try {
         baseLog.debug("Send Reverse Connection Request {0} over the message bus",
               fromCloudConnRequestMsg);
         jmsAdapter.sendMessage(fromCloudConnRequestMsg);

         // Discovery timer: if no cell has confirmed sending the request within the discovery
         // timeout, the requestor is failed. Removing the marker keeps this from racing with
         // onResponseMessage.
         scheduledExecutorService.schedule(new Runnable() {
            @Override
            public void run() {
               if (pendingControlConnDiscoveryRequests.remove(clientId)) {
                  baseLog.error(String.format("Timed out waiting for a cell to send " +
                        "request over control connection. Correlation ID=%s", clientId));
                  failRequestorConnection(clientId);
               }
            }
         }, controlConnectionDiscoveryTimeoutSec, TimeUnit.SECONDS);

      } catch (Exception e) {
         // A broadcast failure fails the requestor at once, without the delay used for reported
         // failures.
         baseLog.error(e,
               "Error when trying to broadcast from-cloud-connection request over the message bus");
         failRequestorConnection(clientId);
      }
   }

   @Override
   public void onRequestMessage(RequestCellMessage message) {
      // Every cell receives the broadcast, but only a cell holding the matching control connection
      // acts on it; the rest log at trace level.
      if (message instanceof FromCloudConnectionRequest) {
         final FromCloudConnectionRequest request = (FromCloudConnectionRequest) message;
         final ControlConnection controlConnection =
               idToControlConnectionMap.get(
                     new ControlConnId(request.getTenantId(), request.getSourceId()));

         if (controlConnection != null) {
            try {
               // capture the CCL for the thread that executes this code
               final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

               // The websocket write runs on the pool so the bus listener is not blocked. The
               // finally block sends a ControlConnDiscoveryResponse, either success or failure, to
               // the source cell whether the write succeeds or throws.
               Future<?> future =
                     controlConnectionExecutorService
                           .submit(new Runnable() {
                              @Override
                              public void run() {

                                 // set the CCL on the thread that run this async task
                                 ClassLoader ccl = Thread.currentThread().getContextClassLoader();
                                 // The thread's class loader and name are swapped for this task
                                 // and restored in the finally block, because pool threads are
                                 // reused.
                                 Thread.currentThread().setContextClassLoader(contextClassLoader);
                                 String currentThreadName = Thread.currentThread().getName();
                                 Thread.currentThread()
                                       .setName(
                                             "ReverseConnectionRequest sender for tenant "
                                                   + request.getTenantId());
                                 String errorMessage = null;
                                 boolean success = false;
                                 try {
                                    controlConnection
                                          .sendReverseConnectionRequest(request);
                                    success = true;
                                 } catch (Exception e) {
                                    baseLog.error(e,
                                          "Failed to send message over control connection for tenant = {0}",
                                          request.getTenantId());

                                    // The full stack trace becomes the error message sent to the
                                    // requesting cell.
                                    StringWriter stringWriter = new StringWriter();
                                    PrintWriter printWriter = new PrintWriter(stringWriter);
                                    e.printStackTrace(printWriter);
                                    errorMessage = stringWriter.toString();

                                 } finally {
                                    // restore CCL
                                    Thread.currentThread().setContextClassLoader(ccl);
                                    Thread.currentThread().setName(currentThreadName);
                                    // The response is built in finally so the source cell hears
                                    // back once the write has finished or thrown. Its success flag
                                    // is true only when the write completed.
                                    ControlConnDiscoveryResponse response =
                                          new ControlConnDiscoveryResponse(
                                                request.getCorrelationId(), success);
                                    response.setErrorMessage(errorMessage);
                                    response.setTargetCellInstanceId(
                                          request.getSourceCellInstanceId());

                                    try {
                                       jmsAdapter.sendMessage(response);
                                    } catch (JMSException e) {
                                       baseLog.error(e,
                                             "Failed to send message over internal bus for tenant-id={0}",
                                             request.getTenantId());
                                    }
                                 }
                              }
                           });

               final Future<?> fFuture = future;

               // Watchdog: after the configured milliseconds, cancel(true) interrupts the task if
               // it is still running. cancel returns false for a task that has already finished,
               // so the warning appears only on a real timeout.
               long timeout = configurationService.getSendComandOverControlConnectionTimeoutMs();

               scheduledExecutorService.schedule(new Callable<Void>() {
                  @Override
                  public Void call() throws Exception {
                     if (fFuture.cancel(true)) {
                        baseLog.warn(
                              "Timed-out sending command over control-connection websocket for tenant-id={0}, correlation-id={1}",
                              request.getTenantId(), request.getCorrelationId());
                     }
                     return null;
                  }
               }, timeout, TimeUnit.MILLISECONDS);

            } catch (Exception e) {
               // Covers failures to submit or schedule, for example a rejected submission to the
               // pool.
               baseLog.error(e,
                     "Could not schedule message dispatch over control connection for tenant = {0}",
                     request.getTenantId());
               // we do not send a negative response here
               // it is either sent already or will later with a timeout sent by the cell that made
               // the request.
            }

         } else {
            // A missing control connection is normal on most cells, hence trace level only.
            baseLog.trace("No control connection for tenant-id={0}, source-id={1}",
                  request.getTenantId(), request.getSourceId().toString());
         }
      }
   }

   @Override
   public void onResponseMessage(ResponseCellMessage message) {
      // Only the two response types that belong to reverse connections are handled; other
      // responses are ignored.
      if (message instanceof ControlConnDiscoveryResponse ||
            message instanceof FromCloudConnectionInitiationResponse) {
         final String id = message.getCorrelationId();
         if (message.isSuccess()) {
            if (message instanceof ControlConnDiscoveryResponse) {
               // Whichever removes the marker first wins: this response or the discovery timer. If
               // the timer already fired or the request was cancelled, the response is only
               // logged.
               if (pendingControlConnDiscoveryRequests.remove(id)) {
                  baseLog.debug(
                        "Successfully sent from-cloud-connection request over control connection for clientId={0}",
                        id);
                  // Once control connection discovery is successful we set the timeout for the
                  // case when we do not receive a conformation that the connection was established
                  // in a reasonable time.
                  scheduledExecutorService.schedule(new Runnable() {
                     @Override
                     public void run() {
                        // Initiation timer: if the data websocket already arrived,
                        // createFromCloudConnection has removed the requestor, this returns false
                        // and nothing is logged.
                        if (failRequestorConnection(id)) {
                           baseLog.error(String.format(
                                 "Timed out waiting for from-the-cloud connection. Correlation ID=%s",
                                 id));
                        }
                     }
                  }, configurationService.getFromCloudConnectionInitiationTimeout(),
                        TimeUnit.SECONDS);

               } else {
                  baseLog
                        .error("Response message {0} received. No corresponding request message found. "
                              + "Either the request was canceled or the validity expired",
                              message);
               }
            } else if (message instanceof FromCloudConnectionInitiationResponse) {
               // TODO handle success notification
               baseLog.debug("Success Notification {0}", message);

            }
         } else {
            // Any failure of either response type fails the requestor with the delay flag set.
            failRequestorConnectionWithDelay(id);
            baseLog.debug(
                  "Failed initiating from cloud connection request. correlationId={0} errorCode={1}, errorMessage={2}",
                  id, message.getErrorCode(), message.getErrorMessage());
         }
      }

   }

   @Override
   public WebSocketListener createFromCloudConnection(URI tunnelId, String clientId) {
      // Removing the requestor claims it, so the initiation timer and any second websocket using
      // the same client id find nothing and are rejected.
      ReverseConnectionRequestor candidateRequestor =
            correlationIdToPendingOnPremRequestMap.remove(clientId);
      if (candidateRequestor == null) {
         String errorMessage = String.format(
               "no pending requestor, tunnel-id=%s, client-id=%s, rejecting from-the-cloud websocket connection",
               tunnelId, clientId);
         baseLog.info(errorMessage);
         throw new RuntimeException(errorMessage);
      }
      try {
         // The requestor is already out of the map, so a failure here is reported only through the
         // thrown exception and not through a timer.
         return candidateRequestor.startWebSocket();
      } catch (Exception e) {
         String errorMessage = String.format(
               "ReverseConnectionRequestor no longer valid, tunnel-id=%s, client-id=%s", tunnelId,
               clientId);
         baseLog.info(errorMessage);
         throw new RuntimeException(errorMessage, e);
      }
   }

   @Override
   public WebSocketListener createControlConnection(URI tenantId, UUID sourceId, String clientId) {
      // Builds the listener only; it joins the connection map when its websocket connects.
      return new ControlConnection(new ControlConnId(tenantId, sourceId), clientId);
   }

   @Override
   public void afterPropertiesSet() throws Exception {
      // The pool size comes from configuration. The listener is registered last, so bus messages
      // cannot arrive before the executor exists.
      int controlConnectionThreadCount =
            configurationService.getControlConnectionThreadCount();
      controlConnectionExecutorService =
            executorServiceFactory.newThreadPool("cp-reverse-connection",
                  controlConnectionThreadCount);
      jmsAdapter.addListener(this);
   }

}
