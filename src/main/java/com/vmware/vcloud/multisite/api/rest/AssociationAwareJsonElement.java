/*
 * Pairs any JSON-mapped object with its links, the site endpoint it came from and its org
 * association, which supplies the site name and association id. getLinks turns a null link list
 * into an empty one, and getId reads the object's identifier reflectively, using a getId method if
 * the class has one and getVcId otherwise.
 */
package com.vmware.vcloud.multisite.api.rest;

import com.vmware.vcloud.multisite.api.presentation.OrgAssociationSpec;

import java.lang.reflect.Method;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import javax.ws.rs.core.Link;

/**
 * Wraps a JSON element together with its links and the org association and
 * site endpoint it came from.
 */
public class AssociationAwareJsonElement implements AssociationAwareElement {

  private final OrgAssociationSpec orgAssociation;
  private final URI siteEndpoint;
  private final List<Link> links;
  private final Object jsonElement;

  public AssociationAwareJsonElement(OrgAssociationSpec orgAssociation, URI siteEndpoint,
                                     List<Link> links, Object jsonElement) {
    this.orgAssociation = orgAssociation;
    this.siteEndpoint = siteEndpoint;
    this.jsonElement = jsonElement;
    this.links = links;
  }

  @Override
  public URI getSiteEndpoint() {
    return siteEndpoint;
  }

  @Override
  public String getSiteName() {
    return orgAssociation.getRemoteSiteName();
  }

  @Override
  public String getAssociationId() {
    return orgAssociation.getAssociationId();
  }

  public Object getJsonElement() {
    return jsonElement;
  }

  public List<Link> getLinks() {
    if (links == null) {
      return Collections.emptyList();
    }
    return links;
  }

  public String getId() {
    try {
      Method getIdMethod = getIdMethod();
      // The invoked method's result is cast to String, so it must return a String or null. Any
      // reflection failure, including neither method existing, is rethrown as an AssertionError
      // naming the element's class.
      return (String) getIdMethod.invoke(jsonElement);
    } catch (SecurityException | ReflectiveOperationException e) {
      throw new AssertionError("Unable to determine ID for " + jsonElement.getClass().getSimpleName(), e);
    }
  }

  // Falls back to getVcId when the element has no getId method
  private Method getIdMethod() throws NoSuchMethodException {
    try {
      // getMethod finds only public methods, including inherited ones. If getVcId is also absent,
      // its NoSuchMethodException propagates to getId.
      return jsonElement.getClass().getMethod("getId");
    } catch (NoSuchMethodException e) {
      return jsonElement.getClass().getMethod("getVcId");
    }
  }

}
