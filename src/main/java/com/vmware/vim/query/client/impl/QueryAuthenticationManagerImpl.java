/*
 * Handles login and logout for the query client and keeps the session as a cookie store inside an
 * AuthenticationData object. Ticket login and logout are HTTP GETs on the base URI plus "/login/"
 * with an action query. After a ticket login is accepted, the store is rebuilt from the protocol
 * binding's session id. Password and SAML login instead call a remote session manager stub and
 * block on its future. setAuthenticationData links both forms: existing data installs its session
 * cookie on the binding, and null captures the binding's session into new data.
 */
package com.vmware.vim.query.client.impl;

import com.vmware.vim.binding.dataservice.authentication.SessionManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.clientutil.VmomiClientUtil;
import com.vmware.vim.query.client.AuthenticationData;
import com.vmware.vim.query.client.QueryAuthenticationManager;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.util.SHA1HashGenerator;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.PrivateKey;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.util.EntityUtils;

/**
 * This class provides an implementation of the QueryAuthenticationManager interface
 * It is instantiated by the ClientImpl using the constructor QueryAuthenticationManagerImpl(ClientImpl).
 * 
 */
public class QueryAuthenticationManagerImpl implements QueryAuthenticationManager {
   private static final Log _log = LogFactory.getLog(QueryAuthenticationManagerImpl.class);

    
    /**
     * %1$s takes the ticket text as is, so ticket "t1" yields "?action=loginByTicket&ticket=t1".
     */
    private static final String TICKET_FORMAT = "?action=loginByTicket&ticket=%1$s";
    private static final String LOGOUT_FORMAT = "?action=logout";
    
    private ClientImpl _client;
    /**
     * Placed between the base URI and the action query. For example, logout requests base URI +
     * "/login/" + "?action=logout".
     */
    private String _loginContext = "/login/";
    /**
     * loginByToken dereferences this, so setToken must be called before it.
     */
    private AuthenticationToken _token;
    /**
     * Starts null. loginByTicket writes into it, so setAuthenticationData must run before a ticket
     * login.
     */
    private AuthenticationDataImpl _authData;

    /**
     * This is an inner class, so getServerURI reads the enclosing manager's current base URI on
     * each call. isInitialized is true once any store is set, even an empty one.
     */
    private class AuthenticationDataImpl implements AuthenticationData {
        private CookieStore _cookieStore = null;
        @Override
        public URI getServerURI() {
            try {
                return new URI(_client.getBaseUri());
            } catch (URISyntaxException e) {
                // A malformed base URI surfaces as an unchecked IllegalStateException instead of a
                // checked exception.
                throw new IllegalStateException(e);
            }
        }
        @Override
        public boolean isInitialized() {
            return _cookieStore != null;
        }
        void setCookieStore(CookieStore cookieStore) {
            this._cookieStore = cookieStore;
        }
        CookieStore getCookieStore() {
            return _cookieStore;
        }
    }
    
    QueryAuthenticationManagerImpl(ClientImpl client) {
        _client = client;
    }
    
    /**
     * Non-null data must be an AuthenticationDataImpl, such as one returned by
     * getAuthenticationData; any other implementation fails the cast with ClassCastException. The
     * method stores that data, and the first cookie named "vmware_soap_session" becomes the
     * binding's session. If no such cookie exists, the binding's session is left unchanged.
     */
    void setAuthenticationData(AuthenticationData data) {
        String SESSION_COOKIE_NAME = "vmware_soap_session";
        
        if (data != null) {
            _authData = (AuthenticationDataImpl)data;
            // Create a session client binding.
            CookieStore cookieStore = _authData.getCookieStore();
            if (cookieStore != null) {
                for (Cookie cookie : cookieStore.getCookies()) {
                    if(SESSION_COOKIE_NAME.equals(cookie.getName())){
                        ProtocolBinding protocolBinding = _client.getVmomiClient().getBinding();
                        Session session = protocolBinding.createSession(cookie.getValue());
                        protocolBinding.setSession(session);
                        return;
                    }
                }
            }
        } else {
            // Create auth data and save the session cookie into it.
            ProtocolBinding protocolBinding = _client.getVmomiClient().getBinding();
            CookieStore cookieStore = new BasicCookieStore();
            Session session = protocolBinding.getSession();
            // Without a binding session the new store stays empty, yet isInitialized still reports
            // true because the store is non-null.
            if (session != null) {
                BasicClientCookie cookie = new BasicClientCookie(SESSION_COOKIE_NAME, protocolBinding.getSession().getId());
                // The domain is the endpoint's host and the path is "/", so the cookie covers
                // every path on that host.
                cookie.setDomain(protocolBinding.getEndpointUri().getHost());
                cookie.setPath("/");
                cookieStore.addCookie(cookie);
            }
            _authData = new AuthenticationDataImpl();
            _authData.setCookieStore(cookieStore);
        }
    }
    
    @Override
    public void setToken(AuthenticationToken token) {
        _token = token;
    }
    
    @Override
    public void loginByToken() throws ClientException {
        // Only TICKET tokens trigger a login; any other type returns without a request or an
        // error.
        switch (_token.getType()) {
        case TICKET:
            loginByTicket(_token.getData());
            break;
        default:
            break;
        }
    }

    private void loginByTicket(String ticket) throws ClientException {
        try {
            // Old cookies are cleared first. Because the store is only replaced after validation,
            // a failed login leaves the cleared store in place.
            clearCookieStore();
            
    		String loginContext = String.format(TICKET_FORMAT, ticket);
            String baseURI = _client.getBaseUri() + _loginContext;
    		String requestUri = baseURI + loginContext;

    		if (_log.isInfoEnabled()) {
    		   // Only the base URI is logged, so the ticket in the query string stays out of the
    		   // log.
    		   _log.info("Login request: " + baseURI);
    		}
    		
            HttpGet method = new HttpGet(requestUri);

            HttpResponse resp = null;
            
            try {
               resp = _client.getClient().execute(method);
               if (_log.isInfoEnabled()) {
                  _log.info("Got response code: " + resp.getStatusLine().getStatusCode() + " with reason phrase: " + 
                              resp.getStatusLine().getReasonPhrase());
               }
               // This runs before the cookie store is replaced, so if it throws, no new session
               // cookie is recorded.
               ValidationHelper.validateResponseCode(resp);
               // getCookieStoreIfValid returns null when the binding has no session, after which
               // isInitialized reports false.
               _authData.setCookieStore(getCookieStoreIfValid());
               printCookieStore();
            } finally {
                    // Consuming the entity finishes reading the response body even when validation
                    // threw, so the connection is not left holding unread content.
                    if (resp != null && resp.getEntity() != null) {
                        EntityUtils.consumeQuietly(resp.getEntity());
                    }
            }
        } catch (IOException e) {
            throw new ClientException(e);
        }
    }
    
    @Override
    public void loginBySamlToken(SamlToken samlToken, PrivateKey privateKey) throws ClientException {
        
        // The same session manager reference and "Authz" service as in login are used here. The
        // key and token are attached as sign info on this stub's request context, so they apply
        // only to calls made through this stub.
        ManagedObjectReference reference = new ManagedObjectReference("InventoryServiceSessionManager", "sessionManager");
        SessionManager authManager = VmomiClientUtil.createStub(_client.getVmomiClient(), SessionManager.class, reference, "Authz");
        Future<Void> f = new BlockingFuture<Void>();
        RequestContextImpl requestContext = new RequestContextImpl();
        requestContext.setSignInfo(new SignInfoImpl(privateKey, samlToken));
        ((Stub)authManager)._setRequestContext(requestContext);
        authManager.loginBySamlToken(f);
        try {
            // Every failure from the remote call, including interruption, is wrapped in
            // ClientException.
            f.get();
        } catch (Exception e) {
            throw new ClientException(e);
        }
    }

    @Override
    public void logout() throws ClientException {
        try {
            // The format has no specifiers, so this returns LOGOUT_FORMAT unchanged.
            String loginContext = String.format(LOGOUT_FORMAT);
            String baseURI = _client.getBaseUri() + _loginContext;
            String requestUri = baseURI + loginContext;
            
            if (_log.isInfoEnabled()) {
               _log.info("Logout request: " + requestUri);
            }
 
            HttpGet method = new HttpGet(requestUri);

            HttpResponse resp = null;

            try {
               resp = _client.getClient().execute(method);
               if (_log.isInfoEnabled()) {
                  _log.info("Got response code: " + resp.getStatusLine().getStatusCode() + " with reason phrase: " + 
                              resp.getStatusLine().getReasonPhrase());
               }
               ValidationHelper.validateResponseCode(resp);
               // Cookies are dropped only after the response passes validation; a rejected logout
               // keeps them.
               clearCookieStore();
            } finally {
                if (resp != null && resp.getEntity() != null) {
                    EntityUtils.consumeQuietly(resp.getEntity());
                }
            }
        } catch (IOException e) {
            throw new ClientException(e);
        }
    }

    private void clearCookieStore() {
       if (_authData != null && _authData.getCookieStore() != null) {
           _authData.getCookieStore().clear();
       }
    }
    
    /**
     * The instanceof test also fails for a null client. Otherwise the method returns a new store
     * holding one "vmware_soap_session" cookie built from the binding's session id, or null when
     * there is no session.
     */
    private CookieStore getCookieStoreIfValid() {
        if (!(_client.getClient() instanceof HttpClient)) {
            throw new IllegalStateException("Expected instance of type HttpClient");
        }
        String SESSION_COOKIE_NAME = "vmware_soap_session";
        CookieStore cookieStore = null;
        ProtocolBinding protocolBinding = _client.getVmomiClient().getBinding();
        Session session = protocolBinding.getSession();
        if (session != null) {
           cookieStore = new BasicCookieStore();
           BasicClientCookie cookie = new BasicClientCookie(SESSION_COOKIE_NAME, 
                   protocolBinding.getSession().getId());
           cookie.setDomain(protocolBinding.getEndpointUri().getHost());
           cookie.setPath("/");
           cookieStore.addCookie(cookie);
        }
        return cookieStore;
    }

    /**
     * Runs only with debug logging enabled, and logs a truncated SHA-1 of each cookie value
     * instead of the value itself.
     */
    void printCookieStore() {
        if (_log.isDebugEnabled() && _authData != null) { 
           CookieStore cookieStore = _authData.getCookieStore();
           for (Cookie cookie : cookieStore.getCookies()) {
                _log.debug("Cookie name:" + cookie.getName() + " value:" + 
                            SHA1HashGenerator.generateTruncated(cookie.getValue()));
           }
        }
    }
    
    @Override
    public AuthenticationData getAuthenticationData() {
        // Returns the live object held by this manager, or null before any data is set; later
        // logins and logouts change its cookie store.
        return _authData;
    }

    @Override
    public void login(String userName, String password) throws ClientException {
        ManagedObjectReference reference = new ManagedObjectReference("InventoryServiceSessionManager", "sessionManager");
        SessionManager authManager = VmomiClientUtil.createStub(_client.getVmomiClient(), SessionManager.class, reference, "Authz");
        Future<Void> f = new BlockingFuture<Void>();
        // Unlike loginByTicket, this neither touches the cookie store nor sets a request context
        // on the stub, and any failure is wrapped in ClientException.
        authManager.login(userName, password, f);
        try {
            f.get();
        } catch (Exception e) {
            throw new ClientException(e);
        }
    }
}
