// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

/** An operation whose input and output are channels of several messages. */
public class SFChannelOperation extends SFOperation {

	SFChannelOperation(String name) {
		super(name);
	}
}
