/*
 * Holds one command string, carried in XML as a cliCmd element, with the string itself under
 * cmdStr.
 */
package com.vmware.vshield.edge.cli.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("cliCmd")
public class CliCmd implements Serializable {

    public CliCmd(){
        
    }
    private static final long serialVersionUID = 1L;

    /**
     * XStream reads and writes this field under the element name cmdStr, so renaming the Java
     * field does not change the XML.
     */
    @XStreamAlias("cmdStr")
    private String commandString;

    /**
     * @return the commandString
     */
    public String getCommandString() {
        return commandString;
    }

    /**
     * @param commandString
     *            the commandString to set
     */
    public void setCommandString(String commandString) {
        this.commandString = commandString;
    }

      
}
