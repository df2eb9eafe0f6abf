// Stand-in for the vmomi client library (outside code): one exchange of a call with the server:
// the request's SOAP envelope POSTed to the endpoint, the answer read back as the call's result
// or fault. The invocation interceptor is told before the request goes out and once the answer
// is in, before the call's response is completed.
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.exception.ClientException;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.core.soap.impl.SoapCodec;
import com.vmware.vim.vmomi.core.soap.impl.SoapMessages;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.zip.GZIPOutputStream;

import javax.xml.stream.XMLStreamException;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpExchange implements Runnable {

   private final Request request;
   private final Response response;
   private final CloseableHttpClient client;
   private final ApacheClientRequestConfigurationMerger requestConfigurationMerger;
   private final URI endpoint;
   private final boolean compress;
   private final InvocationInterceptor interceptor;

   /**
    * @param compiledConfiguration the connection pool client draws from
    * @param sync whether the caller waits for this exchange on its own thread
    */
   public HttpExchange(Request request, Response response, CompiledHttpConfiguration compiledConfiguration,
         CloseableHttpClient client, ApacheClientRequestConfigurationMerger requestConfigurationMerger,
         URI endpoint, boolean compress, InvocationInterceptor interceptor, boolean sync) {
      this.request = request;
      this.response = response;
      this.client = client;
      this.requestConfigurationMerger = requestConfigurationMerger;
      this.endpoint = endpoint;
      this.compress = compress;
      this.interceptor = interceptor;
   }

   public void run() {
      if (interceptor != null) {
         interceptor.beginInvocation(request.getInvocationContext());
      }
      Object result = null;
      Exception fault = null;
      boolean answered = false;
      try {
         VmodlVersion version = request.getVersion();
         if (version == null) {
            throw new ClientException("No API version is set for the call of " + request.getMethod());
         }
         SoapCodec codec = new SoapCodec(request.getVmodlContext(), version.getNamespace());
         HttpPost post = new HttpPost(endpoint);
         post.setConfig(requestConfigurationMerger.getRequestConfig());
         post.setHeader("SOAPAction", version.getNamespace() + "/" + version.getVersionId());
         byte[] body = SoapMessages.writeRequest(codec, request.getMoRef(), request.getMethod(),
               request.getArgs(), request.getRequestContext());
         if (compress) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
               out.write(body);
            }
            body = zipped.toByteArray();
            post.setHeader("Content-Encoding", "gzip");
         }
         post.setEntity(new ByteArrayEntity(body, ContentType.create("text/xml", "UTF-8")));
         try (CloseableHttpResponse answer = client.execute(post)) {
            int status = answer.getStatusLine().getStatusCode();
            HttpEntity entity = answer.getEntity();
            if ((status == 200 || status == 500) && entity != null) {
               SoapMessages.Answer content;
               try (InputStream in = entity.getContent()) {
                  content = SoapMessages.readResponse(codec, request.getMethod(), in);
               } catch (XMLStreamException e) {
                  throw new ClientException("Unreadable answer to " + request.getMethod(), e);
               }
               result = content.result;
               fault = content.fault;
               answered = true;
            } else {
               EntityUtils.consume(entity);
               throw new ClientException("Server answered HTTP " + answer.getStatusLine() + " to "
                     + request.getMethod());
            }
         }
      } catch (IOException e) {
         fault = ClientExceptionTranslator.translateAny(e);
      } catch (RuntimeException e) {
         fault = e;
      }
      if (interceptor != null) {
         interceptor.completeInvocation(request.getInvocationContext(), answered);
      }
      if (fault != null) {
         response.setFault(fault);
      } else {
         response.setResult(result);
      }
   }
}
