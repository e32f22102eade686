/*
 * Holds the only binding-variable id constant, _all, set to zero.
 */
package com.dranora.lawsandrules;

public class BR {
  public static final int _all = 0;
}
