/*
 * Holds a host SSL certificate's details as a nested static value class: issuer, subject and
 * status strings plus two validity bounds kept as Calendar objects. The five-argument constructor
 * and the setters store values as given, with no check that notBefore comes before notAfter.
 * toString prints all five after the inherited dynamic entries, in declaration order.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.CertificateManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The <code>CertificateManager</code> managed object type is used to install, remove and
 * manage host ssl certificates requests.
 */
public class CertificateManager_Impl {


    public static class CertificateInfoImpl 
                extends DynamicDataImpl
                implements CertificateManager.CertificateInfo {
        
        private static final long serialVersionUID = 1L;
        
        private String issuer;
        
        /**
         * Stored by reference; since Calendar is mutable, a caller changing the passed object
         * after the call changes this field too.
         */
        private Calendar notBefore;
        
        /**
         * Paired with notBefore as a range, but no ordering between the two is enforced; either
         * may be null.
         */
        private Calendar notAfter;
        
        private String subject;
        
        /**
         * Free-form string; no set of allowed values is checked here.
         */
        private String status;
                
        public CertificateInfoImpl() {
            super();
        }
    
        public CertificateInfoImpl(
            String issuer,
            Calendar notBefore,
            Calendar notAfter,
            String subject,
            String status
        ) {
            super();
            this.issuer = issuer;
            this.notBefore = notBefore;
            this.notAfter = notAfter;
            this.subject = subject;
            this.status = status;
        }
            
        public String getIssuer() {
            return this.issuer;
        }
        
        public void setIssuer(String issuer) {
            this.issuer = issuer;
        }
        
        public Calendar getNotBefore() {
            return this.notBefore;
        }
        
        public void setNotBefore(Calendar notBefore) {
            this.notBefore = notBefore;
        }
        
        public Calendar getNotAfter() {
            return this.notAfter;
        }
        
        public void setNotAfter(Calendar notAfter) {
            this.notAfter = notAfter;
        }
        
        public String getSubject() {
            return this.subject;
        }
        
        public void setSubject(String subject) {
            this.subject = subject;
        }
        
        public String getStatus() {
            return this.status;
        }
        
        public void setStatus(String status) {
            this.status = status;
        }
            
        public String toString() {
            // 280 is a starting capacity only; long issuer or subject strings just make the
            // builder grow.
            StringBuilder objString = new StringBuilder(280);
            objString.append("(vim.host.CertificateInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < (getDynamicProperty().length - 1)) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("issuer = ").append(getIssuer()).append(",\n");
            // Appending a Calendar uses its own toString, which lists its internal fields rather
            // than a short date, so these two lines run much longer than the others.
            objString.append("   ").append("notBefore = ").append(getNotBefore()).append(",\n");
            objString.append("   ").append("notAfter = ").append(getNotAfter()).append(",\n");
            objString.append("   ").append("subject = ").append(getSubject()).append(",\n");
            // Status is the last field, ending with a newline and no comma.
            objString.append("   ").append("status = ").append(getStatus()).append("\n");
            objString.append("}");
            return objString.toString();
        }
            
    }


}
