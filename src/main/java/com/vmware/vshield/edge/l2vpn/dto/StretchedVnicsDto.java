/*
 * Lists the vnic indexes of a peer site, written as repeated index elements inside stretchedVnics.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.vdn.utils.constraints.ValidateCollection;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Size;

@XStreamAlias("stretchedVnics")
public class StretchedVnicsDto extends IDiffImpl<StretchedVnicsDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   @XStreamImplicit(itemFieldName="index")
   @Size(max = 4093)
   @ValidateCollection(allowDuplicated = false)
   private List<Integer> vnicIndexes;

   public List<Integer> getVnicIndexes() {
      return vnicIndexes;
   }

   public void setVnicIndexes(final List<Integer> vnicIndexes) {
      this.vnicIndexes = vnicIndexes;
   }

}
