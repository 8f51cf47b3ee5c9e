/*
 * Abstract subclass of CommonWebViewActivity that adds no members.
 */
package com.galvalix.common.activity;

public abstract class BaseWebViewActivity extends CommonWebViewActivity {
}
