package com.vmware.vim.query.client;

import com.vmware.vim.query.client.exception.ClientException;

import java.io.InputStream;
import java.util.Map;

/**
 * Sends queries to the inventory query service.
 */
public interface QueryDispatcher {

   /**
    * Runs query with the given named parameters (null for none).
    */
   QueryResponse query(String query, Map<String, Object> parameters) throws ClientException;

   /**
    * The result of a query, read as a stream the caller closes.
    */
   interface QueryResponse {

      InputStream getResponseStream();
   }
}
