package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps the typed attribute list. It carries its own id and revision, separate from the owner's.
 */
@XStreamAlias(value = "typedAttributes")
public class TypedAttributesDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private long id;

   private long revision;

   /**
    * Implicit collection: each item is written directly inside typedAttributes, with no wrapping
    * list element.
    */
   @XStreamImplicit()
   private List<TypedAttributeDto> typedAttributes;

   /**
    * @return the id
    */
   public long getId() {
      return id;
   }

   /**
    * @param id
    *           the id to set
    */
   public void setId(long id) {
      this.id = id;
   }

   /**
    * @return the revision
    */
   public long getRevision() {
      return revision;
   }

   /**
    * @param revision
    *           the revision to set
    */
   public void setRevision(long revision) {
      this.revision = revision;
   }

   /**
    * @return the typedAttributes
    */
   public Collection<TypedAttributeDto> getTypedAttributes() {
      // Returns the live list, or null if setTypedAttributes was never called.
      return typedAttributes;
   }

   /**
    * Appends the given attributes to the existing ones.
    *
    * @param attrs
    *           the typed attributes to add
    */
   public void setTypedAttributes(Collection<TypedAttributeDto> attrs) {
      // Appends rather than replaces, so two calls add up both inputs. Passing null only makes
      // sure the list exists.
      if (typedAttributes == null) {
         typedAttributes = new ArrayList<TypedAttributeDto>();
      }

      if (attrs != null) {
         typedAttributes.addAll(attrs);
      }
   }

   /**
    * Precondition: setTypedAttributes has run at least once. With duplicate keys the later
    * attribute wins, because put replaces the earlier value.
    */
   public Map<String, String> toMap() {
      Map<String, String> attMap = new HashMap<String, String>();

      Collection<TypedAttributeDto> atts = getTypedAttributes();
      for (TypedAttributeDto att : atts) {
         attMap.put(att.getKey(), att.getValue());
      }
      return attMap;
   }

}
