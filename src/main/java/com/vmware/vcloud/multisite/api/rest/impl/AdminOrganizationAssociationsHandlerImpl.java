/*
 * Serves the REST resource for an organization's remote-site associations from in-memory maps.
 * Associations are kept per org id as a set of "remoteSiteId/remoteOrgId" keys, and each id is
 * parsed as a UUID, so a malformed id is a bad request. Reads build XML types whose links are
 * derived from the request's base URI. Writes change the set at once and answer 202 with a task
 * already marked success.
 */
package com.vmware.vcloud.multisite.api.rest.impl;

import com.vmware.vcloud.api.rest.schema_v1_5.LinkType;
import com.vmware.vcloud.api.rest.schema_v1_5.ObjectFactory;
import com.vmware.vcloud.api.rest.schema_v1_5.OrgAssociationType;
import com.vmware.vcloud.api.rest.schema_v1_5.OrgAssociationsType;
import com.vmware.vcloud.api.rest.schema_v1_5.ReferenceType;
import com.vmware.vcloud.api.rest.schema_v1_5.TaskType;
import com.vmware.vcloud.api.rest.toolkit.exceptions.BadRequestRestApiException;
import com.vmware.vcloud.api.rest.toolkit.exceptions.ResourceNotFoundRestApiException;
import com.vmware.vcloud.multisite.api.presentation.SiteService;
import com.vmware.vcloud.multisite.api.rest.AdminOrganizationAssociationsHandler;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;
import javax.xml.bind.JAXBElement;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The associations of an organization with organizations of remote sites, held in memory and
 * named by their remote site and remote org ids ({@code .../associations/<remoteSiteId>/<remoteOrgId>},
 * the href of an association sent in). Changes run at once; their answer is the finished task
 * (202). The local association data is the org at the local site ({@link SiteService#getLocalSite()}).
 */
@Path("/admin/org/{id}/associations")
public class AdminOrganizationAssociationsHandlerImpl implements AdminOrganizationAssociationsHandler {

   private static final ObjectFactory vCloudObjectFactory = new ObjectFactory();

   private static final String ASSOCIATIONS_TYPE = "application/vnd.vmware.admin.organizationAssociations+xml";
   private static final String ASSOCIATION_TYPE = "application/vnd.vmware.admin.organizationAssociation+xml";
   private static final String TASK_TYPE = "application/vnd.vmware.vcloud.task+xml";

   @Autowired
   private SiteService siteService;

   /**
    * Injected by JAX-RS; collectionHref reads its base URI, so each href in a reply follows the
    * base the client used.
    */
   @Context
   private UriInfo uriInfo;

   /** org id -> "remoteSiteId/remoteOrgId" of its associations */
   private final Map<String, Set<String>> associations = new ConcurrentHashMap<>();

   /** org id -> its association key pair */
   private final Map<String, KeyPair> keyPairs = new ConcurrentHashMap<>();

   @Override
   public JAXBElement<OrgAssociationsType> getAssociations(String id) {
      OrgAssociationsType associationsType = vCloudObjectFactory.createOrgAssociationsType();
      associationsType.setHref(collectionHref(id));
      associationsType.setType(ASSOCIATIONS_TYPE);
      // One down link for each stored key, then the add and localAssociationData links; set
      // iteration order is not fixed, so link order can vary between calls.
      for (String key : orgAssociations(id)) {
         associationsType.getLink().add(link("down", collectionHref(id) + "/" + key, ASSOCIATION_TYPE));
      }
      associationsType.getLink().add(link("add", collectionHref(id), ASSOCIATION_TYPE));
      associationsType.getLink().add(link("down", collectionHref(id) + "/localAssociationData", ASSOCIATION_TYPE));
      return vCloudObjectFactory.createOrgAssociations(associationsType);
   }

   @Override
   public JAXBElement<OrgAssociationType> getAssociation(String remoteSiteId, String remoteOrgId, String id) {
      String key = key(remoteSiteId, remoteOrgId);
      // For an unknown org, orgAssociations makes an empty set, so the answer is not found rather
      // than an error about the org.
      if (!orgAssociations(id).contains(key)) {
         throw new ResourceNotFoundRestApiException("com.vmware.vcloud.entity.orgAssociation", key);
      }
      return vCloudObjectFactory.createOrgAssociation(associationType(id, key));
   }

   @Override
   public Response addOrgAssociation(String id, OrgAssociationType orgAssociationType) {
      // keyFromHref throws a bad request for a missing or short href or for non-UUID segments;
      // adding a key already present leaves the set unchanged but still answers 202.
      String key = keyFromHref(orgAssociationType);
      orgAssociations(id).add(key);
      return accepted(id, "createOrgAssociation");
   }

   @Override
   public Response setAssociations(String id, OrgAssociationsType orgAssociations) {
      // A fresh set is built and swapped in with one put, so readers see either the old set or the
      // new one, never a half-built one.
      Set<String> keys = ConcurrentHashMap.newKeySet();
      for (LinkType link : orgAssociations.getLink()) {
         // Skips the add and localAssociationData links that getAssociations emits, so a
         // collection read from that method can be sent back unchanged.
         if ("add".equals(link.getRel())
               || (link.getHref() != null && link.getHref().endsWith("/localAssociationData"))) {
            continue;
         }
         OrgAssociationType member = vCloudObjectFactory.createOrgAssociationType();
         member.setHref(link.getHref());
         keys.add(keyFromHref(member));
      }
      associations.put(id, keys);
      return accepted(id, "setOrgAssociations");
   }

   @Override
   public Response updateAssociation(String remoteSiteId, String remoteOrgId, String id,
         OrgAssociationType orgAssociationType) {
      // The association carries nothing besides its ids, which name it here.
      getAssociation(remoteSiteId, remoteOrgId, id);
      return accepted(id, "updateOrgAssociation");
   }

   @Override
   public Response removeAssociation(String remoteSiteId, String remoteOrgId, String id) {
      String key = key(remoteSiteId, remoteOrgId);
      // Set.remove returns false for an absent key, so a second delete of the same association is
      // not found.
      if (!orgAssociations(id).remove(key)) {
         throw new ResourceNotFoundRestApiException("com.vmware.vcloud.entity.orgAssociation", key);
      }
      return accepted(id, "removeOrgAssociation");
   }

   @Override
   public JAXBElement<OrgAssociationType> getAssociationData(String id) {
      // The local key pairs the local site id with this org's id, so the org id in the path must
      // itself be a UUID or the request fails as a bad request.
      String localSiteId = siteService.getLocalSite().getEntityRef().getId();
      OrgAssociationType local = associationType(id, key(localSiteId, id));
      local.setHref(collectionHref(id) + "/localAssociationData");
      local.getLink().add(link("regenerateKeyPair", local.getHref() + "/action/regenerateKeyPair", TASK_TYPE));
      return vCloudObjectFactory.createOrgAssociation(local);
   }

   @Override
   public JAXBElement<TaskType> regenerateKeyPair(String id) {
      try {
         KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
         // A 2048-bit RSA pair replaces any earlier pair for this org.
         generator.initialize(2048);
         keyPairs.put(id, generator.generateKeyPair());
      } catch (GeneralSecurityException e) {
         // Every Java platform must support RSA key pair generation, so this path is not expected;
         // the wrap keeps the signature free of checked exceptions.
         throw new IllegalStateException(e);
      }
      return vCloudObjectFactory.createTask(task(id, "regenerateOrgAssociationKeyPair"));
   }

   private Set<String> orgAssociations(String id) {
      // Stores an empty concurrent set on first use, so callers can change the result directly;
      // even read calls leave an entry for the org.
      return associations.computeIfAbsent(id, orgId -> ConcurrentHashMap.newKeySet());
   }

   private String collectionHref(String id) {
      String base = uriInfo.getBaseUri().toString();
      // Drops one trailing slash so the join never doubles it; e.g. base ".../api/" and id 7 give
      // ".../api/admin/org/7/associations".
      return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + "/admin/org/" + id + "/associations";
   }

   private static String key(String remoteSiteId, String remoteOrgId) {
      try {
         // Going through UUID checks both ids and writes them in lower case, so an upper-case id
         // in the URL matches a stored key.
         return UUID.fromString(remoteSiteId) + "/" + UUID.fromString(remoteOrgId);
      } catch (IllegalArgumentException e) {
         throw new BadRequestRestApiException(e);
      }
   }

   /** The remote site and org ids are the last two segments of the association's href. */
   private static String keyFromHref(OrgAssociationType orgAssociationType) {
      String href = orgAssociationType == null ? null : orgAssociationType.getHref();
      String[] segments = href == null ? new String[0] : href.split("/");
      // An href ending ".../S/O" gives the key "S/O" once both S and O parse as UUIDs; fewer than
      // two segments cannot name both.
      if (segments.length < 2) {
         throw new BadRequestRestApiException();
      }
      return key(segments[segments.length - 2], segments[segments.length - 1]);
   }

   private OrgAssociationType associationType(String id, String key) {
      OrgAssociationType associationType = vCloudObjectFactory.createOrgAssociationType();
      associationType.setHref(collectionHref(id) + "/" + key);
      associationType.setType(ASSOCIATION_TYPE);
      associationType.getLink().add(link("up", collectionHref(id), ASSOCIATIONS_TYPE));
      return associationType;
   }

   private static LinkType link(String rel, String href, String type) {
      LinkType link = vCloudObjectFactory.createLinkType();
      link.setRel(rel);
      link.setHref(href);
      link.setType(type);
      return link;
   }

   private TaskType task(String id, String operationName) {
      TaskType task = vCloudObjectFactory.createTaskType();
      String taskId = UUID.randomUUID().toString();
      // Each task gets a fresh random id; its status is success at once because the change has
      // already run.
      task.setId("urn:vcloud:task:" + taskId);
      task.setType(TASK_TYPE);
      task.setStatus("success");
      task.setOperationName(operationName);
      ReferenceType owner = vCloudObjectFactory.createReferenceType();
      owner.setHref(collectionHref(id));
      owner.setType(ASSOCIATIONS_TYPE);
      task.setOwner(owner);
      return task;
   }

   private Response accepted(String id, String operationName) {
      return Response.accepted(vCloudObjectFactory.createTask(task(id, operationName))).type(TASK_TYPE).build();
   }
}
