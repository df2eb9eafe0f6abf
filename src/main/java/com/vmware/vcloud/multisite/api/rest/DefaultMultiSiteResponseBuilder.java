/*
 * Merges fan-out results from peer sites into a base vCloud resource response and records which
 * associated orgs were skipped or failed. aggregateResourceResponses reads each peer Response as a
 * ResourceType, copies its down links into the base resource and, when field names are given,
 * reflectively concatenates the named collection fields. updateResponseObjectWithSkipsOrFailures
 * takes the fan-out parameters and request info from the CXF exchange and appends one link per
 * skipped or failed org, each pointing at the same request on that org's site. Both paths extend
 * the existing entity instead of building a new one.
 */
package com.vmware.vcloud.multisite.api.rest;

import com.vmware.vcloud.api.rest.constants.RelationType;
import com.vmware.vcloud.api.rest.schema_v1_5.ErrorType;
import com.vmware.vcloud.api.rest.schema_v1_5.LinkType;
import com.vmware.vcloud.api.rest.schema_v1_5.ObjectFactory;
import com.vmware.vcloud.api.rest.schema_v1_5.ResourceType;
import com.vmware.vcloud.common.http.PublicEndpointsDescriptor;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.multisite.api.exception.SiteNotFoundException;
import com.vmware.vcloud.multisite.api.presentation.MultisiteUriBuilder;
import com.vmware.vcloud.multisite.api.presentation.OrgAssociationSpec;
import com.vmware.vcloud.multisite.api.presentation.SiteService;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.xml.bind.JAXBElement;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.cxf.message.Message;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Default implementation of MultiSiteResponseBuilder
 */

public class DefaultMultiSiteResponseBuilder implements MultiSiteResponseBuilder {

   private static final Logger log = LoggerHelper.getLogger( DefaultMultiSiteResponseBuilder.class.getName() );

   /**
    * Exchange key for the MultiSiteRequestInfo, which supplies the request path and query string
    * used to build the skipped and failed links.
    */
   public static final String REQUEST_INFO_KEY = "com.vmware.vcloud.api.rest.multisite.requestInfoKey";

   /**
    * Exchange key for the VcloudFanoutParams. A value must be stored here before
    * updateResponseObjectWithSkipsOrFailures runs, because the skipped and failed lists are read
    * from it without a null check.
    */
   public static final String VCLOUD_FANOUT_PARAMS_KEY = "com.vmware.vcloud.api.rest.multisite.vcloudFanoutParamsKey";

   /**
    * Shared factory used only to create the LinkType objects for skipped and failed orgs.
    */
   private static final ObjectFactory vCloudObjectFactory = new ObjectFactory();

   @Autowired
   private PublicEndpointsDescriptor publicEndpointsDescriptor;

   @Autowired
   private SiteService siteService;

   /** {@inheritDoc} */
   @Override
   public void aggregateResourceResponses(JAXBElement<?> baseResponseEntity,
      MultivaluedMap<String, Object> responseHeaders,
      List<Response> results,
      String[] mergeCollectionsNames) {

      // A null base entity leaves nothing to merge into, so the call does nothing.
      if ( baseResponseEntity == null ) {
         return;
      }
      Object baseResponseObject = baseResponseEntity.getValue();

      // If we have an ErrorType we exit since we cannot aggregate
      if ( baseResponseObject instanceof ErrorType ) {
         log.warn( "Unable to aggregate responses. Base response is of type: " + ErrorType.class.getName() );
         return;
      }

      // Peer responses are read in the order of results, so merged links and collection items
      // follow that order.
      List<ResourceType> jaxElementRess = new ArrayList<ResourceType>( results.size() );
      for ( Response response : results ) {
         ResourceType resource = response.readEntity( ResourceType.class );
         jaxElementRess.add( resource );
      }

      // The value is cast to ResourceType, so a non-error value of another type fails here with a
      // ClassCastException.
      ResourceType baseResource = (ResourceType) baseResponseEntity.getValue();
      aggregateResourceResults( baseResource, jaxElementRess, mergeCollectionsNames );

   }

   private void aggregateResourceResults(ResourceType baseResult, List<ResourceType> results, String[] mergeCollectionsNames) {

      // Down links are appended to the list returned by getLink, which relies on that list
      // belonging to the base resource. Links with any other rel are dropped; for example, two
      // results that each have one down link and one edit link add two links to the base.
      List<LinkType> baseLinks = baseResult.getLink();

      for ( ResourceType result : results ) {
         for ( LinkType link : result.getLink() ) {
            if ( RelationType.DOWN.value().equals( link.getRel() ) ) {
               baseLinks.add( link );
            }
         }
      }

      // A null or empty array of field names skips collection merging.
      if ( mergeCollectionsNames != null && mergeCollectionsNames.length > 0 ) {
         mergeCollections( baseResult, results, mergeCollectionsNames );
      }
   }

   /**
    *
    * Reflectively merge collection fields in results to collection in baseResult.
    *
    * @param baseResult - result into which fields are merged
    * @param results - results to merge into baseResult
    * @param mergeCollectionsNames - names of collections fields to merge
    */
   private void mergeCollections(ResourceType baseResult,
      List<? extends ResourceType> results,
      String[] mergeCollectionsNames) {

      for ( String s : mergeCollectionsNames ) {
         try {
            // getDeclaredField sees only fields declared on the base's concrete class, not
            // inherited ones, and the same Field is then read from every result.
            Field f = baseResult.getClass().getDeclaredField( s );
            f.setAccessible( true  );
            if ( !(f.get( baseResult ) instanceof Collection<?>) ) {
               throw new IllegalArgumentException( s + " is not a collection" );
            }
            // We are reusing collection from base result. The method should not be called more than once
            // with the same base result, because it would causes duplication.
            @SuppressWarnings("unchecked")
            Collection<Object> c = (Collection<Object>) f.get( baseResult );

            for ( ResourceType r : results ) {
               // Items are appended in result order: a base list [a] with results holding [b] and
               // [c, d] ends as [a, b, c, d].
               c.addAll( (Collection<?>) f.get( r ) );
            }
         } catch ( NoSuchFieldException e ) {
            throw new IllegalArgumentException( s + " does not exist in " + baseResult.getClass(), e );
         } catch ( SecurityException | IllegalArgumentException | IllegalAccessException e ) {
            throw new RuntimeException( "Unexpected exception merging " + s + " on " + baseResult.getClass(), e );
         }
      }
   }


   /** {@inheritDoc} */
   @Override
   public boolean updateResponseObjectWithSkipsOrFailures(Message cxfOutputMessage,
      JAXBElement<?> element) {

      VcloudFanoutParams fanoutParams = (VcloudFanoutParams)
         cxfOutputMessage.getExchange().get( VCLOUD_FANOUT_PARAMS_KEY );
      Collection<OrgAssociationSpec> skippedEndpoints = fanoutParams.getInactiveOrgs();
      Collection<OrgAssociationSpec> failedEndpoints = fanoutParams.getFailedOrgs();

      MultiSiteRequestInfo requestInfo = (MultiSiteRequestInfo)
         cxfOutputMessage.getExchange().get( REQUEST_INFO_KEY );

      // CollectionUtils.isEmpty treats null as empty, so the response stays unchanged when neither
      // list has entries.
      if ( CollectionUtils.isEmpty( skippedEndpoints ) && CollectionUtils.isEmpty( failedEndpoints ) ) {
         return false;
      }

      Object o = element.getValue();
      // Only a ResourceType value has a link list that can be extended.
      if ( !(o instanceof ResourceType) ) {
         return false;
      }

      ResourceType queryResultsContainer = (ResourceType) o;

      String localOrgUuid = fanoutParams.getLocalOrgId().toString();

      // LinkedHashMap keeps the skipped orgs ahead of the failed ones, so their links are appended
      // first.
      LinkedHashMap<RelationType, Collection<OrgAssociationSpec>> orgs = new LinkedHashMap<>(  );
      orgs.put( RelationType.FANOUT_SKIPPED, skippedEndpoints );
      orgs.put( RelationType.FANOUT_FAILED, failedEndpoints );

      addFailedRequestLinksToResponseObjectLinks(
         orgs,
         localOrgUuid,
         queryResultsContainer.getLink(),
         queryResultsContainer.getType(),
         requestInfo );

      return true;
   }

   private void addFailedRequestLinksToResponseObjectLinks(
      LinkedHashMap<RelationType, Collection<OrgAssociationSpec>> failedOrgs,
      String localOrgUuid,
      Collection<LinkType> responseEntityLinks,
      String containerType,
      MultiSiteRequestInfo requestInfo) {

      // A relation with an empty list adds nothing. Within a list, links are added in that
      // collection's iteration order.
      failedOrgs.entrySet()
         .stream()
         .filter( e -> CollectionUtils.isNotEmpty( e.getValue() ) )
         .forEach( e -> {
            e.getValue().stream()
            .map( org -> buildFailedRequestLink( localOrgUuid, org, e.getKey(), containerType, requestInfo ) )
            .forEachOrdered( responseEntityLinks::add );
         } );
   }

   private LinkType buildFailedRequestLink(String localOrgUuid,
                                           OrgAssociationSpec org,
                                           RelationType relationType,
                                           String type,
                                           MultiSiteRequestInfo requestInfo) {

      LinkType linkType = vCloudObjectFactory.createLinkType();
      // The incoming request's path is reused so that each link repeats the same request against
      // the remote site.
      String requestPath = (String) requestInfo.getCxfInputMessage().get( Message.PATH_INFO );

      try {
         // The href targets the org's site REST endpoint, replaces the local org UUID in the path
         // with the remote org id, and keeps the original query string.
         linkType.setHref(
            MultisiteUriBuilder
               .fromSiteRestEndpoint( siteService.getSiteForAssociatedOrg( org ).getRestApiEndpoint() )
               .requestURI( requestPath, publicEndpointsDescriptor )
               .replaceOrgInRequestURI( localOrgUuid, org.getRemoteOrgId() )
               .queryString( requestInfo.getQueryString() )
               .buildSiteFanoutEndpointUrl()
               .toString() );
         // The link name has the form remoteOrgName@remoteSiteName, for example Sales@siteB, and
         // the type is copied from the container.
         linkType.setName( org.getRemoteOrgName() + "@" + org.getRemoteSiteName() );
         linkType.setRel( relationType.value() );
         linkType.setType( type );
         return linkType;
      } catch ( IllegalArgumentException | SiteNotFoundException | MalformedURLException e ) {
         // A failure stops the remaining links from being added, but links already added to the
         // response stay.
         throw new RuntimeException( "Exception generating failed federation query link", e );
      }
   }

}
