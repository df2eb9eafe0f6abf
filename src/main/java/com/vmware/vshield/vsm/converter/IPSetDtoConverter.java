/*
 * Converts IP sets between the entity and a DTO that holds all elements as one comma-separated
 * string. On write, it reconciles the entity's existing element set with the input tokens.
 * Elements whose text is missing from the input are removed, tokens already present are dropped,
 * and each remaining token is parsed as a subnet, range or single address. On read, the elements'
 * text is joined with commas. The converter registers itself with the query facade once injection
 * completes.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.QueryServiceFacade;
import com.vmware.vshield.vsm.dto.IPSetDto;
import com.vmware.vshield.vsm.exceptions.InvalidFormatException;
import com.vmware.vshield.vsm.model.IPAddress;
import com.vmware.vshield.vsm.model.IPElement;
import com.vmware.vshield.vsm.model.IPRange;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.model.SubNet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class IPSetDtoConverter extends VsmContainerDtoConverter implements
      BdoiConverterProvider<IPSet, IPSetDto> {
   @Autowired
   private QueryServiceFacade queryServiceFacade;

   @PostConstruct
   public void init() {
      // Runs after the facade is injected, making this converter available for IPSet/IPSetDto
      // lookups.
      queryServiceFacade.register(IPSet.class, IPSetDto.class, this);
   }

   public void toDo(IPSet ipset, IPSetDto dto) {
      super.toDo(ipset, dto);

      Set<IPElement> elements = ipset.getElements();
      String value = dto.getValue();
      if (value != null) {
         value = value.replaceAll("\\s", "");

         String[] elementTokens = value.split(",");
         Set<String> elementTokenSet = new HashSet<String>(Arrays
               .asList(elementTokens));

         // remove additional elements which are not present in any parameters
         // passed.
         Iterator<IPElement> it = elements.iterator();
         while (it.hasNext()) {
            IPElement elementToRemove = it.next();
            if (!elementTokenSet.contains(elementToRemove.toString())) {
               it.remove();;
            }
         }

         // Remove the common elements from parameters passed and that present
         // in list.
         for (IPElement commonElement : elements) {
            elementTokenSet.remove(commonElement.toString());
         }

         // add rest of the elements.
         for (String token : elementTokenSet) {
            // A token with "/" is tried as a subnet and one with "-" as a range; a token that
            // fails those checks falls through to the single-address check, and then to the format
            // error.
            if (token.contains("/") && SubNet.isValid(token)) {
               elements.add(new SubNet(token));
            } else if (token.contains("-") && IPRange.isValid(token)) {
               elements.add(new IPRange(token));
            } else if (IPAddress.isValid(token)) {
               elements.add(new IPAddress(token));
            } else {
               throw new InvalidFormatException(
                     ErrorCode.INVALID_IPSET_INPUTS, token,
                     "192.168.1.1,192.168.1.1-192.168.1.2,192.168.1.0/32");
            }

         }
      } else {
         // A null value empties the set entirely.
         elements.clear();
      }
   }

   public void toDto(IPSetDto dto, IPSet ipset) {
      super.toDto(dto, ipset);

      Set<IPElement> elements = ipset.getElements();
      // With no elements the DTO value stays unset instead of becoming an empty string.
      StringBuilder elementString = null;
      for (IPElement element : elements) {
         if (elementString == null) {
            elementString = new StringBuilder(element.toString());
         } else {
            elementString.append(",").append(element.toString());
         }
      }

      if (elementString != null) {
         dto.setValue(elementString.toString());
      }
   }

   @Override
   public IPSetDto toDto(IPSet ipSet) {
      IPSetDto dto = new IPSetDto();
      toDto(dto, ipSet);
      return dto;
   }

   @Override
   public IPSet toDo(IPSetDto dto) {
      IPSet ipset = new IPSet();
      toDo(ipset, dto);
      return ipset;
   }

}
