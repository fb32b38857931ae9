package lanmeren.samplecode.SFMExampleCustomImport.CustomImport.src.com.ibm.etools.sfm.ui.customimportwizards.importWizards;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

/**
 * Main page for the import wizard
 */
@SuppressWarnings("restriction")
public class ImportWizardPage extends WizardNewFileCreationPage {

	public ImportWizardPage(String pageName, IStructuredSelection selection) {
		super(pageName, selection);
		setTitle("Import wizard page");
		setDescription("Create this file");
	}

	// The new file is not linked to any target
	protected void createLinkTarget() {
	}

	protected InputStream getInitialContents() {

		// Start the new file as an empty schema
		String string = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" 
		+ "<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" />\n";
		// getBytes uses the platform encoding. This text is plain ASCII, so the bytes match the
		// UTF-8 declaration.
		return new ByteArrayInputStream(string.getBytes());
	}

	protected String getNewFileLabel() {
		return "File name:";
	}
}
