package com.galvalix.common.entry;

import com.galvalix.entry.BookResponse;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The ExecuteReservation reply: the fields of a booking reply under its own root element.
 */
@XStreamAlias("ExecuteReservationResponse")
public class ExecuteReservationResponse extends BookResponse {
}
