// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

import org.eclipse.core.resources.IProject;

public class SFMessageFactory {

	public static SFMessageFile createMessageFile(IProject project, String name) {
		return new SFMessageFile(project, name);
	}

	public static SFMessage createMessage(String name) {
		return new SFMessage(name);
	}
}
