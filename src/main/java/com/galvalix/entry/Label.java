package com.galvalix.entry;

import com.galvalix.common.entry.BaseLabel;

import org.simpleframework.xml.Root;

/**
 * description label
 */
@Root(name="label",strict=false)
public class Label extends BaseLabel {




}
