/*
 * Jetty proxy servlet that forwards requests on paths of the form /<proxy uuid>/<rest> to the
 * target of that SDDC proxy. Each request is first gated in service: a missing Proxy-Authorization
 * header gets a 407 Basic challenge, and a token the handler rejects gets 401. Only after both
 * checks pass does Jetty's proxying run, calling rewriteTarget to build the upstream URL. Lookup,
 * authorization and HTTP client creation are all delegated to the Spring bean fetched in init.
 */
package com.vmware.vcloud.sddcproxy.web;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.sddcproxy.web.support.ProxyRequestHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.client.HttpClient;
import org.eclipse.jetty.proxy.ProxyServlet;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * SDDC proxy servlet.
 *
 */
public class SddcProxyServlet extends ProxyServlet {

   private static final long serialVersionUID = 1L;

   /**
    * Group 1 is a lowercase hex UUID right after the leading slash, and group 2 is the remainder.
    * For example, /<uuid>/api/x gives /api/x.
    */
   private static final Pattern PATH_PATTERN = Pattern.compile("^/"
         + "([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})"
         + "(.*)");

   private static final int SDDC_PROXY_ID_MATCHER_GROUP_INDEX = 1;
   private static final int PROXY_PATH_MATCHER_GROUP_INDEX = 2;

   static final Logger log = LoggerHelper.getLogger(SddcProxyServlet.class.getName());

   private static final String PROXY_AUTHORIZATION_HEADER = "Proxy-Authorization";
   private static final String PROXY_AUTHENTICATE_HEADER = "Proxy-Authenticate";
   private static final String BASIC_PREFIX = "Basic ";

   private ProxyRequestHandler target;

   public SddcProxyServlet() {
   }

   @Override
   public void init() throws ServletException {
      // The handler must be set before super.init(), because Jetty's proxy servlet creates its
      // HTTP client during init by calling newHttpClient.
      WebApplicationContext wac = WebApplicationContextUtils.getRequiredWebApplicationContext(getServletContext());
      target = wac.getBean("sddcProxyRequestHandler", ProxyRequestHandler.class);
      super.init();
   }

   @Override
   protected HttpClient newHttpClient() {
      return target.newHttpClient();
   }

   @Override
   protected String rewriteTarget(HttpServletRequest clientRequest) {
      Matcher pathMatcher = createPathMatcher(clientRequest);
      BaseObjectId sddcProxyId = BaseObjectId.from(extractGroupFromMatcher(pathMatcher, SDDC_PROXY_ID_MATCHER_GROUP_INDEX));
      String proxiedPath = extractGroupFromMatcher(pathMatcher, PROXY_PATH_MATCHER_GROUP_INDEX);

      // The query string is appended only when both the rewritten URL and the query exist. A null
      // target is returned as is, so Jetty does not forward the request.
      String rewrittenTarget = target.rewriteTarget(proxiedPath, sddcProxyId);
      String query = clientRequest.getQueryString();
      return rewrittenTarget == null || query == null ? rewrittenTarget : rewrittenTarget + "?" + query;
   }

   @Override
   protected void service(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException {
      String proxyAuthHeader = request.getHeader(PROXY_AUTHORIZATION_HEADER);
      if(proxyAuthHeader == null){
         response.addHeader(PROXY_AUTHENTICATE_HEADER, "Basic realm=\"vc\"");
         response.sendError(407);
         return;
      }
      // A client answering the Basic challenge sends "Basic base64(user:access id)": the access
      // id is the password. A header without the scheme is the access id itself.
      if(proxyAuthHeader.regionMatches(true, 0, BASIC_PREFIX, 0, BASIC_PREFIX.length())){
         // Everything after the first colon is kept, so the base64 of user:abc gives abc.
         // Credentials with no colon are used whole, because indexOf returns -1 and the substring
         // then starts at 0.
         String credentials = new String(Base64.getDecoder().decode(proxyAuthHeader.substring(BASIC_PREFIX.length()).trim()),
               StandardCharsets.UTF_8);
         proxyAuthHeader = credentials.substring(credentials.indexOf(':') + 1);
      }

      // The proxy id is read from the path again here because rewriteTarget runs later, inside
      // super.service.
      String sddcProxyId = extractGroupFromMatcher(createPathMatcher(request), SDDC_PROXY_ID_MATCHER_GROUP_INDEX);
      if(!target.authorizeAccessToProxy(proxyAuthHeader, BaseObjectId.from(sddcProxyId))){
         response.sendError(401);
         return;
      }

      super.service(request, response);
   }

   private Matcher createPathMatcher(HttpServletRequest request) {
      return PATH_PATTERN.matcher(request.getPathInfo());
   }

   private String extractGroupFromMatcher(Matcher matcher, int groupIndex) {
      // matches() tests the whole path and resets the matcher, so repeated calls on one matcher
      // give the same group. A null return means neither matches() nor find() located the pattern.
      return (matcher.matches() || matcher.find()) ? matcher.group(groupIndex) : null;
   }
}
