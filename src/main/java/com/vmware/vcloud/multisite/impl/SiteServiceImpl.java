/*
 * Keeps the cell's own site and the remote sites associated with it, and answers lookups, updates
 * and status queries for both. The local site lives in no collection: its id is recomputed from
 * the public HTTPS root endpoint on every call, its name is stored by updateSite, and its public
 * key by generateSiteAssociationKeyAsTask. Remote sites sit in a concurrent map keyed by the UUID
 * part of their entity id. Every lookup by id tests the local id first and only then the map. The
 * task methods do their work before returning and hand back a task already marked SUCCESS at 100
 * percent.
 */
package com.vmware.vcloud.multisite.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.TaskStatus;
import com.vmware.vcloud.common.http.PublicEndpointsDescriptor;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.multisite.SiteModel;
import com.vmware.vcloud.multisite.SiteNameResolver;
import com.vmware.vcloud.multisite.api.exception.SiteNotFoundException;
import com.vmware.vcloud.multisite.api.presentation.LocalSiteSpec;
import com.vmware.vcloud.multisite.api.presentation.OrgAssociationSpec;
import com.vmware.vcloud.multisite.api.presentation.SiteAssociationSpec;
import com.vmware.vcloud.multisite.api.presentation.SiteService;
import com.vmware.vcloud.multisite.api.presentation.SiteSpec;
import com.vmware.vcloud.multisite.api.presentation.SiteStatusSpec;

import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The sites this cell knows: the local site (its id derived from the installation's public REST
 * API root, its endpoints from the public endpoints) and the remote sites associated with it,
 * held in memory (031 has no site table). The task operations run at once and return their
 * finished task.
 */
public class SiteServiceImpl implements SiteService {

   /**
    * Serves both as the entity type of the local site's reference and as the type part from which
    * its UUID is derived, so changing it changes the local site's id.
    */
   static final String SITE_TYPE = "com.vmware.vcloud.entity.site";

   @Autowired
   private PublicEndpointsDescriptor publicEndpointsDescriptor;

   @Autowired
   private SiteNameResolver siteNameResolver;

   /**
    * Each update replaces an entry whole rather than changing it in place.
    */
   private final Map<UUID, SiteAssociationSpec> remoteSites = new ConcurrentHashMap<>();

   /**
    * Stays null until updateSite is given the local site's id; it is only a hint passed to the
    * name resolver, which decides the shown name.
    */
   private volatile String localSiteName;

   /**
    * Stays null until a key is generated, and each generation replaces it.
    */
   private volatile String localPublicKey;

   /**
    * Computed anew on each call, so a changed root endpoint gives a different local id, and remote
    * entries are never compared against an older one.
    */
   private UUID localSiteUuid() {
      return BaseObjectId.from(SITE_TYPE, publicEndpointsDescriptor.getRestApiHttpsRootEndpoint().toString()).getId();
   }

   /**
    * The name in the returned reference comes from the resolver, which receives the stored name
    * even when that is still null.
    */
   private EntityRef localSiteRef() {
      UUID id = localSiteUuid();
      String name = siteNameResolver.getSiteName(new SiteModel(BaseObjectId.from(id), localSiteName, true,
            publicEndpointsDescriptor.getRestApiHttpsEndpoint()));
      return new EntityRef(id, SITE_TYPE, name);
   }

   /**
    * Returns null when the descriptor reports no chain or when any step throws; otherwise it
    * returns one PEM block per certificate, in chain order, so a chain of two certificates yields
    * two BEGIN/END pairs.
    */
   private String pemCertificateChain() {
      try {
         X509Certificate[] chain = publicEndpointsDescriptor.getRestApiEndpointCertificateChain();
         if (chain == null) {
            return null;
         }
         StringBuilder pem = new StringBuilder();
         for (X509Certificate certificate : chain) {
            // The MIME encoder breaks the Base64 of each certificate's DER bytes into lines of 64
            // characters joined by a newline, the layout PEM expects.
            pem.append("-----BEGIN CERTIFICATE-----\n")
                  .append(Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(certificate.getEncoded()))
                  .append("\n-----END CERTIFICATE-----\n");
         }
         return pem.toString();
      } catch (Exception e) {
         // No keystore configured for the public endpoint: the site has no certificate chain.
         return null;
      }
   }

   @Override
   public LocalSiteSpec getLocalSite() {
      URI root = publicEndpointsDescriptor.getRestApiHttpsRootEndpoint();
      // The tenant endpoint is the root endpoint's text with "/tenant" appended, and the
      // remote-site list is a copy taken at this moment.
      LocalSiteSpec site = new LocalSiteSpec(localSiteRef(), publicEndpointsDescriptor.getRestApiHttpsEndpoint(),
            URI.create(root + "/tenant"), null, pemCertificateChain(), getAllRemoteSites(), null);
      // Set after construction; it is null until a site association key has been generated.
      site.setPublicKey(localPublicKey);
      return site;
   }

   @Override
   public SiteAssociationSpec getSiteAssociation(EntityRef ref) throws SiteNotFoundException {
      // The UUID part of the reference's id is the map key, the same key
      // createSiteAssociationAsTask uses.
      SiteAssociationSpec site = remoteSites.get(BaseObjectId.from(ref.getId()).getId());
      if (site == null) {
         throw new SiteNotFoundException(ref);
      }
      return site;
   }

   @Override
   public void updateSite(SiteSpec siteDetails) {
      UUID id = BaseObjectId.from(siteDetails.getEntityRef().getId()).getId();
      // An update aimed at the local site changes only its name; the other fields of the spec are
      // ignored.
      if (id.equals(localSiteUuid())) {
         localSiteName = siteDetails.getName();
         return;
      }
      // Throws SiteNotFoundException for an unknown remote site, so updates never add entries; the
      // current entry supplies the status and REST API version, which the spec does not change.
      SiteAssociationSpec current = getSiteAssociation(siteDetails.getEntityRef());
      remoteSites.put(id, new SiteAssociationSpec(siteDetails.getEntityRef(), siteDetails.getRestApiEndpoint(),
            siteDetails.getBaseUiEndpoint(), siteDetails.getPemEncodedRestApiEndpointCertificateChain(),
            siteDetails.getPublicKey(), current.getStatus(), current.getRestApiVersion(), siteDetails.getDbCollation()));
   }

   @Override
   public TaskSpec createSiteAssociationAsTask(SiteAssociationSpec siteDetails) {
      // A second association with the same UUID replaces the first.
      remoteSites.put(BaseObjectId.from(siteDetails.getEntityRef().getId()).getId(), siteDetails);
      return finishedTask("createSiteAssociation", siteDetails.getEntityRef());
   }

   @Override
   public TaskSpec updateSiteAsTask(SiteSpec updatedSiteDetails) {
      // If updateSite throws, no task is returned.
      updateSite(updatedSiteDetails);
      return finishedTask("updateSite", updatedSiteDetails.getEntityRef());
   }

   @Override
   public TaskSpec deleteSiteAsTask(EntityRef ref) {
      // remove returns null for an unknown id, which becomes SiteNotFoundException; the local site
      // is never in the map, so deleting it takes this path too.
      if (remoteSites.remove(BaseObjectId.from(ref.getId()).getId()) == null) {
         throw new SiteNotFoundException(ref);
      }
      return finishedTask("deleteSiteAssociation", ref);
   }

   @Override
   public SiteStatusSpec getLocalSiteStatus() {
      // The local site answers itself.
      Date now = new Date();
      // Both timestamps are the same instant, and the collation is null.
      return new SiteStatusSpec(localSiteRef(), now, now, null);
   }

   @Override
   public SiteStatusSpec getSiteStatusById(EntityRef siteRef) throws SiteNotFoundException {
      // Checked first because the local site is not in the map, and getSiteAssociation would
      // otherwise throw for it.
      if (BaseObjectId.from(siteRef.getId()).getId().equals(localSiteUuid())) {
         return getLocalSiteStatus();
      }
      SiteAssociationSpec site = getSiteAssociation(siteRef);
      // No heartbeat is sent to remote sites here.
      return new SiteStatusSpec(site.getEntityRef(), null, null, site.getDbCollation());
   }

   @Override
   public SiteSpec getSiteForAssociatedOrg(OrgAssociationSpec orgAssociation) {
      // The remote site id must be UUID text, or UUID.fromString throws IllegalArgumentException;
      // an id that matches neither site gives null.
      return getSiteByUuid(UUID.fromString(orgAssociation.getRemoteSiteId()));
   }

   @Override
   public List<SiteSpec> getAllSites() {
      // The local site comes first, then the remote sites in the map's iteration order, which has
      // no fixed sequence.
      List<SiteSpec> sites = new ArrayList<>();
      sites.add(getLocalSite());
      sites.addAll(remoteSites.values());
      return sites;
   }

   @Override
   public SiteSpec getSiteByUuid(UUID siteUuid) {
      if (siteUuid.equals(localSiteUuid())) {
         return getLocalSite();
      }
      // Returns null for an unknown UUID, whereas getSiteAssociation throws for one.
      return remoteSites.get(siteUuid);
   }

   @Override
   public TaskSpec generateSiteAssociationKeyAsTask() {
      try {
         // A fresh 2048-bit RSA pair is made on each call, and only its public key is kept,
         // written as PEM text with 64-character Base64 lines.
         KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
         generator.initialize(2048);
         localPublicKey = "-----BEGIN PUBLIC KEY-----\n"
               + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(generator.generateKeyPair().getPublic().getEncoded())
               + "\n-----END PUBLIC KEY-----\n";
      } catch (GeneralSecurityException e) {
         // Turns the checked exception, raised for example when no provider offers RSA, into an
         // unchecked one.
         throw new IllegalStateException(e);
      }
      // The task's owner is the local site's reference.
      return finishedTask("generateSiteAssociationKey", localSiteRef());
   }

   @Override
   public List<SiteAssociationSpec> getAllRemoteSites() {
      // A copy, so callers cannot add or remove map entries through it; the specs themselves are
      // the stored objects.
      return new ArrayList<>(remoteSites.values());
   }

   /**
    * Builds a task that is already complete: a random UUID as its id, the operation name as both
    * its name and its operation, SUCCESS as its status and 100 as its progress.
    */
   private static TaskSpec finishedTask(String operationName, EntityRef owner) {
      TaskSpec task = new TaskSpec();
      task.setEntityRef(new EntityRef(UUID.randomUUID(), "com.vmware.vcloud.entity.task", operationName));
      task.setOwner(owner);
      task.setOperationName(operationName);
      task.setStatus(TaskStatus.SUCCESS);
      task.setProgress(100);
      return task;
   }
}
