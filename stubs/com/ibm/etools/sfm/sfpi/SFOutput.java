// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

import java.util.List;

/** The output of an operation: its messages, in order. */
public class SFOutput {

	final List<SFMessage> messages;

	SFOutput(List<SFMessage> messages) {
		this.messages = messages;
	}
}
