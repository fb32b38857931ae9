// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * What the message and operations files share: XML escaping and writing through the workspace.
 */
final class SFFiles {

	static final String NAMESPACE = "urn:com.ibm.etools.sfm.sfpi";

	private SFFiles() {
	}

	static String attr(Object value) {
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** Writes the text to folderName/fileName in the project, creating the folder or replacing the file. */
	static void save(IProject project, String folderName, String fileName, CharSequence text)
			throws CoreException {
		IFolder folder = project.getFolder(folderName);
		if (!folder.exists()) {
			folder.create(true, true, null);
		}
		IFile file = folder.getFile(fileName);
		InputStream contents = new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8));
		if (file.exists()) {
			file.setContents(contents, true, true, null);
		} else {
			file.create(contents, true, null);
		}
	}
}
