/*
 * Holds a fixed library version string, returned by a static getter.
 */
package com.norlelio.treeconverter;

public class Version {
  
  private static final String version = "1.0";
  
  public static String getVersion() {
    return version;
  }
}
