/*
 * Builds site and organization URLs for multisite calls, starting from a site's REST root. A
 * static factory fixes the root, and optionally an org or site UUID. Chained setters then add the
 * org, a query string and a request path, and each build method appends a fixed path such as
 * /api/org/{uuid}. Each setter overwrites the previous value. buildOrgUrl and
 * buildOrgAssociationsUrl need an org UUID. replaceOrgInRequestURI and buildSiteFanoutEndpointUrl
 * need requestURI to be set first.
 */
package com.vmware.vcloud.multisite.api.presentation;

import com.vmware.vcloud.common.http.PublicEndpointsDescriptor;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Class to calculate all the MultiSite interfaces.
 */
public class MultisiteUriBuilder {

   private final URI siteRestEndpointUri;

   private UUID orgUuid;

   private UUID siteUuid;

   private String queryString = "";

   private String requestURI;

   private MultisiteUriBuilder(URI siteRestEndpointUri) {
      this.siteRestEndpointUri = Objects.requireNonNull(siteRestEndpointUri,
            "Site REST endpoint must not be null");
   }

   private MultisiteUriBuilder(URI siteRestEndpointUri, UUID orgUuid, UUID siteUuid) {
      this.siteRestEndpointUri = Objects.requireNonNull(siteRestEndpointUri,
            "Site REST endpoint must not be null");
      this.orgUuid = orgUuid;
      this.siteUuid = siteUuid;
   }

   public static MultisiteUriBuilder fromSiteRestEndpoint(String siteRestEndpoint) {
      try {
         return fromSiteRestEndpoint(URI.create(siteRestEndpoint));
      } catch (IllegalArgumentException e) {
         throw new IllegalArgumentException("Invalid site endpoint URL: " + siteRestEndpoint);
      }
   }

   public static MultisiteUriBuilder fromSiteRestEndpoint(URI siteRestEndpointUri) {
      return new MultisiteUriBuilder(siteRestEndpointUri);
   }

   public static MultisiteUriBuilder fromSiteRestEndpoint(URI siteRestEndpointUri, UUID siteUuid) {
      return new MultisiteUriBuilder(siteRestEndpointUri, null, siteUuid);
   }
   
   public static MultisiteUriBuilder fromOrgUrl(String orgUrl) {
      try {
         return fromOrgUrl(URI.create(Objects.requireNonNull(orgUrl, "Org URL must not be null")));
      } catch (IllegalArgumentException e) {
         throw new IllegalArgumentException("Invalid org URL: " + orgUrl);
      }
   }

   public static MultisiteUriBuilder fromOrgUrl(URI orgUrl) {
      try {
         String orgUrlString = Objects.requireNonNull(orgUrl, "Org URL must not be null").toString();
         int orgIdIndex = orgUrlString.lastIndexOf("/api/org/");

         if (orgIdIndex == -1) {
            throw new IllegalArgumentException("Invalid org URL: " + orgUrlString);
         }

         URI siteEndpointUri = URI.create(orgUrlString.substring(0, orgIdIndex));
         UUID orgId = UUID.fromString(orgUrlString.substring(orgUrlString.lastIndexOf("/") + 1));

         return new MultisiteUriBuilder(siteEndpointUri, orgId, null);
      } catch (IllegalArgumentException e) {
         throw new IllegalArgumentException("Invalid org URL: " + orgUrl);
      }
   }

   public MultisiteUriBuilder orgId(String orgId) {
      this.orgUuid = UUID.fromString(orgId);
      return this;
   }

   public MultisiteUriBuilder orgId(UUID orgId) {
      this.orgUuid = orgId;
      return this;
   }

   public MultisiteUriBuilder queryString(String queryString) {
      // Null or empty clears the query; otherwise a leading ? is added, so pass a=1 rather than
      // ?a=1.
      this.queryString = StringUtils.isEmpty(queryString) ? "" : "?" + queryString;
      return this;
   }

   public MultisiteUriBuilder requestURI(String requestURI, PublicEndpointsDescriptor publicEndpointsDescriptor) {
      String publicEndpointPath = publicEndpointsDescriptor.getRestApiHttpsRootEndpoint().getPath();
      // Strips only a leading public endpoint path, matched literally. With path /cloud, the
      // request /cloud/api/org/x becomes /api/org/x, and a request not starting with /cloud is
      // kept as is.
      this.requestURI = requestURI.replaceAll("^" + Pattern.quote(publicEndpointPath), "");
      return this;
   }

   /**
    * Replaces the old org UUID in the request URI with the new one, or removes it if the new
    * one is null.
    */
   public MultisiteUriBuilder replaceOrgInRequestURI(String oldOrgUUID, String newOrgUUID) {
      // String.replace swaps every literal occurrence. requestURI must already be set or this
      // throws NullPointerException.
      this.requestURI = this.requestURI.replace(oldOrgUUID, newOrgUUID == null ? "" : newOrgUUID);
      return this;
   }

   public URI buildOrgUrl() {
      return URI.create(getSiteVcloudApiEndpoint().toString() + "/org/"
            + orgUuid.toString());
   }

   public URI buildOrgAssociationsUrl() {
      return URI.create(getSiteVcloudApiEndpoint().toString() + "/admin/org/"
            + orgUuid.toString() + "/associations");
   }

   public URI buildStatusUrl() {
      // Without a site UUID the status URL targets /site/local/status.
      String id = siteUuid != null ? siteUuid.toString() : "local";
      return URI.create(getSiteVcloudApiEndpoint().toString() + "/site/"
            + id + "/status");
   }

   public URI buildSiteOrgsUrl() {
      return URI.create(getSiteVcloudApiEndpoint().toString() + "/site/organizations");
   }

   public URI buildSiteUrl() {
      return siteRestEndpointUri;
   }

   public URL buildSiteFanoutEndpointUrl() throws MalformedURLException {
      // Fails with a NullPointerException when requestURI was never set.
      Objects.requireNonNull(requestURI, "Request URI must not be null").toString();

      URL siteRestEndpointUrl = siteRestEndpointUri.toURL();
      return new URL(siteRestEndpointUrl.getProtocol(), siteRestEndpointUrl.getHost(),
            siteRestEndpointUrl.getPort(), siteRestEndpointUrl.getPath() + requestURI
                  + queryString);
   }

   public URI buildSiteVcloudApiEndpoint() {
      return getSiteVcloudApiEndpoint();
   }

   public URI buildSiteOpenApiEndpoint() {
      return getSiteOpenApiEndpoint();
   }

   public String getRequestURI() {
      return requestURI;
   }

   private URI getSiteVcloudApiEndpoint() {
      return URI.create(siteRestEndpointUri.toString() + "/api");
   }

   private URI getSiteOpenApiEndpoint() {
      return URI.create(siteRestEndpointUri.toString() + "/cloudapi");
   }
}
