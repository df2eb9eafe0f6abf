/*
 * Holds the NSX Manager info entries that XStream maps to an nsxManagerInfos element, with each
 * entry written as a direct child. Entries are added one at a time through addNsxManagerInfo or
 * set as a whole list. Equality and hash code depend only on that list, and so on the equals and
 * hashCode of its entries.
 */
package com.vmware.vshield.vsm.replicator.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <nsxManagerInfos>
 * <nsxManagerInfo>
 * </nsxManagerInfo>
 * <nsxManagerInfo>
 * </nsxManagerInfo>
 * </nsxManagerInfos>
 */
@XStreamAlias("nsxManagerInfos")
public final class NsxManagerInfosDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Starts as an empty list, so a new instance serializes with no children rather than a null
    * list; setNsxManagerInfos still stores whatever reference it is given, including null.
    */
   @XStreamImplicit
   private List<NsxManagerInfoDto> nsxManagerInfos = new ArrayList<NsxManagerInfoDto>();

   public List<NsxManagerInfoDto> getNsxManagerInfos() {
      return nsxManagerInfos;
   }

   public void setNsxManagerInfos(List<NsxManagerInfoDto> nsxManagerInfos) {
      this.nsxManagerInfos = nsxManagerInfos;
   }

   /**
    * The null check covers a list cleared by setNsxManagerInfos(null) or left unset by
    * deserialization, so adding never throws on a missing list.
    */
   public void addNsxManagerInfo(NsxManagerInfoDto nsxManagerInfo) {
      if (nsxManagerInfos == null) {
         nsxManagerInfos = new ArrayList<NsxManagerInfoDto>();
      }
      nsxManagerInfos.add(nsxManagerInfo);
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // A null list contributes 0, so an instance with no list hashes to 31 * 1 + 0 = 31; an empty
      // list adds the empty list's hash, which is 1, giving 32.
      result = prime * result + ((nsxManagerInfos == null) ? 0 : nsxManagerInfos.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // getClass comparison means only exact NsxManagerInfosDto instances can be equal; since the
      // class is final, this behaves the same as an instanceof check.
      if (getClass() != obj.getClass())
         return false;
      NsxManagerInfosDto other = (NsxManagerInfosDto) obj;
      if (nsxManagerInfos == null) {
         if (other.nsxManagerInfos != null)
            return false;
      } else if (!nsxManagerInfos.equals(other.nsxManagerInfos))
         return false;
      return true;
   }

   @Override
   public String toString() {
      return "NsxManagerInfosDto [" + "nsxManagerInfos=" + nsxManagerInfos + "]";
   }

}
