package com.vmware.vcloud.multisite.api.rest;

import com.vmware.vcloud.api.rest.schema_v1_5.OrgAssociationType;
import com.vmware.vcloud.api.rest.schema_v1_5.OrgAssociationsType;
import com.vmware.vcloud.api.rest.schema_v1_5.TaskType;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;
import javax.xml.bind.JAXBElement;

/**
 * Interface defining the Api handler for the associations of an organization.
 * <p>
 * Supports retrieving, replacing and adding associations, and retrieving, updating and removing a
 * single association identified by its remote site and remote org. It also exposes the local
 * association data and an action to regenerate its key pair.
 */
public interface AdminOrganizationAssociationsHandler {

   /**
    * Get the OrgAssociations on this entity.
    *
    * @return OrgAssociationsType
    */
   @GET
   @Produces( { "application/vnd.vmware.admin.organizationAssociations+xml",
      "application/vnd.vmware.admin.organizationAssociations+json" } )
   JAXBElement<OrgAssociationsType> getAssociations(@PathParam( "id" ) String id);

   /**
    * Addresses one association by its remote site ID and remote org ID. The "id" parameter is not
    * in this template, so it must come from the path this handler is mounted under.
    */
   @Path("{remoteSiteId}/{remoteOrgId}")
   @GET
   @Produces( { "application/vnd.vmware.admin.organizationAssociation+xml",
      "application/vnd.vmware.admin.organizationAssociation+json" } )
   JAXBElement<OrgAssociationType> getAssociation(
      @PathParam( "remoteSiteId" ) String remoteSiteId,
      @PathParam( "remoteOrgId" ) String remoteOrgId,
      @PathParam( "id" ) String id );

   /**
    * Add a new OrgAssociation to this collection.
    *
    * @return the task response
    */
   @POST
   @Consumes( { "application/vnd.vmware.admin.organizationAssociation+xml",
      "application/vnd.vmware.admin.organizationAssociation+json" } )
   @Produces( { "application/vnd.vmware.vcloud.task+xml", "application/vnd.vmware.vcloud.task+json" } )
   Response addOrgAssociation(@PathParam( "id" ) String id, OrgAssociationType orgAssociationType);

   /**
    * Replace the OrgAssociations on this entity.
    *
    * @return the task response
    */
   @PUT
   @Consumes( { "application/vnd.vmware.admin.organizationAssociations+xml",
      "application/vnd.vmware.admin.organizationAssociations+json" } )
   @Produces( { "application/vnd.vmware.vcloud.task+xml", "application/vnd.vmware.vcloud.task+json" } )
   Response setAssociations(@PathParam( "id" ) String id, OrgAssociationsType orgAssociations);

   /**
    * Updates a single association in place, while setAssociations replaces the whole collection.
    * Both return a task response rather than the updated entity.
    */
   @Path("{remoteSiteId}/{remoteOrgId}")
   @PUT
   @Consumes( { "application/vnd.vmware.admin.organizationAssociation+xml",
      "application/vnd.vmware.admin.organizationAssociation+json" } )
   @Produces( { "application/vnd.vmware.vcloud.task+xml", "application/vnd.vmware.vcloud.task+json" } )
   Response updateAssociation(
      @PathParam( "remoteSiteId" ) String remoteSiteId,
      @PathParam( "remoteOrgId" ) String remoteOrgId,
      @PathParam( "id" ) String id,
      OrgAssociationType orgAssociationType);

   /**
    * Removes one association. It takes no request body and produces only a task.
    */
   @Path("{remoteSiteId}/{remoteOrgId}")
   @DELETE
   @Produces( { "application/vnd.vmware.vcloud.task+xml", "application/vnd.vmware.vcloud.task+json" } )
   Response removeAssociation(
      @PathParam( "remoteSiteId" ) String remoteSiteId,
      @PathParam( "remoteOrgId" ) String remoteOrgId,
      @PathParam( "id" ) String id );

   /**
    * Returns the local org's own association data in the single-association media type, not the
    * collection type.
    */
   @GET
   @Path("/localAssociationData")
   @Produces( { "application/vnd.vmware.admin.organizationAssociation+xml",
      "application/vnd.vmware.admin.organizationAssociation+json" } )
   JAXBElement<OrgAssociationType> getAssociationData(@PathParam( "id" ) String id);

   /**
    * Takes no body. It returns the task as a typed JAXB element, unlike the other mutating
    * methods, which return a Response.
    */
   @POST
   @Path("/localAssociationData/action/regenerateKeyPair")
   @Produces( { "application/vnd.vmware.vcloud.task+xml", "application/vnd.vmware.vcloud.task+json" } )
   JAXBElement<TaskType> regenerateKeyPair(@PathParam( "id" ) String id);

}
