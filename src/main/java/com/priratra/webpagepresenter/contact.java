/*
 * Declares an empty public class in the app's package, with no members.
 */
package com.priratra.webpagepresenter;

public class contact {
}
