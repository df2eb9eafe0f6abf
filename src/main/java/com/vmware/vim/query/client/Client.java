package com.vmware.vim.query.client;

/**
 * A connection to the inventory query service.
 */
public interface Client {

   QueryDispatcher getQueryDispatcher();
}
