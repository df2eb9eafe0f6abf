/*
 * Runs an incoming HTTP request through an ordered set of extension filters and stops at the first
 * filter that answers with a response instead of a request. For each filter it mints an act-as
 * session token and sends the current message through a remote handle from ExtensibilityManager.
 * It then waits up to the configured timeout for the filter's reply. A reply that is still a
 * request becomes the input to the next filter. A response is adjusted by
 * HttpResponsePostProcessor and returned with the responding service and its still-open token.
 */
package com.vmware.vcloud.api.framework.manage.impl;

import com.vmware.vcloud.api.extensibility.HttpMessage;
import com.vmware.vcloud.api.extensibility.HttpSecurityContext;
import com.vmware.vcloud.api.framework.http.HttpExtensionServiceRemote;
import com.vmware.vcloud.api.framework.http.HttpRequestProcessor;
import com.vmware.vcloud.api.framework.http.HttpResponsePostProcessor;
import com.vmware.vcloud.api.framework.manage.ExtensibilityManager;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceDefinition;
import com.vmware.vcloud.api.presentation.id.ExternalService;
import com.vmware.vcloud.api.presentation.service.SecurityService;
import com.vmware.vcloud.common.cell.jms.JmsPublisherTools;
import com.vmware.vcloud.common.diagnostics.ComponentType;
import com.vmware.vcloud.common.diagnostics.DiagnosticsLogger;
import com.vmware.vcloud.common.diagnostics.DiagnosticsLoggerFactory;

import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.time.StopWatch;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("httpRequestProcessor")
public class HttpRequestProcessorImpl implements HttpRequestProcessor
{
   private final ExtensibilityManager extensibilityManager;
   private final HttpResponsePostProcessor httpResponsePostProcessor;
   private final SecurityService securityService;
   private final JmsPublisherTools jmsPublisherTools;

   @Autowired
   public HttpRequestProcessorImpl(ExtensibilityManager extensibilityManager,
                                   HttpResponsePostProcessor httpResponsePostProcessor,
                                   SecurityService securityService,
                                   JmsPublisherTools jmsPublisherTools)
   {
      this.extensibilityManager = extensibilityManager;
      this.httpResponsePostProcessor = httpResponsePostProcessor;
      this.securityService = securityService;
      this.jmsPublisherTools = jmsPublisherTools;
   }

   /**
    * A token is logged out here when its filter fails, times out or passes the request on. The
    * token of a filter that answers with a response stays open and goes back to the caller in the
    * result.
    */
   @Override
   public ProcessRequestResult processRequest(HttpMessage originalRequest,
                                              HttpSecurityContext securityContext,
                                              Map<String, Object> context,
                                              SortedSet<ExternalServiceDefinition> services) throws Exception
   {
      // Run through the filters.
      HttpMessage message = originalRequest;

      // An explicit iterator is kept because truncateAfter uses it to remove entries from the
      // caller's set.
      Iterator<ExternalServiceDefinition> it = services.iterator();
      while (it.hasNext())
      {
         ExternalServiceDefinition service = it.next();

         String serviceId = buildVcdId(service);
         // The token is stored in the shared security context, so each filter overwrites the token
         // left there by the one before.
         String actAsToken = securityService.buildExtensionSessionToken(serviceId);
         securityContext.setApiAccessToken(actAsToken);

         // Get a reference to the service (maybe remote).
         HttpExtensionServiceRemote remoteSvc = extensibilityManager.getHttpExtensionServiceRemote(service);

         // Give the filter the request.
         Future<HttpMessage> future = remoteSvc.processHttpRequest(message, securityContext, context);

         DiagnosticsLogger diagLogger = DiagnosticsLoggerFactory.getInstance().
          getLogger(ComponentType.EXTENSIBILITY, service.getNamespace());
         StopWatch stopWatch = diagLogger.createStopWatch("ProcessHttpRequest", "");

         // Wait for the filter to decide what to do with the request.
         try
         {
            stopWatch.start();
            long timeout = extensibilityManager.getExternalRequestTimeout();
            // The timeout is in seconds and applies to each filter separately. For example, a
            // setting of 30 with three filters can take up to 90 seconds in all.
            message = future.get(timeout, TimeUnit.SECONDS);
         }
         catch (TimeoutException e)
         {
            //Increment timeouts
            diagLogger.increment("Timeouts");
            securityService.logoutExtensionSession(actAsToken);
            throw e;
         }
         catch (InterruptedException | ExecutionException e)
         {
            securityService.logoutExtensionSession(actAsToken);
            throw e;
         }
         finally
         {
            stopWatch.stop();
         }

         // A filter signals that it handled the request itself by returning a message whose
         // isRequest() is false.
         if (!message.isRequest())
         {
            // The filter decided to send a response without proceeding. 
            // Post the process this request.
            truncateAfter(it);
            // truncateAfter has just removed this service and every later one from the caller's
            // set, so the set now holds only the filters that passed the request on.
            HttpMessage adjustedResponse = postProcessHttpResponse(originalRequest, message, service);
            return new ProcessRequestResult(adjustedResponse, service, actAsToken);
         }
         else
         {
            securityService.logoutExtensionSession(actAsToken);
         }
         
      }

      // Reached only when every filter passed the request on, or when the set was empty. The
      // possibly rewritten request goes back with no service and no token, since every token has
      // already been logged out.
      return new ProcessRequestResult(message, null, null);
   }

   private HttpMessage postProcessHttpResponse(HttpMessage originalRequest,
                                               HttpMessage message,
                                               ExternalServiceDefinition service)
   {
      HttpMessage adjustedResponse = httpResponsePostProcessor.processHttpResponse(
       message, originalRequest, service);
      // The id comes from the original request, not from the filter's message, so the response
      // carries the incoming request's id.
      adjustedResponse.setId(originalRequest.getId());
      return adjustedResponse;
   }

   private String buildVcdId(ExternalServiceDefinition service)
   {
      // Builds the extension's URN from its vendor, name and version; this is the identity the
      // act-as token is minted for.
      ExternalService externalService = new ExternalService(service.getVendor(),
       service.getName(), service.getVersion());
      return externalService.toUrn();
   }

   /**
    * Effects a {@link Iterator#remove() remove} of all elements beyond the
    * element at which the given iterator stands.
    */
   static void truncateAfter(Iterator<?> it)
   {
      // This first remove drops the element the iterator currently stands on, not only the later
      // ones. The iterator must have returned an element from next() that it has not yet removed,
      // or remove throws IllegalStateException.
      it.remove();
      while (it.hasNext())
      {
         it.next();
         it.remove();
      }
   }
}
