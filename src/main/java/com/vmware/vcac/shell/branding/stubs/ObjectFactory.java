/*
 * JAXB registry that builds empty branding, message-board and whitelist-entry objects, and wraps a
 * Branding as a root element named "branding" with no namespace so it can be marshalled on its
 * own.
 */
package com.vmware.vcac.shell.branding.stubs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

   private final static QName _Branding_QNAME = new QName("", "branding");

   public Branding createBranding() {
      return new Branding();
   }

   public MessageBoard createMessageBoard() {
      return new MessageBoard();
   }

   public MsgBoardUrlWhiteListEntry createMsgBoardUrlWhiteListEntry() {
      return new MsgBoardUrlWhiteListEntry();
   }

   @XmlElementDecl(namespace = "", name = "branding")
   public JAXBElement<Branding> createBranding(Branding value) {
      // The null scope makes this a global element declaration rather than one tied to an
      // enclosing class.
      return new JAXBElement<Branding>(_Branding_QNAME, Branding.class, null, value);
   }

}
