/*
 * Collects static bindings under the staticBindings XStream element, with each binding written as
 * an implicit child and validated through @Valid.
 */
package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("staticBindings")
@XStreamAliasNamespace("edgeTrinity")
public class StaticBindingsTrinityDto extends IDiffImpl<StaticBindingsTrinityDto> implements Serializable {
  
  private static final long serialVersionUID = 1L;
  
  private @Valid @XStreamImplicit List<StaticBindingTrinityDto> staticBindings = null;


  public List<StaticBindingTrinityDto> getStaticBindings() {
    return staticBindings;
  }

  public void setStaticBindings(List<StaticBindingTrinityDto> staticBindings) {
    this.staticBindings = staticBindings;
  }
  
  /**
   * Creates the list lazily on the first call, so a new object starts with null, and two add calls
   * then leave a two-element ArrayList. After setStaticBindings, entries are appended to the same
   * list object the caller passed in.
   */
  public void add(StaticBindingTrinityDto staticBinding) {
    if(staticBindings == null) {
      staticBindings = new ArrayList<StaticBindingTrinityDto>();
    }
    staticBindings.add(staticBinding);
  }
  
}
