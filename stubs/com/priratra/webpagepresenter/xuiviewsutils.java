// Stand-in for the XUI Views utilities module: used only as a field type.
package com.priratra.webpagepresenter;

public class xuiviewsutils {
}
