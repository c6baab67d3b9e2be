package com.pelrivex.ICSE_Class_7;

import androidx.core.content.FileProvider;

/**
 * Adds nothing to FileProvider; all behaviour is inherited.
 */
public class GenericFileProvider extends FileProvider {

}
