package com.fenlerio.ezshopin;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * Built from the package name; renaming the package changes this string.
         */
        public static final String C2D_MESSAGE="com.fenlerio.ezshopin.permission.C2D_MESSAGE";
    }
}
