package com.norlelio.arsmodels;

/**
 * Contains version information about this gem build.
 */
public class Version {

    /**
     * The current version of the gem.
     */
    private final static String version = "2.0.2_JRuby-1.7.6";

    /**
     * Returns the current version.
     * @return the current gem version
     */
    public static String getVersion() {
        return version;
    }
}
