/*
 * Wraps a single TransferredInEntry in a Serializable holder, so it nests as one entry object.
 */
package com.galvalix.entry.xml;

import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.Serializable;

public class TransferredIn implements Serializable {
	@XStreamOmitField()
	private static final long serialVersionUID = -2360852768490320445L;

	TransferredInEntry entry;

	public TransferredInEntry getEntry()
	{
		return entry;
	}

	public void setEntry(TransferredInEntry entry)
	{
		this.entry = entry;
	}
}
