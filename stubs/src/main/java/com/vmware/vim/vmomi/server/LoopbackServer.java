// Stand-in for a server of the remote API (the SOAP endpoint of the hypervisor manager or of its
// storage policy service): an HTTP server on loopback (or HTTPS on a given address) whose calls go
// to server objects registered in memory, as with LocalProtocolBinding. A client without a known
// session gets one, as the "vmware_soap_session" cookie, with its first answer; the server
// objects read the calling session with currentSessionId(). A failure of a server object that is
// not a fault is answered as a SystemError fault.
package com.vmware.vim.vmomi.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fault.SystemError;
import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.common.impl.LocalProtocolBinding;
import com.vmware.vim.vmomi.core.soap.impl.SoapCodec;
import com.vmware.vim.vmomi.core.soap.impl.SoapMessages;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLContext;

public final class LoopbackServer {

   private static final String SESSION_COOKIE = "vmware_soap_session";
   private static final ThreadLocal<String> CURRENT_SESSION = new ThreadLocal<String>();

   private final LocalProtocolBinding objects = new LocalProtocolBinding(null);
   private final Set<String> sessions = ConcurrentHashMap.newKeySet();
   private HttpServer server;
   private ExecutorService executor;

   /** Makes serverObject answer the calls made on ref, as LocalProtocolBinding.register does. */
   public void register(ManagedObjectReference ref, Object serverObject) {
      objects.register(ref, serverObject);
   }

   /**
    * Starts serving on a free port of the loopback address, at every path; the types of the
    * calls are looked up in the current VmodlContext.
    *
    * @return the server's root, such as http://127.0.0.1:40123
    */
   public synchronized URI start() throws IOException {
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      return serve("http");
   }

   /**
    * Starts serving HTTPS on the given address with the certificate of tls, at every path.
    *
    * @return the server's root, such as https://127.0.0.1:13443
    */
   public synchronized URI start(InetSocketAddress address, SSLContext tls) throws IOException {
      HttpsServer https = HttpsServer.create(address, 0);
      https.setHttpsConfigurator(new HttpsConfigurator(tls));
      server = https;
      return serve("https");
   }

   private URI serve(String scheme) {
      executor = Executors.newCachedThreadPool();
      server.setExecutor(executor);
      server.createContext("/", this::handle);
      server.start();
      return URI.create(scheme + "://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort());
   }

   /** Serves the paths under path (once started) with handler instead of as calls. */
   public synchronized void createContext(String path, HttpHandler handler) {
      server.createContext(path, handler);
   }

   public synchronized void stop() {
      if (server != null) {
         server.stop(0);
         executor.shutdownNow();
         server = null;
      }
   }

   /** The session of the call a server object is answering, on the thread answering it. */
   public static String currentSessionId() {
      return CURRENT_SESSION.get();
   }

   private void handle(HttpExchange exchange) throws IOException {
      String session = sessionOf(exchange.getRequestHeaders().getFirst("Cookie"));
      if (session == null || !sessions.contains(session)) {
         session = UUID.randomUUID().toString();
         sessions.add(session);
         exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/; HttpOnly");
      }
      int status;
      byte[] answer;
      try (InputStream body = "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))
            ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()) {
         SoapMessages.Call call = SoapMessages.readRequest(new SoapCodec(VmodlContext.getContext(), null), body);
         SoapCodec codec = new SoapCodec(VmodlContext.getContext(), call.namespace);
         Outcome outcome = new Outcome();
         CURRENT_SESSION.set(session);
         try {
            objects.send(new Request(call.moRef, call.method, call.args, null, null, null, null), outcome, true);
         } finally {
            CURRENT_SESSION.remove();
         }
         if (outcome.fault == null) {
            status = 200;
            answer = SoapMessages.writeResponse(codec, call.method, outcome.result);
         } else {
            status = 500;
            answer = SoapMessages.writeFault(codec, asFault(outcome.fault));
         }
      } catch (Exception e) {
         status = 500;
         answer = SoapMessages.writeFault(new SoapCodec(null, "urn:vim25"), asFault(e));
      }
      exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
      exchange.sendResponseHeaders(status, answer.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(answer);
      }
   }

   private static MethodFault asFault(Exception failure) {
      if (failure instanceof MethodFault) {
         return (MethodFault) failure;
      }
      SystemError fault = new SystemError();
      fault.setReason(failure.toString());
      return fault;
   }

   private static String sessionOf(String cookies) {
      if (cookies == null) {
         return null;
      }
      for (String cookie : cookies.split(";")) {
         String[] pair = cookie.trim().split("=", 2);
         if (pair.length == 2 && pair[0].equals(SESSION_COOKIE)) {
            return pair[1].replace("\"", "");
         }
      }
      return null;
   }

   private static final class Outcome implements Response {
      Object result;
      Exception fault;

      public void setResult(Object result) {
         this.result = result;
      }

      public void setFault(Exception fault) {
         this.fault = fault;
      }
   }
}
