/*
 * Wraps a single TransferredOutEntry in a Serializable holder, so it nests as one entry object.
 */
package com.galvalix.entry.xml;

import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.Serializable;

public class TransferredOut implements Serializable {
	@XStreamOmitField()
	private static final long serialVersionUID = 7553556608111633098L;

	TransferredOutEntry entry;

	public TransferredOutEntry getEntry()
	{
		return entry;
	}

	public void setEntry(TransferredOutEntry entry)
	{
		this.entry = entry;
	}
}
