// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

import java.util.List;

/** The output of a channel operation, which may carry several messages. */
public class SFChannelOutput extends SFOutput {

	SFChannelOutput(List<SFMessage> messages) {
		super(messages);
	}
}
