/*
 * Declares one getter for each vim service-instance object it exposes: the service instance and
 * its content, the property collector, the root folder, several managers, the search index, and
 * the underlying vmomi client.
 */
package com.vmware.vcloud.vlsi.vim;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.DatastoreNamespaceManager;
import com.vmware.vim.binding.vim.DiagnosticManager;
import com.vmware.vim.binding.vim.FileManager;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.OvfManager;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.SearchIndex;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.vmomi.client.Client;

/**
 * used to facilitate easy access to vim service instance content
 *
 */
public interface VimServiceInstanceContentAccessor {
	public ServiceInstance getServiceInstance();
	public ServiceInstanceContent getServiceInstanceContent();
	
	/**
	 * PropertyCollector here is the vmodl query binding, not a vim type.
	 */
	public PropertyCollector getPropertyCollector();
	public ViewManager getViewManager();
	public EventManager getEventManager();
    /**
     * SessionManager here is the vim binding, distinct from the pbm SessionManager in the pbm
     * accessor.
     */
    public SessionManager getSessionManager();
	public Folder getRootFolder();
	public TaskManager getTaskManager();
	public FileManager getFileManager();
	public DatastoreNamespaceManager getDatastoreNamespaceManager();
	public AuthorizationManager getAuthorizationManager();
	public DiagnosticManager getDiagnosticManager();
	public OvfManager getOvfManager();
	/**
	 * Named getPerfManager although it returns a PerformanceManager; implementations and callers
	 * must use this name.
	 */
	public PerformanceManager getPerfManager();
	public SearchIndex getSearchIndex();
	public Client getClient();	
}
