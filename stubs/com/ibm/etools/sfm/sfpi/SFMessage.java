// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

import static com.ibm.etools.sfm.sfpi.SFFiles.attr;

import java.util.ArrayList;
import java.util.List;

/**
 * A message: its elements in the order they were added, each kept as its schema element.
 */
public class SFMessage {

	final String name;
	private final List<String> elements = new ArrayList<String>();

	SFMessage(String name) {
		this.name = name;
	}

	public void addFloatingPointElement(String name, boolean signed, int fractionDigits,
			int totalDigits, double defaultValue) {
		add(name, "xsd:double", defaultValue, "signed", signed, "fractionDigits", fractionDigits,
				"totalDigits", totalDigits);
	}

	public void addIntegerElement(String name, boolean unsigned, int fractionDigits, int totalDigits,
			int defaultValue) {
		add(name, "xsd:integer", defaultValue, "unsigned", unsigned, "fractionDigits", fractionDigits,
				"totalDigits", totalDigits);
	}

	public void addStringElement(String name, int length, String defaultValue) {
		add(name, "xsd:string", defaultValue, "length", length);
	}

	private void add(String name, String type, Object defaultValue, Object... facets) {
		StringBuilder element = new StringBuilder("<xsd:element name=\"").append(attr(name))
				.append("\" type=\"").append(type).append("\" default=\"").append(attr(defaultValue)).append('"');
		for (int i = 0; i < facets.length; i += 2) {
			element.append(" sf:").append(facets[i]).append("=\"").append(facets[i + 1]).append('"');
		}
		elements.add(element.append("/>").toString());
	}

	void toXml(StringBuilder xml) {
		xml.append("  <xsd:element name=\"").append(attr(name))
				.append("\">\n    <xsd:complexType>\n      <xsd:sequence>\n");
		for (String element : elements) {
			xml.append("        ").append(element).append('\n');
		}
		xml.append("      </xsd:sequence>\n    </xsd:complexType>\n  </xsd:element>\n");
	}
}
