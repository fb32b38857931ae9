package lanmeren.samplecode.SFMExampleCustomImport.CustomImport.src.com.ibm.etools.sfm.ui.customimportwizards.importWizards;

import com.ibm.etools.sfm.sfpi.SFChannelGenerationProperties;
import com.ibm.etools.sfm.sfpi.SFChannelInput;
import com.ibm.etools.sfm.sfpi.SFChannelOperation;
import com.ibm.etools.sfm.sfpi.SFChannelOutput;
import com.ibm.etools.sfm.sfpi.SFCommareaGenerationProperties;
import com.ibm.etools.sfm.sfpi.SFFault;
import com.ibm.etools.sfm.sfpi.SFGenerationProperties;
import com.ibm.etools.sfm.sfpi.SFInput;
import com.ibm.etools.sfm.sfpi.SFMQSeriesGenerationProperties;
import com.ibm.etools.sfm.sfpi.SFMessage;
import com.ibm.etools.sfm.sfpi.SFMessageFactory;
import com.ibm.etools.sfm.sfpi.SFMessageFile;
import com.ibm.etools.sfm.sfpi.SFOperation;
import com.ibm.etools.sfm.sfpi.SFOperationFactory;
import com.ibm.etools.sfm.sfpi.SFOperationsFile;
import com.ibm.etools.sfm.sfpi.SFOutput;

import java.util.ArrayList;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;

/**
 * An illustration of how to customise import wizards.
 */
@SuppressWarnings("restriction")
public class ImportWizard extends Wizard implements IImportWizard {

	/**
	 * The main import wizard page
	 */
	ImportWizardPage mainPage;

	/**
	 * Called when the wizard is finished
	 */
	@SuppressWarnings("restriction")
	public boolean performFinish() {

		// Create the file to write the schema definition to
		IFile file = mainPage.createNewFile();

		// Only a page that could not create its file stops here. Returning false keeps the wizard
		// open.
		if (file == null) {
			return false;
		}

		// A failure in this outer block skips every later step and returns false, so the wizard
		// stays open.
		try {

			// The file from the page only supplies the project. The message and operations files
			// get their own numbered names below.
			IProject project = file.getProject();

			SFMessageFile messageFile = SFMessageFactory.createMessageFile(
					project, getPostfixedFileName("messageFile", project, true));

			SFMessage inputMessage = SFMessageFactory.createMessage("inputMessage");
			// Each message is built in its own try, so a failure in one does not stop the others.
			// A message whose elements fail is not added to the file.
			try {
				inputMessage.addFloatingPointElement("float1", 
							true,
							4, // int fractionDigits
							4, // int totalDigits
							0.0123 // double defaultValue
						);
				inputMessage.addIntegerElement("int1", 
							false, // boolean unsigned
							4, // int fractionDigits
							8, // int totalDigits
							5 // int defaultValue
						);
				inputMessage.addStringElement("inputStr", 
							4, // int length
							"yes" // String defaultValue
						);
				messageFile.addMessage(inputMessage);
			} catch (Exception e) {
				e.printStackTrace();
			}

			SFMessage outputMessage = SFMessageFactory.createMessage("outputMessage");
			try {
				outputMessage.addFloatingPointElement("output1", 
							true, // boolean signed
							4, // int fractionDigits
							4, // int totalDigits
							0.0123 // double defaultValue
						);
				outputMessage.addIntegerElement("outputInt1", 
							false, // boolean unsigned
							4, // int fractionDigits
							8, // int totalDigits
							5 // int defaultValue
						);
				outputMessage.addStringElement("outputStr", 
						4, // int length
						"yes" // String defaultValue
					);
				messageFile.addMessage(outputMessage);
			} catch (Exception e) {
				e.printStackTrace();
			}

			SFMessage faultMessage = SFMessageFactory.createMessage("faultMessage");
			try {
				faultMessage.addFloatingPointElement("fault1", 
							true, // boolean signed
							4, // int fractionDigits
							4, // int totalDigits
							0.0123 // double defaultValue
						);
				faultMessage.addIntegerElement("faultInt1", 
							false, // boolean unsigned
							4, // int fractionDigits
							8, // int totalDigits
							5 // int defaultValue
						);
				faultMessage.addStringElement("faultStr", 
							4, // int length
							"yes" // String defaultValue
						);
				messageFile.addMessage(faultMessage);
			} catch (Exception e) {
				e.printStackTrace();
			}

			SFMessage newFaultMessage = SFMessageFactory.createMessage("newfaultMessage");
			try {
				newFaultMessage.addFloatingPointElement("newfault1", 
							true, // boolean signed
							4, // int fractionDigits
							4, // int totalDigits
							0.0123 // double defaultValue
						);
				newFaultMessage.addIntegerElement("newfaultInt1", 
							false, // boolean unsigned
							4, // int fractionDigits
							8, // int totalDigits
							5 // int defaultValue
						);
				newFaultMessage.addStringElement("newfaultStr", 
							4, // int length
							"yes" // String defaultValue
						);
				messageFile.addMessage(newFaultMessage);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The message file is saved before any operation is built over these messages.
			messageFile.save();

			// faultMessage goes into both the input and the output list, so the channel operation
			// carries it in both directions.
			ArrayList<SFMessage> inputMessageList = new ArrayList<SFMessage>();
			inputMessageList.add(inputMessage);
			inputMessageList.add(faultMessage);

			ArrayList<SFMessage> outputMessageList = new ArrayList<SFMessage>();
			outputMessageList.add(outputMessage);
			outputMessageList.add(faultMessage);

			SFOperationsFile operationsFile = SFOperationFactory.createOperationsFile(project, 
					getPostfixedFileName("opFile", project, false));

			// A failure anywhere in this block drops only the channel operation. The commarea and
			// MQ operations are still tried.
			try {

				SFChannelInput channelInput = SFOperationFactory
						.createChannelInput(inputMessageList);

				SFChannelOutput channelOutput = SFOperationFactory.createChannelOutput(outputMessageList);

				SFChannelOperation operation = SFOperationFactory.
					createChannelOperation("channelOp");
				operation.setInput(channelInput);
				operation.setOutput(channelOutput);

				SFGenerationProperties genProps = 
					SFOperationFactory.createGenerationProperties(operation, 
							"csfr", "CHANNEL");

				// This cast holds only because "CHANNEL" was requested above. Another type string
				// throws ClassCastException, which is caught below, and the operation is never
				// added.
				SFChannelGenerationProperties chanProps = 
					(SFChannelGenerationProperties)genProps;

				chanProps.setChannelAdapterName("aChnAdapter");
				chanProps.setChannelAdapterTranId("aChnAdid");
				chanProps.setChannelLinkToProgram("aChnLink");
				chanProps.setChannelLinkToTranId("aChnlLinkID");
				chanProps.setChannelName("aChnName");
				chanProps.setChannelSyncOnReturn(false);				
				chanProps.setChannelSysId("aChnSysID");
				chanProps.setInputContainerProperties(inputMessage // SFMessage
						, "inputContainer1" // String containerName
					);
				chanProps.setOutputContainerProperties(outputMessage // SFMessage
						, "outputContainer1" // String containerName
						, true // boolean isReturned
					);
				// Each message gets its own container name. faultMessage takes the second input
				// and output containers, and it is the one not returned.
				chanProps.setInputContainerProperties(faultMessage // SFMessage
						, "inputContainer2" // String containerName
					);
				chanProps.setOutputContainerProperties(faultMessage // SFMessage
						, "outputContainer2" // String containerName
						, false // boolean isReturned
					);
				operation.setGenerationProperties(chanProps);

				operationsFile.addOperation(operation);

				SFFault fault1 = SFOperationFactory.createFault(faultMessage);

				SFFault fault2 = SFOperationFactory
						.createFault(newFaultMessage);

				ArrayList<SFFault> faultList = new ArrayList<SFFault>();
				faultList.add(fault1);
				faultList.add(fault2);

			} catch (Exception e) {
				e.printStackTrace();
			}

			try {

				SFInput input = SFOperationFactory.createInput(inputMessage);
				SFOutput output = SFOperationFactory
						.createOutput(outputMessage);

				SFOperation op1 = 
					SFOperationFactory.createOperation("newCommOp");
				op1.setInput(input);
				op1.setOutput(output);

				SFGenerationProperties genProps = 
					SFOperationFactory.createGenerationProperties(op1, 
							"csfr", "DPL");

				op1.setGenerationProperties(genProps);

				// commProps is the same object as genProps, so these setters change the properties
				// already attached to op1. A cast failure here still leaves op1 out of the file.
				SFCommareaGenerationProperties commProps = 
					(SFCommareaGenerationProperties)genProps;

				
				commProps.setCommareaAdapterName("aCommAdapter");
				commProps.setCommareaAdapterTranId("aCommAdid");
				commProps.setCommareaLinkToProgram("aCommLink");
				commProps.setCommareaLinkToTranId("aCommlLinkID");
				commProps.setCommareaMaxLength(174);
				commProps.setCommareaSyncOnReturn(false);
				commProps.setCommareaSysId("aCommSysID");

				op1.setGenerationProperties(commProps);

				operationsFile.addOperation(op1);

			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				SFOperation op1 = SFOperationFactory.createOperation("newMQOp");
				SFInput input = SFOperationFactory.createInput(inputMessage);
				SFOutput output = SFOperationFactory
						.createOutput(outputMessage);
				op1.setInput(input);
				op1.setOutput(output);

				SFGenerationProperties genProps = SFOperationFactory.createGenerationProperties(op1, 
						"csfr", "MQ");

				// This cast is valid only with the "MQ" type string passed above. The MQ block
				// starts from fresh input and output objects rather than sharing the commarea
				// ones.
				SFMQSeriesGenerationProperties mqProps = (SFMQSeriesGenerationProperties)genProps;

				mqProps.setMQGetAdapterName("mqAdapter");
				mqProps.setMQGetTranId("mqAdid");
				mqProps.setMQMaxOutMsgLen(5);
				mqProps.setMQMessageType(1);
				mqProps.setMQPutAdapterName("putName");
				mqProps.setMQPutReplyQMgr("qmgr");
				mqProps.setMQPutReplyQueue("repQueue");
				mqProps.setMQPutRequestQueue("requQueue");
				mqProps.setMQPutTranId("putTranID");
				mqProps.setMQWaitInterval(5);

				op1.setGenerationProperties(genProps);

				operationsFile.addOperation(op1);

			} catch (Exception e) {
				e.printStackTrace();
			}

			// Only operations whose block ran to the end are in the file when it is saved.
			operationsFile.save();

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * mainPage is created here, so addPages must run after init.
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		setWindowTitle("File Import Wizard"); //$NON-NLS-1$
		setNeedsProgressMonitor(true);
		mainPage = new ImportWizardPage("Import Message", selection); //$NON-NLS-1$
	}

	public void addPages() {
		super.addPages();
		addPage(mainPage);
	}

	/*
	 * This method returns a valid file-name with a postfix in itself It takes
	 * care of the scenario where we may end up occupying an already-occupied
	 * fileName-postfix combination
	 */
	public String getPostfixedFileName(String fileName, IProject project,
			boolean isMessage)
	{
		int i = 1;
		// If it is a message there is a .mxsd file, otherwise, it must be a .wsdl file
		String extension = (isMessage) ? ".mxsd" : ".wsdl";
		String tempName = fileName + i + extension;

		IFolder folder = null;

		// Get the folder path for messages or operations
		if (isMessage)
		{
			// The folder must match the extension: .mxsd files under Schema, .wsdl files under
			// wsdl.
			folder = project.getFolder("Schema");
		}
		else
		{
			folder = project.getFolder("wsdl");
		}

		// With no folder there can be no clash, so fileName + "1" is returned.
		if (folder.exists())
		{
			IFile aFile = folder.getFile(tempName);
			// Names are probed with the extension. If opFile1.wsdl and opFile2.wsdl exist in wsdl,
			// i ends at 3.
			while (aFile.exists())
			{
				i++;
				tempName = fileName + i + extension;
				aFile = folder.getFile(tempName);
			}
		}

		// The extension is left off, so the result is only the numbered base name, such as
		// "opFile3".
		return fileName + i;

	}

	public ImportWizard() {
		super();
	}
}
