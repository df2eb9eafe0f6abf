/*
 * Serializable event holding an ordered list of name/value entries plus a free-form payload
 * string, annotated with the XStream alias VsmEvent. A main method builds a sample event with five
 * entries and prints its XStream XML to standard output.
 */
package com.vmware.vshield.vsm.applianceeventmanager.model;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("VsmEvent")
public class VsmEvent implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty list so getEntries returns non-null unless setEntries is given null;
	 * setEntries keeps the caller's list itself rather than a copy.
	 */
	private List<VsmEventEntry> entries = new ArrayList<VsmEventEntry>();
	private String payload;
	public VsmEvent() {

	}

	public List<VsmEventEntry> getEntries() {
		return entries;
	}

	public void setEntries(List<VsmEventEntry> entries) {
		this.entries = entries;
	}

	public String getPayload() {
		return payload;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

    public static void main (String arg[]){
        XStream xstream = new XStream();
        VsmEvent ev = new VsmEvent();
         // All five sample entries share the same name and value, so the output shows repeated
         // names serialized as separate list elements.
         List<VsmEventEntry> entries = new ArrayList<VsmEventEntry>();
         VsmEventEntry entry;
         entry = new VsmEventEntry();
         entry.setName("vendorId");
         entry.setValue("RSA");
         entries.add(entry);
         entry = new VsmEventEntry();
         entry.setName("vendorId");
         entry.setValue("RSA");
         entries.add(entry);
         entry = new VsmEventEntry();
         entry.setName("vendorId");
         entry.setValue("RSA");
         entries.add(entry);
         entry = new VsmEventEntry();
         entry.setName("vendorId");
         entry.setValue("RSA");
         entries.add(entry);
         entry = new VsmEventEntry();
         entry.setName("vendorId");
         entry.setValue("RSA");
         entries.add(entry);
         ev.setEntries(entries);
         ev.setPayload("asdddddddddddddddddddddddddddddddasda");
         System.out.println(xstream.toXML(ev));
    }
}
