// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IProject;

public class SFOperationFactory {

	public static SFOperationsFile createOperationsFile(IProject project, String name) {
		return new SFOperationsFile(project, name);
	}

	public static SFInput createInput(SFMessage message) {
		return new SFInput(Collections.singletonList(message));
	}

	public static SFOutput createOutput(SFMessage message) {
		return new SFOutput(Collections.singletonList(message));
	}

	public static SFChannelInput createChannelInput(List<SFMessage> messages) {
		return new SFChannelInput(new ArrayList<SFMessage>(messages));
	}

	public static SFChannelOutput createChannelOutput(List<SFMessage> messages) {
		return new SFChannelOutput(new ArrayList<SFMessage>(messages));
	}

	public static SFOperation createOperation(String name) {
		return new SFOperation(name);
	}

	public static SFChannelOperation createChannelOperation(String name) {
		return new SFChannelOperation(name);
	}

	public static SFFault createFault(SFMessage message) {
		return new SFFault(message);
	}

	/** Gives the properties of the type asked for: "CHANNEL", "DPL" or "MQ". */
	public static SFGenerationProperties createGenerationProperties(SFOperation operation, String runtime,
			String type) {
		if ("CHANNEL".equals(type)) {
			return new SFChannelGenerationProperties(runtime, type);
		}
		if ("DPL".equals(type)) {
			return new SFCommareaGenerationProperties(runtime, type);
		}
		if ("MQ".equals(type)) {
			return new SFMQSeriesGenerationProperties(runtime, type);
		}
		return new SFGenerationProperties(runtime, type);
	}
}
