/*
 * Holds file-transfer connection settings: protocol, host, port, login, target directory, file
 * name prefix, a passphrase and three transfer-mode flags. It is a plain mutable bean that XStream
 * writes under the ftpSettings element. Equality and hashing identify a configuration by every
 * field except the two secrets, and toString masks those secrets.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("ftpSettings")
public final class FtpSettingsDto implements Serializable {

   private static final long serialVersionUID = -5149095888424403450L;

   private String transferProtocol;
   private String hostNameIPAddress;
   /**
    * Field initializers supply the defaults of port 21, passive mode on, EPRT off and EPSV on, and
    * these hold for both constructors.
    */
   private int port = 21;
   private String userName;
   private String password;
   private String backupDirectory;
   private String filenamePrefix;
   private String passPhrase;
   private boolean passiveMode = true;
   private boolean useEPRT = false;
   private boolean useEPSV = true;

   /**
    * Default constructor.
    */
   public FtpSettingsDto() {
      super();
   }

   /**
    * Constructor with all parameters except port and the transfer mode flags.
    * 
    * @param transferProtocol
    * @param hostNameIPAddress
    * @param userName
    * @param password
    * @param backupDirectory
    * @param filenamePrefix
    * @param passPhrase
    */
   public FtpSettingsDto(String transferProtocol, String hostNameIPAddress, String userName,
         String password, String backupDirectory, String filenamePrefix, String passPhrase) {
      // Only the seven string fields are set, and each may be null; port and the three flags keep
      // their field defaults until their setters are called.
      super();
      this.transferProtocol = transferProtocol;
      this.hostNameIPAddress = hostNameIPAddress;
      this.userName = userName;
      this.password = password;
      this.backupDirectory = backupDirectory;
      this.filenamePrefix = filenamePrefix;
      this.passPhrase = passPhrase;
   }

   public String getTransferProtocol() {
      return transferProtocol;
   }

   /**
    * Replaces the protocol value as given, with no check on its content.
    */
   public void setTransferProtocol(String transferProtocols) {
      this.transferProtocol = transferProtocols;
   }

   public String getHostNameIPAddress() {
      return hostNameIPAddress;
   }

   public void setHostNameIPAddress(String hostNameIPAddress) {
      this.hostNameIPAddress = hostNameIPAddress;
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public String getBackupDirectory() {
      return backupDirectory;
   }

   public void setBackupDirectory(String backupDirectory) {
      this.backupDirectory = backupDirectory;
   }

   public String getFilenamePrefix() {
      return filenamePrefix;
   }

   public void setFilenamePrefix(String filenamePrefix) {
      this.filenamePrefix = filenamePrefix;
   }

   public String getPassPhrase() {
      return passPhrase;
   }

   public void setPassPhrase(String passPhrase) {
      this.passPhrase = passPhrase;
   }

   public int getPort() {
      return port;
   }

   /**
    * Any int is accepted, with no range check here.
    */
   public void setPort(int port) {
      this.port = port;
   }

   public boolean isPassiveMode() {
      return passiveMode;
   }

   public void setPassiveMode(boolean passiveMode) {
      this.passiveMode = passiveMode;
   }

   public boolean isUseEPRT() {
      return useEPRT;
   }

   public void setUseEPRT(boolean useEPRT) {
      this.useEPRT = useEPRT;
   }

   public boolean isUseEPSV() {
      return useEPSV;
   }

   public void setUseEPSV(boolean useEPSV) {
      this.useEPSV = useEPSV;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Fields fold in alphabetical order with the multiplier 31, null strings count as 0, and
      // port is added as its raw int value.
      result = prime * result + ((backupDirectory == null) ? 0 : backupDirectory.hashCode());
      result = prime * result + ((filenamePrefix == null) ? 0 : filenamePrefix.hashCode());
      result = prime * result + ((hostNameIPAddress == null) ? 0 : hostNameIPAddress.hashCode());
      // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses, so
      // the default flags contribute 1231, 1237 and 1231 for passive, EPRT and EPSV.
      result = prime * result + (passiveMode ? 1231 : 1237);
      result = prime * result + port;
      result = prime * result + ((transferProtocol == null) ? 0 : transferProtocol.hashCode());
      result = prime * result + (useEPRT ? 1231 : 1237);
      result = prime * result + (useEPSV ? 1231 : 1237);
      result = prime * result + ((userName == null) ? 0 : userName.hashCode());
      // We specifically exclude hashCode of password and passPhrase which are not used for
      // identifying the instance of FtpSettings object.
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      // This is an exact class comparison; the class is final, so it only rejects objects of other
      // types.
      if (getClass() != obj.getClass()) {
         return false;
      }
      FtpSettingsDto other = (FtpSettingsDto) obj;
      if (backupDirectory == null) {
         if (other.backupDirectory != null) {
            return false;
         }
      } else if (!backupDirectory.equals(other.backupDirectory)) {
         return false;
      }
      if (filenamePrefix == null) {
         if (other.filenamePrefix != null) {
            return false;
         }
      } else if (!filenamePrefix.equals(other.filenamePrefix)) {
         return false;
      }
      if (hostNameIPAddress == null) {
         if (other.hostNameIPAddress != null) {
            return false;
         }
      } else if (!hostNameIPAddress.equals(other.hostNameIPAddress)) {
         return false;
      }
      // Primitive fields are compared directly with !=, so port 21 and port 2121 differ even when
      // every string matches.
      if (passiveMode != other.passiveMode) {
         return false;
      }
      if (port != other.port) {
         return false;
      }
      if (transferProtocol == null) {
         if (other.transferProtocol != null) {
            return false;
         }
      } else if (!transferProtocol.equals(other.transferProtocol)) {
         return false;
      }
      if (useEPRT != other.useEPRT) {
         return false;
      }
      if (useEPSV != other.useEPSV) {
         return false;
      }
      // Because the secrets are not compared, a HashSet or map key holding one of these keeps a
      // single entry for settings that differ only in password or passphrase.
      if (userName == null) {
         if (other.userName != null) {
            return false;
         }
      } else if (!userName.equals(other.userName)) {
         return false;
      }
      // We specifically exclude comparing password and passPhrase which are not used for
      // identifying the instance of FtpSettings object.
      return true;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FtpSettingsDto [transferProtocol=");
      builder.append(transferProtocol);
      builder.append(", hostNameIPAddress=");
      builder.append(hostNameIPAddress);
      builder.append(", port=");
      builder.append(port);
      builder.append(", userName=");
      builder.append(userName);
      // Writes a fixed five-asterisk placeholder whatever the password holds, including null, so
      // the output does not reveal even its length.
      builder.append(", password=*****");
      builder.append(", backupDirectory=");
      builder.append(backupDirectory);
      builder.append(", filenamePrefix=");
      builder.append(filenamePrefix);
      // The passphrase gets the same fixed placeholder.
      builder.append(", passPhrase=*****");
      builder.append(", passiveMode=");
      builder.append(passiveMode);
      builder.append(", useEPRT=");
      builder.append(useEPRT);
      builder.append(", useEPSV=");
      builder.append(useEPSV);
      builder.append("]");
      return builder.toString();
   }

}
