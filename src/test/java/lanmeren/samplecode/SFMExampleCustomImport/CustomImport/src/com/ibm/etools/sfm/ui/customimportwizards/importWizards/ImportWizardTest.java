/*
 * Every test loads a fresh wizard through registeredWizard, so each check sees the class that
 * plugin.xml really names, not one picked by the test. The mocked project gives out folders and
 * files whose exists answers read the shared existing set and whose create calls add to it, so a
 * folder or file made earlier in a run counts as present for later lookups. Contents given to
 * IFile.create are stored in written under "folder/file", and values reads them back by XPath as
 * attribute values in document order.
 */
package lanmeren.samplecode.SFMExampleCustomImport.CustomImport.src.com.ibm.etools.sfm.ui.customimportwizards.importWizards;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IImportWizard;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Drives the wizard that plugin.xml registers as the workbench does (init, addPages,
 * performFinish) over a faked workspace that keeps what is written to it.
 */
class ImportWizardTest {

	/**
	 * Workspace paths that count as present, as "Folder" or "Folder/file"; tests seed it, and each
	 * fake create adds its path.
	 */
	private final Set<String> existing = new HashSet<String>();
	/**
	 * Decoded contents of each file created, keyed by path; a LinkedHashMap keeps creation order,
	 * though the tests compare only the key set.
	 */
	private final Map<String, String> written = new LinkedHashMap<String, String>();
	private final IProject project = mock(IProject.class);
	/**
	 * Path whose create throws a CoreException; while null, every create succeeds.
	 */
	private String failing;

	ImportWizardTest() {
		// JUnit Jupiter builds a new instance for each test method by default, so this stub and
		// the sets above start fresh for every test.
		when(project.getFolder(anyString())).thenAnswer(call -> folder(call.getArgument(0)));
	}

	@Test
	void pluginXmlRegistersAnImportWizardThatLoads() throws Exception {
		assertInstanceOf(IImportWizard.class, registeredWizard());
	}

	@Test
	void pageStartsItsFileAsAnEmptySchema() throws Exception {
		ImportWizard wizard = registeredWizard();
		wizard.init(null, StructuredSelection.EMPTY);
		// The parse is namespace-aware, which lets the checks below read the namespace URI and
		// local name rather than a prefixed tag.
		Element schema = parse(wizard.mainPage.getInitialContents()).getDocumentElement();
		assertEquals("http://www.w3.org/2001/XMLSchema", schema.getNamespaceURI());
		assertEquals("schema", schema.getLocalName());
		assertFalse(schema.hasChildNodes());
	}

	@Test
	void finishWritesTheMessagesAndOperations() throws Exception {
		assertTrue(finish(file("page.xsd")));
		assertEquals(Set.of("Schema/messageFile1.mxsd", "wsdl/opFile1.wsdl"), written.keySet());

		String messages = "Schema/messageFile1.mxsd";
		assertEquals(List.of("inputMessage", "outputMessage", "faultMessage", "newfaultMessage"),
				values(messages, "/*/*/@name"));
		assertEquals(List.of("float1", "int1", "inputStr"), values(messages, "//*[@name='inputMessage']//*/@name"));
		assertEquals(List.of("0.0123", "5", "yes"), values(messages, "//*[@name='newfaultMessage']//*/@default"));
		// name() includes any prefix, so contains() matches facet attributes whatever prefix they
		// are written with.
		assertEquals(List.of("4", "4", "4", "8", "4"), values(messages,
				"//*[@name='faultMessage']//@*[contains(name(), 'Digits') or contains(name(), 'length')]"));

		String operations = "wsdl/opFile1.wsdl";
		// local-name() is needed because this XPath has no namespace context and the WSDL elements
		// are in a namespace.
		assertEquals(List.of("channelOp", "newCommOp", "newMQOp"),
				values(operations, "/*/*[local-name()='portType']/*/@name"));
		assertEquals(List.of("tns:inputMessage", "tns:faultMessage", "tns:outputMessage", "tns:faultMessage"),
				values(operations, "//*[@name='channelOp']/*/@message"));
		assertEquals(List.of("aChnAdapter", "aChnAdid", "aChnLink", "aChnlLinkID", "aChnName", "false", "aChnSysID"),
				values(operations, "//*[@type='CHANNEL']/*/@value"));
		// Requiring @message picks the container elements out from the property elements, which
		// carry value instead.
		assertEquals(List.of("inputContainer1", "outputContainer1", "inputContainer2", "outputContainer2"),
				values(operations, "//*[@type='CHANNEL']/*[@message]/@name"));
		// Only containers that carry a returned attribute show up here, giving two values.
		assertEquals(List.of("true", "false"), values(operations, "//*[@type='CHANNEL']/*/@returned"));
		assertEquals(List.of("aCommAdapter", "aCommAdid", "aCommLink", "aCommlLinkID", "174", "false", "aCommSysID"),
				values(operations, "//*[@type='DPL']/*/@value"));
		assertEquals(List.of("mqAdapter", "mqAdid", "5", "1", "putName", "qmgr", "repQueue", "requQueue", "putTranID", "5"),
				values(operations, "//*[@type='MQ']/*/@value"));
		assertEquals(List.of("csfr", "csfr", "csfr"), values(operations, "//@runtime"));
	}

	@Test
	void finishNumbersPastTheFilesInTheirOwnFolder() throws Exception {
		// Numbering looks only at the same folder and extension: Schema holds messageFile1 and
		// messageFile2, so messages go to messageFile3, while Schema/opFile1.wsdl and
		// wsdl/opFile1.mxsd leave wsdl/opFile1.wsdl free.
		existing.addAll(List.of("Schema", "Schema/messageFile1.mxsd", "Schema/messageFile2.mxsd",
				"Schema/opFile1.wsdl", "wsdl", "wsdl/opFile1.mxsd"));
		assertTrue(finish(file("page.xsd")));
		assertEquals(Set.of("Schema/messageFile3.mxsd", "wsdl/opFile1.wsdl"), written.keySet());
	}

	@Test
	void finishWithoutThePageFileWritesNothing() throws Exception {
		assertFalse(finish(null));
		assertTrue(written.isEmpty());
	}

	@Test
	void finishThatCannotWriteAFileReturnsFalse() throws Exception {
		failing = "wsdl/opFile1.wsdl";
		assertFalse(finish(file("page.xsd")));
	}

	private ImportWizard registeredWizard() throws Exception {
		Document plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("plugin.xml"));
		// Only the first wizard element is read; its class attribute is loaded reflectively.
		String name = ((Element) plugin.getElementsByTagName("wizard").item(0)).getAttribute("class");
		// A wizard looks up its default image in JFace's registry, which needs a Display: it gets an empty one.
		try (MockedStatic<JFaceResources> resources = mockStatic(JFaceResources.class)) {
			resources.when(JFaceResources::getImageRegistry).thenReturn(mock(ImageRegistry.class));
			// try-with-resources closes the static mock once the wizard is built, so only
			// construction sees the fake image registry.
			return (ImportWizard) Class.forName(name).getDeclaredConstructor().newInstance();
		}
	}

	private boolean finish(IFile pageFile) throws Exception {
		ImportWizard wizard = registeredWizard();
		wizard.init(null, StructuredSelection.EMPTY);
		// createNewFile is stubbed on a spy so the rest of the page keeps its real behaviour; a
		// null pageFile makes the page report no file.
		wizard.mainPage = spy(wizard.mainPage);
		doReturn(pageFile).when(wizard.mainPage).createNewFile();
		wizard.addPages();
		return wizard.performFinish();
	}

	/**
	 * Each getFolder call builds a new mock, but all of them read and write the shared existing
	 * set, so repeated lookups of one name agree.
	 */
	private IFolder folder(String name) throws Exception {
		IFolder folder = mock(IFolder.class);
		when(folder.exists()).thenAnswer(call -> existing.contains(name));
		doAnswer(call -> existing.add(name)).when(folder).create(anyBoolean(), anyBoolean(), any());
		// Children are named "folder/file", the same keys used by existing, failing and written.
		when(folder.getFile(anyString())).thenAnswer(call -> file(name + "/" + call.getArgument(0)));
		return folder;
	}

	private IFile file(String path) throws Exception {
		IFile file = mock(IFile.class);
		when(file.getProject()).thenReturn(project);
		when(file.exists()).thenAnswer(call -> existing.contains(path));
		doAnswer(call -> {
			if (path.equals(failing)) {
				// Status.error gives an error status, so the create fails with a CoreException
				// before anything is recorded.
				throw new CoreException(Status.error("cannot write " + path));
			}
			existing.add(path);
			// The whole stream is read as UTF-8; the value put returns is ignored because create
			// is void.
			return written.put(path, new String(call.<InputStream>getArgument(0).readAllBytes(), UTF_8));
		}).when(file).create(any(InputStream.class), anyBoolean(), any());
		return file;
	}

	private List<String> values(String path, String xpath) throws Exception {
		NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath,
				parse(new ByteArrayInputStream(written.get(path).getBytes(UTF_8))), XPathConstants.NODESET);
		List<String> values = new ArrayList<String>();
		for (int i = 0; i < nodes.getLength(); i++) {
			// For an attribute node getNodeValue is its value; every query here selects
			// attributes.
			values.add(nodes.item(i).getNodeValue());
		}
		return values;
	}

	private static Document parse(InputStream contents) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness, getLocalName and getNamespaceURI would return null for the
		// schema root.
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(contents);
	}
}
