// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

import static com.ibm.etools.sfm.sfpi.SFFiles.attr;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The properties an operation is generated with: the runtime and type asked for, every named
 * property set, in order, and the containers of a channel.
 */
public class SFGenerationProperties {

	private final String runtime;
	private final String type;
	private final Map<String, Object> properties = new LinkedHashMap<String, Object>();
	private final List<String> containers = new ArrayList<String>();

	SFGenerationProperties(String runtime, String type) {
		this.runtime = runtime;
		this.type = type;
	}

	void set(String name, Object value) {
		properties.put(name, value);
	}

	void addContainer(String direction, SFMessage message, String containerName, String returned) {
		containers.add("<sf:container direction=\"" + direction + "\" message=\"" + attr(message.name)
				+ "\" name=\"" + attr(containerName) + "\"" + (returned == null ? "" : " returned=\"" + returned + "\"") + "/>");
	}

	void toXml(StringBuilder xml) {
		xml.append("      <sf:generationProperties runtime=\"").append(attr(runtime)).append("\" type=\"")
				.append(attr(type)).append("\">\n");
		for (Map.Entry<String, Object> property : properties.entrySet()) {
			xml.append("        <sf:property name=\"").append(property.getKey()).append("\" value=\"")
					.append(attr(property.getValue())).append("\"/>\n");
		}
		for (String container : containers) {
			xml.append("        ").append(container).append('\n');
		}
		xml.append("      </sf:generationProperties>\n");
	}
}
