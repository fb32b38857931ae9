// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

import static com.ibm.etools.sfm.sfpi.SFFiles.attr;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * An operations file, wsdl/&lt;name&gt;.wsdl: a WSDL 1.1 document with a message per message used,
 * a port type with the operations, and a binding that holds each operation's generation properties.
 */
public class SFOperationsFile {

	private final IProject project;
	private final String name;
	private final List<SFOperation> operations = new ArrayList<SFOperation>();

	SFOperationsFile(IProject project, String name) {
		this.project = project;
		this.name = name;
	}

	public void addOperation(SFOperation operation) {
		operations.add(operation);
	}

	public void save() throws CoreException {
		String escapedName = attr(name);
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<wsdl:definitions name=\"" + escapedName + "\" targetNamespace=\"urn:" + escapedName
				+ "\" xmlns:tns=\"urn:" + escapedName + "\" xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\" xmlns:sf=\""
				+ SFFiles.NAMESPACE + "\">\n");
		Set<SFMessage> used = new LinkedHashSet<SFMessage>();
		for (SFOperation operation : operations) {
			used.addAll(operation.input.messages);
			used.addAll(operation.output.messages);
		}
		for (SFMessage message : used) {
			xml.append("  <wsdl:message name=\"").append(attr(message.name)).append("\"><wsdl:part name=\"body\" element=\"")
					.append(attr(message.name)).append("\"/></wsdl:message>\n");
		}
		xml.append("  <wsdl:portType name=\"").append(escapedName).append("\">\n");
		for (SFOperation operation : operations) {
			xml.append("    <wsdl:operation name=\"").append(attr(operation.name)).append("\">\n");
			for (SFMessage message : operation.input.messages) {
				xml.append("      <wsdl:input message=\"tns:").append(attr(message.name)).append("\"/>\n");
			}
			for (SFMessage message : operation.output.messages) {
				xml.append("      <wsdl:output message=\"tns:").append(attr(message.name)).append("\"/>\n");
			}
			xml.append("    </wsdl:operation>\n");
		}
		xml.append("  </wsdl:portType>\n  <wsdl:binding name=\"").append(escapedName)
				.append("Binding\" type=\"tns:").append(escapedName).append("\">\n");
		for (SFOperation operation : operations) {
			xml.append("    <wsdl:operation name=\"").append(attr(operation.name)).append("\">\n");
			if (operation.generationProperties != null) {
				operation.generationProperties.toXml(xml);
			}
			xml.append("    </wsdl:operation>\n");
		}
		xml.append("  </wsdl:binding>\n</wsdl:definitions>\n");
		SFFiles.save(project, "wsdl", name + ".wsdl", xml);
	}
}
