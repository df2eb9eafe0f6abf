package com.vmware.vim.query.client;

import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.impl.AuthenticationToken;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * Logs a query client in to and out of the server.
 */
public interface QueryAuthenticationManager {

   /**
    * Sets the token loginByToken logs in with.
    */
   void setToken(AuthenticationToken token);

   void loginByToken() throws ClientException;

   void loginBySamlToken(SamlToken samlToken, PrivateKey privateKey) throws ClientException;

   void login(String userName, String password) throws ClientException;

   void logout() throws ClientException;

   AuthenticationData getAuthenticationData();
}
