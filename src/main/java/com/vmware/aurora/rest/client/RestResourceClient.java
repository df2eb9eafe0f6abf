/*
 * Wraps a REST service in typed Java calls, one public method per remote operation, all built on a
 * single Jersey base resource obtained at construction from RestResourceClientHelper using a host,
 * credentials and optionally a truststore. Each method appends its own path segments and any
 * non-null optional query parameters to that base, sends the request, and returns either the
 * unmarshalled reply body or a LinkRead whose href is taken from the reply's Location header.
 * Calls that name a result class in get or post rely on Jersey throwing UniformInterfaceException
 * for statuses of 300 or more, while calls that ask for a raw ClientResponse test the status
 * themselves and throw that same exception when it is outside 2xx. Every method catches
 * UniformInterfaceException and rethrows it as the checked RestClientException with the HTTP
 * status and the reply text. The only shared state is the base resource fixed at construction, so
 * the methods need no particular call order.
 */
package com.vmware.aurora.rest.client;

import javax.ws.rs.core.MediaType;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.UniformInterfaceException;
import com.sun.jersey.api.client.WebResource;
import com.vmware.aurora.rest.client.exception.RestClientException;
import com.vmware.aurora.rest.datatype.AlarmRead;
import com.vmware.aurora.rest.datatype.BackupCreate;
import com.vmware.aurora.rest.datatype.BackupRead;
import com.vmware.aurora.rest.datatype.BackupScheduleRead;
import com.vmware.aurora.rest.datatype.BackupTemplateCreate;
import com.vmware.aurora.rest.datatype.BackupTemplateRead;
import com.vmware.aurora.rest.datatype.BackupTemplateUpdate;
import com.vmware.aurora.rest.datatype.BaseDbTemplateCreate;
import com.vmware.aurora.rest.datatype.BaseDbTemplateRead;
import com.vmware.aurora.rest.datatype.BaseDbTemplateUpdate;
import com.vmware.aurora.rest.datatype.BaseDbvmRead;
import com.vmware.aurora.rest.datatype.BaseDbvmUpdate;
import com.vmware.aurora.rest.datatype.CatalogCreate;
import com.vmware.aurora.rest.datatype.CatalogUpdate;
import com.vmware.aurora.rest.datatype.CloneCreate;
import com.vmware.aurora.rest.datatype.DatabaseCreate;
import com.vmware.aurora.rest.datatype.DatabaseRead;
import com.vmware.aurora.rest.datatype.DatabaseUpdate;
import com.vmware.aurora.rest.datatype.DatastoreRead;
import com.vmware.aurora.rest.datatype.DbgroupCreate;
import com.vmware.aurora.rest.datatype.DbgroupRead;
import com.vmware.aurora.rest.datatype.DbgroupUpdate;
import com.vmware.aurora.rest.datatype.IngestionSourceRead;
import com.vmware.aurora.rest.datatype.IngestionSourceUpdate;
import com.vmware.aurora.rest.datatype.IpWhitelistSecurityGroupCreate;
import com.vmware.aurora.rest.datatype.IpWhitelistSecurityGroupRead;
import com.vmware.aurora.rest.datatype.IpWhitelistSecurityGroupUpdate;
import com.vmware.aurora.rest.datatype.LinkRead;
import com.vmware.aurora.rest.datatype.NetworkConfigurationRead;
import com.vmware.aurora.rest.datatype.NetworkRead;
import com.vmware.aurora.rest.datatype.OrgCreate;
import com.vmware.aurora.rest.datatype.OrgRead;
import com.vmware.aurora.rest.datatype.OrgUpdate;
import com.vmware.aurora.rest.datatype.ParameterGroupCreate;
import com.vmware.aurora.rest.datatype.ParameterGroupRead;
import com.vmware.aurora.rest.datatype.ParameterGroupTemplateRead;
import com.vmware.aurora.rest.datatype.ParameterGroupUpdate;
import com.vmware.aurora.rest.datatype.PermissionUpdate;
import com.vmware.aurora.rest.datatype.PrivilegeRead;
import com.vmware.aurora.rest.datatype.RefreshConfigRead;
import com.vmware.aurora.rest.datatype.RefreshConfigUpdate;
import com.vmware.aurora.rest.datatype.ResourceBundleCreate;
import com.vmware.aurora.rest.datatype.ResourceBundleRead;
import com.vmware.aurora.rest.datatype.ResourceBundleUpdate;
import com.vmware.aurora.rest.datatype.ResourcePoolRead;
import com.vmware.aurora.rest.datatype.ResourceTemplateCreate;
import com.vmware.aurora.rest.datatype.ResourceTemplateRead;
import com.vmware.aurora.rest.datatype.ResourceTemplateUpdate;
import com.vmware.aurora.rest.datatype.RoleCreate;
import com.vmware.aurora.rest.datatype.RoleRead;
import com.vmware.aurora.rest.datatype.RoleUpdate;
import com.vmware.aurora.rest.datatype.SqlScriptCreate;
import com.vmware.aurora.rest.datatype.SqlScriptRead;
import com.vmware.aurora.rest.datatype.SqlScriptUpdate;
import com.vmware.aurora.rest.datatype.SysResourceBundleCreate;
import com.vmware.aurora.rest.datatype.SysResourceBundleUpdate;
import com.vmware.aurora.rest.datatype.TaskRead;
import com.vmware.aurora.rest.datatype.UnknownBackupRead;
import com.vmware.aurora.rest.datatype.UserCreate;
import com.vmware.aurora.rest.datatype.UserRead;
import com.vmware.aurora.rest.datatype.UserTagCreate;
import com.vmware.aurora.rest.datatype.UserTagRead;
import com.vmware.aurora.rest.datatype.UserTagUpdate;
import com.vmware.aurora.rest.datatype.UserUpdate;

/**
 * Error contract repeated in every method below: a UniformInterfaceException becomes
 * RestClientException(status, message), where message is the reply body read as a String, or the
 * fixed text "Exception Not Caught." when that read gives null. For example, a 404 reply carrying
 * an error document surfaces as RestClientException(404, that document), and a 500 with no
 * readable body would carry the fixed text instead.
 */
public class RestResourceClient {
	
	/**
	 * Assigned only by the two public constructors and never reassigned afterwards. Each method
	 * derives its own request target with path(), which in Jersey returns a new WebResource, so
	 * one call's path and query parameters never leak into the base or into later calls.
	 */
	private WebResource webResource = null;
	
	/**
	 * Never invoked inside this class and private, so outside code cannot reach it; every instance
	 * therefore comes from one of the public constructors below, both of which set webResource.
	 * The annotation only silences the unused-member warning.
	 */
	@SuppressWarnings("unused")
	private RestResourceClient () {};
	
	/**
	 * The helper is a local used solely to produce the base resource; it is not kept, so
	 * everything the methods need afterwards lives in webResource.
	 */
	public RestResourceClient (String host, String username, String password) {
		RestResourceClientHelper helper = new RestResourceClientHelper(host, username, password);
		webResource = helper.getWebResource();
	};
	
	/**
	 * Same flow as the three-argument form, with the truststore path and password handed to the
	 * helper alongside host and credentials; again only the resulting base resource is retained.
	 */
	public RestResourceClient (String host, String username, String password, String truststorePath, String truststorePassword) {
		RestResourceClientHelper helper = new RestResourceClientHelper(host, username, password, truststorePath, truststorePassword);
		webResource = helper.getWebResource();
	};
	
    /**
     * Reads one resource bundle as XML into ResourceBundleRead. The needDetail flag is optional:
     * getResourceBundle("rb1", "true") requests resourcebundle/rb1?needDetail=true, while a null
     * needDetail requests plain resourcebundle/rb1 and leaves the choice to the server.
     */
    public ResourceBundleRead getResourceBundle(String rbId, String needDetail) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("resourcebundle/"+rbId);

    		// queryParam also returns a new resource, so the result must be reassigned; calling it
    		// without storing the return value would silently drop the parameter.
    		if (needDetail != null) {
    			webResourceTemp = webResourceTemp.queryParam("needDetail", needDetail);
    		}
    		// The typed get is what makes errors reach the catch: Jersey throws
    		// UniformInterfaceException for any status of 300 or above when the requested type is
    		// not ClientResponse, so no explicit status test is needed here.
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(ResourceBundleRead.class);
    	} catch (UniformInterfaceException ex){
    		// Starts null so the fallback below can tell whether any body text was read from the
    		// failed reply.
    		String message = null;
    		// The reply attached to the exception; its body becomes the message and its status is
    		// passed on.
    		ClientResponse c = ex.getResponse();
            // Guards the body read against an exception that carries no reply object.
            if (c != null) {
                message = c.getEntity(String.class);
            }
            // Ensures RestClientException gets a non-null message when the body read produced
            // nothing.
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		// Keeps the HTTP status so callers can tell, for instance, a 404 missing resource from
    		// a 409 conflict without parsing the text.
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Fetches one task from task/{taskId}; actOnTask posts actions to this same path, so a caller
     * can read a task's state before and after acting on it.
     */
    public TaskRead getTask(String taskId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("task/"+taskId);

    		// No needDetail option here, unlike the bundle, org, group and database reads.
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(TaskRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Returns links only; reading any one bundle's full data takes a further getResourceBundle
     * call with its id.
     */
    public LinkRead[] getResourceBundleList() throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("resourcebundles");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    	    	          
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Takes no arguments and returns the reply body as raw text without unmarshalling.
     */
    public String getHello() throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("hello");
    		
    		// The only request in this class that sets no Accept header, so the server picks the
    		// representation; String.class takes whatever text it sends.
    		return webResourceTemp.get(String.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /*
     ******************************
     * Org
     ******************************
     */
    
    public LinkRead[] getOrgList() throws RestClientException {
    	// Lists orgs as LinkRead references; the same typed-get error path applies, so a
    	// non-success status ends up as RestClientException.
    	try {
    		WebResource webResourceTemp = webResource.path("orgs");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Creates an org by POSTing the spec as XML to orgs and returns a link to the new org taken
     * from the Location header, not from the reply body.
     */
    public LinkRead createOrg (OrgCreate createSpec) throws RestClientException {
    	
        try {
    		WebResource webResourceTemp = webResource.path("orgs");
    	
    	    // Requesting ClientResponse.class means Jersey hands back the reply whatever its
    	    // status and does not throw, which is why the status is tested by hand just below.
    	    ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    		    	.type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);

    		// Integer division keeps only the status class: 201/100 and 204/100 both give 2 and
    		// pass, while 302/100 gives 3 and 409/100 gives 4, and both fail.
    		if (cr.getStatus()/100 != 2) {
    			// The true flag buffers the reply entity so the catch block can still read the
    			// error body after this exception is created; the throw is caught by this method's
    			// own catch.
    			throw new UniformInterfaceException(cr , true);
    		}
    	
    		// Only the string form of the Location URI is kept; the status check above has already
    		// ruled out non-2xx replies.
    		String path = cr.getLocation().toString();
    		// A fresh LinkRead with only href set; its other fields keep whatever its no-arg
    		// constructor leaves.
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;
    		
    	} catch (UniformInterfaceException ex){
    		// Reached both for exceptions Jersey raises itself and for the one thrown above on a
    		// non-2xx status, so both paths report the same way.
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Reads org/{orgId} into OrgRead; with needDetail "false" the request is
     * org/{orgId}?needDetail=false, and with null the parameter is omitted.
     */
    public OrgRead getOrgById(String orgId, String needDetail) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("org/"+orgId);

    		// Added after the path has been built, so the parameter attaches to the org/{orgId}
    		// resource itself.
    		if (needDetail != null) {
    			webResourceTemp = webResourceTemp.queryParam("needDetail", needDetail);
    		}
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(OrgRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * PUTs the XML spec to org/{orgId}; success is signalled only by returning normally, since no
     * reply data is kept.
     */
    public void updateOrg(String orgId, OrgUpdate updateSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("org/"+orgId);
    	
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
        		    .type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
    	
    		// Any 2xx status counts as success here, so 200 and 204 are treated alike.
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Deletes via org/{orgId} and, unlike deleteUser or deleteRole, returns a LinkRead built from
     * the reply's Location header.
     */
    public LinkRead deleteOrg(String orgId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("org/"+orgId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.delete(ClientResponse.class);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    	
    		// A successful delete must still carry a Location header for this method to return a
    		// link.
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /*
     * **********************************
     * Organization Operations Services
     * **********************************
     */
    public LinkRead[] getUserListForOrg(String orgId) throws RestClientException {
	  	// Lists the users of one org from org/{orgId}/users as LinkRead references.
	  	try {
    		WebResource webResourceTemp = webResource.path("org/"+orgId+"/users");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    public LinkRead[] getRoleListForOrg(String orgId) throws RestClientException {
	  	try {
    		// Same shape as the user list above, pointed at the roles collection under the org.
    		WebResource webResourceTemp = webResource.path("org/"+orgId+"/roles");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    
    
    public LinkRead[] getDbGroupListForOrg(String orgId) throws RestClientException {
	  	try {
    		// Lists the database groups under org/{orgId}; getDatabaseGroupList further down lists
    		// them without an org filter.
    		WebResource webResourceTemp = webResource.path("org/"+orgId+"/dbgroups");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /*
    * *************************
    * User REST API Services
    * *************************/
    public LinkRead[] getUserList () throws RestClientException {
	  	// Lists every user from the top-level users collection, with no org filter, unlike
	  	// getUserListForOrg.
	  	try {
    		WebResource webResourceTemp = webResource.path("users");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * POSTs a UserCreate to users and returns a link to the created user read from the Location
     * header.
     */
    public LinkRead createUser (UserCreate createSpec) throws RestClientException {
	    try {
		    WebResource webResourceTemp = webResource.path("users");
	
		    ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
		    		.type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
	
		    if (cr.getStatus()/100 != 2) {
		    	throw new UniformInterfaceException(cr , true);
		    }
	
		    // The new user's address is read from the Location header only after the 2xx check has
		    // passed.
		    String path = cr.getLocation().toString();
		    LinkRead lr = new LinkRead();
		    lr.setHref(path);
		    return lr;
		
	    } catch (UniformInterfaceException ex){
		    String message = null;
		    ClientResponse c = ex.getResponse();
	    	if (c != null) {
	    		message = c.getEntity(String.class);
	    	}
	    	if (message==null){
	    		message = "Exception Not Caught.";
	    	}
		    throw new RestClientException(c.getStatus(), message);
	    }
    }
    
    /**
     * Reads user/{userId} into UserRead; there is no detail flag for users.
     */
    public UserRead getUserById(String userId) throws RestClientException {
	  	try {
    		WebResource webResourceTemp = webResource.path("user/"+userId);
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(UserRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * PUTs the XML update to user/{userId}; a non-2xx status is turned into RestClientException
     * and nothing is returned on success.
     */
    public void updateUser(String userId, UserUpdate updateSpec)  throws RestClientException {
	    try {
		    WebResource webResourceTemp = webResource.path("user/"+userId);
	
		    ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
		        	.type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
		    if (cr.getStatus()/100 != 2) {
		    	throw new UniformInterfaceException(cr , true);
	    	}

	    } catch (UniformInterfaceException ex){
	    	String message = null;
	    	ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
                message = "Exception Not Caught.";
            }
	    	throw new RestClientException(c.getStatus(), message);
	    }
    }
    
    /**
     * Issues DELETE on user/{userId}; unlike deleteOrg it returns nothing, so no Location header
     * is read.
     */
    public void deleteUser(String userId)  throws RestClientException {
		try {
			WebResource webResourceTemp = webResource.path("user/"+userId);

			ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
					.delete(ClientResponse.class); 
			// The status check is the only success test here, because no reply body or header is
			// used.
			if (cr.getStatus()/100 != 2) {
				throw new UniformInterfaceException(cr , true);
			}
					
		    } catch (UniformInterfaceException ex){
			String message = null;
			ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
                message = "Exception Not Caught.";
            }
			throw new RestClientException(c.getStatus(), message);
		}
    }   
	
    /*
     * *********************
     * User Operation APIs
     * *********************
     */
    public void actOnUserToOrg(String userId, String action, String org) throws RestClientException {
    	// POSTs with no body to user/{userId}; the operation is named entirely by query
    	// parameters, so action "X" with org "o1" requests user/{userId}?action=X&org=o1. Null
    	// arguments are left out of the query.
    	try {
    		WebResource webResourceTemp = webResource.path("user/"+userId);

        	if (action != null) {
        		webResourceTemp = webResourceTemp.queryParam("action", action);
        	}

        	// Parameters are appended in code order, so with both present action comes first in
        	// the query string.
        	if (org != null) {
        		webResourceTemp = webResourceTemp.queryParam("org", org);
        	}
        	// post with only a result class sends an empty body; requesting ClientResponse keeps
        	// Jersey from throwing, so the status test below is required.
        	ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML).post(ClientResponse.class);
        
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}

    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}

    }
    
    /**
     * Lists the roles held by a user from user/{userId}/roles, optionally narrowed by an org query
     * parameter.
     */
    public LinkRead[] getRoleListForUser(String userId, String org) throws RestClientException {
	  	try {
    		WebResource webResourceTemp = webResource.path("user/"+userId+"/roles");

        	// With org null the request carries no query string, so the roles come back unfiltered
        	// by org.
        	if (org != null) {
        		webResourceTemp = webResourceTemp.queryParam("org", org);
        	}

    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);

    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * POSTs a PermissionUpdate as XML to user/{userId}/permission, with the operation named by the
     * optional action query parameter, combining a body and a query in one call.
     */
    public void actOnPermissionToUser(String userId, String action, PermissionUpdate updateSpec) throws RestClientException {
    	try {	
    		WebResource webResourceTemp = webResource.path("user/"+userId+"/permission");
			
    		if (action != null) {
        		webResourceTemp = webResourceTemp.queryParam("action", action);
        	}
        
    		// Both a request body and a query parameter go out in this call, unlike the body-less
    		// action calls.
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
        			.type(MediaType.APPLICATION_XML).post(ClientResponse.class, updateSpec);
        
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}

    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /*
     * *************************
     * Role REST API Services
     * *************************
    */
    public LinkRead createRole(RoleCreate createSpec) throws RestClientException {
		// POSTs a RoleCreate to roles and returns a link to the new role from the Location header.
		try {
		    WebResource webResourceTemp = webResource.path("roles");
			
		    ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
		    		.type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
			
			if (cr.getStatus()/100 != 2) {
				throw new UniformInterfaceException(cr , true);
			}
						
			String path = cr.getLocation().toString();
			LinkRead lr = new LinkRead();
			lr.setHref(path);
			return lr;
			
		} catch (UniformInterfaceException ex){
			String message = null;
			ClientResponse c = ex.getResponse();
	    	if (c != null) {
	    		message = c.getEntity(String.class);
	    	}
	    	if (message==null){
	    		message = "Exception Not Caught.";
	    	}
			throw new RestClientException(c.getStatus(), message);
		}
    }
    
    /**
     * Reads role/{roleId} into RoleRead.
     */
    public RoleRead getRoleById(String roleId) throws RestClientException {
	  	try {
    		WebResource webResourceTemp = webResource.path("role/"+roleId);

    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(RoleRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * PUTs the update to role/{roleId}; returns nothing and reports failure only through
     * RestClientException.
     */
    public void updateRole (String roleId, RoleUpdate updateSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("role/"+roleId);
    	
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
        		    .type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * DELETE on role/{roleId}; no Location header is read, so a 204 with no headers is enough for
     * success.
     */
    public void deleteRole (String roleId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("role/"+roleId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.delete(ClientResponse.class);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}

    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /*
     * *********************
     * Role Operation APIs
     * *********************
     */
    public void actOnRoleToUser(String roleId, String action, String user) throws RestClientException {
    	// Mirrors actOnUserToOrg from the role side: an empty POST to role/{roleId} with action
    	// and user as optional query parameters, e.g. role/r1?action=X&user=u1.
    	try {
    		WebResource webResourceTemp = webResource.path("role/"+roleId);

        	if (action != null) {
        		webResourceTemp = webResourceTemp.queryParam("action", action);
        	}

        	if (user != null) {
        		webResourceTemp = webResourceTemp.queryParam("user", user);
        	}
        	// Raw ClientResponse again, so errors surface only through the status test that
        	// follows.
        	ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML).post(ClientResponse.class);
        
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}

    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * POSTs a PermissionUpdate body to role/{roleId}/permission with the operation in the action
     * query parameter, the same pattern as actOnPermissionToUser.
     */
    public void actOnPermissionToRole(String roleId, String action, PermissionUpdate updateSpec) throws RestClientException {
    	try {	
    		WebResource webResourceTemp = webResource.path("role/"+roleId+"/permission");
			
    		if (action != null) {
        		webResourceTemp = webResourceTemp.queryParam("action", action);
        	}
        
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
        			.type(MediaType.APPLICATION_XML).post(ClientResponse.class, updateSpec);
        
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}

    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /*
     * *******************
     * Privilege REST API
     * *******************
     */
    public PrivilegeRead[] getPrivilegesByEntityType(String entityType) throws RestClientException {
	  	// Looks up privileges by an entity type string placed directly in the path,
	  	// privilege/{entityType}.
	  	try {
    		WebResource webResourceTemp = webResource.path("privilege/"+entityType);
    		
    		// Unmarshals straight to an array of full PrivilegeRead objects rather than links.
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(PrivilegeRead[].class);

    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /*
     * ***************************
     * SysResourceBundle REST API
     * ***************************
     */
    public LinkRead createSysResourceBundle(SysResourceBundleCreate createSpec) throws RestClientException {
    	// Creates the single system bundle by POSTing to the singular path sysresourcebundle, with
    	// no id in the path, and returns the Location link.
    	try {
    		WebResource webResourceTemp = webResource.path("sysresourcebundle");
    		
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    	    	.type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    	
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Reads the system bundle from the same path into the ordinary ResourceBundleRead type.
     */
    public ResourceBundleRead getSysResourceBundle() throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("sysresourcebundle");

    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(ResourceBundleRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * PUTs the update to sysresourcebundle and, unlike most updates here, returns a link built
     * from the reply's Location header.
     */
    public LinkRead updateSysResourceBundle(SysResourceBundleUpdate updateSpec) throws RestClientException {
    	try {	
    		WebResource webResourceTemp = webResource.path("sysresourcebundle");
			
    		
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
        			.type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
    		
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    		// Because this link is taken from a header, a 2xx reply is expected to include
    		// Location for this method to return a value.
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;

    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /*
     **********************
     * BaseDbvm REST API
     **********************
     */
    public LinkRead[] getBaseDbvm() throws RestClientException {
	  	// Lists base DB VMs as links; the overload with an id argument below reads one of them.
	  	try {
    		WebResource webResourceTemp = webResource.path("basedbvms");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * Overload of the list call that reads basedbvm/{dbvmId} into a full BaseDbvmRead.
     */
    public BaseDbvmRead getBaseDbvm(String dbvmId) throws RestClientException {
	  	try {
    		WebResource webResourceTemp = webResource.path("basedbvm/"+dbvmId);

    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(BaseDbvmRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Sends an empty POST to basedbvm/{dbvmId} whose action, new name and new description are
     * optional query parameters, and returns the Location link. For example, action "X" and name
     * "n2" produce basedbvm/{dbvmId}?action=X&newDbvmName=n2.
     */
    public LinkRead actOnBaseDbvm(String dbvmId, String action, String newDbvmName, String newDbvmDescription) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("basedbvm/"+dbvmId);

        	if (action != null) {
        		webResourceTemp = webResourceTemp.queryParam("action", action);
        	}

        	if (newDbvmName != null) {
        		webResourceTemp = webResourceTemp.queryParam("newDbvmName", newDbvmName);
        	}

        	if (newDbvmDescription != null) {
        		webResourceTemp = webResourceTemp.queryParam("newDbvmDescription", newDbvmDescription);
        	}

            // No body is sent, so every argument reaches the server only through the query string
            // built above.
            ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML).post(ClientResponse.class);
            
            if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}
            
        	// The returned link is whatever the server puts in Location; what it points to is
        	// decided server-side.
        	String path = cr.getLocation().toString();
        	LinkRead lr = new LinkRead();
        	lr.setHref(path);
        	return lr;

    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    
    }

    /**
     * PUTs the update to basedbvm/{dbvmId} and returns the Location link from the reply.
     */
    public LinkRead updateBaseDbvmById(String dbvmId, BaseDbvmUpdate updateSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("basedbvm/"+dbvmId);
    	
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
        		    .type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * DELETE on basedbvm/{dbvmId}, returning the Location link like the other link-returning
     * deletes.
     */
    public LinkRead deleteBaseDbvmById(String dbvmId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("basedbvm/"+dbvmId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.delete(ClientResponse.class);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    	
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * *************************
     * Resource Bundle REST API
     * *************************
    */
    public LinkRead createResourceBundle (ResourceBundleCreate createSpec) throws RestClientException {
		// POSTs to the plural resourcebundles, the same collection getResourceBundleList reads,
		// and returns the new bundle's Location link.
		try {
		    WebResource webResourceTemp = webResource.path("resourcebundles");
			
		    ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
		    		.type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
			
			if (cr.getStatus()/100 != 2) {
				throw new UniformInterfaceException(cr , true);
			}
						
			String path = cr.getLocation().toString();
			LinkRead lr = new LinkRead();
			lr.setHref(path);
			return lr;
			
		} catch (UniformInterfaceException ex){
			String message = null;
			ClientResponse c = ex.getResponse();
	    	if (c != null) {
	    		message = c.getEntity(String.class);
	    	}
	    	if (message==null){
	    		message = "Exception Not Caught.";
	    	}
			throw new RestClientException(c.getStatus(), message);
		}
    }
    
    /**
     * PUTs the update to resourcebundle/{rbId} and returns a Location link, unlike updateOrg,
     * which returns nothing.
     */
    public LinkRead updateResourceBundle (String rbId, ResourceBundleUpdate updateSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("resourcebundle/"+rbId);
    		
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
            	.type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
    		
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * DELETE on resourcebundle/{rbId}, returning the link from the Location header.
     */
    public LinkRead deleteResourceBundle (String rbId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("resourcebundle/"+rbId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.delete(ClientResponse.class);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    	
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;

    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    
    /**
     * **************************
     * Resource Bundle Operation APIs
     * **************************
     */
    public void actOnResourceBundle(String rbId, String action, String orgId,  String org) throws RestClientException {
    	// Empty POST to resourcebundle/{rbId} driven by query parameters; both orgId and org are
    	// accepted and each is sent only when non-null, so a caller may pass either, both or
    	// neither.
    	try {
    		WebResource webResourceTemp = webResource.path("resourcebundle/"+rbId);

        	if (action != null) {
        		webResourceTemp = webResourceTemp.queryParam("action", action);
        	}

        	// orgId and org go out as separate parameter names; this method does not choose
        	// between them.
        	if (orgId != null) {
        		webResourceTemp = webResourceTemp.queryParam("orgId", orgId);
        	}

        	if (org != null) {
        		webResourceTemp = webResourceTemp.queryParam("org", org);
        	}

    	    // Nothing is returned on success; the status test below is the only outcome check.
    	    ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML).post(ClientResponse.class);
            
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}
        
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    
    /**
     * Reads the network configurations under one bundle as full NetworkConfigurationRead objects
     * rather than links.
     */
    public NetworkConfigurationRead[] getNetworkConfigurationsByResourceBundleId(String rbId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("resourcebundle/"+rbId+"/netconfs");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(NetworkConfigurationRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Lists the base DB templates attached to one bundle as links.
     */
    public LinkRead[] getBasedbTemplatesByResourceBundleId(String rbId) throws RestClientException {
	  	try {
    		WebResource webResourceTemp = webResource.path("resourcebundle/"+rbId+"/basedbtemplates");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Reads one template through its bundle's path, resourcebundle/{rbId}/basedbtemplate/{id}, so
     * both ids must match on the server side for this read to succeed.
     */
    public BaseDbTemplateRead getBasedbTemplateInResourceBundle(String rbId, String basedbtemplateId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("resourcebundle/"+rbId+"/basedbtemplate/"+basedbtemplateId);

    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(BaseDbTemplateRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
        
    /**
     * ************************
     * BaseDbGroup REST API
     **************************
    */
    public LinkRead[] getDatabaseGroupList () throws RestClientException {
	  	// Lists all database groups from dbgroups; getDbGroupListForOrg gives the per-org view.
	  	try {
    		WebResource webResourceTemp = webResource.path("dbgroups");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * POSTs a DbgroupCreate to dbgroups and returns the Location link of the new group.
     */
    public LinkRead createDatabaseGroup(DbgroupCreate createSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("dbgroups");
   	    	
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    	
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;

    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * Reads dbgroup/{dbgId} into DbgroupRead, with needDetail appended only when non-null.
     */
    public DbgroupRead getDatabaseGroup(String dbgId, String needDetail) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("dbgroup/"+dbgId);

    		if (needDetail != null) {
    			webResourceTemp = webResourceTemp.queryParam("needDetail", needDetail);
    		}
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(DbgroupRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
     
    /**
     * PUTs the update to dbgroup/{dbgId} and returns the Location link from the reply.
     */
    public LinkRead updateDatabaseGroup(String dbgId, DbgroupUpdate updateSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("dbgroup/"+dbgId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    	
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * DELETE on dbgroup/{dbgId}, returning the Location link.
     */
    public LinkRead deleteDatabaseGroup(String dbgId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("dbgroup/"+dbgId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.delete(ClientResponse.class);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    	
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
 
    /**
     * Lists the databases within one group from dbgroup/{dbgId}/databases as links.
     */
    public LinkRead[] getDatabaseListForGroup(String dbgId) throws RestClientException {
	  	try {
    		WebResource webResourceTemp = webResource.path("dbgroup/"+dbgId+"/databases");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    
    /**
     * ************************
     * Database REST API
     **************************
    */
    public LinkRead[] getDatabaseList () throws RestClientException {
	  	// Lists all databases from the top-level databases collection as links.
	  	try {
    		WebResource webResourceTemp = webResource.path("databases");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * POSTs a DatabaseCreate to databases and returns the Location link of the created database.
     */
    public LinkRead createDatabase(DatabaseCreate createSpec) throws RestClientException {
        try {
    	    WebResource webResourceTemp = webResource.path("databases");
    	   
    	    ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    		    .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    	
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
     }

    /**
     * Reads database/{dbId} into DatabaseRead; needDetail "true" gives
     * database/{dbId}?needDetail=true.
     */
    public DatabaseRead getDatabase(String dbId, String needDetail) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("database/"+dbId);
  
    		if (needDetail != null) {
    			webResourceTemp = webResourceTemp.queryParam("needDetail", needDetail);
    		}
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(DatabaseRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    /**
     * PUTs the update to database/{dbId} and returns a Location link.
     */
    public LinkRead updateDatabase(String dbId, DatabaseUpdate updateSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("database/"+dbId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    	
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    /**
     * DELETE on database/{dbId}, returning the Location link.
     */
    public LinkRead deleteDatabase (String dbId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("database/"+dbId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.delete(ClientResponse.class);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    	
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Runs an operation on one database through an empty POST whose ten optional string arguments
     * each become a same-named query parameter only when non-null. Passing only action "X" and
     * backupid "b1" requests database/{dbId}?action=X&backupid=b1; all values are sent as given,
     * with no checks made here.
     */
    public LinkRead actOnDatabase (String dbId, String action,
    		String backupid, String pitrTimestamp, String refreshToSnapshotId, String startTime,
    		String address,
    		String catalogStart,
    		String controlFilePath,
    		String optionalPfile,
    		String networkSpeedLimitMb
    		) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("database/"+dbId);

    		// Each block follows the same rule: skip on null, otherwise reassign the resource with
    		// the added parameter, since queryParam returns a new resource.
    		if (action != null) {
    			webResourceTemp = webResourceTemp.queryParam("action", action);
    		}

    		if (backupid != null) {
    			webResourceTemp = webResourceTemp.queryParam("backupid", backupid);
    		}

    		if (pitrTimestamp != null) {
    			webResourceTemp = webResourceTemp.queryParam("pitrTimestamp", pitrTimestamp);
    		}
    		if (refreshToSnapshotId != null) {
    			webResourceTemp = webResourceTemp.queryParam("refreshToSnapshotId", refreshToSnapshotId);
    		}
    		if (startTime != null) {
    			webResourceTemp = webResourceTemp.queryParam("startTime", startTime);
    		}

    		// The parameter names here match the Java argument names exactly, so renaming an
    		// argument does not change the request but editing a string literal does.
    		if (address != null) {
    			webResourceTemp = webResourceTemp.queryParam("address", address);
    		}
    		
    		if (catalogStart != null) {
    			webResourceTemp = webResourceTemp.queryParam("catalogStart", catalogStart);
    		}

    		if (controlFilePath != null) {
    			webResourceTemp = webResourceTemp.queryParam("controlFilePath", controlFilePath);
    		}
    		if (optionalPfile != null) {
    			webResourceTemp = webResourceTemp.queryParam("optionalPfile", optionalPfile);
    		}
    		
    		if (networkSpeedLimitMb != null) {
    			webResourceTemp = webResourceTemp.queryParam("networkSpeedLimitMb", networkSpeedLimitMb);
    		}
    		
    		// No entity is sent; every detail of the operation is in the query string assembled
    		// above.
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML).post(ClientResponse.class);
    		
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    		// Returns the Location link of the reply, as the other link-returning action calls do.
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;

    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    
    /**
     * ************************
     * Tasks REST API
     **************************
    */
    public LinkRead[] getTasksByUser() throws RestClientException {
	  	// Reads the top-level tasks collection with no filter argument; the three variants below
	  	// scope the list by org, group or database path.
	  	try {
    		WebResource webResourceTemp = webResource.path("tasks");
  	
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Lists tasks under org/{orgId}/tasks as links.
     */
    public LinkRead[] getTasksByOrg(String orgId) throws RestClientException {
	  	try {
    		WebResource webResourceTemp = webResource.path("org/"+orgId+"/tasks");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Lists tasks under dbgroup/{dbgId}/tasks as links.
     */
    public LinkRead[] getTasksByDbgroup(String dbgId) throws RestClientException {
	  	try {
    		WebResource webResourceTemp = webResource.path("dbgroup/"+dbgId+"/tasks");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
     
    /**
     * Lists tasks under database/{dbId}/tasks as links.
     */
    public LinkRead[] getTasksByDatabase(String dbId) throws RestClientException {
	  	try {
    		WebResource webResourceTemp = webResource.path("database/"+dbId+"/tasks");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * Empty POST to task/{taskId} with optional action and skipOptionalStep query parameters;
     * returns nothing, so success is known only from the absence of RestClientException.
     */
    public void actOnTask(String taskId, String action, String skipOptionalStep) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("task/"+taskId);

    		if (action != null) {
    			webResourceTemp = webResourceTemp.queryParam("action", action);
    		}

    		// skipOptionalStep is passed through as an uninterpreted string, e.g. "true" gives
    		// &skipOptionalStep=true after any action.
    		if (skipOptionalStep != null) {
    			webResourceTemp = webResourceTemp.queryParam("skipOptionalStep", skipOptionalStep);
    		}
            
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML).post(ClientResponse.class);
            
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * ************************
     * Resource Templates REST API
     **************************
    */
    
    public LinkRead[] getResourceTemplatesByOrgId(String orgId) throws RestClientException{
    	// Lists the resource templates owned by one org as links.
    	try {
    		WebResource webResourceTemp = webResource.path("org/"+orgId+"/resourcetemplates");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    	
    }
    
    /**
     * Reads one resource template into ResourceTemplateRead.
     */
    public ResourceTemplateRead getResourceTemplate(String templateId) throws RestClientException {
    	try {
    		// The leading slash does not double up: JAX-RS path() inserts a separator only when
    		// needed, so this resolves the same as resourcetemplate/{templateId}.
    		WebResource webResourceTemp = webResource.path("/resourcetemplate/"+templateId);

    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(ResourceTemplateRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Unlike the other creates, returns the reply body unmarshalled into ResourceTemplateRead
     * instead of a Location link.
     */
    public ResourceTemplateRead createResourceTemplate(ResourceTemplateCreate createSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("/resourcetemplates");
    	
    		// With a named result type the typed post throws on statuses of 300 or above itself,
    		// so no manual status test is needed in this method.
    		return webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.type(MediaType.APPLICATION_XML).post(ResourceTemplateRead.class, createSpec);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * PUTs the update to resourcetemplate/{templateId}; returns nothing on success.
     */
    public void updateResourceTemplateById (String templateId, ResourceTemplateUpdate updateSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("/resourcetemplate/"+templateId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}

    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * DELETE on resourcetemplate/{templateId}; returns nothing and reads no Location header.
     */
    public void deleteResourceTemplateById (String templateId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("/resourcetemplate/"+templateId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.delete(ClientResponse.class);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * ************************
     * Backup Template REST API
     **************************
    */
    
    public LinkRead[] getBackupConfigTemplatesByOrgId(String orgId) throws RestClientException{
    	// Lists an org's backup templates from org/{orgId}/backuptemplates as links.
    	try {
    		WebResource webResourceTemp = webResource.path("org/"+orgId+"/backuptemplates");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    	
    }
    
    /**
     * Reads one backup template into BackupTemplateRead; the leading slash in the path is absorbed
     * as with the resource templates.
     */
    public BackupTemplateRead getBackupTemplate (String templateId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("/backuptemplate/"+templateId);

    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(BackupTemplateRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Like createResourceTemplate, returns the reply body as BackupTemplateRead rather than a
     * link, and relies on the typed post to throw on error statuses.
     */
    public BackupTemplateRead createBackupTemplate (BackupTemplateCreate createSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("backuptemplates");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML)
    	    	.type(MediaType.APPLICATION_XML).post(BackupTemplateRead.class, createSpec);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * PUTs the update to backuptemplate/{templateId}; success is a plain return.
     */
    public void updateBackupTemplateById (String templateId, BackupTemplateUpdate updateSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("/backuptemplate/"+templateId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    	
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * DELETE on backuptemplate/{templateId}; no reply data is kept.
     */
    public void deleteBackupTemplateById (String templateId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("/backuptemplate/"+templateId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    
    
    
    /**
     * ************************
     * Base Db Template REST API
     * ***********************
     */
    public LinkRead[] getBaseDbTemplates() throws RestClientException {
	  	// Lists all base DB templates; getBasedbTemplatesByResourceBundleId lists only those of
	  	// one bundle.
	  	try {
    		WebResource webResourceTemp = webResource.path("basedbtemplates");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Overload with the same name as the list call that reads one template into
     * BaseDbTemplateRead, with the optional needDetail parameter.
     */
    public BaseDbTemplateRead getBaseDbTemplates (String templateId, String needDetail) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("basedbtemplate/"+templateId);

    		if (needDetail != null) {
    			webResourceTemp = webResourceTemp.queryParam("needDetail", needDetail);
    		}
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(BaseDbTemplateRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    
    /**
     * POSTs a BaseDbTemplateCreate to basedbtemplates and returns the Location link.
     */
    public LinkRead createBaseDbTemplate(BaseDbTemplateCreate createSpec) throws RestClientException {
    	
    	try {
    		WebResource webResourceTemp = webResource.path("basedbtemplates");
    		
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
        			.type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
       
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}

        	String path = cr.getLocation().toString();
        	LinkRead lr = new LinkRead();
        	lr.setHref(path);
        	return lr;
        	
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * PUTs the update to basedbtemplate/{templateId}; returns nothing, unlike the template delete
     * below, which returns a link.
     */
    public void updateBaseDbTemplate(String templateId, BaseDbTemplateUpdate updateSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("basedbtemplate/"+templateId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
           	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * DELETE on basedbtemplate/{templateId}, returning the Location link from the reply.
     */
    public LinkRead deleteBaseDbTemplate(String templateId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("basedbtemplate/"+templateId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.delete(ClientResponse.class);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    	
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
     
    /**
     * ************************
     *	Base Db Template Operation APIs
     * ************************
     */
    public LinkRead actOnBaseDbTemplate(String templateId, String action, String rbId, String orgId, String dbgId,
			String baseDbvmName, String baseDbvmDescription, String keepTemplate) throws RestClientException {
    	
    	// Empty POST to basedbtemplate/{templateId} carrying up to seven optional query parameters
    	// and returning the Location link. With action "X", rbId "rb1" and keepTemplate "true"
    	// only, the request is basedbtemplate/{id}?action=X&rbId=rb1&keepTemplate=true.
    	try {
    		WebResource webResourceTemp = webResource.path("basedbtemplate/"+templateId);

			// Null arguments are skipped one by one, so any subset of the seven may be sent.
			if (action != null) {
				webResourceTemp = webResourceTemp.queryParam("action", action);
			}
			if (rbId != null) {
				webResourceTemp = webResourceTemp.queryParam("rbId", rbId);
			}
			if (orgId != null) {
				webResourceTemp = webResourceTemp.queryParam("orgId", orgId);
			}
			if (dbgId != null) {
				webResourceTemp = webResourceTemp.queryParam("dbgId", dbgId);
			}
			if (baseDbvmName != null) {
				webResourceTemp = webResourceTemp.queryParam("baseDbvmName", baseDbvmName);
			}
			if (baseDbvmDescription != null) {
				webResourceTemp = webResourceTemp.queryParam("baseDbvmDescription", baseDbvmDescription);
			}
			if (keepTemplate != null) {
				webResourceTemp = webResourceTemp.queryParam("keepTemplate", keepTemplate);
			}

    		// As with the other action calls, the raw ClientResponse requires the manual 2xx test
    		// that follows.
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML).post(ClientResponse.class);
        
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}
        
        	String path = cr.getLocation().toString();
        	LinkRead lr = new LinkRead();
        	lr.setHref(path);
        	return lr;

    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
	}
    
    
    /**
     * ************************
     * Resource Pools REST API
    **************************
    */
    public ResourcePoolRead[] getResourcePools (String forsysrb) throws RestClientException {
    	// Returns full ResourcePoolRead objects; the forsysrb flag is added as a query parameter
    	// only when non-null.
    	try {
    		WebResource webResourceTemp = webResource.path("resourcepools");
    		
    		// With forsysrb "true" the request is resourcepools?forsysrb=true; with null it is
    		// plain resourcepools.
    		if (forsysrb != null) {
    			webResourceTemp = webResourceTemp.queryParam("forsysrb", forsysrb);
    		}
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(ResourcePoolRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Reads one pool by its reference id from resourcepool/{rpRefId}.
     */
    public ResourcePoolRead getResourcePool (String rpRefId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("resourcepool/"+rpRefId);
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(ResourcePoolRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * Lists the networks of one pool as full NetworkRead objects.
     */
    public NetworkRead[] getNetworksByResourcePoolId(String rpRefId) throws RestClientException {
   	  	try {
       		WebResource webResourceTemp = webResource.path("resourcepool/"+rpRefId+"/networks");
       		
       		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(NetworkRead[].class);
       		
       	} catch (UniformInterfaceException ex){
       		String message = null;
       		ClientResponse c = ex.getResponse();
               if (c != null) {
                   message = c.getEntity(String.class);
               }
               if (message==null){
               	message = "Exception Not Caught.";
               }
       		throw new RestClientException(c.getStatus(), message);
       	}
    }
    
    /**
     * Lists the datastores of one pool as full DatastoreRead objects.
     */
    public DatastoreRead[] getDatatstoresByResourcePoolId(String rpRefId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("resourcepool/"+rpRefId+"/datastores");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(DatastoreRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * **********************
     * Backups REST API
     * ***********************
    */
    
    public LinkRead[] getBackupsByDbId(String dbId) throws RestClientException {
	  	// Lists a database's backups from database/{dbId}/backups as links.
	  	try {
    		WebResource webResourceTemp = webResource.path("database/"+dbId+"/backups");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    
    /**
     * POSTs a BackupCreate to the same database/{dbId}/backups collection the list above reads,
     * returning the Location link.
     */
    public LinkRead importBackups(String dbId, BackupCreate createSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("database/"+dbId+"/backups");
    		
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
        			.type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
       
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}
        
        	String path = cr.getLocation().toString();
        	LinkRead lr = new LinkRead();
        	lr.setHref(path);
        	return lr;
        	
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Reads one backup by id from backup/{bkId}, outside any database path.
     */
    public BackupRead getBackupsById(String bkId) throws RestClientException {
	  	try {
    		WebResource webResourceTemp = webResource.path("backup/"+bkId);
   
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(BackupRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * DELETE on backup/{bkId}, optionally with a startTime query parameter; returns nothing on
     * success.
     */
    public void deleteBackupsById(String bkId, String startTime) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("backup/"+bkId);
   
    		// A query parameter on a DELETE: startTime "t1" yields backup/{bkId}?startTime=t1.
    		if (startTime != null) {
    			webResourceTemp = webResourceTemp.queryParam("startTime", startTime);
    		}
    		
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
        
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}

    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
      
    /**
     * Reads the unknown backups of a group as full UnknownBackupRead objects.
     */
    public UnknownBackupRead[] getUnknownBackupsByDbgId(String dbgId) throws RestClientException {
	  	try {
    		WebResource webResourceTemp = webResource.path("dbgroup/"+dbgId+"/unknownbackups");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(UnknownBackupRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
     
    /**
     * **********************
     * Backup Schedule REST API
     * ***********************
    */
    
    public BackupScheduleRead[] getBackupSchedulesByDbId(String dbId, String type) throws RestClientException {
	  	// Returns full BackupScheduleRead objects for a database, optionally filtered by the type
	  	// query parameter.
	  	try {
    		WebResource webResourceTemp = webResource.path("database/"+dbId+"/backupschedules");

    		// With type null all schedules are requested; otherwise the value is passed through
    		// unchanged.
    		if (type != null) {
    			webResourceTemp = webResourceTemp.queryParam("type", type);
    		}
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(BackupScheduleRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    
    /**
     * ****************
     * Database clone REST API
     * ****************
     */
    
    public LinkRead cloneDatabase(String dbId, CloneCreate createSpec) throws RestClientException {
    	// POSTs a CloneCreate to database/{dbId}/clones and returns the Location link.
    	try {
    		// The leading slash resolves to the same database/{dbId}/clones path as without it.
    		WebResource webResourceTemp = webResource.path("/database/"+dbId+"/clones");

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
        			.type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
        
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}
        
        	String path = cr.getLocation().toString();
        	LinkRead lr = new LinkRead();
        	lr.setHref(path);
        	return lr;
        	
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Same clone flow as cloneDatabase but starting from catalog/{catalogId}/clones, with the same
     * CloneCreate body type.
     */
    public LinkRead cloneCatalog2Database(String catalogId, CloneCreate createSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("/catalog/"+catalogId+"/clones");

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
        			.type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
        
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}
        
        	String path = cr.getLocation().toString();
        	LinkRead lr = new LinkRead();
        	lr.setHref(path);
        	return lr;
        	
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Empty POST to catalog/{catalogId} with optional action and refreshToSnapshotId query
     * parameters, returning the Location link.
     */
    public LinkRead actOnCatalog(String catalogId, String action, String refreshToSnapshotId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("/catalog/"+catalogId);

			if (action != null) {
				webResourceTemp = webResourceTemp.queryParam("action", action);
			}
			if (refreshToSnapshotId != null) {
				webResourceTemp = webResourceTemp.queryParam("refreshToSnapshotId", refreshToSnapshotId);
			}
        
			ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML).post(ClientResponse.class);
        
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}
        
        	String path = cr.getLocation().toString();
        	LinkRead lr = new LinkRead();
        	lr.setHref(path);
        	return lr;
        	
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
     
    /**
     * **********************
     * Ingestion Source REST API
     * ***********************
     */
    public IngestionSourceRead getIngestionSourceByDbId(String dbId) throws RestClientException {
    	// Reads the ingestion source of one database into IngestionSourceRead.
    	try {
    		WebResource webResourceTemp = webResource.path("database/"+dbId+"/ingestionsource");
  
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(IngestionSourceRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }


    /**
     * PUTs the update to database/{dbId}/ingestionsource; returns nothing.
     */
    public void updateIngestionSourceByDbId(String dbId, IngestionSourceUpdate updateSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("database/"+dbId+"/ingestionsource");
    	
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
   
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    
    /**
     * Acts on the top-level ingestionsource resource, not tied to a database id; action, address
     * and relativePath are optional query parameters.
     */
    public void actOnIngestionSource(String action, String address, String relativePath) throws RestClientException {
    	try {
    		// No id appears in this path, so the query parameters alone say which source the
    		// operation concerns.
    		WebResource webResourceTemp = webResource.path("ingestionsource");
   
    		if (action != null) {
    			webResourceTemp = webResourceTemp.queryParam("action", action);
    		}
    		if (address != null) {
    			webResourceTemp = webResourceTemp.queryParam("address", address);
    		}
    		if (relativePath != null) {
    			webResourceTemp = webResourceTemp.queryParam("relativePath", relativePath);
    		}
    	
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML).post(ClientResponse.class);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    
    }

    
    /**
     * **********************
     * Refresh Config REST API
     * ***********************
     */
    public RefreshConfigRead getRefreshConfigByDbId(String dbId) throws RestClientException {
    	// Reads a database's refresh configuration into RefreshConfigRead.
    	try {
    		WebResource webResourceTemp = webResource.path("database/"+dbId+"/refreshconfig");
  
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(RefreshConfigRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * PUTs the update to database/{dbId}/refreshconfig; returns nothing on success.
     */
    public void updateRefreshConfig(String dbId, RefreshConfigUpdate updateSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("database/"+dbId+"/refreshconfig");
    	
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
   
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
 
    
    /**
     * **********************
     * Catalog REST API
     * ***********************
     */
    public LinkRead[] getCatalogDbsListbyDbg(String dbgId) throws RestClientException {
	  	// Lists the catalogs within one group from dbgroup/{dbgId}/catalogs as links.
	  	try {
    		WebResource webResourceTemp = webResource.path("dbgroup/"+dbgId+"/catalogs");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * POSTs a CatalogCreate to the catalogs collection and returns the Location link.
     */
    public LinkRead createCatalogDb(CatalogCreate createSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("/catalogs");

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
        			.type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
        
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}
        
        	String path = cr.getLocation().toString();
        	LinkRead lr = new LinkRead();
        	lr.setHref(path);
        	return lr;
        	
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
     
    /**
     * PUTs the update to catalog/{catalogId}; the leading slash resolves as with the other
     * slash-prefixed paths.
     */
    public void updateCatalogDb (String catalogId, CatalogUpdate updateSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("/catalog/"+catalogId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
   
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * DELETE on catalog/{catalogId}, returning the Location link.
     */
    public LinkRead deleteCatalogDb (String catalogId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("/catalog/"+catalogId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.delete(ClientResponse.class);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    	
    		String path = cr.getLocation().toString();
    		LinkRead lr = new LinkRead();
    		lr.setHref(path);
    		return lr;
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * **********************
     * Parameter Group REST API
     * ***********************
     */

    public LinkRead[] getParameterGroupsbyOrgAndBaseDbTemplate(String orgId, String templateId) throws RestClientException{
    	// Lists parameter groups scoped by both an org and a base DB template, both ids placed in
    	// the path, org/{orgId}/basedbtemplate/{templateId}/dbparametergroups.
    	try {
    		WebResource webResourceTemp = webResource.path("org/"+orgId+"/basedbtemplate/"+templateId+"/dbparametergroups");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    	
    }
    
    /**
     * Reads the parameter group template of one base DB template into ParameterGroupTemplateRead.
     */
    public ParameterGroupTemplateRead getParameterGroupTemplateByBaseDbTemplate(String templateId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("basedbtemplate/"+templateId+"/dbparametergrouptemplate");
  
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(ParameterGroupTemplateRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Reads one parameter group from dbparametergroup/{groupId}.
     */
    public ParameterGroupRead getParameterGroupById(String groupId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("dbparametergroup/"+groupId);
  
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(ParameterGroupRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * POSTs a ParameterGroupCreate to dbparametergroups and returns the Location link.
     */
    public LinkRead createParameterGroup(ParameterGroupCreate createSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("dbparametergroups");

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
        			.type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
        
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}
        
        	String path = cr.getLocation().toString();
        	LinkRead lr = new LinkRead();
        	lr.setHref(path);
        	return lr;
        	
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * PUTs the update to dbparametergroup/{groupId}; returns nothing.
     */
    public void updateParameterGroupById(String groupId, ParameterGroupUpdate updateSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("dbparametergroup/"+groupId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
   
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * DELETE on dbparametergroup/{groupId}; returns nothing and reads no Location header.
     */
    public void deleteParameterGroupById(String groupId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("dbparametergroup/"+groupId);
  
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.delete(ClientResponse.class);
    	
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    } 
    
    
    /**
     * ***************************
     * Alarm Resources REST APIs
     * ***************************
     */
    public LinkRead[] getAlarmsOnEntityByOrg(String orgId, String level, String acknowledged, String repairable, String startIndex, String count) throws RestClientException {
    	// Lists an org's alarms as links; the five filters are each sent only when non-null, so
    	// level "L" with startIndex "0" and count "20" requests
    	// org/{orgId}/alarms?level=L&startIndex=0&count=20.
    	try {
    		WebResource webResourceTemp = webResource.path("org/"+orgId+"/alarms");
    		
    		// All filters are strings passed through unchanged; no range check is done on
    		// startIndex or count here.
    		if (level != null){
    			webResourceTemp = webResourceTemp.queryParam("level", level);
    		}
    		
    		if (acknowledged != null){
    			webResourceTemp = webResourceTemp.queryParam("acknowledged", acknowledged);
    		}
    		
    		if (repairable != null){
    			webResourceTemp = webResourceTemp.queryParam("repairable", repairable);
    		}
    		
    		// startIndex and count are sent independently, so either one may be given without the
    		// other.
    		if (startIndex != null){
    			webResourceTemp = webResourceTemp.queryParam("startIndex", startIndex);
    		}
    		
    		if (count != null){
    			webResourceTemp = webResourceTemp.queryParam("count", count);
    		}
    		
    		// Filtering happens on the server; this method returns whatever links the filtered
    		// reply holds.
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Same five optional filters as the org variant, aimed at dbgroup/{dbgId}/alarms.
     */
    public LinkRead[] getAlarmsOnEntityByDbgroup(String dbgId, String level, String acknowledged, String repairable, String startIndex, String count) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("dbgroup/"+dbgId+"/alarms");
    		
    		if (level != null){
    			webResourceTemp = webResourceTemp.queryParam("level", level);
    		}
    		
    		if (acknowledged != null){
    			webResourceTemp = webResourceTemp.queryParam("acknowledged", acknowledged);
    		}
    		
    		if (repairable != null){
    			webResourceTemp = webResourceTemp.queryParam("repairable", repairable);
    		}
    		
    		if (startIndex != null){
    			webResourceTemp = webResourceTemp.queryParam("startIndex", startIndex);
    		}
    		
    		if (count != null){
    			webResourceTemp = webResourceTemp.queryParam("count", count);
    		}
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * Same five optional filters, aimed at database/{dbId}/alarms.
     */
    public LinkRead[] getAlarmsOnEntityByDatabase(String dbId, String level, String acknowledged, String repairable, String startIndex, String count) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("database/"+dbId+"/alarms");
    		
    		if (level != null){
    			webResourceTemp = webResourceTemp.queryParam("level", level);
    		}
    		
    		if (acknowledged != null){
    			webResourceTemp = webResourceTemp.queryParam("acknowledged", acknowledged);
    		}
    		
    		if (repairable != null){
    			webResourceTemp = webResourceTemp.queryParam("repairable", repairable);
    		}
    		
    		if (startIndex != null){
    			webResourceTemp = webResourceTemp.queryParam("startIndex", startIndex);
    		}
    		
    		if (count != null){
    			webResourceTemp = webResourceTemp.queryParam("count", count);
    		}
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Same five optional filters, aimed at resourcebundle/{rbId}/alarms.
     */
    public LinkRead[] getAlarmsOnEntityByResourceBundle(String rbId, String level, String acknowledged, String repairable, String startIndex, String count) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("resourcebundle/"+rbId+"/alarms");
    		
    		if (level != null){
    			webResourceTemp = webResourceTemp.queryParam("level", level);
    		}
    		
    		if (acknowledged != null){
    			webResourceTemp = webResourceTemp.queryParam("acknowledged", acknowledged);
    		}
    		
    		if (repairable != null){
    			webResourceTemp = webResourceTemp.queryParam("repairable", repairable);
    		}
    		
    		if (startIndex != null){
    			webResourceTemp = webResourceTemp.queryParam("startIndex", startIndex);
    		}
    		
    		if (count != null){
    			webResourceTemp = webResourceTemp.queryParam("count", count);
    		}
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

      
    /**
     * Reads one alarm from alarm/{alarmId} into AlarmRead.
     */
    public AlarmRead getAlarmById(String alarmId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("alarm/"+alarmId);
  
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(AlarmRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
   
    /**
     * Empty POST to alarm/{alarmId} with an optional action query parameter; nothing is returned,
     * so only the absence of RestClientException confirms success.
     */
    public void repairAlarmById(String alarmId, String action) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("alarm/"+alarmId);

    		if (action != null) {
    			webResourceTemp = webResourceTemp.queryParam("action", action);
    		}
            
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML).post(ClientResponse.class);
            
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    
    /**
     * ***************************
     * UserTag Resources REST APIs
     * ***************************
     *
     */
    
    public LinkRead[] getUserTags() throws RestClientException{
    	// Lists all user tags from usertags as links.
    	try {
    		WebResource webResourceTemp = webResource.path("usertags");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Reads one tag from usertag/{tagId} into UserTagRead.
     */
    public UserTagRead getUserTagById(String tagId) throws RestClientException{
    	try {
    		WebResource webResourceTemp = webResource.path("usertag/"+tagId);
  
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(UserTagRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * POSTs a UserTagCreate to usertags and returns the Location link of the new tag.
     */
    public LinkRead createUserTag (UserTagCreate createSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("usertags");
    	
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
        			.type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
        
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}
        
        	String path = cr.getLocation().toString();
        	LinkRead lr = new LinkRead();
        	lr.setHref(path);
        	return lr;
        	
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}    
    }
    
    /**
     * PUTs the update to usertag/{tagId}; returns nothing.
     */
    public void updateUserTag(String tagId, UserTagUpdate updateSpec) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("usertag/"+tagId);
    	
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
   
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	} 
    }
    
    /**
     * DELETE on usertag/{tagId}; returns nothing.
     */
    public void deleteUserTag(String tagId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("usertag/"+tagId);
    		
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
        
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * ****************************************
     * Ip Whitelist Security Groups REST APIs
     * ****************************************
     */
    
    public LinkRead[] getIpWhitelistSecurityGroupsByOrgId(String orgId) throws RestClientException{
    	// Lists an org's IP whitelist security groups from org/{orgId}/ipwhitelistsecuritygroups
    	// as links.
    	try {
    		WebResource webResourceTemp = webResource.path("org/"+orgId+"/ipwhitelistsecuritygroups");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * Reads one group from ipwhitelistsecuritygroup/{groupId} into IpWhitelistSecurityGroupRead.
     */
    public IpWhitelistSecurityGroupRead getIpWhitelistSecurityGroupByById(String groupId) throws RestClientException {
   		try {
    		WebResource webResourceTemp = webResource.path("ipwhitelistsecuritygroup/"+groupId);
  
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(IpWhitelistSecurityGroupRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * POSTs the create spec to the top-level ipwhitelistsecuritygroups collection, not the per-org
     * path used by the list call, and returns the Location link.
     */
    public LinkRead createIpwhitelistSecurityGroup(IpWhitelistSecurityGroupCreate createSpec) throws RestClientException {
   		try {
    		WebResource webResourceTemp = webResource.path("ipwhitelistsecuritygroups");

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
        			.type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
        
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}
        
        	String path = cr.getLocation().toString();
        	LinkRead lr = new LinkRead();
        	lr.setHref(path);
        	return lr;
        	
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * PUTs the update to ipwhitelistsecuritygroup/{groupId}; returns nothing.
     */
    public void updateIpwhitelistSecurityGroup(String groupId, IpWhitelistSecurityGroupUpdate updateSpec) throws RestClientException {
        try {
    		WebResource webResourceTemp = webResource.path("ipwhitelistsecuritygroup/"+groupId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
   
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    /**
     * DELETE on ipwhitelistsecuritygroup/{groupId}; returns nothing.
     */
    public void deleteIpwhitelistSecurityGroup(String groupId) throws RestClientException {
    	try {
    		WebResource webResourceTemp = webResource.path("ipwhitelistsecuritygroup/"+groupId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.delete(ClientResponse.class);
   
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    } 
    
    /**
     * ***************************************
     * Post clone scripts REST APIs
     * ***************************************
     */
    
    public LinkRead[] getPostCloneScriptsByDbId(String dbId) throws RestClientException{
    	// Lists a database's post-clone scripts from database/{dbId}/postclonescripts as links.
    	try {
    		WebResource webResourceTemp = webResource.path("database/"+dbId+"/postclonescripts");
    		
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(LinkRead[].class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    /**
     * Reads one script from postclonescript/{scriptId} into SqlScriptRead.
     */
    public SqlScriptRead getPostCloneScriptsById(String scriptId) throws RestClientException {
   		try {
    		WebResource webResourceTemp = webResource.path("postclonescript/"+scriptId);
  
    		return webResourceTemp.accept(MediaType.APPLICATION_XML).get(SqlScriptRead.class);
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    
    
    /**
     * POSTs a SqlScriptCreate to the top-level postclonescripts collection rather than under a
     * database path, returning the Location link.
     */
    public LinkRead createPostCloneScript(SqlScriptCreate createSpec) throws RestClientException {
   		try {
    		WebResource webResourceTemp = webResource.path("postclonescripts");
    	
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
        			.type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
        
        	if (cr.getStatus()/100 != 2) {
        		throw new UniformInterfaceException(cr , true);
        	}
        
        	String path = cr.getLocation().toString();
        	LinkRead lr = new LinkRead();
        	lr.setHref(path);
        	return lr;
        	
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	} 	
    }

    /**
     * PUTs a SqlScriptUpdate to postclonescript/{scriptId}; returns nothing.
     */
    public void updatePostCloneScript(String scriptId, SqlScriptUpdate updateSpec) throws RestClientException {
        try {
    		WebResource webResourceTemp = webResource.path("postclonescript/"+scriptId);

    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.type(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSpec);
   
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		throw new RestClientException(c.getStatus(), message);
    	}
    }
    /**
     * DELETE on postclonescript/{scriptId}; returns nothing and reads no Location header.
     */
    public void deletePostCloneScript(String scriptId) throws RestClientException {
        try {
    		WebResource webResourceTemp = webResource.path("postclonescript/"+scriptId);
   
    		ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
    			.delete(ClientResponse.class);
   
    		if (cr.getStatus()/100 != 2) {
    			throw new UniformInterfaceException(cr , true);
    		}
    		
    	} catch (UniformInterfaceException ex){
    		String message = null;
    		ClientResponse c = ex.getResponse();
            if (c != null) {
                message = c.getEntity(String.class);
            }
            if (message==null){
            	message = "Exception Not Caught.";
            }
    		// As in every method, the status of the failed reply and its text reach the caller
    		// only through this RestClientException.
    		throw new RestClientException(c.getStatus(), message);
    	}
    }

    	
}
