/*
 * Persistent container holding a set of IP elements, with named queries that find the sets
 * overlapping a numeric range or covering one address. Elements are owned through a join table
 * with cascade and orphan removal, so dropping one from the set deletes it. add also sets the
 * element's back-link to this set. The set's address family is taken from whichever element
 * iteration returns first.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.utils.IpAddressType;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;

@Entity
@NamedQueries({
      // Overlap test: an element matches when it starts at or before the query end and ends at or
      // after the query start, so bounds 10-20 overlap a query of 15-30. The address query divides
      // the address and both element bounds by the same offset, flooring the bounds, before the
      // BETWEEN test; with offset 1 it is a plain containment check.
      @NamedQuery(name = "getIPSetByIPRange", query = "Select i from IPSet i JOIN i.ipelements e  where (e.startIpInt <= :endIpAddress and e.endIpInt >= :startIpAddress)"),
      @NamedQuery(name = "getIPSetByIPAddress", query = "Select distinct i from IPSet i JOIN i.ipelements e where (:ipAddress / :offset) " +
      		"BETWEEN floor(e.startIpInt/:offset) and floor(e.endIpInt/:offset)") })
public class IPSet extends VsmContainer implements IPPart, Groupable {

   private static final long serialVersionUID = 1L;

   public static final String MODULE_NAME = "IP_SET";
   @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, orphanRemoval = true)
   @JoinTable(name = "domain_object_ipelements", joinColumns = { @JoinColumn(name = "domain_object") }, inverseJoinColumns = { @JoinColumn(name = "ipelements") })
   private Set<IPElement> ipelements;
   
   public Set<IPElement> getElements(){
      return this.ipelements;
   }
   
   public void setElements(Set<IPElement> elements){
      this.ipelements = elements;
   }
   
   public IPSet() {
      super();
      // The object type is set here because this is the only constructor. It also starts the set
      // empty and mutable.
      setObjectType(ObjectType.getType(IPSet.class));
      this.ipelements = new HashSet<IPElement>();
   }
      
   public void add(IPElement element){
      // Links the element to its owning set before storing it.
      element.setIpset(this);
      this.ipelements.add(element);
   }
   
   public <T extends IPPart> boolean contains(T ip) {
      return false;
   }

   // Always returns true, so any change to ipelements is reported as an iplist change.
   @VsmNotificationKeyName(name = "iplist", fields = "ipelements")
   public boolean getIplistProperty(Object oldValue, Object newValue,
         String fieldName) {
      return true;
   }
   
   public IpAddressType getIpType() {
      Set<IPElement> elements  = this.getElements();
      if (elements != null && !elements.isEmpty()) {
         // The set's iteration order decides which element is used, so in a set with mixed
         // families the result depends on that order.
         IPElement element = elements.iterator().next();
         return element.getIpType();
      } else {
         return IpAddressType.UNKNOWN;
      }
   }
}
