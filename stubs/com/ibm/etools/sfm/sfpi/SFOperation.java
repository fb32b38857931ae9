// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

/** An operation: its input and output messages and the properties it is generated with. */
public class SFOperation {

	final String name;
	SFInput input;
	SFOutput output;
	SFGenerationProperties generationProperties;

	SFOperation(String name) {
		this.name = name;
	}

	public void setInput(SFInput input) {
		this.input = input;
	}

	public void setOutput(SFOutput output) {
		this.output = output;
	}

	public void setGenerationProperties(SFGenerationProperties generationProperties) {
		this.generationProperties = generationProperties;
	}
}
