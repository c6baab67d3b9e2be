package com.pelrivex.ICSE_Class_7;

import o.b_2;

/**
 * Adds nothing to b_2; all behaviour is inherited.
 */
public class GenericFileProvider extends b_2 {

}
