/*
 * A FileProvider subclass with no additions; all of its behaviour comes from the library
 * FileProvider.
 */
package com.jalvinor.bangfu.provider;

import androidx.core.content.FileProvider;

public class XyFileProvider extends FileProvider {

}
