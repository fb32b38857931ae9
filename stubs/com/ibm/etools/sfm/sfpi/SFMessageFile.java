// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * A message file, Schema/&lt;name&gt;.mxsd: an XML schema with one element per message.
 */
public class SFMessageFile {

	private final IProject project;
	private final String name;
	private final List<SFMessage> messages = new ArrayList<SFMessage>();

	SFMessageFile(IProject project, String name) {
		this.project = project;
		this.name = name;
	}

	public void addMessage(SFMessage message) {
		messages.add(message);
	}

	public void save() throws CoreException {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:sf=\""
				+ SFFiles.NAMESPACE + "\">\n");
		for (SFMessage message : messages) {
			message.toXml(xml);
		}
		SFFiles.save(project, "Schema", name + ".mxsd", xml.append("</xsd:schema>\n"));
	}
}
