/*
 * A PopupWindow subclass that adds no members of its own.
 */
package com.galvalix.widget.adapter;

import android.widget.PopupWindow;

public class PopMenuGotoCharter extends PopupWindow{

}
